/*
 * One TimeSelector serves both date fields. The code field records which field the next pick
 * fills: the start and end clicks set it before opening the picker, and the result handler reads
 * it. Save returns the three values through an Intent with RESULT_OK.
 */
package com.quaranor.moban7.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * Collects a company name and start and end dates. Save checks that all three are filled in and
 * returns them to the caller.
 */
public class JobSettingAcvity extends BaseTitleActivity {

    @BindView(R.id.jobsetting_name)
    EditText name;
    @BindView(R.id.jobsetting_start_data)
    TextView startData;
    @BindView(R.id.jobsetting_end_data)
    TextView endData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_jobsetting_activity);
        ButterKnife.bind(this);
        initTime();
    }

    /**
     * timeSelector is created once in initTime and reused for both date fields. code is 0 for the
     * start date and 1 for the end date.
     */
    TimeSelector timeSelector;
    int code;

    void initTime() {

        Date d = new Date();
        // The current time is the picker's upper bound, and "1900-01-01 00:00" is its lower bound.
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);

        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {

                if (time.contains(":")) {
                    // Trims the time. For "2020-05-06 00:00", indexOf(":") is 13, so substring(0,
                    // 11) keeps "2020-05-06 " with its trailing space.
                    time = time.substring(0, time.indexOf(":") - 2);
                }
                // Any value of code other than 0 or 1 leaves both fields unchanged.
                if (code == 0) {
                    startData.setText(time);
                } else if (code == 1) {
                    endData.setText(time);
                }
            }
        }, "1900-01-01 00:00", nowTime);
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }


    @OnClick({R.id.jobsetting_bk, R.id.jobsetting_save, R.id.jobsetting_end, R.id.jobsetting_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jobsetting_bk:
                finish();
                break;
            case R.id.jobsetting_save:
                String na = name.getText().toString();
                String sd = startData.getText().toString();
                String ed = endData.getText().toString();

                // The checks run in order: name, then start, then end. The first empty value shows
                // its toast and returns without setting a result.
                if (TextUtils.isEmpty(na)) {
                    ToastUtils.T("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(sd)) {
                    ToastUtils.T("请选择入职日期");
                    return;
                }
                if (TextUtils.isEmpty(ed)) {
                    ToastUtils.T("请选择离职日期");
                    return;
                }
                // The caller reads the values under the keys "name", "startdata" and "enddata".
                Intent intent = new Intent();
                intent.putExtra("name", na);
                intent.putExtra("startdata", sd);
                intent.putExtra("enddata", ed);
                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.jobsetting_start:
                // code must be set before show() so the result handler writes to the right field.
                code = 0;
                timeSelector.show();
                break;
            case R.id.jobsetting_end:
                code = 1;
                timeSelector.show();
                break;
        }
    }
}

/*
 * Lets the user enter a company name and pick start and end dates, then returns them to the caller
 * as an activity result. One TimeSelector is built in onCreate and shared by both date controls.
 * The code field records which control opened it, and the result handler writes the picked date
 * into the matching text view. Save checks that all three values are present, sets RESULT_OK with
 * the extras name, startdata and enddata, and then finishes.
 */
package com.quaranor.moban6.view.ui;

import android.app.Activity;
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
 * 工作履历设置
 */

public class JobSettingAcvity extends BaseTitleActivity {

    //记载当前选则的时间
    int code;

    @BindView(R.id.jobsetting_name)
    EditText name;

    @BindView(R.id.jobsetting_start_data)
    TextView startData;

    @BindView(R.id.jobsetting_end_data)
    TextView endData;
    /**
     * Created once in initTime and opened by both date controls. onClick sets code before calling
     * show, so the picked date goes to the right text view.
     */
    TimeSelector timeSelector;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_jobsetting_activity);
        ButterKnife.bind(this);

        initTime();
    }

    /**
     * 初始化时间选择器
     */
    void initTime() {
        Date nowdate = new Date(); // 当前时间
        // The current time in this format becomes the latest date the selector allows, and
        // "1900-01-01 00:00" is the earliest.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm"); // 设置时间格式
        String defaultDate = format.format(nowdate);
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Cuts off the time part. In a value shaped like yyyy-MM-dd HH:mm, the colon is at
                // index 13, so cutting at 11 keeps the ten date characters plus the space.
                if (time.contains(":")) {
                    time = time.substring(0, time.indexOf(":") - 2);
                }
                // code is 0 for the start control and 1 for the end control, set just before the
                // selector opens. Any other value writes nothing.
                if (code == 0) {
                    startData.setText(time);
                } else if (code == 1) {
                    endData.setText(time);
                }
            }
        }, "1900-01-01 00:00", defaultDate);
        // YMD mode limits picking to year, month and day. The handler above still strips a time
        // part if the result string contains one.
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }


    @OnClick({R.id.jobsetting_bk, R.id.jobsetting_save, R.id.jobsetting_end, R.id.jobsetting_start})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.jobsetting_bk:
                finish();
                break;
            case R.id.jobsetting_save:
                String s_name = name.getText().toString();
                String s_startData = startData.getText().toString();
                String s_endData = endData.getText().toString();

                // The checks stop at the first empty value, in this order: company name, then
                // start date, then end date.
                if (TextUtils.isEmpty(s_name)) {
                    ToastUtils.T("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(s_startData)) {
                    ToastUtils.T("请选择入职日期");
                    return;
                }
                if (TextUtils.isEmpty(s_endData)) {
                    ToastUtils.T("请选择离职日期");
                    return;
                }
                // The intent only carries the result for setResult. Naming ResumeManagerActivity
                // as its component does not start that screen.
                Intent intent = new Intent(this, ResumeManagerActivity.class);
                intent.putExtra("name", s_name);
                intent.putExtra("startdata", s_startData);
                intent.putExtra("enddata", s_endData);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.jobsetting_start:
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

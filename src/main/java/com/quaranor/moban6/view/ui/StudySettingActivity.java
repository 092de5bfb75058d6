/*
 * Form for one education entry: a school name plus start and end dates taken from a date picker.
 * One TimeSelector is built in onCreate and shared by both date fields. The code field records
 * which field opened the picker, and the picker's result handler writes the chosen value into that
 * field. Save requires all three fields to be filled and hands them back to the caller in a
 * RESULT_OK intent.
 */
package com.quaranor.moban6.view.ui;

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

public class StudySettingActivity extends BaseTitleActivity {

    TimeSelector timeSelector;

    @BindView(R.id.studeysetting_name)
    EditText name;

    @BindView(R.id.studeysetting_start_data)
    TextView startData;

    @BindView(R.id.studeysetting_end_data)
    TextView endData;

    /**
     * 0 means the start date is being picked and 1 the end date; it is set just before
     * timeSelector.show() and read in the result handler.
     */
    int code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_studeysetting_activity);
        ButterKnife.bind(this);
        initTime();
    }

    @OnClick({R.id.studeysetting_bk, R.id.studeysetting_start, R.id.studeysetting_end, R.id.studeysetting_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.studeysetting_bk:
                // 返回
                finish();
                break;
            case R.id.studeysetting_start:
                // 入学时间
                code = 0;
                timeSelector.show();
                break;
            case R.id.studeysetting_end:
                // 毕业时间
                code = 1;
                timeSelector.show();
                break;
            case R.id.studeysetting_save:
                // 保存
                String name_str = name.getText().toString();
                String start_str = startData.getText().toString();
                String end_str = endData.getText().toString();
                // The checks stop at the first empty field, so only one toast is shown and no
                // result is set.
                if (TextUtils.isEmpty(name_str)) {
                    ToastUtils.T("请填写学校名称");
                    return;
                }
                if (TextUtils.isEmpty(start_str)) {
                    ToastUtils.T("请选择入学日期");
                    return;

                }
                if (TextUtils.isEmpty(end_str)) {
                    ToastUtils.T("请选择毕业日期");
                    return;
                }

                // This intent is only a carrier for the extras; setResult passes it back to the
                // activity that started this one for a result.
                Intent intent = new Intent(this, ResumeManagerActivity.class);
                intent.putExtra("name", name_str);
                intent.putExtra("startdata", start_str);
                intent.putExtra("enddata", end_str);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    void initTime() {
        Date date = new Date();
        // Formats the current time in the same yyyy-MM-dd HH:mm pattern as the fixed lower bound,
        // which makes the current minute the latest time the picker offers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentTime = sdf.format(date);
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Cuts the string at two characters before the first colon. For a yyyy-MM-dd HH:mm
                // value the colon is at index 13, so substring(0, 11) keeps the ten date
                // characters and the space after them.
                if (time.contains(":")) {
                    time = time.substring(0, time.indexOf(":") - 2);
                }
                if (code == 0) {
                    startData.setText(time);
                } else if (code == 1) {
                    endData.setText(time);
                }
            }
        }, "1900-01-01 00:00", currentTime);
        // YMD mode limits the picker to year, month and day.
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }

}

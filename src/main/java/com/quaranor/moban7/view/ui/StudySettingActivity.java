/*
 * Screen for entering a school name and a start and end date, which returns them to the caller as
 * an activity result. A single `TimeSelector` serves both date fields. The `code` field, set by
 * whichever date row was tapped, decides which `TextView` receives the picked value. On save, all
 * three values must be non-empty; they are then returned with `RESULT_OK` and the screen finishes.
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

public class StudySettingActivity extends BaseTitleActivity {

    @BindView(R.id.studeysetting_name)
    EditText name;
    @BindView(R.id.studeysetting_start_data)
    TextView startData;
    @BindView(R.id.studeysetting_end_data)
    TextView endData;

    TimeSelector timeSelector;

    /**
     * Selects the date target for the picker: 0 means the start date and 1 means the end date.
     * Each date button sets it just before `show()`.
     */
    int code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_studeysetting_activity);
        ButterKnife.bind(this);
        initTime();
    }

    void initTime() {
        Date date = new Date();
        // The current time in this format becomes the picker's upper bound, so no date later than
        // today can be picked.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String nowTime = sdf1.format(date);
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Cuts the time off a `yyyy-MM-dd HH:mm` value: the first colon is at index 13, so
                // `i` is 11 and `substring(0, 11)` keeps the 10-character date plus the following
                // space.
                if (time.contains(":")) {
                    int i = time.indexOf(":") - 2;
                    time = time.substring(0, i);
                }
                if (code == 0) {
                    startData.setText(time);
                } else if (code == 1) {
                    endData.setText(time);
                }
            }
        }, "1900-01-01 00:00", nowTime);
        // Year-month-day mode, which matches the trimming above that drops the hour and minute.
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }


    @OnClick({R.id.studeysetting_bk, R.id.studeysetting_start, R.id.studeysetting_end,R.id.studeysetting_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.studeysetting_bk:
                finish();
                break;
            case R.id.studeysetting_start:
                code = 0;
                timeSelector.show();
                break;
            case R.id.studeysetting_end:
                code = 1;
                timeSelector.show();
                break;
            case R.id.studeysetting_save:
                String school = name.getText().toString();
                String start = startData.getText().toString();
                String end = endData.getText().toString();

                // Each field is checked in turn, and the first empty one shows its own prompt and
                // stops the save without setting a result.
                if (TextUtils.isEmpty(school)) {
                    ToastUtils.T("请填写学校名称");
                    return;
                }
                if (TextUtils.isEmpty(start)) {
                    ToastUtils.T("请选择入学日期");
                    return;
                }
                if (TextUtils.isEmpty(end)) {
                    ToastUtils.T("请选择毕业日期");
                    return;
                }
                // The caller reads the values back under the keys `name`, `startdata` and
                // `enddata`.
                Intent intent = new Intent();
                intent.putExtra("name", school);
                intent.putExtra("startdata", start);
                intent.putExtra("enddata", end);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }
}

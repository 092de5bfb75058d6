/*
 * Lets the user enter a school name and pick a start date and an end date, then returns all three
 * to the caller as an activity result. One TimeSelector serves both date fields. The click handler
 * sets the field code before calling show(), and the selector's callback reads code to decide
 * which TextView gets the picked date. Save checks the three fields in order, shows a toast for
 * the first empty one and stops there. Only when all three are filled does it set RESULT_OK with
 * the extras "name", "startdata" and "enddata" and finish.
 */
package com.quaranor.moban4.view.ui;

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
    EditText name ;
    @BindView(R.id.studeysetting_start_data)
    TextView startData;
    @BindView(R.id.studeysetting_end_data)
    TextView endData;

    TimeSelector timeSelector;
    /**
     * Tells the shared selector callback where to write: 0 means startData and 1 means endData. It
     * starts at 0. Any other value drops the picked time.
     */
    int code;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studeysetting_activity);
        ButterKnife.bind(this);
        initTime();
    }

    void initTime() {
        Date date = new Date();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        // The current time, formatted here, is the latest date the selector offers; the earliest
        // is "1900-01-01 00:00".
        String data = sd.format(date);
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Cuts the time-of-day part. For "2020-05-01 12:30", indexOf(":") is 13, and
                // substring(0, 11) gives "2020-05-01 " with its trailing space kept.
                if (time.contains(":")) {
                    time = time.substring(0, time.indexOf(":") - 2);
                }
                // code is read when the user confirms the selector, so it holds whichever button
                // was pressed last.
                if (code == 0) {
                    startData.setText(time);
                } else if (code == 1) {
                    endData.setText(time);
                }
            }
        }, "1900-01-01 00:00", data);
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }

    @OnClick({R.id.studeysetting_bk, R.id.studeysetting_end, R.id.studeysetting_start, R.id.studeysetting_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.studeysetting_bk:
                finish();
                break;
            case R.id.studeysetting_start:
                // code must be set before show(), because the callback reads it only when a time
                // is picked.
                code = 0; ;
                timeSelector.show();
                break;
            case R.id.studeysetting_end:
                code = 1 ;
                timeSelector.show();
                break;
            case R.id.studeysetting_save:
                String nameText = name.getText().toString();
                String startDataText= startData.getText().toString();
                String endDataText = endData.getText().toString();

                // Each check returns after its toast, so the user is told about one missing field
                // at a time.
                if (TextUtils.isEmpty(nameText)) {
                    ToastUtils.T("请填写学校名称");
                    return;
                }

                if (TextUtils.isEmpty(startDataText)) {
                    ToastUtils.T("请选择入学日期");
                    return;
                }

                if (TextUtils.isEmpty(endDataText)) {
                    ToastUtils.T("请选择毕业日期");
                    return;
                }

                // Only the extras reach the caller, through setResult; this Intent's target class
                // is not used to start anything here.
                Intent intent  = new Intent(this,ResumeManagerActivity.class);
                intent.putExtra("name",nameText);
                intent.putExtra("startdata",startDataText);
                intent.putExtra("enddata",endDataText);
                setResult(RESULT_OK,intent);
                finish();

                break;
        }
    }
}

/*
 * Shows a loading dialog and, after 3000 ms, reveals the assessment_none text and closes the
 * dialog. Tapping the back view finishes the screen.
 */
package com.quaranor.moban7.view.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;

public class AssessmentActivity extends BaseTitleActivity {
    @BindView(R.id.assessment_none)
    TextView none;

    Dialog dialog;

    Runnable reveal;

    @OnClick({R.id.assessment_bk})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.assessment_bk) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_assessment_activity);
        ButterKnife.bind(this);

        dialog = DialogUtils.showLoading(this);

        // The Runnable is kept in reveal so that onDestroy can cancel it. postDelayed on the view
        // runs it on the main thread.
        none.postDelayed(reveal = new Runnable() {
            @Override
            public void run() {
                none.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending reveal keeps it from touching the view or dialog after the screen
        // is gone. The dialog is closed here in case the delay had not passed.
        none.removeCallbacks(reveal);
        if (dialog != null) dialog.dismiss();
    }
}

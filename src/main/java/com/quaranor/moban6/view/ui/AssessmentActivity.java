/*
 * Screen that shows a loading dialog for three seconds and then reveals the none text view; its
 * back view finishes the activity. The dialog and the delayed task are shared between onCreate and
 * onDestroy, so a screen closed early cancels the pending task and dismisses the dialog itself.
 */
package com.quaranor.moban6.view.ui;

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

    /**
     * Kept so that onDestroy can remove exactly this pending task from the view's queue.
     */
    Runnable showNone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_assessment_activity);
        ButterKnife.bind(this);
        // The delayed task below dismisses this dialog 3000 ms after creation, or onDestroy if the
        // screen goes first.
        dialog= DialogUtils.showLoading(this);

        // Posting through the view runs the task on the UI thread, so it can change visibility and
        // dismiss the dialog directly.
        none.postDelayed(showNone = new Runnable() {
            @Override
            public void run() {
                none.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        },3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the task keeps it from running after the activity is gone.
        none.removeCallbacks(showNone);
        if (dialog != null) dialog.dismiss();
    }

    @OnClick(R.id.assessment_bk)
    public void onClick(View v) {
        // The binding wires only the back view to this method, so it has just the one case.
        switch (v.getId()) {
            case R.id.assessment_bk:
                finish();
                break;
        }
    }
}

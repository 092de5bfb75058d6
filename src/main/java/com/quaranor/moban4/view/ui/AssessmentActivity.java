/*
 * Shows a loading dialog when the screen opens and, after a fixed 3000 ms delay posted on the
 * assessment_none text view, makes that text visible and dismisses the dialog. The posted runnable
 * is kept in show so onDestroy can cancel exactly that instance; the back button simply finishes.
 */
package com.quaranor.moban4.view.ui;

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
    Runnable show;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assessment_activity);
        ButterKnife.bind(this);
        // dialog is assigned before the delayed runnable is posted, so both the runnable and
        // onDestroy can dismiss it without a null check.
        dialog= DialogUtils.showLoading(this);
        none.postDelayed(show = new Runnable() {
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
        // Leaving within the 3000 ms cancels the reveal and closes the dialog with the screen.
        none.removeCallbacks(show);
        dialog.dismiss();
    }

    @OnClick({R.id.assessment_bk})
    public void onClick(View view){
        if (view.getId()==R.id.assessment_bk){
            finish();
        }
    }
}

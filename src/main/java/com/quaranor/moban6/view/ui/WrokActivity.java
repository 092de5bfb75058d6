/*
 * Shows a loading dialog when the screen opens, and after 3000 ms reveals the none text and
 * dismisses the dialog; the back view finishes the screen.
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

public class WrokActivity extends BaseTitleActivity {

    @BindView(R.id.work_none)
    TextView none;

    Dialog dialog;

    /**
     * Kept so onDestroy can remove the same runnable that was posted.
     */
    Runnable showNone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrok_activity);
        ButterKnife.bind(this);
        dialog = DialogUtils.showLoading(this);
        none.postDelayed(showNone = new Runnable() {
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
        // Removing the runnable stops it from touching the view or dialog after destroy; the
        // dialog is dismissed here in case the 3 seconds had not yet passed.
        none.removeCallbacks(showNone);
        if (dialog != null) dialog.dismiss();
    }

    @OnClick({R.id.work_bk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_bk:
                finish();
                break;
        }
    }

}

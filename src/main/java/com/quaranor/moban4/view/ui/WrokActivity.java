/*
 * Shows a loading dialog on open, then after three seconds closes it and shows the "none" text
 * view. The delayed Runnable is kept in a field so onDestroy can cancel it. onDestroy also
 * dismisses the dialog whether or not the delay has passed. The back button finishes the activity.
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

public class WrokActivity extends BaseTitleActivity{
    @BindView(R.id.work_none)
    TextView none;

    Dialog dialog ;
    /**
     * This holds the delayed reveal so onDestroy can remove it.
     */
    Runnable show;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrok_activity);
        ButterKnife.bind(this);
        dialog = DialogUtils.showLoading(this);
        // The assignment to show happens inside the call, so the same Runnable is both posted and
        // kept for removal.
        none.postDelayed(show = new Runnable() {
            @Override
            public void run() {
                none.setVisibility(View.VISIBLE);
                dialog.dismiss();
            }
        },3*1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving within the 3000 ms cancels the reveal and closes the dialog with the screen.
        none.removeCallbacks(show);
        dialog.dismiss();
    }

    @OnClick(R.id.work_bk)
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.work_bk :
                finish();
                break;
        }
    }
}

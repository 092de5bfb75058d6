/*
 * Notices screen with only a back view: onCreate shows system_activity, and the back view finishes
 * the activity.
 */
package com.quaranor.moban4.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;

/**
 * Notices; none are sent yet, so the screen says so.
 */
public class SystemActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_activity);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.system_bk})
    public void onClick(View view) {
        // system_bk is the only id bound to onClick, so this check passes for every click that
        // reaches it.
        if (view.getId() == R.id.system_bk) {
            finish();
        }
    }
}

/*
 * Notices screen: the notice row starts NewActivity with a fixed title and a page from the app's
 * assets, and the back view finishes the activity.
 */
package com.quaranor.jihua.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;

/**
 * The notices: each row opens its page in NewActivity.
 */
public class SystemActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihua_system_activity);
        ButterKnife.bind(this);
        findViewById(R.id.system_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SystemActivity.this, NewActivity.class)
                        .putExtra("title", "玩法说明").putExtra("url", "file:///android_asset/jihua_new.html"));
            }
        });
    }

    @OnClick(R.id.system_bk)
    public void onClick(View view) {
        finish();
    }
}

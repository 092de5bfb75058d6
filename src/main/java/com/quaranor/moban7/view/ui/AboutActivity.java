/*
 * Fills the about screen with the default logo, the app name string and the build's version name,
 * and closes when the back view is clicked.
 */
package com.quaranor.moban7.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.BuildConfig;
import com.quaranor.moban4.R;

/**
 * Shows the app's logo, name and "V" + version name.
 */
public class AboutActivity extends BaseTitleActivity {
    @BindView(R.id.about_logo)
    ImageView mlogo;
    @BindView(R.id.about_name)
    TextView mname;
    @BindView(R.id.about_version)
    TextView version;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_about_activity);
        ButterKnife.bind(this);
        mlogo.setImageResource(R.mipmap.defalut);
        mname.setText(getString(R.string.app_name));
        // VERSION_NAME comes from the build configuration, so a version name of 1.2 shows as V1.2.
        version.setText("V" + BuildConfig.VERSION_NAME);
    }

    @OnClick({R.id.about_bk})
    public void onClick(View v) {
        if (v.getId() == R.id.about_bk) {
            finish();
        }
    }
}

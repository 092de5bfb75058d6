/*
 * Shows a splash screen with the build's version name, then after two seconds opens Moban4Activity
 * and finishes itself.
 */
package com.quaranor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quaranor.base.BaseActivity;
import com.quaranor.moban4.BuildConfig;
import com.quaranor.moban4.Moban4Activity;
import com.quaranor.moban4.R;

/**
 * Splash: logo and version, then the moban4 home.
 */
public class LaunchActivity extends BaseActivity {
    @BindView(R.id.ll_launch)
    RelativeLayout ll_screen;
    @BindView(R.id.tv_vername)
    TextView tv_vername;
    @BindView(R.id.iv_logo)
    RoundedImageView iv_logo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_activity);
        ButterKnife.bind(this);
        // The label is the letter V followed directly by the build's version name, with no space.
        tv_vername.setText("V" + BuildConfig.VERSION_NAME);
        // A Handler created here on the main thread runs the posted runnable on that thread; 2000
        // is the delay in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LaunchActivity.this, Moban4Activity.class));
                // Finishing removes the splash from the back stack, so pressing back on the home
                // screen does not return here.
                finish();
            }
        }, 2000);
    }
}

/*
 * Shows four fixed guide images, loaded through Glide into the four bound views once the layout is
 * inflated and bound. The back button closes the screen, and Glide's memory cache is cleared when
 * the screen is destroyed.
 */
package com.quaranor.moban7.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;

/**
 * Shows four fixed guide drawables with a back button.
 */
public class GuideActivity extends BaseTitleActivity {
    @BindView(R.id.guide_img1)
    ImageView img1;
    @BindView(R.id.guide_img2)
    ImageView img2;
    @BindView(R.id.guide_img3)
    ImageView img3;
    @BindView(R.id.guide_img4)
    ImageView img4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_guide_activity);
        // Binding must come after setContentView, since it looks the image views up in the
        // inflated layout, and the Glide loads below need those views bound.
        ButterKnife.bind(this);
        Glide.with(this).load(R.drawable.w_geren).into(img1);
        Glide.with(this).load(R.drawable.w_jianli).into(img2);
        Glide.with(this).load(R.drawable.w_fankui).into(img3);
        Glide.with(this).load(R.drawable.w_jiankangzheng).into(img4);
    }

    @OnClick({R.id.guide_bk})
    public void onClick(View view) {
        if (view.getId() == R.id.guide_bk) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Glide's shared memory cache, which holds more than these four images; Glide needs
        // this on the main thread, where onDestroy runs.
        Glide.get(GuideActivity.this).clearMemory();
    }
}

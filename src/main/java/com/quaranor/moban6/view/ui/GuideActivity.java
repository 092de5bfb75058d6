/*
 * Shows a guide made of five drawable images, loaded with Glide into the bound image views, with a
 * back control that finishes the screen. onCreate binds the views before loading, since each Glide
 * request targets a bound field. onDestroy clears Glide's memory cache after the screen closes.
 */
package com.quaranor.moban6.view.ui;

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
 * 使用攻略
 */

public class GuideActivity extends BaseTitleActivity {

    //个人资料填写
    @BindView(R.id.guide_img1)
    ImageView img1;

    // 简历指南
    @BindView(R.id.guide_img2)
    ImageView img2;

    // 反馈
    @BindView(R.id.guide_img3)
    ImageView img3;

    //健康证
    @BindView(R.id.guide_img4)
    ImageView img4;

    // 客服
    @BindView(R.id.guide_img5)
    ImageView img5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_guide_activity);
        ButterKnife.bind(this);

        // Glide.with(this) ties each request to this activity's lifecycle, so loads stop when the
        // screen is destroyed.
        Glide.with(this)
                .load(R.drawable.w_geren)
                .into(img1);

        Glide.with(this)
                .load(R.drawable.w_jianli)
                .into(img2);

        Glide.with(this)
                .load(R.drawable.w_fankui)
                .into(img3);

        Glide.with(this)
                .load(R.drawable.w_jiankangzheng)
                .into(img4);

        Glide.with(this)
                .load(R.drawable.w_kefu)
                .into(img5);
    }

    @OnClick(R.id.guide_bk)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guide_bk:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears Glide's whole in-memory cache, not only these five images, so other screens
        // may have to load theirs again.
        Glide.get(this).clearMemory();
    }
}

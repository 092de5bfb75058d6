/*
 * Shows five fixed drawable images, each loaded through Glide into its own image view, plus a back
 * button that finishes the screen. When the screen is destroyed, Glide's memory cache is cleared.
 */
package com.quaranor.moban4.view.ui;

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

public class GuideActivity extends BaseTitleActivity {
    @BindView(R.id.guide_img1)
    ImageView img1;
    @BindView(R.id.guide_img2)
    ImageView img2;
    @BindView(R.id.guide_img3)
    ImageView img3;
    @BindView(R.id.guide_img4)
    ImageView img4;
    @BindView(R.id.guide_img5)
    ImageView img5;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        ButterKnife.bind(this);
        // Glide.with(this) ties each load to this activity's lifecycle, so the requests stop when
        // it ends.
        Glide.with(this).load(R.drawable.w_geren).into(img1);
        Glide.with(this).load(R.drawable.w_jianli).into(img2);
        Glide.with(this).load(R.drawable.w_fankui).into(img3);
        Glide.with(this).load(R.drawable.w_jiankangzheng).into(img4);
        Glide.with(this).load(R.drawable.w_kefu).into(img5);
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
        // clearMemory empties Glide's whole in-memory cache for the app, not only this screen's
        // images, and must run on the main thread, which onDestroy does.
        Glide.get(GuideActivity.this).clearMemory();
    }
}

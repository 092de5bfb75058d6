/*
 * Shows and replaces the user's health certificate photo. The photo's path lives in the static
 * field path, seeded from SpTools on create and replaced by a gallery pick; the photo shows when a
 * path exists, otherwise the hint text does. Tapping update shows a loading dialog and posts
 * message 0 to the static handler, which six seconds later stores path under HEALTH_PATH,
 * dismisses the dialog and toasts. The handler reaches path, context and dialog only as static
 * fields, so onDestroy clears them.
 */
package com.quaranor.moban6.view.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;
import com.quaranor.utils.FileUstils;
import com.quaranor.utils.SpTools;
import com.quaranor.utils.ToastUtils;

import java.io.File;

public class HealthActivity extends BaseTitleActivity {
    @BindView(R.id.health_photo)
    ImageView photo;
    @BindView(R.id.health_hit)
    TextView hit;
    private static String path;

    private static Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban6_health_activity);
        ButterKnife.bind(this);
        // Kept for the handler's SpTools write, which runs after a delay.
        context = this;
        path = SpTools.getString(this, SpTools.HEALTH_PATH);
        if (!TextUtils.isEmpty(path)) {
            photo.setVisibility(View.VISIBLE);
            hit.setVisibility(View.GONE);
            Glide.with(this).load(new File(path)).into(photo);
        } else {
            photo.setVisibility(View.GONE);
            hit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.health_bk, R.id.health_openPhoto, R.id.health_updatePhoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.health_bk:
                finish();
                break;
            case R.id.health_openPhoto:
                // Without write storage permission only a toast appears; no permission request is
                // made.
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PermissionChecker.PERMISSION_GRANTED) {
                    ToastUtils.T("请先打开权限!");
                } else {
                    // Request code 1 is the one onActivityResult matches.
                    FileUstils.openPhoto(this, 1);
                }
                break;
            case R.id.health_updatePhoto:
                // Nothing is stored until a path exists, from a pick or the saved preference.
                if (!TextUtils.isEmpty(path)) {
                    dialog = DialogUtils.showLoading(this);
                    // The 6000 ms delay is the whole wait; what 0 is the only message the handler
                    // acts on.
                    handler.sendEmptyMessageDelayed(0, 6000);
                } else {
                    ToastUtils.T("请先选择编辑");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves path and the views as they were.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // An empty result hides the photo and shows the hint again, and update then
                // refuses.
                path = FileUstils.getPhotoPath(data, this);
                if (!TextUtils.isEmpty(path)) {
                    photo.setVisibility(View.VISIBLE);
                    hit.setVisibility(View.GONE);
                    Glide.with(this).load(new File(path)).into(photo);
                } else {
                    photo.setVisibility(View.GONE);
                    hit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An update still waiting ends with the screen: its dialog closes and the static fields let go.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
        dialog = null;
        context = null;
    }

    private static Dialog dialog;
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Checked again because a later failed pick within the six seconds can empty path.
                if (!TextUtils.isEmpty(path)) {
                    // The stored path is what onCreate reads on the next visit.
                    SpTools.putString(context, SpTools.HEALTH_PATH, path);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtils.T("上传成功");
                }
            }
        }
    };
}

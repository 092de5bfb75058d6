/*
 * Shows a health photo whose file path persists through SpTools. Opening the photo picker stores
 * the chosen path in a static field. Update then starts a loading dialog, and after 6 seconds a
 * static handler writes the path back to SpTools and shows a toast. The activity and handler share
 * path, context and dialog as static state, and onDestroy removes pending messages and clears the
 * dialog and context.
 */
package com.quaranor.moban7.view.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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


    /**
     * Path starts as the saved value from onCreate and is replaced by each picked photo. The
     * handler persists whatever value it holds when the message arrives.
     */
    private static String path;
    /**
     * Holds the activity for the handler's SpTools write. It is null after onDestroy.
     */
    private static Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moban7_health_activity);
        ButterKnife.bind(this);
        context = this;
        path = SpTools.getString(this, SpTools.HEALTH_PATH);
        // A null or empty saved path shows the hint text instead of the image.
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
                // When the write-storage permission is not granted, this click does nothing.
                int result = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 must match the check in onActivityResult.
                    FileUstils.openPhoto(this, 1);
                }
                break;
            case R.id.health_updatePhoto:
                // Update works with either the saved path or a newly picked one, and refuses only
                // when neither exists.
                if (!TextUtils.isEmpty(path)) {
                    dialog = DialogUtils.showLoading(this);
                    // The delayed message 0 drives the save 6000 ms later.
                    handler.sendEmptyMessageDelayed(0, 6000);
                } else {
                    ToastUtils.T("请先选择编辑");
                }
                break;
        }
    }

    private static Dialog dialog;

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Path is checked again because it may have changed during the delay. If it is
                // empty by then, nothing is saved, dismissed or toasted.
                if (!TextUtils.isEmpty(path)) {
                    SpTools.putString(context, SpTools.HEALTH_PATH, path);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtils.T("上传成功");

                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The picked path replaces the old one even when it is empty. An empty path hides
                // the photo and makes update show its prompt.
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
        // Removing the pending message means an update still waiting when the screen is destroyed
        // never saves the path.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null) dialog.dismiss();
        dialog = null;
        context = null;
    }
}

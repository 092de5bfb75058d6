/*
 * setUrl must be called before update. update asks first; on confirmation, showDownloadDialog
 * opens a progress dialog and starts a worker thread running downloadApk. The worker reports only
 * through mHandler, which runs on the main looper, so every touch of the dialog and every toast
 * happens on the main thread. mApk and mDownloadDialog are set once per download and read by the
 * later handler messages and installApk.
 */
package com.rnlibrary.numberprogressbar;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quaranor.moban4.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 软件更新：询问用户，下载安装包（带进度，可取消）到应用的 files/update，再交给系统安装器。
 * 下载失败或取消时提示用户，并删除没下完的文件。
 */
public class UpdateManager {
    private static final String TAG = "UpdateManager";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /* 下载中 */
    private static final int DOWNLOAD = 1;
    /* 下载结束 */
    private static final int DOWNLOAD_FINISH = 2;
    /* 下载失败或取消 */
    private static final int DOWNLOAD_FAIL = 3;

    private final Context mContext;
    private String mUrl;
    private File mApk;
    private ProgressDialog mDownloadDialog;
    /**
     * Written by the cancel button on the main thread and read by the download loop on the worker,
     * hence volatile.
     */
    private volatile boolean cancelUpdate;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // arg1 carries the percentage computed in downloadApk.
                    mDownloadDialog.setProgress(msg.arg1);
                    break;
                case DOWNLOAD_FINISH:
                    mDownloadDialog.dismiss();
                    installApk();
                    break;
                // Also reached after a cancel, because downloadApk then returns false.
                case DOWNLOAD_FAIL:
                    mDownloadDialog.dismiss();
                    Toast.makeText(mContext, R.string.soft_update_fail, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    public UpdateManager(Context context) {
        mContext = context;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** 有新版本时询问用户是否更新 */
    public void update() {
        // Without a url there is nothing to fetch, so R.string.soft_update_no is shown instead of
        // the dialog.
        if (TextUtils.isEmpty(mUrl)) {
            Toast.makeText(mContext, R.string.soft_update_no, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.soft_update_title)
                .setMessage(R.string.soft_update_info)
                .setPositiveButton(R.string.soft_update_updatebtn, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDownloadDialog();
                    }
                })
                .setNegativeButton(R.string.soft_update_later, null)
                .show();
    }

    private void showDownloadDialog() {
        mDownloadDialog = new ProgressDialog(mContext);
        mDownloadDialog.setTitle(R.string.soft_updating);
        mDownloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDownloadDialog.setMax(100);
        // Not cancelable, so back or an outside touch cannot hide the dialog while the download
        // continues; only the negative button stops it.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getString(R.string.soft_update_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelUpdate = true;
                    }
                });
        mDownloadDialog.show();
        // Reset before the worker starts, so a cancelled earlier download does not stop this one.
        cancelUpdate = false;
        String name = Uri.parse(mUrl).getLastPathSegment();
        // For a url ending in /app-2.apk the file is files/update/app-2.apk; a url with no path
        // segment uses update.apk.
        mApk = new File(new File(mContext.getFilesDir(), "update"), TextUtils.isEmpty(name) ? "update.apk" : name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(downloadApk() ? DOWNLOAD_FINISH : DOWNLOAD_FAIL);
            }
        }).start();
    }

    /** 下载到 mApk；没下完整（失败或取消）时删除文件并返回 false */
    private boolean downloadApk() {
        boolean done = false;
        HttpURLConnection conn = null;
        try {
            mApk.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            OutputStream os = new FileOutputStream(mApk);
            try {
                byte[] buf = new byte[8192];
                long count = 0;
                int n;
                // The flag is checked before each read, so a cancel takes effect once the block
                // being read has been handled.
                while (!cancelUpdate && (n = is.read(buf)) != -1) {
                    os.write(buf, 0, n);
                    count += n;
                    if (length > 0) {
                        // Computed in long to avoid overflow: 1,000,000 of 2,000,000 bytes gives
                        // 50. With no Content-Length (length -1) no progress is sent.
                        mHandler.obtainMessage(DOWNLOAD, (int) (count * 100 / length), 0).sendToTarget();
                    }
                }
                // A download counts as complete only if it was not cancelled and, when the length
                // is known, every byte arrived; a stream that ends early is treated as a failure.
                done = !cancelUpdate && (length < 0 || count == length);
            } finally {
                os.close();
                is.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "download failed: " + mUrl, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (!done) {
                // Runs after failure, cancel or an exception, so no partial file is left for
                // installApk.
                mApk.delete();
            }
        }
        return done;
    }

    /** 交给系统安装器 */
    private void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", mApk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mApk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        // mContext need not be an Activity, so a new task is requested.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}

package com.quaranor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;
import com.quaranor.utils.DialogUtils;

public class WebActivity extends BaseTitleActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.web_shuaxin)
    ImageView shuaxin;
    WebSettings webSettings;
    /**
     * This is the default start page, which onCreate replaces with a non-empty "url" extra.
     */
    String url = "https://www.app.example/wx/index.html?tdsourcetag=s_pcqq_aiomsg";
    Dialog dialog;

    @OnClick({R.id.web_shuaxin})
    public void onClick(View view) {
        if (view.getId() == R.id.web_shuaxin) {
            web.reload();
        }
    }

    /**
     * The two file-URL setters used below exist only from API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_layout);
        ButterKnife.bind(this);

        String urlnet=getIntent().getStringExtra("url");
        // A missing or empty extra leaves the default address in place.
        if(!TextUtils.isEmpty(urlnet)){
            url=urlnet;
        }
        webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.startsWith("weixin://")) {
                    try {
                        Intent in = new Intent();
                        in.setAction(Intent.ACTION_VIEW);
                        in.setData(Uri.parse(url));
                        startActivity(in);
                    } catch (Exception e) {
                        // startActivity throws when no installed app handles the URI, so a short
                        // toast is shown instead.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WebActivity.this, "请先安装微信", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else if (!TextUtils.isEmpty(url) && url.startsWith("xitong://")) {
                    try {
                        Uri uri= Uri.parse(url.replaceAll("xitong://",""));
                        Intent in = new Intent();
                        in.setAction(Intent.ACTION_VIEW);
                        in.setData(uri);
                        startActivity(in);
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WebActivity.this, "请先安装浏览器", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    // Any other link loads in this WebView.
                    return false;
                }
                return true;
            }
        });
        web.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, back never finishes the activity or steps back through web
        // history. The callback, when the dialog invokes it, ends the whole process with
        // System.exit.
        DialogUtils.showHitDialog(this, "确认退出应用？", "取消", "确定", new DialogCallBack() {
            @Override
            public void callback(View view) {
                System.exit(0);
            }
        });
    }
}

/*
 * Opens one web page inside the app: onCreate reads the "title" and "url" extras from the starting
 * intent, shows the title in the header text and loads the URL into the bound WebView, and the
 * back view closes the screen.
 */
package com.quaranor.jihua.view.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaranor.base.BaseTitleActivity;
import com.quaranor.moban4.R;

/**
 * Shows the page named by the intent's "url" extra under its "title".
 */
public class NewActivity extends BaseTitleActivity {

    @BindView(R.id.new_web)
    WebView web;
    @BindView(R.id.new_title)
    TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jihua_new_activity);
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing each
        // link to an outside browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.new_bk)
    public void onClick(View view) {
        finish();
    }
}

/*
 * Abstract base for the app's activities: after the standard AppCompatActivity setup it switches
 * the status bar to light mode, and it exposes the external-storage read and write permission pair
 * as minfile for subclasses.
 */
package com.quaranor.base;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;

/**
 * Describe: 最基类Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    //相册权限
    public final String[] minfile = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //白天模式
        StatusBarUtil.setLightMode(this);

    }
}

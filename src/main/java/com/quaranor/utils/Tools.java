/*
 * Independent static helpers that take everything as arguments and keep no state. saveImage
 * decodes a drawable resource and hands it to saveImageToGallery. towx reports a missing app
 * through ToastUtils.
 */
package com.quaranor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Small helpers: phone rule, random names, clipboard, saving images, opening WeChat.
 */
public class Tools {

    /** A Chinese mobile number: 11 digits starting 13–19. */
    public static boolean isMobileNO(String mobiles) {
        // matches needs the whole string to fit, so "13812345678" passes while "12812345678"
        // (second digit 2) and ten- or twelve-digit strings fail; null returns false before
        // matches is called.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }

    public static String getRandomString(int length) {
        String base = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Draws each character independently from 36 symbols; a length of zero or less returns an
        // empty string.
        for (int i = 0; i < length; i++) {
            sb.append(base.charAt(random.nextInt(base.length())));
        }
        return sb.toString();
    }

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static void saveImage(Context context, int res) {
        // decodeResource returns null for ids that are not bitmaps, in which case nothing is
        // saved.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
        if (bitmap != null) {
            saveImageToGallery(context, bitmap);
        }
    }

    /** Writes the bitmap as a PNG into the pictures folder and tells the media scanner. */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns before the broadcast, so the media scanner is only told about files whose
            // write completed.
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    public static void towx(Context context) {
        // Null when the package is not installed, which leads to a toast instead of a launch.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.T("请先安装微信");
            return;
        }
        // Needed because context may be a non-Activity context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

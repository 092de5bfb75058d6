/*
 * Stand-in for an SMS verification-code service (sends a one-time code to a phone by text message
 * and later checks the code the user types). Nothing is sent: the code is made here, shown to the
 * user in a dialog in place of the text message, and kept in memory until it is checked.
 */
package com.quaranor.sms;

import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class SmsCode {
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();

    private SmsCode() {
    }

    /** Makes a new 6-digit code for the phone and shows it as the text message would. */
    public static void send(Context context, String phone) {
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        synchronized (CODES) {
            CODES.put(phone, code);
        }
        new AlertDialog.Builder(context)
                .setTitle("短信 " + phone)
                .setMessage("您的验证码是 " + code)
                .setPositiveButton("确定", null)
                .show();
    }

    /** True when the code is the last one sent to the phone. */
    public static boolean verify(String phone, String code) {
        synchronized (CODES) {
            return code != null && code.equals(CODES.get(phone));
        }
    }
}

/*
 * Wraps one private SharedPreferences file named config. Missing keys read as the empty string or
 * false. Writes use apply, so the in-memory value changes at once and the disk write follows
 * later. Passwords are kept as a random salt and a PBKDF2 hash joined into one string; a candidate
 * is checked by hashing it again with that salt.
 */
package com.quaranor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's stored settings (one SharedPreferences file).
 */
public class SpTools {
    public static final String PHONE = "phone";
    public static final String ISLOGIN = "islogin";
    public static final String HEALTH_PATH = "health_path";

    /**
     * Looked up on every call; MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** "" when nothing is stored under key. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** Stores a salted PBKDF2 hash of the password under key (the phone number), never the password. */
    public static void putPassword(Context context, String key, String password) {
        // A fresh salt on each call means storing the same password twice yields different
        // strings, and each call replaces the previous entry under key.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        putString(context, key, Base64.encodeToString(salt, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(hash(password, salt), Base64.NO_WRAP));
    }

    /** Whether password is the one putPassword stored under key. */
    public static boolean checkPassword(Context context, String key, String password) {
        // The stored form is Base64 salt, a colon and the Base64 hash, and Base64 never contains a
        // colon. When nothing is stored, the empty default splits into one element, so the length
        // check returns false instead of indexing a missing part.
        String[] stored = getString(context, key).split(":");
        return stored.length == 2 && MessageDigest.isEqual(Base64.decode(stored[1], Base64.NO_WRAP),
                hash(password, Base64.decode(stored[0], Base64.NO_WRAP)));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            // 10000 iterations and a 256-bit key length give a 32-byte hash; putPassword and
            // checkPassword must use the same parameters or stored hashes stop matching.
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            // Turns the checked exception into an unchecked one, so neither caller declares it and
            // a missing algorithm fails the call.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * openPhoto starts the gallery picker for a result. The Intent passed back to the activity's
 * onActivityResult then goes to getPhotoPath, which turns the picked Uri into a file path.
 */
package com.quaranor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Picking a photo from the gallery and reading back its file path.
 */
public class FileUstils {

    public static void openPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked file's path, "" when there is none. */
    public static String getPhotoPath(Intent data, Context context) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return "";
        }
        // A file Uri carries the path itself; any other Uri is looked up in the provider's DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = "";
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // A null cursor, an empty result or a null column leaves the path as "". Any cursor that
        // is returned is closed.
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}

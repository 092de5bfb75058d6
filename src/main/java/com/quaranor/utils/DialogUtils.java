/*
 * Both methods build a Dialog with no title bar from a layout and show it at once. The loading
 * dialog cannot be closed by the user, so the caller keeps it and must dismiss it. The question
 * dialog fills its message and button labels. Confirm runs the callback and then closes; cancel
 * just closes.
 */
package com.quaranor.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.quaranor.DialogCallBack;
import com.quaranor.moban4.R;

/**
 * The app's two dialogs: a loading spinner, and a question with cancel and confirm.
 */
public class DialogUtils {

    /** Shows a loading dialog that the caller dismisses. */
    public static Dialog showLoading(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        // Back presses and outside taps leave it open; only dismiss() closes it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Confirm calls back and closes; cancel only closes. */
    public static void showHitDialog(Context context, String message, String cancel, String confirm,
                                     final DialogCallBack callBack) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hit);
        ((TextView) dialog.findViewById(R.id.dialog_hit_message)).setText(message);
        TextView cancelView = dialog.findViewById(R.id.dialog_hit_cancel);
        TextView confirmView = dialog.findViewById(R.id.dialog_hit_confirm);
        cancelView.setText(cancel);
        confirmView.setText(confirm);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while this dialog is still showing, so it can open the loading
                // dialog before this one closes.
                callBack.callback(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

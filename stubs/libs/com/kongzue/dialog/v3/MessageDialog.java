/*
 * Stand-in for kongzue DialogV3's MessageDialog (the library is not served in a fitting form): an
 * AlertDialog with a title, a message and an OK and a cancel button. show returns at once and the
 * dialog opens on the next main-loop turn, so the buttons set right after show are in it.
 */
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    private final AppCompatActivity context;
    private final String title;
    private final String message;
    private String okText;
    private OnDialogButtonClickListener okListener;
    private String cancelText;
    private OnDialogButtonClickListener cancelListener;

    private MessageDialog(AppCompatActivity context, String title, String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message) {
        MessageDialog messageDialog = new MessageDialog(context, title, message);
        new Handler(Looper.getMainLooper()).post(messageDialog::open);
        return messageDialog;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }

    private void open() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (okText != null) {
            builder.setPositiveButton(okText, null);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        AlertDialog dialog = builder.show();
        route(dialog, DialogInterface.BUTTON_POSITIVE, okListener);
        route(dialog, DialogInterface.BUTTON_NEGATIVE, cancelListener);
    }

    private void route(AlertDialog dialog, int which, OnDialogButtonClickListener listener) {
        dialog.getButton(which).setOnClickListener(v -> {
            if (listener == null || !listener.onClick(this, v)) {
                dialog.dismiss();
            }
        });
    }
}

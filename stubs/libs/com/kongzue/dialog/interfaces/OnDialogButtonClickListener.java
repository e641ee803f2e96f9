/*
 * Stand-in for kongzue DialogV3's OnDialogButtonClickListener (the library is not served in a
 * fitting form): returning false lets the dialog close, true keeps it open.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}

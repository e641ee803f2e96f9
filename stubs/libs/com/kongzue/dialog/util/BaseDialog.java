/*
 * Stand-in for kongzue DialogV3's BaseDialog (the library is not served in a fitting form): the
 * dialog a button listener is told about.
 */
package com.kongzue.dialog.util;

public abstract class BaseDialog {
}

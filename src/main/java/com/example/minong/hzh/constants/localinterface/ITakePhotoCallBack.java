/*
 * Callback for choosing between taking a photo and picking an existing image.
 */
package com.example.minong.hzh.constants.localinterface;

public interface ITakePhotoCallBack {
    // 拍照
    void camera();
    // 相册选择
    void picture();
}

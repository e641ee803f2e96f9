/*
 * Shows a bottom sheet that lets the user take a photo or pick images from the gallery through
 * PictureSelector, after asking for storage write permission. The constructor requests the
 * permission with RxPermissions. Only on a grant does takePhoto build the dialog and wire its
 * three buttons; a denial shows a toast and leaves the dialog unbuilt. Both picking buttons start
 * PictureSelector for result under PictureConfig.CHOOSE_REQUEST, so the chosen media arrive in the
 * calling activity's onActivityResult, and both buttons close the dialog. show() does nothing
 * until a grant has built the dialog.
 */
package com.example.minong.hzh.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.minong.R;
import com.example.minong.hzh.constants.localinterface.ITakePhotoCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class TakePhotoDialog {

    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2=2;
    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    Context context;
    private Dialog dialog;

    /**
     * selectList is handed to the picker as already-selected media, and maxNumber caps how many
     * gallery images can be picked.
     */
    public TakePhotoDialog(Activity activity, int maxNumber, List<LocalMedia> selectList){
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // A grant builds the dialog but does not show it; a separate show() call
                        // is still needed.
                        if (granted){
                            takePhoto(activity,maxNumber,selectList);
                        }else {
                            Toast.makeText(activity, "读取内存卡权限被拒绝,无法继续操作", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    private ITakePhotoCallBack mCallBack;
    private void takePhoto(Activity activity, int maxNumber, List<LocalMedia> selectList){
        dialog = new Dialog(activity, R.style.MyDialogStyleTakePhoto);
        View view = View.inflate(activity, R.layout.take_photo, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(wl);
        TextView tvCemara = view.findViewById(R.id.tv_camera);
        TextView tvPicture = view.findViewById(R.id.tv_pic);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCemara.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The camera result is compressed and returned to the activity under
                // CHOOSE_REQUEST, with the current selection passed along.
                PictureSelector.create(activity)
                               .openCamera(PictureMimeType.ofImage())
                               .theme(R.style.picture_white_style)//主题样式
                               .compress(true)// 是否压缩
                               .glideOverride(160, 160)
                               .selectionMedia(selectList)//传入已选图片
                               .minimumCompressSize(100)// 小于100kb的图片不压缩
                               .compressSavePath(getPath())//压缩图片保存地址
                               .forResult(PictureConfig.CHOOSE_REQUEST);
                // Dismissing right after the launch is safe because the picker opens as its own
                // screen.
                dialog.dismiss();
            }
        });
        tvPicture.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The gallery allows 1 to maxNumber images in a three-column grid, with a camera
                // tile, previews and compression, and without cropping or GIFs.
                PictureSelector.create(activity)
                               .openGallery(PictureMimeType.ofImage())
                               .maxSelectNum(maxNumber)
                               .theme(R.style.picture_white_style)
                               .minSelectNum(1)
                               .imageSpanCount(3)
                               .selectionMode(PictureConfig.MULTIPLE)
                               .previewImage(true)
                               .isCamera(true)
                               .imageFormat(".JPEG")
                               .isZoomAnim(true)
                               .enableCrop(false)
                               .compress(true)
                               .compressSavePath(getPath())
                               .isGif(false)
                               .isDragFrame(false)
                               .selectionMedia(selectList)
                               .compressSavePath(getPath())
                               .forResult(PictureConfig.CHOOSE_REQUEST);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    private String getPath() {
        // Compressed images go to a fixed folder under the external storage root. mkdirs returns
        // false when the folder already exists, and the same path is returned either way, even if
        // creation failed.
        String path = Environment.getExternalStorageDirectory() + "/qidaka/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    public void show() {
        // dialog stays null until permission has been granted, so before that, or after a denial,
        // show() does nothing.
        if (null != dialog) {
            dialog.show();
        }
    }
}

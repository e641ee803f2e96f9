/*
 * Lets the user see and change their avatar, and opens the name editor. The presenter loads the
 * profile, and this activity keeps the name and head_pic in fields. The camera and album rows ask
 * the presenter for an intent. The presenter hands it back through takePhoto or photoAlbum, and
 * the activity starts it for a result. onActivityResult copies the chosen image into one cache
 * file and passes it to the presenter for upload. Xiugaisucess then shows the new picture.
 */
package com.example.minong.my.myhead;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.minong.R;
import com.example.minong.activity.XiugainameActivity;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.bean.UserInfoBean;
import com.example.minong.hzh.bean.BaseBean;
import com.example.minong.hzh.constants.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人信息: shows the avatar and name; a new avatar is taken with the camera or picked from the
 * album, uploaded and saved; the name row opens the name change screen.
 */
public class MyHeadActivity extends BaseActivity<MyHeadView, MyHeadPresenter> implements MyHeadView {

    /**
     * Request codes that let onActivityResult tell the album answer from the camera answer. Any
     * other code leaves that method before anything is written or uploaded.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;

    @BindView(R.id.my_head_back)
    ImageView myHeadBack;
    @BindView(R.id.my_head_img)
    ImageView myHeadImg;
    @BindView(R.id.my_head_name)
    TextView myHeadName;
    @BindView(R.id.my_head_camera)
    TextView myHeadCamera;
    @BindView(R.id.my_head_album)
    TextView myHeadAlbum;

    /**
     * Set by loadUserInfo, and head_pic also by Xiugaisucess. Both stay null until the first
     * profile load returns, and the name row passes whatever they hold at the time of the click.
     */
    String name, head_pic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_head;
    }

    @Override
    public void initData() {
        presenter.getUserInfo();
    }

    /**
     * Back from the name change screen: the profile is loaded again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.getUserInfo();
    }

    @Override
    public void initClick() {
        myHeadBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myHeadCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter builds the capture intent and calls back takePhoto, which starts
                // it under REQUEST_CAMERA.
                presenter.takePhoto();
            }
        });
        myHeadAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter builds the pick intent and calls back photoAlbum, which starts it
                // under REQUEST_ALBUM.
                presenter.photoAlbum();
            }
        });
        myHeadName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry the name and avatar as they stand from the last load or upload.
                // They may be null if no load has answered yet.
                Intent intent = new Intent(MyHeadActivity.this, XiugainameActivity.class);
                intent.putExtra(Constants.NAME, name);
                intent.putExtra("head_pic", head_pic);
                startActivity(intent);
            }
        });
    }

    @Override
    public MyHeadView createView() {
        return this;
    }

    @Override
    public MyHeadPresenter createPresenter() {
        return new MyHeadPresenter(this);
    }

    @Override
    public void photoAlbum(Intent intent) {
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void takePhoto(Intent intent) {
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void loadUserInfo(UserInfoBean.DataBean dataBean) {
        // The values are kept for the name screen's extras as well as shown. Glide takes head_pic
        // as a url or path string.
        name = dataBean.getUsername();
        head_pic = dataBean.getHead_pic();
        myHeadName.setText(name);
        Glide.with(this).load(head_pic).into(myHeadImg);
    }

    @Override
    public void Xiugaisucess(BaseBean baseBean) {
        // The upload's src becomes the new head_pic, so a later tap on the name row passes the new
        // avatar. The name field keeps its loaded value.
        head_pic = baseBean.getSrc();
        Glide.with(this).load(head_pic).into(myHeadImg);
    }

    /**
     * The album answers with the picked image's uri, the camera with a small bitmap under "data";
     * either is written to a file in the cache and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns here with no toast and no upload.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Every pick reuses this one cache file name, so each new image overwrites the previous
        // copy.
        File file = new File(getCacheDir(), "head.jpg");
        try {
            switch (requestCode) {
                case REQUEST_ALBUM: {
                    // The picked image is copied through an 8192-byte buffer until read returns
                    // -1. For example, a 20000-byte image takes at least three reads, such as
                    // 8192, 8192 and 3616 bytes.
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    OutputStream out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    out.close();
                    break;
                }
                case REQUEST_CAMERA: {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    OutputStream out = new FileOutputStream(file);
                    // JPEG at quality 100 writes the thumbnail with the least loss the format
                    // allows.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    break;
                }
                default:
                    return;
            }
        } catch (IOException e) {
            // On a read or write failure the toast takes the place of the upload, because the
            // method returns before reaching it.
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after one of the two cases has written the file.
        presenter.UploadUserImage(file);
    }
}

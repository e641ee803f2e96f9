/*
 * Shows the merchant-settlement form, loads the category grid and submits the application. On
 * start it asks the presenter for the settlement data, and the adapter that comes back reports the
 * picked category into category_id. Each of the four image icons records a slot and opens a photo
 * dialog. When the picker returns, that slot is fixed, a compressed preview is shown and the file
 * is uploaded, and the returned src is saved in SPUtils under the slot's key. The submit button
 * checks the text fields in order and sends them with is_ziying, category_id and the four saved
 * srcs.
 */
package com.example.minong.hzh.activity.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.hzh.adapter.MyRuzhu_fenleiAdapter;
import com.example.minong.hzh.bean.AgainSettledBean;
import com.example.minong.hzh.bean.BaseBean;
import com.example.minong.hzh.utils.SPUtils;
import com.example.minong.hzh.utils.TakePhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻
 */
public class MyRuzuActivity extends BaseActivity<MyRuzhuView, MyRuzhuPresenter> implements MyRuzhuView {
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_btn)
    TextView include_right_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.shangjia_name)
    EditText shangjia_name;
    @BindView(R.id.shangjia_phone)
    EditText shangjia_phone;
    @BindView(R.id.shangjia_quancheng)
    EditText shangjia_quancheng;
    @BindView(R.id.shangjia_zhuyingshangpin)
    EditText shangjia_zhuyingshangpin;
    @BindView(R.id.img_icon1)
    ImageView img_icon1;
    @BindView(R.id.img_icon2)
    ImageView img_icon2;
    @BindView(R.id.img_icon3)
    ImageView img_icon3;
    @BindView(R.id.img_icon4)
    ImageView img_icon4;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.yes)
    TextView yes;
    //选择照片
    private List<LocalMedia> mJustPhotoList;
    //店铺选择照片结果
    private List<LocalMedia> mDianpuList;
    /**
     * Stays 0 until an icon is tapped, then holds 1 to 4 for the icon last tapped.
     */
    private int photoSlot = 0;
    /**
     * The slot the last picked photo is for, taken when the picker returns, so tapping another icon
     * before its upload is answered does not move it.
     */
    private int uploadSlot = 0;
    /**
     * 1 while the yes option is chosen, 0 for no; it starts at 1 and is sent as the string "1" or
     * "0".
     */
    private int is_ziying = 1;
    /**
     * Stays null until the category adapter calls back, and the submit check refuses to send while
     * it is null.
     */
    private String category_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ruzhu;
    }

    @Override
    public void initData() {
        includeTitle.setText("商家入驻");
        include_right_btn.setText("说明");
        include_right_btn.setTextColor(Color.parseColor("#ffff0009"));
        // The request runs asynchronously, and its adapter reaches the list later through
        // setAdapter, after the layout manager below is in place.
        presenter.againSettled();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The five-column grid manager replaces the linear one set just above, so the categories
        // show five per row.
        recyclerView.setLayoutManager(new GridLayoutManager(FlowManager.getContext(), 5)); //为RecyclerView设置平铺网格布局
    }

    @Override
    public void initClick() {

    }

    @Override
    public MyRuzhuView createView() {
        return this;
    }

    @OnClick({R.id.include_back, R.id.yes, R.id.no, R.id.butim, R.id.img_icon1, R.id.img_icon2, R.id.img_icon3, R.id.img_icon4})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.butim:
                // The checks run in this order and stop at the first failure. For example, with a
                // category and a name set but the phone empty, only the phone toast shows and
                // nothing is sent.
                if (category_id == null) {
                    Toast.makeText(MyRuzuActivity.this, "请选择商家分类", Toast.LENGTH_SHORT).show();
                } else if (shangjia_name.getText().toString().isEmpty()) {
                    Toast.makeText(MyRuzuActivity.this, "请填写商家名称", Toast.LENGTH_SHORT).show();
                } else if (shangjia_phone.getText().toString().isEmpty()) {
                    Toast.makeText(MyRuzuActivity.this, "请填写手机号码", Toast.LENGTH_SHORT).show();
                } else if (shangjia_quancheng.getText().toString().isEmpty()) {
                    Toast.makeText(MyRuzuActivity.this, "请填写商家全称", Toast.LENGTH_SHORT).show();

                } else if (shangjia_zhuyingshangpin.getText().toString().isEmpty()) {
                    Toast.makeText(MyRuzuActivity.this, "请填写主营商品", Toast.LENGTH_SHORT).show();
                } else {
                    // Each key was written by Xiugaisucess for one icon: slot 1 gives
                    // business_license, slot 2 id_card_z, slot 3 id_card_f and slot 4
                    // suppliers_image.
                    String business_license = SPUtils.getInstance().getString("SHENFEN_VERST");
                    String id_card_z = SPUtils.getInstance().getString("YING_PHOTO");
                    String id_card_f = SPUtils.getInstance().getString("DOOR_PHOTO");
                    String suppliers_image = SPUtils.getInstance().getString("ENV_PHOTO");
                    // The arguments follow Settled's parameter order: the full name goes before
                    // the phone, and the main-products text becomes suppliers_desc.
                    presenter.Settled(is_ziying + "", category_id, shangjia_name.getText().toString(), shangjia_quancheng.getText().toString(), shangjia_phone.getText().toString(), shangjia_zhuyingshangpin.getText().toString(), business_license, id_card_z, id_card_f, suppliers_image);
                }
                break;
            // Each icon records its slot number, 1 to 4, before opening the picker.
            // onActivityResult takes this value as the slot of the photo picked.
            case R.id.img_icon1: {
                photoSlot = 1;
                // All four icons open the same dialog with the same photo list, so photoSlot is
                // the only thing that tells them apart.
                TakePhotoDialog dialog = new TakePhotoDialog(this, 4, mJustPhotoList);
                dialog.show();
            }
            break;
            case R.id.img_icon2: {
                photoSlot = 2;
                TakePhotoDialog dialog = new TakePhotoDialog(this, 4, mJustPhotoList);
                dialog.show();
            }
            break;
            case R.id.img_icon3: {
                photoSlot = 3;
                TakePhotoDialog dialog = new TakePhotoDialog(this, 4, mJustPhotoList);
                dialog.show();
            }
            break;
            case R.id.img_icon4: {
                photoSlot = 4;
                TakePhotoDialog dialog = new TakePhotoDialog(this, 4, mJustPhotoList);
                dialog.show();
            }
            break;
            // Choosing no sets is_ziying to 0 and swaps the icons, so no shows dui_img and yes
            // shows cuo_img.
            case R.id.no:
                is_ziying = 0;
                Drawable drawable = getResources().getDrawable(R.mipmap.dui_img);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first or it would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                no.setCompoundDrawables(drawable, null, null, null);
                drawable = getResources().getDrawable(R.mipmap.cuo_img);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                yes.setCompoundDrawables(drawable, null, null, null);
                break;
            // The mirror of the no case: is_ziying becomes 1 and the two icons swap back.
            case R.id.yes:
                is_ziying = 1;
                Drawable drawable2 = getResources().getDrawable(R.mipmap.dui_img);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                yes.setCompoundDrawables(drawable2, null, null, null);
                drawable2 = getResources().getDrawable(R.mipmap.cuo_img);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                no.setCompoundDrawables(drawable2, null, null, null);
                break;
        }
    }

    @Override
    public MyRuzhuPresenter createPresenter() {
        return new MyRuzhuPresenter(this);
    }

    @Override
    public void againSettledSuccess(AgainSettledBean againSettledBean) {

    }


    @Override
    public void setAdapter(MyRuzhu_fenleiAdapter myRuzhuFenleiAdapter) {
        // The callback is registered before the adapter is attached, so any category tap after the
        // grid appears stores its id in category_id.
        myRuzhuFenleiAdapter.setCategory_Id(new MyRuzhu_fenleiAdapter.SetCategory_id() {
            @Override
            public void SetCategory_id(String categoryId) {
                category_id = categoryId;
            }
        });
        recyclerView.setAdapter(myRuzhuFenleiAdapter);
    }

    @Override
    public void Xiugaisucess(BaseBean baseBean) {
        // The slot the photo was picked for gets the uploaded image, whichever icon was tapped
        // since.
        switch (uploadSlot){
            case 0:
                //身份证正反面合影照片
                SPUtils.getInstance().put("SHENFEN_JUST", baseBean.getSrc());
                break;
            // Slots 1 to 4 each store the src under the key the submit step reads, and load the
            // remote image into the same icon, replacing the local preview.
            case 1:
                //营业执照
                SPUtils.getInstance().put("SHENFEN_VERST",baseBean.getSrc());
                Glide.with(this).load(baseBean.getSrc()).into(img_icon1);
                break;
            case 2:
                SPUtils.getInstance().put("YING_PHOTO", baseBean.getSrc());
                Glide.with(this).load(baseBean.getSrc()).into(img_icon2);

                break;
            case 3:
                //门店照片
                SPUtils.getInstance().put("DOOR_PHOTO",baseBean.getSrc());
                Glide.with(this).load(baseBean.getSrc()).into(img_icon3);
                break;
            case 4:
                SPUtils.getInstance().put("ENV_PHOTO", baseBean.getSrc());
                Glide.with(this).load(baseBean.getSrc()).into(img_icon4);
                break;
        }

    }

    /**
     * 点击填写弹窗的图片拍照回传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled pick changes neither uploadSlot
        // nor any image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择
                    mJustPhotoList = PictureSelector.obtainMultipleResult(data);
                    uploadSlot = photoSlot;

                    if (photoSlot == 20) {
                        mDianpuList = new ArrayList<>();
                        mDianpuList.addAll(mJustPhotoList);
                        List<File> files = new ArrayList<File>();
                        for (int i = 0; i < mDianpuList.size(); i++) {
                            File file = new File(mDianpuList.get(i).getCompressPath());
                            files.add(file);
                        }

                        // 上传图片操作
                        presenter.UploadUserImage(new File(mDianpuList.get(0).getCompressPath()));
                    } else {
                        // Only the first selected item is used, even if the picker returned more.
                        LocalMedia media = mJustPhotoList.get(0);

                        // Only a compressed result is previewed and uploaded; an uncompressed one
                        // produces neither a preview nor an upload.
                        if (media.isCompressed()) {
                            Glide.with(this).load(media.getCompressPath()).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The preview goes to the icon for uploadSlot, so a slot-2
                                    // pick fills img_icon2 even if another icon was tapped
                                    // meanwhile.
                                    switch (uploadSlot) {
                                        case 0:
                                            break;
                                        case 1:
                                            img_icon1.setImageDrawable(resource);
                                            break;
                                        case 2:
                                            img_icon2.setImageDrawable(resource);
                                            break;
                                        case 3:
                                            img_icon3.setImageDrawable(resource);
                                            break;
                                        case 4:
                                            img_icon4.setImageDrawable(resource);
                                            break;
                                    }
                                    // The upload starts only once the preview has loaded, and its
                                    // answer comes back through Xiugaisucess.
                                    presenter.UploadUserImage(new File(media.getCompressPath()));
                                    mJustPhotoList.clear();
                                }
                            });
                        }
                    }


                    // media was taken out of the list before this clear, so the later Glide
                    // callback still has its file path.
                    mJustPhotoList.clear();
                    break;
                default:
                    break;
            }
        }

    }
}

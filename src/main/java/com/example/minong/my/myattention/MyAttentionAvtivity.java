/*
 * Shows the screen listing the shops the user follows. getLayoutId supplies the layout whose views
 * are bound into the annotated fields. initData prepares an empty vertical list and asks the
 * presenter to load the follow records. The presenter later passes a built adapter back through
 * loadAdapter.
 */
package com.example.minong.my.myattention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.ProcessDialogUtil;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.adapter.MyAttentionAdapter;

public class MyAttentionAvtivity extends BaseActivity<MyAttentionView, MyAttentionPresenter> implements MyAttentionView {


    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.include_right_btn)
    TextView includeRightBtn;
    @BindView(R.id.myattention_recy)
    RecyclerView myattentionRecy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myattention;
    }

    @Override
    public void initData() {
        includeTitle.setText("关注店铺");
        ProcessDialogUtil.showProcessDialog(this);
        // The layout manager must be set before an adapter arrives, or the RecyclerView has no way
        // to lay out rows.
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        myattentionRecy.setLayoutManager(linearLayoutManager);

        // Only the user id and a type of "1" are sent, and the other three filters go as empty
        // strings. Appending "" makes the id a String, so a null stored value becomes the text
        // "null".
        presenter.UserFollow(SPUtil.getStringValue("userId")+"","","","1","");
    }

    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon just closes this activity and returns to the previous screen.
                finish();
            }
        });
    }

    @Override
    public MyAttentionView createView() {
        return this;
    }

    @Override
    public MyAttentionPresenter createPresenter() {
        // The activity is passed as the presenter's Context, and the presenter uses it for its
        // dialogs and toasts.
        return new MyAttentionPresenter(this);
    }

    @Override
    public void loadAdapter(MyAttentionAdapter myAdapter) {
        // This is called from the presenter's success callback, and each call replaces whatever
        // adapter the list held before.
        myattentionRecy.setAdapter(myAdapter);
    }
}

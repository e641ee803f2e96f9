/*
 * Shows the collected goods in a vertical list. initData sets the title and list layout, then asks
 * MyCollectionPresenter for the user's entries, using the user id stored in preferences. The
 * presenter delivers a ready adapter through loadAdapter, which attaches it. Back finishes the
 * screen.
 */
package com.example.minong.my.mycollection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.hzh.adapter.MyShoucangAdapter;

/**
 * Lists the goods the user collects, in the followed-shops screen's form; the list comes back
 * through loadAdapter.
 */
public class MyCollectionAvtivity extends BaseActivity<MyCollectionView, MyCollectionPresenter> implements MyCollectionView {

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
        return R.layout.activity_mycollection;
    }

    @Override
    public void initData() {
        // The title is set in code because the header layout is shared.
        includeTitle.setText("我的收藏");
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        // VERTICAL is already LinearLayoutManager's default, so this line only states it.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager has to be set before loadAdapter attaches the adapter, or the list
        // shows no items.
        myattentionRecy.setLayoutManager(linearLayoutManager);

        // Type "2" asks for the collected goods (type "1" gives the followed shops).
        presenter.UserFollow(SPUtil.getStringValue("userId")+"","","","2","");
    }

    /**
     * Only the back button gets a listener here.
     */
    @Override
    public void initClick() {
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public MyCollectionView createView() {
        return this;
    }

    @Override
    public MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter(this);
    }

    /**
     * Called by the presenter once the data is in, and each call replaces whatever adapter the
     * list had.
     */
    @Override
    public void loadAdapter(MyShoucangAdapter myAdapter) {
        myattentionRecy.setAdapter(myAdapter);
    }
}

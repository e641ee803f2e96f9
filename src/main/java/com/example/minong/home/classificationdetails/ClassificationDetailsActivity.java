/*
 * Shows searched or category goods in a two-column grid. initData sets the title from
 * searchContent, fixes the grid layout and asks the presenter for goods. The presenter answers
 * through loadAdapter, which only attaches the adapter it built.
 */
package com.example.minong.home.classificationdetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.home.adapter.ClassificationDetailsAdapter;

/**
 * Goods of a category or a search: the extras searchContent (the title, and the words searched
 * for), id and style (1: the goods of category id).
 */
public class ClassificationDetailsActivity extends BaseActivity<ClassificationDetailsView, ClassificationDetailsPresenter>
        implements ClassificationDetailsView {
    private RecyclerView goodsRec;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_details;
    }

    @Override
    public void initData() {
        String searchContent = getIntent().getStringExtra("searchContent");
        ((TextView) findViewById(R.id.classification_title)).setText(searchContent);
        goodsRec = findViewById(R.id.classification_rec);
        goodsRec.setLayoutManager(new GridLayoutManager(this, 2));
        // Absent extras default to 0, so a launch carrying only searchContent, as from
        // SearchActivity, takes the keyword path; with style 1 the words only fill the title.
        presenter.getGoods(searchContent, getIntent().getIntExtra("id", 0), getIntent().getIntExtra("style", 0));
    }

    @Override
    public void initClick() {
        findViewById(R.id.classification_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadAdapter(ClassificationDetailsAdapter adapter) {
        // Called from the network callback; the layout manager set in initData is already in
        // place.
        goodsRec.setAdapter(adapter);
    }

    @Override
    public ClassificationDetailsView createView() {
        return this;
    }

    @Override
    public ClassificationDetailsPresenter createPresenter() {
        return new ClassificationDetailsPresenter(this);
    }
}

/*
 * Runs a keyword search and keeps its history in a DBFlow table. A button press trims the box
 * text; search then deletes any equal row tagged "goods", inserts a fresh one, redraws the history
 * and starts ClassificationDetailsActivity with the words. showHistory rebuilds the whole list
 * from the table each time, so initData must find both views before it first runs. Tapping a
 * history entry goes through the same search path. The MVP hooks return no view and no presenter,
 * and the screen queries the database itself.
 */
package com.example.minong.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.minong.R;
import com.example.minong.base.mvp.BaseActivity;
import com.example.minong.base.mvp.BasePresenter;
import com.example.minong.base.mvp.IView;
import com.example.minong.dbflow.SearchHistoryBean;
import com.example.minong.dbflow.SearchHistoryBean_Table;
import com.example.minong.home.classificationdetails.ClassificationDetailsActivity;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * Search: the words go to the goods list and into the search history, which is kept in the
 * app's database and shown here, newest first.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Written on insert and matched on delete and select, so rows of other types in the same table
     * are neither removed nor shown.
     */
    private static final String TYPE_GOODS = "goods";
    private EditText searchEdit;
    private LinearLayout historyList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        searchEdit = findViewById(R.id.search_edit);
        historyList = findViewById(R.id.search_history);
        showHistory();
    }

    @Override
    public void initClick() {
        findViewById(R.id.search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so "tea" and " tea " are one history entry, and a blank box becomes
                // empty.
                search(searchEdit.getText().toString().trim());
            }
        });
    }

    private void search(String content) {
        // Empty text stores nothing and opens nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The same words searched again move to the top rather than stand twice.
        SQLite.delete(SearchHistoryBean.class)
                .where(SearchHistoryBean_Table.content.eq(content), SearchHistoryBean_Table.type.eq(TYPE_GOODS))
                .execute();
        SearchHistoryBean history = new SearchHistoryBean();
        history.setContent(content);
        history.setType(TYPE_GOODS);
        FlowManager.getModelAdapter(SearchHistoryBean.class).insert(history);
        // Redrawn before leaving, so going back shows the new entry on top.
        showHistory();
        Intent intent = new Intent(this, ClassificationDetailsActivity.class);
        intent.putExtra("searchContent", content);
        startActivity(intent);
    }

    private void showHistory() {
        // Cleared first; otherwise every call would append the whole list again.
        historyList.removeAllViews();
        List<SearchHistoryBean> histories = SQLite.select().from(SearchHistoryBean.class)
                .where(SearchHistoryBean_Table.type.eq(TYPE_GOODS)).queryList();
        // Walks from the end: rows returned as a, b, c are added as c, b, a, so the row inserted
        // last comes first.
        for (int i = histories.size() - 1; i >= 0; i--) {
            final String content = histories.get(i).getContent();
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_search_history, historyList, false);
            item.setText(content);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reruns search, which deletes and reinserts this row, so tapping b in c, b, a
                    // gives b, c, a.
                    searchEdit.setText(content);
                    search(content);
                }
            });
            historyList.addView(item);
        }
    }

    @Override
    public IView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}

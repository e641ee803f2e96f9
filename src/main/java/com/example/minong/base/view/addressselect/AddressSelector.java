/*
 * Builds its own view tree in code: a 44 dp tab row above a 300 dp ListView backed by an
 * ArrayAdapter of names. The methods share three pieces of state: tabs, cities (kept in step with
 * the adapter's rows) and selected, the index of the current tab. setTabAmount must run before the
 * first pick, because pick and showTab index into tabs.
 */
package com.example.minong.base.view.addressselect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: a row of tabs, one per level (province, city, district), over the list of the
 * selected tab. The caller fills the list (setCities) as each level loads. Picking an entry names
 * its tab after it and moves on to the next tab, which waits empty for its list; a tab tapped
 * again is reported to the caller, who shows that level's list.
 */
public class AddressSelector extends LinearLayout {
    private LinearLayout tabLayout;
    private ListView listView;
    private ArrayAdapter<String> listAdapter;
    private List<Tab> tabs = new ArrayList<>();
    /**
     * Kept in the same order as the adapter's rows, so a clicked position maps straight to its
     * entity.
     */
    private List<CityInterface> cities = new ArrayList<>();
    /**
     * Index of the highlighted tab; pick writes the chosen name into this tab.
     */
    private int selected;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cities, which setCities fills in step with the adapter.
                pick(cities.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(300)));
    }

    /**
     * Makes one tab per level; only the first shows until an entry is picked.
     */
    public void setTabAmount(int amount) {
        // A second call rebuilds every tab from scratch; amount must be at least 1, since
        // showTab(0) at the end reads the first tab.
        tabLayout.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            final Tab tab = new Tab(i, new TextView(getContext()));
            tab.textView.setGravity(Gravity.CENTER);
            tab.textView.setPadding(dp(12), 0, dp(12), 0);
            tab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current tab only notifies the listener. Tapping another tab
                    // re-highlights it but neither hides later tabs nor reloads the list; the
                    // listener has to do that.
                    if (tab.index == selected) {
                        if (onTabSelectedListener != null) {
                            onTabSelectedListener.onTabReselected(AddressSelector.this, tab);
                        }
                    } else {
                        select(tab.index);
                        if (onTabSelectedListener != null) {
                            onTabSelectedListener.onTabSelected(AddressSelector.this, tab);
                        }
                    }
                }
            });
            tabLayout.addView(tab.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        showTab(0);
    }

    public void setCities(List<? extends CityInterface> cities) {
        // Copying means later changes to the caller's list cannot put entities out of step with
        // the rows.
        this.cities = new ArrayList<>(cities);
        listAdapter.clear();
        for (CityInterface city : cities) {
            listAdapter.add(city.getCityName());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    private void pick(CityInterface city) {
        // With three tabs, a pick on tab 0 names tab 0, reveals tab 1 waiting for a pick and
        // empties the list. A pick on tab 2, the last one, only renames it and leaves the list as
        // it is.
        int tabPosition = selected;
        tabs.get(tabPosition).textView.setText(city.getCityName());
        if (tabPosition + 1 < tabs.size()) {
            showTab(tabPosition + 1);
            // The list is emptied before the listener runs, so a listener that loads the next
            // level through setCities fills a clean list.
            setCities(new ArrayList<CityInterface>());
        }
        if (onItemClickListener != null) {
            // tabPosition is the level of the pick, captured before showTab moved selected
            // forward.
            onItemClickListener.itemClick(this, city, tabPosition);
        }
    }

    /**
     * Shows tab index, waiting for a pick, and hides the tabs after it.
     */
    private void showTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            // Tabs up to index stay visible with their earlier names, and later ones are hidden.
            // Re-picking on tab 0 while tab 2 is showing therefore hides tab 2.
            tabs.get(i).textView.setVisibility(i <= index ? VISIBLE : GONE);
        }
        tabs.get(index).textView.setText("请选择");
        select(index);
    }

    private void select(int index) {
        selected = index;
        for (Tab tab : tabs) {
            tab.textView.setTextColor(Color.parseColor(tab.index == index ? "#FF0009" : "#333333"));
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels by screen density and truncates: 44 dp at density 2.625 is 115.5,
        // giving 115.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Pairs a tab's position with its view; the outer class reaches the private textView, while
     * listeners get only the index through getIndex.
     */
    public static class Tab {
        private int index;
        private TextView textView;

        Tab(int index, TextView textView) {
            this.index = index;
            this.textView = textView;
        }

        public int getIndex() {
            return index;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }
}

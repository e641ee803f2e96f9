/*
 * Stand-in for zhy FlowLayout's TagAdapter (the library is not served in a fitting form): the tags
 * of a TagFlowLayout and which of them start selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    final Set<Integer> preSelected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Redraws the tags of the layout this adapter is set on, if any. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    public void setSelectedList(int... poss) {
        preSelected.clear();
        for (int pos : poss) {
            preSelected.add(pos);
        }
        notifyDataChanged();
    }
}

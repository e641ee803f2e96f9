/*
 * Creates and binds one RecyclerView holder without a position or data item. The two constants
 * reserve single high-bit view types for empty and header rows, and a plain holder class serves as
 * the empty view.
 */
package com.example.minong.hzh.video.expandableadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewProducer {

    int VIEW_TYPE_EMPTY  = 1 << 30;
    int VIEW_TYPE_HEADER = 1 << 29;

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder);

    class DefaultEmptyViewHolder extends RecyclerView.ViewHolder {

        public DefaultEmptyViewHolder(View itemView) {
            super(itemView);
        }

    }
}

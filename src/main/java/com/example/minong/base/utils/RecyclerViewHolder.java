package com.example.minong.base.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder of MyRecyclerAdapter: finds each view once and sets text and images by view id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Views found by id for this holder, so a reused row searches for each id only once.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // An id missing from the row stays null, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type throws ClassCastException where
        // the result is assigned.
        return (T) view;
    }

    public RecyclerViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RecyclerViewHolder setImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // A new Glide load into the same ImageView replaces the earlier one, so a recycled row
        // shows its own picture.
        Glide.with(itemView.getContext()).load(url).into(imageView);
        return this;
    }

    /**
     * Fresco is not in the build: the picture goes into the ImageView through Glide, as in
     * setImageUrl.
     */
    public RecyclerViewHolder setImageFresco(int viewId, String url) {
        return setImageUrl(viewId, url);
    }
}

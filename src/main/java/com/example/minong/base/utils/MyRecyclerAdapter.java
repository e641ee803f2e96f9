/*
 * Subclasses give the row layout and fill each row in convert. The base class inflates the rows,
 * sends row clicks to an item listener and holds two listeners that convert can pass child views
 * to. The list is kept as given, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.example.minong.base.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's list adapters: one layout per row, bound by convert with the row's item.
 */
public abstract class MyRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context context;
    protected List<T> mList;
    private int mLayoutId;
    /**
     * Set when the adapter is attached and passed as the parent in item clicks; it is null before
     * then.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    /**
     * Protected so convert can call it for clicks on a row's child views; nothing in this class
     * calls it.
     */
    protected ViewOnClickListener viewOnClickListener;
    protected ViewTwoOnClickListener viewTwoOnClickListener;

    public MyRecyclerAdapter(Context context, List<T> mList, int mLayoutId) {
        this.context = context;
        this.mList = mList;
        this.mLayoutId = mLayoutId;
    }

    public abstract void convert(RecyclerViewHolder holder, T data, int position);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(mLayoutId, parent, false);
        final RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // A row click goes to the item listener set at that time; a listener convert puts on the
        // row itself replaces this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder was made,
                // because a holder is reused for other rows. NO_POSITION during a layout change
                // drops the click.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(recyclerView, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        // The item at the position is passed along with the position, so convert need not index
        // the list itself.
        convert(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClick(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }

    public void setViewTwoOnClickListener(ViewTwoOnClickListener viewTwoOnClickListener) {
        this.viewTwoOnClickListener = viewTwoOnClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * Handed a row's view so the caller can set its own click on it.
     */
    public interface ViewOnClickListener {
        void ViewOnClick(View view, int position);
    }

    public interface ViewTwoOnClickListener {
        void ViewTwoOnClick(View firstView, View secondView, int position);
    }
}

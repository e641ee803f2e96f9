/*
 * RecyclerView subclass whose three constructors each pass their arguments to the matching
 * RecyclerView constructor and keep the context. It adds no other behavior.
 */
package com.example.minong.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CustomeRecyclerView extends RecyclerView {

    /**
     * Holds the context given to whichever constructor ran; nothing in this class reads it.
     */
    private Context mContext;
    public CustomeRecyclerView(Context context) {
        super(context);
        mContext = context;
    }

    public CustomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CustomeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }


}

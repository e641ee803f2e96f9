package com.example.minong.base.mvp;

import android.content.Context;

/**
 * Holds the context and the attached view; getView() is null once the view is detached.
 */
public abstract class BasePresenter<V extends IView> {
    protected Context mContext;
    private V view;

    public BasePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * onViewDestroy runs after the view is cleared, so getView() there returns null.
     */
    public void detachView() {
        view = null;
        onViewDestroy();
    }

    public V getView() {
        return view;
    }

    protected abstract void onViewDestroy();
}

/*
 * Does for a fragment what BaseActivity does for an activity, tied to the life of the fragment's
 * view. Setup runs in onCreateView, initData and initClick run in onViewCreated, and teardown runs
 * in onDestroyView. A fragment whose view is recreated goes through the whole cycle again.
 */
package com.example.minong.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates the layout, binds the views, registers the fragment's @Subscribe methods with the
 * EventBus, attaches the presenter to the view, then runs initData and initClick.
 */
public abstract class BaseFragment<V extends IView, P extends BasePresenter> extends Fragment {
    protected P presenter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views are looked up in the inflated view, not the activity, because the view is not yet
        // attached.
        unbinder = ButterKnife.bind(this, view);
        // Uses the activity's check, so only a fragment with public @Subscribe methods is
        // registered.
        BaseActivity.registerEvents(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(createView());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after onCreateView has returned, so the bound views and the presenter are ready.
        initData();
        initClick();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initClick();

    public abstract V createView();

    public abstract P createPresenter();
}

/*
 * Each screen extends this class and supplies its layout, views, presenter and setup through the
 * abstract methods. onCreate calls them in a fixed order, and onDestroy undoes the registrations.
 * The activity stays recorded in AppManager for its whole life.
 */
package com.example.minong.base.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.minong.base.utils.AppManager;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sets the layout, binds the views, registers the screen's @Subscribe methods with the EventBus,
 * attaches the presenter to the view, then runs initData and initClick.
 */
public abstract class BaseActivity<V extends IView, P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        // The layout must be set before binding, since ButterKnife looks the views up in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        registerEvents(this);
        // A null presenter is allowed; the screen then attaches and detaches nothing.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(createView());
        }
        // These run last, so they can use the bound views and the attached presenter.
        initData();
        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached before the views are unbound, so its onViewDestroy runs while
        // the fields are still set.
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * Registers a screen that has @Subscribe methods with the EventBus (EventBus refuses one that
     * has none).
     */
    static void registerEvents(Object screen) {
        // getMethods lists only public methods, inherited ones included, so a non-public
        // @Subscribe method does not cause registration. One register call on the first match is
        // enough, because EventBus finds all of the screen's subscriber methods itself.
        for (Method method : screen.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(screen);
                return;
            }
        }
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initClick();

    public abstract V createView();

    public abstract P createPresenter();
}

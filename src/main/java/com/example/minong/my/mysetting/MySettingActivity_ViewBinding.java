/*
 * Fills the eleven view fields of a MySettingActivity and clears them on unbind. These are the
 * back icon, the authentication, address, safety and about rows, the quit text, the avatar and
 * nickname, the head row, and the cache text and row. The single-argument constructor searches the
 * activity's window. The other constructor searches a given root. Every lookup is required, so a
 * missing id or a view that is not the declared class fails during binding.
 */
package com.example.minong.my.mysetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;

public class MySettingActivity_ViewBinding implements Unbinder {
    private MySettingActivity target;

    public MySettingActivity_ViewBinding(MySettingActivity target) {
        // The decor view covers the whole window, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when a lookup fails.
        target.mysettingBack = Utils.findRequiredViewAsType(source, R.id.mysetting_back, "field 'mysettingBack'", ImageView.class);
        target.mysettingAuthentication = Utils.findRequiredViewAsType(source, R.id.mysetting_authentication, "field 'mysettingAuthentication'", LinearLayout.class);
        target.mysettingSite = Utils.findRequiredViewAsType(source, R.id.mysetting_site, "field 'mysettingSite'", LinearLayout.class);
        target.mysettingSafety = Utils.findRequiredViewAsType(source, R.id.mysetting_safety, "field 'mysettingSafety'", LinearLayout.class);
        target.mysettingAbout = Utils.findRequiredViewAsType(source, R.id.mysetting_about, "field 'mysettingAbout'", LinearLayout.class);
        target.mysettingQuitBack = Utils.findRequiredViewAsType(source, R.id.mysetting_quit_back, "field 'mysettingQuitBack'", TextView.class);
        target.mySettingHead = Utils.findRequiredViewAsType(source, R.id.my_setting_head, "field 'mySettingHead'", ImageView.class);
        target.mySettingNick = Utils.findRequiredViewAsType(source, R.id.my_setting_nick, "field 'mySettingNick'", TextView.class);
        target.mySettingHeadLin = Utils.findRequiredViewAsType(source, R.id.my_setting_head_lin, "field 'mySettingHeadLin'", RelativeLayout.class);
        target.mySettingCatch = Utils.findRequiredViewAsType(source, R.id.my_setting_catch, "field 'mySettingCatch'", TextView.class);
        target.mySettingClearCatch = Utils.findRequiredViewAsType(source, R.id.my_setting_clear_catch, "field 'mySettingClearCatch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a second unbind() throws and
        // does not clear the fields twice.
        this.target = null;

        target.mysettingBack = null;
        target.mysettingAuthentication = null;
        target.mysettingSite = null;
        target.mysettingSafety = null;
        target.mysettingAbout = null;
        target.mysettingQuitBack = null;
        target.mySettingHead = null;
        target.mySettingNick = null;
        target.mySettingHeadLin = null;
        target.mySettingCatch = null;
        target.mySettingClearCatch = null;
    }
}

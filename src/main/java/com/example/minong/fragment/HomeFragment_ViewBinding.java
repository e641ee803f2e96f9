/*
 * Binds the home screen's views from a root view into a HomeFragment's fields, and later releases
 * them. The constructor looks up each required view by id, casts it to the field's declared type
 * and stores it on the target. Nine image views also get a debounced click listener that forwards
 * to target.onViewClicked, and those nine views are kept in private fields. unbind is meant to be
 * called once after construction: it clears every field the constructor set, detaches the nine
 * listeners and drops the target, so a second call throws.
 */
package com.example.minong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.example.minong.base.view.CustomeRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private HomeFragment target;

    /**
     * Each of these nine fields keeps one clickable view so unbind can detach its listener; they
     * are assigned only in the constructor, in the same order the listeners are attached and later
     * removed.
     */
    private View view7f090203;
    private View view7f090204;
    private View view7f0901eb;
    private View view7f0901ed;
    private View view7f0901ec;
    private View view7f0901ea;
    private View view7f0901f7;
    private View view7f0901f8;
    private View view7f0901f9;

    /**
     * source is the root view that must contain every id looked up below, and target must declare
     * each bound field with a type matching the cast used here.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception whose message includes the quoted description if the id
        // is absent under source or the view is of a different type, so the layout and the
        // fragment's field types have to change together.
        target.homeAddress = Utils.findRequiredViewAsType(source, R.id.home_address, "field 'homeAddress'", TextView.class);
        target.homeAddressLin = Utils.findRequiredViewAsType(source, R.id.home_address_lin, "field 'homeAddressLin'", LinearLayout.class);
        target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
        target.homeMessage = Utils.findRequiredViewAsType(source, R.id.home_message, "field 'homeMessage'", LinearLayout.class);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
        target.homeTopRec = Utils.findRequiredViewAsType(source, R.id.home_top_rec, "field 'homeTopRec'", CustomeRecyclerView.class);
        target.homeZuheRecy = Utils.findRequiredViewAsType(source, R.id.home_zuhe_recy, "field 'homeZuheRecy'", LinearLayout.class);
        target.zuhelin = Utils.findRequiredViewAsType(source, R.id.zuhelin, "field 'zuhelin'", RelativeLayout.class);
        target.gonggao = Utils.findRequiredViewAsType(source, R.id.gonggao, "field 'gonggao'", ImageView.class);
        target.zhejo = Utils.findRequiredViewAsType(source, R.id.zhejo, "field 'zhejo'", RelativeLayout.class);
        target.homeRecyShiliu = Utils.findRequiredViewAsType(source, R.id.home_recy_shiliu, "field 'homeRecyShiliu'", LinearLayout.class);
        target.homeDijia = Utils.findRequiredViewAsType(source, R.id.home_dijia, "field 'homeDijia'", RelativeLayout.class);
        target.homeRecyCenter = Utils.findRequiredViewAsType(source, R.id.home_recy_center, "field 'homeRecyCenter'", RecyclerView.class);
        target.smartData = Utils.findRequiredViewAsType(source, R.id.smart_data, "field 'smartData'", SmartRefreshLayout.class);
        target.scrollviewHome = Utils.findRequiredViewAsType(source, R.id.scrollview_home, "field 'scrollviewHome'", NestedScrollView.class);
        target.zhekou = Utils.findRequiredViewAsType(source, R.id.zhekou, "field 'zhekou'", ImageView.class);
        target.homeSlideIndicatorPoint = Utils.findRequiredViewAsType(source, R.id.home_slide_indicator_point, "field 'homeSlideIndicatorPoint'", SeekBar.class);
        target.homeTodayNew = Utils.findRequiredViewAsType(source, R.id.home_today_new, "field 'homeTodayNew'", TextView.class);
        target.homeTodayGuess = Utils.findRequiredViewAsType(source, R.id.home_today_guess, "field 'homeTodayGuess'", TextView.class);
        target.homeTodayBaopin = Utils.findRequiredViewAsType(source, R.id.home_today_baopin, "field 'homeTodayBaopin'", TextView.class);
        target.homeTodayBaopinSheng = Utils.findRequiredViewAsType(source, R.id.home_today_baopin_sheng, "field 'homeTodayBaopinSheng'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", LinearLayout.class);
        target.homeBottom = Utils.findRequiredViewAsType(source, R.id.home_bottom, "field 'homeBottom'", RecyclerView.class);
        target.ll_home_today_new = Utils.findRequiredViewAsType(source, R.id.ll_home_today_new, "field 'll_home_today_new'", LinearLayout.class);
        target.ll_home_today_baopin = Utils.findRequiredViewAsType(source, R.id.ll_home_today_baopin, "field 'll_home_today_baopin'", LinearLayout.class);
        target.homeBg = Utils.findRequiredViewAsType(source, R.id.home_bg, "field 'homeBg'", ImageView.class);
        // The field name and the id differ here: hometopBanner is filled from R.id.banner, not
        // from an id named after the field.
        target.hometopBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'hometopBanner'", Banner.class);
        // For clickable views the lookup and the cast are done in two steps so the same View
        // object can be stored on the target and also kept locally for its listener; the
        // description names the method too, because a missing view breaks the click handler as
        // well as the field.
        View view = Utils.findRequiredView(source, R.id.home_two_img_one, "field 'home_two_img_one' and method 'onViewClicked'");
        target.home_two_img_one = Utils.castView(view, R.id.home_two_img_one, "field 'home_two_img_one'", ImageView.class);
        // Kept so unbind can later call setOnClickListener(null) on exactly this view.
        view7f090203 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been dispatched; all nine listeners call the same target.onViewClicked and pass the
        // clicked view, so that one method has to branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above for the remaining eight image views; only the id, the target field
        // and the holding field change from one block to the next.
        view = Utils.findRequiredView(source, R.id.home_two_img_two, "field 'home_two_img_two' and method 'onViewClicked'");
        target.home_two_img_two = Utils.castView(view, R.id.home_two_img_two, "field 'home_two_img_two'", ImageView.class);
        view7f090204 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_four_img_one, "field 'home_four_img_one' and method 'onViewClicked'");
        target.home_four_img_one = Utils.castView(view, R.id.home_four_img_one, "field 'home_four_img_one'", ImageView.class);
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_four_img_two, "field 'home_four_img_two' and method 'onViewClicked'");
        target.home_four_img_two = Utils.castView(view, R.id.home_four_img_two, "field 'home_four_img_two'", ImageView.class);
        view7f0901ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_four_img_three, "field 'home_four_img_three' and method 'onViewClicked'");
        target.home_four_img_three = Utils.castView(view, R.id.home_four_img_three, "field 'home_four_img_three'", ImageView.class);
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_four_img_four, "field 'home_four_img_four' and method 'onViewClicked'");
        target.home_four_img_four = Utils.castView(view, R.id.home_four_img_four, "field 'home_four_img_four'", ImageView.class);
        view7f0901ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_three_left, "field 'home_three_left' and method 'onViewClicked'");
        target.home_three_left = Utils.castView(view, R.id.home_three_left, "field 'home_three_left'", ImageView.class);
        view7f0901f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_three_right_one, "field 'home_three_right_one' and method 'onViewClicked'");
        target.home_three_right_one = Utils.castView(view, R.id.home_three_right_one, "field 'home_three_right_one'", ImageView.class);
        view7f0901f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_three_right_two, "field 'home_three_right_two' and method 'onViewClicked'");
        target.home_three_right_two = Utils.castView(view, R.id.home_three_right_two, "field 'home_three_right_two'", ImageView.class);
        view7f0901f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local first so the fields can still be cleared after
        // this.target is set to null.
        HomeFragment target = this.target;
        // A second unbind finds target already null and throws here, before touching any view or
        // listener again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field reset so any later unbind call fails the check above instead of
        // running twice.
        this.target = null;

        // Nulling every bound field drops the fragment's references to the old view hierarchy;
        // code in the fragment must not use these fields after unbind until a new binding fills
        // them again.
        target.homeAddress = null;
        target.homeAddressLin = null;
        target.homeSearch = null;
        target.homeMessage = null;
        target.relative = null;
        target.homeTopRec = null;
        target.homeZuheRecy = null;
        target.zuhelin = null;
        target.gonggao = null;
        target.zhejo = null;
        target.homeRecyShiliu = null;
        target.homeDijia = null;
        target.homeRecyCenter = null;
        target.smartData = null;
        target.scrollviewHome = null;
        target.zhekou = null;
        target.homeSlideIndicatorPoint = null;
        target.homeTodayNew = null;
        target.homeTodayGuess = null;
        target.homeTodayBaopin = null;
        target.homeTodayBaopinSheng = null;
        target.homeTitle = null;
        target.homeBottom = null;
        target.ll_home_today_new = null;
        target.ll_home_today_baopin = null;
        target.homeBg = null;
        target.hometopBanner = null;
        target.home_two_img_one = null;
        target.home_two_img_two = null;
        target.home_four_img_one = null;
        target.home_four_img_two = null;
        target.home_four_img_three = null;
        target.home_four_img_four = null;
        target.home_three_left = null;
        target.home_three_right_one = null;
        target.home_three_right_two = null;

        // Each listener captures target, so removing it breaks the link from the view back to the
        // fragment; the holding field is then cleared. All nine fields are dereferenced without a
        // null check, which relies on the constructor having finished.
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f090204.setOnClickListener(null);
        view7f090204 = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        view7f0901f7.setOnClickListener(null);
        view7f0901f7 = null;
        view7f0901f8.setOnClickListener(null);
        view7f0901f8 = null;
        view7f0901f9.setOnClickListener(null);
        view7f0901f9 = null;
    }
}

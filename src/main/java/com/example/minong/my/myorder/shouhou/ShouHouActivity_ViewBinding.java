/*
 * Fills the view fields of a ShouHouActivity (back, title and right icons, a right-hand text
 * button, a TabLayout and a ViewPager) and clears them again. One constructor searches the
 * activity's whole window; the other searches a root view the caller gives. Every lookup is
 * required, so a missing id or a view of the wrong type fails during binding, not later. unbind()
 * releases the activity and nulls each field it set.
 */
package com.example.minong.my.myorder.shouhou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.minong.R;
import com.google.android.material.tabs.TabLayout;

public class ShouHouActivity_ViewBinding implements Unbinder {
    private ShouHouActivity target;

    public ShouHouActivity_ViewBinding(ShouHouActivity target) {
        // Searches from the decor view, so the activity's layout must already be inflated when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ShouHouActivity_ViewBinding(ShouHouActivity target, View source) {
        this.target = target;

        target.includeBack = Utils.findRequiredViewAsType(source, R.id.include_back, "field 'includeBack'", ImageView.class);
        target.includeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'includeTitle'", TextView.class);
        target.includeRight = Utils.findRequiredViewAsType(source, R.id.include_right, "field 'includeRight'", ImageView.class);
        target.includeRightBtn = Utils.findRequiredViewAsType(source, R.id.include_right_btn, "field 'includeRightBtn'", TextView.class);
        target.lingyangTab = Utils.findRequiredViewAsType(source, R.id.lingyang_tab, "field 'lingyangTab'", TabLayout.class);
        target.lingyangViewpager = Utils.findRequiredViewAsType(source, R.id.lingyang_viewpager, "field 'lingyangViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShouHouActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind() fails the null
        // check above and throws.
        this.target = null;

        target.includeBack = null;
        target.includeTitle = null;
        target.includeRight = null;
        target.includeRightBtn = null;
        target.lingyangTab = null;
        target.lingyangViewpager = null;
    }
}

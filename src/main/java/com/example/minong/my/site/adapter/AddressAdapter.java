/*
 * Binds each AddressBean to an address row showing the consignee, the phone number, the region,
 * the full address text and a default badge. Tapping a row posts the bean and then the "finsh1"
 * string on the default EventBus, which SiteActivity uses to close when it was opened for picking.
 * A long press toggles a delete overlay whose confirm text calls SitePresenter.DelUserAddress with
 * the row's address id. The edit button is only registered here; SitePresenter.getAddress handles
 * its clicks.
 */
package com.example.minong.my.site.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.minong.R;
import com.example.minong.bean.AddressBean;
import com.example.minong.my.site.SitePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * One flag for the whole adapter rather than one per row: true means the next long press shows
     * the overlay, false means it hides it. Tapping the overlay or confirming a delete resets it
     * to true.
     */
    Boolean flag = true;
    SitePresenter sitePresenter;

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<AddressBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // mContext is set once rows are created, so the presenter is made here.
        sitePresenter = new SitePresenter(mContext);
        // An is_default of 1 shows the badge; any other value hides both the badge and the check
        // view.
        if (item.getIs_default() == 1) {
            helper.getView(R.id.default_address).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.address_check).setVisibility(View.GONE);
            helper.getView(R.id.default_address).setVisibility(View.GONE);
        }
        helper.setText(R.id.address_address, item.getProvinceName() + item.getCityName() + item.getDistrictName());
        helper.setText(R.id.address_phone, item.getMobile());
        helper.setText(R.id.address_name, item.getConsignee());
        // The town is appended only when non-null. The parts are joined with no separator, e.g.
        // province, city, district and town strings run straight together.
        if (item.getTwonName() == null) {
            helper.setText(R.id.amend_address_detailed, item.getProvinceName() + item.getCityName() + item.getDistrictName());
        } else {
            helper.setText(R.id.amend_address_detailed, item.getProvinceName() + item.getCityName() + item.getDistrictName() + item.getTwonName());
        }
        // Registering the edit button is what routes its clicks to the item-child listener set in
        // SitePresenter.getAddress.
        helper.addOnClickListener(R.id.address_bianji);
        RelativeLayout guanzhubg = helper.getView(R.id.rl_guanzhubg);
        RelativeLayout xuanzedizhi = helper.getView(R.id.xuanzedizhi);
        TextView tv_quxiaoguanzhu = helper.getView(R.id.tv_quxiaoguanzhu);
        //点击返回所选地址
        if (item != null) {
            xuanzedizhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is posted before "finsh1", so subscribers receive the chosen
                    // address before SiteActivity, in mode 1, finishes.
                    EventBus.getDefault().post(item);
                    EventBus.getDefault().post("finsh1");
                }
            });
        }
        //长按切换删除按钮的显示
        xuanzedizhi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (flag){
                    guanzhubg.setVisibility(View.VISIBLE);
                    tv_quxiaoguanzhu.setVisibility(View.VISIBLE);
                    flag = false;
                } else {
                    guanzhubg.setVisibility(View.GONE);
                    tv_quxiaoguanzhu.setVisibility(View.GONE);
                    flag = true;
                }
                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            }
        });
        // Tapping the overlay background cancels the delete without sending anything.
        guanzhubg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
                flag = true;
            }
        });
        tv_quxiaoguanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete request, then hides the controls; the list screen opens again
                // once it is done.
                sitePresenter.DelUserAddress(item.getAddress_id());
                guanzhubg.setVisibility(View.GONE);
                tv_quxiaoguanzhu.setVisibility(View.GONE);
                flag = true;
            }
        });
        sitePresenter.getAddress();
    }
}

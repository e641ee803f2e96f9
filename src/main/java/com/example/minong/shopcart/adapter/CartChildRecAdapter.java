/*
 * Binds the goods rows inside one cart group, each showing check state, image, name, spec, price
 * and a count stepper. A stepper change is sent to the server through a presenter owned by this
 * adapter. The change is then reported by row position to the OnCartListChangeListener. Edit mode
 * hides the stepper and rebinds all rows.
 */
package com.example.minong.shopcart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.minong.R;
import com.example.minong.base.utils.AddAndSubView;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.base.utils.SPUtil;
import com.example.minong.bean.ShopBean;
import com.example.minong.shopcart.ShopPresenter;

import java.util.List;

/**
 * 内部商品adapter
 */
public class CartChildRecAdapter extends MyRecyclerAdapter<ShopBean.InfoBean.CartInfoBean> {

    public boolean isEdit = false; //编辑状态
    private OnCartListChangeListener onCartListChangeListener; //修改回调
    /**
     * Overwritten on each bind, so it holds the check view of the most recently bound row.
     */
    private ImageView cartChildCheck;

    /**
     * A presenter this adapter creates from its context, separate from the screen's; only
     * Cart_edit_num is called on it.
     */
    ShopPresenter mPresenter;

    private boolean flags = true;

    public CartChildRecAdapter(Context context, List<ShopBean.InfoBean.CartInfoBean> mList, int mLayoutId) {
        super(context, mList, mLayoutId);
        mPresenter = new ShopPresenter(context);

    }

    @Override
    public void convert(RecyclerViewHolder holder, final ShopBean.InfoBean.CartInfoBean data, final int position) {
         cartChildCheck = holder.getView(R.id.cart_child_check);

        cartChildCheck.setImageResource(data.isCheck() ? R.drawable.icon_xuanzhong : R.drawable.icon_weixuanzhong);
        holder.setImageFresco(R.id.cart_child_image, data.getOriginal_img());
        holder.setText(R.id.cart_child_name, data.getGoods_name());
        holder.setText(R.id.cart_child_colour, data.getSpec_key_name());

        holder.setText(R.id.cart_child_price, "￥" + data.getShop_price());

        final AddAndSubView addAndSub = holder.getView(R.id.cart_child_add_and_sub);

        addAndSub.setNumber(data.getGoods_num());
        addAndSub.setOnNumberChangeListener(new AddAndSubView.OnNumberChangeListener() {
            @Override
            public void onNumberChange(int num) {
                Log.e( "CartChildRecAdapter", num + ";" + position + "addAndSub.getNumber():" + addAndSub.getNumber() );
                // The count sent is read from the widget rather than from num, with action 0.
                // setOnCartListChangeListener must have been called before the first change,
                // because the listener is used on the next line.
                mPresenter.Cart_edit_num(SPUtil.getStringValue("userId"), data.getId(), 0, addAndSub.getNumber());
                onCartListChangeListener.onProductNumberChange(position, addAndSub.getNumber());
            }
        });

        if (isEdit) {
            addAndSub.setVisibility(View.GONE);
        } else {
            addAndSub.setVisibility(View.VISIBLE);
        }

        // Hands the check view and its position to the click hook inherited from
        // MyRecyclerAdapter, so the owner wires up check taps.
        viewOnClickListener.ViewOnClick(holder.getView(R.id.cart_child_check), position);
    }

    // 设置是否为编辑状态
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Rebinding every row applies the new stepper visibility to rows already on screen.
        notifyDataSetChanged();
    }

    public void setOnCartListChangeListener(OnCartListChangeListener onCartListChangeListener) {
        this.onCartListChangeListener = onCartListChangeListener;
    }

    public interface OnCartListChangeListener {
        void onProductNumberChange(int position, int number);
    }



}

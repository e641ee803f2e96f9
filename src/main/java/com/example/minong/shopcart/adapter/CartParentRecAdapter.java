/*
 * Binds one row per shop in the shopping cart: a shop check image, a nested vertical list of that
 * shop's goods, and click handlers that check or uncheck goods. Selection is kept in three lists
 * that every row shares: goodsId and cart_id hold line ids as strings, and goodsprice holds each
 * checked line's unit price times its count. Each toggle changes the check flags on the beans
 * themselves and then calls notifyItemChanged, so the row is rebound from the new flags and the
 * bind pushes the id string and price list out again. Count changes from a child list go to the
 * OnCountChangeListener and to the optional SendGoodNum callback.
 */
package com.example.minong.shopcart.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.minong.R;
import com.example.minong.base.utils.MyRecyclerAdapter;
import com.example.minong.base.utils.RecyclerViewHolder;
import com.example.minong.bean.ShopBean;
import com.example.minong.shopcart.OnCountChangeListener;
import com.example.minong.shopcart.OnSelectViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：购物车父布局的适配器
 */
public class CartParentRecAdapter extends MyRecyclerAdapter<ShopBean.InfoBean > {
    private List<ShopBean.InfoBean > itemsBeanList = new ArrayList<>();
    private List<ShopBean.InfoBean> parentList;
    Context mContext;
    private OnSelectViewListener listener;
    private OnCountChangeListener changeListener;
    List<String> goodsId = new ArrayList<>();//记录被选中商品的Id
    /**
     * Entries are amounts, not ids, so they are found for removal by equal value;
     * List.remove(Object) drops only the first equal Double, which keeps the sum right even when
     * two lines have the same amount.
     */
    List<Double> goodsprice = new ArrayList<>();//记录被选中商品的价格

    /**
     * changeListener must not be null, because a count change from a child list calls it without a
     * check.
     */
    public CartParentRecAdapter(Context context, List<ShopBean.InfoBean> mList, int mLayoutId, OnSelectViewListener listener, OnCountChangeListener changeListener) {
        super(context, mList, mLayoutId);
        this.mContext = context;
        this.parentList = mList;
        this.listener = listener;
        this.changeListener = changeListener;
    }





    /**
     * Only delegates, so binds that carry payloads get the base adapter's handling.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position,
                                 List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

    }

    /**
     * Runs on every bind of a shop row, including the rebinds the click handlers start, so
     * everything here is rebuilt from the beans' current flags and not from view state.
     */
    @Override
    public void convert(    RecyclerViewHolder holder, ShopBean.InfoBean data, final int position) {
        holder.setText(R.id.cart_parent_name, data.getSuppliers_name());

        final ImageView cartParentCheck = holder.getView(R.id.cart_parent_check1);
        //判断当前的商店的所有商品是否全部被选中
        if (data.isCheck()) {
            cartParentCheck.setImageResource(R.mipmap.gwc_xuanzhong);
        } else {
            cartParentCheck.setImageResource(R.mipmap.gwc_weixuanzhong);
        }
        // Tapping the shop gives every line the shop's new flag, and the shared lists change for a
        // line only when its id's membership changes, so lines already picked one by one are not
        // counted twice.
        holder.getView(R.id.cart_parent_go_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data.isCheck()) {
                    cartParentCheck.setImageResource(R.mipmap.gwc_weixuanzhong);
                    data.setCheck(false);
                    for (int i = 0; i < data.getCart_info().size(); i++) {
                        data.getCart_info().get(i).setCheck(false);
                        // The goodsId guard means only lines that were counted lose an amount, so
                        // an unchecked line cannot remove an equal amount that belongs to another
                        // line.
                        if(goodsId.contains(data.getCart_info().get(i).getId()+"")){
                            goodsId.remove(data.getCart_info().get(i).getId()+"");
                            // Example: shop_price "12.50" and goods_num 2 give 25.0 to remove;
                            // Double.parseDouble throws NumberFormatException if the price text is
                            // not a number.
                            goodsprice.remove(Double.parseDouble(data.getCart_info().get(i).getShop_price())*data.getCart_info().get(i).getGoods_num());
                            cart_id.remove(data.getCart_info().get(i).getId()+"");
                        }


                    }
                } else {
                    cartParentCheck.setImageResource(R.mipmap.gwc_xuanzhong);
                    data.setCheck(true);
                    for (int i = 0; i < data.getCart_info().size(); i++) {
                        data.getCart_info().get(i).setCheck(true);
                        // A line already in goodsId keeps its single entry, so checking the shop
                        // after one of its lines was picked adds only the other lines.
                        if(!goodsId.contains(data.getCart_info().get(i).getId()+"")){
                            goodsId.add(data.getCart_info().get(i).getId()+"");
                            goodsprice.add(Double.parseDouble(data.getCart_info().get(i).getShop_price())*data.getCart_info().get(i).getGoods_num());
                            cart_id.add(data.getCart_info().get(i).getId()+"");
                        }

                    }
                }
                // Only the id list is pushed here; the cart id string and the price list are
                // pushed by the rebind that notifyItemChanged starts.
                if(sendGoodSid!=null){
                    sendGoodSid.sendGoodSid(goodsId);
                }

                // Rebinding redraws the shop check and builds a new child list, so each line shows
                // its new flag.
                notifyItemChanged(position);
            }
        });



        //子RecyclerView加载
        RecyclerView cartParentRec = holder.getView(R.id.cart_parent_rec);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        cartParentRec.setLayoutManager(linearLayoutManager);
        // getCart_info() must not be null here or in any handler below, since each one calls
        // methods on it directly.
        Log.e("CartParentRecAdapter","data.getCart_info():"+data.getCart_info().toString());


        // A new child adapter is made on each bind, and takes the edit mode that setEdit set.
        cartChildRecAdapter = new CartChildRecAdapter(context, data.getCart_info(), R.layout.item_cart_child);
        cartChildRecAdapter.setIsEdit(isEdit);
        cartParentRec.setAdapter(cartChildRecAdapter);



        // Any view and index the child adapter passes here get a click handler that toggles the
        // line at that index in this shop.
        cartChildRecAdapter.setViewOnClickListener(new ViewOnClickListener() {
                                                       @Override
                                                       public void ViewOnClick(View view, final int index) {
                                                           view.setOnClickListener(new View.OnClickListener() {
                                                               @Override
                                                               public void onClick(View v) {

                                                                   // The flag is read from the bean when the click
                                                                   // happens, so it follows any change made by a shop
                                                                   // toggle since the bind.
                                                                   boolean currentCheck = data.getCart_info().get(index).isCheck();

                                                                   // Same guarded bookkeeping as the shop toggle,
                                                                   // applied to one line.
                                                                   if (currentCheck) {
                                                                       if (goodsId.contains(data.getCart_info().get(index).getId()+"")) {
                                                                           goodsId.remove(data.getCart_info().get(index).getId()+"");
                                                                           cart_id.remove(data.getCart_info().get(index).getId()+"");
                                                                           Log.d("CartParentRecAdapter", "data.getCart_info().get(index).getGoods_num():" + data.getCart_info().get(index).getGoods_num());
                                                                           goodsprice.remove(Double.parseDouble(data.getCart_info().get(index).getShop_price())*data.getCart_info().get(index).getGoods_num());
                                                                       }
                                                                       data.getCart_info().get(index).setCheck(false);
                                                                   } else {
                                                                       if (!goodsId.contains(data.getCart_info().get(index).getId()+"")) {
                                                                           goodsId.add(data.getCart_info().get(index).getId()+"");
                                                                           cart_id.add(data.getCart_info().get(index).getId()+"");

                                                                           Log.d("CartParentRecAdapter", "data.getCart_info().get(index).getGoods_num(33):" + data.getCart_info().get(index).getGoods_num());
                                                                           goodsprice.add(Double.parseDouble(data.getCart_info().get(index).getShop_price())*data.getCart_info().get(index).getGoods_num());
                                                                       }
                                                                       data.getCart_info().get(index).setCheck(true);
                                                                   }

                                                                   // 检查该店铺的所有商品是否都已选中
                                                                   int checkedCount = 0;
                                                                   for (int i = 0; i < data.getCart_info().size(); i++) {
                                                                       if (data.getCart_info().get(i).isCheck()) {
                                                                           checkedCount++;
                                                                       }
                                                                   }
                                                                   data.setCheck(checkedCount == data.getCart_info().size());
                                                                   if(sendGoodSid!=null){
                                                                       sendGoodSid.sendGoodSid(goodsId);
                                                                   }

                                                                   // Uses the shop position captured at bind time and
                                                                   // rebinds the whole shop row.
                                                                   notifyItemChanged(position);
                                                               }
                                                           });

                                                       }
                                                   }
        );
        // Joins the ids with "_" and drops the trailing one; for example, ids 5 and 9 give "5_9".
        // With no ids, cartId is empty.
        StringBuffer str=new StringBuffer();
        // cart_id spans all shops, so each shop row's bind builds the same string from the whole
        // selection.
        for (int j=0;j<cart_id.size();j++){
            str.append(cart_id.get(j)+"_");
        }
        if(str.length()>0){
            Log.e("CartParentRecAdapter",str.substring(0, str.length()-1));
            cartId=str.substring(0, str.length()-1);
        }else {
            cartId="";
        }

          // Pushed on every bind, even when nothing changed, so listeners get the state left by
          // the latest rebind.
          if(sendGoodCart_id!=null){
              sendGoodCart_id.sendGoodCart_id(cartId);
          }
        if(sendGoodPrice!=null){
            // The field itself is passed, so a listener that keeps the list sees later adds and
            // removes.
            sendGoodPrice.SendGoodPrice(goodsprice);
        }

        //设置接口
        cartChildRecAdapter.setOnCartListChangeListener(new CartChildRecAdapter.OnCartListChangeListener() {
                                                            @Override
                                                            public void onProductNumberChange(int childPosition, int number) {
                                                                Log.e("CartParentRecAdapter", childPosition + ";;" + number);
                                                                changeListener.setOnCountChangedListener(position, childPosition, number);
                                                                // A checked row's amount in the total follows its new count.
                                                                ShopBean.InfoBean.CartInfoBean row = data.getCart_info().get(childPosition);
                                                                if (row.isCheck()) {
                                                                    // Example: price "3.00" going from 2 to 5 swaps 6.0
                                                                    // for 15.0 in goodsprice.
                                                                    goodsprice.remove(Double.parseDouble(row.getShop_price()) * row.getGoods_num());
                                                                    goodsprice.add(Double.parseDouble(row.getShop_price()) * number);
                                                                }
                                                                // Set after the swap, because the old amount is
                                                                // built from the old count and could not be rebuilt
                                                                // once the count is stored.
                                                                row.setGoods_num(number);
                                                                notifyItemChanged(position);


                                                                if(sendGoodNum!=null){
                                                                    // Only the number is sent, without the shop or line
                                                                    // it belongs to.
                                                                    sendGoodNum.sendGoodNum(number);
                                                                }

                                                            }
                                                        }

        );




    }
    /**
     * Replaced on every bind, so it holds the child adapter of whichever shop row was bound last.
     */
    private CartChildRecAdapter cartChildRecAdapter;

    /**
     * Optional; while it is null no id list is sent.
     */
    public void setSendGoodSid(CartParentRecAdapter.SendGoodSid sendGoodSid) {
        this.sendGoodSid = sendGoodSid;
    }

    private SendGoodSid sendGoodSid;
    /**
     * Receives the shared goodsId list after each shop or line toggle.
     */
    public interface SendGoodSid{
        public void sendGoodSid(List<String> goodsId);
    }

    public void setGoodnum(SendGoodNum sendGoodNum) {
        this.sendGoodNum = sendGoodNum;
    }

    private SendGoodNum sendGoodNum;
    /**
     * Receives the new count of a line changed in a child list.
     */
    public interface SendGoodNum{
        public void sendGoodNum(int number);
    }
    public void setGoodCart_id(SendGoodCart_id sendGoodCart_id) {
        this.sendGoodCart_id = sendGoodCart_id;
    }

    private SendGoodCart_id sendGoodCart_id;
    /**
     * Receives cart_id joined with "_" on every bind of any shop row.
     */
    public interface SendGoodCart_id{
        public void sendGoodCart_id(String cartId);
    }

    public void setGoodPrice(SendGoodPrice sendGoodPrice) {
        this.sendGoodPrice = sendGoodPrice;
    }

    private SendGoodPrice sendGoodPrice;
    /**
     * Receives goodsprice, one amount per checked line, on every bind of any shop row.
     */
    public interface SendGoodPrice{
        public void SendGoodPrice(List<Double> price);
    }



    /**
     * False until setEdit is called; read only when a child adapter is built in convert.
     */
    private boolean isEdit;

    public void setEdit(boolean isEdit) {
        // Every shop's row is bound again, and its child list takes the mode.
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
    /**
     * The selected cart ids joined with "_", empty when none is selected.
     */
    String cartId="";
    /**
     * Holds the same ids as goodsId, since every add and remove touches both lists, and is read
     * only to build cartId.
     */
    List<String> cart_id = new ArrayList<>();
}

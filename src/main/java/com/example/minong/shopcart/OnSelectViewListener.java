package com.example.minong.shopcart;

/**
 * Callback for a change in a cart item's check state, addressed by parent and child position.
 */
public interface OnSelectViewListener {
    /**
     * 子项选中状态监听
     * @param isAllCheck 子项是否全部选中
     * @param position 子商品的position
     */
    void setOnSelectViewListener(boolean isAllCheck, int parentPosition,int position);
}

package com.example.minong.shopcart;

/**
 * Callback for a change in a cart item's count, addressed by parent group and child position.
 */
public interface OnCountChangeListener {
    /**
     * 子项的数量变化监听
     * @param groupPosition 父条目的position
     * @param position 子商品的position
     */
    void setOnCountChangedListener(int groupPosition, int position, int count);
}

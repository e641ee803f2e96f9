/*
 * Flat holder that HomePresenter.getGoods fills with fastjson's JSON.parseArray, one instance per
 * array element, and hands to HomeAdapter through the shared list. fastjson matches keys through
 * the setter names, so renaming a setter such as setGoods_name changes which key is read.
 */
package com.example.minong.bean;

/**
 * One goods entry of the home page list.
 */
public class HomeBean {

    private String goods_name;
    private String goods_remark;
    private String image;
    private String label_name;
    /**
     * sales_sum reads 0 when the key is absent, while shop_price is kept as text.
     */
    private int sales_sum;
    private String shop_price;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_remark() {
        return goods_remark;
    }

    public void setGoods_remark(String goods_remark) {
        this.goods_remark = goods_remark;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}

/*
 * Holds one page answer as three lists: banner entries, category shortcuts and goods entries.
 * PinTuanBean, TeHuiBean and ZiYingBean subclass it without adding anything, so changing any field
 * or setter here changes the shape of all four page types at once. All three lists stay null until
 * set.
 */
package com.example.minong.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * A goods/GoodsPre page (newcomer here; own-brand, discount and group-buy pages extend it):
 * banner, category shortcuts and goods.
 */
public class XinRenBean {

    private List<BannerBean> banner;
    private List<CategoryBean> category;
    private List<DataBean> data;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Extends SimpleBannerInfo so an XBanner view can take these entries directly; colour is kept
     * as text alongside the ad fields.
     */
    public static class BannerBean extends SimpleBannerInfo {

        private String ad_code;
        private String ad_link;
        private String colour;

        public String getAd_code() {
            return ad_code;
        }

        public void setAd_code(String ad_code) {
            this.ad_code = ad_code;
        }

        public String getAd_link() {
            return ad_link;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public String getColour() {
            return colour;
        }

        public void setColour(String colour) {
            this.colour = colour;
        }

        /**
         * Returns ad_code as the XBanner url. This makes the ad code text, not ad_link, what the
         * banner receives as this entry's image source; a null ad_code is passed through
         * unchanged.
         */
        @Override
        public Object getXBannerUrl() {
            return ad_code;
        }
    }

    /**
     * A category shortcut: an int id plus name and image text, all unset until the setters run.
     */
    public static class CategoryBean {

        private int id;
        private String name;
        private String image;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * A goods entry: id and prom_id are separate int keys, both 0 when never set, so 0 cannot be
     * told from a missing value; the price is text.
     */
    public static class DataBean {

        private int id;
        private int prom_id;
        private String goods_name;
        private String goods_remark;
        private String image;
        private String shop_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProm_id() {
            return prom_id;
        }

        public void setProm_id(int prom_id) {
            this.prom_id = prom_id;
        }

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

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}

/*
 * Models the goods detail answer as one tree. The top level holds the status code and message, the
 * collect flag and the banner image list, and data holds the goods itself with its supplier,
 * promotion, spec groups and recommended goods. BannerBean is the only class with behaviour: it
 * extends SimpleBannerInfo so the list can be fed to an XBanner directly, returning image as the
 * picture to load. Everything else is getters and setters with no checks, and the lists and nested
 * objects stay null until set.
 */
package com.example.minong.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * Goods detail response (goods/GoodsSpec). code is compared as text: "0" means failure.
 */
public class GoodsDetailBean {

    /**
     * A String, so it stays null until set; comparing as "0".equals(code) avoids dereferencing
     * null.
     */
    private String code;
    private String msg;
    /**
     * Sits at the top level beside data, not inside the goods; an int flag whose values the class
     * leaves to callers.
     */
    private int is_collect;
    /**
     * Inside this class, BannerBean means the nested class below, not
     * com.example.minong.bean.BannerBean, because the member class shadows the top-level one of
     * the same name.
     */
    private List<BannerBean> banner;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so banner items can be built without an outer response object.
     */
    public static class BannerBean extends SimpleBannerInfo {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public Object getXBannerUrl() {
            // Returns the raw image string unchanged, so a null or relative value is passed to the
            // banner as it is.
            return image;
        }
    }

    /**
     * The goods itself; its nested beans are static, so each can be created on its own.
     */
    public static class DataBean {

        private int goods_id;
        private String goods_name;
        private String goods_remark;
        private String goods_content;
        private String original_img;
        /**
         * shop_price, market_price and prom_shop_price are all strings that are never parsed or
         * compared here, so the caller chooses which one to show.
         */
        private String shop_price;
        private String market_price;
        private String prom_shop_price;
        /**
         * An int count that is 0 when unset; nothing here stops it from going negative.
         */
        private int store_count;
        /**
         * is_follow is an int flag, while collect_sum and follow_num are counts; the class does
         * not tie any of them to the top-level is_collect.
         */
        private int is_follow;
        private int collect_sum;
        private int follow_num;
        private String shipping_name;
        /**
         * Null until set, so reading a supplier's name or logo needs a null check first.
         */
        private SuppliersBean suppliers;
        /**
         * Null until set, like suppliers.
         */
        private PromBean prom;
        /**
         * spec and recommend are null until set, so iterating them needs a null check.
         */
        private List<SpecBean> spec;
        private List<RecommendBean> recommend;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public String getGoods_content() {
            return goods_content;
        }

        public void setGoods_content(String goods_content) {
            this.goods_content = goods_content;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getProm_shop_price() {
            return prom_shop_price;
        }

        public void setProm_shop_price(String prom_shop_price) {
            this.prom_shop_price = prom_shop_price;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getCollect_sum() {
            return collect_sum;
        }

        public void setCollect_sum(int collect_sum) {
            this.collect_sum = collect_sum;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public SuppliersBean getSuppliers() {
            return suppliers;
        }

        public void setSuppliers(SuppliersBean suppliers) {
            this.suppliers = suppliers;
        }

        public PromBean getProm() {
            return prom;
        }

        public void setProm(PromBean prom) {
            this.prom = prom;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<RecommendBean> recommend) {
            this.recommend = recommend;
        }

        /**
         * Supplier summary: collect_num is an int count and logo is an image reference kept as
         * text.
         */
        public static class SuppliersBean {

            private int suppliers_id;
            private String suppliers_name;
            private int collect_num;
            private String logo;

            public int getSuppliers_id() {
                return suppliers_id;
            }

            public void setSuppliers_id(int suppliers_id) {
                this.suppliers_id = suppliers_id;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }

            public int getCollect_num() {
                return collect_num;
            }

            public void setCollect_num(int collect_num) {
                this.collect_num = collect_num;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Holds only an id and an end time.
         */
        public static class PromBean {

            private int prom_id;
            /**
             * A long, so large timestamps fit. The class does not fix its unit, seconds or
             * milliseconds, so check it before comparing with System.currentTimeMillis().
             */
            private long end_time;

            public int getProm_id() {
                return prom_id;
            }

            public void setProm_id(int prom_id) {
                this.prom_id = prom_id;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }
        }

        /**
         * A lighter goods entry with no id field, so this class alone gives no key for opening the
         * recommended goods.
         */
        public static class RecommendBean {

            private String goods_name;
            private String original_img;
            private String shop_price;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }

        /**
         * One spec group: a name and its selectable items, each item with an int id and a text
         * label.
         */
        public static class SpecBean {

            private String name;
            private List<GoodsSpecItemBean> goodsSpecItem;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<GoodsSpecItemBean> getGoodsSpecItem() {
                return goodsSpecItem;
            }

            public void setGoodsSpecItem(List<GoodsSpecItemBean> goodsSpecItem) {
                this.goodsSpecItem = goodsSpecItem;
            }

            /**
             * Static and nested two levels deep, so items can be created without a SpecBean.
             */
            public static class GoodsSpecItemBean {

                /**
                 * Reads 0 until set, which cannot be told apart from a real id of 0.
                 */
                private int id;
                private String item;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getItem() {
                    return item;
                }

                public void setItem(String item) {
                    this.item = item;
                }
            }
        }
    }
}

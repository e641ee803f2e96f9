/*
 * Holds two independent lists for the right pane: banner entries with an ad code and link, and
 * second-level categories. Each second-level category nests its own list of third-level entries
 * with an id, a name and an image. Showing a category grid therefore means walking cateTwo and
 * then each element's cateThree, checking both lists for null.
 */
package com.example.minong.bean;

import java.util.List;

/**
 * Right side of the category screen (goods/GoodsCate): banner and second/third-level categories.
 */
public class RightBean {

    private List<BannerBean> banner;
    private List<CateTwoBean> cateTwo;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CateTwoBean> getCateTwo() {
        return cateTwo;
    }

    public void setCateTwo(List<CateTwoBean> cateTwo) {
        this.cateTwo = cateTwo;
    }

    /**
     * Unlike XinRenBean.BannerBean, this banner type does not extend SimpleBannerInfo, so it
     * supplies no XBanner url of its own.
     */
    public static class BannerBean {

        private String ad_code;
        private String ad_link;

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
    }

    public static class CateTwoBean {

        private String name;
        private List<CateThreeBean> cateThree;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CateThreeBean> getCateThree() {
            return cateThree;
        }

        public void setCateThree(List<CateThreeBean> cateThree) {
            this.cateThree = cateThree;
        }

        /**
         * id is the int key of a third-level category, 0 when never set; name and image are text
         * and stay null until set.
         */
        public static class CateThreeBean {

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
    }
}

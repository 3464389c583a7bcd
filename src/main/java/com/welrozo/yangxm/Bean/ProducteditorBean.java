/*
 * Holds one product's full editable data in a single AppendData object: its text fields, two image
 * lists and a list of title and content parameters. The values only pass through getters and
 * setters. Nothing checks them, and every field and list is null until set.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ProducteditorBean {

    /**
     * This is one object, not a list. Read it only after a null check.
     */
    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String title;
        private String cover_img;
        private String describe;
        /**
         * The price is text. Parse it before doing arithmetic, and expect a failure if the text is
         * not a number.
         */
        private String price;
        private String address;
        /**
         * square_type and friend_type are both free text. Nothing here limits them to a fixed set
         * of values.
         */
        private String square_type;
        private String friend_type;
        /**
         * Each entry wraps one image string in an ImgBean, unlike lists that hold bare Strings.
         */
        private List<ImgBean> img;
        /**
         * ImgDetailBean has the same shape as ImgBean but is a separate type, so an entry of one
         * list cannot be put into the other without copying its img.
         */
        private List<ImgDetailBean> img_detail;
        /**
         * These are ordered title and content pairs. Duplicate titles are neither prevented nor
         * merged.
         */
        private List<ProductParameterBean> product_parameter;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSquare_type() {
            return square_type;
        }

        public void setSquare_type(String square_type) {
            this.square_type = square_type;
        }

        public String getFriend_type() {
            return friend_type;
        }

        public void setFriend_type(String friend_type) {
            this.friend_type = friend_type;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public List<ImgDetailBean> getImg_detail() {
            return img_detail;
        }

        public void setImg_detail(List<ImgDetailBean> img_detail) {
            this.img_detail = img_detail;
        }

        public List<ProductParameterBean> getProduct_parameter() {
            return product_parameter;
        }

        public void setProduct_parameter(List<ProductParameterBean> product_parameter) {
            this.product_parameter = product_parameter;
        }

        /**
         * A single-field wrapper for one image of the main gallery.
         */
        public static class ImgBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * A single-field wrapper for one detail image. It is kept distinct from ImgBean by type
         * only.
         */
        public static class ImgDetailBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * One product parameter, shown as a title with its content.
         */
        public static class ProductParameterBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

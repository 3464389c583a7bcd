/*
 * Holds one product record: a wrapper whose single AppendData object carries title, price and
 * address strings plus three lists of nested beans, two image lists and a list of title/content
 * pairs. Every member is a plain field with a getter and setter, and nothing is validated,
 * converted or computed. Each getter returns exactly what was last set, or null for object and
 * list fields that were never set. Lists are stored by reference, so a caller that changes a list
 * after setting or getting it changes what this bean holds.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ChanpinBean {

    /**
     * Null until setAppendData is called, so callers reading nested values through getAppendData()
     * must handle that case.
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
        /**
         * Price is kept as text, not a number; comparing or summing prices needs parsing outside
         * this class, and a non-numeric string is stored as given.
         */
        private String price;
        private String address;
        private List<ImgBean> img;
        private List<Img_detailBean> img_detail;
        private List<Product_parameterBean> product_parameter;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        public List<Img_detailBean> getImg_detail() {
            return img_detail;
        }

        public void setImg_detail(List<Img_detailBean> img_detail) {
            this.img_detail = img_detail;
        }

        public List<Product_parameterBean> getProduct_parameter() {
            return product_parameter;
        }

        public void setProduct_parameter(List<Product_parameterBean> product_parameter) {
            this.product_parameter = product_parameter;
        }

        /**
         * ImgBean and Img_detailBean have the same shape, a single img string, but are separate
         * types, so a list of one cannot be assigned to the field of the other.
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

        public static class Img_detailBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * One title/content pair with no uniqueness enforced, so duplicate titles in
         * product_parameter are all kept, in list order.
         */
        public static class Product_parameterBean {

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

/*
 * Holds four parallel groups, link, product, video and show, each as a count string plus a list of
 * title/mode_id pairs, all under one AppendData object. The four element types have identical
 * fields but are separate classes, so lists cannot be moved between groups without conversion.
 * Counts and lists are set independently and nothing ties a count to the size of its list, so
 * link_count can differ from getLink().size(), and either can be null.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class CopyvwangBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Counts are strings; turning one into a number needs Integer.parseInt or similar outside
         * this class, which throws NumberFormatException on null or non-numeric text.
         */
        private String link_count;
        private String product_count;
        private String video_count;
        private String show_count;
        /**
         * Each list is null until set; an empty list means the group was set with no entries.
         */
        private List<LinkBean> link;
        private List<ProductBean> product;
        private List<VideoBean> video;
        private List<ShowBean> show;

        public String getLink_count() {
            return link_count;
        }

        public void setLink_count(String link_count) {
            this.link_count = link_count;
        }

        public String getProduct_count() {
            return product_count;
        }

        public void setProduct_count(String product_count) {
            this.product_count = product_count;
        }

        public String getVideo_count() {
            return video_count;
        }

        public void setVideo_count(String video_count) {
            this.video_count = video_count;
        }

        public String getShow_count() {
            return show_count;
        }

        public void setShow_count(String show_count) {
            this.show_count = show_count;
        }

        public List<LinkBean> getLink() {
            return link;
        }

        public void setLink(List<LinkBean> link) {
            this.link = link;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        public List<ShowBean> getShow() {
            return show;
        }

        public void setShow(List<ShowBean> show) {
            this.show = show;
        }

        /**
         * Each entry pairs a title with a mode_id string; LinkBean, ProductBean, VideoBean and
         * ShowBean all share this shape.
         */
        public static class LinkBean {

            private String title;
            /**
             * mode_id is text, and two entries with the same mode_id are both kept because nothing
             * removes duplicates.
             */
            private String mode_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMode_id() {
                return mode_id;
            }

            public void setMode_id(String mode_id) {
                this.mode_id = mode_id;
            }
        }

        /**
         * Same two fields as LinkBean, kept as a separate type so a product list is typed apart
         * from a link list.
         */
        public static class ProductBean {

            private String title;
            private String mode_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMode_id() {
                return mode_id;
            }

            public void setMode_id(String mode_id) {
                this.mode_id = mode_id;
            }
        }

        /**
         * Same title/mode_id shape as the other entry types, used for the video list.
         */
        public static class VideoBean {

            private String title;
            private String mode_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMode_id() {
                return mode_id;
            }

            public void setMode_id(String mode_id) {
                this.mode_id = mode_id;
            }
        }

        /**
         * Same title/mode_id shape again, used for the show list.
         */
        public static class ShowBean {

            private String title;
            private String mode_id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMode_id() {
                return mode_id;
            }

            public void setMode_id(String mode_id) {
                this.mode_id = mode_id;
            }
        }
    }
}

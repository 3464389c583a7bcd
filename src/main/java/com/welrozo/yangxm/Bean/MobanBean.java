/*
 * One AppendData object carries a background string and a list of detail entries, each holding a
 * single img string. Callers walk getAppendData, then getDetail, then getImg on each entry.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

/**
 * Response of the style-list call: the template background and its images.
 */
public class MobanBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String background;
        /**
         * Held and returned by reference and null when unset, so an empty list and a missing list
         * are different states here.
         */
        private List<DetailBean> detail;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}

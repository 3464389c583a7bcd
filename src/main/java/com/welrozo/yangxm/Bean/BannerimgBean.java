/*
 * Same shape as Banner_listBean, but here the image address field is named img, so the two beans
 * are not interchangeable.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class BannerimgBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}

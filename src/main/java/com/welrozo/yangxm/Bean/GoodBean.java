/*
 * Carries a list of user entries, each a unionid and a headimg String, under one AppendDataBean.
 * Callers walk getAppendData().getUserlist() to reach them.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GoodBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Null until set. The setter keeps the caller's list itself, so later edits to that list
         * show up here too.
         */
        private List<UserlistBean> userlist;

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        public static class UserlistBean {

            private String unionid;
            private String headimg;

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }
        }
    }
}

/*
 * Holds a list of DataBean records, each with five String fields, nested two levels deep: the
 * outer class owns one AppendDataBean, which owns the list. Reading an entry takes
 * getAppendData().getData().get(i), and each step can yield null because no field is initialised.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class FuzhiBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * The setter stores the list reference as given and the getter returns that same
         * reference, so changes made through either are shared with this object. The field stays
         * null until set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Every field here is a String, including id, and each starts as null.
             */
            private String id;
            private String unionid;
            private String nick_name;
            private String phone;
            private String headimg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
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

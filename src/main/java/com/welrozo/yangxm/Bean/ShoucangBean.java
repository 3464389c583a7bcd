/*
 * Holds one AppendDataBean, which in turn holds a list of DataBean records, so the entries are
 * reached through getAppendData().getData(). Each DataBean has six String fields with plain
 * accessors, and nothing is validated or converted. Either level may be null until its setter
 * runs, so readers should check both before iterating.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class ShoucangBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Null until setData is called; setData keeps the caller's list reference rather than
         * copying it.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String id;
            private String unionid;
            private String nick_name;
            private String headimg;
            private String name;
            /**
             * Kept as raw text; no time format is enforced here.
             */
            private String add_time;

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

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }
        }
    }
}

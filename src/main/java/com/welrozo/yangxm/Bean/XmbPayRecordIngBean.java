/*
 * Holds a response whose AppendData list contains records with a nick_name string, a price string
 * and a long add_time, through plain accessors only.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class XmbPayRecordIngBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String nick_name;
            /**
             * price is a String, so it is shown as received and must be parsed before any sum or
             * comparison.
             */
            private String price;
            /**
             * A long that reads 0 when absent; this class does not fix its unit, so any date
             * formatting depends on the caller's reading of it.
             */
            private long add_time;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }
        }
    }
}

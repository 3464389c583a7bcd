/*
 * Holds one AppendDataBean with two String counts and a list of DataBean entries, each with code,
 * nick_name, headimg and addtime as Strings. The outer layout is the same as TiyankaBean, except
 * that the second count is used_count and each entry carries three extra fields. No method relates
 * the counts to the list, so getData().size() need not equal either count.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class TiyankaweishiyongBean {

    private AppendDataBean AppendData;

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String all_count;
        /**
         * Text, not a number, so parse it before comparing it with all_count; "10".compareTo("9")
         * is negative even though 10 > 9.
         */
        private String used_count;
        private List<DataBean> data;

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getUsed_count() {
            return used_count;
        }

        public void setUsed_count(String used_count) {
            this.used_count = used_count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String code;
            private String nick_name;
            private String headimg;
            /**
             * Raw text with no format check here.
             */
            private String addtime;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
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

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}

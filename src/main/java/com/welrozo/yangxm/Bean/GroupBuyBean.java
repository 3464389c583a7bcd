/*
 * Holds a ResultType String next to a list of AppendDataBean entries. Each entry bundles an id, an
 * int status, three price or amount values kept as Strings, a creation time String and two names.
 * The outer class only stores the list, and the getters and setters pass references through
 * unchanged, with no sorting, filtering or validation.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GroupBuyBean {

    private String ResultType;
    private List<AppendDataBean> AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        /**
         * status is the only int in the entry and defaults to 0 when never set. Nothing here
         * limits its range.
         */
        private int status;
        /**
         * Money values are Strings, so any arithmetic needs the caller to parse them, and a null
         * or non-numeric value would fail there, not here.
         */
        private String amount;
        private String pay_price;
        private String original_price;
        /**
         * create_time is kept as a String with no format check.
         */
        private String create_time;
        private String from_name;
        private String receive_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }
    }
}

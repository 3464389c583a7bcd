/*
 * Holds a ResultType String and one AppendDataBean describing a single record: an order number,
 * amount and pay price as Strings, a double balance, a create time String, a long valid_time and
 * two names. Values are kept exactly as set, with no checks and no conversion between the mixed
 * types.
 */
package com.welrozo.yangxm.Bean;

public class GroupOrderDetailBean {

    private String ResultType;
    private AppendDataBean AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String order_no;
        private String amount;
        private String pay_price;
        /**
         * balance is a double while amount and pay_price are Strings, so comparing them means
         * parsing the Strings first. balance defaults to 0.0.
         */
        private double balance;
        private String create_time;
        /**
         * valid_time is a long that defaults to 0, unlike create_time, which is a String. This
         * class fixes no unit for it.
         */
        private long valid_time;
        private String from_name;
        private String receive_name;

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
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

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public long getValid_time() {
            return valid_time;
        }

        public void setValid_time(long valid_time) {
            this.valid_time = valid_time;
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

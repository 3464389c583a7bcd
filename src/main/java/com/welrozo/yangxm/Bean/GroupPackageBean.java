/*
 * Holds a ResultType String and a list of AppendDataBean entries. Each entry has an id, amount,
 * pay price and original price as Strings, plus a boolean checked flag.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class GroupPackageBean {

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
        private String amount;
        private String pay_price;
        private String original_price;
        /**
         * checked is the only field here that is not a String, and it defaults to false.
         * setChecked changes the entry in place, so every holder of the same list sees the new
         * value.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

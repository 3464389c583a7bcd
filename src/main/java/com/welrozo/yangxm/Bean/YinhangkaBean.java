/*
 * Holds a response whose AppendData is a list of card records, each with id, name, number,
 * bank_name and branch_name strings, read through plain accessors with no validation.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class YinhangkaBean {

    private List<AppendDataBean> AppendData;

    public List<AppendDataBean> getAppendData() {
        return AppendData;
    }

    public void setAppendData(List<AppendDataBean> AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        private String id;
        private String name;
        /**
         * Kept as a String, so every digit survives exactly, including leading zeros and lengths
         * that would not fit in a long.
         */
        private String number;
        private String bank_name;
        private String branch_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }
    }
}

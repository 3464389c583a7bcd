/*
 * Data holder for a response carrying a ResultType, a Message and a list of entries, each with an
 * id, a name and a money amount.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class BuyVipBean {

    /**
     * Kept as plain text, not as an enum or a number.
     */
    private String ResultType;
    private String Message;
    private List<AppendDataBean> AppendData;

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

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
         * The amount is a string as received, so any arithmetic must parse it first.
         */
        private String money;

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}

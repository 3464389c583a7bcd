/*
 * Data holder for a response whose AppendData is a single object wrapping the category list. Each
 * ListBean holds an id and a name, and Category pairs a ListBean with a checked flag.
 */
package com.welrozo.yangxm.Bean;

import java.util.List;

public class CategoryBean {

    private String ResultType;
    private String Message;
    /**
     * Unlike the AppendData of the other beans, this is one object rather than a list, so
     * categories sit one level deeper, at getAppendData().getList().
     */
    private AppendDataBean AppendData;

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

    public AppendDataBean getAppendData() {
        return AppendData;
    }

    public void setAppendData(AppendDataBean AppendData) {
        this.AppendData = AppendData;
    }

    public static class AppendDataBean {

        /**
         * Null until set, as is AppendData above it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String name;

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
        }
    }
}

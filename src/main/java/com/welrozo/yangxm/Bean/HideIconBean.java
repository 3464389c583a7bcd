/*
 * Holds a result type string and one nested object that carries a single occmall entry with title,
 * icon, link and display text; each getter returns exactly what its setter last stored.
 */
package com.welrozo.yangxm.Bean;

public class HideIconBean {

    private String ResultType;
    /**
     * Null until set, so callers reach occmall through two getters that can each return null.
     */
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

        private OccmallBean occmall;

        public OccmallBean getOccmall() {
            return occmall;
        }

        public void setOccmall(OccmallBean occmall) {
            this.occmall = occmall;
        }

        /**
         * Nested static, so it can be created without an outer instance.
         */
        public static class OccmallBean {

            private String title;
            private String icon;
            private String link;
            /**
             * display is a string, not a boolean; whatever text arrives is kept as is, and any
             * meaning is left to the caller.
             */
            private String display;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getDisplay() {
                return display;
            }

            public void setDisplay(String display) {
                this.display = display;
            }
        }
    }
}

package com.welrozo.yangxm.Bean;

public class RetrofitBean {

    public static class AppendDataBean {

        public static class DetailBean {

            public static class CommentUserBean {
            }

            public static class PraiseUserBean {
            }

            public static class TabBean {
            }
        }
    }
}

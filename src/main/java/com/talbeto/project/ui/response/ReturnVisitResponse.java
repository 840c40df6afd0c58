/*
 * Wraps one DataBean with a float level, an int levelType, and remark, createUser and createdDate
 * strings.
 */
package com.talbeto.project.ui.response;

public class ReturnVisitResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A float, so values such as 4.5 fit. An unset level reads as 0.0f, which looks the same
         * as a real zero.
         */
        public float level;
        public String remark;
        public String createUser;
        public String createdDate;
        public int levelType;

        public float getLevel() {
            return level;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getLevelType() {
            return levelType;
        }
    }
}

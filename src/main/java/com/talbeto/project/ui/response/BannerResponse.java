/*
 * Carries one DataBean holding a double achievemen and four int counts, each returned unchanged by
 * a getter; getData returns null when data was never assigned.
 */
package com.talbeto.project.ui.response;

public class BannerResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept with the spelling achievemen, which getAchievemen matches.
         */
        public double achievemen;
        public int acceptCount;
        public int inCount;
        public int finishCount;
        public int luckCounts;

        public double getAchievemen() {
            return achievemen;
        }

        public int getAcceptCount() {
            return acceptCount;
        }

        public int getInCount() {
            return inCount;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public int getLuckCounts() {
            return luckCounts;
        }
    }
}

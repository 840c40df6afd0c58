package com.talbeto.project.ui.response;

public class BannerResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public double achievemen;
        public String acceptCount;
        public String inCount;
        public String finishCount;
        public String luckCounts;

        public double getAchievemen() {
            return achievemen;
        }

        public String getAcceptCount() {
            return acceptCount;
        }

        public String getInCount() {
            return inCount;
        }

        public String getFinishCount() {
            return finishCount;
        }

        public String getLuckCounts() {
            return luckCounts;
        }
    }
}

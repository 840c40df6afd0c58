/*
 * Nests a name and a list of InComeBean rows under one data object. Each row has a name, a double
 * revenue and a String rank. Getters only return fields, so nothing here orders the list by rank
 * or revenue.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class RankingListResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String name;
        public List<InComeBean> inCome;

        public String getName() {
            return name;
        }

        public List<InComeBean> getInCome() {
            return inCome;
        }

        public static class InComeBean {
            public String name;
            public double revenue;
            /**
             * The rank is text, so comparing ranks as strings puts "10" before "9".
             */
            public String rank;

            public String getName() {
                return name;
            }

            public double getRevenue() {
                return revenue;
            }

            public String getRank() {
                return rank;
            }
        }
    }
}

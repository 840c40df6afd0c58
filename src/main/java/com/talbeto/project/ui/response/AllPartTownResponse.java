/*
 * Returns a list of DataBean records, each pairing a String id and name with a locationTown value,
 * all read through getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AllPartTownResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String id;
        public String name;
        public String locationTown;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLocationTown() {
            return locationTown;
        }
    }
}

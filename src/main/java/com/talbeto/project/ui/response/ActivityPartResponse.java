/*
 * Carries a list of DataBean records on top of the BaseResponse members; each record pairs an
 * activityRecordId with a part's partId, partName and partModel, read through getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ActivityPartResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int activityRecordId;
        public int partId;
        public String partName;
        public String partModel;

        public int getActivityRecordId() {
            return activityRecordId;
        }

        public int getPartId() {
            return partId;
        }

        public String getPartName() {
            return partName;
        }

        public String getPartModel() {
            return partModel;
        }
    }
}

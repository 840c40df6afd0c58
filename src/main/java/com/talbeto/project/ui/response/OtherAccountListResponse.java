/*
 * Carries a list of employee-linked account entries. Each has an amount, reason, type, creator,
 * date and a list of picture URLs. DataBean and PictureListBean are Serializable, so an entry and
 * its pictures can be written out as one object.
 */
package com.talbeto.project.ui.response;

import java.io.Serializable;
import java.util.List;

public class OtherAccountListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Any field added here must itself be serializable, or writing an entry will fail at run time.
     */
    public static class DataBean implements Serializable {
        public String id;
        public String employeeName;
        public double amount;
        public String reason;
        public int employeeId;
        /**
         * type is a bare int whose values are set by the sender. Nothing here checks its range.
         */
        public int type;
        /**
         * May be null or empty, and nothing here fills it in, so check before iterating.
         */
        public List<PictureListBean> pictureList;
        public String creator;
        public String createdDate;

        public String getId() {
            return id;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public double getAmount() {
            return amount;
        }

        public String getReason() {
            return reason;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public int getType() {
            return type;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public static class PictureListBean implements Serializable {
            public String picUrl;

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}

/*
 * Carries a list of DataBean rows under data, each with an int type and oid, a String status and
 * itemId, and car, owner, item and date fields, all returned unchanged by getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class ConstructionListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * type is an int while status is a String, so code branching on them compares an int in
         * one case and a string in the other.
         */
        public int type;
        public String status;
        public int oid;
        public String picUrl;
        public String carNo;
        public String ownerName;
        public String phone;
        public String itemName;
        public String workDate;
        public String finishDate;
        /**
         * itemId is a String although oid is an int.
         */
        public String itemId;

        public int getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public int getOid() {
            return oid;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getItemName() {
            return itemName;
        }

        public String getWorkDate() {
            return workDate;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public String getItemId() {
            return itemId;
        }
    }
}

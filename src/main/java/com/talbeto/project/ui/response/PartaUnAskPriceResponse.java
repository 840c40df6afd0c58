/*
 * Lists inquiry entries. Each has a contact name, company, phone, creation time, the asked-part
 * text and an int status, all read through getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PartaUnAskPriceResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String linkman;
        public String companyName;
        public String phone;
        public String createdTime;
        public String askPart;
        /**
         * status is an int with no range check, so its values are whatever the sender supplies.
         */
        public int status;

        public String getLinkman() {
            return linkman;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getAskPart() {
            return askPart;
        }

        public int getStatus() {
            return status;
        }
    }
}

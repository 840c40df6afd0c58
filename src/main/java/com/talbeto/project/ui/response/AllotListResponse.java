/*
 * Returns a list of DataBean records, each with an allotNo, an int status, the out and enter
 * garage names, operators and dates, plus a nested partVOList. Each PartVOListBean holds only a
 * partName, so the part list gives names without counts or ids.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class AllotListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String allotNo;
        /**
         * status is an int defaulting to 0 when unset; this class gives its values no meaning.
         */
        public int status;
        public String enterOperateUser;
        public String enterDate;
        public String outGarageName;
        public String enterGarageName;
        public String createdDate;
        public String outOperateUser;
        /**
         * Null until assigned, so callers iterating it need a null check.
         */
        public List<PartVOListBean> partVOList;

        public int getId() {
            return id;
        }

        public String getAllotNo() {
            return allotNo;
        }

        public int getStatus() {
            return status;
        }

        public String getEnterOperateUser() {
            return enterOperateUser;
        }

        public String getEnterDate() {
            return enterDate;
        }

        public String getOutGarageName() {
            return outGarageName;
        }

        public String getEnterGarageName() {
            return enterGarageName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getOutOperateUser() {
            return outOperateUser;
        }

        public List<PartVOListBean> getPartVOList() {
            return partVOList;
        }

        public static class PartVOListBean {
            public String partName;

            public String getPartName() {
                return partName;
            }
        }
    }
}

/*
 * Lists part records that carry only a part name. The list itself may be null, so check it before
 * iterating.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PartRecordsResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String partName;

        public String getPartName() {
            return partName;
        }
    }
}

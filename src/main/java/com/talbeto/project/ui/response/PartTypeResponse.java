/*
 * Lists part types by string id with a selected flag that a screen sets. The flag has a setter but
 * no getter, so readers use the field directly.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class PartTypeResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public boolean selected;
        public String id;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }
    }
}

/*
 * Holds a flat list of records, each pairing an item id and its text with a group id and name.
 * Grouping by groupId has to be done by the caller.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MaintainListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String item;
        public int itemId;
        public int groupId;
        public String groupName;

        public int getId() {
            return id;
        }

        public String getItem() {
            return item;
        }

        public int getItemId() {
            return itemId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}

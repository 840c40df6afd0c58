/*
 * Holds a list of DataBean rows; each pairs the strings taskTime and carNo with an int id, and all
 * three are read only through getters.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class TaskTimeListResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String taskTime;
        public String carNo;
        public int id;

        public String getTaskTime() {
            return taskTime;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getId() {
            return id;
        }
    }
}

/*
 * Holds a list of DataBean rows, each pairing an int appointmentId with an appointmentName. Both
 * keep their defaults, 0 and null, until assigned.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class StationAppointmentResponse extends BaseResponse {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int appointmentId;
        public String appointmentName;

        public int getAppointmentId() {
            return appointmentId;
        }

        public String getAppointmentName() {
            return appointmentName;
        }
    }
}

/*
 * Carries a list of DataBean records under data, each holding owner, vehicle and appointment
 * fields as Strings and ints. Values go in only by assigning the public fields, because neither
 * the outer class nor DataBean has setters. Every getter returns its field unchanged.
 */
package com.talbeto.project.ui.response;

import java.util.List;

/**
 * 洗车列表Response
 */

public class WashListResponse extends BaseResponse {
    /**
     * Null until assigned. getData returns this same list, not a copy, so changes made through the
     * result change the response.
     */
    public List<DataBean>data;
    public List<DataBean>getData(){
        return data;
    }

    /**
     * Inner, not static: each DataBean holds a hidden reference to a WashListResponse and must be
     * created as response.new DataBean() rather than new WashListResponse.DataBean().
     */
    public class DataBean{
        public String owername;
        public String phone;
        public String getOwername() {
            return owername;
        }

        public String getPhone() {
            return phone;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public String getCarModel() {
            return carModel;
        }

        public int getOid() {
            return oid;
        }

        public String carBrand;

        public String carModel;
        public int oid;
        public int appointment;
        public String appointmentDate;
        public String camera;
        public String carNo;
        public int gid;
        public int importStatus;
        public String items;
        public String joinDate;
        public int newCar;
        public String number;
        public int status;
        public String type;
        public String url;

        public int getAppointment() {
            return appointment;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public String getCamera() {
            return camera;
        }

        public String getCarNo() {
            return carNo;
        }

        public int getGid() {
            return gid;
        }

        public int getImportStatus() {
            return importStatus;
        }

        public String getItems() {
            return items;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public int getNewCar() {
            return newCar;
        }

        public String getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}

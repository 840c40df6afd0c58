/*
 * Holds a car's number, gid, owner, phone and appearance value together with a list of its
 * pictures. Each picture repeats the car number and gid alongside its URL. Only picturesList has a
 * getter; the other fields are read directly.
 */
package com.talbeto.project.ui.bean;

import java.util.List;

public class CarInfoBean {
    public List<PicturesListBean> picturesList;
    public String carNo;
    public int gid;
    public int appearance;
    public String ownerName;
    public String phone;
    /**
     * pictures is an int kept separately from picturesList; nothing here keeps it equal to the
     * list size, so update both together.
     */
    public int pictures;

    public List<PicturesListBean> getPicturesList() {
        return picturesList;
    }

    public void setPicturesList(List<PicturesListBean> picturesList) {
        this.picturesList = picturesList;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setAppearance(int appearance) {
        this.appearance = appearance;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPictures(int pictures) {
        this.pictures = pictures;
    }

    /**
     * Each entry repeats carNo and gid from the parent rather than pointing back to it.
     */
    public static class PicturesListBean {
        public String carNo;
        public int gid;
        public String picUrl;

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}

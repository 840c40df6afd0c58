/*
 * Carries video details for one record, namely a camera number and URL, an oid, an upload flag and
 * a video URL, all held in DataBean behind plain accessors.
 */
package com.talbeto.project.ui.response;

public class OrderVideoInfoResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boxed Integer fields can be null, unlike int; unboxing a null one, as in int n =
         * getCameraNumber(), throws NullPointerException.
         */
        public Integer cameraNumber;
        public String cameraUrl;
        public Integer oid;
        public Integer uploadVideo;
        /**
         * Stored exactly as given; no URL check happens here.
         */
        public String videoUrl;

        public Integer getCameraNumber() {
            return cameraNumber;
        }

        public void setCameraNumber(Integer cameraNumber) {
            this.cameraNumber = cameraNumber;
        }

        public String getCameraUrl() {
            return cameraUrl;
        }

        public void setCameraUrl(String cameraUrl) {
            this.cameraUrl = cameraUrl;
        }

        public Integer getOid() {
            return oid;
        }

        public void setOid(Integer oid) {
            this.oid = oid;
        }

        public Integer getUploadVideo() {
            return uploadVideo;
        }

        public void setUploadVideo(Integer uploadVideo) {
            this.uploadVideo = uploadVideo;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}

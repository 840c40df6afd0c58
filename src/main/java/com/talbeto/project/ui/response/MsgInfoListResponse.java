/*
 * Holds a list of message entries whose fields can be read and written through methods, except
 * content and createdDate, which have setters only.
 */
package com.talbeto.project.ui.response;

import java.util.List;

public class MsgInfoListResponse extends BaseResponse {
    /**
     * Null until assigned; getData hands back this same list, so changes a caller makes to it show
     * up in the response.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int messageType;
        public int id;
        public String carNo;
        public int status;
        public String content;
        public String createdDate;

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * No getter exists for content or createdDate, so read them through the public fields.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}

/*
 * Holds an order's log as one entry per single-step stage plus lists for the four working stages.
 * Every entry shares LogBean's fields. A caller reads data, picks the stage it wants and calls
 * transform on each entry to get an OrderLogBean. Nothing here merges or sorts the stages, so any
 * timeline order is up to the caller.
 */
package com.talbeto.project.ui.response;

import com.talbeto.project.ui.bean.OrderLogBean;
import java.util.List;

public class OrderLogResponse extends BaseResponse {
    /**
     * Null until filled, and getData returns it as is, so callers must check for null before
     * reading any stage.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public AddLogBean addLog;
        public CheckBean check;
        public AskPriceLogBean askPriceLog;
        public SendCustomerLogBean sendCustomerLog;
        public CustomerSignLogBean customerSignLog;
        /**
         * The four working stages are lists and may hold several entries, none, or be null. Each
         * other stage holds at most one entry.
         */
        public List<WorkingBJLogBean> workingBJLog;
        public List<WorkingJXLogBean> workingJXLog;
        public List<WorkingPQLogBean> workingPQLog;
        public List<WorkingMRLogBean> workingMRLog;
        public CheckLogBean checkLog;
        public SettleLogBean settleLog;

        public AddLogBean getAddLog() {
            return addLog;
        }

        public CheckBean getCheck() {
            return check;
        }

        public AskPriceLogBean getAskPriceLog() {
            return askPriceLog;
        }

        public SendCustomerLogBean getSendCustomerLog() {
            return sendCustomerLog;
        }

        public CustomerSignLogBean getCustomerSignLog() {
            return customerSignLog;
        }

        public List<WorkingBJLogBean> getWorkingBJLog() {
            return workingBJLog;
        }

        public List<WorkingJXLogBean> getWorkingJXLog() {
            return workingJXLog;
        }

        public List<WorkingPQLogBean> getWorkingPQLog() {
            return workingPQLog;
        }

        public List<WorkingMRLogBean> getWorkingMRLog() {
            return workingMRLog;
        }

        public CheckLogBean getCheckLog() {
            return checkLog;
        }

        public SettleLogBean getSettleLog() {
            return settleLog;
        }

        /**
         * The shared fields of every stage entry. The stage is known only from which DataBean
         * field holds the entry, not from anything stored here.
         */
        public static class LogBean {
            public String item;
            public String createdDate;
            public int operateType;
            public String operateUserName;
            public String saleMan;
            public String remark;

            /**
             * Copies the six fields one by one into a new OrderLogBean, so a field added here must
             * also be added to this copy. Strings are shared by reference, and the stage subtype
             * is lost in the result.
             */
            public OrderLogBean transform() {
                OrderLogBean bean = new OrderLogBean();
                bean.item = item;
                bean.createdDate = createdDate;
                bean.operateType = operateType;
                bean.operateUserName = operateUserName;
                bean.saleMan = saleMan;
                bean.remark = remark;
                return bean;
            }
        }

        /**
         * These empty subclasses only give each stage its own type and add nothing to LogBean.
         */
        public static class AddLogBean extends LogBean {
        }

        public static class CheckBean extends LogBean {
        }

        public static class AskPriceLogBean extends LogBean {
        }

        public static class SendCustomerLogBean extends LogBean {
        }

        public static class CustomerSignLogBean extends LogBean {
        }

        public static class WorkingBJLogBean extends LogBean {
        }

        public static class WorkingJXLogBean extends LogBean {
        }

        public static class WorkingPQLogBean extends LogBean {
        }

        public static class WorkingMRLogBean extends LogBean {
        }

        public static class CheckLogBean extends LogBean {
        }

        public static class SettleLogBean extends LogBean {
        }
    }
}

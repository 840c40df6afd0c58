/*
 * Holds one report as a response: a single DataBean of float amounts for income and outcome, split
 * by payment channel and by expense or revenue category, attached under data. Callers read or fill
 * it through the public fields or through the matching getters and setters, which reach the same
 * storage and apply no checks. No method here computes anything. Totals such as incomeAmount,
 * outcomeAmount and totalAmount are stored as given, not summed from the per-channel or
 * per-category amounts. data stays null until setData runs or the field is assigned, so readers
 * must check it before use.
 */
package com.talbeto.project.ui.response;

/**
 * Adds only the data slot to whatever BaseResponse carries, so a freshly built instance has data
 * null.
 */
public class RevenueReportResponse extends BaseResponse {

    /**
     * Public and reference-typed, so it can be assigned directly and may be null. getData hands
     * back this same DataBean, so edits made to the returned bean show through this response.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and keeps the caller's object without copying it, so the bean becomes shared
     * between the caller and this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built as new RevenueReportResponse.DataBean() with no outer
     * instance. Every amount is a primitive float starting at 0.0f, so an amount that was never
     * set reads the same as a real zero.
     */
    public static class DataBean {
        /**
         * 账单总收入
         */
        public float billAmount;

        /**
         * 套卡总收入
         */
        public float comboAmount;

        /**
         * 会员充值
         */
        public float depositAmount;

        /**
         * 支付宝
         */
        public float incomeAliPay;

        /**
         * 总收入
         */
        public float incomeAmount;

        /**
         * 银行收入
         */
        public float incomeBankPay;

        /**
         * 现金收入
         */
        public float incomeCashPay;

        /**
         * 支票收入
         */
        public float incomeCheckPay;

        /**
         * 微信
         */
        public float incomeWechatPay;

        /**
         * 领料收入
         */
        public float issueAmount;

        /**
         * 优惠金额
         */
        public float lessAmount;

        /**
         * 餐补
         */
        public float mealAmount;

        /**
         * 油费
         */
        public float oilAmount;

        /**
         * 其他收入
         */
        public float otherInAmount;

        /**
         * 其他支出
         */
        public float otherOutAmount;

        /**
         * 支付宝支出
         */
        public float outcomeAliPay;

        /**
         * 总支出
         */
        public float outcomeAmount;

        /**
         * 银行刷卡支出
         */
        public float outcomeBankPay;

        /**
         * 现金支出
         */
        public float outcomeCashPay;

        /**
         * 支票支出
         */
        public float outcomeCheckPay;

        /**
         * 微信支出
         */
        public float outcomeWechatPay;

        /**
         * 配件
         */
        public float partAmount;

        /**
         * 租金
         */
        public float rentAmount;

        /**
         * 工资支出
         */
        public float salaryAmount;

        /**
         * 服务
         */
        public float serviceAmount;

        /**
         * 电话费支出
         */
        public float telephoneAmount;

        /**
         * 入库费用
         */
        public float totalAmount;

        /**
         * 车费
         */
        public float travelAmount;

        /**
         * 水费
         */
        public float waterAmount;

        /**
         * Returns the stored value as is. Declaring the getter above its field has no effect in
         * Java, because field order inside a class does not limit access.
         */
        public float getOutcomeOnlinePay() {
            return outcomeOnlinePay;
        }

        /**
         * Stores the value with no range check, so negative or NaN amounts are kept exactly as
         * passed.
         */
        public void setOutcomeOnlinePay(float outcomeOnlinePay) {
            this.outcomeOnlinePay = outcomeOnlinePay;
        }

        /**在线支付总支出
         */
        public float outcomeOnlinePay;

        /**
         * Independent of incomeAliPay, incomeWechatPay and the other income channels: changing
         * those leaves this value untouched.
         */
        public float getIncomeOnlinePay() {
            return incomeOnlinePay;
        }

        /**
         * Plain store with no validation. Callers that want this to agree with the per-channel
         * income fields must set it themselves.
         */
        public void setIncomeOnlinePay(float incomeOnlinePay) {
            this.incomeOnlinePay = incomeOnlinePay;
        }

        /**
         * 在线支付总收入
         */
        public float incomeOnlinePay;
        public float getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(float billAmount) {
            this.billAmount = billAmount;
        }

        public float getComboAmount() {
            return comboAmount;
        }

        public void setComboAmount(float comboAmount) {
            this.comboAmount = comboAmount;
        }

        public float getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(float depositAmount) {
            this.depositAmount = depositAmount;
        }

        public float getIncomeAliPay() {
            return incomeAliPay;
        }

        public void setIncomeAliPay(float incomeAliPay) {
            this.incomeAliPay = incomeAliPay;
        }

        /**
         * Amounts are float, which keeps about 7 significant digits. For example, 1234567.89f is
         * held as 1234567.875, and formatting it with "%.2f" prints 1234567.88.
         */
        public float getIncomeAmount() {
            return incomeAmount;
        }

        /**
         * Overwrites the total only. It does not recompute it from the per-channel fields, and
         * setting those never changes this value.
         */
        public void setIncomeAmount(float incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public float getIncomeBankPay() {
            return incomeBankPay;
        }

        public void setIncomeBankPay(float incomeBankPay) {
            this.incomeBankPay = incomeBankPay;
        }

        public float getIncomeCashPay() {
            return incomeCashPay;
        }

        public void setIncomeCashPay(float incomeCashPay) {
            this.incomeCashPay = incomeCashPay;
        }

        public float getIncomeCheckPay() {
            return incomeCheckPay;
        }

        public void setIncomeCheckPay(float incomeCheckPay) {
            this.incomeCheckPay = incomeCheckPay;
        }

        public float getIncomeWechatPay() {
            return incomeWechatPay;
        }

        public void setIncomeWechatPay(float incomeWechatPay) {
            this.incomeWechatPay = incomeWechatPay;
        }

        public float getIssueAmount() {
            return issueAmount;
        }

        public void setIssueAmount(float issueAmount) {
            this.issueAmount = issueAmount;
        }

        /**
         * Returned as supplied, whether positive or negative. Nothing here subtracts it from
         * billAmount or incomeAmount.
         */
        public float getLessAmount() {
            return lessAmount;
        }

        public void setLessAmount(float lessAmount) {
            this.lessAmount = lessAmount;
        }

        public float getMealAmount() {
            return mealAmount;
        }

        public void setMealAmount(float mealAmount) {
            this.mealAmount = mealAmount;
        }

        public float getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(float oilAmount) {
            this.oilAmount = oilAmount;
        }

        public float getOtherInAmount() {
            return otherInAmount;
        }

        public void setOtherInAmount(float otherInAmount) {
            this.otherInAmount = otherInAmount;
        }

        public float getOtherOutAmount() {
            return otherOutAmount;
        }

        public void setOtherOutAmount(float otherOutAmount) {
            this.otherOutAmount = otherOutAmount;
        }

        public float getOutcomeAliPay() {
            return outcomeAliPay;
        }

        public void setOutcomeAliPay(float outcomeAliPay) {
            this.outcomeAliPay = outcomeAliPay;
        }

        /**
         * Returned exactly as set. Updating outcomeCashPay, outcomeBankPay or any other outcome
         * field does not change it.
         */
        public float getOutcomeAmount() {
            return outcomeAmount;
        }

        public void setOutcomeAmount(float outcomeAmount) {
            this.outcomeAmount = outcomeAmount;
        }

        public float getOutcomeBankPay() {
            return outcomeBankPay;
        }

        public void setOutcomeBankPay(float outcomeBankPay) {
            this.outcomeBankPay = outcomeBankPay;
        }

        public float getOutcomeCashPay() {
            return outcomeCashPay;
        }

        public void setOutcomeCashPay(float outcomeCashPay) {
            this.outcomeCashPay = outcomeCashPay;
        }

        public float getOutcomeCheckPay() {
            return outcomeCheckPay;
        }

        public void setOutcomeCheckPay(float outcomeCheckPay) {
            this.outcomeCheckPay = outcomeCheckPay;
        }

        public float getOutcomeWechatPay() {
            return outcomeWechatPay;
        }

        public void setOutcomeWechatPay(float outcomeWechatPay) {
            this.outcomeWechatPay = outcomeWechatPay;
        }

        public float getPartAmount() {
            return partAmount;
        }

        public void setPartAmount(float partAmount) {
            this.partAmount = partAmount;
        }

        public float getRentAmount() {
            return rentAmount;
        }

        public void setRentAmount(float rentAmount) {
            this.rentAmount = rentAmount;
        }

        public float getSalaryAmount() {
            return salaryAmount;
        }

        public void setSalaryAmount(float salaryAmount) {
            this.salaryAmount = salaryAmount;
        }

        public float getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(float serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public float getTelephoneAmount() {
            return telephoneAmount;
        }

        public void setTelephoneAmount(float telephoneAmount) {
            this.telephoneAmount = telephoneAmount;
        }

        /**
         * Independent of incomeAmount and outcomeAmount: no method here ties them together, so
         * each must be set on its own.
         */
        public float getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(float totalAmount) {
            this.totalAmount = totalAmount;
        }

        public float getTravelAmount() {
            return travelAmount;
        }

        public void setTravelAmount(float travelAmount) {
            this.travelAmount = travelAmount;
        }

        public float getWaterAmount() {
            return waterAmount;
        }

        public void setWaterAmount(float waterAmount) {
            // Like every setter in this bean, it assigns the field directly, so the field and the
            // getter always agree.
            this.waterAmount = waterAmount;
        }
    }
}

/*
 * Holds one DataBean with two double amounts, balance and giftBalance; data stays null until set.
 * balance can be changed through its setter, but giftBalance can only be read through its getter.
 */
package com.talbeto.project.ui.response;

public class StoreBalanceResponse extends BaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public double balance;
        public double giftBalance;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getGiftBalance() {
            return giftBalance;
        }
    }
}

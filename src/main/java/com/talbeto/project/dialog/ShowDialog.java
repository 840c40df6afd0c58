/*
 * Builds and shows three kinds of modal message boxes for an Activity and forwards button presses
 * to an OnBottomClickListener. CustomDialog2 and CustomDialog4 have two buttons, and
 * ConfirmDialog1 is used with one or two. Each show method does nothing if the activity is
 * finishing; otherwise it posts the construction through runOnUiThread, so callers may be on
 * another thread. The latest dialog of each kind is kept in a field, which dismissDialog uses to
 * close whatever is still showing. Every dialog here is made non-cancelable and ignores outside
 * taps.
 */
package com.talbeto.project.dialog;

import android.app.Activity;
import android.app.Dialog;

public class ShowDialog {

    /**
     * Holds only the most recent CustomDialog2; each showCustomDialog2 call overwrites it and
     * dismissDialog clears it.
     */
    public CustomDialog2 mCustomDialog2;
    /**
     * Also acts as the guard in showCustomDialog4 against opening a second dialog over a visible
     * one.
     */
    public CustomDialog4 mCustomDialog4;
    /**
     * Shared by showConfirmDialog and showConfirmDialog1, so it refers to whichever of them ran
     * last.
     */
    public ConfirmDialog1 mConfirmDialog1;


    public ShowDialog() {

    }


    /**
     * Button callback; in every show method the callback runs before the dialog is dismissed.
     */
    public interface OnBottomClickListener {


        /**
         * Positive button clicked.
         */
        void positive();

        /**
         * Called by the cancel button of the two CustomDialog variants; showConfirmDialog1's
         * second button does not call it.
         */
        void negtive();
    }


    /**
     * 显示带确定和取消按钮的dialog
     */
    public void showCustomDialog2(final Activity activity, final String title, final String message, final String cancel, final String ok, final OnBottomClickListener onBottomClickListener) {
        // For a finishing activity no dialog is created and the listener is never called.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The handlers dismiss this local final copy, so they close this exact dialog
                    // even if a later call replaces mCustomDialog2.
                    final CustomDialog2 dialog = new CustomDialog2(activity);
                    mCustomDialog2 = dialog;
                    mCustomDialog2.setTitle(title);
                    /*分界线以上是title的参数设置，以下是message的参数*/
                    mCustomDialog2.setMessage(message);
                    // ok is passed with the confirm handler and cancel with the other; note that
                    // showCustomDialog4 takes ok before cancel in its parameter list, the reverse
                    // of this method.
                    mCustomDialog2.setYesOnclickListener(ok, new CustomDialog2.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.positive();
                            }
                            dialog.dismiss();
                        }
                    });
                    mCustomDialog2.setNoOnclickListener(cancel, new CustomDialog2.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.negtive();
                            }
                            dialog.dismiss();
                        }
                    });
                    // Together with the next line, the back key and outside taps leave the dialog
                    // open.
                    mCustomDialog2.setCancelable(false);
                    mCustomDialog2.setCanceledOnTouchOutside(false);
                    mCustomDialog2.show();
                }
            });
        }
    }

    /**
     * 显示带确定和取消按钮的dialog，已在显示时不重复弹出
     */
    public void showCustomDialog4(final Activity activity, final String title, final String message, final String ok, final String cancel, final OnBottomClickListener onBottomClickListener) {
        if (!activity.isFinishing()) {
            // An already visible CustomDialog4 blocks a new one, and the earlier dialog keeps its
            // own listener.
            if (mCustomDialog4 != null && mCustomDialog4.isShowing()) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The handlers below dismiss through the field rather than a local copy, and
                    // null-check it because dismissDialog sets it to null.
                    mCustomDialog4 = new CustomDialog4(activity);
                    mCustomDialog4.setTitle(title);
                    /*分界线以上是title的参数设置，以下是message的参数*/
                    mCustomDialog4.setMessage(message);
                    mCustomDialog4.setYesOnclickListener(ok, new CustomDialog4.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.positive();
                            }
                            if (mCustomDialog4 != null) {
                                mCustomDialog4.dismiss();
                            }
                        }
                    });
                    mCustomDialog4.setNoOnclickListener(cancel, new CustomDialog4.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.negtive();
                            }
                            if (mCustomDialog4 != null) {
                                mCustomDialog4.dismiss();
                            }
                        }
                    });
                    mCustomDialog4.setCancelable(false);
                    mCustomDialog4.setCanceledOnTouchOutside(false);
                    mCustomDialog4.show();
                }
            });
        }
    }


    /**
     * 只有确定按钮的弹框
     */
    public void showConfirmDialog(final Activity activity, final String title, final String message, final String ok, final OnBottomClickListener onBottomClickListener) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ConfirmDialog1 dialog = new ConfirmDialog1(activity);
                    mConfirmDialog1 = dialog;
                    mConfirmDialog1.setTitle(title);
                    /*分界线以上是title的参数设置，以下是message的参数*/
                    mConfirmDialog1.setMessage(message);
                    // Only a confirm handler is registered, so this box offers a single action.
                    mConfirmDialog1.setYesOnclickListener(ok, new ConfirmDialog1.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.positive();
                            }
                            dialog.dismiss();
                        }
                    });
                    mConfirmDialog1.setCancelable(false);
                    mConfirmDialog1.setCanceledOnTouchOutside(false);
                    mConfirmDialog1.show();
                }
            });
        }
    }

    /**
     * 带确定和取消按钮的弹框，取消只关闭弹框
     */
    public void showConfirmDialog1(final Activity activity, final String title, final String message, final String ok, final OnBottomClickListener onBottomClickListener) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ConfirmDialog1 dialog = new ConfirmDialog1(activity);
                    mConfirmDialog1 = dialog;
                    mConfirmDialog1.setTitle(title);
                    /*分界线以上是title的参数设置，以下是message的参数*/
                    mConfirmDialog1.setMessage(message);
                    mConfirmDialog1.setYesOnclickListener(ok, new ConfirmDialog1.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.positive();
                            }
                            dialog.dismiss();
                        }
                    });
                    // The second button gets a fixed label and only dismisses; negtive is never
                    // called from this dialog.
                    mConfirmDialog1.setNoOnclickListener("取消", new ConfirmDialog1.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });
                    mConfirmDialog1.setCancelable(false);
                    mConfirmDialog1.setCanceledOnTouchOutside(false);
                    mConfirmDialog1.show();
                }
            });
        }
    }

    /**
     * 取消弹框
     */
    public void dismissDialog() {
        // A field is cleared only when its dialog is showing; one already closed by its own button
        // keeps its reference until the next show call replaces it.
        if (mCustomDialog2 != null && mCustomDialog2.isShowing()) {
            mCustomDialog2.dismiss();
            mCustomDialog2 = null;
        }

        if (mCustomDialog4 != null && mCustomDialog4.isShowing()) {
            mCustomDialog4.dismiss();
            mCustomDialog4 = null;
        }

        if (mConfirmDialog1 != null && mConfirmDialog1.isShowing()) {
            mConfirmDialog1.dismiss();
            mConfirmDialog1 = null;
        }
    }
}

/*
 * Empty, because VipSettingPresenter delivers its results through EventBus, toasts and finishing
 * the activity.
 */
package com.talbeto.project.ui.boss.view;

public interface VipSettingView {
}

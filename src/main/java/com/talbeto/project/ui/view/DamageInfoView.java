package com.talbeto.project.ui.view;

/**
 * 维修工单---续建破损信息
 */
public interface DamageInfoView {

}

package com.talbeto.project.ui.accountant.view;

/**
 * 查询报表
 */
public interface QueryReportView {
}

package com.talbeto.project.ui.accountant.view;

/**
 * 查询报表结果展示
 */
public interface QueryReportResultView {
}

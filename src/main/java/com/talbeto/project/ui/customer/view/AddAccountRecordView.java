package com.talbeto.project.ui.customer.view;

/**
 * View of AddAccountRecordActivity. Has no members; implementing it requires no methods.
 */
public interface AddAccountRecordView {
}

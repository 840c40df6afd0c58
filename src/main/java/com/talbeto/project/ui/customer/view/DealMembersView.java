package com.talbeto.project.ui.customer.view;

/**
 * View of DealMembersActivity. Has no members; implementing it requires no methods.
 */
public interface DealMembersView {
}

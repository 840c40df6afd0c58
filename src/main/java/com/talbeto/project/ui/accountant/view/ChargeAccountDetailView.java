/*
 * Marker interface for the charge-account detail screen; it declares no methods.
 */
package com.talbeto.project.ui.accountant.view;

public interface ChargeAccountDetailView {
}

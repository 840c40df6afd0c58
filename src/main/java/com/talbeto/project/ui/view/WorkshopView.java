/*
 * Marker contract with no methods, so implementing it requires nothing.
 */
package com.talbeto.project.ui.view;

public interface WorkshopView {

}

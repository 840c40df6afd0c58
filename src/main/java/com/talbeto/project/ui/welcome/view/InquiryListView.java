/*
 * Marker contract for the inquiry list screen; it declares no methods.
 */
package com.talbeto.project.ui.welcome.view;

public interface InquiryListView {
}

/*
 * Declares no methods, so implementing it adds no obligations beyond naming the type.
 */
package com.talbeto.project.ui.setting.view;

public interface SetPriceView {

}

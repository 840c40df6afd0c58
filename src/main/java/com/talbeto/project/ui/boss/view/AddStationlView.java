/*
 * Empty view contract for the add-station screen that declares no methods.
 */
package com.talbeto.project.ui.boss.view;

public interface AddStationlView {

}

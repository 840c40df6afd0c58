package com.talbeto.project.ui.welcome.view;

/**
 * 预约
 */
public interface AddReservationView {

}

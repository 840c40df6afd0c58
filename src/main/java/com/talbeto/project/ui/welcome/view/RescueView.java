package com.talbeto.project.ui.welcome.view;

/**
 * @desc 拖车救援
 */
public interface RescueView {
}

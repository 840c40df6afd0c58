package com.talbeto.project.ui.welcome.view;

/**
 * @desc 路边拖车
 */
public interface RoadRrescueView {
}

package com.talbeto.project.ui.view;

/**
 * 主界面
 */
public interface MainView {

}

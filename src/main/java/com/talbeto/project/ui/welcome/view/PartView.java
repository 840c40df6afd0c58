package com.talbeto.project.ui.welcome.view;

/**
 * @desc 配件库
 */
public interface PartView {

}

/*
 * Presenter contract paired with DemoView, attached through setDemoView; startTest starts the
 * test.
 */
package com.ym.cc.vin.controler;

/**
 * 批量识别测试的 Presenter
 */
public interface DemoPresenter {

	void setDemoView(DemoView demoView);

	void startTest();

	boolean isRecorgnize();
}

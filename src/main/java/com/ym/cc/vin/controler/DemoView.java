/*
 * View contract giving the presenter an Activity and a place for message text.
 */
package com.ym.cc.vin.controler;

import android.app.Activity;

/**
 * 批量识别测试的页面
 */
public interface DemoView {

	Activity getActiviti();

	void setMessage(String message);
}

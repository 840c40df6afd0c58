/*
 * Contract a popup view implements so a PopWindow can hand it content, item actions, text and
 * display flags, link itself back through setPopWindow, and report through showAble whether it can
 * be shown.
 */
package com.talbeto.project.popwindow.viewinterface;

import android.view.View;

import com.talbeto.project.popwindow.PopItemAction;
import com.talbeto.project.popwindow.PopWindow;

public interface PopViewInterface {
	void addContentView(View view);
	void addItemAction(PopItemAction popItemAction);
	void refreshBackground();
	void setPopWindow(PopWindow popWindow);
	void setTitleAndMessage(CharSequence title,CharSequence message);
	void setIsShowLine(boolean isShowLine);
	void setIsShowCircleBackground(boolean showCircleBackground);
	boolean showAble();
}

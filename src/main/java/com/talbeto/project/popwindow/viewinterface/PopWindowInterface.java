/*
 * Public contract of a popup window: callers set its margins, a custom view or extra content
 * views, item actions and display flags, and may register the two nested callbacks, each of which
 * receives the window itself.
 */
package com.talbeto.project.popwindow.viewinterface;

import android.view.View;

import com.talbeto.project.popwindow.PopItemAction;

public interface PopWindowInterface {
	interface OnStartShowListener{//PopWindow开始显示时会回调
		void onStartShow(PopWindowInterface popWindow);
	}
	interface OnStartDismissListener{//PopWindow开始dismiss时会回调
		void onStartDismiss(PopWindowInterface popWindow);
	}

	void setIsShowCircleBackground(boolean isShowCircleBackground);

	void setPopWindowMargins(int left,int top,int right,int bottom);
	void setView(View view);
	void addContentView(View view);
	void addItemAction(PopItemAction popItemAction);
	void setIsShowLine(boolean isShowLine);
}

/*
 * A PopAlertView subclass that adds no behaviour and only forwards the layout-inflation
 * constructor.
 */
package com.talbeto.project.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

public class PopDownView extends PopAlertView {

	public PopDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
}

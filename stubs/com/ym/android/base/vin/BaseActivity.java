// Stand-in for the YunMai VIN OCR SDK: the base of its camera and recognition screens, a plain activity.
package com.ym.android.base.vin;

import android.app.Activity;

public class BaseActivity extends Activity {
}

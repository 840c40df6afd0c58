// Stand-in for SmartRefreshLayout 1.x: how a header or footer moves with the pull (held by the view, no effect here).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront
}

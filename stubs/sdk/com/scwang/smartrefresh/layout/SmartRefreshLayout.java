// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served): a FrameLayout that holds its content child; the app calls no refresh members.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout here; the library's class extends ViewGroup with its own layout.
 */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

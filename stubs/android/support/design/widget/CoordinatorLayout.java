// Stand-in for the design support library's CoordinatorLayout: a FrameLayout whose dispatchDependentViewsChanged(View) only requests a new layout after a child changed.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the children out again after the given child changed. */
    public void dispatchDependentViewsChanged(View child) {
        requestLayout();
    }
}

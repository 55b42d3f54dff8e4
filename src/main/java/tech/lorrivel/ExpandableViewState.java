/*
 * Tracks an expanded flag and a component id hint for one view, saving and restoring them through
 * a Bundle under fixed keys. When restored state is expanded, a CoordinatorLayout parent is told
 * the view changed so that views depending on it can update.
 */
package tech.lorrivel;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewParent;

public final class ExpandableViewState {
    private final View view;
    private boolean expanded = false;
    private int expandedComponentIdHint = 0;

    public ExpandableViewState(Condition expandable) {
        // The Condition argument must itself be a View, or this cast throws ClassCastException.
        this.view = (View) expandable;
    }

    private void notifyParent() {
        ViewParent parent = view.getParent();
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public void setExpandedComponentIdHint(int id) {
        expandedComponentIdHint = id;
    }

    public void restoreState(Bundle state) {
        // Missing keys fall back to false and 0. The parent is notified only when the restored
        // flag is true, so restoring a collapsed state stays silent.
        expanded = state.getBoolean("expanded", false);
        expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
        if (expanded) {
            notifyParent();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", expanded);
        state.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return state;
    }
}

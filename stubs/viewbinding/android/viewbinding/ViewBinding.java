/*
 * Stand-in for android.viewbinding.ViewBinding, which no registry serves: databinding 9.5.0's
 * ViewDataBinding implements it. Only the member the build needs.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

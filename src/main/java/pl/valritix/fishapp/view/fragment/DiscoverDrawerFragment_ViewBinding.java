/*
 * Binds DiscoverDrawerFragment's eight annotated view fields to the views in an inflated layout.
 * The constructor looks up each ID in source and casts the result to the field's type;
 * ButterKnife's findRequiredViewAsType throws when a required view is missing, so the layout must
 * contain every ID. unbind clears the stored target and sets each of the eight fields back to
 * null, and a second call throws IllegalStateException. The fragment's null checks on these fields
 * depend on that clearing after unbind.
 */
package pl.valritix.fishapp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import pl.valritix.fishapp.R;

public class DiscoverDrawerFragment_ViewBinding implements Unbinder {
  private DiscoverDrawerFragment target;

  @UiThread
  public DiscoverDrawerFragment_ViewBinding(DiscoverDrawerFragment target, View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_flexbox, "field 'flexboxLayout'", FlexboxLayout.class);
    target.filtersButton = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_more_filter_btn, "field 'filtersButton'", ImageView.class);
    target.drawerCatchNumberTextView = Utils.findRequiredViewAsType(source, R.id.drawer_catch_in_area, "field 'drawerCatchNumberTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.catch_wall_list, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyListText = Utils.findRequiredViewAsType(source, R.id.catch_wall_empty_list_text, "field 'emptyListText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.dragIcon = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_drag_icon, "field 'dragIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
    target.filtersButton = null;
    target.drawerCatchNumberTextView = null;
    target.mRecyclerView = null;
    target.emptyListText = null;
    target.progressBar = null;
    target.headerLayout = null;
    target.dragIcon = null;
  }
}

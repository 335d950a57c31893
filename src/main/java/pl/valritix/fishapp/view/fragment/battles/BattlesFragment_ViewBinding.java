/*
 * Connects BattlesFragment's bound fields to views in its layout by id and releases them again.
 * The constructor looks up each view under the inflated root and checks its type, failing with the
 * field name in the message when a required view is absent or of another class. unbind sets the
 * same fields to null so the fragment stops holding the view tree. It may run only once per
 * binding, because a second call throws IllegalStateException.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import pl.valritix.fishapp.R;

/**
 * ButterKnife.bind in the fragment's onCreateView returns an instance of this class, which the
 * fragment keeps as mUnbinder.
 */
public class BattlesFragment_ViewBinding implements Unbinder {
  private BattlesFragment target;

  @UiThread
  public BattlesFragment_ViewBinding(BattlesFragment target, View source) {
    this.target = target;

    // Each message names the fragment field, so renaming a field means updating the string and the
    // assignment together.
    target.endedExpandBtn = Utils.findRequiredViewAsType(source, R.id.battles_ended_btn_layout, "field 'endedExpandBtn'", RelativeLayout.class);
    target.endedExpandableLayout = Utils.findRequiredViewAsType(source, R.id.battles_ended_expandable, "field 'endedExpandableLayout'", ExpandableLinearLayout.class);
    target.endedRecycler = Utils.findRequiredViewAsType(source, R.id.battles_ended_recycler_view, "field 'endedRecycler'", RecyclerView.class);
    target.ongoingExpandBtn = Utils.findRequiredViewAsType(source, R.id.battles_ongoing_btn_layout, "field 'ongoingExpandBtn'", RelativeLayout.class);
    target.ongoingExpandableLayout = Utils.findRequiredViewAsType(source, R.id.battles_ongoing_expandable, "field 'ongoingExpandableLayout'", ExpandableLinearLayout.class);
    target.ongoingRecycler = Utils.findRequiredViewAsType(source, R.id.battles_ongoing_recycler_view, "field 'ongoingRecycler'", RecyclerView.class);
    target.futureExpandBtn = Utils.findRequiredViewAsType(source, R.id.battles_future_btn_layout, "field 'futureExpandBtn'", RelativeLayout.class);
    target.futureExpandableLayout = Utils.findRequiredViewAsType(source, R.id.battles_future_expandable, "field 'futureExpandableLayout'", ExpandableLinearLayout.class);
    target.futureRecycler = Utils.findRequiredViewAsType(source, R.id.battles_future_recycler_view, "field 'futureRecycler'", RecyclerView.class);
    target.spinnerRelative = Utils.findRequiredViewAsType(source, R.id.spinner_relative, "field 'spinnerRelative'", RelativeLayout.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.user_ranking_country_spinner, "field 'countrySpinner'", Spinner.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BattlesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and never
    // touches the fragment again.
    this.target = null;

    target.endedExpandBtn = null;
    target.endedExpandableLayout = null;
    target.endedRecycler = null;
    target.ongoingExpandBtn = null;
    target.ongoingExpandableLayout = null;
    target.ongoingRecycler = null;
    target.futureExpandBtn = null;
    target.futureExpandableLayout = null;
    target.futureRecycler = null;
    target.spinnerRelative = null;
    target.countrySpinner = null;
    target.imageView = null;
  }
}

/*
 * ButterKnife binding for ClubsFragment: the constructor looks up seven required views in the
 * inflated layout and assigns them to the fragment's fields. unbind clears those fields and the
 * stored target, so a second unbind throws.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class ClubsFragment_ViewBinding implements Unbinder {
  private ClubsFragment target;

  /**
   * ButterKnife's findRequired helpers throw if an id is missing from the layout or the view has
   * the wrong type, so every bound view must exist.
   */
  @UiThread
  public ClubsFragment_ViewBinding(ClubsFragment target, View source) {
    this.target = target;

    target.myClubLayout = Utils.findRequiredViewAsType(source, R.id.fragment_club_list_my_club_layout, "field 'myClubLayout'", RelativeLayout.class);
    target.myClubItemView = Utils.findRequiredView(source, R.id.fragment_club_my_club_item, "field 'myClubItemView'");
    target.myClubItemClickable = Utils.findRequiredViewAsType(source, R.id.fragment_club_my_club_clickable, "field 'myClubItemClickable'", LinearLayout.class);
    target.clubRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_club_list_recycler, "field 'clubRecycler'", RecyclerView.class);
    target.spinnerRelative = Utils.findRequiredViewAsType(source, R.id.spinner_relative, "field 'spinnerRelative'", RelativeLayout.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.user_ranking_country_spinner, "field 'countrySpinner'", Spinner.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubsFragment target = this.target;
    // The target is nulled on the first unbind, so a repeated call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why inflateMyClub checks
    // myClubLayout for null before using it.
    target.myClubLayout = null;
    target.myClubItemView = null;
    target.myClubItemClickable = null;
    target.clubRecycler = null;
    target.spinnerRelative = null;
    target.countrySpinner = null;
    target.imageView = null;
  }
}

/*
 * Extends the base binding: the super constructor binds rankingRecycler first, then this one binds
 * countrySpinner and the dropdown ImageView by id. unbind clears its own two fields before passing
 * on to the base. Each class keeps its own target reference, so either level throws
 * IllegalStateException if it is unbound twice.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class CountryRankingFragment_ViewBinding extends AbstractRankingFragment_ViewBinding {
  private CountryRankingFragment target;

  @UiThread
  public CountryRankingFragment_ViewBinding(CountryRankingFragment target, View source) {
    super(target, source);

    this.target = target;

    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.user_ranking_country_spinner, "field 'countrySpinner'", Spinner.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countrySpinner = null;
    target.imageView = null;

    super.unbind();
  }
}

/*
 * Links AbstractRankingFragment's rankingRecycler to the view with id user_ranking_list_normal,
 * failing if that view is missing or of another type, and clears it on unbind. A second unbind
 * throws IllegalStateException because the first one nulls the target.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class AbstractRankingFragment_ViewBinding implements Unbinder {
  private AbstractRankingFragment target;

  @UiThread
  public AbstractRankingFragment_ViewBinding(AbstractRankingFragment target, View source) {
    this.target = target;

    target.rankingRecycler = Utils.findRequiredViewAsType(source, R.id.user_ranking_list_normal, "field 'rankingRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingRecycler = null;
  }
}

/*
 * Holds the views and the bound LeaderViewModel for one leaderboard row from the
 * item_battle_leaderboard layout, and offers static ways to obtain that holder. Each inflate
 * overload ends in DataBindingUtil.inflate with that layout, and each bind overload ends in
 * ViewDataBinding.bind. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setLeaderViewModel, and it must store
 * the model in mLeaderViewModel for getLeaderViewModel to return it.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.view.component.MLRoundedImageView;

public abstract class ItemBattleLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBattleUserCupIcon;

  @NonNull
  public final MLRoundedImageView itemCapitanPhoto;

  /**
   * Only the subclass setter writes this field, so it is null until a model is set;
   * getLeaderViewModel returns it unchanged.
   */
  @Bindable
  protected LeaderViewModel mLeaderViewModel;

  protected ItemBattleLeaderboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemBattleUserCupIcon,
      MLRoundedImageView itemCapitanPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBattleUserCupIcon = itemBattleUserCupIcon;
    this.itemCapitanPhoto = itemCapitanPhoto;
  }

  public abstract void setLeaderViewModel(@Nullable LeaderViewModel leaderViewModel);

  @Nullable
  public LeaderViewModel getLeaderViewModel() {
    return mLeaderViewModel;
  }

  @NonNull
  public static ItemBattleLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBattleLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // LayoutInflater uses root to build the row's layout parameters. Passing true for attachToRoot
    // also adds the row to root, so callers that add the row themselves must pass false.
    return (ItemBattleLeaderboardBinding)DataBindingUtil.<ItemBattleLeaderboardBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_battle_leaderboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBattleLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBattleLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false gives a detached row that has no layout parameters from
    // a parent.
    return (ItemBattleLeaderboardBinding)DataBindingUtil.<ItemBattleLeaderboardBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_battle_leaderboard, null, false, bindingComponent);
  }

  public static ItemBattleLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBattleLeaderboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from item_battle_leaderboard; the layout id tells the library
    // which binding class to build.
    return (ItemBattleLeaderboardBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.item_battle_leaderboard);
  }
}

/*
 * Declares the typed binding for the first battle item layout. It holds the leaderboard
 * RecyclerView, the rules Button, the image LinearLayout and the rounded captain photo view as
 * final fields, plus a BattleViewModel variable. The setter is abstract, so a subclass applies the
 * model, while this class only stores it for the getter. All inflate and bind overloads resolve
 * through DataBindingUtil.inflate or ViewDataBinding.bind with item_battle_first, falling back to
 * the default component.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel;

public abstract class ItemBattleFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView battleViewLeaderboardRecycler;

  @NonNull
  public final Button battleViewRulesBtn;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final MLRoundedImageView itemCapitanPhoto;

  /**
   * Written by the subclass setter and read back through getBattleViewModel.
   */
  @Bindable
  protected BattleViewModel mBattleViewModel;

  protected ItemBattleFirstBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView battleViewLeaderboardRecycler, Button battleViewRulesBtn,
      LinearLayout imageLayout, MLRoundedImageView itemCapitanPhoto) {
    // This layout has no included binding, so, unlike the pager bindings, nothing is registered as
    // contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.battleViewLeaderboardRecycler = battleViewLeaderboardRecycler;
    this.battleViewRulesBtn = battleViewRulesBtn;
    this.imageLayout = imageLayout;
    this.itemCapitanPhoto = itemCapitanPhoto;
  }

  public abstract void setBattleViewModel(@Nullable BattleViewModel battleViewModel);

  @Nullable
  public BattleViewModel getBattleViewModel() {
    return mBattleViewModel;
  }

  @NonNull
  public static ItemBattleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBattleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemBattleFirstBinding>inflate(inflater, R.layout.item_battle_first, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBattleFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBattleFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attach is false, so the returned root is detached until the caller
    // adds it.
    return DataBindingUtil.<ItemBattleFirstBinding>inflate(inflater, R.layout.item_battle_first, null, false, bindingComponent);
  }

  public static ItemBattleFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBattleFirstBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_battle_first.
    return (ItemBattleFirstBinding)bind(bindingComponent, view, R.layout.item_battle_first);
  }
}

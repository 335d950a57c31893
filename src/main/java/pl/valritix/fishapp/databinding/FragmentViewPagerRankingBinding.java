/*
 * Declares the typed binding for the ranking pager layout. It holds the included simple bar
 * binding, the tab strip and the ViewPager as final fields, plus a SimpleBarViewModel variable
 * whose setter a subclass must supply. Every inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with fragment_view_pager_ranking, using the
 * default component when none is passed.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public abstract class FragmentViewPagerRankingBinding extends ViewDataBinding {
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written by the subclass setter and read back through getSimpleBarViewModel.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  protected FragmentViewPagerRankingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComponentSimpleBarBinding simpleBar, TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleBar = simpleBar;
    // Links the included bar binding to this one as its container.
    setContainedBinding(this.simpleBar);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  @NonNull
  public static FragmentViewPagerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPagerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentViewPagerRankingBinding>inflate(inflater, R.layout.fragment_view_pager_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentViewPagerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPagerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentViewPagerRankingBinding>inflate(inflater, R.layout.fragment_view_pager_ranking, null, false, bindingComponent);
  }

  public static FragmentViewPagerRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewPagerRankingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_view_pager_ranking.
    return (FragmentViewPagerRankingBinding)bind(bindingComponent, view, R.layout.fragment_view_pager_ranking);
  }
}

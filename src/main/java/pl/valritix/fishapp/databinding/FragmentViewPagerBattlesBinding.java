/*
 * Declares the binding for fragment_view_pager_battles: a TabLayout, a ViewPager and the nested
 * binding of an included simple bar component, plus a bindable SimpleBarViewModel variable. Static
 * inflate and bind factories mirror those of the other layout bindings and fall back to
 * DataBindingUtil's default component when none is passed. The view-model setter is abstract. The
 * concrete subclass implements it, recording dirty state and forwarding the model to the nested
 * simpleBar binding.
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

public abstract class FragmentViewPagerBattlesBinding extends ViewDataBinding {
  /**
   * A child binding, not a view: the included layout's own binding, so its views and variables are
   * reached through it.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only by the subclass setter and read by getSimpleBarViewModel and executeBindings; it
   * stays null until a model is set.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  protected FragmentViewPagerBattlesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ComponentSimpleBarBinding simpleBar, TabLayout tabs,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleBar = simpleBar;
    // Links the included binding to this one, so rebind requests from the child are handled
    // through this parent.
    setContainedBinding(this.simpleBar);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  /**
   * Returns whatever was last passed to the setter, including null.
   */
  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  @NonNull
  public static FragmentViewPagerBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPagerBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Cast from DataBindingUtil's generic result; the root is added to root only when attachToRoot
    // is true.
    return (FragmentViewPagerBattlesBinding)DataBindingUtil.<FragmentViewPagerBattlesBinding>inflate(inflater, R.layout.fragment_view_pager_battles, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentViewPagerBattlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add binding.getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewPagerBattlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentViewPagerBattlesBinding)DataBindingUtil.<FragmentViewPagerBattlesBinding>inflate(inflater, R.layout.fragment_view_pager_battles, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from fragment_view_pager_battles.
   */
  public static FragmentViewPagerBattlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewPagerBattlesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentViewPagerBattlesBinding)bind(bindingComponent, view, R.layout.fragment_view_pager_battles);
  }
}

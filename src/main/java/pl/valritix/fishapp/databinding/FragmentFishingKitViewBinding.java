/*
 * Typed binding for the fishing-kit layout. It holds final references to the three buy views, the
 * three item images, the equipment scroll list and the included simple-bar binding, plus two
 * bindable view models. Every static inflate and bind overload passes the fishing-kit layout id to
 * DataBindingUtil or ViewDataBinding.bind, using the default binding component when the caller
 * gives none. The setters are abstract, so the instance those factories return supplies the code
 * that pushes model values into views. Callers inflate or bind first, then set the view models.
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
import android.widget.ScrollView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel;

public abstract class FragmentFishingKitViewBinding extends ViewDataBinding {
  @NonNull
  public final View buyLine;

  @NonNull
  public final View buyReel;

  @NonNull
  public final View buyRod;

  @NonNull
  public final ScrollView equipmentList;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final ImageView reelImage;

  @NonNull
  public final ImageView rodImage;

  /**
   * Binding of the included bar layout. The constructor registers it as a contained binding, so it
   * is driven together with this binding.
   */
  @NonNull
  public final ComponentSimpleBarBinding simpleBar;

  /**
   * Backing field for the bar model. It is null until the subclass setter stores a value, and the
   * getter below returns it unchanged.
   */
  @Bindable
  protected SimpleBarViewModel mSimpleBarViewModel;

  /**
   * Backing field for the kit model. Like the bar model, it stays null until its abstract setter
   * is implemented and called.
   */
  @Bindable
  protected KitViewModel mKitViewModel;

  protected FragmentFishingKitViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View buyLine, View buyReel, View buyRod, ScrollView equipmentList,
      ImageView lineImage, ImageView reelImage, ImageView rodImage,
      ComponentSimpleBarBinding simpleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyLine = buyLine;
    this.buyReel = buyReel;
    this.buyRod = buyRod;
    this.equipmentList = equipmentList;
    this.lineImage = lineImage;
    this.reelImage = reelImage;
    this.rodImage = rodImage;
    this.simpleBar = simpleBar;
    // Links the nested bar binding to this parent. The call reads the field, so it must come after
    // simpleBar is assigned.
    setContainedBinding(this.simpleBar);
  }

  @Nullable
  public SimpleBarViewModel getSimpleBarViewModel() {
    return mSimpleBarViewModel;
  }

  @Nullable
  public KitViewModel getKitViewModel() {
    return mKitViewModel;
  }

  public abstract void setSimpleBarViewModel(@Nullable SimpleBarViewModel simpleBarViewModel);

  public abstract void setKitViewModel(@Nullable KitViewModel kitViewModel);

  /**
   * Uses the default component and keeps the caller's choice of parent and attachment.
   */
  @NonNull
  public static FragmentFishingKitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFishingKitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view.
    return (FragmentFishingKitViewBinding)DataBindingUtil.<FragmentFishingKitViewBinding>inflate(inflater, R.layout.fragment_fishing_kit_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFishingKitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFishingKitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFishingKitViewBinding)DataBindingUtil.<FragmentFishingKitViewBinding>inflate(inflater, R.layout.fragment_fishing_kit_view, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentFishingKitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFishingKitViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of the fishing-kit layout, because the layout id is
    // passed with it.
    return (FragmentFishingKitViewBinding)bind(bindingComponent, view, R.layout.fragment_fishing_kit_view);
  }
}

/*
 * Declares the binding type for the catch-detail layout and holds references to its views: app
 * bar, collapsing toolbar, images for bait, line, reel and rod with matching buy views, a map, a
 * full-size image, a frame and two included bindings for weather and like/comment. Two bindable
 * models, a CatchViewModel and a CatchViewMenuModel, are stored here while a subclass implements
 * their setters. The static inflate and bind methods all go through DataBindingUtil with the
 * fragment_catch_view layout, using the default DataBindingComponent when none is passed.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.FullImageView;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel;

public abstract class FragmentCatchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView baitImage;

  /**
   * Typed as plain View, so callers get View methods such as click listeners without a cast.
   */
  @NonNull
  public final View buyBait;

  @NonNull
  public final View buyLine;

  @NonNull
  public final View buyReel;

  @NonNull
  public final View buyRod;

  /**
   * An included layout, so it is held as its own binding rather than as a view.
   */
  @NonNull
  public final ComponentWeatherBinding catchViewWeatherComponent;

  @NonNull
  public final TextView catchViewWeatherTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FullImageView fullImage;

  @NonNull
  public final ComponentLikeCommentBinding likeComment;

  @NonNull
  public final ImageView lineImage;

  /**
   * A MapView needs its host to forward lifecycle calls to it; the binding only holds the
   * reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView menuReturnButton;

  @NonNull
  public final ImageView reelImage;

  @NonNull
  public final ImageView rodImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout youtubeFragment;

  /**
   * Set by the subclass setter; the getter returns the last value, possibly null.
   */
  @Bindable
  protected CatchViewModel mCatchViewModel;

  @Bindable
  protected CatchViewMenuModel mCatchViewMenuModel;

  /**
   * Each argument is stored unchanged in the field of the same name, so the caller must supply
   * them in exactly this order.
   */
  protected FragmentCatchViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView baitImage, View buyBait, View buyLine, View buyReel,
      View buyRod, ComponentWeatherBinding catchViewWeatherComponent, TextView catchViewWeatherTitle,
      CollapsingToolbarLayout collapsingToolbar, FullImageView fullImage,
      ComponentLikeCommentBinding likeComment, ImageView lineImage, MapView mapView,
      ImageView menuReturnButton, ImageView reelImage, ImageView rodImage, Toolbar toolbar,
      FrameLayout youtubeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.baitImage = baitImage;
    this.buyBait = buyBait;
    this.buyLine = buyLine;
    this.buyReel = buyReel;
    this.buyRod = buyRod;
    this.catchViewWeatherComponent = catchViewWeatherComponent;
    // Both included bindings, weather here and like/comment below, are registered as contained so
    // the subclass can pass invalidation and execution on to them.
    setContainedBinding(this.catchViewWeatherComponent);
    this.catchViewWeatherTitle = catchViewWeatherTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.fullImage = fullImage;
    this.likeComment = likeComment;
    setContainedBinding(this.likeComment);
    this.lineImage = lineImage;
    this.mapView = mapView;
    this.menuReturnButton = menuReturnButton;
    this.reelImage = reelImage;
    this.rodImage = rodImage;
    this.toolbar = toolbar;
    this.youtubeFragment = youtubeFragment;
  }

  public abstract void setCatchViewModel(@Nullable CatchViewModel catchViewModel);

  @Nullable
  public CatchViewModel getCatchViewModel() {
    return mCatchViewModel;
  }

  public abstract void setCatchViewMenuModel(@Nullable CatchViewMenuModel catchViewMenuModel);

  @Nullable
  public CatchViewMenuModel getCatchViewMenuModel() {
    return mCatchViewMenuModel;
  }

  @NonNull
  public static FragmentCatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on fragment_catch_view producing this binding type; with attachToRoot false
    // the parent only provides layout parameters.
    return (FragmentCatchViewBinding)DataBindingUtil.<FragmentCatchViewBinding>inflate(inflater, R.layout.fragment_catch_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root is detached and gets no parent layout parameters.
    return (FragmentCatchViewBinding)DataBindingUtil.<FragmentCatchViewBinding>inflate(inflater, R.layout.fragment_catch_view, null, false, component);
  }

  public static FragmentCatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCatchViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from fragment_catch_view; the layout id selects the binding
    // class to create.
    return (FragmentCatchViewBinding)bind(component, view, R.layout.fragment_catch_view);
  }
}

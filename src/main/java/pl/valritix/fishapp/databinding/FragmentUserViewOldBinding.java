/*
 * Exposes typed, non-null references to the views listed by id in the fragment_user_view_old
 * layout: app bar, profile header, stats text, a yearly catch chart and the section rows. It also
 * offers static factories that produce an instance. The inflate overloads inflate that layout
 * through DataBindingUtil, while bind attaches to a view tree already inflated from it. Either
 * way, the returned object is a subclass instance that filled the final fields through the
 * protected constructor. Overloads that take no DataBindingComponent fall back to
 * DataBindingUtil's default component, so both forms end in the same call.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.MaterialSpinner;

/**
 * Abstract because the subclass resolves the views; this type only holds them and exposes the
 * factories, and declares no bindable variables.
 */
public abstract class FragmentUserViewOldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so callers must cast it themselves if they need a more specific type.
   */
  @NonNull
  public final View battleComponent;

  @NonNull
  public final ImageView chartFishIcon;

  @NonNull
  public final TextView chartTotalCountText;

  /**
   * A custom spinner from the app's own view package, exposed as is; the binding attaches no
   * listener to it.
   */
  @NonNull
  public final MaterialSpinner chartYearSpinner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView userViewAvailableLabel;

  @NonNull
  public final RelativeLayout userViewAvailableLayout;

  @NonNull
  public final MLRoundedImageView userViewAvailableSignal;

  @NonNull
  public final ImageView userViewBackgroundImg;

  /**
   * Chart view from the MPAndroidChart library; this binding only hands out the reference, and
   * filling the chart is left to the caller.
   */
  @NonNull
  public final BarChart userViewBarChart;

  @NonNull
  public final RelativeLayout userViewBattlesLayout;

  @NonNull
  public final RelativeLayout userViewCatchesLayout;

  @NonNull
  public final TextView userViewCatchesText;

  @NonNull
  public final LinearLayout userViewChartLayout;

  @NonNull
  public final ImageView userViewCountryFlag;

  @NonNull
  public final TextView userViewCountryRank;

  @NonNull
  public final TextView userViewCountryText;

  @NonNull
  public final TextView userViewDescription;

  @NonNull
  public final TextView userViewDescriptionMoreBtn;

  @NonNull
  public final ImageView userViewEditBackgroundButton;

  @NonNull
  public final ImageView userViewEditBtn;

  @NonNull
  public final ImageView userViewEditPhotoButton;

  @NonNull
  public final TextView userViewFavouriteMethod;

  @NonNull
  public final RelativeLayout userViewFishingDiaryLayout;

  @NonNull
  public final TextView userViewFriendCount;

  @NonNull
  public final TextView userViewGlobalRank;

  @NonNull
  public final TextView userViewHeaviestFish;

  @NonNull
  public final TextView userViewLongestFish;

  @NonNull
  public final TextView userViewNameText;

  @NonNull
  public final MLRoundedImageView userViewPhotoAvailable;

  @NonNull
  public final MLRoundedImageView userViewPhotoImg;

  @NonNull
  public final LinearLayout userViewSocialContainer;

  @NonNull
  public final RelativeLayout userViewTackleboxLayout;

  @NonNull
  public final TextView userViewTeamText;

  /**
   * Parameters follow the field order, which is alphabetical by field name; the subclass's super
   * call must pass the views in exactly this order, or a view lands in the wrong field or the cast
   * fails.
   */
  protected FragmentUserViewOldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View battleComponent, ImageView chartFishIcon,
      TextView chartTotalCountText, MaterialSpinner chartYearSpinner,
      CollapsingToolbarLayout collapsingToolbar, TextView userViewAvailableLabel,
      RelativeLayout userViewAvailableLayout, MLRoundedImageView userViewAvailableSignal,
      ImageView userViewBackgroundImg, BarChart userViewBarChart,
      RelativeLayout userViewBattlesLayout, RelativeLayout userViewCatchesLayout,
      TextView userViewCatchesText, LinearLayout userViewChartLayout, ImageView userViewCountryFlag,
      TextView userViewCountryRank, TextView userViewCountryText, TextView userViewDescription,
      TextView userViewDescriptionMoreBtn, ImageView userViewEditBackgroundButton,
      ImageView userViewEditBtn, ImageView userViewEditPhotoButton,
      TextView userViewFavouriteMethod, RelativeLayout userViewFishingDiaryLayout,
      TextView userViewFriendCount, TextView userViewGlobalRank, TextView userViewHeaviestFish,
      TextView userViewLongestFish, TextView userViewNameText,
      MLRoundedImageView userViewPhotoAvailable, MLRoundedImageView userViewPhotoImg,
      LinearLayout userViewSocialContainer, RelativeLayout userViewTackleboxLayout,
      TextView userViewTeamText) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.battleComponent = battleComponent;
    this.chartFishIcon = chartFishIcon;
    this.chartTotalCountText = chartTotalCountText;
    this.chartYearSpinner = chartYearSpinner;
    this.collapsingToolbar = collapsingToolbar;
    this.userViewAvailableLabel = userViewAvailableLabel;
    this.userViewAvailableLayout = userViewAvailableLayout;
    this.userViewAvailableSignal = userViewAvailableSignal;
    this.userViewBackgroundImg = userViewBackgroundImg;
    this.userViewBarChart = userViewBarChart;
    this.userViewBattlesLayout = userViewBattlesLayout;
    this.userViewCatchesLayout = userViewCatchesLayout;
    this.userViewCatchesText = userViewCatchesText;
    this.userViewChartLayout = userViewChartLayout;
    this.userViewCountryFlag = userViewCountryFlag;
    this.userViewCountryRank = userViewCountryRank;
    this.userViewCountryText = userViewCountryText;
    this.userViewDescription = userViewDescription;
    this.userViewDescriptionMoreBtn = userViewDescriptionMoreBtn;
    this.userViewEditBackgroundButton = userViewEditBackgroundButton;
    this.userViewEditBtn = userViewEditBtn;
    this.userViewEditPhotoButton = userViewEditPhotoButton;
    this.userViewFavouriteMethod = userViewFavouriteMethod;
    this.userViewFishingDiaryLayout = userViewFishingDiaryLayout;
    this.userViewFriendCount = userViewFriendCount;
    this.userViewGlobalRank = userViewGlobalRank;
    this.userViewHeaviestFish = userViewHeaviestFish;
    this.userViewLongestFish = userViewLongestFish;
    this.userViewNameText = userViewNameText;
    this.userViewPhotoAvailable = userViewPhotoAvailable;
    this.userViewPhotoImg = userViewPhotoImg;
    this.userViewSocialContainer = userViewSocialContainer;
    this.userViewTackleboxLayout = userViewTackleboxLayout;
    this.userViewTeamText = userViewTeamText;
  }

  /**
   * Delegates to the four-argument overload with the default component, so both paths share one
   * inflation call.
   */
  @NonNull
  public static FragmentUserViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because DataBindingUtil.inflate returns the generic ViewDataBinding type;
    // when attachToRoot is true the layout is also added to root.
    return (FragmentUserViewOldBinding)DataBindingUtil.<FragmentUserViewOldBinding>inflate(inflater, R.layout.fragment_user_view_old, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the layout's root is not attached and its layout params are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentUserViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false means the caller must add binding.getRoot() to a view hierarchy
    // itself.
    return (FragmentUserViewOldBinding)DataBindingUtil.<FragmentUserViewOldBinding>inflate(inflater, R.layout.fragment_user_view_old, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from fragment_user_view_old, because bind maps
   * views for that layout id.
   */
  public static FragmentUserViewOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserViewOldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited static bind with this layout's id; the result is cast to this type, so a
    // view from another layout cannot give a usable binding of this class.
    return (FragmentUserViewOldBinding)bind(bindingComponent, view, R.layout.fragment_user_view_old);
  }
}

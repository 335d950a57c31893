/*
 * Declares the typed binding for the item_user_first layout. It holds nine view references, fixed
 * at construction, and five bindable variables: one UserViewModel and four FriendTop4 slots
 * numbered 0 to 3. Callers get an instance from the static inflate or bind factories, which pass
 * the layout id to DataBindingUtil, and then supply models through the abstract setters. The
 * getters only read back the protected fields that a subclass setter fills.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.component.models.FriendTop4;
import pl.valritix.fishapp.view.fragment.user.models.UserViewModel;

public abstract class ItemUserFirstBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView chartFishIcon;
  @NonNull
  public final TextView chartTotalCountText;
  @NonNull
  public final MaterialSpinner chartYearSpinner;
  @NonNull
  public final LinearLayout userViewBackgroundImg;
  @NonNull
  public final BarChart userViewBarChart;
  @NonNull
  public final LinearLayout userViewChartLayout;
  @NonNull
  public final MLRoundedImageView userViewPhotoAvailable;
  @NonNull
  public final MLRoundedImageView userViewPhotoImg;
  @NonNull
  public final MLRoundedImageView userViewPhotoRound;
  @Bindable
  protected UserViewModel mUserViewModel;
  /**
   * Four separate FriendTop4 slots with suffixes 0 to 3, each with its own abstract setter and its
   * own getter. They are not an array, so a fifth slot needs another field and another accessor
   * pair.
   */
  @Bindable
  protected FriendTop4 mFriendTop40;
  @Bindable
  protected FriendTop4 mFriendTop41;
  @Bindable
  protected FriendTop4 mFriendTop42;
  @Bindable
  protected FriendTop4 mFriendTop43;

  /**
   * Receives views that a subclass has already resolved and stores them in the final fields.
   * localFieldCount is handed to ViewDataBinding, where it sizes the set of observable slots the
   * subclass may register.
   */
  protected ItemUserFirstBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView chartFishIcon
      , TextView chartTotalCountText
      , MaterialSpinner chartYearSpinner
      , LinearLayout userViewBackgroundImg
      , BarChart userViewBarChart
      , LinearLayout userViewChartLayout
      , MLRoundedImageView userViewPhotoAvailable
      , MLRoundedImageView userViewPhotoImg
      , MLRoundedImageView userViewPhotoRound
  ) {
    super(bindingComponent, root, localFieldCount);
    this.chartFishIcon = chartFishIcon;
    this.chartTotalCountText = chartTotalCountText;
    this.chartYearSpinner = chartYearSpinner;
    this.userViewBackgroundImg = userViewBackgroundImg;
    this.userViewBarChart = userViewBarChart;
    this.userViewChartLayout = userViewChartLayout;
    this.userViewPhotoAvailable = userViewPhotoAvailable;
    this.userViewPhotoImg = userViewPhotoImg;
    this.userViewPhotoRound = userViewPhotoRound;
  }

  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  @Nullable
  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  public abstract void setFriendTop40(@Nullable FriendTop4 friendTop40);

  @Nullable
  public FriendTop4 getFriendTop40() {
    return mFriendTop40;
  }

  public abstract void setFriendTop41(@Nullable FriendTop4 friendTop41);

  @Nullable
  public FriendTop4 getFriendTop41() {
    return mFriendTop41;
  }

  public abstract void setFriendTop42(@Nullable FriendTop4 friendTop42);

  @Nullable
  public FriendTop4 getFriendTop42() {
    return mFriendTop42;
  }

  public abstract void setFriendTop43(@Nullable FriendTop4 friendTop43);

  @Nullable
  public FriendTop4 getFriendTop43() {
    return mFriendTop43;
  }

  /**
   * Inflates item_user_first with the default DataBindingComponent. With attachToRoot true the new
   * view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemUserFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemUserFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemUserFirstBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_user_first, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and without attaching, so the layout's root-level layout parameters
   * are not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ItemUserFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemUserFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemUserFirstBinding>inflate(inflater, pl.valritix.fishapp.R.layout.item_user_first, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemUserFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ItemUserFirstBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // item_user_first.
    return (ItemUserFirstBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.item_user_first);
  }
}

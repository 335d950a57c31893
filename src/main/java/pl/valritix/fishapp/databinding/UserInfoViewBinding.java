/*
 * Declares the binding for the user_info_view layout, with one public view, the user photo, and
 * one bindable ShortUserInfoViewModel. Instances come from the static inflate and bind factories
 * through DataBindingUtil with that layout id. The setter is abstract, and the getter returns the
 * stored model field.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.fragment.catches.create.models.ShortUserInfoViewModel;

public abstract class UserInfoViewBinding extends android.databinding.ViewDataBinding {
  /**
   * The only view exposed publicly. The subclass passes it in from index 1 of its mapped views.
   */
  @NonNull
  public final MLRoundedImageView catchViewUserPhoto;
  @Bindable
  protected ShortUserInfoViewModel mShortUserInfoViewModel;

  /**
   * The photo view arrives already resolved. localFieldCount sizes the observable slots that a
   * subclass may register.
   */
  protected UserInfoViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , MLRoundedImageView catchViewUserPhoto
  ) {
    super(bindingComponent, root, localFieldCount);
    this.catchViewUserPhoto = catchViewUserPhoto;
  }

  public abstract void setShortUserInfoViewModel(@Nullable ShortUserInfoViewModel shortUserInfoViewModel);

  @Nullable
  public ShortUserInfoViewModel getShortUserInfoViewModel() {
    return mShortUserInfoViewModel;
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the view is added to
    // root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<UserInfoViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.user_info_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates the view detached and with no parent, so its root-level layout parameters are not
    // applied until the caller adds it to a parent.
    return android.databinding.DataBindingUtil.<UserInfoViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.user_info_view, null, false, bindingComponent);
  }
  public static UserInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static UserInfoViewBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // user_info_view.
    return (UserInfoViewBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.user_info_view);
  }
}

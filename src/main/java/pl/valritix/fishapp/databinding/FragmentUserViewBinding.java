/*
 * Base binding for the user view layout: it holds the user main view model and the two views other
 * code needs, a back button and a catches list, and offers static inflate and bind factories.
 * Every factory resolves through DataBindingUtil with the fragment_user_view layout, and overloads
 * without a component use the default component. Subclasses supply setUserMainViewModel, which
 * stores the model and schedules a rebind.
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
import android.widget.RelativeLayout;

import pl.valritix.fishapp.view.fragment.user.models.UserMainViewModel;

public abstract class FragmentUserViewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected UserMainViewModel mUserMainViewModel;

    // views
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final RecyclerView catchesRecyclerView;

    protected FragmentUserViewBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RelativeLayout backButton
        , RecyclerView catchesRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.catchesRecyclerView = catchesRecyclerView;
    }
    @Nullable
    public UserMainViewModel getUserMainViewModel() {
        return mUserMainViewModel;
    }
    /**
     * Implementations store the model and request a rebind; the getter only returns the stored
     * value.
     */
    public abstract void setUserMainViewModel(@Nullable UserMainViewModel UserMainViewModel);
    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag straight through; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_user_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent and attachToRoot false, the inflated root is returned unattached and without
     * parent layout parameters.
     */
    @NonNull
    public static FragmentUserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserViewBinding>inflate(inflater, pl.valritix.fishapp.R.layout.fragment_user_view, null, false, bindingComponent);
    }
    public static FragmentUserViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout, casting the result to this type.
     */
    public static FragmentUserViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserViewBinding)bind(bindingComponent, view, pl.valritix.fishapp.R.layout.fragment_user_view);
    }
}

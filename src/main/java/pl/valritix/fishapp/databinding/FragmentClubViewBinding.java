/*
 * Declares the typed binding for the club view layout: it exposes the back button and the catches
 * list as fields and holds the ClubMainViewModel, whose setter is left to the implementing class.
 * The static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.fragment_club_view. Each falls back to the default binding component when none is given
 * and casts the result to this type.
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

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubMainViewModel;

public abstract class FragmentClubViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final RecyclerView catchesRecyclerView;
    /**
     * Holds the model last passed to setClubMainViewModel; the getter returns it unchanged, and it
     * is null until one is set.
     */
    @Bindable
    protected ClubMainViewModel mClubMainViewModel;
    protected FragmentClubViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , RelativeLayout backButton
        , RecyclerView catchesRecyclerView
    ) {
        // localFieldCount tells the base class how many observable slots to reserve; the
        // implementing class passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.catchesRecyclerView = catchesRecyclerView;
    }
    public abstract void setClubMainViewModel(@Nullable ClubMainViewModel ClubMainViewModel);
    @Nullable
    public ClubMainViewModel getClubMainViewModel() {
        return mClubMainViewModel;
    }

    /**
     * Passing a root with attachToRoot false lets root supply layout params without adding the
     * inflated view to it.
     */
    @NonNull
    public static FragmentClubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentClubViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_club_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClubViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return (FragmentClubViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_club_view, null, false, bindingComponent);
    }
    public static FragmentClubViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that is already inflated; the cast assumes that view came from
     * fragment_club_view.
     */
    public static FragmentClubViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentClubViewBinding)bind(bindingComponent, view, R.layout.fragment_club_view);
    }
}

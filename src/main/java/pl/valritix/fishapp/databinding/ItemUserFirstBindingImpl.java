/*
 * Binds a user profile item layout to one UserViewModel and four FriendTop4 models, pushing their
 * values into about fifty views and four nested component_friend_top4 bindings. Setters and change
 * callbacks never touch views directly. They only OR bits into the shared mDirtyFlags mask under a
 * lock and ask for a rebind. executeBindings later takes that mask, reads only the model
 * properties whose bits are set, and writes only the views that depend on them. Bits 0x1 to 0x10
 * mark replaced variables, bits 0x20 to 0x100000000 mark single UserViewModel property changes,
 * and 0x200000000 means rebind everything. Ten small listener classes forward button clicks to the
 * current view model.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;

/**
 * Every method here works through the mDirtyFlags bit mask, so a new bound property needs a free
 * bit, a branch in onChangeUserViewModel, and matching masks in both halves of executeBindings.
 */
public class ItemUserFirstBindingImpl extends ItemUserFirstBinding  {

    /**
     * Describes where nested layouts sit in the 52-slot bindings array that mapBindings fills. The
     * constructor reads slots 41 to 44 from that array as the four nested component bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views found by id rather than by binding tag. The
     * constructor passes these slots to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 52 must equal the slot count passed to mapBindings and cover the highest slot
        // used, 51; a smaller value would leave later slots out of the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(52);
        // The view in slot 39 holds two copies of component_friend_top4, whose bindings go into
        // slots 43 and 44. These become mboundView391 and mboundView392.
        sIncludes.setIncludes(39, 
            new String[] {"component_friend_top4", "component_friend_top4"},
            new int[] {43, 44},
            new int[] {pl.valritix.fishapp.R.layout.component_friend_top4,
                pl.valritix.fishapp.R.layout.component_friend_top4});
        // The view in slot 38 holds two copies of component_friend_top4, bound into slots 41 and
        // 42. These become mboundView381 and mboundView382, which receive friendTop40 and
        // friendTop41.
        sIncludes.setIncludes(38, 
            new String[] {"component_friend_top4", "component_friend_top4"},
            new int[] {41, 42},
            new int[] {pl.valritix.fishapp.R.layout.component_friend_top4,
                pl.valritix.fishapp.R.layout.component_friend_top4});
        // Slots 45 to 51 are filled by id lookup; the constructor hands them to the base class as
        // the chart, spinner, background and photo views, and no code here binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers in these entries must match the bindings[...] indexes read in the
        // private constructor, for example 45 for the background layout.
        sViewsWithIds.put(pl.valritix.fishapp.R.id.user_view_background_img, 45);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.user_view_photo_round, 46);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.user_view_chart_layout, 47);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.chart_fish_icon, 48);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.chart_total_count_text, 49);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.chart_year_spinner, 50);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.user_view_bar_chart, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final pl.valritix.fishapp.view.component.MyImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.Button mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.Button mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.Button mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.Button mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    /**
     * Nested binding from slot 41. executeBindings passes it friendTop40 when bit 0x10 or the
     * full-rebind bit is set.
     */
    @Nullable
    private final pl.valritix.fishapp.databinding.ComponentFriendTop4Binding mboundView381;
    /**
     * Nested binding from slot 42, driven by friendTop41 through bit 0x2.
     */
    @Nullable
    private final pl.valritix.fishapp.databinding.ComponentFriendTop4Binding mboundView382;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    /**
     * Nested binding from slot 43, driven by friendTop42 through bit 0x4.
     */
    @Nullable
    private final pl.valritix.fishapp.databinding.ComponentFriendTop4Binding mboundView391;
    /**
     * Nested binding from slot 44, driven by friendTop43 through bit 0x1.
     */
    @Nullable
    private final pl.valritix.fishapp.databinding.ComponentFriendTop4Binding mboundView392;
    @NonNull
    private final android.widget.Button mboundView40;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl10 mUserViewModelOnClickTackleboxAndroidViewViewOnClickListener;
    /**
     * These fields, like the Tacklebox listener field above, each cache one listener instance per
     * binding. They are created lazily in executeBindings the first time a non-null view model is
     * bound. Later rebinds only swap the view model inside them, so the same listener object stays
     * attached to its view.
     */
    private OnClickListenerImpl6 mUserViewModelOnClickFriendsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mUserViewModelOnClickBattlesAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserViewModelOnClickAddToBattleAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserViewModelOnClickDiaryAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUserViewModelOnClickTeamAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUserViewModelOnClickRejectAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mUserViewModelOnClickFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mUserViewModelOnClickChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mUserViewModelOnClickAddToFriendsAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mUserViewModelOnClickAcceptAndroidViewViewOnClickListener;

    /**
     * Pending-change mask, read and written only inside synchronized(this). It starts with every
     * bit set, but the constructor ends with invalidateAll, which replaces it with the single
     * full-rebind bit 0x200000000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated view tree under root and returns the
     * 52-slot array that the private constructor unpacks.
     */
    public ItemUserFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds tell mapBindings where the nested layouts and id-only views
        // go in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields. The casts assume the layout places each view
     * type at its slot, so a layout change that moves a view would fail here with a
     * ClassCastException.
     */
    private ItemUserFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable locals this binding tracks. It matches the field ids 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (pl.valritix.fishapp.view.component.MaterialSpinner) bindings[50]
            , (android.widget.LinearLayout) bindings[45]
            , (com.github.mikephil.charting.charts.BarChart) bindings[51]
            , (android.widget.LinearLayout) bindings[47]
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[4]
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[3]
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[46]
            );
        // Each bound view has its tag cleared after it has been located, so these views carry no
        // tag of their own once binding starts.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (pl.valritix.fishapp.view.component.MyImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.Button) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.Button) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        // Nested bindings are registered as children instead of having a tag cleared. The parent
        // can then forward lifecycle owner and rebind work to them.
        this.mboundView381 = (pl.valritix.fishapp.databinding.ComponentFriendTop4Binding) bindings[41];
        setContainedBinding(this.mboundView381);
        this.mboundView382 = (pl.valritix.fishapp.databinding.ComponentFriendTop4Binding) bindings[42];
        setContainedBinding(this.mboundView382);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView391 = (pl.valritix.fishapp.databinding.ComponentFriendTop4Binding) bindings[43];
        setContainedBinding(this.mboundView391);
        this.mboundView392 = (pl.valritix.fishapp.databinding.ComponentFriendTop4Binding) bindings[44];
        setContainedBinding(this.mboundView392);
        this.mboundView40 = (android.widget.Button) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These two views are fields of the base class. They get the same tag clearing because
        // executeBindings sets the online indicator visibility and loads the profile photo into
        // them.
        this.userViewPhotoAvailable.setTag(null);
        this.userViewPhotoImg.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so all views get values, or null,
        // zero and default visibility, before any model is set.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the four nested bindings.
     */
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any earlier bits. That is enough because every mask
        // tested in executeBindings includes 0x200000000.
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // The nested bindings keep their own dirty state, so each must be invalidated on its own.
        mboundView381.invalidateAll();
        mboundView382.invalidateAll();
        mboundView391.invalidateAll();
        mboundView392.invalidateAll();
        // Only schedules the work; the view updates happen later in executeBindings.
        requestRebind();
    }

    /**
     * Reports true while this binding has dirty bits or any of the four nested bindings still has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock only covers the read of mDirtyFlags; the nested checks run outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView381.hasPendingBindings()) {
            return true;
        }
        if (mboundView382.hasPendingBindings()) {
            return true;
        }
        if (mboundView391.hasPendingBindings()) {
            return true;
        }
        if (mboundView392.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. It dispatches the five known
     * ids to the typed setters and returns false for any other id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 125 goes to friendTop43, 123 to friendTop41, 122 to friendTop42, 121 to the user view
        // model and 117 to friendTop40. The same numbers are passed to notifyPropertyChanged in
        // the matching setters.
        if (125 == variableId) {
            setFriendTop43((pl.valritix.fishapp.view.component.models.FriendTop4) variable);
        }
        else if (123 == variableId) {
            setFriendTop41((pl.valritix.fishapp.view.component.models.FriendTop4) variable);
        }
        else if (122 == variableId) {
            setFriendTop42((pl.valritix.fishapp.view.component.models.FriendTop4) variable);
        }
        else if (121 == variableId) {
            setUserViewModel((pl.valritix.fishapp.view.fragment.user.models.UserViewModel) variable);
        }
        else if (117 == variableId) {
            setFriendTop40((pl.valritix.fishapp.view.component.models.FriendTop4) variable);
        }
        else {
            // An unknown id is reported with false and leaves the binding untouched. A null value
            // for a known id is still stored and triggers a rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model shown by the last nested binding, mboundView392. The same steps are
     * repeated in each of the four setters below.
     */
    @Override
    public void setFriendTop43(@Nullable pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop43) {
        // Moves the change listener from the old model to the new one under local field id 0, so
        // later property changes arrive in onFieldChange case 0.
        updateRegistration(0, FriendTop43);
        this.mFriendTop43 = FriendTop43;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings pass push friendTop43 into mboundView392. No
            // other view is refreshed for this bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable 125 changed.
        notifyPropertyChanged(125);
        // Schedules the pass that consumes the bit set above.
        super.requestRebind();
    }
    /**
     * Stores the model for mboundView382 under local field id 1 and dirty bit 0x2.
     */
    @Override
    public void setFriendTop41(@Nullable pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop41) {
        updateRegistration(1, FriendTop41);
        this.mFriendTop41 = FriendTop41;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Stores the model for mboundView391 under local field id 2 and dirty bit 0x4.
     */
    @Override
    public void setFriendTop42(@Nullable pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop42) {
        updateRegistration(2, FriendTop42);
        this.mFriendTop42 = FriendTop42;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Swapping the view model sets bit 0x8, which is part of every user-related mask in
     * executeBindings. All profile texts, visibilities, images and click listeners are therefore
     * recomputed from the new model, or reset to defaults when it is null.
     */
    @Override
    public void setUserViewModel(@Nullable pl.valritix.fishapp.view.fragment.user.models.UserViewModel UserViewModel) {
        updateRegistration(3, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Stores the model for mboundView381 under local field id 4 and dirty bit 0x10.
     */
    @Override
    public void setFriendTop40(@Nullable pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop40) {
        updateRegistration(4, FriendTop40);
        this.mFriendTop40 = FriendTop40;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * The nested bindings do not inherit the owner by themselves, so each one is handed the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView381.setLifecycleOwner(lifecycleOwner);
        mboundView382.setLifecycleOwner(lifecycleOwner);
        mboundView391.setLifecycleOwner(lifecycleOwner);
        mboundView392.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered model reports a change. localFieldId identifies which of the five
     * variables changed, using the numbers given to updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means a dirty bit was set and a rebind is needed; false lets the change
        // be ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFriendTop43((pl.valritix.fishapp.view.component.models.FriendTop4) object, fieldId);
            case 1 :
                return onChangeFriendTop41((pl.valritix.fishapp.view.component.models.FriendTop4) object, fieldId);
            case 2 :
                return onChangeFriendTop42((pl.valritix.fishapp.view.component.models.FriendTop4) object, fieldId);
            case 3 :
                return onChangeUserViewModel((pl.valritix.fishapp.view.fragment.user.models.UserViewModel) object, fieldId);
            case 4 :
                return onChangeFriendTop40((pl.valritix.fishapp.view.component.models.FriendTop4) object, fieldId);
        }
        // An unknown local id yields false, so nothing is rebound.
        return false;
    }
    /**
     * The FriendTop4 handlers react only to field id 0, which the data binding library sends when
     * all properties of an object changed. They then mark the whole nested binding dirty. Any
     * other field id returns false and causes no rebind.
     */
    private boolean onChangeFriendTop43(pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop43, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendTop41(pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop41, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriendTop42(pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop42, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each watched property id of the view model to its own dirty bit. executeBindings then
     * refreshes only the views fed by that property.
     */
    private boolean onChangeUserViewModel(pl.valritix.fishapp.view.fragment.user.models.UserViewModel UserViewModel, int fieldId) {
        // A change to every property sets 0x8, the same bit as replacing the view model, so the
        // whole profile is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        // Property ids not listed above cause no rebind, so a new view model property shown in the
        // layout needs its own branch and bit here.
        return false;
    }
    /**
     * Only field id 0 counts here, and it reuses bit 0x10, the same bit as setFriendTop40.
     */
    private boolean onChangeFriendTop40(pl.valritix.fishapp.view.component.models.FriendTop4 FriendTop40, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending UI update. First it takes and clears the dirty mask. Then it reads the
     * needed model values into locals, only for set bits. Next it writes the affected views.
     * Finally it flushes the four nested bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being written sets a fresh bit. That change causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once so the whole pass uses one consistent set of
        // models, even if a setter runs meanwhile.
        pl.valritix.fishapp.view.component.models.FriendTop4 friendTop43 = mFriendTop43;
        pl.valritix.fishapp.view.component.models.FriendTop4 friendTop41 = mFriendTop41;
        pl.valritix.fishapp.view.component.models.FriendTop4 friendTop42 = mFriendTop42;
        pl.valritix.fishapp.view.fragment.user.models.UserViewModel userViewModel = mUserViewModel;
        pl.valritix.fishapp.view.component.models.FriendTop4 friendTop40 = mFriendTop40;
        // Defaults used when the view model is null or a block is skipped: null texts, false flags
        // and zero ints. With a null model every flag is false, so most optional views end up with
        // visibility 8, which is View.GONE.
        java.lang.String viewModelGetPhotoUrl = null;
        boolean viewModelIsBgPhoto = false;
        int bgPhotoVisibility = 0;
        int defaultBgVisibility = 0;
        java.lang.String viewModelGetGoldBattles = null;
        boolean viewModelShowFollow = false;
        int followVisibility = 0;
        boolean viewModelIsOnline = false;
        int onlineVisibility = 0;
        boolean viewModelShowAddToFriend = false;
        int addToFriendVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickBattlesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickAddToBattleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickDiaryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickTeamAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickRejectAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickFollowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickFriendsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickChatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickAddToFriendsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickAcceptAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickTackleboxAndroidViewViewOnClickListener = null;
        boolean viewModelIsMyProfile = false;
        java.lang.String friendsButtonText = null;
        java.lang.String viewModelGetTeamName = null;
        java.lang.String teamText = null;
        boolean viewModelIsFriend = false;
        int friendVisibility = 0;
        java.lang.String viewModelGetCountryName = null;
        java.lang.String viewModelGetLongestFish = null;
        java.lang.String viewModelGetFriendsCount = null;
        java.lang.String friendsText = null;
        java.lang.String viewModelGetBronzeBattles = null;
        java.lang.String viewModelGetSilverBattles = null;
        java.lang.String viewModelGetMethodName = null;
        boolean methodNameEmpty = false;
        int methodNameVisibility = 0;
        boolean viewModelShowInvitation = false;
        int invitationVisibility = 0;
        java.lang.String viewModelGetGlobalRanking = null;
        java.lang.String viewModelGetBgPhotoUrl = null;
        java.lang.String viewModelGetClubName = null;
        boolean clubNameEmpty = false;
        int clubNameVisibility = 0;
        java.lang.String viewModelGetCountryRanking = null;
        java.lang.String viewModelGetTechnique = null;
        java.lang.String viewModelGetDescription = null;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;
        java.lang.String viewModelGetName = null;
        int viewModelGetTackleboxCount = 0;
        java.lang.String tackleboxText = null;
        java.lang.String viewModelGetHeaviestFish = null;
        int viewModelGetBattlesCount = 0;
        java.lang.String battlesText = null;
        java.lang.String viewModelGetFollowersCount = null;
        int viewModelGetFlagResId = 0;

        // Mask 0x3ffffffe8 covers bit 0x8, bits 0x20 to 0x100000000 and the full-rebind bit, but
        // not the four FriendTop4 bits. Changing only a nested friend model therefore skips all
        // view model reads below. For example, after onChangeUserViewModel with field id 166 only
        // bit 0x20000 is set. Only the friendsCount block matches, and only mboundView18 and
        // mboundView37 are rewritten.
        if ((dirtyFlags & 0x3ffffffe8L) != 0) {

            // Each block reads its property only when the mask with that property's bit, the
            // view-model bit 0x8 or the full-rebind bit is set, and only when the view model is
            // non-null.
            if ((dirtyFlags & 0x200000088L) != 0) {
                    if (userViewModel != null) {
                        // read userViewModel.photoUrl
                        viewModelGetPhotoUrl = userViewModel.getPhotoUrl();
                    }
            }
            // Visibility values follow View constants: 0 is VISIBLE and 8 is GONE. With isBgPhoto
            // true the custom photo view mboundView2 shows and the plain image mboundView1 hides,
            // and false reverses that. A null view model counts as false.
            if ((dirtyFlags & 0x200000028L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.isBgPhoto
                        viewModelIsBgPhoto = userViewModel.getIsBgPhoto();
                    }
                if((dirtyFlags & 0x200000028L) != 0) {
                    if(viewModelIsBgPhoto) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }

                    // read userViewModel.isBgPhoto? 0:8
                    bgPhotoVisibility = ((viewModelIsBgPhoto) ? (0) : (8));
                    // read userViewModel.isBgPhoto? 8:0
                    defaultBgVisibility = ((viewModelIsBgPhoto) ? (8) : (0));
            }
            // Gold, silver and bronze battle values are passed to their TextViews as returned.
            // Null leaves the text empty.
            if ((dirtyFlags & 0x208000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.goldBattles
                        viewModelGetGoldBattles = userViewModel.getGoldBattles();
                    }
            }
            // The Follow button mboundView13 is visible only when showFollow is true, otherwise 8
            // (GONE).
            if ((dirtyFlags & 0x200004008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.showFollow
                        viewModelShowFollow = userViewModel.getShowFollow();
                    }
                if((dirtyFlags & 0x200004008L) != 0) {
                    if(viewModelShowFollow) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read userViewModel.showFollow? 0:8
                    followVisibility = ((viewModelShowFollow) ? (0) : (8));
            }
            // Drives the online indicator userViewPhotoAvailable: isOnline true gives 0 (VISIBLE),
            // false or no model gives 8 (GONE).
            if ((dirtyFlags & 0x200000108L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.isOnline
                        viewModelIsOnline = userViewModel.getIsOnline();
                    }
                if((dirtyFlags & 0x200000108L) != 0) {
                    if(viewModelIsOnline) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    // read userViewModel.isOnline? 0:8
                    onlineVisibility = ((viewModelIsOnline) ? (0) : (8));
            }
            // The add-to-friends button mboundView14 follows showAddToFriend the same way.
            if ((dirtyFlags & 0x200008008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.showAddToFriend
                        viewModelShowAddToFriend = userViewModel.getShowAddToFriend();
                    }
                if((dirtyFlags & 0x200008008L) != 0) {
                    if(viewModelShowAddToFriend) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }

                    // read userViewModel.showAddToFriend? 0:8
                    addToFriendVisibility = ((viewModelShowAddToFriend) ? (0) : (8));
            }
            // Listeners depend only on which view model is bound, so they are refreshed on bit 0x8
            // or a full rebind and not on property changes. Each cached listener is created on
            // first use and then reused, and setValue points it at the current model. With a null
            // model these locals stay null and the buttons below get their click listeners
            // removed.
            if ((dirtyFlags & 0x200000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel::onClickBattles
                        viewModelOnClickBattlesAndroidViewViewOnClickListener = (((mUserViewModelOnClickBattlesAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickBattlesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mUserViewModelOnClickBattlesAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickAddToBattle
                        viewModelOnClickAddToBattleAndroidViewViewOnClickListener = (((mUserViewModelOnClickAddToBattleAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickAddToBattleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mUserViewModelOnClickAddToBattleAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickDiary
                        viewModelOnClickDiaryAndroidViewViewOnClickListener = (((mUserViewModelOnClickDiaryAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickDiaryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mUserViewModelOnClickDiaryAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickTeam
                        viewModelOnClickTeamAndroidViewViewOnClickListener = (((mUserViewModelOnClickTeamAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickTeamAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mUserViewModelOnClickTeamAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickReject
                        viewModelOnClickRejectAndroidViewViewOnClickListener = (((mUserViewModelOnClickRejectAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickRejectAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mUserViewModelOnClickRejectAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickFollow
                        viewModelOnClickFollowAndroidViewViewOnClickListener = (((mUserViewModelOnClickFollowAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickFollowAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : (mUserViewModelOnClickFollowAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickFriends
                        viewModelOnClickFriendsAndroidViewViewOnClickListener = (((mUserViewModelOnClickFriendsAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickFriendsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : (mUserViewModelOnClickFriendsAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickChat
                        viewModelOnClickChatAndroidViewViewOnClickListener = (((mUserViewModelOnClickChatAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickChatAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : (mUserViewModelOnClickChatAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickAddToFriends
                        viewModelOnClickAddToFriendsAndroidViewViewOnClickListener = (((mUserViewModelOnClickAddToFriendsAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickAddToFriendsAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : (mUserViewModelOnClickAddToFriendsAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickAccept
                        viewModelOnClickAcceptAndroidViewViewOnClickListener = (((mUserViewModelOnClickAcceptAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : (mUserViewModelOnClickAcceptAndroidViewViewOnClickListener)).setValue(userViewModel));
                        // read userViewModel::onClickTacklebox
                        viewModelOnClickTackleboxAndroidViewViewOnClickListener = (((mUserViewModelOnClickTackleboxAndroidViewViewOnClickListener == null) ? (mUserViewModelOnClickTackleboxAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : (mUserViewModelOnClickTackleboxAndroidViewViewOnClickListener)).setValue(userViewModel));
                    }
            }
            // isMyProfile only picks the label of the friends button mboundView40: manage_friends
            // for the own profile and show_all_friends otherwise. The string is loaded through
            // that button's resources.
            if ((dirtyFlags & 0x300000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.isMyProfile
                        viewModelIsMyProfile = userViewModel.getIsMyProfile();
                    }
                if((dirtyFlags & 0x300000008L) != 0) {
                    if(viewModelIsMyProfile) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                    // read userViewModel.isMyProfile? @string/manage_friends:@string/show_all_friends
                    friendsButtonText = ((viewModelIsMyProfile) ? (mboundView40.getResources().getString(R.string.manage_friends)) : (mboundView40.getResources().getString(R.string.show_all_friends)));
            }
            // teamName is formatted into R.string.team_s. With no view model a null argument is
            // passed to getString, and the resulting text depends on that format string.
            if ((dirtyFlags & 0x280000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.teamName
                        viewModelGetTeamName = userViewModel.getTeamName();
                    }

                    // read @string/team_s
                    teamText = mboundView35.getResources().getString(R.string.team_s, viewModelGetTeamName);
            }
            // isFriend decides both mboundView16, the add-to-battle action, and mboundView17, the
            // chat action. Both are shown only for friends.
            if ((dirtyFlags & 0x200010008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.isFriend
                        viewModelIsFriend = userViewModel.getIsFriend();
                    }
                if((dirtyFlags & 0x200010008L) != 0) {
                    if(viewModelIsFriend) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read userViewModel.isFriend? 0:8
                    friendVisibility = ((viewModelIsFriend) ? (0) : (8));
            }
            if ((dirtyFlags & 0x200100008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.countryName
                        viewModelGetCountryName = userViewModel.getCountryName();
                    }
            }
            if ((dirtyFlags & 0x200800008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.longestFish
                        viewModelGetLongestFish = userViewModel.getLongestFish();
                    }
            }
            // friendsCount is used twice: as a raw string in mboundView18 and formatted through
            // friends_s for mboundView37.
            if ((dirtyFlags & 0x200020008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.friendsCount
                        viewModelGetFriendsCount = userViewModel.getFriendsCount();
                    }

                    // read @string/friends_s
                    friendsText = mboundView37.getResources().getString(R.string.friends_s, viewModelGetFriendsCount);
            }
            if ((dirtyFlags & 0x220000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.bronzeBattles
                        viewModelGetBronzeBattles = userViewModel.getBronzeBattles();
                    }
            }
            if ((dirtyFlags & 0x210000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.silverBattles
                        viewModelGetSilverBattles = userViewModel.getSilverBattles();
                    }
            }
            // The method name row hides when the name is null or empty. TextUtils.isEmpty returns
            // true for both, so "" and a missing model both give 8 (GONE) and any non-empty text
            // gives 0.
            if ((dirtyFlags & 0x200000808L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.methodName
                        viewModelGetMethodName = userViewModel.getMethodName();
                    }

                    // read TextUtils.isEmpty(userViewModel.methodName)
                    methodNameEmpty = TextUtils.isEmpty(viewModelGetMethodName);
                if((dirtyFlags & 0x200000808L) != 0) {
                    if(methodNameEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read TextUtils.isEmpty(userViewModel.methodName)? 8:0
                    methodNameVisibility = ((methodNameEmpty) ? (8) : (0));
            }
            // The invitation container mboundView10, which holds the accept and reject buttons, is
            // shown only while showInvitation is true.
            if ((dirtyFlags & 0x200002008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.showInvitation
                        viewModelShowInvitation = userViewModel.getShowInvitation();
                    }
                if((dirtyFlags & 0x200002008L) != 0) {
                    if(viewModelShowInvitation) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }

                    // read userViewModel.showInvitation? 0:8
                    invitationVisibility = ((viewModelShowInvitation) ? (0) : (8));
            }
            if ((dirtyFlags & 0x200400008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.globalRanking
                        viewModelGetGlobalRanking = userViewModel.getGlobalRanking();
                    }
            }
            // bgPhotoUrl feeds the custom background view mboundView2. It is loaded even while
            // that view is hidden by isBgPhoto.
            if ((dirtyFlags & 0x200000048L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.bgPhotoUrl
                        viewModelGetBgPhotoUrl = userViewModel.getBgPhotoUrl();
                    }
            }
            // The club name row uses the same empty check as the method name: a null or ""
            // clubName hides mboundView6.
            if ((dirtyFlags & 0x200000408L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.clubName
                        viewModelGetClubName = userViewModel.getClubName();
                    }

                    // read TextUtils.isEmpty(userViewModel.clubName)
                    clubNameEmpty = TextUtils.isEmpty(viewModelGetClubName);
                if((dirtyFlags & 0x200000408L) != 0) {
                    if(clubNameEmpty) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read TextUtils.isEmpty(userViewModel.clubName)? 8:0
                    clubNameVisibility = ((clubNameEmpty) ? (8) : (0));
            }
            if ((dirtyFlags & 0x200200008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.countryRanking
                        viewModelGetCountryRanking = userViewModel.getCountryRanking();
                    }
            }
            if ((dirtyFlags & 0x202000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.technique
                        viewModelGetTechnique = userViewModel.getTechnique();
                    }
            }
            // The description check drives two views, mboundView8 and mboundView9. The label and
            // the text therefore appear or disappear together.
            if ((dirtyFlags & 0x200001008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.description
                        viewModelGetDescription = userViewModel.getDescription();
                    }

                    // read TextUtils.isEmpty(userViewModel.description)
                    descriptionEmpty = TextUtils.isEmpty(viewModelGetDescription);
                if((dirtyFlags & 0x200001008L) != 0) {
                    if(descriptionEmpty) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read TextUtils.isEmpty(userViewModel.description)? 8:0
                    descriptionVisibility = ((descriptionEmpty) ? (8) : (0));
            }
            if ((dirtyFlags & 0x200000208L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.name
                        viewModelGetName = userViewModel.getName();
                    }
            }
            // tackleboxCount is an int fed to the tacklebox_d format. With no view model it stays
            // 0, so the text is formatted with 0 instead of being left blank.
            if ((dirtyFlags & 0x240000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.tackleboxCount
                        viewModelGetTackleboxCount = userViewModel.getTackleboxCount();
                    }

                    // read @string/tacklebox_d
                    tackleboxText = mboundView33.getResources().getString(R.string.tacklebox_d, viewModelGetTackleboxCount);
            }
            if ((dirtyFlags & 0x201000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.heaviestFish
                        viewModelGetHeaviestFish = userViewModel.getHeaviestFish();
                    }
            }
            // battlesCount is formatted the same way through battles_d. It is 0 when there is no
            // model.
            if ((dirtyFlags & 0x204000008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.battlesCount
                        viewModelGetBattlesCount = userViewModel.getBattlesCount();
                    }

                    // read @string/battles_d
                    battlesText = mboundView28.getResources().getString(R.string.battles_d, viewModelGetBattlesCount);
            }
            if ((dirtyFlags & 0x200040008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.followersCount
                        viewModelGetFollowersCount = userViewModel.getFollowersCount();
                    }
            }
            // flagResId defaults to 0 when there is no view model, and that 0 is passed to
            // setImageResource on the flag image.
            if ((dirtyFlags & 0x200080008L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.flagResId
                        viewModelGetFlagResId = userViewModel.getFlagResId();
                    }
            }
        }
        // Second half of the pass: each view is written under exactly the mask that computed its
        // value above. A view is never set from a default that its block did not compute in this
        // pass.
        if ((dirtyFlags & 0x200000028L) != 0) {
            this.mboundView1.setVisibility(defaultBgVisibility);
            this.mboundView2.setVisibility(bgPhotoVisibility);
        }
        // Shows or hides the whole invitation row at once.
        if ((dirtyFlags & 0x200002008L) != 0) {
            this.mboundView10.setVisibility(invitationVisibility);
        }
        // Rewired only when the view model itself was replaced or everything was invalidated. Two
        // views, the container mboundView15 and the button mboundView40, share the same friends
        // listener.
        if ((dirtyFlags & 0x200000008L) != 0) {
            this.mboundView11.setOnClickListener(viewModelOnClickAcceptAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnClickRejectAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelOnClickFollowAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelOnClickAddToFriendsAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelOnClickFriendsAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelOnClickAddToBattleAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelOnClickChatAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(viewModelOnClickDiaryAndroidViewViewOnClickListener);
            this.mboundView32.setOnClickListener(viewModelOnClickBattlesAndroidViewViewOnClickListener);
            this.mboundView34.setOnClickListener(viewModelOnClickTackleboxAndroidViewViewOnClickListener);
            this.mboundView36.setOnClickListener(viewModelOnClickTeamAndroidViewViewOnClickListener);
            this.mboundView40.setOnClickListener(viewModelOnClickFriendsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x200004008L) != 0) {
            this.mboundView13.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x200008008L) != 0) {
            this.mboundView14.setVisibility(addToFriendVisibility);
        }
        // One flag drives two views, so both stay in step.
        if ((dirtyFlags & 0x200010008L) != 0) {
            this.mboundView16.setVisibility(friendVisibility);
            this.mboundView17.setVisibility(friendVisibility);
        }
        // Raw count and formatted text are written together because they share one dirty bit.
        if ((dirtyFlags & 0x200020008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelGetFriendsCount);
            TextViewBindingAdapter.setText(this.mboundView37, friendsText);
        }
        if ((dirtyFlags & 0x200040008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelGetFollowersCount);
        }
        // Background and profile photos both go through ImagesBindingAdapter.loadUserPhotoImage,
        // each under its own bit (0x40 and 0x80), so changing one URL does not reload the other
        // image.
        if ((dirtyFlags & 0x200000048L) != 0) {
            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView2, viewModelGetBgPhotoUrl);
        }
        // Flag image, country name and the two rankings each refresh only on their own bit, the
        // view-model bit or a full rebind.
        if ((dirtyFlags & 0x200080008L) != 0) {
            this.mboundView20.setImageResource(viewModelGetFlagResId);
        }
        if ((dirtyFlags & 0x200100008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelGetCountryName);
        }
        if ((dirtyFlags & 0x200200008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelGetCountryRanking);
        }
        if ((dirtyFlags & 0x200400008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelGetGlobalRanking);
        }
        if ((dirtyFlags & 0x200800008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelGetLongestFish);
        }
        if ((dirtyFlags & 0x201000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelGetHeaviestFish);
        }
        if ((dirtyFlags & 0x202000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelGetTechnique);
        }
        if ((dirtyFlags & 0x204000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, battlesText);
        }
        if ((dirtyFlags & 0x208000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, viewModelGetGoldBattles);
        }
        if ((dirtyFlags & 0x210000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, viewModelGetSilverBattles);
        }
        if ((dirtyFlags & 0x220000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, viewModelGetBronzeBattles);
        }
        if ((dirtyFlags & 0x240000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, tackleboxText);
        }
        if ((dirtyFlags & 0x280000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, teamText);
        }
        // The nested friend bindings get their models here and render them only when
        // executeBindingsOn runs at the end of this method. Slot pairing: friendTop40 goes to 381,
        // friendTop41 to 382, friendTop42 to 391 and friendTop43 to 392.
        if ((dirtyFlags & 0x200000010L) != 0) {
            this.mboundView381.setFriendTop4(friendTop40);
        }
        if ((dirtyFlags & 0x200000002L) != 0) {
            this.mboundView382.setFriendTop4(friendTop41);
        }
        if ((dirtyFlags & 0x200000004L) != 0) {
            this.mboundView391.setFriendTop4(friendTop42);
        }
        if ((dirtyFlags & 0x200000001L) != 0) {
            this.mboundView392.setFriendTop4(friendTop43);
        }
        // Uses the label chosen from isMyProfile; the click listener for this button was set in
        // the listener block.
        if ((dirtyFlags & 0x300000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, friendsButtonText);
        }
        if ((dirtyFlags & 0x200000208L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelGetName);
        }
        // Club name and method name each set text and visibility under one bit, so a text that
        // turns empty hides its row in the same pass.
        if ((dirtyFlags & 0x200000408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGetClubName);
            this.mboundView6.setVisibility(clubNameVisibility);
        }
        if ((dirtyFlags & 0x200000808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelGetMethodName);
            this.mboundView7.setVisibility(methodNameVisibility);
        }
        // mboundView8 only gets a visibility; mboundView9 gets both the description text and the
        // same visibility.
        if ((dirtyFlags & 0x200001008L) != 0) {
            this.mboundView8.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGetDescription);
            this.mboundView9.setVisibility(descriptionVisibility);
        }
        // userViewPhotoAvailable is a base-class view; it shows only while the user is online.
        if ((dirtyFlags & 0x200000108L) != 0) {
            this.userViewPhotoAvailable.setVisibility(onlineVisibility);
        }
        if ((dirtyFlags & 0x200000088L) != 0) {
            ImagesBindingAdapter.loadUserPhotoImage(this.userViewPhotoImg, viewModelGetPhotoUrl);
        }
        // Flushes the nested bindings now, after their models were set above. Their views are
        // therefore current when this method returns and do not wait for a separate pass.
        executeBindingsOn(mboundView381);
        executeBindingsOn(mboundView382);
        executeBindingsOn(mboundView391);
        executeBindingsOn(mboundView392);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model to call on click; set by setValue from executeBindings.
         */
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        /**
         * Returns this listener when value is non-null and null otherwise. executeBindings passes
         * the result straight to setOnClickListener, so a null model means no listener on the
         * view. The other listener classes below use the same rule.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            // Because a null value never returns the listener, onClick can only run on a listener
            // that was last given a non-null model.
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the view model's battles handler. This listener is
         * attached to mboundView32.
         */
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickBattles(view); 
        }
    }
    /**
     * Calls onClickTeam; attached to mboundView36, the team button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickTeam(view); 
        }
    }
    /**
     * Calls onClickAddToBattle; attached to mboundView16, which is visible only for friends.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickAddToBattle(view); 
        }
    }
    /**
     * Calls onClickTacklebox; attached to mboundView34.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl10 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickTacklebox(view); 
        }
    }
    /**
     * Calls onClickReject; attached to mboundView12 inside the invitation row.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickReject(view); 
        }
    }
    /**
     * Calls onClickAddToFriends; attached to mboundView14, shown only while showAddToFriend is
     * true.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl8 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickAddToFriends(view); 
        }
    }
    /**
     * Calls onClickChat; attached to mboundView17, which shares its visibility with the
     * add-to-battle action.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl7 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickChat(view); 
        }
    }
    /**
     * Calls onClickDiary; attached to mboundView27.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickDiary(view); 
        }
    }
    /**
     * Calls onClickAccept; attached to mboundView11 inside the invitation row.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl9 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickAccept(view); 
        }
    }
    /**
     * Calls onClickFollow; attached to mboundView13, shown only while showFollow is true.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl5 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickFollow(view); 
        }
    }
    /**
     * Calls onClickFriends. This one instance is attached to two views, mboundView15 and
     * mboundView40, so both go to the same handler.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.user.models.UserViewModel value;
        public OnClickListenerImpl6 setValue(pl.valritix.fishapp.view.fragment.user.models.UserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickFriends(view); 
        }
    }
}

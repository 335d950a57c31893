/*
 * Binds a catch detail screen to two observable models: a menu model that drives the return,
 * option and share buttons and the title strip, and a catch view model that supplies the photo,
 * fish and method texts, the description, the bait and equipment sections, location, user info and
 * buy links. Setters and change callbacks only OR bits into a dirty mask under the object lock and
 * then request a rebind. executeBindings later snapshots and clears that mask, reads the getters
 * whose bits are set, and writes the views whose masks match. Bit 0x2000000000, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every view. Two included
 * layouts, a like/comment bar and a weather panel, receive the catch model and are rebound at the
 * end of each pass.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel;

/**
 * Holds every view that carries a binding expression, named after the slot it gets from
 * mapBindings (mboundViewN comes from slot N), plus one cached click-listener stub per action and
 * the pending dirty bits. The superclass receives the views that are only looked up by id, the two
 * included bindings, and the bound views in slots 1 and 6. This class adds the models' change
 * handling and the per-pass view updates.
 */
public class FragmentCatchViewBindingImpl extends FragmentCatchViewBinding  {

    /**
     * Together with sViewsWithIds, this table tells mapBindings how to fill the binding array; it
     * is sized for slots 0 to 61, the same count of 62 that the public constructor passes to
     * mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(62);
        // The layout bound at slot 3 (mboundView3) hosts component_like_comment; that include's
        // binding is stored in slot 50 and cast to ComponentLikeCommentBinding for the superclass.
        sIncludes.setIncludes(3, 
            new String[] {"component_like_comment"},
            new int[] {50},
            new int[] {R.layout.component_like_comment});
        // Likewise slot 43 (mboundView43) hosts component_weather, whose binding is stored in slot
        // 51 and cast to ComponentWeatherBinding in the private constructor.
        sIncludes.setIncludes(43, 
            new String[] {"component_weather"},
            new int[] {51},
            new int[] {R.layout.component_weather});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids have no binding expression of their own; mapBindings finds them by
        // id and stores them in the listed slots. The four buy views take slots 46 to 49 in bait,
        // reel, rod, line order, while the private constructor passes them as slots 46, 49, 47,
        // 48. Adding an id therefore means picking a free slot below 62 and adding a matching cast
        // there.
        sViewsWithIds.put(R.id.buy_bait, 46);
        sViewsWithIds.put(R.id.buy_reel, 47);
        sViewsWithIds.put(R.id.buy_rod, 48);
        sViewsWithIds.put(R.id.buy_line, 49);
        // Slots 52 to 61 hold the app bar, collapsing toolbar, toolbar, youtube_fragment frame,
        // the four equipment images, the weather title and the map. All of them go straight to the
        // superclass, and no write in executeBindings touches them.
        sViewsWithIds.put(R.id.app_bar_layout, 52);
        sViewsWithIds.put(R.id.collapsing_toolbar, 53);
        sViewsWithIds.put(R.id.toolbar, 54);
        sViewsWithIds.put(R.id.youtube_fragment, 55);
        sViewsWithIds.put(R.id.baitImage, 56);
        sViewsWithIds.put(R.id.reelImage, 57);
        sViewsWithIds.put(R.id.rodImage, 58);
        sViewsWithIds.put(R.id.lineImage, 59);
        sViewsWithIds.put(R.id.catch_view_weather_title, 60);
        sViewsWithIds.put(R.id.mapView, 61);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 10 shows the fish name, and slots 11 and 8 show the method name and the name-with-sizes
     * string. All three fall back to the unknown string resource when the getter returns null,
     * while an empty string is shown as it is.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Slots 12 and 13 show length and weight. Neither has a property id of its own, so they are
     * re-read only when the whole catch model is replaced or reports a change to all of its
     * fields.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Container for the description text in slot 15; it is GONE when the description is null or
     * empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Youtube section container; it is GONE unless showYoutubeSection returns true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Progress indicator for the catch photo, VISIBLE only while showImageLoadProgress returns
     * true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Bait photo view: isBaitPicture controls its visibility, and baitPhotoUrl is loaded into it
     * through ImagesBindingAdapter.
     */
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.RelativeLayout mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Host of the included like/comment layout, as declared for slot 3 in sIncludes.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    /**
     * Separator placed after the reel section. It is VISIBLE only when the reel is shown and at
     * least one of rod or line is shown.
     */
    @NonNull
    private final android.view.View mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    /**
     * Separator between the rod and line sections, VISIBLE only when both are shown.
     */
    @NonNull
    private final android.view.View mboundView37;
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * User info component; it receives getUserInfo() whenever the whole catch model is rebound.
     */
    @NonNull
    private final pl.valritix.fishapp.view.component.UserInfoView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    /**
     * Host of the included weather layout, as declared for slot 43 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    /**
     * Slots 44 and 45 share the location visibility taken from getIsLocation(); slot 45 also
     * carries the location click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    /**
     * Option icon; its click listener comes from the menu model.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Title strip, toggled by showTitles. It becomes INVISIBLE rather than GONE when hidden, so
     * its space in the layout is kept.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Share icon; its click listener comes from the menu model.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl7 mCatchViewModelOnClickBuyLineAndroidViewViewOnClickListener;

    /**
     * Each listener field caches one stub. The stub is created the first time it is bound with a
     * non-null model, and on later passes it is pointed at the current model, so a view keeps the
     * same listener instance across rebinds.
     */
    private OnClickListenerImpl6 mCatchViewMenuModelOnClickShareAndroidViewViewOnClickListener;

    private OnClickListenerImpl5 mCatchViewModelOnClickBuyBaitAndroidViewViewOnClickListener;

    private OnClickListenerImpl4 mCatchViewModelOnClickBuyRodAndroidViewViewOnClickListener;

    private OnClickListenerImpl3 mCatchViewModelOnClickLocationButtonAndroidViewViewOnClickListener;

    private OnClickListenerImpl2 mCatchViewMenuModelOnClickOptionAndroidViewViewOnClickListener;

    private OnClickListenerImpl1 mCatchViewMenuModelOnClickRetrunAndroidViewViewOnClickListener;

    private OnClickListenerImpl mCatchViewModelOnClickBuyReelAndroidViewViewOnClickListener;

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both words start at -1 but are overwritten by invalidateAll in the constructor. In
     * mDirtyFlags, 0x1 is the weather include, 0x2 the menu model, 0x4 the catch model, 0x8 the
     * like/comment include and 0x10 showTitles. Bits 0x20 up to 0x1000000000 are the catch model
     * properties in the order onChangeCatchViewModel lists them, and 0x2000000000 means
     * everything. The second word is cleared alongside the first and is also checked by
     * hasPendingBindings.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the inflated root and fills a 62-slot array, using sIncludes for the two
     * includes and sViewsWithIds for id-only views; the private constructor then casts each slot.
     */
    public FragmentCatchViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type inflated at that slot, or construction fails with
     * ClassCastException. The count 4 lines up with the four local ids (0 to 3) that onFieldChange
     * dispatches.
     */
    private FragmentCatchViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.support.design.widget.AppBarLayout) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (pl.valritix.fishapp.databinding.ComponentWeatherBinding) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[53]
            , (pl.valritix.fishapp.view.component.FullImageView) bindings[1]
            , (pl.valritix.fishapp.databinding.ComponentLikeCommentBinding) bindings[50]
            , (android.widget.ImageView) bindings[59]
            , (com.google.android.gms.maps.MapView) bindings[61]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.support.v7.widget.Toolbar) bindings[54]
            , (android.widget.FrameLayout) bindings[55]
            );
        // fullImage and menuReturnButton are stored by the superclass but are also written in
        // executeBindings, so their tags are cleared here as well as those of the views below.
        this.fullImage.setTag(null);
        // Every expression-bound view is taken from its slot and its tag is cleared. The slot
        // number here, the field name and the writes in executeBindings must all agree.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (pl.valritix.fishapp.view.component.FullImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.RelativeLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (pl.valritix.fishapp.view.component.UserInfoView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.menuReturnButton.setTag(null);
        // Tagging the root lets this binding be found from its view. invalidateAll then schedules
        // the first full pass, which runs even before any model is set: with no models, views 10,
        // 11 and 8 show the unknown string and every section controlled by a catch model flag is
        // hidden.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2000000000 bit, which every mask in executeBindings contains, then
     * invalidates both included bindings and requests a pass. Plain assignment instead of OR is
     * enough, because that single bit already selects every view; any pending per-property bits
     * are absorbed by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        likeComment.invalidateAll();
        catchViewWeatherComponent.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either flag word is non-zero or if either included binding still has
     * pending bindings. The lock covers only the flag read; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (likeComment.hasPendingBindings()) {
            return true;
        }
        if (catchViewWeatherComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 71 and 163 are the same ids the two setters pass to notifyPropertyChanged, for the menu
     * and catch models. Any other id returns false without side effects, and an object of the
     * wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (71 == variableId) {
                setCatchViewMenuModel((CatchViewMenuModel) variable);
            }
            else if (163 == variableId) {
                setCatchViewModel((CatchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) ties the new model's change events to local id 1, which
     * onFieldChange sends to onChangeCatchViewMenuModel, and it replaces any earlier registration
     * under that id. Bit 0x2 then refreshes the three menu listeners and the title visibility.
     * Null is accepted: the next pass clears the three listeners and makes the titles INVISIBLE.
     */
    @Override
    public void setCatchViewMenuModel(@Nullable CatchViewMenuModel CatchViewMenuModel) {
        updateRegistration(1, CatchViewMenuModel);
        this.mCatchViewMenuModel = CatchViewMenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Registers the new model under local id 2 and marks bit 0x4. Every catch-model mask contains
     * that bit, so replacing the model refreshes every catch-driven view and hands the model to
     * both includes. Setting null hides every section controlled by a catch model flag and
     * detaches the buy and location listeners.
     */
    @Override
    public void setCatchViewModel(@Nullable CatchViewModel CatchViewModel) {
        updateRegistration(2, CatchViewModel);
        this.mCatchViewModel = CatchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to both included bindings so all three bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        likeComment.setLifecycleOwner(lifecycleOwner);
        catchViewWeatherComponent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change event by the local id under which its source was registered: 0 is the
     * weather include, 1 the menu model, 2 the catch model and 3 the like/comment include.
     * Handlers return true only for property ids they recognise, so an unknown local id or
     * property id marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCatchViewWeatherComponent((pl.valritix.fishapp.databinding.ComponentWeatherBinding) object, fieldId);
            case 1 :
                return onChangeCatchViewMenuModel((CatchViewMenuModel) object, fieldId);
            case 2 :
                return onChangeCatchViewModel((CatchViewModel) object, fieldId);
            case 3 :
                return onChangeLikeComment((pl.valritix.fishapp.databinding.ComponentLikeCommentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) of the weather include is recorded, as bit 0x1. This
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeCatchViewWeatherComponent(pl.valritix.fishapp.databinding.ComponentWeatherBinding CatchViewWeatherComponent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which refreshes both the listeners and the titles. Property 132 sets
     * only 0x10, which re-reads showTitles but keeps the existing listeners because their write is
     * guarded by 0x2. Any other menu property is ignored.
     */
    private boolean onChangeCatchViewMenuModel(CatchViewMenuModel CatchViewMenuModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // showTitles
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which re-reads everything the catch model drives. Each recognised
     * property id sets one bit of its own, from 0x20 upward. Values with no branch here, such as
     * length, weight, the descriptions, user info and location, are re-read only through 0x4 or
     * the invalidate-all bit.
     */
    private boolean onChangeCatchViewModel(CatchViewModel CatchViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // catchPhotoUrl
            synchronized(this) {
                    // Bit 0x20 reloads only fullImage's photo.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // showImageLoadProgress
            synchronized(this) {
                    // Bit 0x40 updates only the progress bar in slot 2.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // nameAndSizes
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // fishName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 164) {
            // methodName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // showYoutubeSection
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // showBaitSection
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // showBait
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // baitBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            // baitTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 168) {
            // baitModelName
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 161) {
            // baitLink
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // isBaitPicture
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // baitPhotoUrl
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // showEquipment
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // showReel
            synchronized(this) {
                    // Bit 0x100000 also appears in the reel separator mask, so toggling showReel
                    // re-evaluates that separator as well as the reel section.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // reelBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // showReelType
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // reelTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // reelModelName
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // reelLink
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // showRod
            synchronized(this) {
                    // Bits 0x4000000 (showRod) and 0x8000000 (showLine) feed both separator masks
                    // as well as their own sections, so toggling either one re-reads showReel and
                    // showRod too.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // showLine
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // fishingRodBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // showRodType
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // fishingRodTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // fishingRodModelName
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // fishingRodLink
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // fishingLineBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // fishingLineTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // fishingLineModelName
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // fishingLineLink
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the like/comment include is recorded, as bit 0x8; that
     * include's views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLikeComment(pl.valritix.fishapp.databinding.ComponentLikeCommentBinding LikeComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The pass has five stages: snapshot the dirty bits, compute the menu values, compute the
     * catch values section by section, derive the text fallbacks and the two separators, and then
     * write each view whose mask matches before running the two includes. Each mask is a
     * property's own bit ORed with 0x4 and 0x2000000000. Example: if only baitBrandName changed,
     * dirtyFlags is 0x2000, so only getBaitBrandName is read, and slot 19's visibility and text
     * are the only writes among this layout's views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Copying and zeroing the flags inside the lock means a notification that arrives during
        // the pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The models are read into locals once, so a setter running on another thread cannot swap
        // a model halfway through the pass.
        CatchViewMenuModel catchViewMenuModel = mCatchViewMenuModel;
        CatchViewModel catchViewModel = mCatchViewModel;

        // menu model
        long menuDirty = dirtyFlags & 0x2000000012L;
        OnClickListenerImpl6 menuShareListener;
        int menuTitlesVisibility;
        OnClickListenerImpl1 menuReturnListener;
        OnClickListenerImpl2 menuOptionListener;
        // menuDirty covers the menu model bit, showTitles and the invalidate-all bit. A null menu
        // model reads as showTitles false, which makes the title strip INVISIBLE.
        if (menuDirty != 0L) {
            boolean showTitles;
            if (catchViewMenuModel != null) {
                showTitles = catchViewMenuModel.getShowTitles();
            } else {
                showTitles = false;
            }
            if (menuDirty != 0L) {
                if (showTitles) {
                    dirtyFlags1 |= 0x800000000L;
                } else {
                    dirtyFlags1 |= 0x400000000L;
                }
            }
            // INVISIBLE is used here rather than GONE, so hidden titles still take up space; the
            // catch sections below use GONE and collapse instead.
            menuTitlesVisibility = showTitles ? View.VISIBLE : View.INVISIBLE;
            // Listeners are rebuilt only when the menu model itself changed or everything was
            // invalidated. For a showTitles-only change, dirtyFlags is 0x10, 0x10 & 0x2000000002
            // is zero, the locals stay null, and the listener write below is skipped, so the views
            // keep their listeners.
            if ((dirtyFlags & 0x2000000002L) != 0L && catchViewMenuModel != null) {
                // Each stub is created only once and reused; setValue points it at the current
                // model and returns the stub itself because the model was checked to be non-null.
                if (mCatchViewMenuModelOnClickRetrunAndroidViewViewOnClickListener == null) {
                    mCatchViewMenuModelOnClickRetrunAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                menuReturnListener = mCatchViewMenuModelOnClickRetrunAndroidViewViewOnClickListener.setValue(catchViewMenuModel);
                if (mCatchViewMenuModelOnClickOptionAndroidViewViewOnClickListener == null) {
                    mCatchViewMenuModelOnClickOptionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                menuOptionListener = mCatchViewMenuModelOnClickOptionAndroidViewViewOnClickListener.setValue(catchViewMenuModel);
                if (mCatchViewMenuModelOnClickShareAndroidViewViewOnClickListener == null) {
                    mCatchViewMenuModelOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                menuShareListener = mCatchViewMenuModelOnClickShareAndroidViewViewOnClickListener.setValue(catchViewMenuModel);
            } else {
                menuShareListener = null;
                menuReturnListener = null;
                menuOptionListener = null;
            }
        } else {
            menuShareListener = null;
            menuTitlesVisibility = 0;
            menuReturnListener = null;
            menuOptionListener = null;
        }

        // When a mask does not match, each value below gets a placeholder of null, false or 0, and
        // 0 equals View.VISIBLE. Each view write at the end is guarded by the same mask that
        // computed its value, so a placeholder is never written to a view.
        boolean showReel;
        boolean methodNameIsNull;
        boolean fishNameIsNull;
        String description;
        boolean baitDescriptionIsNull;
        boolean descriptionIsNull;
        String length;
        boolean showLine;
        boolean showRod;
        boolean nameAndSizesIsNull;
        int reelSectionVisibility;
        String reelModelName;
        int reelModelVisibility;
        int rodTypeVisibility;
        String fishingLineTypeName;
        int lineTypeVisibility;
        String weight;
        int baitImageVisibility;
        int buyRodVisibility;
        int lineSectionVisibility;
        String fishingLineModelName;
        int lineModelVisibility;
        String baitPhotoUrl;
        int rodSectionVisibility;
        String fishingRodTypeName;
        String reelTypeName;
        int buyLineVisibility;
        String reelBrandName;
        int reelBrandVisibility;
        String fishingLineBrandName;
        int lineBrandVisibility;
        int youtubeSectionVisibility;
        int buyReelVisibility;
        String baitTypeName;
        int baitTypeVisibility;
        int equipmentVisibility;
        int imageLoadProgressVisibility;
        int reelTypeVisibility;
        int baitSectionVisibility;
        String fishingRodModelName;
        int rodModelVisibility;
        String fishingRodBrandName;
        int rodBrandVisibility;
        String baitModelName;
        int baitModelVisibility;
        String baitBrandName;
        int baitBrandVisibility;
        int buyBaitVisibility;
        int baitVisibility;
        String baitDescription;
        OnClickListenerImpl5 buyBaitListener;
        int baitDescriptionVisibility;
        OnClickListenerImpl3 locationListener;
        int descriptionVisibility;
        String catchPhotoUrl;
        OnClickListenerImpl7 buyLineListener;
        UserInfo userInfo;
        OnClickListenerImpl4 buyRodListener;
        OnClickListenerImpl buyReelListener;
        String fishName;
        String methodName;
        String nameAndSizes;
        int locationVisibility;
        // 0x3fffffffe4 is the union of 0x4 and every catch property bit from 0x20 through
        // 0x2000000000. Passes in which only the menu, includes or showTitles changed skip this
        // whole block.
        if ((dirtyFlags & 0x3fffffffe4L) != 0L) {
            // The showReel mask also contains the showRod and showLine bits, because the reel
            // separator needs showReel whenever either of them changes. The 0x8000000000 bit set
            // on true is read again in the separator block.
            long showReelDirty = dirtyFlags & 0x200c100004L;
            if (showReelDirty != 0L) {
                if (catchViewModel != null) {
                    showReel = catchViewModel.getShowReel();
                } else {
                    showReel = false;
                }
                if (showReelDirty != 0L) {
                    if (showReel) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // The reel section itself depends only on showReel, 0x4 and the invalidate-all
                // bit. When only showRod or showLine changed, showReel is still read but
                // reelSectionVisibility stays a placeholder and the section is not written.
                if ((dirtyFlags & 0x2000100004L) != 0L) {
                    if (showReel) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000100004L) != 0L) {
                    reelSectionVisibility = showReel ? View.VISIBLE : View.GONE;
                } else {
                    reelSectionVisibility = 0;
                }
            } else {
                showReel = false;
                reelSectionVisibility = 0;
            }
            // Only null counts here: a null method name later becomes the unknown string, while an
            // empty one is shown blank.
            long methodNameDirty = dirtyFlags & 0x2000000204L;
            if (methodNameDirty != 0L) {
                if (catchViewModel != null) {
                    methodName = catchViewModel.getMethodName();
                } else {
                    methodName = null;
                }
                methodNameIsNull = methodName == null;
                if (methodNameDirty != 0L) {
                    if (methodNameIsNull) {
                        dirtyFlags1 |= 0x80000L;
                    } else {
                        dirtyFlags1 |= 0x40000L;
                    }
                }
            } else {
                methodName = null;
                methodNameIsNull = false;
            }
            long fishNameDirty = dirtyFlags & 0x2000000104L;
            if (fishNameDirty != 0L) {
                if (catchViewModel != null) {
                    fishName = catchViewModel.getFishName();
                } else {
                    fishName = null;
                }
                fishNameIsNull = fishName == null;
                if (fishNameDirty != 0L) {
                    if (fishNameIsNull) {
                        dirtyFlags1 |= 0x20000L;
                    } else {
                        dirtyFlags1 |= 0x10000L;
                    }
                }
            } else {
                fishName = null;
                fishNameIsNull = false;
            }
            long reelModelDirty = dirtyFlags & 0x2001000004L;
            if (reelModelDirty != 0L) {
                if (catchViewModel != null) {
                    reelModelName = catchViewModel.getReelModelName();
                } else {
                    reelModelName = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so either value hides the reel model
                // row (GONE); any non-empty text makes it VISIBLE and shows that text.
                boolean empty = TextUtils.isEmpty(reelModelName);
                if (reelModelDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x80000000000L;
                    } else {
                        dirtyFlags1 |= 0x40000000000L;
                    }
                }
                reelModelVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                reelModelName = null;
                reelModelVisibility = 0;
            }
            // The rod type row's visibility comes from the boolean showRodType, not from whether
            // fishingRodTypeName is empty; the text is read separately under its own mask.
            long rodTypeDirty = dirtyFlags & 0x2020000004L;
            if (rodTypeDirty != 0L) {
                boolean showRodType;
                if (catchViewModel != null) {
                    showRodType = catchViewModel.getShowRodType();
                } else {
                    showRodType = false;
                }
                if (rodTypeDirty != 0L) {
                    if (showRodType) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                rodTypeVisibility = showRodType ? View.VISIBLE : View.GONE;
            } else {
                rodTypeVisibility = 0;
            }
            long lineTypeDirty = dirtyFlags & 0x2400000004L;
            if (lineTypeDirty != 0L) {
                if (catchViewModel != null) {
                    fishingLineTypeName = catchViewModel.getFishingLineTypeName();
                } else {
                    fishingLineTypeName = null;
                }
                boolean empty = TextUtils.isEmpty(fishingLineTypeName);
                if (lineTypeDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x2000000000000L;
                    } else {
                        dirtyFlags1 |= 0x1000000000000L;
                    }
                }
                lineTypeVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                fishingLineTypeName = null;
                lineTypeVisibility = 0;
            }
            // values and listeners that only depend on the whole view model
            long viewModelDirty = dirtyFlags & 0x2000000004L;
            // These values have no property bit of their own, so they are read only when the model
            // is replaced, reports a change to all of its fields, or everything is invalidated.
            // With a null model every listener is null, and the writes below then remove the click
            // handlers from the buy and location views.
            if (viewModelDirty != 0L) {
                boolean isLocation;
                if (catchViewModel != null) {
                    length = catchViewModel.getLength();
                    if (mCatchViewModelOnClickBuyReelAndroidViewViewOnClickListener == null) {
                        mCatchViewModelOnClickBuyReelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    buyReelListener = mCatchViewModelOnClickBuyReelAndroidViewViewOnClickListener.setValue(catchViewModel);
                    baitDescription = catchViewModel.getBaitDescription();
                    userInfo = catchViewModel.getUserInfo();
                    description = catchViewModel.getDescription();
                    if (mCatchViewModelOnClickLocationButtonAndroidViewViewOnClickListener == null) {
                        mCatchViewModelOnClickLocationButtonAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    locationListener = mCatchViewModelOnClickLocationButtonAndroidViewViewOnClickListener.setValue(catchViewModel);
                    weight = catchViewModel.getWeight();
                    if (mCatchViewModelOnClickBuyRodAndroidViewViewOnClickListener == null) {
                        mCatchViewModelOnClickBuyRodAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    buyRodListener = mCatchViewModelOnClickBuyRodAndroidViewViewOnClickListener.setValue(catchViewModel);
                    if (mCatchViewModelOnClickBuyBaitAndroidViewViewOnClickListener == null) {
                        mCatchViewModelOnClickBuyBaitAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    buyBaitListener = mCatchViewModelOnClickBuyBaitAndroidViewViewOnClickListener.setValue(catchViewModel);
                    isLocation = catchViewModel.getIsLocation();
                    if (mCatchViewModelOnClickBuyLineAndroidViewViewOnClickListener == null) {
                        mCatchViewModelOnClickBuyLineAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    buyLineListener = mCatchViewModelOnClickBuyLineAndroidViewViewOnClickListener.setValue(catchViewModel);
                } else {
                    buyReelListener = null;
                    buyBaitListener = null;
                    baitDescription = null;
                    locationListener = null;
                    length = null;
                    buyLineListener = null;
                    userInfo = null;
                    description = null;
                    weight = null;
                    isLocation = false;
                    buyRodListener = null;
                }
                if (viewModelDirty != 0L) {
                    if (isLocation) {
                        dirtyFlags1 |= 0x800L;
                    } else {
                        dirtyFlags1 |= 0x400L;
                    }
                }
                // Null and empty are kept apart: null text is later replaced by "" before setText,
                // while null or empty hides the container through the isEmpty result.
                baitDescriptionIsNull = baitDescription == null;
                boolean baitDescriptionEmpty = TextUtils.isEmpty(baitDescription);
                descriptionIsNull = description == null;
                boolean descriptionEmpty = TextUtils.isEmpty(description);
                locationVisibility = isLocation ? View.VISIBLE : View.GONE;
                if (viewModelDirty != 0L) {
                    if (baitDescriptionIsNull) {
                        dirtyFlags1 |= 0x20000000000L;
                    } else {
                        dirtyFlags1 |= 0x10000000000L;
                    }
                }
                if (viewModelDirty != 0L) {
                    if (baitDescriptionEmpty) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if (viewModelDirty != 0L) {
                    if (descriptionIsNull) {
                        dirtyFlags1 |= 0x8L;
                    } else {
                        dirtyFlags1 |= 0x4L;
                    }
                }
                if (viewModelDirty != 0L) {
                    if (descriptionEmpty) {
                        dirtyFlags1 |= 0x2000000L;
                    } else {
                        dirtyFlags1 |= 0x1000000L;
                    }
                }
                baitDescriptionVisibility = baitDescriptionEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            } else {
                buyReelListener = null;
                baitDescription = null;
                length = null;
                baitDescriptionVisibility = 0;
                locationListener = null;
                buyBaitListener = null;
                buyLineListener = null;
                userInfo = null;
                description = null;
                weight = null;
                locationVisibility = 0;
                buyRodListener = null;
                baitDescriptionIsNull = false;
                descriptionVisibility = 0;
                descriptionIsNull = false;
            }
            // A false or missing isBaitPicture makes the bait photo view GONE; the URL is still
            // loaded under its own mask.
            long baitPictureDirty = dirtyFlags & 0x2000020004L;
            if (baitPictureDirty != 0L) {
                boolean isBaitPicture;
                if (catchViewModel != null) {
                    isBaitPicture = catchViewModel.getIsBaitPicture();
                } else {
                    isBaitPicture = false;
                }
                if (baitPictureDirty != 0L) {
                    if (isBaitPicture) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                baitImageVisibility = isBaitPicture ? View.VISIBLE : View.GONE;
            } else {
                baitImageVisibility = 0;
            }
            // The rod buy button's visibility follows the boolean getFishingRodLink(): true gives
            // VISIBLE, and false or a null model gives GONE.
            long rodLinkDirty = dirtyFlags & 0x2100000004L;
            if (rodLinkDirty != 0L) {
                boolean fishingRodLink;
                if (catchViewModel != null) {
                    fishingRodLink = catchViewModel.getFishingRodLink();
                } else {
                    fishingRodLink = false;
                }
                if (rodLinkDirty != 0L) {
                    if (fishingRodLink) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                buyRodVisibility = fishingRodLink ? View.VISIBLE : View.GONE;
            } else {
                buyRodVisibility = 0;
            }
            long showLineDirty = dirtyFlags & 0x2008000004L;
            if (showLineDirty != 0L) {
                if (catchViewModel != null) {
                    showLine = catchViewModel.getShowLine();
                } else {
                    showLine = false;
                }
                if (showLineDirty != 0L) {
                    if (showLine) {
                        dirtyFlags1 |= 0x2000L;
                    } else {
                        dirtyFlags1 |= 0x1000L;
                    }
                }
                lineSectionVisibility = showLine ? View.VISIBLE : View.GONE;
            } else {
                showLine = false;
                lineSectionVisibility = 0;
            }
            long lineModelDirty = dirtyFlags & 0x2800000004L;
            if (lineModelDirty != 0L) {
                if (catchViewModel != null) {
                    fishingLineModelName = catchViewModel.getFishingLineModelName();
                } else {
                    fishingLineModelName = null;
                }
                boolean empty = TextUtils.isEmpty(fishingLineModelName);
                if (lineModelDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x800000L;
                    } else {
                        dirtyFlags1 |= 0x400000L;
                    }
                }
                lineModelVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                fishingLineModelName = null;
                lineModelVisibility = 0;
            }
            // The bait photo URL is null when the model is null; that null is still passed to
            // loadUserPhotoImage below.
            if ((dirtyFlags & 0x2000040004L) != 0L && catchViewModel != null) {
                baitPhotoUrl = catchViewModel.getBaitPhotoUrl();
            } else {
                baitPhotoUrl = null;
            }
            // The showRod mask also contains the showLine bit, because the rod-line separator
            // needs both values when either changes. The rod section visibility is set only under
            // the narrower 0x2004000004 mask.
            long showRodDirty = dirtyFlags & 0x200c000004L;
            if (showRodDirty != 0L) {
                if (catchViewModel != null) {
                    showRod = catchViewModel.getShowRod();
                } else {
                    showRod = false;
                }
                long rodSectionDirty = dirtyFlags & 0x2004000004L;
                if (rodSectionDirty != 0L) {
                    if (showRod) {
                        dirtyFlags1 |= 0x2L;
                    } else {
                        dirtyFlags1 |= 0x1L;
                    }
                }
                // Reached only when showReel was read as true in this pass. Bit 0x100 in
                // dirtyFlags1, set when showRod is false, later forces showLine to be read for the
                // reel separator.
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    if (showRod) {
                        dirtyFlags1 |= 0x200L;
                    } else {
                        dirtyFlags1 |= 0x100L;
                    }
                }
                // Bit 0x8000000 in dirtyFlags1, set when showRod is true, forces showLine to be
                // read before the rod-line separator is computed.
                if (showRodDirty != 0L) {
                    if (showRod) {
                        dirtyFlags1 |= 0x8000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000L;
                    }
                }
                if (rodSectionDirty != 0L) {
                    rodSectionVisibility = showRod ? View.VISIBLE : View.GONE;
                } else {
                    rodSectionVisibility = 0;
                }
            } else {
                showRod = false;
                rodSectionVisibility = 0;
            }
            // Only the text of the rod type row is read here; its visibility comes from
            // showRodType above.
            if ((dirtyFlags & 0x2040000004L) != 0L && catchViewModel != null) {
                fishingRodTypeName = catchViewModel.getFishingRodTypeName();
            } else {
                fishingRodTypeName = null;
            }
            if ((dirtyFlags & 0x2000800004L) != 0L && catchViewModel != null) {
                reelTypeName = catchViewModel.getReelTypeName();
            } else {
                reelTypeName = null;
            }
            // 0x3000000004 combines the fishingLineLink bit 0x1000000000 with the invalidate-all
            // bit and 0x4.
            long lineLinkDirty = dirtyFlags & 0x3000000004L;
            if (lineLinkDirty != 0L) {
                boolean fishingLineLink;
                if (catchViewModel != null) {
                    fishingLineLink = catchViewModel.getFishingLineLink();
                } else {
                    fishingLineLink = false;
                }
                if (lineLinkDirty != 0L) {
                    if (fishingLineLink) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                buyLineVisibility = fishingLineLink ? View.VISIBLE : View.GONE;
            } else {
                buyLineVisibility = 0;
            }
            long reelBrandDirty = dirtyFlags & 0x2000200004L;
            if (reelBrandDirty != 0L) {
                if (catchViewModel != null) {
                    reelBrandName = catchViewModel.getReelBrandName();
                } else {
                    reelBrandName = null;
                }
                boolean empty = TextUtils.isEmpty(reelBrandName);
                if (reelBrandDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x80000000L;
                    } else {
                        dirtyFlags1 |= 0x40000000L;
                    }
                }
                reelBrandVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                reelBrandName = null;
                reelBrandVisibility = 0;
            }
            long lineBrandDirty = dirtyFlags & 0x2200000004L;
            if (lineBrandDirty != 0L) {
                if (catchViewModel != null) {
                    fishingLineBrandName = catchViewModel.getFishingLineBrandName();
                } else {
                    fishingLineBrandName = null;
                }
                boolean empty = TextUtils.isEmpty(fishingLineBrandName);
                if (lineBrandDirty != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                lineBrandVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                fishingLineBrandName = null;
                lineBrandVisibility = 0;
            }
            long youtubeDirty = dirtyFlags & 0x2000000404L;
            if (youtubeDirty != 0L) {
                boolean showYoutubeSection;
                if (catchViewModel != null) {
                    showYoutubeSection = catchViewModel.getShowYoutubeSection();
                } else {
                    showYoutubeSection = false;
                }
                if (youtubeDirty != 0L) {
                    if (showYoutubeSection) {
                        dirtyFlags1 |= 0x800000000000L;
                    } else {
                        dirtyFlags1 |= 0x400000000000L;
                    }
                }
                youtubeSectionVisibility = showYoutubeSection ? View.VISIBLE : View.GONE;
            } else {
                youtubeSectionVisibility = 0;
            }
            // A null nameAndSizes is replaced with the unknown string later; an empty one stays
            // empty.
            long nameAndSizesDirty = dirtyFlags & 0x2000000084L;
            if (nameAndSizesDirty != 0L) {
                if (catchViewModel != null) {
                    nameAndSizes = catchViewModel.getNameAndSizes();
                } else {
                    nameAndSizes = null;
                }
                nameAndSizesIsNull = nameAndSizes == null;
                if (nameAndSizesDirty != 0L) {
                    if (nameAndSizesIsNull) {
                        dirtyFlags1 |= 0x20000000L;
                    } else {
                        dirtyFlags1 |= 0x10000000L;
                    }
                }
            } else {
                nameAndSizes = null;
                nameAndSizesIsNull = false;
            }
            long reelLinkDirty = dirtyFlags & 0x2002000004L;
            if (reelLinkDirty != 0L) {
                boolean reelLink;
                if (catchViewModel != null) {
                    reelLink = catchViewModel.getReelLink();
                } else {
                    reelLink = false;
                }
                if (reelLinkDirty != 0L) {
                    if (reelLink) {
                        dirtyFlags1 |= 0x8000000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000000L;
                    }
                }
                buyReelVisibility = reelLink ? View.VISIBLE : View.GONE;
            } else {
                buyReelVisibility = 0;
            }
            long baitTypeDirty = dirtyFlags & 0x2000004004L;
            if (baitTypeDirty != 0L) {
                if (catchViewModel != null) {
                    baitTypeName = catchViewModel.getBaitTypeName();
                } else {
                    baitTypeName = null;
                }
                boolean empty = TextUtils.isEmpty(baitTypeName);
                if (baitTypeDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x8000000000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000000000L;
                    }
                }
                baitTypeVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                baitTypeName = null;
                baitTypeVisibility = 0;
            }
            long equipmentDirty = dirtyFlags & 0x2000080004L;
            if (equipmentDirty != 0L) {
                boolean showEquipment;
                if (catchViewModel != null) {
                    showEquipment = catchViewModel.getShowEquipment();
                } else {
                    showEquipment = false;
                }
                if (equipmentDirty != 0L) {
                    if (showEquipment) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                equipmentVisibility = showEquipment ? View.VISIBLE : View.GONE;
            } else {
                equipmentVisibility = 0;
            }
            // A null model reads as false here, so the progress bar is GONE.
            long progressDirty = dirtyFlags & 0x2000000044L;
            if (progressDirty != 0L) {
                boolean showImageLoadProgress;
                if (catchViewModel != null) {
                    showImageLoadProgress = catchViewModel.getShowImageLoadProgress();
                } else {
                    showImageLoadProgress = false;
                }
                if (progressDirty != 0L) {
                    if (showImageLoadProgress) {
                        dirtyFlags1 |= 0x8000L;
                    } else {
                        dirtyFlags1 |= 0x4000L;
                    }
                }
                imageLoadProgressVisibility = showImageLoadProgress ? View.VISIBLE : View.GONE;
            } else {
                imageLoadProgressVisibility = 0;
            }
            long reelTypeDirty = dirtyFlags & 0x2000400004L;
            if (reelTypeDirty != 0L) {
                boolean showReelType;
                if (catchViewModel != null) {
                    showReelType = catchViewModel.getShowReelType();
                } else {
                    showReelType = false;
                }
                if (reelTypeDirty != 0L) {
                    if (showReelType) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                reelTypeVisibility = showReelType ? View.VISIBLE : View.GONE;
            } else {
                reelTypeVisibility = 0;
            }
            long baitSectionDirty = dirtyFlags & 0x2000000804L;
            if (baitSectionDirty != 0L) {
                boolean showBaitSection;
                if (catchViewModel != null) {
                    showBaitSection = catchViewModel.getShowBaitSection();
                } else {
                    showBaitSection = false;
                }
                if (baitSectionDirty != 0L) {
                    if (showBaitSection) {
                        dirtyFlags1 |= 0x200000000L;
                    } else {
                        dirtyFlags1 |= 0x100000000L;
                    }
                }
                baitSectionVisibility = showBaitSection ? View.VISIBLE : View.GONE;
            } else {
                baitSectionVisibility = 0;
            }
            long rodModelDirty = dirtyFlags & 0x2080000004L;
            if (rodModelDirty != 0L) {
                if (catchViewModel != null) {
                    fishingRodModelName = catchViewModel.getFishingRodModelName();
                } else {
                    fishingRodModelName = null;
                }
                boolean empty = TextUtils.isEmpty(fishingRodModelName);
                if (rodModelDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x2000000000L;
                    } else {
                        dirtyFlags1 |= 0x1000000000L;
                    }
                }
                rodModelVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                fishingRodModelName = null;
                rodModelVisibility = 0;
            }
            long rodBrandDirty = dirtyFlags & 0x2010000004L;
            if (rodBrandDirty != 0L) {
                if (catchViewModel != null) {
                    fishingRodBrandName = catchViewModel.getFishingRodBrandName();
                } else {
                    fishingRodBrandName = null;
                }
                boolean empty = TextUtils.isEmpty(fishingRodBrandName);
                if (rodBrandDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x20L;
                    } else {
                        dirtyFlags1 |= 0x10L;
                    }
                }
                rodBrandVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                fishingRodBrandName = null;
                rodBrandVisibility = 0;
            }
            // catchPhotoUrl is read only under its own mask; a null model gives null, which is
            // still passed to the image loader.
            if ((dirtyFlags & 0x2000000024L) != 0L && catchViewModel != null) {
                catchPhotoUrl = catchViewModel.getCatchPhotoUrl();
            } else {
                catchPhotoUrl = null;
            }
            long baitModelDirty = dirtyFlags & 0x2000008004L;
            if (baitModelDirty != 0L) {
                if (catchViewModel != null) {
                    baitModelName = catchViewModel.getBaitModelName();
                } else {
                    baitModelName = null;
                }
                boolean empty = TextUtils.isEmpty(baitModelName);
                if (baitModelDirty != 0L) {
                    if (empty) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                baitModelVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                baitModelName = null;
                baitModelVisibility = 0;
            }
            long baitBrandDirty = dirtyFlags & 0x2000002004L;
            if (baitBrandDirty != 0L) {
                if (catchViewModel != null) {
                    baitBrandName = catchViewModel.getBaitBrandName();
                } else {
                    baitBrandName = null;
                }
                boolean empty = TextUtils.isEmpty(baitBrandName);
                if (baitBrandDirty != 0L) {
                    if (empty) {
                        dirtyFlags1 |= 0x80L;
                    } else {
                        dirtyFlags1 |= 0x40L;
                    }
                }
                baitBrandVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                baitBrandName = null;
                baitBrandVisibility = 0;
            }
            long baitLinkDirty = dirtyFlags & 0x2000010004L;
            if (baitLinkDirty != 0L) {
                boolean baitLink;
                if (catchViewModel != null) {
                    baitLink = catchViewModel.getBaitLink();
                } else {
                    baitLink = false;
                }
                if (baitLinkDirty != 0L) {
                    if (baitLink) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                buyBaitVisibility = baitLink ? View.VISIBLE : View.GONE;
            } else {
                buyBaitVisibility = 0;
            }
            long showBaitDirty = dirtyFlags & 0x2000001004L;
            if (showBaitDirty != 0L) {
                boolean showBait;
                if (catchViewModel != null) {
                    showBait = catchViewModel.getShowBait();
                } else {
                    showBait = false;
                }
                if (showBaitDirty != 0L) {
                    if (showBait) {
                        dirtyFlags1 |= 0x200000L;
                    } else {
                        dirtyFlags1 |= 0x100000L;
                    }
                }
                baitVisibility = showBait ? View.VISIBLE : View.GONE;
            } else {
                baitVisibility = 0;
            }
        } else {
            // No catch bit is set, so only menu or include work is pending; every catch value gets
            // its placeholder, and every guarded write below is skipped.
            buyLineListener = null;
            userInfo = null;
            buyReelListener = null;
            buyRodListener = null;
            buyBaitListener = null;
            length = null;
            descriptionVisibility = 0;
            baitDescriptionVisibility = 0;
            showReel = false;
            weight = null;
            methodName = null;
            methodNameIsNull = false;
            fishName = null;
            fishNameIsNull = false;
            baitDescription = null;
            catchPhotoUrl = null;
            locationListener = null;
            locationVisibility = 0;
            description = null;
            baitDescriptionIsNull = false;
            descriptionIsNull = false;
            showLine = false;
            showRod = false;
            nameAndSizes = null;
            nameAndSizesIsNull = false;
            youtubeSectionVisibility = 0;
            baitSectionVisibility = 0;
            baitVisibility = 0;
            baitBrandVisibility = 0;
            baitBrandName = null;
            imageLoadProgressVisibility = 0;
            baitTypeVisibility = 0;
            baitTypeName = null;
            baitModelVisibility = 0;
            baitModelName = null;
            buyBaitVisibility = 0;
            baitImageVisibility = 0;
            baitPhotoUrl = null;
            equipmentVisibility = 0;
            reelSectionVisibility = 0;
            reelBrandVisibility = 0;
            reelBrandName = null;
            reelTypeVisibility = 0;
            reelTypeName = null;
            reelModelVisibility = 0;
            reelModelName = null;
            buyReelVisibility = 0;
            rodSectionVisibility = 0;
            rodBrandVisibility = 0;
            fishingRodBrandName = null;
            rodTypeVisibility = 0;
            fishingRodTypeName = null;
            rodModelVisibility = 0;
            fishingRodModelName = null;
            buyRodVisibility = 0;
            lineSectionVisibility = 0;
            lineBrandVisibility = 0;
            fishingLineBrandName = null;
            lineTypeVisibility = 0;
            fishingLineTypeName = null;
            lineModelVisibility = 0;
            fishingLineModelName = null;
            buyLineVisibility = 0;
        }
        String descriptionText;
        String baitDescriptionText;
        // A null description or bait description becomes "" before setText, while a non-null value
        // passes unchanged; the containers were already hidden for null or empty text.
        if ((dirtyFlags & 0x2000000004L) != 0L) {
            descriptionText = descriptionIsNull ? "" : description;
            baitDescriptionText = baitDescriptionIsNull ? "" : baitDescription;
        } else {
            descriptionText = null;
            baitDescriptionText = null;
        }
        // When the fish name is null, it is replaced with the unknown string resource, read
        // through the target view's own resources; an empty name is left blank.
        if ((dirtyFlags & 0x2000000104L) != 0L) {
            if (fishNameIsNull) {
                fishName = mboundView10.getResources().getString(R.string.unknown);
            }
        } else {
            fishName = null;
        }
        if ((dirtyFlags & 0x2000000204L) != 0L) {
            if (methodNameIsNull) {
                methodName = mboundView11.getResources().getString(R.string.unknown);
            }
        } else {
            methodName = null;
        }
        if ((dirtyFlags & 0x2000000084L) != 0L) {
            if (nameAndSizesIsNull) {
                nameAndSizes = mboundView8.getResources().getString(R.string.unknown);
            }
        } else {
            nameAndSizes = null;
        }
        // separators between the equipment sections depend on which sections are shown
        long reelShownDirty = dirtyFlags & 0x8000000000L;
        // showRod is read again here because when only showReel changed (dirtyFlags 0x100000),
        // showRodDirty was zero and showRod was left as false. The branch is taken only when
        // showReel was read as true in this pass.
        if (reelShownDirty != 0L) {
            if (catchViewModel != null) {
                showRod = catchViewModel.getShowRod();
            }
            // These checks repeat the showRod branch bits from the section block, now using the
            // fresh value.
            if ((dirtyFlags & 0x2004000004L) != 0L) {
                if (showRod) {
                    dirtyFlags1 |= 0x2L;
                } else {
                    dirtyFlags1 |= 0x1L;
                }
            }
            if (reelShownDirty != 0L) {
                if (showRod) {
                    dirtyFlags1 |= 0x200L;
                } else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x200c000004L) != 0L) {
                if (showRod) {
                    dirtyFlags1 |= 0x8000000L;
                } else {
                    dirtyFlags1 |= 0x4000000L;
                }
            }
        }
        // showLine is read again when its value matters but may not have been read above. Example:
        // if only showRod changed to true (0x4000000), showLineDirty was zero and showLine is
        // false, so bit 0x8000000 makes it read here before the rod-line separator is computed.
        if ((dirtyFlags1 & 0x8000100L) != 0L) {
            if (catchViewModel != null) {
                showLine = catchViewModel.getShowLine();
            }
        }
        // The reel separator ends up VISIBLE when showReel is true and showRod or showLine is
        // true. Example: reel true, rod false, line true gives VISIBLE; reel true, rod false, line
        // false gives GONE; reel false gives GONE whatever the other two are.
        boolean showReelSeparator = true;
        if (reelShownDirty != 0L) {
            if (!showRod) {
                showReelSeparator = showLine;
            }
        } else {
            showReelSeparator = false;
        }
        // The rod-line separator is VISIBLE only when both showRod and showLine are true; rod true
        // with line false gives GONE.
        int rodLineSeparatorVisibility = (dirtyFlags & 0x200c000004L) != 0L ? ((showRod && showLine) ? View.VISIBLE : View.GONE) : 0;
        long reelSeparatorDirty = dirtyFlags & 0x200c100004L;
        int reelSeparatorVisibility;
        if (reelSeparatorDirty != 0L) {
            // A false showReel overrides whatever the reel-shown branch computed, so the separator
            // is hidden whenever the reel section is.
            if (!showReel) {
                showReelSeparator = false;
            }
            if (reelSeparatorDirty != 0L) {
                if (showReelSeparator) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            reelSeparatorVisibility = showReelSeparator ? View.VISIBLE : View.GONE;
        } else {
            reelSeparatorVisibility = 0;
        }
        // These writes depend only on the whole model. The includes receive the model here, before
        // executeBindingsOn at the end of the pass, so their own passes see it.
        if ((dirtyFlags & 0x2000000004L) != 0L) {
            catchViewWeatherComponent.setCatchViewModelWeather(catchViewModel);
            likeComment.setItemCatchModel(catchViewModel);
            TextViewBindingAdapter.setText(this.mboundView12, length);
            TextViewBindingAdapter.setText(this.mboundView13, weight);
            this.mboundView14.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, descriptionText);
            this.mboundView22.setOnClickListener(buyBaitListener);
            this.mboundView24.setVisibility(baitDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, baitDescriptionText);
            this.mboundView30.setOnClickListener(buyReelListener);
            this.mboundView36.setOnClickListener(buyRodListener);
            this.mboundView4.setUserInfo(userInfo);
            this.mboundView42.setOnClickListener(buyLineListener);
            this.mboundView44.setVisibility(locationVisibility);
            this.mboundView45.setVisibility(locationVisibility);
            this.mboundView45.setOnClickListener(locationListener);
        }
        // fullImage is refreshed only on a catchPhotoUrl change, a model change or invalidate-all.
        if ((dirtyFlags & 0x2000000024L) != 0L) {
            ImagesBindingAdapter.loadUserPhotoImage(this.fullImage, catchPhotoUrl);
        }
        if ((dirtyFlags & 0x2000000104L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, fishName);
        }
        if ((dirtyFlags & 0x2000000204L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, methodName);
        }
        if ((dirtyFlags & 0x2000000404L) != 0L) {
            this.mboundView16.setVisibility(youtubeSectionVisibility);
        }
        if ((dirtyFlags & 0x2000000804L) != 0L) {
            this.mboundView17.setVisibility(baitSectionVisibility);
        }
        if ((dirtyFlags & 0x2000001004L) != 0L) {
            this.mboundView18.setVisibility(baitVisibility);
        }
        if ((dirtyFlags & 0x2000002004L) != 0L) {
            this.mboundView19.setVisibility(baitBrandVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, baitBrandName);
        }
        if ((dirtyFlags & 0x2000000044L) != 0L) {
            this.mboundView2.setVisibility(imageLoadProgressVisibility);
        }
        if ((dirtyFlags & 0x2000004004L) != 0L) {
            this.mboundView20.setVisibility(baitTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, baitTypeName);
        }
        if ((dirtyFlags & 0x2000008004L) != 0L) {
            this.mboundView21.setVisibility(baitModelVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, baitModelName);
        }
        if ((dirtyFlags & 0x2000010004L) != 0L) {
            // Slot 22's click listener is set in the whole-model block above, while its visibility
            // follows baitLink here.
            this.mboundView22.setVisibility(buyBaitVisibility);
        }
        if ((dirtyFlags & 0x2000020004L) != 0L) {
            this.mboundView23.setVisibility(baitImageVisibility);
        }
        if ((dirtyFlags & 0x2000040004L) != 0L) {
            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView23, baitPhotoUrl);
        }
        if ((dirtyFlags & 0x2000080004L) != 0L) {
            this.mboundView25.setVisibility(equipmentVisibility);
        }
        if ((dirtyFlags & 0x2000100004L) != 0L) {
            this.mboundView26.setVisibility(reelSectionVisibility);
        }
        if ((dirtyFlags & 0x2000200004L) != 0L) {
            this.mboundView27.setVisibility(reelBrandVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, reelBrandName);
        }
        // The reel type row splits its visibility (showReelType) and its text (reelTypeName)
        // across two masks, so either can change without touching the other.
        if ((dirtyFlags & 0x2000400004L) != 0L) {
            this.mboundView28.setVisibility(reelTypeVisibility);
        }
        if ((dirtyFlags & 0x2000800004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView28, reelTypeName);
        }
        if ((dirtyFlags & 0x2001000004L) != 0L) {
            this.mboundView29.setVisibility(reelModelVisibility);
            TextViewBindingAdapter.setText(this.mboundView29, reelModelName);
        }
        if ((dirtyFlags & 0x2002000004L) != 0L) {
            this.mboundView30.setVisibility(buyReelVisibility);
        }
        if ((dirtyFlags & 0x200c100004L) != 0L) {
            this.mboundView31.setVisibility(reelSeparatorVisibility);
        }
        if ((dirtyFlags & 0x2004000004L) != 0L) {
            this.mboundView32.setVisibility(rodSectionVisibility);
        }
        if ((dirtyFlags & 0x2010000004L) != 0L) {
            this.mboundView33.setVisibility(rodBrandVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, fishingRodBrandName);
        }
        // The rod type row is split in the same way: showRodType sets the visibility and
        // fishingRodTypeName sets the text.
        if ((dirtyFlags & 0x2020000004L) != 0L) {
            this.mboundView34.setVisibility(rodTypeVisibility);
        }
        if ((dirtyFlags & 0x2040000004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView34, fishingRodTypeName);
        }
        if ((dirtyFlags & 0x2080000004L) != 0L) {
            this.mboundView35.setVisibility(rodModelVisibility);
            TextViewBindingAdapter.setText(this.mboundView35, fishingRodModelName);
        }
        if ((dirtyFlags & 0x2100000004L) != 0L) {
            this.mboundView36.setVisibility(buyRodVisibility);
        }
        if ((dirtyFlags & 0x200c000004L) != 0L) {
            this.mboundView37.setVisibility(rodLineSeparatorVisibility);
        }
        if ((dirtyFlags & 0x2008000004L) != 0L) {
            this.mboundView38.setVisibility(lineSectionVisibility);
        }
        if ((dirtyFlags & 0x2200000004L) != 0L) {
            this.mboundView39.setVisibility(lineBrandVisibility);
            TextViewBindingAdapter.setText(this.mboundView39, fishingLineBrandName);
        }
        if ((dirtyFlags & 0x2400000004L) != 0L) {
            this.mboundView40.setVisibility(lineTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView40, fishingLineTypeName);
        }
        if ((dirtyFlags & 0x2800000004L) != 0L) {
            this.mboundView41.setVisibility(lineModelVisibility);
            TextViewBindingAdapter.setText(this.mboundView41, fishingLineModelName);
        }
        if ((dirtyFlags & 0x3000000004L) != 0L) {
            this.mboundView42.setVisibility(buyLineVisibility);
        }
        // The three menu listeners are written only when the menu model itself changed or
        // everything was invalidated, which is the same condition under which they were computed
        // above.
        if ((dirtyFlags & 0x2000000002L) != 0L) {
            this.mboundView5.setOnClickListener(menuOptionListener);
            this.mboundView9.setOnClickListener(menuShareListener);
            this.menuReturnButton.setOnClickListener(menuReturnListener);
        }
        // Applies INVISIBLE or VISIBLE to the title strip, depending on showTitles.
        if ((dirtyFlags & 0x2000000012L) != 0L) {
            this.mboundView7.setVisibility(menuTitlesVisibility);
        }
        if ((dirtyFlags & 0x2000000084L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, nameAndSizes);
        }
        // The includes are rebound last, after the catch model has been handed to them, so each
        // pass finishes with both included layouts up to date.
        executeBindingsOn(likeComment);
        executeBindingsOn(catchViewWeatherComponent);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Stub for the location row; onClick forwards the clicked view to the model's
         * onClickLocationButton.
         */
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then detaches any click handler.
         */
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLocationButton(arg0);
        }
    }
    /**
     * Stub for the return button; onClick forwards to the menu model's onClickRetrun, and setValue
     * returns null for a null model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRetrun(arg0);
        }
    }
    /**
     * Stub for the rod buy row; onClick forwards to onClickBuyRod on the catch model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBuyRod(arg0);
        }
    }
    /**
     * Stub for the reel buy row; onClick forwards to onClickBuyReel on the catch model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBuyReel(arg0);
        }
    }
    /**
     * Stub for the share icon; onClick forwards to the menu model's onClickShare.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel value;
        public OnClickListenerImpl6 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }
    /**
     * Stub for the option icon; onClick forwards to the menu model's onClickOption.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewMenuModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption(arg0);
        }
    }
    /**
     * Stub for the bait buy row; onClick forwards to onClickBuyBait on the catch model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value;
        public OnClickListenerImpl5 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBuyBait(arg0);
        }
    }
    /**
     * Stub for the line buy row; onClick forwards to onClickBuyLine on the catch model, and
     * setValue returns null for a null model, like the other stubs.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value;
        public OnClickListenerImpl7 setValue(pl.valritix.fishapp.view.fragment.catches.create.models.CatchViewModel value) {
            this.value = value;
           return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBuyLine(arg0);
        }
    }
}

/*
 * Binds a fishing kit screen to two view models. A kit view model supplies a name, brand, type and
 * model strings, boolean show and link flags, and click handlers; these drive the text, visibility
 * and listeners of seventeen child views of the root. A simple bar view model is passed on to the
 * included bar binding. Setters and property callbacks only set bits in a shared dirty mask under
 * the object lock and request a rebind. executeBindings later takes and clears that mask, calls
 * only the getters whose bits are set, and writes only the views those bits cover.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentFishingKitViewBindingImpl extends FragmentFishingKitViewBinding  {

    /**
     * Describes the single included layout: slot 21 of the binding array receives the
     * component_simple_bar binding, which sits inside the root view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expressions to their array slots (18–20 and
     * 22–25), so mapBindings can place them beside the expression-bound views in slots 0–17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must match the count passed to mapBindings in the public
        // constructor, or slots 21–25 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {21},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18–20, together with 21 for the include and 22–25, are handed to the superclass
        // constructor in its parameter order rather than kept as fields here.
        sViewsWithIds.put(R.id.buy_reel, 18);
        sViewsWithIds.put(R.id.buy_rod, 19);
        sViewsWithIds.put(R.id.buy_Line, 20);
        sViewsWithIds.put(R.id.equipment_list, 22);
        sViewsWithIds.put(R.id.reelImage, 23);
        sViewsWithIds.put(R.id.rodImage, 24);
        sViewsWithIds.put(R.id.lineImage, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the kit name as text; with no kit model the text is set to null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Its click goes to the kit model's buy-rod handler, and its visibility follows the
     * fishingRodLink flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown only while showLine is true; the three line text views inside it are hidden separately
     * when their strings are empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Its click goes to the buy-line handler, and its visibility follows the fishingLineLink flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * The only Button; its visibility follows showEditButton and its click goes to onClickEdit.
     * Both are refreshed only on the whole-model bit or invalidateAll.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Shown only while showReel is true, under bit 0x8.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Takes its visibility from showReelType (bit 0x20) and its text from reelTypeName (bit 0x40),
     * so either can change without the other being rewritten.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its click goes to the buy-reel handler, and its visibility follows the reelLink flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shown only while showRod is true, under bit 0x200.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Like mboundView4 but for the rod: visibility from showRodType (0x800), text from
     * fishingRodTypeName (0x1000).
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mKitViewModelOnClickEditAndroidViewViewOnClickListener;
    /**
     * Listener instances stay null until the first bind that sees a non-null kit model. After that
     * each is reused and only re-pointed through setValue.
     */
    private OnClickListenerImpl1 mKitViewModelOnClickBuyLineAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mKitViewModelOnClickBuyReelAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mKitViewModelOnClickBuyRodAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array using the include table and
     * the id table, then the private constructor picks out the typed views.
     */
    public FragmentFishingKitViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the id-only views and the included bar to the superclass in slot order. The 3 matches
     * the three local field ids 0 to 2 handled in onFieldChange.
     */
    private FragmentFishingKitViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free once the view
        // is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // Forces a full first pass even before any view model is set. The defaults in
        // executeBindings then hide every conditional view and clear the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x100000 is part
                // of every mask in executeBindings, so this one bit makes every block run.
                mDirtyFlags = 0x100000L;
        }
        // The include is invalidated as well, so its own first pass also covers everything.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one left by a single property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, because executeBindings runs the bar's
        // bindings too.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 165 and 45 are the only variables this layout accepts. Any other id changes nothing
        // and returns false, so a caller can tell the variable is not part of this layout. A value
        // of the wrong type fails the cast with ClassCastException.
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (45 == variableId) {
            setKitViewModel((pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Registers the bar model under local id 1 before the field is stored, so its later
        // changes return through onFieldChange case 1 and the earlier model no longer reports
        // here.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // 0x2 lies outside 0x1ffffc, so a new bar model skips every kit getter and only
            // reaches the block that pushes the model into the included bar.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 165 changed. This is the same id that
        // setVariable routes to this setter.
        notifyPropertyChanged(165);
        // Only schedules a pass, so several setter calls in a row can be served by one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setKitViewModel(@Nullable pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel KitViewModel) {
        // Local id 2 ties the kit model's property callbacks to onChangeKitViewModel.
        updateRegistration(2, KitViewModel);
        this.mKitViewModel = KitViewModel;
        synchronized(this) {
            // 0x4 is in every kit mask, so a new kit model, including null, recomputes all
            // kit-driven views and re-points all four listeners at it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bar observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the included bar, 1 for the bar
        // model, 2 for the kit model. A true result means a bit was set and a rebind is needed.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeKitViewModel((pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 matches no mask below, so it makes a pass run without any
        // view writes except the bar's own executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) of the bar model sets 0x2. Other property ids
        // return false, because this binding reads no single bar property itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4. Each named property then gets one bit, doubling from 0x8 to 0x80000 in
     * the order below. name and showEditButton have no bit of their own, so they refresh only on
     * 0x4 or invalidateAll.
     */
    private boolean onChangeKitViewModel(pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel KitViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // showReel
            synchronized(this) {
                    // Example: fieldId 83 sets 0x8. In executeBindings 0x8 & 0x10000c is nonzero,
                    // so only showReel is read again and only mboundView2's visibility is written.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            // reelBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // showReelType
            synchronized(this) {
                    // 0x20 matches only mask 0x100024, so mboundView4's visibility changes while
                    // its text is left alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // reelTypeName
            synchronized(this) {
                    // 0x40 matches only mask 0x100044, so mboundView4's text is rewritten while
                    // its visibility is kept.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // reelModelName
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // reelLink
            synchronized(this) {
                    // 0x100 matches mask 0x100104, so reelLink is read again and only
                    // mboundView6's visibility changes. Its click listener stays the same.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // showRod
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // fishingRodBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // showRodType
            synchronized(this) {
                    // 0x800 drives only mboundView9's visibility. Its text comes from
                    // fishingRodTypeName under 0x1000.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // fishingRodTypeName
            synchronized(this) {
                    // 0x1000 matches mask 0x101004, which sets mboundView9's text without
                    // computing any visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // fishingRodModelName
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // fishingRodLink
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // showLine
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // fishingLineBrandName
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // fishingLineTypeName
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // fishingLineModelName
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // fishingLineLink
            synchronized(this) {
                    // Bits 0x1 to 0x100000 are all assigned, and executeBindings sets higher bits
                    // on its local copy. A further property needs a bit not used by either, added
                    // to every mask it affects.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared together under the lock. A change that arrives while
            // the views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once, so every getter in this pass uses the same objects even if a
        // setter runs meanwhile.
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel kitViewModel = mKitViewModel;
        // These defaults are what the views get when kitViewModel is null. Booleans give GONE,
        // strings stay null so TextUtils.isEmpty gives GONE, and listeners stay null.
        boolean kitViewModelFishingLineLink = false;
        int kitViewModelFishingLineLinkViewVISIBLEViewGONE = 0;
        boolean kitViewModelShowEditButton = false;
        int kitViewModelShowEditButtonViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener kitViewModelOnClickEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener kitViewModelOnClickBuyLineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener kitViewModelOnClickBuyReelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener kitViewModelOnClickBuyRodAndroidViewViewOnClickListener = null;
        java.lang.String kitViewModelName = null;
        boolean kitViewModelShowReel = false;
        int kitViewModelShowReelViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelFishingRodTypeName = null;
        boolean kitViewModelReelLink = false;
        int kitViewModelReelLinkViewVISIBLEViewGONE = 0;
        boolean kitViewModelShowLine = false;
        int kitViewModelShowLineViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelReelTypeName = null;
        boolean kitViewModelFishingRodLink = false;
        int kitViewModelFishingRodLinkViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelFishingLineBrandName = null;
        int kitViewModelFishingLineBrandNameEmptyKitViewModelFishingLineBrandNameIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelFishingLineTypeName = null;
        int kitViewModelFishingLineTypeNameEmptyKitViewModelFishingLineTypeNameIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelFishingRodModelName = null;
        int kitViewModelFishingRodModelNameEmptyKitViewModelFishingRodModelNameIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelReelBrandName = null;
        int kitViewModelReelBrandNameEmptyKitViewModelReelBrandNameIsEmptyViewVISIBLEViewGONE = 0;
        boolean kitViewModelShowRod = false;
        int kitViewModelShowRodViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelFishingLineModelName = null;
        int kitViewModelFishingLineModelNameEmptyKitViewModelFishingLineModelNameIsEmptyViewVISIBLEViewGONE = 0;
        boolean kitViewModelShowReelType = false;
        int kitViewModelShowReelTypeViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelReelModelName = null;
        int kitViewModelReelModelNameEmptyKitViewModelReelModelNameIsEmptyViewVISIBLEViewGONE = 0;
        boolean kitViewModelShowRodType = false;
        int kitViewModelShowRodTypeViewVISIBLEViewGONE = 0;
        java.lang.String kitViewModelFishingRodBrandName = null;
        int kitViewModelFishingRodBrandNameEmptyKitViewModelFishingRodBrandNameIsEmptyViewVISIBLEViewGONE = 0;

        // 0x1ffffc covers bits 0x4 to 0x100000, which are every kit bit plus invalidateAll. A pass
        // caused only by 0x1 or 0x2 skips every kit getter.
        if ((dirtyFlags & 0x1ffffcL) != 0) {


            // 0x180004 is invalidateAll, the whole kit model, and the fishingLineLink bit 0x80000.
            // fishingLineLink is a boolean getter.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.fishingLineLink
                        kitViewModelFishingLineLink = kitViewModel.getFishingLineLink();
                    }
                if((dirtyFlags & 0x180004L) != 0) {
                    if(kitViewModelFishingLineLink) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read kitViewModel.fishingLineLink ? View.VISIBLE : View.GONE
                    kitViewModelFishingLineLinkViewVISIBLEViewGONE = ((kitViewModelFishingLineLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x100004 has no property bit, so showEditButton, the name and all four listeners are
            // only computed when the whole model is replaced or notified, or on invalidateAll.
            if ((dirtyFlags & 0x100004L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.showEditButton
                        kitViewModelShowEditButton = kitViewModel.isShowEditButton();
                    }
                if((dirtyFlags & 0x100004L) != 0) {
                    if(kitViewModelShowEditButton) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                    // The listener is created on first need and then reused. setValue re-points it
                    // at the current model and returns it, or returns null for a null model so the
                    // view gets no listener.
                    if (kitViewModel != null) {
                        // read kitViewModel::onClickEdit
                        kitViewModelOnClickEditAndroidViewViewOnClickListener = (((mKitViewModelOnClickEditAndroidViewViewOnClickListener == null) ? (mKitViewModelOnClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mKitViewModelOnClickEditAndroidViewViewOnClickListener).setValue(kitViewModel));
                    }


                    // read kitViewModel.showEditButton ? View.VISIBLE : View.GONE
                    kitViewModelShowEditButtonViewVISIBLEViewGONE = ((kitViewModelShowEditButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if (kitViewModel != null) {
                        // read kitViewModel::onClickBuyLine
                        kitViewModelOnClickBuyLineAndroidViewViewOnClickListener = (((mKitViewModelOnClickBuyLineAndroidViewViewOnClickListener == null) ? (mKitViewModelOnClickBuyLineAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mKitViewModelOnClickBuyLineAndroidViewViewOnClickListener).setValue(kitViewModel));
                    }
                    if (kitViewModel != null) {
                        // read kitViewModel::onClickBuyReel
                        kitViewModelOnClickBuyReelAndroidViewViewOnClickListener = (((mKitViewModelOnClickBuyReelAndroidViewViewOnClickListener == null) ? (mKitViewModelOnClickBuyReelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mKitViewModelOnClickBuyReelAndroidViewViewOnClickListener).setValue(kitViewModel));
                    }
                    if (kitViewModel != null) {
                        // read kitViewModel::onClickBuyRod
                        kitViewModelOnClickBuyRodAndroidViewViewOnClickListener = (((mKitViewModelOnClickBuyRodAndroidViewViewOnClickListener == null) ? (mKitViewModelOnClickBuyRodAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mKitViewModelOnClickBuyRodAndroidViewViewOnClickListener).setValue(kitViewModel));
                    }
                // The name is read in the same block because it also has no property bit of its
                // own.
                if (kitViewModel != null) {
                    // read kitViewModel.name
                    kitViewModelName = kitViewModel.getName();
                }
            }

            // 0x10000c is 0x100000 | 0x8 | 0x4. A true showReel gives VISIBLE and false gives
            // GONE, never INVISIBLE.
            if ((dirtyFlags & 0x10000cL) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.showReel
                        kitViewModelShowReel = kitViewModel.getShowReel();
                    }
                if((dirtyFlags & 0x10000cL) != 0) {
                    if(kitViewModelShowReel) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read kitViewModel.showReel ? View.VISIBLE : View.GONE
                    kitViewModelShowReelViewVISIBLEViewGONE = ((kitViewModelShowReel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the text is derived for the rod type name. Its visibility comes separately from
            // showRodType.
            if ((dirtyFlags & 0x101004L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.fishingRodTypeName
                        kitViewModelFishingRodTypeName = kitViewModel.getFishingRodTypeName();
                    }
            }

            // reelLink is a boolean getter whose result sets mboundView6's visibility.
            if ((dirtyFlags & 0x100104L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.reelLink
                        kitViewModelReelLink = kitViewModel.getReelLink();
                    }
                if((dirtyFlags & 0x100104L) != 0) {
                    if(kitViewModelReelLink) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read kitViewModel.reelLink ? View.VISIBLE : View.GONE
                    kitViewModelReelLinkViewVISIBLEViewGONE = ((kitViewModelReelLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // showLine gates the whole line container mboundView12 under bit 0x8000.
            if ((dirtyFlags & 0x108004L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.showLine
                        kitViewModelShowLine = kitViewModel.getShowLine();
                    }
                if((dirtyFlags & 0x108004L) != 0) {
                    if(kitViewModelShowLine) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read kitViewModel.showLine ? View.VISIBLE : View.GONE
                    kitViewModelShowLineViewVISIBLEViewGONE = ((kitViewModelShowLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text only, paired with showReelType for mboundView4's visibility.
            if ((dirtyFlags & 0x100044L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.reelTypeName
                        kitViewModelReelTypeName = kitViewModel.getReelTypeName();
                    }
            }

            // fishingRodLink sets mboundView11's visibility. That view's click listener is bound
            // only in the 0x100004 block.
            if ((dirtyFlags & 0x104004L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.fishingRodLink
                        kitViewModelFishingRodLink = kitViewModel.getFishingRodLink();
                    }
                if((dirtyFlags & 0x104004L) != 0) {
                    if(kitViewModelFishingRodLink) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read kitViewModel.fishingRodLink ? View.VISIBLE : View.GONE
                    kitViewModelFishingRodLinkViewVISIBLEViewGONE = ((kitViewModelFishingRodLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Visibility follows the text itself. A null or empty line brand name hides
            // mboundView13, and a non-empty one shows it.
            if ((dirtyFlags & 0x110004L) != 0) {


                    if (kitViewModel != null) {
                        // read kitViewModel.fishingLineBrandName
                        kitViewModelFishingLineBrandName = kitViewModel.getFishingLineBrandName();
                    }


                    // read TextUtils.isEmpty(kitViewModelFishingLineBrandName)
                    boolean kitViewModelFishingLineBrandNameEmptyKitViewModelFishingLineBrandNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelFishingLineBrandName);
                if((dirtyFlags & 0x110004L) != 0) {
                    if(kitViewModelFishingLineBrandNameEmptyKitViewModelFishingLineBrandNameIsEmpty) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelFishingLineBrandName) ? View.VISIBLE : View.GONE
                    kitViewModelFishingLineBrandNameEmptyKitViewModelFishingLineBrandNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelFishingLineBrandNameEmptyKitViewModelFishingLineBrandNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x120004L) != 0) {


                    // Same rule for the line type name: empty or null hides mboundView14.
                    if (kitViewModel != null) {
                        // read kitViewModel.fishingLineTypeName
                        kitViewModelFishingLineTypeName = kitViewModel.getFishingLineTypeName();
                    }


                    // read TextUtils.isEmpty(kitViewModelFishingLineTypeName)
                    boolean kitViewModelFishingLineTypeNameEmptyKitViewModelFishingLineTypeNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelFishingLineTypeName);
                if((dirtyFlags & 0x120004L) != 0) {
                    if(kitViewModelFishingLineTypeNameEmptyKitViewModelFishingLineTypeNameIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelFishingLineTypeName) ? View.VISIBLE : View.GONE
                    kitViewModelFishingLineTypeNameEmptyKitViewModelFishingLineTypeNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelFishingLineTypeNameEmptyKitViewModelFishingLineTypeNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x102004L) != 0) {


                    // An empty or null rod model name hides mboundView10. The text is still set,
                    // even to null.
                    if (kitViewModel != null) {
                        // read kitViewModel.fishingRodModelName
                        kitViewModelFishingRodModelName = kitViewModel.getFishingRodModelName();
                    }


                    // read TextUtils.isEmpty(kitViewModelFishingRodModelName)
                    boolean kitViewModelFishingRodModelNameEmptyKitViewModelFishingRodModelNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelFishingRodModelName);
                if((dirtyFlags & 0x102004L) != 0) {
                    if(kitViewModelFishingRodModelNameEmptyKitViewModelFishingRodModelNameIsEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelFishingRodModelName) ? View.VISIBLE : View.GONE
                    kitViewModelFishingRodModelNameEmptyKitViewModelFishingRodModelNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelFishingRodModelNameEmptyKitViewModelFishingRodModelNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100014L) != 0) {


                    // An empty or null reel brand name hides mboundView3.
                    if (kitViewModel != null) {
                        // read kitViewModel.reelBrandName
                        kitViewModelReelBrandName = kitViewModel.getReelBrandName();
                    }


                    // read TextUtils.isEmpty(kitViewModelReelBrandName)
                    boolean kitViewModelReelBrandNameEmptyKitViewModelReelBrandNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelReelBrandName);
                if((dirtyFlags & 0x100014L) != 0) {
                    if(kitViewModelReelBrandNameEmptyKitViewModelReelBrandNameIsEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelReelBrandName) ? View.VISIBLE : View.GONE
                    kitViewModelReelBrandNameEmptyKitViewModelReelBrandNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelReelBrandNameEmptyKitViewModelReelBrandNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // showRod gates the rod container mboundView7 under bit 0x200.
            if ((dirtyFlags & 0x100204L) != 0) {

                    if (kitViewModel != null) {
                        // read kitViewModel.showRod
                        kitViewModelShowRod = kitViewModel.getShowRod();
                    }
                if((dirtyFlags & 0x100204L) != 0) {
                    if(kitViewModelShowRod) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read kitViewModel.showRod ? View.VISIBLE : View.GONE
                    kitViewModelShowRodViewVISIBLEViewGONE = ((kitViewModelShowRod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x140004L) != 0) {


                    // An empty or null line model name hides mboundView15.
                    if (kitViewModel != null) {
                        // read kitViewModel.fishingLineModelName
                        kitViewModelFishingLineModelName = kitViewModel.getFishingLineModelName();
                    }


                    // read TextUtils.isEmpty(kitViewModelFishingLineModelName)
                    boolean kitViewModelFishingLineModelNameEmptyKitViewModelFishingLineModelNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelFishingLineModelName);
                if((dirtyFlags & 0x140004L) != 0) {
                    if(kitViewModelFishingLineModelNameEmptyKitViewModelFishingLineModelNameIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelFishingLineModelName) ? View.VISIBLE : View.GONE
                    kitViewModelFishingLineModelNameEmptyKitViewModelFishingLineModelNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelFishingLineModelNameEmptyKitViewModelFishingLineModelNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100024L) != 0) {

                    // showReelType only sets visibility. The text for the same view comes from
                    // reelTypeName.
                    if (kitViewModel != null) {
                        // read kitViewModel.showReelType
                        kitViewModelShowReelType = kitViewModel.getShowReelType();
                    }
                if((dirtyFlags & 0x100024L) != 0) {
                    if(kitViewModelShowReelType) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read kitViewModel.showReelType ? View.VISIBLE : View.GONE
                    kitViewModelShowReelTypeViewVISIBLEViewGONE = ((kitViewModelShowReelType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100084L) != 0) {


                    // An empty or null reel model name hides mboundView5.
                    if (kitViewModel != null) {
                        // read kitViewModel.reelModelName
                        kitViewModelReelModelName = kitViewModel.getReelModelName();
                    }


                    // read TextUtils.isEmpty(kitViewModelReelModelName)
                    boolean kitViewModelReelModelNameEmptyKitViewModelReelModelNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelReelModelName);
                if((dirtyFlags & 0x100084L) != 0) {
                    if(kitViewModelReelModelNameEmptyKitViewModelReelModelNameIsEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelReelModelName) ? View.VISIBLE : View.GONE
                    kitViewModelReelModelNameEmptyKitViewModelReelModelNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelReelModelNameEmptyKitViewModelReelModelNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100804L) != 0) {

                    // showRodType only sets mboundView9's visibility.
                    if (kitViewModel != null) {
                        // read kitViewModel.showRodType
                        kitViewModelShowRodType = kitViewModel.getShowRodType();
                    }
                if((dirtyFlags & 0x100804L) != 0) {
                    if(kitViewModelShowRodType) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read kitViewModel.showRodType ? View.VISIBLE : View.GONE
                    kitViewModelShowRodTypeViewVISIBLEViewGONE = ((kitViewModelShowRodType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x100404L) != 0) {


                    // An empty or null rod brand name hides mboundView8.
                    if (kitViewModel != null) {
                        // read kitViewModel.fishingRodBrandName
                        kitViewModelFishingRodBrandName = kitViewModel.getFishingRodBrandName();
                    }


                    // read TextUtils.isEmpty(kitViewModelFishingRodBrandName)
                    boolean kitViewModelFishingRodBrandNameEmptyKitViewModelFishingRodBrandNameIsEmpty = android.text.TextUtils.isEmpty(kitViewModelFishingRodBrandName);
                if((dirtyFlags & 0x100404L) != 0) {
                    if(kitViewModelFishingRodBrandNameEmptyKitViewModelFishingRodBrandNameIsEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read !TextUtils.isEmpty(kitViewModelFishingRodBrandName) ? View.VISIBLE : View.GONE
                    kitViewModelFishingRodBrandNameEmptyKitViewModelFishingRodBrandNameIsEmptyViewVISIBLEViewGONE = ((!kitViewModelFishingRodBrandNameEmptyKitViewModelFishingRodBrandNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100004L) != 0) {

            // Each write block uses the same mask as the block that computed its values, so a
            // value written here was always computed in this pass and is not a leftover default.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, kitViewModelName);
            // The three link rows get their listeners here. Their visibility is written later
            // under their own link bits.
            this.mboundView11.setOnClickListener(kitViewModelOnClickBuyRodAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(kitViewModelOnClickBuyLineAndroidViewViewOnClickListener);
            // Visibility and listener of the edit button change together because both depend only
            // on the whole-model bit.
            this.mboundView17.setVisibility(kitViewModelShowEditButtonViewVISIBLEViewGONE);
            this.mboundView17.setOnClickListener(kitViewModelOnClickEditAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(kitViewModelOnClickBuyReelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x102004L) != 0) {

            // Visibility is set before the text. Both come from the single read of
            // fishingRodModelName above.
            this.mboundView10.setVisibility(kitViewModelFishingRodModelNameEmptyKitViewModelFishingRodModelNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, kitViewModelFishingRodModelName);
        }
        if ((dirtyFlags & 0x104004L) != 0) {

            // Only the visibility of the rod link row. Its listener stays as bound under 0x100004.
            this.mboundView11.setVisibility(kitViewModelFishingRodLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108004L) != 0) {

            // Hides or shows the entire line container.
            this.mboundView12.setVisibility(kitViewModelShowLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110004L) != 0) {

            this.mboundView13.setVisibility(kitViewModelFishingLineBrandNameEmptyKitViewModelFishingLineBrandNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, kitViewModelFishingLineBrandName);
        }
        if ((dirtyFlags & 0x120004L) != 0) {

            this.mboundView14.setVisibility(kitViewModelFishingLineTypeNameEmptyKitViewModelFishingLineTypeNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, kitViewModelFishingLineTypeName);
        }
        if ((dirtyFlags & 0x140004L) != 0) {

            this.mboundView15.setVisibility(kitViewModelFishingLineModelNameEmptyKitViewModelFishingLineModelNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, kitViewModelFishingLineModelName);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // Only the visibility of the line link row, from the boolean fishingLineLink.
            this.mboundView16.setVisibility(kitViewModelFishingLineLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000cL) != 0) {

            // Hides or shows the entire reel container.
            this.mboundView2.setVisibility(kitViewModelShowReelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100014L) != 0) {

            this.mboundView3.setVisibility(kitViewModelReelBrandNameEmptyKitViewModelReelBrandNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kitViewModelReelBrandName);
        }
        if ((dirtyFlags & 0x100024L) != 0) {

            // Visibility of mboundView4 from showReelType. Its text is written in the next block
            // under a separate mask.
            this.mboundView4.setVisibility(kitViewModelShowReelTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100044L) != 0) {

            // Runs on 0x40 without touching visibility, so an updated reel type name keeps the
            // current shown or hidden state.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, kitViewModelReelTypeName);
        }
        if ((dirtyFlags & 0x100084L) != 0) {

            this.mboundView5.setVisibility(kitViewModelReelModelNameEmptyKitViewModelReelModelNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, kitViewModelReelModelName);
        }
        if ((dirtyFlags & 0x100104L) != 0) {

            // Only the visibility of the reel link row.
            this.mboundView6.setVisibility(kitViewModelReelLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100204L) != 0) {

            // Hides or shows the entire rod container.
            this.mboundView7.setVisibility(kitViewModelShowRodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100404L) != 0) {

            this.mboundView8.setVisibility(kitViewModelFishingRodBrandNameEmptyKitViewModelFishingRodBrandNameIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, kitViewModelFishingRodBrandName);
        }
        if ((dirtyFlags & 0x100804L) != 0) {

            // Visibility of mboundView9 from showRodType.
            this.mboundView9.setVisibility(kitViewModelShowRodTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101004L) != 0) {

            // Text of mboundView9, written independently of its visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, kitViewModelFishingRodTypeName);
        }
        if ((dirtyFlags & 0x100002L) != 0) {

            // The bar model is pushed into the include only on 0x2 or invalidateAll. Kit changes
            // never touch it.
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs every pass, whatever the flags, so pending changes inside the bar are applied
        // together with this layout's views.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The kit model that clicks are forwarded to. It is re-pointed on every pass that sees the
         * whole-model bit.
         */
        private pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null. The view then holds
         * no listener, so onClick is never reached with a null value.
         */
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the kit model's onClickEdit.
            this.value.onClickEdit(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickBuyLine for mboundView16.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the kit model's buy-line handler.
            this.value.onClickBuyLine(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBuyReel for mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the kit model's buy-reel handler.
            this.value.onClickBuyReel(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBuyRod for mboundView11.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.tacklebox.models.KitViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the kit model's buy-rod handler.
            this.value.onClickBuyRod(arg0); 
        }
    }
}

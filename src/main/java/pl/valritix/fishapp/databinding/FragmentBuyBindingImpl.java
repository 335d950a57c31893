/*
 * Binds a layout's views to a BuyViewModel and a SimpleBarViewModel, pushing values into seven
 * views and into an included bar binding. Setters and change callbacks OR bits into mDirtyFlags
 * under the object lock and then request a rebind. executeBindings later takes and clears those
 * bits in one locked step, reads the buy model, and applies visibility and text only for the
 * groups whose bits are set. Invalidation, pending-work checks and the lifecycle owner are also
 * passed down to the included simpleBar binding, so both refresh together.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentBuyBindingImpl extends FragmentBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 12 matches the size of the bindings array given to mapBindings. Slot
        // 0, the root, hosts the include of component_simple_bar, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {8},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        // Views that have ids but no expressions get slots 9 to 11. The private constructor hands
        // them to the superclass as the scroll view, linear layout and frame layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.valritix.fishapp.R.id.battle_create_scroll, 9);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.eq_image, 10);
        sViewsWithIds.put(pl.valritix.fishapp.R.id.list_placeholder, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 receive icon visibility, and mboundView5 to mboundView7 receive
     * the brand, type and model text with matching visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-element array indexed by slot,
        // which the private constructor then casts entry by entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids handled in onFieldChange: 0 for simpleBar
        // and 1 for the SimpleBarViewModel.
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies both models, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xc and 0xa, so the next pass refreshes the icon and text
                // views and also the bar. Plain assignment replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // Cascades to the included bar so that its own bindings also rerun.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending here or in the included bar makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 76 and 165 route to the two setters. Any other id returns false, and an object of
        // the wrong type for a matched id throws ClassCastException from the cast.
        if (76 == variableId) {
            setBuyViewModel((pl.valritix.fishapp.view.fragment.catches.models.BuyViewModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyViewModel(@Nullable pl.valritix.fishapp.view.fragment.catches.models.BuyViewModel BuyViewModel) {
        // The buy model is not registered with updateRegistration. Later changes inside it
        // therefore reach the views only when this setter or invalidateAll runs again.
        this.mBuyViewModel = BuyViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc but not in 0xa, so only the icon and text views are refreshed, not
            // the bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Observing it at local field 1 routes its property changes to onFieldChange case 1,
        // replacing whatever object that slot watched before.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // 0x2 lies in 0xa, so the next pass forwards this model to simpleBar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so both bindings observe under one lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means the change affects this binding and a rebind is needed. Unknown
        // local field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit. 0x1 lies in neither 0xc nor 0xa, so the following pass
            // skips every view update and only runs executeBindingsOn(simpleBar).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        switch (fieldId) {
            // This sets the same bit as setSimpleBarViewModel, so the model is re-passed to
            // simpleBar on the next pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buyViewModelShowReelIcon = false;
        java.lang.String buyViewModelType = null;
        int buyViewModelShowBaitIconViewGONEViewVISIBLE = 0;
        boolean buyViewModelShowRodIcon = false;
        boolean buyViewModelShowBaitIcon = false;
        // The fields are read once into locals so the whole pass works from one consistent pair of
        // models, even if setters run meanwhile.
        pl.valritix.fishapp.view.fragment.catches.models.BuyViewModel buyViewModel = mBuyViewModel;
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        java.lang.String buyViewModelModel = null;
        java.lang.String buyViewModelBrand = null;
        int buyViewModelShowLineIconViewVISIBLEViewGONE = 0;
        int buyViewModelShowReelIconViewVISIBLEViewGONE = 0;
        boolean buyViewModelShowLineIcon = false;
        int buyViewModelShowRodIconViewVISIBLEViewGONE = 0;
        boolean buyViewModelTypeIsEmpty = false;
        boolean buyViewModelModelIsEmpty = false;
        int buyViewModelTypeIsEmptyViewVISIBLEViewGONE = 0;
        int buyViewModelModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean buyViewModelBrandIsEmpty = false;
        int buyViewModelBrandIsEmptyViewVISIBLEViewGONE = 0;

        // 0xc is 0x4 (buy model set) combined with 0x8 (invalidate all).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null buy model every read keeps its default: flags false and strings
                // null. The icons become GONE, and since TextUtils.isEmpty(null) is true, the text
                // views become GONE with null text.
                if (buyViewModel != null) {
                    // read buyViewModel.showReelIcon
                    buyViewModelShowReelIcon = buyViewModel.isShowReelIcon();
                    // read buyViewModel.type
                    buyViewModelType = buyViewModel.getType();
                    // read buyViewModel.model
                    buyViewModelModel = buyViewModel.getModel();
                    // read buyViewModel.showRodIcon
                    buyViewModelShowRodIcon = buyViewModel.isShowRodIcon();
                    // read buyViewModel.brand
                    buyViewModelBrand = buyViewModel.getBrand();
                    // read buyViewModel.showLineIcon
                    buyViewModelShowLineIcon = buyViewModel.isShowLineIcon();
                    // read buyViewModel.showBaitIcon
                    buyViewModelShowBaitIcon = buyViewModel.isShowBaitIcon();
                }
            // The branch bits 0x10 through 0x20000 go only into the local copy, and none lies in
            // 0xc or 0xa. They therefore do not change which views are updated below.
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelShowReelIcon) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelShowRodIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelShowLineIcon) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelShowBaitIcon) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read buyViewModel.showReelIcon ? View.VISIBLE : View.GONE
                buyViewModelShowReelIconViewVISIBLEViewGONE = ((buyViewModelShowReelIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(buyViewModel.type)
                buyViewModelTypeIsEmpty = android.text.TextUtils.isEmpty(buyViewModelType);
                // read TextUtils.isEmpty(buyViewModel.model)
                buyViewModelModelIsEmpty = android.text.TextUtils.isEmpty(buyViewModelModel);
                // read buyViewModel.showRodIcon ? View.VISIBLE : View.GONE
                buyViewModelShowRodIconViewVISIBLEViewGONE = ((buyViewModelShowRodIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(buyViewModel.brand)
                buyViewModelBrandIsEmpty = android.text.TextUtils.isEmpty(buyViewModelBrand);
                // read buyViewModel.showLineIcon ? View.VISIBLE : View.GONE
                buyViewModelShowLineIconViewVISIBLEViewGONE = ((buyViewModelShowLineIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buyViewModel.showBaitIcon ? View.VISIBLE : View.GONE
                buyViewModelShowBaitIconViewGONEViewVISIBLE = ((buyViewModelShowBaitIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // As above, these emptiness bits only record the chosen branch and do not affect the
            // later masks.
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelTypeIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelModelIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(buyViewModelBrandIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(buyViewModel.type) ? View.GONE : View.VISIBLE
                buyViewModelTypeIsEmptyViewVISIBLEViewGONE = ((buyViewModelTypeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(buyViewModel.model) ? View.GONE : View.VISIBLE
                buyViewModelModelIsEmptyViewVISIBLEViewGONE = ((buyViewModelModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(buyViewModel.brand) ? View.GONE : View.VISIBLE
                buyViewModelBrandIsEmptyViewVISIBLEViewGONE = ((buyViewModelBrandIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setBuyViewModel alone, dirtyFlags is 0x4. Since 0x4 & 0xc is nonzero this
        // block runs, while 0x4 & 0xa is zero, so the bar is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView1 follows showBaitIcon, 2 follows showReelIcon, 3 follows showLineIcon and
            // 4 follows showRodIcon. GONE removes a hidden icon from the layout entirely.
            this.mboundView1.setVisibility(buyViewModelShowBaitIconViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(buyViewModelShowReelIconViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(buyViewModelShowLineIconViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(buyViewModelShowRodIconViewVISIBLEViewGONE);
            // Each text view is hidden when its string is null or empty and shown otherwise, so an
            // empty brand "" gives GONE.
            this.mboundView5.setVisibility(buyViewModelBrandIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buyViewModelBrand);
            this.mboundView6.setVisibility(buyViewModelTypeIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buyViewModelType);
            this.mboundView7.setVisibility(buyViewModelModelIsEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, buyViewModelModel);
        }
        // 0xa is 0x2 (bar model set or changed) combined with 0x8 (invalidate all).
        if ((dirtyFlags & 0xaL) != 0) {

            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's bindings in this same pass, whether or not its model changed.
        executeBindingsOn(simpleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the team-creation screen's views to a TeamCreateViewModel, and hands a SimpleBarViewModel
 * on to an included simple bar binding. Setters and property-change callbacks OR bits into the
 * shared mDirtyFlags field under the object's lock, then ask for a rebind. executeBindings takes
 * and clears those bits in one locked step. It reads a view-model value only when a bit that value
 * depends on is set, then pushes the values into the views and finally runs the included bar's
 * bindings. Text typed into the name field flows back to the model through an inverse listener,
 * and each kind of click listener is cached and re-pointed at the current model on each rebind.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Local field slots 0, 1 and 2 stand for the included simple bar, the simple bar view model and
 * the team view model. Bits 0x1 to 0x200 of mDirtyFlags record which of them, or which team
 * property, must be re-read.
 */
public class FragmentTeamCreateBindingImpl extends FragmentTeamCreateBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: indices 0 to 10 hold views of the layout, 11 the included simple
        // bar and 12 the scroll view, matching the casts in the private constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Registers component_simple_bar as included under root slot 0, so its child binding lands
        // in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {11},
            new int[] {pl.valritix.fishapp.R.layout.component_simple_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is found through its resource id and stored in slot 12.
        sViewsWithIds.put(pl.valritix.fishapp.R.id.battle_create_scroll, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mTeamCreateViewModelOnClicktCreationDateAndroidViewViewOnClickListener;
    /**
     * One cached listener object per click handler; each is created on first need in
     * executeBindings and afterwards only re-pointed at the current model, so the views keep the
     * same instance across rebinds.
     */
    private OnClickListenerImpl1 mTeamCreateViewModelOnDescriptionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mTeamCreateViewModelOnPublishClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mTeamCreateViewModelOnClickAddBkAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mTeamCreateViewModelOnClickAddLogoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the name EditText's text changes and copies it into the model through setName.
        // The field is read once into a local so a concurrent setTeamCreateViewModel cannot swap
        // it between the null check and the call; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mTeamCreateViewModel.name is mTeamCreateViewModel.setName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mTeamCreateViewModel
            pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel mTeamCreateViewModel = FragmentTeamCreateBindingImpl.this.mTeamCreateViewModel;
            // mTeamCreateViewModel != null
            boolean mTeamCreateViewModelJavaLangObjectNull = false;



            mTeamCreateViewModelJavaLangObjectNull = (mTeamCreateViewModel) != (null);
            if (mTeamCreateViewModelJavaLangObjectNull) {




                mTeamCreateViewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view into a 13-slot array using the include and id tables above,
     * then hands that array to the private constructor.
     */
    public FragmentTeamCreateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTeamCreateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching indices 0 to 2 in onFieldChange; slot 12
        // becomes the scroll view and slot 11 the included bar.
        super(bindingComponent, root, 3
            , (android.widget.ScrollView) bindings[12]
            , (pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (pl.valritix.fishapp.view.component.FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (pl.valritix.fishapp.view.component.FullImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces mDirtyFlags' starting value of -1 with the full-refresh bit 0x200, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so it alone forces a full pass and any narrower bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included bar keeps its own flags, so it is invalidated separately.
        simpleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included bar also counts, since executeBindings ends by running
        // the bar's bindings.
        if (simpleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variable ids 165 and 86; any other id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 165: simpleBarViewModel, 86: teamCreateViewModel
        if (165 == variableId) {
            setSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) variable);
        }
        else if (86 == variableId) {
            setTeamCreateViewModel((pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimpleBarViewModel(@Nullable pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel) {
        // Registers the new bar model in observable slot 1, so its property changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0x202, so a new bar model just re-hands the model to
            // the included bar.
            mDirtyFlags |= 0x2L;
        }
        // Reports the variable with id 165 as changed and schedules a rebind.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setTeamCreateViewModel(@Nullable pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel TeamCreateViewModel) {
        // Slot 2 observes the team model; bit 0x4 is in every team-related mask of
        // executeBindings, so a new model re-reads all of its values.
        updateRegistration(2, TeamCreateViewModel);
        this.mTeamCreateViewModel = TeamCreateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included bar so both follow the same lifecycle.
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means the change marked dirty
        // bits and a rebind is wanted, false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((pl.valritix.fishapp.databinding.ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeSimpleBarViewModel((pl.valritix.fishapp.view.component.models.SimpleBarViewModel) object, fieldId);
            case 2 :
                return onChangeTeamCreateViewModel((pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(pl.valritix.fishapp.databinding.ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // fieldId 0 stands for any property of the bar binding, as the comment above notes.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBarViewModel(pl.valritix.fishapp.view.component.models.SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // A whole-model change on the bar model sets 0x2, the same bit its setter uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCreateViewModel(pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel TeamCreateViewModel, int fieldId) {
        // Property id 0 means every property changed, so it sets 0x4 and the whole model is
        // re-read; the ids below map single properties to their own bits, so only the views
        // showing them are touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isPicture
        else if (fieldId == 78) {
            // isPicture (id 78) sets 0x8, caught by mask 0x20c, which drives the logo image and
            // placeholder visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // teamPhotoUrl
        else if (fieldId == 142) {
            // teamPhotoUrl sets 0x10, caught by mask 0x214, which reloads the logo image.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // creationDate
        else if (fieldId == 113) {
            // creationDate sets 0x20, caught by mask 0x224, which sets the date button's text.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isBkPicture
        else if (fieldId == 33) {
            // isBkPicture sets 0x40, caught by mask 0x244, which drives the background image and
            // placeholder visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // teamBkPhotoUrl
        else if (fieldId == 150) {
            // teamBkPhotoUrl sets 0x80, caught by mask 0x284, which reloads the background image.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // publishButtonAvailable
        else if (fieldId == 77) {
            // publishButtonAvailable sets 0x100, caught by mask 0x304, which re-reads the publish
            // listener and the button's clickability.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id sets no bit and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside one lock means a change made while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are copied into locals so a setter running mid-pass cannot mix values from
        // two models.
        pl.valritix.fishapp.view.component.models.SimpleBarViewModel mSimpleBarViewModel = this.mSimpleBarViewModel;
        pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel mTeamCreateViewModel = this.mTeamCreateViewModel;
        boolean mTeamCreateViewModelIsPublishButtonAvailable = false;
        java.lang.String mTeamCreateViewModelCreationDate = null;
        OnClickListenerImpl mTeamCreateViewModelOnClicktCreationDate = null;
        int mTeamCreateViewModelIsDescriptionBooleanTrueViewVISIBLEViewGONE = 0;
        OnClickListenerImpl4 mTeamCreateViewModelOnClickAddLogo = null;
        java.lang.String mTeamCreateViewModelTeamPhotoUrl = null;
        java.lang.String mTeamCreateViewModelDescription = null;
        OnClickListenerImpl2 mTeamCreateViewModelOnPublishClick = null;
        java.lang.String mTeamCreateViewModelName = null;
        OnClickListenerImpl3 mTeamCreateViewModelOnClickAddBk = null;
        OnClickListenerImpl1 mTeamCreateViewModelOnDescriptionClick = null;
        java.lang.String mTeamCreateViewModelTeamBkPhotoUrl = null;
        boolean mTeamCreateViewModelIsDescription = false;
        int mTeamCreateViewModelIsBkPictureBooleanFalseViewVISIBLEViewGONE = 0;
        int mTeamCreateViewModelIsBkPictureBooleanTrueViewVISIBLEViewGONE = 0;
        int mTeamCreateViewModelIsPictureBooleanTrueViewGONEViewVISIBLE = 0;
        int mTeamCreateViewModelIsDescriptionBooleanTrueViewGONEViewVISIBLE = 0;
        boolean mTeamCreateViewModelIsBkPicture = false;
        boolean mTeamCreateViewModelIsPicture = false;
        int mTeamCreateViewModelIsPictureBooleanTrueViewVISIBLEViewGONE = 0;

        // Mask 0x204 is hit by a full refresh or a new or wholly changed model. This group reads
        // the name, the description, the description flag and four click listeners.
        if ((dirtyFlags & 0x204L) != 0) {



                // With a null model this block is skipped, so the listener locals stay null and
                // the views below lose their click handlers, while the flag stays false.
                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel.isDescription
                    mTeamCreateViewModelIsDescription = mTeamCreateViewModel.isDescription();
                    // read mTeamCreateViewModel::onClicktCreationDate
                    mTeamCreateViewModelOnClicktCreationDate = ((mTeamCreateViewModelOnClicktCreationDateAndroidViewViewOnClickListener == null) ? (mTeamCreateViewModelOnClicktCreationDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTeamCreateViewModelOnClicktCreationDateAndroidViewViewOnClickListener).setValue(mTeamCreateViewModel);
                    // read mTeamCreateViewModel::onDescriptionClick
                    mTeamCreateViewModelOnDescriptionClick = ((mTeamCreateViewModelOnDescriptionClickAndroidViewViewOnClickListener == null) ? (mTeamCreateViewModelOnDescriptionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mTeamCreateViewModelOnDescriptionClickAndroidViewViewOnClickListener).setValue(mTeamCreateViewModel);
                    // read mTeamCreateViewModel.name
                    mTeamCreateViewModelName = mTeamCreateViewModel.getName();
                    // read mTeamCreateViewModel::onClickAddBk
                    mTeamCreateViewModelOnClickAddBk = ((mTeamCreateViewModelOnClickAddBkAndroidViewViewOnClickListener == null) ? (mTeamCreateViewModelOnClickAddBkAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mTeamCreateViewModelOnClickAddBkAndroidViewViewOnClickListener).setValue(mTeamCreateViewModel);
                    // read mTeamCreateViewModel.description
                    mTeamCreateViewModelDescription = mTeamCreateViewModel.getDescription();
                    // read mTeamCreateViewModel::onClickAddLogo
                    mTeamCreateViewModelOnClickAddLogo = ((mTeamCreateViewModelOnClickAddLogoAndroidViewViewOnClickListener == null) ? (mTeamCreateViewModelOnClickAddLogoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mTeamCreateViewModelOnClickAddLogoAndroidViewViewOnClickListener).setValue(mTeamCreateViewModel);
                }
            // The high bits record which branch was taken; they exist only in the local copy and
            // never reach mDirtyFlags.
            if((dirtyFlags & 0x204L) != 0) {
                // Example: isDescription true makes the description text view VISIBLE and the
                // description button GONE; false swaps them, so exactly one of the two shows.
                if(mTeamCreateViewModelIsDescription) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read mTeamCreateViewModel.isDescription ? View.VISIBLE : View.GONE
                mTeamCreateViewModelIsDescriptionBooleanTrueViewVISIBLEViewGONE = ((mTeamCreateViewModelIsDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mTeamCreateViewModel.isDescription ? View.GONE : View.VISIBLE
                mTeamCreateViewModelIsDescriptionBooleanTrueViewGONEViewVISIBLE = ((mTeamCreateViewModelIsDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x244 is hit by a full refresh, a new model or an isBkPicture change. True shows
        // the background image in view 8 and hides the layout in view 9; false, including with a
        // null model, does the reverse.
        if ((dirtyFlags & 0x244L) != 0) {



                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel.isBkPicture
                    mTeamCreateViewModelIsBkPicture = mTeamCreateViewModel.getIsBkPicture();
                }
            if((dirtyFlags & 0x244L) != 0) {
                if(mTeamCreateViewModelIsBkPicture) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read !mTeamCreateViewModel.isBkPicture
                mTeamCreateViewModelIsBkPictureBooleanFalseViewVISIBLEViewGONE = ((!mTeamCreateViewModelIsBkPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mTeamCreateViewModel.isBkPicture ? View.VISIBLE : View.GONE
                mTeamCreateViewModelIsBkPictureBooleanTrueViewVISIBLEViewGONE = ((mTeamCreateViewModelIsBkPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x20c is hit by a full refresh, a new model or an isPicture change. Example:
        // isPicture false makes the logo image GONE and views 2 and 3 VISIBLE.
        if ((dirtyFlags & 0x20cL) != 0) {



                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel.isPicture
                    mTeamCreateViewModelIsPicture = mTeamCreateViewModel.getIsPicture();
                }
            if((dirtyFlags & 0x20cL) != 0) {
                if(mTeamCreateViewModelIsPicture) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read mTeamCreateViewModel.isPicture ? View.VISIBLE : View.GONE
                mTeamCreateViewModelIsPictureBooleanTrueViewVISIBLEViewGONE = ((mTeamCreateViewModelIsPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mTeamCreateViewModel.isPicture ? View.GONE : View.VISIBLE
                mTeamCreateViewModelIsPictureBooleanTrueViewGONEViewVISIBLE = ((mTeamCreateViewModelIsPicture) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each remaining read happens only when its own bit, 0x4 or 0x200 is set; with a null
        // model the value stays null or false.
        if ((dirtyFlags & 0x284L) != 0) {



                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel.teamBkPhotoUrl
                    mTeamCreateViewModelTeamBkPhotoUrl = mTeamCreateViewModel.getTeamBkPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x214L) != 0) {



                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel.teamPhotoUrl
                    mTeamCreateViewModelTeamPhotoUrl = mTeamCreateViewModel.getTeamPhotoUrl();
                }
        }
        // The publish listener and its availability are read together because both feed one
        // setClickListener call.
        if ((dirtyFlags & 0x304L) != 0) {



                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel::onPublishClick
                    mTeamCreateViewModelOnPublishClick = ((mTeamCreateViewModelOnPublishClickAndroidViewViewOnClickListener == null) ? (mTeamCreateViewModelOnPublishClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mTeamCreateViewModelOnPublishClickAndroidViewViewOnClickListener).setValue(mTeamCreateViewModel);
                    // read mTeamCreateViewModel.publishButtonAvailable
                    mTeamCreateViewModelIsPublishButtonAvailable = mTeamCreateViewModel.isPublishButtonAvailable();
                }
        }
        if ((dirtyFlags & 0x224L) != 0) {



                if (mTeamCreateViewModel != null) {
                    // read mTeamCreateViewModel.creationDate
                    mTeamCreateViewModelCreationDate = mTeamCreateViewModel.getCreationDate();
                }
        }
        // The values are applied using the same masks, so views whose inputs did not change are
        // not touched.
        if ((dirtyFlags & 0x20cL) != 0) {

                this.mboundView1.setVisibility(mTeamCreateViewModelIsPictureBooleanTrueViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(mTeamCreateViewModelIsPictureBooleanTrueViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(mTeamCreateViewModelIsPictureBooleanTrueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // The logo image and its placeholder layout share the add-logo handler, so a tap
                // works whichever of them is visible.
                this.mboundView1.setOnClickListener(mTeamCreateViewModelOnClickAddLogo);
                this.mboundView2.setOnClickListener(mTeamCreateViewModelOnClickAddLogo);
                // Pushes the model's name into the EditText; user edits go back through the
                // inverse listener.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mTeamCreateViewModelName);
                this.mboundView5.setOnClickListener(mTeamCreateViewModelOnDescriptionClick);
                this.mboundView5.setVisibility(mTeamCreateViewModelIsDescriptionBooleanTrueViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mTeamCreateViewModelDescription);
                // The description text and its button share onDescriptionClick.
                this.mboundView6.setOnClickListener(mTeamCreateViewModelOnDescriptionClick);
                this.mboundView6.setVisibility(mTeamCreateViewModelIsDescriptionBooleanTrueViewGONEViewVISIBLE);
                this.mboundView7.setOnClickListener(mTeamCreateViewModelOnClicktCreationDate);
                // As with the logo, the background image and its placeholder both call
                // onClickAddBk.
                this.mboundView8.setOnClickListener(mTeamCreateViewModelOnClickAddBk);
                this.mboundView9.setOnClickListener(mTeamCreateViewModelOnClickAddBk);
        }
        if ((dirtyFlags & 0x214L) != 0) {

                pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, mTeamCreateViewModelTeamPhotoUrl);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // Attaches the publish listener and makes the button clickable only while
                // publishButtonAvailable is true; with a null model both are cleared.
                android.databinding.adapters.ViewBindingAdapter.setClickListener(this.mboundView10, mTeamCreateViewModelOnPublishClick, mTeamCreateViewModelIsPublishButtonAvailable);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Installed only on a full refresh, such as the one the constructor requests, not
                // on every model change.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                // Shows the creation date as the date button's text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mTeamCreateViewModelCreationDate);
        }
        if ((dirtyFlags & 0x244L) != 0) {

                // Background image and placeholder get opposite visibility, as computed above.
                this.mboundView8.setVisibility(mTeamCreateViewModelIsBkPictureBooleanTrueViewVISIBLEViewGONE);
                this.mboundView9.setVisibility(mTeamCreateViewModelIsBkPictureBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

                // Loads the background image from its URL through the app's image binding adapter.
                pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.mboundView8, mTeamCreateViewModelTeamBkPhotoUrl);
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // Hands the bar model to the included binding, whose own bindings then run below.
                this.simpleBar.setSimpleBarViewModel(mSimpleBarViewModel);
        }
        // Runs the included bar's pending bindings after this layout's, in the same pass.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to, here through onClicktCreationDate.
         */
        private pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener is attached, otherwise this, letting
            // the caller store and attach it in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClicktCreationDate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to onDescriptionClick.
         */
        private pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onDescriptionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to onPublishClick.
         */
        private pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value;
        public OnClickListenerImpl2 setValue(pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPublishClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to onClickAddBk.
         */
        private pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value;
        public OnClickListenerImpl3 setValue(pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickAddBk(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to onClickAddLogo.
         */
        private pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value;
        public OnClickListenerImpl4 setValue(pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickAddLogo(arg0); 
        }
    }
}

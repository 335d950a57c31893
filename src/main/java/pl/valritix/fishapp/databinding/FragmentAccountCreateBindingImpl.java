/*
 * Connects the account-creation screen's views to a CreateAccountViewModel and to an included
 * simple-bar layout. Property changes from the observable view model arrive through onFieldChange,
 * which sets bits in mDirtyFlags. requestRebind then leads to executeBindings, which snapshots and
 * clears those bits, calls only the view model getters whose bits are set, and writes only the
 * views those bits gate. In the other direction, four text-watcher callbacks copy the email,
 * password, name and surname fields back into the view model, and small listener holders forward
 * clicks and the email focus change to view model methods. All flag access goes through
 * synchronized(this), and the included bar's bindings run at the end of each pass.
 */
package pl.valritix.fishapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.FullImageView;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountViewModel;

/**
 * Holds every view reference and the dirty-bit bookkeeping. mCreateAccountViewModel,
 * mSimpleBarViewModel, simpleBar and the scroll view reference are inherited from
 * FragmentAccountCreateBinding.
 */
public class FragmentAccountCreateBindingImpl extends FragmentAccountCreateBinding  {

    /**
     * Describes the one include in this layout: the view at slot 0 contains the
     * component_simple_bar layout, whose binding mapBindings stores at slot 18. 20 is the size of
     * the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Views that are found by resource id rather than by binding tag. The static block fills this
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each listener holder is created on first use in executeBindings and then reused. Later
     * passes only repoint it at the current view model.
     */
    private OnClickListenerImpl1 addBgPictureListener;
    private OnClickListenerImpl5 addPictureListener;
    private OnClickListenerImpl countryListener;
    private OnClickListenerImpl7 descriptionListener;
    private OnClickListenerImpl4 genderListener;
    private OnClickListenerImpl6 methodListener;
    private OnClickListenerImpl3 birthDateListener;
    private OnClickListenerImpl2 createClickListener;
    private OnFocusChangeListenerImpl emailFocusListener;
    /**
     * Inverse binding for the email field. It runs on text changes once the watcher is attached
     * and reads the view model at event time, so a model set later still receives edits. With no
     * model set, the typed text goes nowhere.
     */
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEdit);
            // Copied into a local so the null check and the setter call use the same reference.
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the email listener, feeding the password field into setPassword.
     */
    private InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, feeding the name field into setName.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern, feeding the surname field into setSurname.
     */
    private InverseBindingListener surnameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname
            String callbackArg_0 = TextViewBindingAdapter.getTextString(surnameEdit);
            CreateAccountViewModel viewModel = mCreateAccountViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSurname(callbackArg_0);
            }
        }
    };

    static {
        sIncludes.setIncludes(0, 
            new String[] {"component_simple_bar"},
            new int[] {18},
            new int[] {R.layout.component_simple_bar});
        sViewsWithIds = new SparseIntArray();
        // Nothing in executeBindings writes to the scroll view, so it is looked up by id. The
        // constructor casts slot 19 to ScrollView.
        sViewsWithIds.put(R.id.account_create_scroll, 19);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final Button methodButton;
    @NonNull
    private final Button descriptionButton;
    /**
     * Shown only when the description is non-empty; descriptionButton takes its place otherwise.
     * Both views carry the same description click listener.
     */
    @NonNull
    private final TextView descriptionText;
    /**
     * Paired with userPhotoLayout. The two always get opposite visibilities from getIsPicture, and
     * both open the add-picture action.
     */
    @NonNull
    private final MLRoundedImageView userPhotoView;
    @NonNull
    private final LinearLayout userPhotoLayout;
    /**
     * Paired with bgPhotoLayout in the same way, driven by getIsBgPicture.
     */
    @NonNull
    private final FullImageView bgPhotoView;
    @NonNull
    private final LinearLayout bgPhotoLayout;
    /**
     * The click listener and clickability are set together, from the create listener and
     * getIsCreateButtonAvailable.
     */
    @NonNull
    private final Button createButton;
    /**
     * Two-way bound: its text comes from getEmail, and edits go back through emailTextAttrChanged.
     * It is enabled only while getEditMail is true.
     */
    @NonNull
    private final EditText emailEdit;
    /**
     * Shares passwordVisibility with passwordEdit, so the label and the field always appear and
     * disappear together.
     */
    @NonNull
    private final TextView passwordLabel;
    @NonNull
    private final EditText passwordEdit;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final EditText surnameEdit;
    @NonNull
    private final Button birthDateButton;
    @NonNull
    private final Button genderButton;
    @NonNull
    private final Button countryButton;

    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns a 20-slot array filled from binding
     * tags, the include table and the id table. The private constructor then casts each slot.
     */
    public FragmentAccountCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the count of observed local fields, matching the three cases in onFieldChange: 0 for
     * the bar binding, 1 for the account model and 2 for the bar model.
     */
    private FragmentAccountCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ScrollView) bindings[19]
            , (ComponentSimpleBarBinding) bindings[18]
            );
        // Each cast must match the view type at that slot. If a layout change moves or retypes a
        // tagged view, the cast here fails with a ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings relied on, which leaves the
        // view's tag free.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.methodButton = (Button) bindings[10];
        this.methodButton.setTag(null);
        this.descriptionButton = (Button) bindings[11];
        this.descriptionButton.setTag(null);
        this.descriptionText = (TextView) bindings[12];
        this.descriptionText.setTag(null);
        this.userPhotoView = (MLRoundedImageView) bindings[13];
        this.userPhotoView.setTag(null);
        this.userPhotoLayout = (LinearLayout) bindings[14];
        this.userPhotoLayout.setTag(null);
        this.bgPhotoView = (FullImageView) bindings[15];
        this.bgPhotoView.setTag(null);
        this.bgPhotoLayout = (LinearLayout) bindings[16];
        this.bgPhotoLayout.setTag(null);
        this.createButton = (Button) bindings[17];
        this.createButton.setTag(null);
        this.emailEdit = (EditText) bindings[2];
        this.emailEdit.setTag(null);
        this.passwordLabel = (TextView) bindings[3];
        this.passwordLabel.setTag(null);
        this.passwordEdit = (EditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.nameEdit = (EditText) bindings[5];
        this.nameEdit.setTag(null);
        this.surnameEdit = (EditText) bindings[6];
        this.surnameEdit.setTag(null);
        this.birthDateButton = (Button) bindings[7];
        this.birthDateButton.setTag(null);
        this.genderButton = (Button) bindings[8];
        this.genderButton.setTag(null);
        this.countryButton = (Button) bindings[9];
        this.countryButton.setTag(null);
        // Ties this binding to the root view so the view can later be mapped back to its binding.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit, so the first
        // executeBindings writes every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is part of every mask tested in executeBindings,
                // so this bit alone forces each step to run, and any narrower pending bits would
                // add nothing.
                mDirtyFlags = 0x800L;
        }
        // The included bar is invalidated too, because its views are refreshed by
        // executeBindingsOn at the end of this binding's pass.
        simpleBar.invalidateAll();
        // Schedules a binding pass instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has bits set or when the included bar has work of
        // its own.
        synchronized(this) {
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
        // Id 119 routes to setCreateAccountViewModel and id 165 to setSimpleBarViewModel. An
        // object of the wrong type for either id fails the cast with a ClassCastException.
        if (119 == variableId) {
            setCreateAccountViewModel((CreateAccountViewModel) variable);
        }
        else if (165 == variableId) {
            setSimpleBarViewModel((SimpleBarViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateAccountViewModel(@Nullable CreateAccountViewModel CreateAccountViewModel) {
        // Registers the new model as observed local field 1 and drops the previous one, so the
        // model's property callbacks reach onChangeCreateAccountViewModel.
        updateRegistration(1, CreateAccountViewModel);
        this.mCreateAccountViewModel = CreateAccountViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask that depends on the account model, so a new model refreshes
            // every view tied to it. With a null model, texts and listeners become null and
            // booleans false.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself. The following requestRebind then schedules the
        // pass.
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSimpleBarViewModel(@Nullable SimpleBarViewModel SimpleBarViewModel) {
        // The bar model is local field 2. Its bit 0x4 only gates handing the model to the included
        // bar binding, under mask 0x804.
        updateRegistration(2, SimpleBarViewModel);
        this.mSimpleBarViewModel = SimpleBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included bar so both bindings observe lifecycle-aware data
        // against the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the framework
        // a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleBar((ComponentSimpleBarBinding) object, fieldId);
            case 1 :
                return onChangeCreateAccountViewModel((CreateAccountViewModel) object, fieldId);
            case 2 :
                return onChangeSimpleBarViewModel((SimpleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimpleBar(ComponentSimpleBarBinding SimpleBar, int fieldId) {
        // Only field id 0, the data binding library's all-properties id, marks bit 0x1. Other
        // property ids from the bar binding are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateAccountViewModel(CreateAccountViewModel CreateAccountViewModel, int fieldId) {
        // Id 0 (all properties changed) is treated like replacing the model and sets bit 0x2.
        // Apart from the outer gate, each other id sets one bit that a single step in
        // executeBindings reads. 172 sets 0x8 (isEdit and title, mask 0x80a), 12 sets 0x10
        // (birthday, 0x812), 41 sets 0x20 (gender, 0x822), and 78 sets 0x40 (photo visibility,
        // 0x842). 147 sets 0x80 (photo URL, 0x882), 35 sets 0x100 (background visibility, 0x902),
        // 143 sets 0x200 (background URL, 0xa02), and 148 sets 0x400 (create button, 0xc02).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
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
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids without a case return false, so changes to other properties of the model do
        // not cause a rebind.
        return false;
    }
    private boolean onChangeSimpleBarViewModel(SimpleBarViewModel SimpleBarViewModel, int fieldId) {
        // Any notification from the bar model other than all-properties is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock. Bits set by callbacks while this pass runs
        // land in the cleared field and cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CreateAccountViewModel createAccountViewModel = mCreateAccountViewModel;
        SimpleBarViewModel simpleBarViewModel = mSimpleBarViewModel;
        boolean createAccountViewModelShowPassword;
        boolean createAccountViewModelIsEdit;
        OnClickListenerImpl2 createClick;
        boolean createAccountViewModelEditMail;
        boolean createAccountViewModelIsCreateButtonAvailable;
        String createAccountViewModelBirthdayText;
        String createAccountViewModelBgPhotoUrl;
        int bgPhotoLayoutVisibility;
        int bgPhotoViewVisibility;
        String createAccountViewModelGender;
        String createAccountViewModelName;
        OnClickListenerImpl4 genderClick;
        OnFocusChangeListenerImpl emailFocusChange;
        OnClickListenerImpl6 methodClick;
        OnClickListenerImpl1 addBgPictureClick;
        OnClickListenerImpl3 birthDateClick;
        String createAccountViewModelDescription;
        int userPhotoViewVisibility;
        OnClickListenerImpl5 addPictureClick;
        int userPhotoLayoutVisibility;
        String createAccountViewModelMethod;
        int descriptionTextVisibility;
        OnClickListenerImpl countryClick;
        String createAccountViewModelEmail;
        OnClickListenerImpl7 descriptionClick;
        int descriptionButtonVisibility;
        String createAccountViewModelCountry;
        String createAccountViewModelPhotoUrl;
        String createAccountViewModelSurname;
        String createAccountViewModelPassword;

        // 0xffa covers the full-refresh bit and every account-model bit, but not 0x1 or 0x4, so a
        // pass caused only by the bar skips all model reads. Example: a gender change sets 0x20.
        // This gate passes, but 0x802 and every other mask except 0x822 miss, so only getGender
        // runs and only genderButton is written.
        if ((dirtyFlags & 0xffaL) != 0) {
            // 0x802 means a full refresh, or a new or all-changed model. Only then are the plain
            // getters and listener holders read, because no single-property bit covers them.
            long viewModelDirty = dirtyFlags & 0x802L;
            if (viewModelDirty != 0) {
                if (createAccountViewModel != null) {
                    createAccountViewModelName = createAccountViewModel.getName();
                    // Created on first use and kept for later passes.
                    if (this.countryListener == null) {
                        this.countryListener = new OnClickListenerImpl();
                    }
                    countryClick = this.countryListener.setValue(createAccountViewModel);
                    createAccountViewModelEditMail = createAccountViewModel.getEditMail();
                    createAccountViewModelCountry = createAccountViewModel.getCountry();
                    if (this.addBgPictureListener == null) {
                        this.addBgPictureListener = new OnClickListenerImpl1();
                    }
                    addBgPictureClick = this.addBgPictureListener.setValue(createAccountViewModel);
                    if (this.birthDateListener == null) {
                        this.birthDateListener = new OnClickListenerImpl3();
                    }
                    birthDateClick = this.birthDateListener.setValue(createAccountViewModel);
                    if (this.genderListener == null) {
                        this.genderListener = new OnClickListenerImpl4();
                    }
                    genderClick = this.genderListener.setValue(createAccountViewModel);
                    if (this.addPictureListener == null) {
                        this.addPictureListener = new OnClickListenerImpl5();
                    }
                    addPictureClick = this.addPictureListener.setValue(createAccountViewModel);
                    createAccountViewModelPassword = createAccountViewModel.getPassword();
                    if (this.methodListener == null) {
                        this.methodListener = new OnClickListenerImpl6();
                    }
                    methodClick = this.methodListener.setValue(createAccountViewModel);
                    createAccountViewModelMethod = createAccountViewModel.getMethod();
                    createAccountViewModelDescription = createAccountViewModel.getDescription();
                    if (this.emailFocusListener == null) {
                        this.emailFocusListener = new OnFocusChangeListenerImpl();
                    }
                    emailFocusChange = this.emailFocusListener.setValue(createAccountViewModel);
                    createAccountViewModelShowPassword = createAccountViewModel.getShowPassword();
                    createAccountViewModelSurname = createAccountViewModel.getSurname();
                    if (this.descriptionListener == null) {
                        this.descriptionListener = new OnClickListenerImpl7();
                    }
                    descriptionClick = this.descriptionListener.setValue(createAccountViewModel);
                    createAccountViewModelEmail = createAccountViewModel.getEmail();
                }
                else {
                    // With no model, every text and listener resolves to null and every flag to
                    // false, so the writes below clear the views.
                    methodClick = null;
                    createAccountViewModelMethod = null;
                    createAccountViewModelName = null;
                    countryClick = null;
                    genderClick = null;
                    addPictureClick = null;
                    addBgPictureClick = null;
                    birthDateClick = null;
                    descriptionClick = null;
                    createAccountViewModelEmail = null;
                    emailFocusChange = null;
                    createAccountViewModelCountry = null;
                    createAccountViewModelPassword = null;
                    createAccountViewModelDescription = null;
                    createAccountViewModelSurname = null;
                    createAccountViewModelShowPassword = false;
                    createAccountViewModelEditMail = false;
                }
                if (viewModelDirty != 0) {
                    if (createAccountViewModelShowPassword) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (createAccountViewModelShowPassword) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing description shows the
                // button and hides the text.
                boolean descriptionEmpty = TextUtils.isEmpty(createAccountViewModelDescription);
                if ((dirtyFlags & 0x802L) != 0) {
                    if (descriptionEmpty) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x8000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x4000000L;
                    }
                }
                // Example: description "abc" makes the text VISIBLE and the button GONE. A null
                // description makes the text GONE and the button VISIBLE.
                descriptionTextVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                descriptionButtonVisibility = descriptionEmpty ? View.VISIBLE : View.GONE;
            }
            else {
                // These placeholder values are never applied, because every view write that uses
                // them is gated by the same 0x802 mask.
                methodClick = null;
                createAccountViewModelMethod = null;
                createAccountViewModelName = null;
                countryClick = null;
                genderClick = null;
                addPictureClick = null;
                addBgPictureClick = null;
                birthDateClick = null;
                descriptionClick = null;
                createAccountViewModelEmail = null;
                emailFocusChange = null;
                createAccountViewModelCountry = null;
                createAccountViewModelPassword = null;
                createAccountViewModelDescription = null;
                createAccountViewModelSurname = null;
                createAccountViewModelShowPassword = false;
                descriptionButtonVisibility = 0;
                createAccountViewModelEditMail = false;
                descriptionTextVisibility = 0;
            }
            // Availability and the create listener are read together under 0xc02, so the button's
            // listener and clickability always change in the same step. A null model gives no
            // listener and not clickable.
            if ((dirtyFlags & 0xc02L) != 0 && createAccountViewModel != null) {
                createAccountViewModelIsCreateButtonAvailable = createAccountViewModel.getIsCreateButtonAvailable();
                if (this.createClickListener == null) {
                    this.createClickListener = new OnClickListenerImpl2();
                }
                createClick = this.createClickListener.setValue(createAccountViewModel);
            }
            else {
                createClick = null;
                createAccountViewModelIsCreateButtonAvailable = false;
            }
            // The photo URL is read again on a full refresh, a model change, or bit 0x80.
            if ((dirtyFlags & 0x882L) != 0 && createAccountViewModel != null) {
                createAccountViewModelPhotoUrl = createAccountViewModel.getPhotoUrl();
            }
            else {
                createAccountViewModelPhotoUrl = null;
            }
            // The birthday text is read again on a full refresh, a model change, or bit 0x10.
            if ((dirtyFlags & 0x812L) != 0 && createAccountViewModel != null) {
                createAccountViewModelBirthdayText = createAccountViewModel.getBirthdayText();
            }
            else {
                createAccountViewModelBirthdayText = null;
            }
            // The background URL is read again on a full refresh, a model change, or bit 0x200.
            if ((dirtyFlags & 0xa02L) != 0 && createAccountViewModel != null) {
                createAccountViewModelBgPhotoUrl = createAccountViewModel.getBgPhotoUrl();
            }
            else {
                createAccountViewModelBgPhotoUrl = null;
            }
            // getIsBgPicture sets the pair: true makes the image VISIBLE and the placeholder
            // layout GONE, and false does the reverse. Both are written under the same mask, so
            // exactly one of the two is on screen.
            long bgPictureDirty = dirtyFlags & 0x902L;
            if (bgPictureDirty != 0) {
                boolean createAccountViewModelIsBgPicture;
                if (createAccountViewModel != null) {
                    createAccountViewModelIsBgPicture = createAccountViewModel.getIsBgPicture();
                }
                else {
                    createAccountViewModelIsBgPicture = false;
                }
                if (bgPictureDirty != 0) {
                    if (createAccountViewModelIsBgPicture) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000L;
                    }
                }
                bgPhotoViewVisibility = createAccountViewModelIsBgPicture ? View.VISIBLE : View.GONE;
                bgPhotoLayoutVisibility = createAccountViewModelIsBgPicture ? View.GONE : View.VISIBLE;
            }
            else {
                // Placeholder zeros are never applied, because the background visibility writes
                // share the 0x902 mask.
                bgPhotoLayoutVisibility = 0;
                bgPhotoViewVisibility = 0;
            }
            // Same pair logic for the user photo, driven by getIsPicture under mask 0x842.
            long pictureDirty = dirtyFlags & 0x842L;
            if (pictureDirty != 0) {
                boolean createAccountViewModelIsPicture;
                if (createAccountViewModel != null) {
                    createAccountViewModelIsPicture = createAccountViewModel.getIsPicture();
                }
                else {
                    createAccountViewModelIsPicture = false;
                }
                if (pictureDirty != 0) {
                    if (createAccountViewModelIsPicture) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
                userPhotoViewVisibility = createAccountViewModelIsPicture ? View.VISIBLE : View.GONE;
                userPhotoLayoutVisibility = createAccountViewModelIsPicture ? View.GONE : View.VISIBLE;
            }
            else {
                userPhotoLayoutVisibility = 0;
                userPhotoViewVisibility = 0;
            }
            // isEdit is read on a full refresh, a model change, or bit 0x8. Its false branch sets
            // bit 0x10000000, which is the only condition under which the title is built from
            // showPassword below.
            long editDirty = dirtyFlags & 0x80aL;
            if (editDirty != 0) {
                if (createAccountViewModel != null) {
                    createAccountViewModelIsEdit = createAccountViewModel.getIsEdit();
                }
                else {
                    createAccountViewModelIsEdit = false;
                }
                if (editDirty != 0) {
                    if (createAccountViewModelIsEdit) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }
            else {
                createAccountViewModelIsEdit = false;
            }
            // Gender is read again on a full refresh, a model change, or bit 0x20.
            if ((dirtyFlags & 0x822L) != 0 && createAccountViewModel != null) {
                createAccountViewModelGender = createAccountViewModel.getGender();
            }
            else {
                createAccountViewModelGender = null;
            }
        }
        else {
            // Nothing tied to the account model is dirty, so the pass came from the bar or its
            // model. Only the bar steps at the end can still run.
            descriptionClick = null;
            methodClick = null;
            createAccountViewModelEmail = null;
            emailFocusChange = null;
            createAccountViewModelPassword = null;
            addPictureClick = null;
            createAccountViewModelDescription = null;
            createAccountViewModelMethod = null;
            addBgPictureClick = null;
            createAccountViewModelPhotoUrl = null;
            createAccountViewModelCountry = null;
            countryClick = null;
            genderClick = null;
            birthDateClick = null;
            createAccountViewModelSurname = null;
            createAccountViewModelName = null;
            createAccountViewModelBgPhotoUrl = null;
            createClick = null;
            createAccountViewModelBirthdayText = null;
            createAccountViewModelGender = null;
            createAccountViewModelEditMail = false;
            descriptionTextVisibility = 0;
            descriptionButtonVisibility = 0;
            createAccountViewModelShowPassword = false;
            bgPhotoLayoutVisibility = 0;
            userPhotoLayoutVisibility = 0;
            userPhotoViewVisibility = 0;
            createAccountViewModelIsEdit = false;
            bgPhotoViewVisibility = 0;
            createAccountViewModelIsCreateButtonAvailable = false;
        }
        // Title: the e-mail change text in edit mode, otherwise depends on showPassword
        String titleTextValue;
        // showPassword is fetched again here because, when only bit 0x8 changed, the block above
        // left the local at false. Example: isEdit turning false with showPassword true gives
        // set_login_and_password, and with showPassword false it gives write_your_addres.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (createAccountViewModel != null) {
                createAccountViewModelShowPassword = createAccountViewModel.getShowPassword();
            }
            if ((dirtyFlags & 0x802L) != 0) {
                if (createAccountViewModelShowPassword) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (createAccountViewModelShowPassword) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            Resources titleResources;
            int titleResId;
            if (createAccountViewModelShowPassword) {
                titleResources = titleText.getResources();
                titleResId = R.string.set_login_and_password;
            }
            else {
                titleResources = titleText.getResources();
                titleResId = R.string.write_your_addres;
            }
            titleTextValue = titleResources.getString(titleResId);
        }
        else {
            titleTextValue = null;
        }
        // Edit mode wins. When isEdit is true, the 0x10000000 branch was skipped and the title is
        // null until it becomes change_your_email here. Outside 0x80a the title is not written at
        // all.
        if ((dirtyFlags & 0x80aL) != 0) {
            if (createAccountViewModelIsEdit) {
                titleTextValue = titleText.getResources().getString(R.string.change_your_email);
            }
        }
        else {
            titleTextValue = null;
        }
        // Example: showPassword true with editMail false gives GONE for both the label and the
        // field. Both true gives VISIBLE.
        long passwordDirty = dirtyFlags & 0x802L;
        int passwordVisibility;
        if (passwordDirty != 0) {
            // Password fields are shown only when both showPassword and editMail are set
            boolean passwordShown;
            if (createAccountViewModelShowPassword) {
                passwordShown = createAccountViewModelEditMail;
            }
            else {
                passwordShown = false;
            }
            if (passwordDirty != 0) {
                if (passwordShown) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            passwordVisibility = passwordShown ? View.VISIBLE : View.GONE;
        }
        else {
            passwordVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x80aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // Listeners reach their views only in this 0x802 block. descriptionClick goes on both
            // the description button and text, addPictureClick on the photo and its layout, and
            // addBgPictureClick on the background image and its layout.
            this.methodButton.setOnClickListener(methodClick);
            TextViewBindingAdapter.setText(this.methodButton, createAccountViewModelMethod);
            this.descriptionButton.setVisibility(descriptionButtonVisibility);
            this.descriptionButton.setOnClickListener(descriptionClick);
            this.descriptionText.setVisibility(descriptionTextVisibility);
            this.descriptionText.setOnClickListener(descriptionClick);
            TextViewBindingAdapter.setText(this.descriptionText, createAccountViewModelDescription);
            this.userPhotoView.setOnClickListener(addPictureClick);
            this.userPhotoLayout.setOnClickListener(addPictureClick);
            this.bgPhotoView.setOnClickListener(addBgPictureClick);
            this.bgPhotoLayout.setOnClickListener(addBgPictureClick);
            // TextViewBindingAdapter.setText skips the write when the contents already match, so
            // text echoed back from the model through the inverse listener does not reset the
            // field.
            TextViewBindingAdapter.setText(this.emailEdit, createAccountViewModelEmail);
            // The email field is editable only while getEditMail is true.
            this.emailEdit.setEnabled(createAccountViewModelEditMail);
            this.emailEdit.setOnFocusChangeListener(emailFocusChange);
            this.passwordLabel.setVisibility(passwordVisibility);
            TextViewBindingAdapter.setText(this.passwordEdit, createAccountViewModelPassword);
            this.passwordEdit.setVisibility(passwordVisibility);
            TextViewBindingAdapter.setText(this.nameEdit, createAccountViewModelName);
            TextViewBindingAdapter.setText(this.surnameEdit, createAccountViewModelSurname);
            this.birthDateButton.setOnClickListener(birthDateClick);
            this.genderButton.setOnClickListener(genderClick);
            this.countryButton.setOnClickListener(countryClick);
            TextViewBindingAdapter.setText(this.countryButton, createAccountViewModelCountry);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            this.userPhotoView.setVisibility(userPhotoViewVisibility);
            this.userPhotoLayout.setVisibility(userPhotoLayoutVisibility);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            // Hands the photo URL to ImagesBindingAdapter for the round photo view under mask
            // 0x882.
            ImagesBindingAdapter.loadUserPhotoImage(this.userPhotoView, createAccountViewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.bgPhotoView.setVisibility(bgPhotoViewVisibility);
            this.bgPhotoLayout.setVisibility(bgPhotoLayoutVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // The same loader is used for the background view with the background URL under mask
            // 0xa02.
            ImagesBindingAdapter.loadUserPhotoImage(this.bgPhotoView, createAccountViewModelBgPhotoUrl);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Installs the create listener and makes the button clickable only when
            // getIsCreateButtonAvailable is true.
            ViewBindingAdapter.setClickListener(this.createButton, createClick, createAccountViewModelIsCreateButtonAvailable);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Watchers are attached only on a full refresh (0x800). The inverse listeners read the
            // current model themselves, so they never need replacing when the model changes.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surnameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, surnameTextAttrChanged);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.birthDateButton, createAccountViewModelBirthdayText);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.genderButton, createAccountViewModelGender);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // Passes the bar model to the included binding, which binds its own views.
            this.simpleBar.setSimpleBarViewModel(simpleBarViewModel);
        }
        // Runs the included bar's own pending bindings as part of this pass, whatever bits were
        // set here.
        executeBindingsOn(simpleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private CreateAccountViewModel value;
        /**
         * Repoints the shared holder and returns null for a null model, so the caller installs no
         * listener.
         */
        public OnClickListenerImpl7 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is set only through setValue, which executeBindings calls with a non-null
            // model before attaching this holder.
            this.value.onClickDescription(arg0); 
        }
    }
    /**
     * Forwards each focus gain or loss on the email field, with the view and the new focus state,
     * to onEmailFocusChange.
     */
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private CreateAccountViewModel value;
        public OnFocusChangeListenerImpl setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(View arg0, boolean arg1) {
            this.value.onEmailFocusChange(arg0, arg1); 
        }
    }
    /**
     * Attached to the method button, forwarding its clicks to onClickMethod.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl6 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMethod(arg0); 
        }
    }
    /**
     * Attached to both the user photo view and its placeholder layout, so either one starts
     * onClickAddPicture.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl5 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAddPicture(arg0); 
        }
    }
    /**
     * Attached to the gender button, forwarding its clicks to onClickGender.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl4 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickGender(arg0); 
        }
    }
    /**
     * Attached to the birth-date button, forwarding its clicks to onClicktBirthDate.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl3 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClicktBirthDate(arg0); 
        }
    }
    /**
     * Attached to the create button through setClickListener, so it fires only while the button is
     * clickable.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl2 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCreateClick(arg0); 
        }
    }
    /**
     * Attached to both the background image and its placeholder layout, forwarding clicks to
     * onClickAddBgPicture.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl1 setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickAddBgPicture(arg0); 
        }
    }
    /**
     * Attached to the country button, forwarding its clicks to onClickCountry.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CreateAccountViewModel value;
        public OnClickListenerImpl setValue(CreateAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCountry(arg0); 
        }
    }
}

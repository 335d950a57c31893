/*
 * Binds a note detail screen to two observable models. The note model supplies the photo URL,
 * description, user info, image-load progress and YouTube visibility. The menu model supplies the
 * name, club, title visibility and the option and return click handlers. Setters and property
 * callbacks record what changed as bits in mDirtyFlags while holding the object's lock.
 * executeBindings later takes and clears those bits, reads only the model properties whose bits
 * are set, and pushes the results into the views. The included like/comment binding gets the note
 * model and is invalidated, given the lifecycle owner and executed along with this binding.
 */
package pl.valritix.fishapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import pl.valritix.fishapp.R;

public class FragmentNoteViewBindingImpl extends FragmentNoteViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 17 slots. Slot 3 (userInfoContainer) hosts the included
        // component_like_comment layout, whose binding object is stored in slot 12.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"component_like_comment"},
            new int[] {12},
            new int[] {R.layout.component_like_comment});
        // These views have ids but no bound expressions. They are mapped to slots 13–16 and handed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.youtube_fragment, 16);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final pl.valritix.fishapp.view.component.FullImageView photoView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.LinearLayout youtubeContainer;
    @NonNull
    private final android.widget.ProgressBar photoProgress;
    @NonNull
    private final android.widget.RelativeLayout userInfoContainer;
    @NonNull
    private final pl.valritix.fishapp.view.component.UserInfoView userInfoView;
    @NonNull
    private final android.widget.ImageView optionButton;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView clubView;
    @NonNull
    private final android.widget.LinearLayout descriptionContainer;
    // listeners
    private OnClickListenerImpl1 mNoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener;
    private OnClickListenerImpl mNoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener;

    public FragmentNoteViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-element array, which the private
        // constructor then unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNoteViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the note model, 1 the menu model
        // and 2 the likeComment binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[13]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[14]
            , (pl.valritix.fishapp.databinding.ComponentLikeCommentBinding) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the view no
        // longer carries it after binding.
        this.rootLayout.setTag(null);
        this.photoView = (pl.valritix.fishapp.view.component.FullImageView) bindings[1];
        this.photoView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[10];
        this.descriptionView.setTag(null);
        this.youtubeContainer = (android.widget.LinearLayout) bindings[11];
        this.youtubeContainer.setTag(null);
        this.photoProgress = (android.widget.ProgressBar) bindings[2];
        this.photoProgress.setTag(null);
        this.userInfoContainer = (android.widget.RelativeLayout) bindings[3];
        this.userInfoContainer.setTag(null);
        this.userInfoView = (pl.valritix.fishapp.view.component.UserInfoView) bindings[4];
        this.userInfoView.setTag(null);
        this.optionButton = (android.widget.ImageView) bindings[5];
        this.optionButton.setTag(null);
        this.nameView = (android.widget.TextView) bindings[7];
        this.nameView.setTag(null);
        this.clubView = (android.widget.TextView) bindings[8];
        this.clubView.setTag(null);
        this.descriptionContainer = (android.widget.LinearLayout) bindings[9];
        this.descriptionContainer.setTag(null);
        // menuReturnButton is a superclass field, filled from slot 6 in the super call.
        this.menuReturnButton.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so after this every
                // branch runs. Plain assignment is enough because this bit already covers all
                // other bits.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so it also rebinds fully on the next pass.
        likeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if either this binding's own bits are set or the included
        // like/comment binding still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (likeComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is false for any id other than the two this layout declares, letting callers
        // detect a variable that does not belong to this binding.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (23 == variableId) {
            setNoteViewModel((pl.valritix.fishapp.view.fragment.note.models.NoteViewModel) variable);
        }
        else if (138 == variableId) {
            setNoteViewMenuModel((pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteViewModel(@Nullable pl.valritix.fishapp.view.fragment.note.models.NoteViewModel NoteViewModel) {
        // updateRegistration moves the property listener from the previous model to the new one
        // under local field id 0. Later changes on the new model therefore arrive at onFieldChange
        // case 0. A null model is accepted.
        updateRegistration(0, NoteViewModel);
        this.mNoteViewModel = NoteViewModel;
        synchronized(this) {
            // Bit 0x1 appears in masks 0x81, 0x89, 0xa1 and 0x91. Replacing the note model
            // therefore refreshes the description, user info, like/comment, photo, YouTube section
            // and progress bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNoteViewMenuModel(@Nullable pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel NoteViewMenuModel) {
        // Registered as local field 1. Its bit 0x2 appears in masks 0x82 and 0xc2, covering the
        // name, club, listeners and title visibility.
        updateRegistration(1, NoteViewMenuModel);
        this.mNoteViewMenuModel = NoteViewMenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout follows the same lifecycle.
        likeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class the change was recorded and a rebind is needed. An
        // unknown local id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNoteViewModel((pl.valritix.fishapp.view.fragment.note.models.NoteViewModel) object, fieldId);
            case 1 :
                return onChangeNoteViewMenuModel((pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel) object, fieldId);
            case 2 :
                return onChangeLikeComment((pl.valritix.fishapp.databinding.ComponentLikeCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteViewModel(pl.valritix.fishapp.view.fragment.note.models.NoteViewModel NoteViewModel, int fieldId) {
        // Field id 0 signals a change of the whole object, so it sets the same bit as replacing
        // the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // rebinds the photo
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rebinds the image load progress
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // rebinds the youtube section
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoteViewMenuModel(pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel NoteViewMenuModel, int fieldId) {
        // As with the note model, a whole-object change (id 0) reuses the bit set by
        // setNoteViewMenuModel, refreshing every menu-bound view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // rebinds the title visibility
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeComment(pl.valritix.fishapp.databinding.ComponentLikeCommentBinding LikeComment, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionViewString = null;
        java.lang.String notePhotoUrl = null;
        int showTitlesViewVISIBLEINVISIBLE = 0;
        java.lang.String nameViewString = null;
        pl.valritix.fishapp.view.fragment.note.models.NoteViewModel NoteViewModel = mNoteViewModel;
        int descriptionContainerViewVISIBLEGONE = 0;
        boolean showYoutubeSection = false;
        boolean showImageLoadProgress = false;
        boolean showTitles = false;
        int youtubeContainerViewVISIBLEGONE = 0;
        android.view.View.OnClickListener NoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener = null;
        java.lang.String clubViewString = null;
        pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel NoteViewMenuModel = mNoteViewMenuModel;
        boolean descriptionIsEmpty = false;
        pl.valritix.fishapp.view.component.models.UserInfo NoteViewModelUserInfo = null;
        android.view.View.OnClickListener NoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener = null;
        boolean descriptionIsNull = false;
        java.lang.String noteViewModelDescription = null;
        int photoProgressViewVISIBLEGONE = 0;

        // Worked example: if only the photo property changed, dirtyFlags is 0x8. Here 0x8 & 0x81
        // is 0, so the description is skipped, but 0x8 & 0x89 is non-zero, so only the photo is
        // reloaded below.
        if ((dirtyFlags & 0x81L) != 0) {
                // With a null note model the locals keep their defaults. The description is then
                // null, so the container becomes GONE, the text becomes "" and the user info is
                // set to null.
                if (NoteViewModel != null) {
                    // read NoteViewModel.userInfo
                    NoteViewModelUserInfo = NoteViewModel.getUserInfo();
                    // read NoteViewModel.description
                    noteViewModelDescription = NoteViewModel.getDescription();
                }
                // read TextUtils.isEmpty(NoteViewModel.description)
                descriptionIsEmpty = android.text.TextUtils.isEmpty(noteViewModelDescription);
                // read NoteViewModel.description == null
                descriptionIsNull = (noteViewModelDescription) == (null);
            if((dirtyFlags & 0x81L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(descriptionIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read TextUtils.isEmpty(NoteViewModel.description) ? View.GONE:View.VISIBLE
                descriptionContainerViewVISIBLEGONE = ((descriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read NoteViewModel.description == null ? "" : NoteViewModel.description
                descriptionViewString = ((descriptionIsNull) ? ("") : (noteViewModelDescription));
        }
        // Mask 0xa1 combines the YouTube flag 0x20 with model replacement and invalidate-all. A
        // null model leaves the flag false, so the container is GONE.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (NoteViewModel != null) {
                    // read NoteViewModel.showYoutubeSection
                    showYoutubeSection = NoteViewModel.getShowYoutubeSection();
                }
            if((dirtyFlags & 0xa1L) != 0) {
                if(showYoutubeSection) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read NoteViewModel.showYoutubeSection ? View.VISIBLE:View.GONE
                youtubeContainerViewVISIBLEGONE = ((showYoutubeSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x91 covers the progress flag 0x10. The bar is VISIBLE only while the model reports
        // loading, and GONE otherwise or when there is no model.
        if ((dirtyFlags & 0x91L) != 0) {


                if (NoteViewModel != null) {
                    // read NoteViewModel.showImageLoadProgress
                    showImageLoadProgress = NoteViewModel.getShowImageLoadProgress();
                }
            if((dirtyFlags & 0x91L) != 0) {
                if(showImageLoadProgress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read NoteViewModel.showImageLoadProgress ? View.VISIBLE:View.GONE
                photoProgressViewVISIBLEGONE = ((showImageLoadProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // notePhotoUrl stays null when the model is null, and that null is still passed to
        // loadUserPhotoImage below.
        if ((dirtyFlags & 0x89L) != 0) {


                if (NoteViewModel != null) {
                    // read NoteViewModel.notePhotoUrl
                    notePhotoUrl = NoteViewModel.getNotePhotoUrl();
                }
        }
        // The outer mask 0xc2 covers title visibility (0x40). The inner mask 0x82 limits the name,
        // club and listener reads to menu-model replacement or invalidate-all, so a titles-only
        // change does not touch them.
        if ((dirtyFlags & 0xc2L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {

                if (NoteViewMenuModel != null) {
                    // read NoteViewMenuModel.name
                    nameViewString = NoteViewMenuModel.getName();
                    // read NoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener
                    NoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener = (((mNoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener == null) ? (mNoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener).setValue(NoteViewMenuModel));
                    // read NoteViewMenuModel.club
                    clubViewString = NoteViewMenuModel.getClub();
                    // read NoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener
                    NoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener = (((mNoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener == null) ? (mNoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener).setValue(NoteViewMenuModel));
                }
            }

                // A false or missing showTitles yields INVISIBLE rather than GONE, so the name and
                // club keep their layout space while hidden.
                if (NoteViewMenuModel != null) {
                    // read NoteViewMenuModel.showTitles
                    showTitles = NoteViewMenuModel.getShowTitles();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(showTitles) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read NoteViewMenuModel.showTitles ? View.VISIBLE:View.INVISIBLE
                showTitlesViewVISIBLEINVISIBLE = ((showTitles) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The included binding receives the note model itself through setItemCatchModel.
            this.likeComment.setItemCatchModel(NoteViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionViewString);
            this.userInfoView.setUserInfo(NoteViewModelUserInfo);
            this.descriptionContainer.setVisibility(descriptionContainerViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter.loadUserPhotoImage(this.photoView, notePhotoUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.youtubeContainer.setVisibility(youtubeContainerViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.photoProgress.setVisibility(photoProgressViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // With a null menu model both listener locals stay null, which removes any click
            // listener previously attached to the option and return buttons.
            this.optionButton.setOnClickListener(NoteViewMenuModelOnClickOptionAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clubView, clubViewString);
            this.menuReturnButton.setOnClickListener(NoteViewMenuModelOnClickRetrunAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both title views always share one visibility value derived from showTitles.
            this.nameView.setVisibility(showTitlesViewVISIBLEINVISIBLE);
            this.clubView.setVisibility(showTitlesViewVISIBLEINVISIBLE);
        }
        // Runs the included binding's pending work after this binding has pushed the note model
        // into it.
        executeBindingsOn(likeComment);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel value;
        public OnClickListenerImpl1 setValue(pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel value) {
            this.value = value;
            // A view receives this listener only when setValue returns it, which happens only for
            // a non-null model, so onClick does not run with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOption(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but it forwards clicks on the return button to
     * onClickRetrun.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel value;
        public OnClickListenerImpl setValue(pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRetrun(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

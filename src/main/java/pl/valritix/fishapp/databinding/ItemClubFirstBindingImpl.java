/*
 * Keeps the views of the club header row in step with one ClubViewModel through a bitmask of
 * pending changes. Assigning the model, or receiving a property notification from it, only sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the mask,
 * reads from the model only the values whose bits are set, and pushes them into the views. Bit 0
 * (the model itself) and bit 9 (a full rebind) are in every mask, so either one refreshes the
 * whole row, while bits 1 to 8 each refresh a single photo or button. Click handling uses cached
 * listener objects that forward to the model's methods.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.FullImageView;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.fragment.clubs.models.ClubViewModel;

/**
 * Binds the club header row: texts read once from ClubViewModel, the photos and the follow, join
 * and notes buttons refreshed through their own property ids, and the click handlers.
 */
public class ItemClubFirstBindingImpl extends ItemClubFirstBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All 24 slots are bound views; none is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FullImageView mboundView1;
    @NonNull
    private final MLRoundedImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final MLRoundedImageView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    // variables
    private OnClickListenerImpl mClubViewModelOnClickPhotoAndroidViewViewOnClickListener;
    /**
     * There is one listener object per click handler. Each is created on the first bind and
     * afterwards only retargeted, so reassigning the model allocates no new listeners.
     */
    private OnClickListenerImpl1 mClubViewModelOnClickFollowAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClubViewModelOnClickJoinAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClubViewModelOnClickPostsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClubViewModelOnClickMembersAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClubViewModelOnClickFollowersAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClubViewModelOnClickCapitanAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x200, which
     * still marks everything stale before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemClubFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 24 views in slot order. The private constructor casts them by
        // index, so a view of another class in any slot fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemClubFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked: the ClubViewModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view is held in a field, and every bound view below is
        // handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FullImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MLRoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (MLRoundedImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        // Stores this binding on the root view, so the root can be traced back to this instance.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules
        // executeBindings, which writes into those views.
        invalidateAll();
    }

    /**
     * Discards any partial bits and keeps only the full-rebind bit, since 0x200 alone already
     * passes every check in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit; every mask in executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by notifications that
            // executeBindings has not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false and leaves the binding
        // untouched, and a non-ClubViewModel passed with this id fails in the cast.
        if (103 == variableId) {
            setClubViewModel((ClubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClubViewModel(@Nullable ClubViewModel ClubViewModel) {
        // Registers the model as observable local field 0, so its later notifications arrive at
        // onFieldChange with local id 0.
        updateRegistration(0, ClubViewModel);
        this.mClubViewModel = ClubViewModel;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings, so a new model refreshes texts, photos,
            // buttons and listeners together. For example, 0x1 & 0x201, 0x1 & 0x205 and 0x1 &
            // 0x301 are all non-zero.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registered field, the model from setClubViewModel, so any
            // other local id returns false.
            case 0 :
                return onChangeClubViewModel((ClubViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each notified property has its own bit, so a photo or button change refreshes only its view.
     */
    private boolean onChangeClubViewModel(ClubViewModel ClubViewModel, int fieldId) {
        // Id 0 sets the same bit as assigning a new model, so every value is read again. Each
        // other recognised id sets one bit from 0x2 to 0x100, as listed in the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change matters, so the base binding schedules a
            // rebind.
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    // Example: 0x2 on its own passes only the 0x203 checks in executeBindings, so
                    // only the background photo's visibility is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    // 0x4 on its own passes only the 0x205 checks, so the background image is
                    // reloaded and nothing else changes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // 0x8 matches only 0x209, which touches the round photo's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    // 0x10 matches only 0x211, which reloads the round photo's image.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    // 0x20 matches only 0x221, which reloads the image in the capitan row.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    // 0x40, 0x80 and 0x100 below match only 0x241, 0x281 and 0x301, the follow,
                    // join and notes button visibilities.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised ids set no bit and cause no rebind. Texts such as the club name depend only
        // on bit 0, so they change on screen only through id 0 or a new model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the setters use. A notification
        // arriving while views are being written therefore sets fresh bits and triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass is filled from the same model even if
        // setClubViewModel runs meanwhile.
        ClubViewModel clubViewModel = mClubViewModel;
        // Every local starts as null, false or 0. With a null model, texts are therefore set to
        // null, listeners are removed and every toggled view ends up GONE.
        String clubViewModelClubName = null;
        String clubViewModelFounded = null;
        String clubViewModelMembers = null;
        String clubViewModelFollowers = null;
        String clubViewModelPosts = null;
        String clubViewModelCatches = null;
        String clubViewModelDescription = null;
        String clubViewModelTechniques = null;
        String clubViewModelLongestFish = null;
        String clubViewModelHeaviestFish = null;
        String clubViewModelCapitanName = null;
        String clubViewModelCapitanMethod = null;
        String clubViewModelCapitanPoints = null;
        View.OnClickListener clubViewModelOnClickPhotoAndroidViewViewOnClickListener = null;
        View.OnClickListener clubViewModelOnClickFollowAndroidViewViewOnClickListener = null;
        View.OnClickListener clubViewModelOnClickJoinAndroidViewViewOnClickListener = null;
        View.OnClickListener clubViewModelOnClickPostsAndroidViewViewOnClickListener = null;
        View.OnClickListener clubViewModelOnClickMembersAndroidViewViewOnClickListener = null;
        View.OnClickListener clubViewModelOnClickFollowersAndroidViewViewOnClickListener = null;
        View.OnClickListener clubViewModelOnClickCapitanAndroidViewViewOnClickListener = null;
        boolean clubViewModelIsBgPhoto = false;
        int clubViewModelIsBgPhotoViewVISIBLEViewGONE = 0;
        boolean clubViewModelIsPhoto = false;
        int clubViewModelIsPhotoViewVISIBLEViewGONE = 0;
        boolean clubViewModelShowFollowButton = false;
        int clubViewModelShowFollowButtonViewVISIBLEViewGONE = 0;
        boolean clubViewModelShowJoinButton = false;
        int clubViewModelShowJoinButtonViewVISIBLEViewGONE = 0;
        boolean clubViewModelShowNotesButton = false;
        int clubViewModelShowNotesButtonViewVISIBLEViewGONE = 0;
        String clubViewModelBgPhotoUrl = null;
        String clubViewModelPhotoUrl = null;
        String clubViewModelCapitanPhotoUrl = null;

        // 0x3ff covers bits 0 to 9, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Texts and listeners depend only on bits 0 and 9, so a single-property notification
            // never rereads them.
            if ((dirtyFlags & 0x201L) != 0) {

                // Each listener is taken from its field or created once, then pointed at the
                // current model by setValue. That call returns the same instance here because the
                // model is non-null.
                if (clubViewModel != null) {
                    // read clubViewModel.clubName
                    clubViewModelClubName = clubViewModel.getClubName();
                    // read clubViewModel.founded
                    clubViewModelFounded = clubViewModel.getFounded();
                    // read clubViewModel.members
                    clubViewModelMembers = clubViewModel.getMembers();
                    // read clubViewModel.followers
                    clubViewModelFollowers = clubViewModel.getFollowers();
                    // read clubViewModel.posts
                    clubViewModelPosts = clubViewModel.getPosts();
                    // read clubViewModel.catches
                    clubViewModelCatches = clubViewModel.getCatches();
                    // read clubViewModel.description
                    clubViewModelDescription = clubViewModel.getDescription();
                    // read clubViewModel.techniques
                    clubViewModelTechniques = clubViewModel.getTechniques();
                    // read clubViewModel.longestFish
                    clubViewModelLongestFish = clubViewModel.getLongestFish();
                    // read clubViewModel.heaviestFish
                    clubViewModelHeaviestFish = clubViewModel.getHeaviestFish();
                    // read clubViewModel.capitanName
                    clubViewModelCapitanName = clubViewModel.getCapitanName();
                    // read clubViewModel.capitanMethod
                    clubViewModelCapitanMethod = clubViewModel.getCapitanMethod();
                    // read clubViewModel.capitanPoints
                    clubViewModelCapitanPoints = clubViewModel.getCapitanPoints();
                    // read clubViewModel::onClickPhoto
                    clubViewModelOnClickPhotoAndroidViewViewOnClickListener = (((mClubViewModelOnClickPhotoAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClubViewModelOnClickPhotoAndroidViewViewOnClickListener).setValue(clubViewModel));
                    // read clubViewModel::onClickFollow
                    clubViewModelOnClickFollowAndroidViewViewOnClickListener = (((mClubViewModelOnClickFollowAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickFollowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClubViewModelOnClickFollowAndroidViewViewOnClickListener).setValue(clubViewModel));
                    // read clubViewModel::onClickJoin
                    clubViewModelOnClickJoinAndroidViewViewOnClickListener = (((mClubViewModelOnClickJoinAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickJoinAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClubViewModelOnClickJoinAndroidViewViewOnClickListener).setValue(clubViewModel));
                    // read clubViewModel::onClickPosts
                    clubViewModelOnClickPostsAndroidViewViewOnClickListener = (((mClubViewModelOnClickPostsAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickPostsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClubViewModelOnClickPostsAndroidViewViewOnClickListener).setValue(clubViewModel));
                    // read clubViewModel::onClickMembers
                    clubViewModelOnClickMembersAndroidViewViewOnClickListener = (((mClubViewModelOnClickMembersAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickMembersAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClubViewModelOnClickMembersAndroidViewViewOnClickListener).setValue(clubViewModel));
                    // read clubViewModel::onClickFollowers
                    clubViewModelOnClickFollowersAndroidViewViewOnClickListener = (((mClubViewModelOnClickFollowersAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickFollowersAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClubViewModelOnClickFollowersAndroidViewViewOnClickListener).setValue(clubViewModel));
                    // read clubViewModel::onClickCapitan
                    clubViewModelOnClickCapitanAndroidViewViewOnClickListener = (((mClubViewModelOnClickCapitanAndroidViewViewOnClickListener == null) ? (mClubViewModelOnClickCapitanAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClubViewModelOnClickCapitanAndroidViewViewOnClickListener).setValue(clubViewModel));
                }
            }
            // Example: a pending 0x2 gives 0x2 & 0x203 = 0x2, so isBgPhoto is read again. With a
            // null model it stays false and maps to GONE.
            if ((dirtyFlags & 0x203L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.isBgPhoto
                    clubViewModelIsBgPhoto = clubViewModel.getIsBgPhoto();
                }

                // read clubViewModel.isBgPhoto ? View.VISIBLE : View.GONE
                clubViewModelIsBgPhotoViewVISIBLEViewGONE = ((clubViewModelIsBgPhoto) ? (View.VISIBLE) : (View.GONE));
            }
            // Visibility uses GONE rather than INVISIBLE, so a hidden photo or button takes no
            // room in the row.
            if ((dirtyFlags & 0x209L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.isPhoto
                    clubViewModelIsPhoto = clubViewModel.getIsPhoto();
                }

                // read clubViewModel.isPhoto ? View.VISIBLE : View.GONE
                clubViewModelIsPhotoViewVISIBLEViewGONE = ((clubViewModelIsPhoto) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.showFollowButton
                    clubViewModelShowFollowButton = clubViewModel.getShowFollowButton();
                }

                // read clubViewModel.showFollowButton ? View.VISIBLE : View.GONE
                clubViewModelShowFollowButtonViewVISIBLEViewGONE = ((clubViewModelShowFollowButton) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.showJoinButton
                    clubViewModelShowJoinButton = clubViewModel.getShowJoinButton();
                }

                // read clubViewModel.showJoinButton ? View.VISIBLE : View.GONE
                clubViewModelShowJoinButtonViewVISIBLEViewGONE = ((clubViewModelShowJoinButton) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.showNotesButton
                    clubViewModelShowNotesButton = clubViewModel.getShowNotesButton();
                }

                // read clubViewModel.showNotesButton ? View.VISIBLE : View.GONE
                clubViewModelShowNotesButtonViewVISIBLEViewGONE = ((clubViewModelShowNotesButton) ? (View.VISIBLE) : (View.GONE));
            }
            // URL reads are kept apart from the visibility reads, so a URL change reloads its
            // image without touching visibility.
            if ((dirtyFlags & 0x205L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.bgPhotoUrl
                    clubViewModelBgPhotoUrl = clubViewModel.getBgPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.photoUrl
                    clubViewModelPhotoUrl = clubViewModel.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (clubViewModel != null) {
                    // read clubViewModel.capitanPhotoUrl
                    clubViewModelCapitanPhotoUrl = clubViewModel.getCapitanPhotoUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {

            // This block uses the same mask as the read block. Any other mask would write texts
            // from locals still at null and blank them.
            TextViewBindingAdapter.setText(this.mboundView3, clubViewModelClubName);
            TextViewBindingAdapter.setText(this.mboundView4, clubViewModelFounded);
            TextViewBindingAdapter.setText(this.mboundView9, clubViewModelMembers);
            TextViewBindingAdapter.setText(this.mboundView11, clubViewModelFollowers);
            TextViewBindingAdapter.setText(this.mboundView13, clubViewModelPosts);
            TextViewBindingAdapter.setText(this.mboundView14, clubViewModelCatches);
            TextViewBindingAdapter.setText(this.mboundView15, clubViewModelDescription);
            TextViewBindingAdapter.setText(this.mboundView16, clubViewModelTechniques);
            TextViewBindingAdapter.setText(this.mboundView17, clubViewModelLongestFish);
            TextViewBindingAdapter.setText(this.mboundView18, clubViewModelHeaviestFish);
            TextViewBindingAdapter.setText(this.mboundView21, clubViewModelCapitanName);
            TextViewBindingAdapter.setText(this.mboundView22, clubViewModelCapitanMethod);
            TextViewBindingAdapter.setText(this.mboundView23, clubViewModelCapitanPoints);
            // A null listener, which is what a null model produces, removes the click handler from
            // the view.
            this.mboundView2.setOnClickListener(clubViewModelOnClickPhotoAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clubViewModelOnClickFollowAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(clubViewModelOnClickJoinAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clubViewModelOnClickPostsAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clubViewModelOnClickMembersAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(clubViewModelOnClickFollowersAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clubViewModelOnClickPostsAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(clubViewModelOnClickCapitanAndroidViewViewOnClickListener);
        }
        // Each write block repeats the exact mask of its read block, so a view is never given a
        // default value that was not actually read.
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(clubViewModelIsBgPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The round photo's visibility (bit 0x8) and its image (bit 0x10) are updated
            // independently of each other.
            this.mboundView2.setVisibility(clubViewModelIsPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView5.setVisibility(clubViewModelShowFollowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView6.setVisibility(clubViewModelShowJoinButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView7.setVisibility(clubViewModelShowNotesButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // With a null model the URL stays null and is passed to the loader unchanged.
            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView1, clubViewModelBgPhotoUrl);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView2, clubViewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The capitan row's image is refreshed here, while that row's name, method and points
            // texts follow bit 0 only.
            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView20, clubViewModelCapitanPhotoUrl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ClubViewModel value;
        /**
         * Returns null for a null model, so a view gets no listener rather than one that would
         * call through null. The other six listener classes follow the same rule.
         */
        public OnClickListenerImpl setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to whichever model the last setValue stored.
            this.value.onClickPhoto(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ClubViewModel value;
        public OnClickListenerImpl1 setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Fires only while the follow button is VISIBLE, which showFollowButton decides
            // through bit 0x40.
            this.value.onClickFollow(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ClubViewModel value;
        public OnClickListenerImpl2 setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The join button behaves the same way, with its visibility set through bit 0x80.
            this.value.onClickJoin(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ClubViewModel value;
        public OnClickListenerImpl3 setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // One instance of this class is attached to two views in executeBindings, so both
            // clicks reach onClickPosts on the same model.
            this.value.onClickPosts(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private ClubViewModel value;
        public OnClickListenerImpl4 setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMembers(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private ClubViewModel value;
        public OnClickListenerImpl5 setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickFollowers(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private ClubViewModel value;
        public OnClickListenerImpl6 setValue(ClubViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the capitan row's layout, so a click anywhere in that row arrives here.
            this.value.onClickCapitan(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clubViewModel
        flag 1 (0x2L): clubViewModel.isBgPhoto
        flag 2 (0x4L): clubViewModel.bgPhotoUrl
        flag 3 (0x8L): clubViewModel.isPhoto
        flag 4 (0x10L): clubViewModel.photoUrl
        flag 5 (0x20L): clubViewModel.capitanPhotoUrl
        flag 6 (0x40L): clubViewModel.showFollowButton
        flag 7 (0x80L): clubViewModel.showJoinButton
        flag 8 (0x100L): clubViewModel.showNotesButton
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Binds a BattleViewModel to a battle item layout: it fills text views with dates, hours,
 * countdown parts and captain details, loads two photos, toggles which images and buttons show,
 * and wires five buttons to the model's click handlers. Setting the model, or a property change
 * reported by it, ORs bits into mDirtyFlags under a lock and requests a rebind. executeBindings
 * then takes and clears those bits, calls only the getters whose mask matches, and updates only
 * the matching views. Bit 0x1 (new model) and bit 0x800 (invalidateAll) are part of every
 * view-update mask, so either one refreshes every view.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.bindings.ImagesBindingAdapter;
import pl.valritix.fishapp.view.component.FullImageView;
import pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel;

/**
 * Holds one observed variable, the battle view model, and keeps per-property dirty bits so that a
 * single property change touches only the views that depend on it.
 */
public class ItemBattleFirstBindingImpl extends ItemBattleFirstBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings still finds them and the superclass can keep them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 25 and 26 sit past the views that carry binding expressions; together with slots 0
        // to 24 they make the 27 slots that the public constructor requests.
        sViewsWithIds.put(R.id.image_layout, 25);
        sViewsWithIds.put(R.id.battle_view_leaderboard_recycler, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from the constructor; slots 6, 20, 25 and 26 go to
     * superclass fields instead, which is why those numbers are absent here.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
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
    private final TextView mboundView19;
    @NonNull
    private final FullImageView mboundView2;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final Button mboundView24;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    // listeners
    private OnClickListenerImpl mBattleViewModelOnClickInviteBattleAndroidViewViewOnClickListener;
    /**
     * The five listener fields are created lazily on the first bind that has a non-null model and
     * then reused, each re-pointed at the current model by setValue.
     */
    private OnClickListenerImpl2 mBattleViewModelOnClickRulesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mBattleViewModelOnClickParticipantsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBattleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mBattleViewModelOnClickJoinAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array with views found by tag
     * or by the ids in sViewsWithIds; the private constructor then reads views out of that array.
     */
    public ItemBattleFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemBattleFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; slot 0 is the one that setBattleViewModel
        // registers the model under.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (pl.valritix.fishapp.view.component.MLRoundedImageView) bindings[20]
            );
        // Clears the tags that mapBindings used to find each view, so the tags hold nothing once
        // the views are stored in fields.
        this.battleViewRulesBtn.setTag(null);
        this.itemCapitanPhoto.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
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
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FullImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag attaches this binding to the root view before invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x800; executeBindings
                // tests 0x800 in every view-update mask, so one pass sets every view even before a
                // model is set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings has not yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value stays true only when the id matches the one variable this layout declares.
        boolean variableSet = true;
        // 109 is the binding id of the battleViewModel variable
        if (109 == variableId) {
            setBattleViewModel((BattleViewModel) variable);
        }
        else {
            // Other ids are left for the caller to handle; nothing is marked dirty and no rebind
            // is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBattleViewModel(@Nullable BattleViewModel BattleViewModel) {
        // Drops the listener on any previous model and observes the new one in slot 0, so its
        // property change notifications come back through onFieldChange.
        updateRegistration(0, BattleViewModel);
        this.mBattleViewModel = BattleViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view-update mask, so a new model, including null, refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // Schedules executeBindings rather than running it here, so several changes made together
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot; a notification from any other slot returns false
            // and causes no rebind.
            case 0 :
                return onChangeBattleViewModel((BattleViewModel) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the view model to its dirty flag bit
    private boolean onChangeBattleViewModel(BattleViewModel BattleViewModel, int fieldId) {
        // fieldId 0 sets the same bit as replacing the model, so every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x803, which re-reads isPhoto and swaps the
                    // visibility of mboundView1 and mboundView2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x805; fieldId 147 reloads the photo in
                    // mboundView2 and nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    // Bit 0x8 appears in masks 0x809 and 0x819, so it re-reads isMember and
                    // updates the join button mboundView7 and the leave button mboundView8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    // Bit 0x10 appears in masks 0x811 and 0x819, so it re-reads isPrivateOwner and
                    // updates the invite button mboundView9 and the leave button mboundView8.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    // Bits 0x20 to 0x200 each map to one countdown text view: 0x20 timer text,
                    // 0x40 days, 0x80 hours, 0x100 minutes and 0x200 seconds.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    // Bit 0x400 appears only in mask 0xc01, which reloads the captain photo in
                    // itemCapitanPhoto.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unlisted ids return false, so changes to properties this layout does not show trigger no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so a change that arrives
            // during this pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String capitanPosition = null;
        // Read once into a local so every getter call in this pass uses the same model even if
        // setBattleViewModel runs meanwhile.
        pl.valritix.fishapp.view.fragment.battles.models.BattleViewModel battleViewModel = mBattleViewModel;
        boolean battleViewModelIsPrivateOwner = false;
        int battleViewModelIsPrivateOwnerViewVISIBLEViewGONE = 0;
        java.lang.String battleViewModelSeconds = null;
        boolean battleViewModelOpenBattle = false;
        java.lang.String battleViewModelEndDate = null;
        pl.valritix.fishapp.databinding.ItemBattleFirstBindingImpl.OnClickListenerImpl battleViewModelOnClickInviteBattleAndroidViewViewOnClickListener = null;
        pl.valritix.fishapp.databinding.ItemBattleFirstBindingImpl.OnClickListenerImpl1 battleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener = null;
        java.lang.String battleViewModelCapitanPhotoUrl = null;
        java.lang.String battleViewModelTimerText = null;
        java.lang.String battleViewModelCompetitionBy = null;
        boolean battleViewModelIsPhoto = false;
        pl.valritix.fishapp.databinding.ItemBattleFirstBindingImpl.OnClickListenerImpl3 battleViewModelOnClickParticipantsAndroidViewViewOnClickListener = null;
        java.lang.String battleViewModelStartDate = null;
        java.lang.String battleViewModelDays = null;
        boolean battleViewModelIsMember = false;
        int battleViewModelIsPhotoViewVISIBLEViewGONE = 0;
        int battleViewModelIsPhotoViewGONEViewVISIBLE = 0;
        pl.valritix.fishapp.databinding.ItemBattleFirstBindingImpl.OnClickListenerImpl2 battleViewModelOnClickRulesAndroidViewViewOnClickListener = null;
        int battleViewModelIsMemberViewGONEViewVISIBLE = 0;
        java.lang.String battleViewModelDescription = null;
        java.lang.String battleViewModelCapitanMethod = null;
        int battleViewModelOpenBattleViewGONEViewVISIBLE = 0;
        java.lang.String battleViewModelEndHour = null;
        java.lang.String battleViewModelMinutes = null;
        java.lang.String battleViewModelHours = null;
        java.lang.String battleViewModelPhotoUrl = null;
        java.lang.String battleViewModelCapitanName = null;
        boolean battleViewModelIsMemberAndNotPrivateOwner = false;
        java.lang.String battleViewModelCapitanPoints = null;
        java.lang.String battleViewModelStartHour = null;
        pl.valritix.fishapp.databinding.ItemBattleFirstBindingImpl.OnClickListenerImpl4 battleViewModelOnClickJoinAndroidViewViewOnClickListener = null;

        // 0xfff covers bits 0x1 through 0x800, the only bits that setters, onChangeBattleViewModel
        // and invalidateAll ever set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // With a null model, battleViewModelIsPrivateOwner stays false, so the invite button
            // mboundView9 ends up GONE.
            if ((dirtyFlags & 0x811L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.isPrivateOwner
                    battleViewModelIsPrivateOwner = battleViewModel.getIsPrivateOwner();
                }
                if((dirtyFlags & 0x811L) != 0) {
                    if(battleViewModelIsPrivateOwner) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read battleViewModel.isPrivateOwner ? View.VISIBLE : View.GONE
                battleViewModelIsPrivateOwnerViewVISIBLEViewGONE = ((battleViewModelIsPrivateOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Bits 0x1 or 0x800 alone pick this block: these getters and listeners have no
            // per-property bit, so they are re-read only for a new model or a full invalidate.
            if ((dirtyFlags & 0x801L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.capitanPosition
                    capitanPosition = battleViewModel.getCapitanPosition();
                    // read battleViewModel.openBattle
                    battleViewModelOpenBattle = battleViewModel.getOpenBattle();
                    // read battleViewModel.endDate
                    battleViewModelEndDate = battleViewModel.getEndDate();
                    // read battleViewModel::onClickInviteBattle
                    if (mBattleViewModelOnClickInviteBattleAndroidViewViewOnClickListener == null) {
                            // Created once and reused on later binds; setValue points it at the
                            // current model and returns the instance, because the model is
                            // non-null inside this check.
                            mBattleViewModelOnClickInviteBattleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    battleViewModelOnClickInviteBattleAndroidViewViewOnClickListener = mBattleViewModelOnClickInviteBattleAndroidViewViewOnClickListener.setValue(battleViewModel);
                    // read battleViewModel::onClickLeaveBattle
                    if (mBattleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener == null) {
                            mBattleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    battleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener = mBattleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener.setValue(battleViewModel);
                    // read battleViewModel.competitionBy
                    battleViewModelCompetitionBy = battleViewModel.getCompetitionBy();
                    // read battleViewModel::onClickRules
                    if (mBattleViewModelOnClickRulesAndroidViewViewOnClickListener == null) {
                            mBattleViewModelOnClickRulesAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    battleViewModelOnClickRulesAndroidViewViewOnClickListener = mBattleViewModelOnClickRulesAndroidViewViewOnClickListener.setValue(battleViewModel);
                    // read battleViewModel.endHour
                    battleViewModelEndHour = battleViewModel.getEndHour();
                    // read battleViewModel.capitanPoints
                    battleViewModelCapitanPoints = battleViewModel.getCapitanPoints();
                    // read battleViewModel.startHour
                    battleViewModelStartHour = battleViewModel.getStartHour();
                    // read battleViewModel::onClickParticipants
                    if (mBattleViewModelOnClickParticipantsAndroidViewViewOnClickListener == null) {
                            mBattleViewModelOnClickParticipantsAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    battleViewModelOnClickParticipantsAndroidViewViewOnClickListener = mBattleViewModelOnClickParticipantsAndroidViewViewOnClickListener.setValue(battleViewModel);
                    // read battleViewModel.startDate
                    battleViewModelStartDate = battleViewModel.getStartDate();
                    // read battleViewModel.capitanMethod
                    battleViewModelCapitanMethod = battleViewModel.getCapitanMethod();
                    // read battleViewModel::onClickJoin
                    if (mBattleViewModelOnClickJoinAndroidViewViewOnClickListener == null) {
                            mBattleViewModelOnClickJoinAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    battleViewModelOnClickJoinAndroidViewViewOnClickListener = mBattleViewModelOnClickJoinAndroidViewViewOnClickListener.setValue(battleViewModel);
                    // read battleViewModel.description
                    battleViewModelDescription = battleViewModel.getDescription();
                    // read battleViewModel.capitanName
                    battleViewModelCapitanName = battleViewModel.getCapitanName();
                }
                if((dirtyFlags & 0x801L) != 0) {
                    if(battleViewModelOpenBattle) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read battleViewModel.openBattle ? View.GONE : View.VISIBLE
                battleViewModelOpenBattleViewGONEViewVISIBLE = ((battleViewModelOpenBattle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xc01L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.capitanPhotoUrl
                    battleViewModelCapitanPhotoUrl = battleViewModel.getCapitanPhotoUrl();
                }
            }

            // For example, fieldId 147 sets 0x4; 0x4 & 0x805 is non-zero, so only the photoUrl
            // getter runs among these blocks.
            if ((dirtyFlags & 0x805L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.photoUrl
                    battleViewModelPhotoUrl = battleViewModel.getPhotoUrl();
                }
            }

            if ((dirtyFlags & 0x821L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.timerText
                    battleViewModelTimerText = battleViewModel.getTimerText();
                }
            }

            if ((dirtyFlags & 0x841L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.days
                    battleViewModelDays = battleViewModel.getDays();
                }
            }

            if ((dirtyFlags & 0x803L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.isPhoto
                    battleViewModelIsPhoto = battleViewModel.getIsPhoto();
                }
                if((dirtyFlags & 0x803L) != 0) {
                    if(battleViewModelIsPhoto) {
                            dirtyFlags |= 0x200000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }


                // read battleViewModel.isPhoto ? View.VISIBLE : View.GONE
                battleViewModelIsPhotoViewVISIBLEViewGONE = ((battleViewModelIsPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read battleViewModel.isPhoto ? View.GONE : View.VISIBLE
                battleViewModelIsPhotoViewGONEViewVISIBLE = ((battleViewModelIsPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x901L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.minutes
                    battleViewModelMinutes = battleViewModel.getMinutes();
                }
            }

            if ((dirtyFlags & 0x881L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.hours
                    battleViewModelHours = battleViewModel.getHours();
                }
            }

            // The mask includes 0x10 (the isPrivateOwner bit) as well as 0x8, because the leave
            // button's visibility combines isMember with isPrivateOwner and needs isMember read
            // when either changes.
            if ((dirtyFlags & 0x819L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.isMember
                    battleViewModelIsMember = battleViewModel.getIsMember();
                }
                if((dirtyFlags & 0x809L) != 0) {
                    if(battleViewModelIsMember) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x819L) != 0) {
                    if(battleViewModelIsMember) {
                            // Bit 0x800000 is set only when isMember is true; the block below
                            // tests it to decide whether isPrivateOwner must be read for the
                            // combined value.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read battleViewModel.isMember ? View.GONE : View.VISIBLE
                battleViewModelIsMemberViewGONEViewVISIBLE = ((battleViewModelIsMember) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xa01L) != 0) {
                if (battleViewModel != null) {
                    // read battleViewModel.seconds
                    battleViewModelSeconds = battleViewModel.getSeconds();
                }
            }
        }

        // Stays false when isMember is false, which matches the combined expression's result in
        // that case.
        boolean battleViewModelIsPrivateOwnerNot = false;

        if ((dirtyFlags & 0x800000L) != 0) {


            // Read again because the 0x811 block may have been skipped: with only fieldId 93 dirty
            // (bit 0x8), 0x8 & 0x811 is zero, so the local would still hold false instead of the
            // model's value.
            if (battleViewModel != null) {
                // read battleViewModel.isPrivateOwner
                battleViewModelIsPrivateOwner = battleViewModel.getIsPrivateOwner();
            }
            if((dirtyFlags & 0x811L) != 0) {
                if(battleViewModelIsPrivateOwner) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read !battleViewModel.isPrivateOwner
            battleViewModelIsPrivateOwnerNot = !battleViewModelIsPrivateOwner;
        }

        int battleViewModelIsMemberViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x819L) != 0) {

                // read battleViewModel.isMember ? !battleViewModel.isPrivateOwner : false
                battleViewModelIsMemberAndNotPrivateOwner = ((battleViewModelIsMember) ? (battleViewModelIsPrivateOwnerNot) : (false));
            if((dirtyFlags & 0x819L) != 0) {
                if(battleViewModelIsMemberAndNotPrivateOwner) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (battleViewModel.isMember && !battleViewModel.isPrivateOwner) ? View.VISIBLE : View.GONE
                battleViewModelIsMemberViewVISIBLEViewGONE1 = ((battleViewModelIsMemberAndNotPrivateOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null model, every listener here is null and every text is null, so the buttons
        // lose their click handlers and the fields show empty text.
        if ((dirtyFlags & 0x801L) != 0) {

            // battleViewRulesBtn is the superclass view from bindings slot 6.
            this.battleViewRulesBtn.setOnClickListener(battleViewModelOnClickRulesAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, battleViewModelStartDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, battleViewModelStartHour);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, battleViewModelEndDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, battleViewModelEndHour);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, capitanPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, battleViewModelCapitanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, battleViewModelCapitanMethod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, battleViewModelCapitanPoints);
            this.mboundView24.setOnClickListener(battleViewModelOnClickParticipantsAndroidViewViewOnClickListener);
            this.mboundView3.setVisibility(battleViewModelOpenBattleViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, battleViewModelCompetitionBy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, battleViewModelDescription);
            this.mboundView7.setOnClickListener(battleViewModelOnClickJoinAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(battleViewModelOnClickLeaveBattleAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(battleViewModelOnClickInviteBattleAndroidViewViewOnClickListener);
        }
        // itemCapitanPhoto is the superclass view from bindings slot 20; a null URL is passed on
        // to loadUserPhotoImage as is.
        if ((dirtyFlags & 0xc01L) != 0) {

            ImagesBindingAdapter.loadUserPhotoImage(this.itemCapitanPhoto, battleViewModelCapitanPhotoUrl);
        }
        // Visibility is set before the image load below, so when only isPhoto changed no image is
        // reloaded.
        if ((dirtyFlags & 0x803L) != 0) {

            this.mboundView1.setVisibility(battleViewModelIsPhotoViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(battleViewModelIsPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, battleViewModelTimerText);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, battleViewModelDays);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, battleViewModelHours);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, battleViewModelMinutes);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, battleViewModelSeconds);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Only mask 0x805 reaches this call, so the photo is reloaded on a new model,
            // invalidateAll or fieldId 147 alone.
            ImagesBindingAdapter.loadUserPhotoImage(this.mboundView2, battleViewModelPhotoUrl);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Updated for isMember changes alone; the leave button below also reacts to
            // isPrivateOwner changes.
            this.mboundView7.setVisibility(battleViewModelIsMemberViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x819L) != 0) {

            this.mboundView8.setVisibility(battleViewModelIsMemberViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The invite button shows only for the private owner; it depends on no other flag.
            this.mboundView9.setVisibility(battleViewModelIsPrivateOwnerViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BattleViewModel value;
        /**
         * Returning null for a null model makes the view's listener null, so a click then calls
         * nothing.
         */
        public OnClickListenerImpl setValue(BattleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickInviteBattle(view) ; 
        }
    }
    /**
     * Holds the model for the leave button mboundView8 and forwards its clicks to
     * onClickLeaveBattle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BattleViewModel value;
        public OnClickListenerImpl1 setValue(BattleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickLeaveBattle(view) ; 
        }
    }
    /**
     * Holds the model for battleViewRulesBtn and forwards its clicks to onClickRules.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BattleViewModel value;
        public OnClickListenerImpl2 setValue(BattleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickRules(view) ; 
        }
    }
    /**
     * Holds the model for mboundView24 and forwards its clicks to onClickParticipants.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BattleViewModel value;
        public OnClickListenerImpl3 setValue(BattleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickParticipants(view) ; 
        }
    }
    /**
     * Holds the model for the join button mboundView7 and forwards its clicks to onClickJoin.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private BattleViewModel value;
        public OnClickListenerImpl4 setValue(BattleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickJoin(view) ; 
        }
    }
}

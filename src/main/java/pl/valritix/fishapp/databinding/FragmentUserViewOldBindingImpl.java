/*
 * Concrete binding for fragment_user_view_old that resolves the layout's views into the 37-slot
 * array built by mapBindings and hands them to the base constructor by slot. Slots 0 and 1 hold
 * the root CoordinatorLayout and a LinearLayout found by its binding tag rather than an id, and
 * slots 2 to 36 follow sViewsWithIds. No variables or observable fields are bound. Dirty tracking
 * therefore reduces to one flag set by invalidateAll and cleared by executeBindings.
 */
package pl.valritix.fishapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class FragmentUserViewOldBindingImpl extends FragmentUserViewOldBinding {

    /**
     * Null because the layout has no included sub-layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots start at 2 because 0 and 1 are taken
     * by the tag-found views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battle_component, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.user_view_background_img, 5);
        sViewsWithIds.put(R.id.user_view_edit_background_button, 6);
        sViewsWithIds.put(R.id.user_view_photo_available, 7);
        sViewsWithIds.put(R.id.user_view_photo_img, 8);
        sViewsWithIds.put(R.id.user_view_edit_photo_button, 9);
        sViewsWithIds.put(R.id.user_view_edit_btn, 10);
        sViewsWithIds.put(R.id.user_view_available_layout, 11);
        sViewsWithIds.put(R.id.user_view_available_signal, 12);
        sViewsWithIds.put(R.id.user_view_available_label, 13);
        sViewsWithIds.put(R.id.user_view_name_text, 14);
        sViewsWithIds.put(R.id.user_view_country_text, 15);
        sViewsWithIds.put(R.id.user_view_team_text, 16);
        sViewsWithIds.put(R.id.user_view_description_more_btn, 17);
        sViewsWithIds.put(R.id.user_view_description, 18);
        sViewsWithIds.put(R.id.user_view_social_container, 19);
        sViewsWithIds.put(R.id.user_view_friend_count, 20);
        sViewsWithIds.put(R.id.user_view_country_flag, 21);
        sViewsWithIds.put(R.id.user_view_country_rank, 22);
        sViewsWithIds.put(R.id.user_view_global_rank, 23);
        sViewsWithIds.put(R.id.user_view_longest_fish, 24);
        sViewsWithIds.put(R.id.user_view_heaviest_fish, 25);
        sViewsWithIds.put(R.id.user_view_favourite_method, 26);
        sViewsWithIds.put(R.id.user_view_chart_layout, 27);
        sViewsWithIds.put(R.id.chart_fish_icon, 28);
        sViewsWithIds.put(R.id.chart_total_count_text, 29);
        sViewsWithIds.put(R.id.chart_year_spinner, 30);
        sViewsWithIds.put(R.id.user_view_bar_chart, 31);
        sViewsWithIds.put(R.id.user_view_fishing_diary_layout, 32);
        sViewsWithIds.put(R.id.user_view_catches_layout, 33);
        sViewsWithIds.put(R.id.user_view_catches_text, 34);
        sViewsWithIds.put(R.id.user_view_tacklebox_layout, 35);
        sViewsWithIds.put(R.id.user_view_battles_layout, 36);
    }
    /**
     * The layout's root view, kept privately since the base class exposes no field for it.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * 37 slots is the 35 id-mapped views plus the two tag-found views at slots 0 and 1.
     */
    public FragmentUserViewOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's real type at that slot. Arguments follow the base
     * constructor's parameter order, not slot order: for example, appBarLayout comes first but
     * reads slot 3.
     */
    private FragmentUserViewOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for observation, so onFieldChange is never
        // asked about a real field.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (MaterialSpinner) bindings[30]
            , (CollapsingToolbarLayout) bindings[4]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[11]
            , (MLRoundedImageView) bindings[12]
            , (ImageView) bindings[5]
            , (BarChart) bindings[31]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[33]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (MLRoundedImageView) bindings[7]
            , (MLRoundedImageView) bindings[8]
            , (LinearLayout) bindings[19]
            , (RelativeLayout) bindings[35]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Marks the layout dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

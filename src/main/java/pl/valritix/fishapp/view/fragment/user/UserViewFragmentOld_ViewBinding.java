/*
 * Binds the views of one user-profile layout into fields of a UserViewFragmentOld and later
 * releases them. The constructor looks up each view id inside the given root view and assigns it,
 * checked against the expected class where one is given, to the matching field of the target.
 * unbind drops the target reference and then sets every one of those fields back to null. The
 * constructor must run before the fragment reads any of these fields, and unbind may be called
 * only once per binder, since a second call throws.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.MaterialSpinner;

/**
 * Implements Unbinder, so whoever creates this binder can release every bound field with one
 * unbind call.
 */
public class UserViewFragmentOld_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; that null state is also how a repeated unbind
     * is detected.
     */
    private UserViewFragmentOld target;

    @UiThread
    public UserViewFragmentOld_ViewBinding(UserViewFragmentOld target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // is not of the given class. A layout change that drops or retypes one of these views
        // therefore fails here, at binding time, and not later with a null field.
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.user_view_background_img, "field 'backgroundImage'", ImageView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.user_view_photo_img, "field 'profileImage'", MLRoundedImageView.class);
        target.availableProfileImage = Utils.findRequiredViewAsType(source, R.id.user_view_photo_available, "field 'availableProfileImage'", MLRoundedImageView.class);
        target.availableLayout = Utils.findRequiredViewAsType(source, R.id.user_view_available_layout, "field 'availableLayout'", RelativeLayout.class);
        target.editProfileBtn = Utils.findRequiredViewAsType(source, R.id.user_view_edit_btn, "field 'editProfileBtn'", ImageView.class);
        target.editPhotoBtn = Utils.findRequiredViewAsType(source, R.id.user_view_edit_photo_button, "field 'editPhotoBtn'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_view_name_text, "field 'nameTextView'", TextView.class);
        target.countryText = Utils.findRequiredViewAsType(source, R.id.user_view_country_text, "field 'countryText'", TextView.class);
        target.clubText = Utils.findRequiredViewAsType(source, R.id.user_view_team_text, "field 'clubText'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.user_view_description, "field 'descriptionText'", TextView.class);
        target.moreDescriptionBtn = Utils.findRequiredViewAsType(source, R.id.user_view_description_more_btn, "field 'moreDescriptionBtn'", TextView.class);
        target.socialContainer = Utils.findRequiredViewAsType(source, R.id.user_view_social_container, "field 'socialContainer'", LinearLayout.class);
        target.flagImage = Utils.findRequiredViewAsType(source, R.id.user_view_country_flag, "field 'flagImage'", ImageView.class);
        target.friendsCountText = Utils.findRequiredViewAsType(source, R.id.user_view_friend_count, "field 'friendsCountText'", TextView.class);
        target.countryRankText = Utils.findRequiredViewAsType(source, R.id.user_view_country_rank, "field 'countryRankText'", TextView.class);
        target.globalRankText = Utils.findRequiredViewAsType(source, R.id.user_view_global_rank, "field 'globalRankText'", TextView.class);
        target.longestFishText = Utils.findRequiredViewAsType(source, R.id.user_view_longest_fish, "field 'longestFishText'", TextView.class);
        target.heaviestFishText = Utils.findRequiredViewAsType(source, R.id.user_view_heaviest_fish, "field 'heaviestFishText'", TextView.class);
        target.favouriteTechniqueText = Utils.findRequiredViewAsType(source, R.id.user_view_favourite_method, "field 'favouriteTechniqueText'", TextView.class);
        // These fields use findRequiredView with no class argument, so any view type with this id
        // is accepted and only its presence is checked.
        target.battlesView = Utils.findRequiredView(source, R.id.battle_component, "field 'battlesView'");
        target.fishingDiaryBtn = Utils.findRequiredView(source, R.id.user_view_fishing_diary_layout, "field 'fishingDiaryBtn'");
        target.catchesBtn = Utils.findRequiredView(source, R.id.user_view_catches_layout, "field 'catchesBtn'");
        target.catchesBtnText = Utils.findRequiredViewAsType(source, R.id.user_view_catches_text, "field 'catchesBtnText'", TextView.class);
        target.tackleBoxBtn = Utils.findRequiredView(source, R.id.user_view_tacklebox_layout, "field 'tackleBoxBtn'");
        target.participatedBattlesBtn = Utils.findRequiredView(source, R.id.user_view_battles_layout, "field 'participatedBattlesBtn'");
        target.chartView = Utils.findRequiredViewAsType(source, R.id.user_view_bar_chart, "field 'chartView'", BarChart.class);
        target.chartTotalCatchText = Utils.findRequiredViewAsType(source, R.id.chart_total_count_text, "field 'chartTotalCatchText'", TextView.class);
        target.chartYearSpinner = Utils.findRequiredViewAsType(source, R.id.chart_year_spinner, "field 'chartYearSpinner'", MaterialSpinner.class);
        target.chartLayout = Utils.findRequiredViewAsType(source, R.id.user_view_chart_layout, "field 'chartLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the field can be cleared first while the views below
        // are still released through the local.
        UserViewFragmentOld target = this.target;
        // A null target means unbind already ran; a second call throws IllegalStateException
        // instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means the binder no longer points at the fragment, even if
        // a later step here fails.
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to one list must
        // be added to the other, or the fragment keeps holding that view after unbind.
        target.backgroundImage = null;
        target.profileImage = null;
        target.availableProfileImage = null;
        target.availableLayout = null;
        target.editProfileBtn = null;
        target.editPhotoBtn = null;
        target.nameTextView = null;
        target.countryText = null;
        target.clubText = null;
        target.descriptionText = null;
        target.moreDescriptionBtn = null;
        target.socialContainer = null;
        target.flagImage = null;
        target.friendsCountText = null;
        target.countryRankText = null;
        target.globalRankText = null;
        target.longestFishText = null;
        target.heaviestFishText = null;
        target.favouriteTechniqueText = null;
        target.battlesView = null;
        target.fishingDiaryBtn = null;
        target.catchesBtn = null;
        target.catchesBtnText = null;
        target.tackleBoxBtn = null;
        target.participatedBattlesBtn = null;
        target.chartView = null;
        target.chartTotalCatchText = null;
        target.chartYearSpinner = null;
        target.chartLayout = null;
    }
}

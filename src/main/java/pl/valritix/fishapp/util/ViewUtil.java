/*
 * Static helpers for Android views: a confirmation dialog that runs a Command from its callback,
 * filling in a team's name, description and counters, switching button styles between active and
 * inactive, converting dp to pixels, hiding the soft keyboard and choosing a rank icon. The
 * methods keep no state and change only the views and context passed in, so they belong on the UI
 * thread like any other view update.
 */
package pl.valritix.fishapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Badges;
import pl.valritix.fishapp.entity.Team;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.component.MLRoundedImageView;

public class ViewUtil {

    /**
     * The dialog and pressed action handed to the callback are ignored; command runs whenever
     * showQuestionDialog invokes the callback it was given.
     */
    public static void showConfirmationDialog(final CommandListener listener, int titleId, int contentId, int positiveButtonId, int negativeButtonId, final Command command){
        listener.showQuestionDialog(titleId, contentId, positiveButtonId, negativeButtonId, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                command.execute();
            }
        });
    }

    public static void fillTeamView(RestCallListener listener, Team team, TextView textView, TextView description, MLRoundedImageView logo, ProgressBar progress, List<TextView> stats, boolean isPrefix){
        // A null name or description leaves that view's text as it was. With isPrefix the
        // localized my-team label goes before the name, otherwise an empty string does, so the
        // name shows alone.
        if(team.getName()!=null) textView.setText((isPrefix ?  textView.getContext().getString(R.string.label_prefix_my_team) : "") + team.getName());
        if(team.getDescription()!=null) description.setText(team.getDescription());
        team.getLogoUuid();

        fillTeamBattleStatsLayout(team,stats);
    }

    /**
     * stats is read by position: 0 to 3 take the gold, silver, bronze and black badge counts and 4
     * takes the member count, so it needs five entries when both badges and members are present.
     */
    public static void fillTeamBattleStatsLayout(Team team, List<TextView> stats) {
        Badges badges = team.getBadges();

        // Without badges the first four counters keep their previous text, but the member counter
        // is still filled.
        if(badges!=null) {
            stats.get(0).setText(String.format(LocaleUtil.getCurrentLocale(), "%d", badges.getBadgesgold()));
            stats.get(1).setText(String.format(LocaleUtil.getCurrentLocale(), "%d", badges.getBadgessilver()));
            stats.get(2).setText(String.format(LocaleUtil.getCurrentLocale(), "%d", badges.getBadgesbronze()));
            stats.get(3).setText(String.format(LocaleUtil.getCurrentLocale(), "%d", badges.getBadgesblack()));
        }
        if(team.getMembersUuids()!=null) stats.get(4).setText(String.format(LocaleUtil.getCurrentLocale(), "%d", team.getMembersUuids().size()));
    }

    public static void changeImageViewSource(Context context, ImageView imageView, int resource){
        imageView.setImageDrawable(context.getResources().getDrawable(resource, context.getTheme()));
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a new View built on the activity is used; it is attached to no
        // window, so its window token is null.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    public static void hideKeyboardFromFragment(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Active buttons get the accent colour as background and white text, inactive ones a bordered
     * drawable and the first text colour; switchButtonRounded makes the same split with rounded
     * drawables and accent text when inactive.
     */
    public static void switchButton(boolean isActive, Button button, Context context){
        if(isActive){
            button.setBackgroundResource(R.color.colorAccent);
            button.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            button.setBackground(ContextCompat.getDrawable(context,R.drawable.button_empty_border_textcolor));
            button.setTextColor(context.getResources().getColor(R.color.first_text_color));
        }
    }

    public static void switchButtonRounded(boolean isActive, Button button, Context context){
        if(isActive){
            button.setBackgroundResource(R.drawable.button_blue_rectangle);
            button.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            button.setBackground(ContextCompat.getDrawable(context,R.drawable.button_empty_border_rounded));
            button.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }
    }

    public static int convertToPixel(int dp, Resources resources){
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // applyDimension multiplies by the display density and Math.round rounds to the nearest
        // pixel: 3 dp at density 1.5 gives 4.5, returned as 5.
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static int getRankDrawableId(int rank, int userLocationChoice, boolean isMap){
        // shift the rank according to the location choice before picking the tier
        int rankToCheck = rank;
        if(userLocationChoice==0) {
            rankToCheck = rank - 10;
        } else if (userLocationChoice==1){
            rankToCheck = rank - 1;
        }
        // After the shift, 4 or less, negatives included, is low, 5 to 6 medium, 7 to 9 high, 10
        // and up mega. Rank 15 with choice 0 becomes 5 and picks medium; rank 7 with choice 1
        // becomes 6, also medium; any other choice leaves the rank as is. isMap chooses the map
        // icon of the tier, otherwise the other set.
        if(rankToCheck<=4) {
            return isMap ? R.drawable.ic_rank_map_low : R.drawable.ic_rank_cong_low;
        } else if (rankToCheck<=6) {
            return isMap ? R.drawable.ic_rank_map_medium : R.drawable.ic_rank_cong_medium;
        } else if (rankToCheck<=9) {
            return isMap ? R.drawable.ic_rank_map_high : R.drawable.ic_rank_cong_high;
        } else {
            return isMap ? R.drawable.ic_rank_map_mega : R.drawable.ic_rank_cong_mega;
        }
    }
}

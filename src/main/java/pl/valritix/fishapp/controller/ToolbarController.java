/*
 * Drives a single app bar for a host screen: switchToolbar hides every toolbar control, then shows
 * the set that belongs to the requested ToolbarType, recolors the bar and moves the fragment
 * container below it or under it. currentState remembers the last type, so a repeat request only
 * refreshes the title. The set...Listener methods attach click handlers to individual controls,
 * and the setSelected...FilterButton methods swap filter icons. Every public method checks its
 * view for null first; when the views are unset, calls do nothing apart from switchToolbar
 * recording the new type.
 */
package pl.valritix.fishapp.controller;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;

public class ToolbarController {

    /**
     * Type applied by the last switchToolbar call; it starts as SIMPLE_BACK, so a first call
     * asking for SIMPLE_BACK skips the hide-and-show pass and only sets the title.
     */
    ToolbarType currentState = ToolbarType.SIMPLE_BACK;

    private Activity activity;

    private ImageView burgerMenu;

    private ImageView backButton;

    private ImageView cancelButton;

    /**
     * Kept as a plain View so the whole next area takes clicks, not just an icon; it is shown only
     * for CREATE_VIEW_STEP.
     */
    private View nextSection;

    /**
     * One text action shared by several types; its label is reset to the publish string on each
     * type change and then replaced by a type-specific string for done, save, skip, kit choose and
     * crop apply.
     */
    private TextView publishText;

    private TextView titleText;

    private ImageView notificationBell;

    private ImageView moreButton;

    private ImageView shareButton;

    private ImageView friendSearchButton;

    private View mapSection;

    private ImageView mapRefreshButton;

    private ImageView mapFilterButton;

    private ImageView rankingFilterButton;

    private AppBarLayout appBarLayout;

    /**
     * Content area whose top margin is set here: 56 dp below a blue bar, zero when the bar is
     * transparent or hidden; its layout params are cast to RelativeLayout.LayoutParams, so any
     * other parent layout makes these casts throw.
     */
    private LinearLayout fragmentContainer;

    public ToolbarController(Activity activity) {

    }

    /**
     * Shows the buttons belonging to the given toolbar type and sets the title.
     */
    public void switchToolbar(ToolbarType newToolbarType, String titleToPlace, boolean applyElevation) {

        // publishText serves as the marker that the views are bound; without it no view is
        // touched, yet currentState is still updated at the end.
        if(this.publishText!=null) {

            // hide all
            if(newToolbarType != currentState) {

                // A type change always starts from a visible, blue bar with every listed control
                // gone, so each case below names only what it adds and nothing lingers from the
                // previous type.
                setToolbarGone(false);
                // Restores the default label, since several cases below overwrite it and the next
                // type may need the default again.
                publishText.setText(R.string.toolbar_publish);

                setTopBarBlue(applyElevation);

                burgerMenu.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                nextSection.setVisibility(View.GONE);
                publishText.setVisibility(View.GONE);
                notificationBell.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                friendSearchButton.setVisibility(View.GONE);
                mapRefreshButton.setVisibility(View.GONE);
                mapFilterButton.setVisibility(View.GONE);
                rankingFilterButton.setVisibility(View.GONE);

                // A type with no case here ends with every listed control hidden on a blue bar.
                switch(newToolbarType) {
                    case STANDARD:
                        burgerMenu.setVisibility(View.VISIBLE);
                        notificationBell.setVisibility(View.VISIBLE);
                    break;
                    case CREATE_VIEW_STEP:
                        cancelButton.setVisibility(View.VISIBLE);
                        nextSection.setVisibility(View.VISIBLE);
                    break;
                    case CREATE_VIEW_FINAL:
                        cancelButton.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                    break;
                    case PUBLISH_BUTTON_ONLY:
                        burgerMenu.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                        publishText.setText(R.string.done);
                    break;
                    case MORE_AND_BACK_VIEW:
                        backButton.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.VISIBLE);
                    break;
                    case USER_VIEW:
                        backButton.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.VISIBLE);
                        // Runs after the blue setup above, so it undoes it: the container margin
                        // returns to 0 and the background and elevation that setTopBarBlue just
                        // applied are dropped.
                        setTopBarTransparent();
                    break;
                    case SIMPLE_BACK:
                        backButton.setVisibility(View.VISIBLE);
                    break;
                    case SIMPLE_BACK_TRANSPARENT:
                        setTopBarTransparent();
                        backButton.setVisibility(View.VISIBLE);
                    break;
                    case BACK_AND_BELL:
                        backButton.setVisibility(View.VISIBLE);
                        notificationBell.setVisibility(View.VISIBLE);
                    break;
                    case SINGLE_SCREEN_EDIT:
                        backButton.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                        publishText.setText(R.string.save);
                    break;
                    case CREATE_CATCH_TACKLEBOX:
                        cancelButton.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                        publishText.setText(R.string.create_catch_skip);
                    break;
                    case CREATE_CATCH_KIT_CHOOSE:
                        cancelButton.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                        publishText.setText(R.string.create_catch_kit_choose);
                    break;
                    case CROP_PHOTO:
                        cancelButton.setVisibility(View.VISIBLE);
                        publishText.setVisibility(View.VISIBLE);
                        publishText.setText(R.string.crop_photo_apply);
                    break;
                    case CATCH_SHARE:
                        backButton.setVisibility(View.VISIBLE);
                        shareButton.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.VISIBLE);
                    break;
                    case MAP:
                        backButton.setVisibility(View.VISIBLE);
                        mapSection.setVisibility(View.VISIBLE);
                        mapRefreshButton.setVisibility(View.VISIBLE);
                        mapFilterButton.setVisibility(View.VISIBLE);
                        break;
                    case FRIENDS:
                        friendSearchButton.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.VISIBLE);
                        break;
                    case RANKING:

                        rankingFilterButton.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.VISIBLE);
                        break;
                    case FRIENDS_SEARCH:
                        // Hides the whole bar; the margin is zeroed here because setTopBarBlue
                        // gave the container a 56 dp top gap that would otherwise remain as empty
                        // space.
                        setToolbarGone(true);
                        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
                        lay.setMargins(0,0,0,0);
                        fragmentContainer.setLayoutParams(lay);
                        break;
                    case BATTLE:
                        backButton.setVisibility(View.VISIBLE);
                        moreButton.setVisibility(View.VISIBLE);
                        shareButton.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Runs on every call, even when the type is unchanged, so a screen can retitle without
            // rebuilding the bar; null hides the title rather than showing an empty one.
            if(titleToPlace == null) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(titleToPlace);
            }
        }
        this.currentState = newToolbarType;
    }

    /**
     * Lets content draw under the bar: the container margin drops to 0, the background is cleared
     * and elevation is set to 0 so no shadow remains.
     */
    private void setTopBarTransparent() {
        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
        lay.setMargins(0,0,0,0);
        fragmentContainer.setLayoutParams(lay);
        appBarLayout.setBackground(null);
        ViewCompat.setElevation(appBarLayout, 0f);
    }

    /**
     * Only toggles the app bar's visibility; margins stay as they are, which is why FRIENDS_SEARCH
     * zeroes them itself.
     */
    public void setToolbarGone(boolean gone){
        if(appBarLayout!=null){
            if(gone){
                appBarLayout.setVisibility(View.GONE);
            }else{
                appBarLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Offsets the container by the bar height of 56 dp so content starts below it, e.g. 112 px at
     * density 2.0; elevation 10 gives a shadow, 0 a flat bar.
     */
    private void setTopBarBlue(boolean applyElevation) {
        RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
        lay.setMargins(0,dpToPx(56),0,0);
        fragmentContainer.setLayoutParams(lay);
        appBarLayout.setBackgroundResource(R.color.colorAccent);
        if(applyElevation) {
            ViewCompat.setElevation(appBarLayout, 10f);
        } else {
            ViewCompat.setElevation(appBarLayout, 0f);
        }
    }

    /**
     * Each listener setter replaces any earlier listener on the same view, and passing null clears
     * it; visibility and listeners are independent, so these can be called before or after
     * switchToolbar.
     */
    public void setCancelButtonListener(View.OnClickListener listener) {
        if (this.cancelButton != null) {
            this.cancelButton.setOnClickListener(listener);
        }
    }

    public void setNextButtonListener(View.OnClickListener listener) {
        if (this.nextSection != null) {
            this.nextSection.setOnClickListener(listener);
        }
    }

    public void setPublishButtonListener(View.OnClickListener listener) {
        if(this.publishText!=null) {
            this.publishText.setOnClickListener(listener);
        }
    }

    /**
     * Lets a screen change the label after switchToolbar; the next type change resets it to the
     * publish string.
     */
    public void setPublishText(int textResource) {
        if(this.publishText!=null){
            this.publishText.setText(textResource);
        }
    }

    public void setMoreButtonListener(View.OnClickListener listener) {
        if(this.moreButton!=null) {
            this.moreButton.setOnClickListener(listener);
        }
    }

    public void setShareButtonListener(View.OnClickListener listener) {
        if(this.shareButton!=null) {
            this.shareButton.setOnClickListener(listener);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast truncates: 56 dp at density
     * 1.5 gives 84.5, then 84; at 2.625 it gives 147.5, then 147. It reads the density from
     * activity, so activity must be set.
     */
    private int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int)((float) dp * density+0.5f);
    }

    public void setMapRefreshButtonListener(View.OnClickListener listener) {
        if(this.mapRefreshButton!=null) {
            this.mapRefreshButton.setOnClickListener(listener);
        }
    }

    public void setMapFilterButtonListener(View.OnClickListener listener) {
        if(this.mapFilterButton!=null) {
            this.mapFilterButton.setOnClickListener(listener);
        }
    }

    public void setRankingFilterButtonListener(View.OnClickListener listener) {

        if(this.rankingFilterButton!=null) {
            this.rankingFilterButton.setOnClickListener(listener);
        }
    }

    /**
     * Shows the selected filter drawable while a map filter is active and the plain one otherwise.
     */
    public void setSelectedFilterButton(boolean filtered) {
        if(this.mapFilterButton!=null) {
            if (filtered) {
                this.mapFilterButton.setImageResource(R.drawable.ic_map_filter_selected);
            } else {
                this.mapFilterButton.setImageResource(R.drawable.ic_map_filter);
            }
        }
    }

    /**
     * Uses the same two filter drawables as the map button, with an early return in place of a
     * wrapping null check.
     */
    public void setSelectedRankingFilterButton(boolean filtered) {
        if(this.rankingFilterButton==null) return;
        if(filtered) {
            this.rankingFilterButton.setImageResource(R.drawable.ic_map_filter_selected);
        } else {
            this.rankingFilterButton.setImageResource(R.drawable.ic_map_filter);
        }
    }

}

/*
 * Maps Android layout resources to their data-binding classes and back again. A static table turns
 * each R.layout id into a small local number from 1 to 69. getDataBinder looks up that number,
 * reads the root view's tag, and passes both to one of two switch helpers chosen by (number - 1) /
 * 50; the helper checks the tag text and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string to an R.layout id, and convertBrIdToString turns an integer id into
 * a property name; both reverse tables live in nested classes and are built only when first used.
 */
package pl.valritix.fishapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valritix.fishapp.databinding.ComponentFriendTop4BindingImpl;
import pl.valritix.fishapp.databinding.ComponentLikeCommentBindingImpl;
import pl.valritix.fishapp.databinding.ComponentSimpleBarBindingImpl;
import pl.valritix.fishapp.databinding.ComponentWeatherBindingImpl;
import pl.valritix.fishapp.databinding.DialogYearBindingImpl;
import pl.valritix.fishapp.databinding.FragmentAccountCreateBindingImpl;
import pl.valritix.fishapp.databinding.FragmentAccountCreatePhotoBindingImpl;
import pl.valritix.fishapp.databinding.FragmentActivityBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattleCreateBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattleCreateCropBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattleCreateMethodBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattleCreatePhotoBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattleUsersBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattleViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBattlesBindingImpl;
import pl.valritix.fishapp.databinding.FragmentBuyBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateBaitBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateCropBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateDescriptionStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateEquipmentStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateFirstStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMapStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateMethodStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateSecondStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateSizeStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchCreateSummaryStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchLikesBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchSpeciesStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCatchViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentClubCapitanUsersBindingImpl;
import pl.valritix.fishapp.databinding.FragmentClubPostsViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentClubUsersBindingImpl;
import pl.valritix.fishapp.databinding.FragmentClubViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCommentsBindingImpl;
import pl.valritix.fishapp.databinding.FragmentCropImageBindingImpl;
import pl.valritix.fishapp.databinding.FragmentDiaryBindingImpl;
import pl.valritix.fishapp.databinding.FragmentFishingKitViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentFriendSearchNewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentKitCreateStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentMapBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNoteCreateCropBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNoteCreateDescriptionStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNoteCreateFirstStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNoteCreateSecondStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNoteCreateSummaryStepBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNoteViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentNotificationsBindingImpl;
import pl.valritix.fishapp.databinding.FragmentSettingsBindingImpl;
import pl.valritix.fishapp.databinding.FragmentTackleboxViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentTeamCreateBindingImpl;
import pl.valritix.fishapp.databinding.FragmentTeamCreatePhotoBindingImpl;
import pl.valritix.fishapp.databinding.FragmentUserViewBindingImpl;
import pl.valritix.fishapp.databinding.FragmentUserViewOldBindingImpl;
import pl.valritix.fishapp.databinding.FragmentViewPagerBattlesBindingImpl;
import pl.valritix.fishapp.databinding.FragmentViewPagerClubsBindingImpl;
import pl.valritix.fishapp.databinding.FragmentViewPagerFriendsBindingImpl;
import pl.valritix.fishapp.databinding.FragmentViewPagerInvitationsBindingImpl;
import pl.valritix.fishapp.databinding.FragmentViewPagerRankingBindingImpl;
import pl.valritix.fishapp.databinding.ItemBattleFirstBindingImpl;
import pl.valritix.fishapp.databinding.ItemBattleLeaderboardBindingImpl;
import pl.valritix.fishapp.databinding.ItemCatchBindingImpl;
import pl.valritix.fishapp.databinding.ItemClubFirstBindingImpl;
import pl.valritix.fishapp.databinding.ItemClubMembersBindingImpl;
import pl.valritix.fishapp.databinding.ItemCommentBindingImpl;
import pl.valritix.fishapp.databinding.ItemFishingKitListBindingImpl;
import pl.valritix.fishapp.databinding.ItemLikeListBindingImpl;
import pl.valritix.fishapp.databinding.ItemUserFirstBindingImpl;
import pl.valritix.fishapp.databinding.NavigationDrawerHeaderBindingImpl;
import pl.valritix.fishapp.databinding.UserInfoViewBindingImpl;

/**
 * Instances hold no fields of their own. Every method only reads the static tables filled by the
 * static initializers and never writes to them, so each result depends only on the arguments
 * passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because getDataBinder treats a lookup result of 0 as "layout not
   * known here"; a constant of 0 would make its layout unreachable. The numbers run from 1 to 69
   * with no gaps, and each value is used once as a case label and once in the static block.
   */
  private static final int LAYOUT_COMPONENTFRIENDTOP4 = 1;

  private static final int LAYOUT_COMPONENTLIKECOMMENT = 2;

  private static final int LAYOUT_COMPONENTSIMPLEBAR = 3;

  private static final int LAYOUT_COMPONENTWEATHER = 4;

  private static final int LAYOUT_DIALOGYEAR = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTCREATE = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTCREATEPHOTO = 7;

  private static final int LAYOUT_FRAGMENTACTIVITY = 8;

  private static final int LAYOUT_FRAGMENTBATTLECREATE = 9;

  private static final int LAYOUT_FRAGMENTBATTLECREATECROP = 10;

  private static final int LAYOUT_FRAGMENTBATTLECREATEMETHOD = 11;

  private static final int LAYOUT_FRAGMENTBATTLECREATEPHOTO = 12;

  private static final int LAYOUT_FRAGMENTBATTLEUSERS = 13;

  private static final int LAYOUT_FRAGMENTBATTLEVIEW = 14;

  private static final int LAYOUT_FRAGMENTBATTLES = 15;

  private static final int LAYOUT_FRAGMENTBUY = 16;

  private static final int LAYOUT_FRAGMENTCATCHCREATEBAIT = 17;

  private static final int LAYOUT_FRAGMENTCATCHCREATECROP = 18;

  private static final int LAYOUT_FRAGMENTCATCHCREATEDESCRIPTIONSTEP = 19;

  private static final int LAYOUT_FRAGMENTCATCHCREATEEQUIPMENTSTEP = 20;

  private static final int LAYOUT_FRAGMENTCATCHCREATEFIRSTSTEP = 21;

  private static final int LAYOUT_FRAGMENTCATCHCREATEMAPSTEP = 22;

  private static final int LAYOUT_FRAGMENTCATCHCREATEMETHODSTEP = 23;

  private static final int LAYOUT_FRAGMENTCATCHCREATESECONDSTEP = 24;

  private static final int LAYOUT_FRAGMENTCATCHCREATESIZESTEP = 25;

  private static final int LAYOUT_FRAGMENTCATCHCREATESUMMARYSTEP = 26;

  private static final int LAYOUT_FRAGMENTCATCHLIKES = 27;

  private static final int LAYOUT_FRAGMENTCATCHSPECIESSTEP = 28;

  private static final int LAYOUT_FRAGMENTCATCHVIEW = 29;

  private static final int LAYOUT_FRAGMENTCLUBCAPITANUSERS = 30;

  private static final int LAYOUT_FRAGMENTCLUBPOSTSVIEW = 31;

  private static final int LAYOUT_FRAGMENTCLUBUSERS = 32;

  private static final int LAYOUT_FRAGMENTCLUBVIEW = 33;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 34;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 35;

  private static final int LAYOUT_FRAGMENTDIARY = 36;

  private static final int LAYOUT_FRAGMENTFISHINGKITVIEW = 37;

  private static final int LAYOUT_FRAGMENTFRIENDSEARCHNEW = 38;

  private static final int LAYOUT_FRAGMENTKITCREATESTEP = 39;

  private static final int LAYOUT_FRAGMENTMAP = 40;

  private static final int LAYOUT_FRAGMENTNOTECREATECROP = 41;

  private static final int LAYOUT_FRAGMENTNOTECREATEDESCRIPTIONSTEP = 42;

  private static final int LAYOUT_FRAGMENTNOTECREATEFIRSTSTEP = 43;

  private static final int LAYOUT_FRAGMENTNOTECREATESECONDSTEP = 44;

  private static final int LAYOUT_FRAGMENTNOTECREATESUMMARYSTEP = 45;

  private static final int LAYOUT_FRAGMENTNOTEVIEW = 46;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTTACKLEBOXVIEW = 49;

  /**
   * Local id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTTEAMCREATE = 50;

  /**
   * Local id 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * If a layout's number moves across this boundary, its case must move between the two helpers
   * too.
   */
  private static final int LAYOUT_FRAGMENTTEAMCREATEPHOTO = 51;

  private static final int LAYOUT_FRAGMENTUSERVIEW = 52;

  private static final int LAYOUT_FRAGMENTUSERVIEWOLD = 53;

  private static final int LAYOUT_FRAGMENTVIEWPAGERBATTLES = 54;

  private static final int LAYOUT_FRAGMENTVIEWPAGERCLUBS = 55;

  private static final int LAYOUT_FRAGMENTVIEWPAGERFRIENDS = 56;

  private static final int LAYOUT_FRAGMENTVIEWPAGERINVITATIONS = 57;

  private static final int LAYOUT_FRAGMENTVIEWPAGERRANKING = 58;

  private static final int LAYOUT_ITEMBATTLEFIRST = 59;

  private static final int LAYOUT_ITEMBATTLELEADERBOARD = 60;

  private static final int LAYOUT_ITEMCATCH = 61;

  private static final int LAYOUT_ITEMCLUBFIRST = 62;

  private static final int LAYOUT_ITEMCLUBMEMBERS = 63;

  private static final int LAYOUT_ITEMCOMMENT = 64;

  private static final int LAYOUT_ITEMFISHINGKITLIST = 65;

  private static final int LAYOUT_ITEMLIKELIST = 66;

  private static final int LAYOUT_ITEMUSERFIRST = 67;

  private static final int LAYOUT_NAVIGATIONDRAWERHEADER = 68;

  /**
   * Highest local id, giving 69 layouts in all. This count matches the initial capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_USERINFOVIEW = 69;

  /**
   * Keyed by the R.layout resource id, with the local id as the value. The initial capacity of 69
   * equals the number of entries put below. SparseIntArray.get returns 0 for a missing key, which
   * is why every local id must be positive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can run. Each line
    // pairs an R.layout id with the constant of the same name. If a layout appears here but its
    // constant has no case in the helper its group number selects, getDataBinder returns null for
    // it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.component_friend_top4, LAYOUT_COMPONENTFRIENDTOP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.component_like_comment, LAYOUT_COMPONENTLIKECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.component_simple_bar, LAYOUT_COMPONENTSIMPLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.component_weather, LAYOUT_COMPONENTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.dialog_year, LAYOUT_DIALOGYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_account_create, LAYOUT_FRAGMENTACCOUNTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_account_create_photo, LAYOUT_FRAGMENTACCOUNTCREATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battle_create, LAYOUT_FRAGMENTBATTLECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battle_create_crop, LAYOUT_FRAGMENTBATTLECREATECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battle_create_method, LAYOUT_FRAGMENTBATTLECREATEMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battle_create_photo, LAYOUT_FRAGMENTBATTLECREATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battle_users, LAYOUT_FRAGMENTBATTLEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battle_view, LAYOUT_FRAGMENTBATTLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_battles, LAYOUT_FRAGMENTBATTLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_bait, LAYOUT_FRAGMENTCATCHCREATEBAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_crop, LAYOUT_FRAGMENTCATCHCREATECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_description_step, LAYOUT_FRAGMENTCATCHCREATEDESCRIPTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_equipment_step, LAYOUT_FRAGMENTCATCHCREATEEQUIPMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_first_step, LAYOUT_FRAGMENTCATCHCREATEFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_map_step, LAYOUT_FRAGMENTCATCHCREATEMAPSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_method_step, LAYOUT_FRAGMENTCATCHCREATEMETHODSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_second_step, LAYOUT_FRAGMENTCATCHCREATESECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_size_step, LAYOUT_FRAGMENTCATCHCREATESIZESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_create_summary_step, LAYOUT_FRAGMENTCATCHCREATESUMMARYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_likes, LAYOUT_FRAGMENTCATCHLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_species_step, LAYOUT_FRAGMENTCATCHSPECIESSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_catch_view, LAYOUT_FRAGMENTCATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_club_capitan_users, LAYOUT_FRAGMENTCLUBCAPITANUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_club_posts_view, LAYOUT_FRAGMENTCLUBPOSTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_club_users, LAYOUT_FRAGMENTCLUBUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_club_view, LAYOUT_FRAGMENTCLUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_diary, LAYOUT_FRAGMENTDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_fishing_kit_view, LAYOUT_FRAGMENTFISHINGKITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_friend_search_new, LAYOUT_FRAGMENTFRIENDSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_kit_create_step, LAYOUT_FRAGMENTKITCREATESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_note_create_crop, LAYOUT_FRAGMENTNOTECREATECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_note_create_description_step, LAYOUT_FRAGMENTNOTECREATEDESCRIPTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_note_create_first_step, LAYOUT_FRAGMENTNOTECREATEFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_note_create_second_step, LAYOUT_FRAGMENTNOTECREATESECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_note_create_summary_step, LAYOUT_FRAGMENTNOTECREATESUMMARYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_note_view, LAYOUT_FRAGMENTNOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_tacklebox_view, LAYOUT_FRAGMENTTACKLEBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_team_create, LAYOUT_FRAGMENTTEAMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_team_create_photo, LAYOUT_FRAGMENTTEAMCREATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_user_view, LAYOUT_FRAGMENTUSERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_user_view_old, LAYOUT_FRAGMENTUSERVIEWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_view_pager_battles, LAYOUT_FRAGMENTVIEWPAGERBATTLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_view_pager_clubs, LAYOUT_FRAGMENTVIEWPAGERCLUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_view_pager_friends, LAYOUT_FRAGMENTVIEWPAGERFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_view_pager_invitations, LAYOUT_FRAGMENTVIEWPAGERINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.fragment_view_pager_ranking, LAYOUT_FRAGMENTVIEWPAGERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_battle_first, LAYOUT_ITEMBATTLEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_battle_leaderboard, LAYOUT_ITEMBATTLELEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_catch, LAYOUT_ITEMCATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_club_first, LAYOUT_ITEMCLUBFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_club_members, LAYOUT_ITEMCLUBMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_fishing_kit_list, LAYOUT_ITEMFISHINGKITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_like_list, LAYOUT_ITEMLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.item_user_first, LAYOUT_ITEMUSERFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.navigation_drawer_header, LAYOUT_NAVIGATIONDRAWERHEADER);
    // Last of the 69 entries. Putting the same R.layout id twice would keep only the later local
    // id, because SparseIntArray.put replaces the value stored under an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valritix.fishapp.R.layout.user_info_view, LAYOUT_USERINFOVIEW);
  }

  /**
   * Builds the binding for local ids 1 to 50. The caller has already mapped the layout id and
   * rejected a null tag, so this method only checks that the tag names the same layout as the id.
   * For id 8, the root view's tag must be exactly "layout/fragment_activity_0", and then a
   * FragmentActivityBindingImpl is built over the given component and view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the compact local id, not the R.layout id. Case labels must be compile-time
    // constants, so the LAYOUT_ fields have to stay static final and distinct.
    switch(internalId) {
      // Each case follows one pattern: compare the tag with the expected string, construct the
      // binding on a match, and throw otherwise. No case falls through to the next one, because
      // every branch either returns or throws.
      case  LAYOUT_COMPONENTFRIENDTOP4: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply fails the comparison and raises no cast error. A null tag never reaches
        // this point, because getDataBinder throws first.
        if ("layout/component_friend_top4_0".equals(tag)) {
          return new ComponentFriendTop4BindingImpl(component, view);
        }
        // Reached when the view was inflated from a different layout than the id claims. For
        // example, a view tagged "layout/component_weather_0" passed with the
        // component_friend_top4 id ends here. The message includes the received tag so the
        // mismatch can be seen.
        throw new IllegalArgumentException("The tag for component_friend_top4 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLIKECOMMENT: {
        if ("layout/component_like_comment_0".equals(tag)) {
          return new ComponentLikeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_like_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTSIMPLEBAR: {
        if ("layout/component_simple_bar_0".equals(tag)) {
          return new ComponentSimpleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_simple_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTWEATHER: {
        if ("layout/component_weather_0".equals(tag)) {
          return new ComponentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEAR: {
        if ("layout/dialog_year_0".equals(tag)) {
          return new DialogYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year is invalid. Received: " + tag);
      }
      // Tags must match in full. "layout/fragment_account_create_photo_0" is not equal to this
      // string, so a longer layout name that starts with a shorter one never matches the shorter
      // layout's case.
      case  LAYOUT_FRAGMENTACCOUNTCREATE: {
        if ("layout/fragment_account_create_0".equals(tag)) {
          return new FragmentAccountCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTCREATEPHOTO: {
        if ("layout/fragment_account_create_photo_0".equals(tag)) {
          return new FragmentAccountCreatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_create_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITY: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLECREATE: {
        if ("layout/fragment_battle_create_0".equals(tag)) {
          return new FragmentBattleCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLECREATECROP: {
        if ("layout/fragment_battle_create_crop_0".equals(tag)) {
          return new FragmentBattleCreateCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_create_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLECREATEMETHOD: {
        if ("layout/fragment_battle_create_method_0".equals(tag)) {
          return new FragmentBattleCreateMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_create_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLECREATEPHOTO: {
        if ("layout/fragment_battle_create_photo_0".equals(tag)) {
          return new FragmentBattleCreatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_create_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLEUSERS: {
        if ("layout/fragment_battle_users_0".equals(tag)) {
          return new FragmentBattleUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLEVIEW: {
        if ("layout/fragment_battle_view_0".equals(tag)) {
          return new FragmentBattleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATTLES: {
        if ("layout/fragment_battles_0".equals(tag)) {
          return new FragmentBattlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_battles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUY: {
        if ("layout/fragment_buy_0".equals(tag)) {
          return new FragmentBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATEBAIT: {
        if ("layout/fragment_catch_create_bait_0".equals(tag)) {
          return new FragmentCatchCreateBaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_bait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATECROP: {
        if ("layout/fragment_catch_create_crop_0".equals(tag)) {
          return new FragmentCatchCreateCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATEDESCRIPTIONSTEP: {
        if ("layout/fragment_catch_create_description_step_0".equals(tag)) {
          return new FragmentCatchCreateDescriptionStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_description_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATEEQUIPMENTSTEP: {
        if ("layout/fragment_catch_create_equipment_step_0".equals(tag)) {
          return new FragmentCatchCreateEquipmentStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_equipment_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATEFIRSTSTEP: {
        if ("layout/fragment_catch_create_first_step_0".equals(tag)) {
          return new FragmentCatchCreateFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_first_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATEMAPSTEP: {
        if ("layout/fragment_catch_create_map_step_0".equals(tag)) {
          return new FragmentCatchCreateMapStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_map_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATEMETHODSTEP: {
        if ("layout/fragment_catch_create_method_step_0".equals(tag)) {
          return new FragmentCatchCreateMethodStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_method_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATESECONDSTEP: {
        if ("layout/fragment_catch_create_second_step_0".equals(tag)) {
          return new FragmentCatchCreateSecondStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_second_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATESIZESTEP: {
        if ("layout/fragment_catch_create_size_step_0".equals(tag)) {
          return new FragmentCatchCreateSizeStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_size_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHCREATESUMMARYSTEP: {
        if ("layout/fragment_catch_create_summary_step_0".equals(tag)) {
          return new FragmentCatchCreateSummaryStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_create_summary_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHLIKES: {
        if ("layout/fragment_catch_likes_0".equals(tag)) {
          return new FragmentCatchLikesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_likes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHSPECIESSTEP: {
        if ("layout/fragment_catch_species_step_0".equals(tag)) {
          return new FragmentCatchSpeciesStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_species_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATCHVIEW: {
        if ("layout/fragment_catch_view_0".equals(tag)) {
          return new FragmentCatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBCAPITANUSERS: {
        if ("layout/fragment_club_capitan_users_0".equals(tag)) {
          return new FragmentClubCapitanUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_capitan_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBPOSTSVIEW: {
        if ("layout/fragment_club_posts_view_0".equals(tag)) {
          return new FragmentClubPostsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_posts_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBUSERS: {
        if ("layout/fragment_club_users_0".equals(tag)) {
          return new FragmentClubUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUBVIEW: {
        if ("layout/fragment_club_view_0".equals(tag)) {
          return new FragmentClubViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPIMAGE: {
        if ("layout/fragment_crop_image_0".equals(tag)) {
          return new FragmentCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIARY: {
        if ("layout/fragment_diary_0".equals(tag)) {
          return new FragmentDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFISHINGKITVIEW: {
        if ("layout/fragment_fishing_kit_view_0".equals(tag)) {
          return new FragmentFishingKitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fishing_kit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSEARCHNEW: {
        if ("layout/fragment_friend_search_new_0".equals(tag)) {
          return new FragmentFriendSearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_search_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKITCREATESTEP: {
        if ("layout/fragment_kit_create_step_0".equals(tag)) {
          return new FragmentKitCreateStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kit_create_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTECREATECROP: {
        if ("layout/fragment_note_create_crop_0".equals(tag)) {
          return new FragmentNoteCreateCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_create_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTECREATEDESCRIPTIONSTEP: {
        if ("layout/fragment_note_create_description_step_0".equals(tag)) {
          return new FragmentNoteCreateDescriptionStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_create_description_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTECREATEFIRSTSTEP: {
        if ("layout/fragment_note_create_first_step_0".equals(tag)) {
          return new FragmentNoteCreateFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_create_first_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTECREATESECONDSTEP: {
        if ("layout/fragment_note_create_second_step_0".equals(tag)) {
          return new FragmentNoteCreateSecondStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_create_second_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTECREATESUMMARYSTEP: {
        if ("layout/fragment_note_create_summary_step_0".equals(tag)) {
          return new FragmentNoteCreateSummaryStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_create_summary_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTEVIEW: {
        if ("layout/fragment_note_view_0".equals(tag)) {
          return new FragmentNoteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTACKLEBOXVIEW: {
        if ("layout/fragment_tacklebox_view_0".equals(tag)) {
          return new FragmentTackleboxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tacklebox_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMCREATE: {
        if ("layout/fragment_team_create_0".equals(tag)) {
          return new FragmentTeamCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_create is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case in this switch, such as 51 to 69. getDataBinder's
    // group division never sends those ids here, so a null result from this line means a constant
    // has been placed in the wrong helper.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for local ids 51 to 69. For id 61 the
   * tag must be "layout/item_catch_0", and the result is an ItemCatchBindingImpl. If the same id
   * arrives with the tag "layout/item_comment_0", the call throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this group, id 51. Local ids below 51 have no case here and would fall
      // through to the null return at the end.
      case  LAYOUT_FRAGMENTTEAMCREATEPHOTO: {
        if ("layout/fragment_team_create_photo_0".equals(tag)) {
          return new FragmentTeamCreatePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_create_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERVIEW: {
        if ("layout/fragment_user_view_0".equals(tag)) {
          return new FragmentUserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERVIEWOLD: {
        if ("layout/fragment_user_view_old_0".equals(tag)) {
          return new FragmentUserViewOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_view_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERBATTLES: {
        if ("layout/fragment_view_pager_battles_0".equals(tag)) {
          return new FragmentViewPagerBattlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager_battles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERCLUBS: {
        if ("layout/fragment_view_pager_clubs_0".equals(tag)) {
          return new FragmentViewPagerClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager_clubs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERFRIENDS: {
        if ("layout/fragment_view_pager_friends_0".equals(tag)) {
          return new FragmentViewPagerFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERINVITATIONS: {
        if ("layout/fragment_view_pager_invitations_0".equals(tag)) {
          return new FragmentViewPagerInvitationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager_invitations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGERRANKING: {
        if ("layout/fragment_view_pager_ranking_0".equals(tag)) {
          return new FragmentViewPagerRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLEFIRST: {
        if ("layout/item_battle_first_0".equals(tag)) {
          return new ItemBattleFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATTLELEADERBOARD: {
        if ("layout/item_battle_leaderboard_0".equals(tag)) {
          return new ItemBattleLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battle_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATCH: {
        if ("layout/item_catch_0".equals(tag)) {
          return new ItemCatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLUBFIRST: {
        if ("layout/item_club_first_0".equals(tag)) {
          return new ItemClubFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLUBMEMBERS: {
        if ("layout/item_club_members_0".equals(tag)) {
          return new ItemClubMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFISHINGKITLIST: {
        if ("layout/item_fishing_kit_list_0".equals(tag)) {
          return new ItemFishingKitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fishing_kit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKELIST: {
        if ("layout/item_like_list_0".equals(tag)) {
          return new ItemLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERFIRST: {
        if ("layout/item_user_first_0".equals(tag)) {
          return new ItemUserFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_first is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERHEADER: {
        if ("layout/navigation_drawer_header_0".equals(tag)) {
          return new NavigationDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_header is invalid. Received: " + tag);
      }
      // Local id 69, the highest. A layout added after it would get id 70, and its case would
      // belong in this switch, because (70 - 1) / 50 is still 1.
      case  LAYOUT_USERINFOVIEW: {
        if ("layout/user_info_view_0".equals(tag)) {
          return new UserInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_info_view is invalid. Received: " + tag);
      }
    }
    // As in the first helper, null comes back only when no case matches the id.
    return null;
  }

  /**
   * Entry point for a single root view. A layout id missing from the table gives null. A known id
   * requires a tag on the root view, and that tag must match the layout. Example:
   * R.layout.item_catch maps to local id 61, the tag is read, (61 - 1) / 50 = 1 picks
   * internalGetViewDataBinding1, and that helper builds an ItemCatchBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. For 0 the method skips the tag check and returns
    // null, so an unknown layout never throws, even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The helpers compare this root-view tag against the expected "layout/<name>_0" string for
      // the layout.
      final Object tag = view.getTag();
      // Checked before dispatch, so a missing tag is reported as its own RuntimeException and not
      // as a tag mismatch inside a helper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Covers local ids 1 to 50: for id 1, (1 - 1) / 50 = 0, and for id 50, 49 / 50 = 0.
        // Integer division truncates, and subtracting one first keeps id 50 in this group instead
        // of the next.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers local ids 51 to 69: (51 - 1) / 50 = 1 and (69 - 1) / 50 = 1. An id of 101 or more
        // would give 2, which has no case, and the method would then return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts and for any group number that has no case.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array gives null at once. For a
   * known layout id, the first view must carry a tag. The switch below has no cases, so once that
   * check passes the method returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null and does not throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views in the array are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves this switch at once for every local id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string such as "layout/item_catch_0" into
   * R.layout.item_catch. Returns 0 for a null tag and for any tag not in InnerLayoutIdLookup. So 0
   * means "not found" here, the same convention INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched. HashMap.get would accept a null key but find
    // nothing here, so this check skips the lookup, and on a first call it also skips building the
    // nested class's table.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. So the 69-entry
    // map is built on the first getLayoutId call, not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Returning tmpVal directly for an unknown
    // tag such as "layout/unknown_0" would throw NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for an integer id; for example, 9 gives "likeCount" and 176 gives
   * "showEquipment". An id with no entry, such as 177 or any negative number, gives null, because
   * SparseArray.get returns null for a missing key. No default string is put in its place.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here runs InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: a single mapper from the base-adapters package.
   * Each call creates a new list and a new instance, so a caller that changes the returned list
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class, it is
   * initialized on the first access to sKeys, separately from the outer class's static block.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 178, one more than the 177 keys from 0 to 176 put below. SparseArray
     * grows if more entries are added, so this number only sets the starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      // Keys run from 0 upward with no gaps, but the names follow no alphabetical or grouped
      // order, so related names can sit far apart.
      sKeys.put(0, "_all");
      sKeys.put(1, "showEmptyInfo");
      sKeys.put(2, "teamName");
      sKeys.put(3, "saveClickable");
      sKeys.put(4, "showBaitSection");
      sKeys.put(5, "endDate");
      sKeys.put(6, "clubName");
      sKeys.put(7, "headerModel");
      sKeys.put(8, "showChangeCapitanButton");
      sKeys.put(9, "likeCount");
      sKeys.put(10, "tackleBoxViewModel");
      sKeys.put(11, "catchPhotoUrl");
      sKeys.put(12, "birthdayText");
      sKeys.put(13, "goldBattles");
      sKeys.put(14, "seconds");
      sKeys.put(15, "isCommented");
      sKeys.put(16, "baitPhotoUrl");
      sKeys.put(17, "selectedYear");
      sKeys.put(18, "showDeleteButton");
      sKeys.put(19, "showTabsNames");
      sKeys.put(20, "silverBattles");
      sKeys.put(21, "baitBrandName");
      sKeys.put(22, "bronzeBattles");
      sKeys.put(23, "noteViewModel");
      sKeys.put(24, "catchCreationModel");
      sKeys.put(25, "showInvitation");
      sKeys.put(26, "showNotesButton");
      sKeys.put(27, "flagResId");
      sKeys.put(28, "showElement");
      sKeys.put(29, "victoryBy");
      sKeys.put(30, "followersCount");
      sKeys.put(31, "showFollow");
      sKeys.put(32, "battlePhotoUrl");
      sKeys.put(33, "isBkPicture");
      sKeys.put(34, "timerText");
      sKeys.put(35, "isBgPicture");
      sKeys.put(36, "isRequestList");
      sKeys.put(37, "startDate");
      sKeys.put(38, "ongoingIcon");
      sKeys.put(39, "fishName");
      sKeys.put(40, "notePhotoUrl");
      sKeys.put(41, "gender");
      sKeys.put(42, "catchViewModelWeather");
      sKeys.put(43, "fishingLineLink");
      sKeys.put(44, "rewardVisible");
      sKeys.put(45, "kitViewModel");
      sKeys.put(46, "itemCatchModel");
      sKeys.put(47, "yearChooserModel");
      sKeys.put(48, "fishingLineTypeName");
      sKeys.put(49, "showAddToFriend");
      sKeys.put(50, "isPrivateOwner");
      sKeys.put(51, "fishingRodModelName");
      sKeys.put(52, "showAddButton");
      sKeys.put(53, "showReelType");
      sKeys.put(54, "isDescription");
      sKeys.put(55, "showRodType");
      sKeys.put(56, "showYoutubeSection");
      sKeys.put(57, "showLine");
      sKeys.put(58, "saveToTackleBox");
      sKeys.put(59, "battleCreateMethodModelView");
      sKeys.put(60, "isBaitPicture");
      sKeys.put(61, "additionalButtonIcon");
      sKeys.put(62, "fishingKitItemViewModel");
      sKeys.put(63, "nameAndSizes");
      sKeys.put(64, "reelModelName");
      sKeys.put(65, "activityModel");
      sKeys.put(66, "facebook");
      sKeys.put(67, "returnButtonIcon");
      sKeys.put(68, "isPhoto");
      sKeys.put(69, "team");
      sKeys.put(70, "battleInviteViewModel");
      sKeys.put(71, "catchViewMenuModel");
      sKeys.put(72, "showJoinButton");
      sKeys.put(73, "globalRanking");
      sKeys.put(74, "endHour");
      sKeys.put(75, "fishingRodTypeName");
      sKeys.put(76, "buyViewModel");
      sKeys.put(77, "publishButtonAvailable");
      sKeys.put(78, "isPicture");
      // friendTop4 has id 79, while friendTop40, friendTop41, friendTop42 and friendTop43 have
      // 117, 123, 122 and 125. The ids follow no pattern in the names, so one id cannot be worked
      // out from another by arithmetic.
      sKeys.put(79, "friendTop4");
      sKeys.put(80, "startHour");
      sKeys.put(81, "fishingLineBrandName");
      sKeys.put(82, "days");
      sKeys.put(83, "showReel");
      sKeys.put(84, "battleType");
      sKeys.put(85, "friendsMasterViewModel");
      sKeys.put(86, "teamCreateViewModel");
      sKeys.put(87, "showDetails");
      sKeys.put(88, "countryRanking");
      sKeys.put(89, "spotName");
      sKeys.put(90, "userMainViewModel");
      sKeys.put(91, "showBait");
      sKeys.put(92, "commandCount");
      sKeys.put(93, "isMember");
      sKeys.put(94, "clubMembersViewModel");
      sKeys.put(95, "isBgPhoto");
      sKeys.put(96, "userPhotoUrl");
      sKeys.put(97, "messageResId");
      sKeys.put(98, "fishingLineModelName");
      // additionalButtonIcon3 has the lower id, 99, and additionalButtonIcon2 has 100; this is
      // another case where a name's suffix says nothing about its id.
      sKeys.put(99, "additionalButtonIcon3");
      sKeys.put(100, "additionalButtonIcon2");
      sKeys.put(101, "mapViewModel");
      sKeys.put(102, "clubMainViewModel");
      sKeys.put(103, "clubViewModel");
      sKeys.put(104, "noteSummaryStepViewModel");
      sKeys.put(105, "reelBrandName");
      sKeys.put(106, "summaryPoints");
      sKeys.put(107, "descriptionViewModel");
      sKeys.put(108, "showFollowButton");
      sKeys.put(109, "battleViewModel");
      sKeys.put(110, "minutes");
      sKeys.put(111, "isLiked");
      sKeys.put(112, "reelTypeName");
      sKeys.put(113, "creationDate");
      sKeys.put(114, "battlesFragmentViewModel");
      sKeys.put(115, "bellResId");
      sKeys.put(116, "capitanPhotoUrl");
      sKeys.put(117, "friendTop40");
      sKeys.put(118, "showRod");
      sKeys.put(119, "createAccountViewModel");
      sKeys.put(120, "showAddToTackle");
      sKeys.put(121, "userViewModel");
      sKeys.put(122, "friendTop42");
      sKeys.put(123, "friendTop41");
      sKeys.put(124, "speciesStepViewModel");
      sKeys.put(125, "friendTop43");
      sKeys.put(126, "fishingRodLink");
      sKeys.put(127, "shortUserInfoViewModel");
      sKeys.put(128, "name");
      sKeys.put(129, "countryName");
      sKeys.put(130, "reelLink");
      sKeys.put(131, "noteCreationFirstStepViewModel");
      sKeys.put(132, "showTitles");
      sKeys.put(133, "youtube");
      sKeys.put(134, "leaderViewModel");
      sKeys.put(135, "summaryStepViewModel");
      sKeys.put(136, "isMyProfile");
      sKeys.put(137, "tackleboxCount");
      sKeys.put(138, "noteViewMenuModel");
      sKeys.put(139, "description");
      sKeys.put(140, "technique");
      sKeys.put(141, "isOnline");
      sKeys.put(142, "teamPhotoUrl");
      sKeys.put(143, "bgPhotoUrl");
      sKeys.put(144, "likeViewModel");
      sKeys.put(145, "commentsViewModel");
      sKeys.put(146, "catchCreateEquipmentViewModel");
      sKeys.put(147, "photoUrl");
      sKeys.put(148, "isCreateButtonAvailable");
      sKeys.put(149, "heaviestFish");
      sKeys.put(150, "teamBkPhotoUrl");
      sKeys.put(151, "createKitViewModel");
      sKeys.put(152, "userPhotoFileName");
      sKeys.put(153, "noteDescriptionViewModel");
      sKeys.put(154, "showImageLoadProgress");
      sKeys.put(155, "futureIcon");
      sKeys.put(156, "isFriend");
      sKeys.put(157, "fishingRodBrandName");
      sKeys.put(158, "owner");
      sKeys.put(159, "hours");
      sKeys.put(160, "fromMenu");
      sKeys.put(161, "baitLink");
      sKeys.put(162, "longestFish");
      sKeys.put(163, "catchViewModel");
      sKeys.put(164, "methodName");
      sKeys.put(165, "simpleBarViewModel");
      sKeys.put(166, "friendsCount");
      sKeys.put(167, "followed");
      sKeys.put(168, "baitModelName");
      sKeys.put(169, "sizeStepModel");
      sKeys.put(170, "battleCreateViewModel");
      sKeys.put(171, "commentViewModel");
      sKeys.put(172, "isEdit");
      sKeys.put(173, "battlesCount");
      sKeys.put(174, "baitTypeName");
      sKeys.put(175, "endedIcon");
      // Highest key, 176; convertBrIdToString returns null for any id above it.
      sKeys.put(176, "showEquipment");
    }
  }

  /**
   * Backs getLayoutId. Its keys are the same tag strings the two switch helpers test, and each
   * maps to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id. Chained together,
   * tag to R.layout id here and R.layout id to local id there follow the same path getDataBinder
   * takes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap, not a SparseArray, because the keys are strings. The initial capacity of 69 is
     * the number of entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must be spelled exactly as in the helpers' equals checks. A tag changed in only
      // one place would make getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/component_friend_top4_0", pl.valritix.fishapp.R.layout.component_friend_top4);
      sKeys.put("layout/component_like_comment_0", pl.valritix.fishapp.R.layout.component_like_comment);
      sKeys.put("layout/component_simple_bar_0", pl.valritix.fishapp.R.layout.component_simple_bar);
      sKeys.put("layout/component_weather_0", pl.valritix.fishapp.R.layout.component_weather);
      sKeys.put("layout/dialog_year_0", pl.valritix.fishapp.R.layout.dialog_year);
      sKeys.put("layout/fragment_account_create_0", pl.valritix.fishapp.R.layout.fragment_account_create);
      sKeys.put("layout/fragment_account_create_photo_0", pl.valritix.fishapp.R.layout.fragment_account_create_photo);
      sKeys.put("layout/fragment_activity_0", pl.valritix.fishapp.R.layout.fragment_activity);
      sKeys.put("layout/fragment_battle_create_0", pl.valritix.fishapp.R.layout.fragment_battle_create);
      sKeys.put("layout/fragment_battle_create_crop_0", pl.valritix.fishapp.R.layout.fragment_battle_create_crop);
      sKeys.put("layout/fragment_battle_create_method_0", pl.valritix.fishapp.R.layout.fragment_battle_create_method);
      sKeys.put("layout/fragment_battle_create_photo_0", pl.valritix.fishapp.R.layout.fragment_battle_create_photo);
      sKeys.put("layout/fragment_battle_users_0", pl.valritix.fishapp.R.layout.fragment_battle_users);
      sKeys.put("layout/fragment_battle_view_0", pl.valritix.fishapp.R.layout.fragment_battle_view);
      sKeys.put("layout/fragment_battles_0", pl.valritix.fishapp.R.layout.fragment_battles);
      sKeys.put("layout/fragment_buy_0", pl.valritix.fishapp.R.layout.fragment_buy);
      sKeys.put("layout/fragment_catch_create_bait_0", pl.valritix.fishapp.R.layout.fragment_catch_create_bait);
      sKeys.put("layout/fragment_catch_create_crop_0", pl.valritix.fishapp.R.layout.fragment_catch_create_crop);
      sKeys.put("layout/fragment_catch_create_description_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_description_step);
      sKeys.put("layout/fragment_catch_create_equipment_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_equipment_step);
      sKeys.put("layout/fragment_catch_create_first_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_first_step);
      sKeys.put("layout/fragment_catch_create_map_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_map_step);
      sKeys.put("layout/fragment_catch_create_method_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_method_step);
      sKeys.put("layout/fragment_catch_create_second_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_second_step);
      sKeys.put("layout/fragment_catch_create_size_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_size_step);
      sKeys.put("layout/fragment_catch_create_summary_step_0", pl.valritix.fishapp.R.layout.fragment_catch_create_summary_step);
      sKeys.put("layout/fragment_catch_likes_0", pl.valritix.fishapp.R.layout.fragment_catch_likes);
      sKeys.put("layout/fragment_catch_species_step_0", pl.valritix.fishapp.R.layout.fragment_catch_species_step);
      sKeys.put("layout/fragment_catch_view_0", pl.valritix.fishapp.R.layout.fragment_catch_view);
      sKeys.put("layout/fragment_club_capitan_users_0", pl.valritix.fishapp.R.layout.fragment_club_capitan_users);
      sKeys.put("layout/fragment_club_posts_view_0", pl.valritix.fishapp.R.layout.fragment_club_posts_view);
      sKeys.put("layout/fragment_club_users_0", pl.valritix.fishapp.R.layout.fragment_club_users);
      sKeys.put("layout/fragment_club_view_0", pl.valritix.fishapp.R.layout.fragment_club_view);
      sKeys.put("layout/fragment_comments_0", pl.valritix.fishapp.R.layout.fragment_comments);
      sKeys.put("layout/fragment_crop_image_0", pl.valritix.fishapp.R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_diary_0", pl.valritix.fishapp.R.layout.fragment_diary);
      sKeys.put("layout/fragment_fishing_kit_view_0", pl.valritix.fishapp.R.layout.fragment_fishing_kit_view);
      sKeys.put("layout/fragment_friend_search_new_0", pl.valritix.fishapp.R.layout.fragment_friend_search_new);
      sKeys.put("layout/fragment_kit_create_step_0", pl.valritix.fishapp.R.layout.fragment_kit_create_step);
      sKeys.put("layout/fragment_map_0", pl.valritix.fishapp.R.layout.fragment_map);
      sKeys.put("layout/fragment_note_create_crop_0", pl.valritix.fishapp.R.layout.fragment_note_create_crop);
      sKeys.put("layout/fragment_note_create_description_step_0", pl.valritix.fishapp.R.layout.fragment_note_create_description_step);
      sKeys.put("layout/fragment_note_create_first_step_0", pl.valritix.fishapp.R.layout.fragment_note_create_first_step);
      sKeys.put("layout/fragment_note_create_second_step_0", pl.valritix.fishapp.R.layout.fragment_note_create_second_step);
      sKeys.put("layout/fragment_note_create_summary_step_0", pl.valritix.fishapp.R.layout.fragment_note_create_summary_step);
      sKeys.put("layout/fragment_note_view_0", pl.valritix.fishapp.R.layout.fragment_note_view);
      sKeys.put("layout/fragment_notifications_0", pl.valritix.fishapp.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_settings_0", pl.valritix.fishapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_tacklebox_view_0", pl.valritix.fishapp.R.layout.fragment_tacklebox_view);
      sKeys.put("layout/fragment_team_create_0", pl.valritix.fishapp.R.layout.fragment_team_create);
      sKeys.put("layout/fragment_team_create_photo_0", pl.valritix.fishapp.R.layout.fragment_team_create_photo);
      sKeys.put("layout/fragment_user_view_0", pl.valritix.fishapp.R.layout.fragment_user_view);
      sKeys.put("layout/fragment_user_view_old_0", pl.valritix.fishapp.R.layout.fragment_user_view_old);
      sKeys.put("layout/fragment_view_pager_battles_0", pl.valritix.fishapp.R.layout.fragment_view_pager_battles);
      sKeys.put("layout/fragment_view_pager_clubs_0", pl.valritix.fishapp.R.layout.fragment_view_pager_clubs);
      sKeys.put("layout/fragment_view_pager_friends_0", pl.valritix.fishapp.R.layout.fragment_view_pager_friends);
      sKeys.put("layout/fragment_view_pager_invitations_0", pl.valritix.fishapp.R.layout.fragment_view_pager_invitations);
      sKeys.put("layout/fragment_view_pager_ranking_0", pl.valritix.fishapp.R.layout.fragment_view_pager_ranking);
      sKeys.put("layout/item_battle_first_0", pl.valritix.fishapp.R.layout.item_battle_first);
      sKeys.put("layout/item_battle_leaderboard_0", pl.valritix.fishapp.R.layout.item_battle_leaderboard);
      sKeys.put("layout/item_catch_0", pl.valritix.fishapp.R.layout.item_catch);
      sKeys.put("layout/item_club_first_0", pl.valritix.fishapp.R.layout.item_club_first);
      sKeys.put("layout/item_club_members_0", pl.valritix.fishapp.R.layout.item_club_members);
      sKeys.put("layout/item_comment_0", pl.valritix.fishapp.R.layout.item_comment);
      sKeys.put("layout/item_fishing_kit_list_0", pl.valritix.fishapp.R.layout.item_fishing_kit_list);
      sKeys.put("layout/item_like_list_0", pl.valritix.fishapp.R.layout.item_like_list);
      sKeys.put("layout/item_user_first_0", pl.valritix.fishapp.R.layout.item_user_first);
      sKeys.put("layout/navigation_drawer_header_0", pl.valritix.fishapp.R.layout.navigation_drawer_header);
      // Last of the 69 entries, the reverse of the user_info_view line in the outer static block.
      sKeys.put("layout/user_info_view_0", pl.valritix.fishapp.R.layout.user_info_view);
    }
  }
}

/*
 * Tests the battle screens end to end. Each test seeds users, battles, catches, friendships or
 * dictionaries through FishBackend or its HTTP API, logs in through the UI as the user with id ME,
 * and then drives the battle lists, creation form, battle view, participant list and invite flows.
 * It checks both what the screens show and what the backend stored. Battle times are
 * yyyyMMddHHmmss numbers counted from the current UTC time, so whether a battle is ongoing, future
 * or ended follows from its day offsets. The private helpers force a RecyclerView layout before
 * searching rows by text, read the latest MaterialDialog's content, and open battles either from a
 * list or by navigating as a notification does.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.fragment.battles.BattleCreateFragment;
import pl.valritix.fishapp.view.fragment.battles.BattleInviteMasterFragment;
import pl.valritix.fishapp.view.fragment.battles.BattleUsersFragment;
import pl.valritix.fishapp.view.fragment.battles.BattleViewFragment;
import pl.valritix.fishapp.view.fragment.battles.BattlesFragment;
import pl.valritix.fishapp.view.fragment.battles.BattlesMasterFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

/** J32-J39: battles. */
public class BattlesTest extends AppTestBase {

    /**
     * The _id in ME_JSON. Member lists fetched from the backend are searched for this string.
     */
    private static final String ME = "a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    /**
     * The _id of the second seeded user. It is used in invitations, profile navigation and
     * membership checks.
     */
    private static final String BOB = "b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0";
    private static final String CUP = "c0c0c0c0c0c0c0c0c0c0c0c0c0c0c0c0";
    private static final String CUP2 = "d0d0d0d0d0d0d0d0d0d0d0d0d0d0d0d0";

    private void seedUsers() {
        // Both users share PASSWORD, so backendToken works for either mail.
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"_id\":\"" + BOB + "\",\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
    }

    /** A battle as its owner creates it through the backend; times in days from now. */
    private static void battle(String ownerMail, String uuid, String name, int visibility, int startDays, int endDays) throws Exception {
        // The competeBy value 0 is the longest-fish criterion.
        battle(ownerMail, uuid, name, visibility, startDays, endDays, 0);
    }

    /** competeBy: 0 longest fish, 2 total weight, 3 total length (CompeteBy). */
    private static void battle(String ownerMail, String uuid, String name, int visibility, int startDays, int endDays, int competeBy) throws Exception {
        // Creates the battle with the owner's own token. The JSON is built by concatenation, so
        // the name must hold no quotes or backslashes. The fixed localization and rules texts are
        // what the battle view and its rules dialog later show.
        backendCall("POST", "/battles/battle", backendToken(ownerMail), "{\"uuid\":\"" + uuid + "\",\"name\":\"" + name + "\",\"visibility\":" + visibility
                + ",\"startTime\":" + stamp(startDays * 24) + ",\"endTime\":" + stamp(endDays * 24) + ",\"competeBy\":" + competeBy + ","
                + "\"localization\":\"Lake Wigry\",\"rules\":\"Longest pike wins\",\"reward\":true,\"methods\":[],\"speciesList\":[]}");
    }

    private static long stamp(int hours) {
        // Shifts the current UTC time by the given hours, formats it as 14 digits and reads them
        // back as one long. For example, battle(..., -1, 2) passes stamp(-24) and stamp(48): the
        // same clock time one day back and two days ahead.
        return Long.parseLong(LocalDateTime.now(ZoneOffset.UTC).plusHours(hours).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
    }

    // ---- J32 browse ---------------------------------------------------------------------------

    @Test
    public void j32_browseBattles() throws Exception {
        seedUsers();
        // Spring Cup started a day ago and ends in two days, so it is ongoing. Autumn Cup starts
        // in three days, so it is future.
        battle(EMAIL, CUP, "Spring Cup", 0, -1, 2);
        battle(EMAIL, CUP2, "Autumn Cup", 0, 3, 5);
        battle(BOB_MAIL, "e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0", "Bob Open", 0, -1, 2);
        // This owner has no _id in the JSON and the country DE, so the battle only shows once the
        // country filter is DE.
        FishBackend.addUser("carl@example.com", PASSWORD, "{\"firstName\":\"Carl\",\"surname\":\"Fox\",\"country\":\"DE\"}");
        battle("carl@example.com", "f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0f0", "Berlin Cup", 0, -1, 2);
        loginAsSeededUser(ME_JSON);
        navigate(R.id.action_global_battlesMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof BattlesMasterFragment);

        // Tab 0 lists the logged-in user's own battles. Its ongoing section starts expanded, while
        // the future section fills only after its header is tapped.
        View my = tab(0).getView();
        assertTrue("ongoing list open", ((com.github.aakira.expandablelayout.ExpandableLinearLayout) my.findViewById(R.id.battles_ongoing_expandable)).isExpanded());
        RecyclerView ongoing = my.findViewById(R.id.battles_ongoing_recycler_view);
        assertNotNull(row(ongoing, "Spring Cup"));
        assertNull(row(ongoing, "Autumn Cup"));
        assertNull("not my battle", row(ongoing, "Bob Open"));
        // The future list is read only after this tap and idle, which expand that section.
        my.findViewById(R.id.battles_future_btn_layout).performClick();
        idle();
        assertNotNull(row(my.findViewById(R.id.battles_future_recycler_view), "Autumn Cup"));

        ((ViewPager) current().getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        // Tab 2 filters by owner country and starts on PL here. It must hold the two PL owners'
        // ongoing battles, Spring Cup and Bob Open. Autumn Cup is not yet started, and Berlin Cup
        // is owned by a DE account.
        RecyclerView country = tab(2).getView().findViewById(R.id.battles_ongoing_recycler_view);
        assertNotNull("country tab", row(country, "Bob Open"));
        assertEquals("Polish owners' ongoing battles, once each", 2, country.getAdapter().getItemCount());

        android.widget.Spinner spinner = tab(2).getView().findViewById(R.id.user_ranking_country_spinner);
        // The index in the sorted code list is the spinner's item position, and selecting it
        // reloads the list for DE.
        spinner.setSelection(pl.valritix.fishapp.util.LocaleUtil.getSortedCountryCodes().indexOf("DE"));
        idle();
        assertNotNull(row(country, "Berlin Cup"));
        assertNull("only German owners' battles", row(country, "Bob Open"));
    }

    // ---- J33 create ---------------------------------------------------------------------------

    @Test
    public void j33_createBattle() throws Exception {
        // Gives the form one method, id 1, and one species, id 5. The stored methods [1] and
        // speciesList [5] come from these ids.
        seedDictionaries();
        loginAsSeededUser(ME_JSON);
        // The longer quiet period lets the dictionary loads after login finish before the form
        // reads them.
        idle(500);
        openCreateForm();
        // Form fields are addressed by child index: 3 name, 6 location, 7 and 9 start and end
        // date, 11 methods, 12 species, 20 a switch, 21 create. Any change to the layout shifts
        // these indexes.
        ViewGroup f = form();
        ((EditText) f.getChildAt(3)).setText("Pike Masters");
        ((EditText) f.getChildAt(6)).setText("Lake Wigry");
        pickDate(f.getChildAt(7), 1);
        pickDate(f.getChildAt(9), 3);
        // Opens the methods list. next_button confirms and returns to the form, which is then read
        // again because its view is new.
        f.getChildAt(11).performClick();
        idle();
        row(current().getView().findViewById(R.id.items_list_recycler_view), "Spinning").performClick();
        click(R.id.next_button);
        f = form();
        f.getChildAt(12).performClick();
        idle();
        // The species picker is the newest dialog. Its list gets laid out so that its rows exist
        // before one is tapped.
        MaterialDialog species = (MaterialDialog) ShadowDialog.getLatestDialog();
        layout(species.getRecyclerView());
        withText(species.getRecyclerView(), "Pike").performClick();
        species.getActionButton(DialogAction.POSITIVE).performClick();
        ((CompoundButton) f.getChildAt(20)).setChecked(false);
        f.getChildAt(21).performClick();
        idle();

        // The creation went through the app's own request, so ownerUuid must be the logged-in
        // user's id.
        JsonObject stored = FishBackend.stored("battles").get(0);
        assertEquals("Pike Masters", stored.get("name").getAsString());
        assertEquals("Lake Wigry", stored.get("localization").getAsString());
        assertEquals(ME, stored.get("ownerUuid").getAsString());
        assertEquals("[1]", stored.get("methods").toString());
        assertEquals("[5]", stored.get("speciesList").toString());
        // Confirming the success dialog must open the new battle's view.
        assertEquals(activity.getString(R.string.your_battle_has_been_created), dialogText());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleViewFragment);
        assertNotNull(withText(current().getView(), "Pike Masters"));
    }

    @Test
    public void j33_createBattleValidatesTheForm() throws Exception {
        seedDictionaries();
        loginAsSeededUser(ME_JSON);
        idle(500);
        openCreateForm();
        ViewGroup f = form();
        ((CompoundButton) f.getChildAt(20)).setChecked(false);
        f.getChildAt(21).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_battle_name_not_empty), dialogText());

        ((EditText) f.getChildAt(3)).setText("Pike Masters");
        f.getChildAt(21).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_battle_empty_dates), dialogText());

        // A start three days ahead and an end one day ahead break the start-before-end rule, and
        // the end is then moved to four days.
        pickDate(f.getChildAt(7), 3);
        pickDate(f.getChildAt(9), 1);
        f.getChildAt(21).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_battle_start_date_before_end), dialogText());

        pickDate(f.getChildAt(9), 4);
        f.getChildAt(21).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_battle_empty_localization), dialogText());

        ((EditText) f.getChildAt(6)).setText("Lake Wigry");
        f.getChildAt(21).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_battle_create_no_species), dialogText());
        // Every attempt was refused, so nothing was stored and the form is still shown.
        assertTrue(FishBackend.stored("battles").isEmpty());
        assertTrue(current() instanceof BattleCreateFragment);
    }

    // ---- J34 view -----------------------------------------------------------------------------

    @Test
    public void j34_viewBattle() throws Exception {
        seedUsers();
        battle(BOB_MAIL, CUP, "Bob Open", 0, -1, 2);
        // The logged-in user joins through the API so the battle appears on their own ongoing
        // list.
        backendCall("POST", "/battles/battle/" + CUP + "/join", backendToken(EMAIL), null);
        // A catch of 80 cm by the owner and one of 60 cm by the member, each 2.0 kg and caught an
        // hour ago, so both fall inside the battle.
        catchOf(BOB_MAIL, "f1f1f1f1f1f1f1f1f1f1f1f1f1f1f1f1", 80);
        catchOf(EMAIL, "f2f2f2f2f2f2f2f2f2f2f2f2f2f2f2f2", 60);
        loginAsSeededUser(ME_JSON);
        openFromMyList("Bob Open");

        View header = header();
        assertNotNull(withText(header, "Longest pike wins"));
        assertNotNull("captain", withText(header, "Bob Ray"));
        // The board is ranked by the longest fish, so the owner's 80 cm comes before the member's
        // 60 cm.
        RecyclerView board = header.findViewById(R.id.battle_view_leaderboard_recycler);
        layout(board);
        assertEquals(2, board.getAdapter().getItemCount());
        assertNotNull(withText(board.getChildAt(0), "Bob Ray"));
        assertNotNull(withText(board.getChildAt(1), "Ann Lee"));
        // The catches list counts its header row as well as the two catches.
        assertEquals("header + 2 catches", 3, ((RecyclerView) current().getView().findViewById(R.id.catches_recycler_view)).getAdapter().getItemCount());

        header.findViewById(R.id.battle_view_rules_btn).performClick();
        idle();
        // The rules dialog shows the localization that battle() stored.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("Lake Wigry", ((TextView) rules.findViewById(R.id.battle_rules_location_value)).getText().toString());
    }

    /** A total-weight battle scores in kg and a total-length one in cm. */
    @Test
    public void j34_leaderboardTotalsTakeTheirCriterionsUnit() throws Exception {
        // Both catches belong to the owner: 2.0 kg plus 2.0 kg gives 4 kg on the weight cup, and
        // 80 cm plus 60 cm gives 140 cm on the length cup. The top row is the owner's in both.
        seedUsers();
        battle(BOB_MAIL, CUP, "Weight Cup", 0, -1, 2, 2);
        battle(BOB_MAIL, CUP2, "Length Cup", 0, -1, 2, 3);
        // Joining both makes each cup show on the logged-in user's ongoing list.
        for (String cup : new String[]{CUP, CUP2}) backendCall("POST", "/battles/battle/" + cup + "/join", backendToken(EMAIL), null);
        catchOf(BOB_MAIL, "f1f1f1f1f1f1f1f1f1f1f1f1f1f1f1f1", 80);
        catchOf(BOB_MAIL, "f2f2f2f2f2f2f2f2f2f2f2f2f2f2f2f2", 60);
        loginAsSeededUser(ME_JSON);

        String[][] expected = {{"Weight Cup", "4 kg"}, {"Length Cup", "140 cm"}};
        for (String[] cup : expected) {
            openFromMyList(cup[0]);
            RecyclerView board = header().findViewById(R.id.battle_view_leaderboard_recycler);
            layout(board);
            assertNotNull(cup[0] + ": " + cup[1], withText(board.getChildAt(0), cup[1]));
        }
    }

    // ---- J35 join, accept, leave --------------------------------------------------------------

    @Test
    public void j35_joinAndLeaveBattle() throws Exception {
        seedUsers();
        battle(BOB_MAIL, CUP, "Bob Open", 0, -1, 2);
        loginAsSeededUser(ME_JSON);
        navigate(R.id.action_global_battlesMasterFragment);
        ((ViewPager) current().getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        // The battle is neither owned nor joined by the logged-in user, so it is reached through
        // the country tab.
        row(tab(2).getView().findViewById(R.id.battles_ongoing_recycler_view), "Bob Open").performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleViewFragment);

        // Membership is checked on the backend, and the join button must hide once the user is a
        // member.
        button(R.string.lbl_join).performClick();
        idle();
        assertTrue(members(CUP).contains(ME));
        assertEquals(View.GONE, button(R.string.lbl_join).getVisibility());

        // Leaving asks for confirmation, and only the dialog's positive button carries it out.
        button(R.string.lbl_leave_battle).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertFalse(members(CUP).contains(ME));
        assertEquals(View.VISIBLE, button(R.string.lbl_join).getVisibility());
    }

    @Test
    public void j35_acceptInvitationButNoJoiningEndedBattlesNorLeavingOwnOnes() throws Exception {
        seedUsers();
        // A battle with visibility 1 plus an invitation. Tapping join on it has to accept the
        // invitation.
        battle(BOB_MAIL, CUP, "Bob Private", 1, -1, 2);
        backendCall("POST", "/battles/battle/" + CUP + "/invitations", backendToken(BOB_MAIL), "{\"uuids\":[\"" + ME + "\"]}");
        // This battle ended twenty days ago, so joining it must be refused with a dialog.
        battle(BOB_MAIL, CUP2, "Winter Cup", 0, -30, -20);
        // Owned by the logged-in user, who must not be allowed to leave it.
        battle(EMAIL, "e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0", "Ann Own", 0, -1, 2);
        loginAsSeededUser(ME_JSON);

        // Each battle is opened by uuid, so the lists are not involved.
        openBattle(CUP);
        button(R.string.lbl_join).performClick();
        idle();
        assertTrue("invitation accepted", members(CUP).contains(ME));
        assertEquals(View.GONE, button(R.string.lbl_join).getVisibility());

        openBattle(CUP2);
        button(R.string.lbl_join).performClick();
        idle();
        assertEquals(activity.getString(R.string.sorry_you_can_not_join), dialogText());
        assertFalse(members(CUP2).contains(ME));

        openBattle("e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0");
        button(R.string.lbl_leave_battle).performClick();
        idle();
        assertEquals(activity.getString(R.string.sorry_battle_owner), dialogText());
        assertTrue(members("e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0e0").contains(ME));
    }

    // ---- J36 invite ---------------------------------------------------------------------------

    @Test
    public void j36_inviteFriendsToMyBattle() throws Exception {
        seedUsers();
        // The invite screen's first tab lists friends, so the two users must be friends first.
        befriendBob();
        // The battle starts in a day, so it sits in the future section of the own list.
        battle(EMAIL, CUP, "Ann Private", 1, 1, 3);
        loginAsSeededUser(ME_JSON);
        navigate(R.id.action_global_battlesMasterFragment);
        View my = tab(0).getView();
        my.findViewById(R.id.battles_future_btn_layout).performClick();
        idle();
        row(my.findViewById(R.id.battles_future_recycler_view), "Ann Private").performClick();
        idle();
        button(R.string.lbl_invite_battle).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleInviteMasterFragment);

        // Page 0 of the invite pager is the friends list. Its add button marks a user, and
        // confirm_location sends the invitations.
        RecyclerView friends = ((Fragment) ((FragmentPagerAdapter) ((ViewPager) current().getView().findViewById(R.id.viewpager)).getAdapter()).getItem(0))
                .getView().findViewById(R.id.user_list_recycler_view);
        row(friends, "Bob Ray").findViewById(R.id.item_user_add_button).performClick();
        click(R.id.confirm_location);
        assertEquals(activity.getString(R.string.battle_invitation_success_dialog_content), dialogText());
        // The invited user's memberStatus is read with their own token, and the test expects 2.
        assertEquals(2, backendCall("GET", "/battles/battle/" + CUP, backendToken(BOB_MAIL), null).get("memberStatus").getAsInt());
    }

    @Test
    public void j36_inviteFromAProfileOnceOnly() throws Exception {
        seedUsers();
        battle(EMAIL, CUP, "Ann Private", 1, 1, 3);
        loginAsSeededUser(ME_JSON);
        openBobsProfile();
        // The battle is picked twice from the profile. The first pick invites, the second must
        // report that the user is already invited, and the status stays as it is.
        for (int i = 0; i < 2; i++) {
            ((View) withText(header(), activity.getString(R.string.lbl_add_to_battle)).getParent()).performClick();
            idle();
            MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
            layout(pick.getRecyclerView());
            row(pick.getRecyclerView(), "Ann Private").performClick();
            idle();
        }
        assertEquals(2, backendCall("GET", "/battles/battle/" + CUP, backendToken(BOB_MAIL), null).get("memberStatus").getAsInt());
        assertEquals(activity.getString(R.string.error_battle_invite_already_invited), dialogText());
    }

    // ---- J37 owner actions --------------------------------------------------------------------

    @Test
    public void j37_ownerRemovesAMemberAndDeletesTheBattle() throws Exception {
        seedUsers();
        battle(EMAIL, CUP, "Spring Cup", 0, -1, 2);
        // The second user joins through the API so that there is someone to remove.
        backendCall("POST", "/battles/battle/" + CUP + "/join", backendToken(BOB_MAIL), null);
        loginAsSeededUser(ME_JSON);
        openFromMyList("Spring Cup");
        withText(header(), activity.getString(R.string.participants)).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleUsersFragment);
        // Child 4 of a participant row is the remove control. The owner sees it; j38 expects it
        // GONE for a non-owner.
        RecyclerView users = current().getView().findViewById(R.id.battle_users_recycler);
        layout(users);
        ((ViewGroup) row(users, "Bob Ray")).getChildAt(4).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertFalse(members(CUP).contains(BOB));
        assertTrue(String.valueOf(current()), current() instanceof BattleViewFragment);

        // additional1 opens the owner's menu, whose first entry deletes the battle after
        // confirmation and returns to the battle list.
        click(R.id.additional1);
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        layout(menu.getRecyclerView());
        menu.getRecyclerView().getChildAt(0).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(FishBackend.stored("battles").isEmpty());
        assertTrue(String.valueOf(current()), current() instanceof BattlesMasterFragment);
    }

    // ---- J38 participants, ended battles of a user --------------------------------------------

    @Test
    public void j38_usersEndedBattlesAndParticipants() throws Exception {
        seedUsers();
        battle(BOB_MAIL, CUP, "Winter Cup", 0, -30, -20);
        battle(BOB_MAIL, CUP2, "Bob Open", 0, -1, 2);
        // The logged-in user is invited to the ended battle and accepts, so both users are its
        // participants.
        backendCall("POST", "/battles/battle/" + CUP + "/invitations", backendToken(BOB_MAIL), "{\"uuids\":[\"" + ME + "\"]}");
        backendCall("POST", "/battles/battle/" + CUP + "/invitation/accept", backendToken(EMAIL), null);
        loginAsSeededUser(ME_JSON);
        openBobsProfile();
        withText(header(), activity.getString(R.string.lbl_battles)).performClick();
        idle();
        MaterialDialog ended = (MaterialDialog) ShadowDialog.getLatestDialog();
        layout(ended.getRecyclerView());
        // The profile's battles dialog must list only the user's ended battle and not the ongoing
        // Bob Open.
        assertEquals(1, ended.getRecyclerView().getAdapter().getItemCount());
        row(ended.getRecyclerView(), "Winter Cup").performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleViewFragment);

        withText(header(), activity.getString(R.string.participants)).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleUsersFragment);
        RecyclerView users = current().getView().findViewById(R.id.battle_users_recycler);
        layout(users);
        assertNotNull(row(users, "Bob Ray"));
        assertNotNull(row(users, "Ann Lee"));
        assertEquals("not the owner: no delete", View.GONE, ((ViewGroup) row(users, "Bob Ray")).getChildAt(4).getVisibility());
    }

    // ---- J39 share ----------------------------------------------------------------------------

    @Test
    public void j39_shareBattleLink() throws Exception {
        seedUsers();
        battle(EMAIL, CUP, "Spring Cup", 0, -1, 2);
        loginAsSeededUser(ME_JSON);
        openFromMyList("Spring Cup");
        // The share control is the sibling right before additional1 in the toolbar. It starts a
        // chooser that wraps a SEND intent whose text ends in /battle/ and the uuid.
        View more = current().getView().findViewById(R.id.additional1);
        ViewGroup bar = (ViewGroup) more.getParent();
        bar.getChildAt(bar.indexOfChild(more) - 1).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/battle/" + CUP));
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static void seedDictionaries() {
        // The species entry has id 5 and methodId 1, which links it to the Spinning method, id 1.
        // The fishName entry gives the display name "Pike" that the species dialog shows.
        FishBackend.putDictionary("mainFish", null, "{\"dict\":[{\"id\":5,\"name\":\"pike\",\"sort\":1,\"seafish\":false,\"methodId\":1,\"predator\":true}]}");
        FishBackend.putDictionary("fishName", null, "{\"dict\":[{\"id\":5,\"name\":\"Pike\"}]}");
        FishBackend.putDictionary("method", null, "{\"dict\":[{\"id\":1,\"name\":\"Spinning\",\"sort\":1}]}");
    }

    private static void catchOf(String mail, String uuid, double length) throws Exception {
        // stampUser is an hour ago, inside every battle here that spans now, and the weight is
        // always 2.0.
        backendCall("POST", "/catches/catch", backendToken(mail), "{\"uuid\":\"" + uuid + "\",\"description\":\"Pike\",\"speciesId\":5,\"visibility\":0,\"stampUser\":"
                + stamp(-1) + ",\"length\":" + length + ",\"weight\":2.0}");
    }

    private void befriendBob() throws Exception {
        // The logged-in user invites the second user, who accepts with the inviter's id in the
        // path.
        backendCall("POST", "/friends/invitations/" + BOB, backendToken(EMAIL), null);
        backendCall("POST", "/friends/invitations/" + ME + "/accept", backendToken(BOB_MAIL), null);
    }

    private static String members(String battle) throws Exception {
        // Read with the second user's token, where only a 200 answer passes. The result is the
        // JSON text, so contains(uuid) is a substring check.
        return backendCall("GET", "/battles/battle/" + battle + "/users", backendToken(BOB_MAIL), null, 200).toString();
    }

    private void openCreateForm() {
        navigate(R.id.action_global_battlesMasterFragment);
        // additional1 opens the battle menu, and its first row leads to the creation form.
        click(R.id.additional1);
        MaterialDialog menu = (MaterialDialog) ShadowDialog.getLatestDialog();
        layout(menu.getRecyclerView());
        menu.getRecyclerView().getChildAt(0).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleCreateFragment);
    }

    private ViewGroup form() {
        // The scroll view's single child is the layout whose children form() callers reach by
        // index.
        return (ViewGroup) ((ViewGroup) current().getView().findViewById(R.id.battle_create_scroll)).getChildAt(0);
    }

    /** Taps a date button and picks the day that is days from today. */
    private void pickDate(View button, int days) {
        button.performClick();
        idle();
        // Uses the device's local calendar, while battle times on the backend come from UTC in
        // stamp.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // The picker is a child fragment tagged datePicker. Its onDateSet is called directly with
        // Calendar's zero-based month, skipping the picker widget.
        DatePickerFragment picker = (DatePickerFragment) current().getChildFragmentManager().findFragmentByTag("datePicker");
        picker.onDateSet(null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.dismiss();
        idle();
    }

    private void openFromMyList(String name) {
        navigate(R.id.action_global_battlesMasterFragment);
        row(tab(0).getView().findViewById(R.id.battles_ongoing_recycler_view), name).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BattleViewFragment);
    }

    /** The battle view as a notification opens it (NotificationUtil: getBattle, then the global action). */
    private void openBattle(String uuid) throws Exception {
        // The request runs synchronously on the test thread. If it fails, body() is null and the
        // battle view opens with no battle.
        retrofit2.Response<pl.valritix.fishapp.entity.Battle> r = pl.valritix.fishapp.sync.rest.RestClient.getBattlesApi().getBattle(uuid).execute();
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(R.id.action_global_battleViewFragment, BattleViewFragment.createNewBundle(r.body()));
        idle();
    }

    private void openBobsProfile() {
        Bundle bundle = UserViewFragment.createNewBundle(BOB);
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_global_userViewFragment, bundle);
        idle();
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
    }

    private Fragment tab(int i) {
        // The fragment must already have a view, since callers read getView() from it straight
        // away.
        return ((FragmentPagerAdapter) ((ViewPager) current().getView().findViewById(R.id.viewpager)).getAdapter()).getItem(i);
    }

    /** The first row of the catches list: the battle's (or profile's) header. */
    private View header() {
        RecyclerView list = current().getView().findViewById(R.id.catches_recycler_view);
        layout(list);
        // Gives null, and so a NullPointerException here, when position 0 was not bound by the
        // layout pass.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private View button(int textId) {
        // Action buttons are found by their label text inside the header.
        return withText(header(), activity.getString(textId));
    }

    private static void layout(RecyclerView list) {
        // An exact width of 1080 and a height of at most 20000 let long lists bind all their rows.
        // The height of at least 1 keeps a list with no rows from being laid out at zero height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
    }

    /**
     * Forces a layout first and then checks only the list's attached rows.
     */
    private static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static View withText(View root, String text) {
        // Searches depth-first and ignores visibility, unlike shownText.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives null when the newest dialog is no MaterialDialog or has no content view.
        return d instanceof MaterialDialog && ((MaterialDialog) d).getContentView() != null
                ? String.valueOf(((MaterialDialog) d).getContentView().getText()) : null;
    }
}

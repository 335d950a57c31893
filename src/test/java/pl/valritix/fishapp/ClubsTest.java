/*
 * Robolectric tests of the clubs screens, each seeding a local FishBackend through backendCall
 * with per-account tokens, logging in as ME and then driving the UI the way a user would. Most
 * tests start from seedBobsClub, which registers ME and the founder account and creates the club
 * CLUB. Screens are reached through the drawer, openClubFromCountryTab or the bar buttons. Results
 * are checked both on screen, via current(), rowShowing and shownText, and on the backend or in
 * stored preferences. Dialogs are read through ShadowDialog, so helpers like chooseDialogItem and
 * latestDialogText always act on the dialog shown last.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.clubs.ClubSearchFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.teams.TeamCreateFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubsMasterFragment;

/** J40-J46: clubs. */
public class ClubsTest extends AppTestBase {

    /**
     * Fixed 32-character id that ME_JSON passes as _id, so tests can compare it with ids the
     * backend returns, such as request and creator uuids.
     */
    private static final String ME = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CLUB = "c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1";

    /** Bob (Polish) founds the club "Pike Hunters"; returns Bob's uuid. */
    private String seedBobsClub() throws Exception {
        // ME is registered first without any club relation, so the club list only shows the club
        // once a test follows or joins it.
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        // The club is created with the founder's token, which makes that account the one able to
        // see and accept join requests.
        backendCall("POST", "/clubs/club", backendToken(BOB_MAIL), "{\"uuid\":\"" + CLUB + "\",\"name\":\"Pike Hunters\",\"description\":\"We fish pike\"}");
        return bob;
    }

    @Test
    public void j40_browseClubsFromTheDrawerAndOpenOne() throws Exception {
        seedBobsClub();
        // Following happens on the backend before login, so the clubs list must already contain
        // the club when the drawer opens.
        backendCall("POST", "/clubs/club/" + CLUB + "/follow", backendToken(EMAIL), null);
        loginAsSeededUser(ME_JSON);

        openDrawerItem(R.id.nav_clubs);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        // rowShowing returns null when no row shows the text, which is why the assertion below can
        // report the missing club by message.
        View row = rowShowing(current().getView(), "Pike Hunters");
        assertNotNull("followed club listed", row);

        row.performClick();
        // Opening a club is asynchronous, so the test waits for the fragment switch before
        // asserting it.
        await(() -> current() instanceof ClubViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
        assertNotNull(shownText(current().getView(), "We fish pike"));
    }

    @Test
    public void j41_searchClubsFromThreeCharacters() throws Exception {
        seedBobsClub();
        // A second club whose name shares the prefix with the first, so the search must first list
        // one name and then narrow to the other.
        FishBackend.addUser("cal@example.com", PASSWORD, "{\"firstName\":\"Cal\",\"country\":\"PL\"}");
        backendCall("POST", "/clubs/club", backendToken("cal@example.com"), "{\"uuid\":\"c2c2c2c2c2c2c2c2c2c2c2c2c2c2c2c2\",\"name\":\"Pike and Carp\",\"description\":\"Both\"}");
        loginAsSeededUser(ME_JSON);
        openDrawerItem(R.id.nav_clubs);
        // The search entry is the bar button placed just before additional1, not additional1
        // itself.
        barButtonBefore(R.id.additional1).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubSearchFragment);

        // Two characters must not trigger a search, so no row may appear even after the main
        // looper is idle.
        type(R.id.friend_search_edit, "Pi");
        idle();
        assertNull("two characters send no search", rowShowing(current().getView(), "Pike Hunters"));
        // Lower-case "pik" still has to find "Pike Hunters", so matching may not depend on case.
        type(R.id.friend_search_edit, "pik");
        await(() -> rowShowing(current().getView(), "Pike Hunters") != null);
        assertNotNull(rowShowing(current().getView(), "Pike Hunters"));

        // refined: the row now showing the other club opens that club
        type(R.id.friend_search_edit, "carp");
        // Waiting for the first club to vanish ensures the list shows the refined result before
        // its row is clicked.
        await(() -> rowShowing(current().getView(), "Pike Hunters") == null);
        rowShowing(current().getView(), "Pike and Carp").performClick();
        await(() -> current() instanceof ClubViewFragment);
        assertNotNull(shownText(current().getView(), "Both"));
    }

    @Test
    public void j42_viewAClubWithItsCatches() throws Exception {
        seedBobsClub();
        // Posted with the founder's token, so the catch belongs to a club member and should appear
        // in the club's feed.
        backendCall("POST", "/catches/catch", backendToken(BOB_MAIL), "{\"uuid\":\"cafe0000cafe0000cafe0000cafe0000\",\"description\":\"Club pike\",\"visibility\":0,"
                + "\"stampUser\":20240501063000,\"length\":80.0,\"weight\":4.2}");
        loginAsSeededUser(ME_JSON);
        openClubFromCountryTab();

        View root = current().getView();
        assertNotNull(shownText(root, "Pike Hunters"));
        assertNotNull(shownText(root, "We fish pike"));
        // The feed may still be loading, so each poll scrolls the list to its last item again
        // before it looks for a catch row.
        await(() -> {
            scrollToEnd(current().getView());
            return rowShowing(current().getView(), "Share") != null;
        });
        // Catch rows are found by their "Share" label, and the author's full name must be in that
        // same row.
        View catchRow = rowShowing(current().getView(), "Share");
        assertNotNull("club catch in the feed", catchRow);
        assertNotNull(shownText(catchRow, "Bob Ray"));
    }

    @Test
    public void j43_followThenAskToJoin() throws Exception {
        seedBobsClub();
        loginAsSeededUser(ME_JSON);
        openClubFromCountryTab();

        // Following swaps the button to "Join", and the backend is checked too, so a label change
        // without a server call would fail.
        shownText(current().getView(), "Follow").performClick();
        await(() -> shownText(current().getView(), "Join") != null);
        assertTrue(backendCall("GET", "/clubs/club/" + CLUB, backendToken(EMAIL), null).get("isFollowing").getAsBoolean());

        shownText(current().getView(), "Join").performClick();
        idle();
        // requests() reads pending requests as the founder, and the list must come to include ME's
        // uuid.
        await(() -> requests().contains(ME));
        assertTrue(requests().contains(ME));

        // asking twice: the server answers 409 and the screen says so
        shownText(current().getView(), "Join").performClick();
        // A second request gets a conflict reply, and the screen must show the matching error text
        // in a dialog.
        await(() -> latestDialogText().contains(activity.getString(R.string.error_club_request_already_sent)));
        assertTrue(latestDialogText(), latestDialogText().contains(activity.getString(R.string.error_club_request_already_sent)));
    }

    @Test
    public void j43_memberLeavesAndFollowerUnfollows() throws Exception {
        seedBobsClub();
        // ME both follows the club and asks to join before login, so the menu first offers
        // unfollowing.
        backendCall("POST", "/clubs/club/" + CLUB + "/follow", backendToken(EMAIL), null);
        backendCall("POST", "/clubs/club/" + CLUB + "/requests", backendToken(EMAIL), null);
        loginAsSeededUser(ME_JSON);
        openClubFromCountryTab();
        clubMenu("Unfollow club");
        await(() -> !backendCall("GET", "/clubs/club/" + CLUB, backendToken(EMAIL), null).get("isFollowing").getAsBoolean());
        assertFalse(backendCall("GET", "/clubs/club/" + CLUB, backendToken(EMAIL), null).get("isFollowing").getAsBoolean());

        // The founder accepts the request only after the unfollow, and the view is reopened so its
        // menu offers "Leave club".
        backendCall("POST", "/clubs/club/" + CLUB + "/requests/" + ME + "/accept", backendToken(BOB_MAIL), null);
        activity.onBackPressed();
        idle();
        openClubFromCountryTab();
        clubMenu("Leave club");
        await(() -> current() instanceof ClubsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        // Leaving returns to the clubs list, and the club's count drops back to 1, the founder
        // alone.
        assertEquals(1, backendCall("GET", "/clubs/club/" + CLUB, backendToken(EMAIL), null).get("numberOfMembers").getAsInt());
    }

    @Test
    public void j43_leavingAClubIsStoredForTheNextStart() throws Exception {
        seedBobsClub();
        backendCall("POST", "/clubs/club/" + CLUB + "/requests", backendToken(EMAIL), null);
        backendCall("POST", "/clubs/club/" + CLUB + "/requests/" + ME + "/accept", backendToken(BOB_MAIL), null);
        loginAsSeededUser(ME_JSON);
        // After login the stored profile already carries the club's uuid as its team, which is the
        // value leaving must clear.
        assertEquals(CLUB, SharedPreferencesManager.getCurrentProfile(activity).getTeamUuid());
        openClubFromCountryTab();
        clubMenu("Leave club");
        await(() -> current() instanceof ClubsMasterFragment);
        // An empty or null team uuid both pass this check.
        assertTrue(TextUtils.isEmpty(SharedPreferencesManager.getCurrentProfile(activity).getTeamUuid()));
    }

    @Test
    public void j44_createAClub() throws Exception {
        loginAsSeededUser(ME_JSON);
        openDrawerItem(R.id.nav_clubs);
        ((View) current().getView().findViewById(R.id.additional1)).performClick();
        idle();
        // additional1 on the clubs screen opens a chooser dialog, and "New club" leads to
        // TeamCreateFragment.
        chooseDialogItem("New club");
        assertTrue(String.valueOf(current()), current() instanceof TeamCreateFragment);

        // rules: a name and a founding date are required
        shownText(current().getView(), activity.getString(R.string.lbl_create)).performClick();
        idle();
        assertTrue(latestDialogText(), latestDialogText().contains(activity.getString(R.string.error_club_name_not_empty)));
        ((EditText) first(current().getView(), EditText.class)).setText("Carp Kings");
        shownText(current().getView(), activity.getString(R.string.lbl_create)).performClick();
        idle();
        assertTrue(latestDialogText(), latestDialogText().contains(activity.getString(R.string.error_club_date_select)));

        // The founding-date field is found by its hint, and clicking it opens a DatePickerDialog.
        for (View v : viewsUnder(current().getView())) {
            if (v instanceof TextView && activity.getString(R.string.lbl_founded).equals(String.valueOf(((TextView) v).getHint()))) v.performClick();
        }
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is saved as 05, which is why the stamp
        // check below expects 05 in the month position.
        picker.updateDate(2015, 4, 20);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        shownText(current().getView(), activity.getString(R.string.lbl_create)).performClick();
        // Success is confirmed only once a MaterialDialog with the created text shows its positive
        // button, whose click then opens the new club.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).isShown()
                && latestDialogText().contains(activity.getString(R.string.club_created_info)));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);

        // The backend must hold exactly one club, named as typed, with ME as its capitanUuid and
        // the picked date as its stamp prefix.
        List<JsonObject> clubs = FishBackend.stored("clubs");
        assertEquals(1, clubs.size());
        assertEquals("Carp Kings", clubs.get(0).get("name").getAsString());
        assertEquals(ME, clubs.get(0).get("capitanUuid").getAsString());
        assertTrue(clubs.get(0).get("stamp").getAsString(), clubs.get(0).get("stamp").getAsString().startsWith("20150520"));
        // Creating a club also sets the team name on the logged-in profile.
        assertEquals("Carp Kings", LoginService.getProfile().getTeam());
    }

    // ---- helpers ----

    private List<String> requests() throws Exception {
        // Collects the userUuid of each pending join request, read with the founder's token
        // because only the founder sees them.
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement e : backendArray("GET", "/clubs/club/" + CLUB + "/requests", backendToken(BOB_MAIL))) {
            out.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        return out;
    }

    /** As the user does: drawer, clubs, the country tab (the user's country), tap the club. */
    private void openClubFromCountryTab() throws Exception {
        // The drawer is opened only when the clubs list isn't already current, so the helper also
        // works after a back press from a club view.
        if (!(current() instanceof ClubsMasterFragment)) openDrawerItem(R.id.nav_clubs);
        await(() -> rowShowing(current().getView(), "Pike Hunters") != null);
        rowShowing(current().getView(), "Pike Hunters").performClick();
        await(() -> current() instanceof ClubViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
    }

    /**
     * Scrolls every non-empty RecyclerView under root to its last item, so rows further down are
     * bound and visible to rowShowing.
     */
    private static void scrollToEnd(View root) {
        for (View v : viewsUnder(root)) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                ((RecyclerView) v).scrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
            }
        }
    }

    /**
     * The club menu opens from the first child of the back_button group, and the item is then
     * picked from the dialog it shows.
     */
    private void clubMenu(String item) {
        ((ViewGroup) current().getView().findViewById(R.id.back_button)).getChildAt(0).performClick();
        idle();
        chooseDialogItem(item);
    }

    /** The bar's button just before the one with this id (the bar's second additional button). */
    private View barButtonBefore(int id) {
        // Returns the sibling at the preceding index in the same parent.
        View v = current().getView().findViewById(id);
        ViewGroup parent = (ViewGroup) v.getParent();
        return parent.getChildAt(parent.indexOfChild(v) - 1);
    }

    private void chooseDialogItem(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getRecyclerView();
        // The dialog's list is measured and laid out by hand at 800 by up to 2000 pixels so its
        // rows exist as children and can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is checked, so if several rows show the text, the last one is clicked.
            if (shownText(list.getChildAt(i), text) != null) row = list.getChildAt(i);
        }
        assertNotNull("dialog item " + text, row);
        row.performClick();
        idle();
    }

    private static String latestDialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // An empty string stands for no visible content, so contains() checks inside await simply
        // keep waiting.
        if (!(d instanceof MaterialDialog) || !d.isShowing() || ((MaterialDialog) d).getContentView() == null) return "";
        return String.valueOf(((MaterialDialog) d).getContentView().getText());
    }

    /**
     * Returns the first view of the given class in viewsUnder's order, or null when there is none.
     */
    private static View first(View root, Class<?> type) {
        for (View v : viewsUnder(root)) {
            if (type.isInstance(v)) return v;
        }
        return null;
    }
}


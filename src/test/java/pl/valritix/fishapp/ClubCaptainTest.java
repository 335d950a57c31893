/*
 * Robolectric tests for club management from the captain's side and from a member's side, on a
 * screen tall enough to show every row. Users, the club, join requests and follows are seeded
 * straight through the backend API, each with the acting user's own token. The UI is then driven
 * by calling the view models that row and header layouts bind. Results are checked on screen and
 * by re-reading the club from the backend. Loading is asynchronous, so checks wait with await() on
 * a condition, and each confirmation dialog is answered through confirm().
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pl.valritix.fishapp.adapter.models.LeaderViewModel;
import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.databinding.ItemClubMembersBinding;
import pl.valritix.fishapp.view.fragment.clubs.ClubCapitanMembersFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubFollowersFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubMembersFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.clubs.ClubsMasterFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

/** J45: the captain's join requests, members and deleting the club; J46: the club's leaderboard and followers. A tall screen shows every row. */
@Config(qualifiers = "h1200dp")
public class ClubCaptainTest extends AppTestBase {

    /**
     * Ann's fixed _id, sent in ME_JSON, so tests can put her id into request paths, as j46 does
     * when Bob accepts her.
     */
    private static final String ME = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CAL_MAIL = "cal@example.com";
    /**
     * Fixed club uuid sent on creation and used in every club path.
     */
    private static final String CLUB = "c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1c1";

    /** Ann captains "Pike Hunters"; Bob and Cal ask to join. Returns Bob's uuid. */
    private String seedClubWithRequests() throws Exception {
        // Ann creates the club with her own token, which makes her its captain in these tests. Bob
        // and Cal then each file a join request with their own token. Only Bob's id is returned,
        // for tests that accept him through the API.
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        FishBackend.addUser(CAL_MAIL, PASSWORD, "{\"firstName\":\"Cal\",\"surname\":\"Fox\",\"country\":\"PL\"}");
        backendCall("POST", "/clubs/club", backendToken(EMAIL), "{\"uuid\":\"" + CLUB + "\",\"name\":\"Pike Hunters\",\"description\":\"We fish pike\"}");
        backendCall("POST", "/clubs/club/" + CLUB + "/requests", backendToken(BOB_MAIL), null);
        backendCall("POST", "/clubs/club/" + CLUB + "/requests", backendToken(CAL_MAIL), null);
        return bob;
    }

    @Test
    public void j45_captainAcceptsRejectsRemovesAndDeletesTheClub() throws Exception {
        seedClubWithRequests();
        loginAsSeededUser(ME_JSON);
        openClub();

        clubMenu("Join requests");
        assertTrue(String.valueOf(current()), current() instanceof ClubCapitanMembersFragment);
        // Requests load asynchronously, so the test waits for the last requester's row before
        // acting.
        await(() -> rowShowing(recycler(R.id.user_list_recycler_view), "Cal Fox") != null);
        // onClickAdd accepts Bob's request; it is called on the row's bound view model with the
        // row view itself.
        row(R.id.user_list_recycler_view, "Bob Ray").onClickAdd(rowShowing(recycler(R.id.user_list_recycler_view), "Bob Ray"));
        await(() -> rowShowing(recycler(R.id.user_list_recycler_view), "Bob Ray") == null);
        // One request remains: Cal's.
        assertEquals(1, requestCount());
        row(R.id.user_list_recycler_view, "Cal Fox").onClickDelete(rowShowing(recycler(R.id.user_list_recycler_view), "Cal Fox"));
        await(() -> rowShowing(recycler(R.id.user_list_recycler_view), "Cal Fox") == null);
        assertEquals(0, requestCount());
        // Two members, Ann and the accepted Bob; rejecting Cal adds none.
        assertEquals(2, club().get("numberOfMembers").getAsInt());

        // the accepted member shows in the members list; the captain removes him
        await(() -> rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray") != null);
        row(R.id.battle_users_recycler, "Bob Ray").onClickDelete(rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray"));
        idle();
        // Removing a member asks for confirmation before anything is sent.
        confirm();
        // Polls the backend until the count is back to 1, Ann only.
        await(() -> club().get("numberOfMembers").getAsInt() == 1);
        assertEquals(1, club().get("numberOfMembers").getAsInt());
        await(() -> rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray") == null);
        assertTrue(rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray") == null);

        // Back in the club view, whose menu holds the delete action.
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
        clubMenu("Delete club");
        confirm();
        await(() -> current() instanceof ClubsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        // Deleting removes the club from the backend, not only from the list.
        assertTrue(FishBackend.stored("clubs").isEmpty());
    }

    @Test
    public void j45_captainHandsTheClubToAMember() throws Exception {
        String bob = seedClubWithRequests();
        // Bob's request is accepted through the API before login, so he is already a member.
        backendCall("POST", "/clubs/club/" + CLUB + "/requests/" + bob + "/accept", backendToken(EMAIL), null);
        loginAsSeededUser(ME_JSON);
        openClub();

        clubMenu("Change captain");
        await(() -> rowShowing(current().getView(), "Bob Ray") != null);
        View row = rowShowing(current().getView(), "Bob Ray");
        ((ItemClubMembersBinding) DataBindingUtil.getBinding(row)).getLeaderViewModel().onClickChangeCapitan(row);
        // Handing over takes two confirmations in a row, each answered on the newest dialog.
        // Afterwards Ann, no longer captain, lands on the club list.
        confirm();
        confirm();
        await(() -> current() instanceof ClubsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubsMasterFragment);
        assertEquals(bob, club().get("capitanUuid").getAsString());
    }

    @Test
    public void j45_captainSeesTheMembersAgainAfterOpeningAProfile() throws Exception {
        String bob = seedClubWithRequests();
        backendCall("POST", "/clubs/club/" + CLUB + "/requests/" + bob + "/accept", backendToken(EMAIL), null);
        loginAsSeededUser(ME_JSON);
        openClub();

        // the captain opens a member's profile from the list and comes back
        clubMenu("Join requests");
        // Bob, accepted through the API, appears in the members list of the captain screen.
        await(() -> rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray") != null);
        // onClickPhoto opens the member's profile.
        row(R.id.battle_users_recycler, "Bob Ray").onClickPhoto(rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray"));
        idle();
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubCapitanMembersFragment);
        // On return the members load again, so the test waits for Bob's row to reappear.
        await(() -> rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray") != null);
        assertNotNull("Bob Ray row after coming back", rowShowing(recycler(R.id.battle_users_recycler), "Bob Ray"));
    }

    @Test
    public void j46_memberSeesTheLeaderboardAndFollowers() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        FishBackend.addUser(CAL_MAIL, PASSWORD, "{\"firstName\":\"Cal\",\"surname\":\"Fox\",\"country\":\"PL\"}");
        // Here Bob creates the club, so Ann becomes an ordinary member once he accepts her request
        // by her fixed id ME; Cal only follows.
        backendCall("POST", "/clubs/club", backendToken(BOB_MAIL), "{\"uuid\":\"" + CLUB + "\",\"name\":\"Pike Hunters\",\"description\":\"We fish pike\"}");
        backendCall("POST", "/clubs/club/" + CLUB + "/requests", backendToken(EMAIL), null);
        backendCall("POST", "/clubs/club/" + CLUB + "/requests/" + ME + "/accept", backendToken(BOB_MAIL), null);
        backendCall("POST", "/clubs/club/" + CLUB + "/follow", backendToken(CAL_MAIL), null);
        loginAsSeededUser(ME_JSON);
        openClub();

        // The members and followers links are reached through the header row's view model rather
        // than by tapping.
        clubHeader().onClickMembers(current().getView());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubMembersFragment);
        await(() -> rowShowing(current().getView(), "Ann Lee") != null);
        // The members list shows the captain Bob as well as Ann.
        assertNotNull(rowShowing(current().getView(), "Bob Ray"));
        assertNotNull(rowShowing(current().getView(), "Ann Lee"));

        activity.onBackPressed();
        idle();
        clubHeader().onClickFollowers(current().getView());
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ClubFollowersFragment);
        await(() -> rowShowing(current().getView(), "Cal Fox") != null);
        assertNotNull(rowShowing(current().getView(), "Cal Fox"));
    }

    /** The club view's header row, as its layout binds the members/followers/posts links. */
    private pl.valritix.fishapp.view.fragment.clubs.models.ClubViewModel clubHeader() throws Exception {
        // Waits until the catches list has a child, then takes child 0 as the header row. Its
        // binding is cast to ItemClubFirstBinding, so a first child of another row type throws
        // ClassCastException.
        await(() -> ((RecyclerView) recycler(R.id.catches_recycler_view)).getChildCount() > 0);
        View first = ((RecyclerView) recycler(R.id.catches_recycler_view)).getChildAt(0);
        return ((pl.valritix.fishapp.databinding.ItemClubFirstBinding) DataBindingUtil.getBinding(first)).getClubViewModel();
    }

    // ---- helpers ----

    private JsonObject club() throws Exception {
        // Reads the club from the backend as Ann on every call, so it can be polled inside await.
        return backendCall("GET", "/clubs/club/" + CLUB, backendToken(EMAIL), null);
    }

    private int requestCount() throws Exception {
        return backendArray("GET", "/clubs/club/" + CLUB + "/requests", backendToken(EMAIL)).size();
    }

    private View recycler(int id) {
        // Looks the id up in the current fragment's view on every call, so it follows screen
        // changes.
        return current().getView().findViewById(id);
    }

    /** The row's view model, as the row's layout binds its buttons to it. */
    private LeaderViewModel row(int recyclerId, String name) {
        View row = rowShowing(recycler(recyclerId), name);
        // The row must be showing; its binding is then cast to ItemClubMembersBinding.
        assertNotNull("row " + name, row);
        ItemClubMembersBinding binding = DataBindingUtil.getBinding(row);
        return binding.getLeaderViewModel();
    }

    private void confirm() {
        // The idle comes first so the dialog opened by the preceding click is shown before the
        // latest dialog is taken.
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private void openClub() throws Exception {
        // The drawer is opened only when the club list is not already the current screen.
        if (!(current() instanceof ClubsMasterFragment)) openDrawerItem(R.id.nav_clubs);
        await(() -> rowShowing(current().getView(), "Pike Hunters") != null);
        rowShowing(current().getView(), "Pike Hunters").performClick();
        await(() -> current() instanceof ClubViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof ClubViewFragment);
    }

    private void clubMenu(String item) {
        ((ViewGroup) current().getView().findViewById(R.id.back_button)).getChildAt(0).performClick();
        idle();
        // Menu items are picked by label, so reordering the menu does not affect these tests.
        chooseDialogItem(item);
    }

    private void chooseDialogItem(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getRecyclerView();
        // The dialog list is measured at 800 px wide and at most 2000 px tall, then laid out. A
        // RecyclerView creates its child rows only during layout, so without this getChildCount
        // would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        View row = null;
        // Every child is checked and the last one showing the text wins; the assert below fails
        // with the item text if none matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownText(list.getChildAt(i), text) != null) row = list.getChildAt(i);
        }
        assertNotNull("dialog item " + text, row);
        row.performClick();
        idle();
    }
}


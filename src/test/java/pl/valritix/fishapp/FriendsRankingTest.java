/*
 * Drives the friends, people-search and ranking screens end to end under Robolectric against the
 * in-process FishBackend. Each test first seeds accounts straight into the backend, and for
 * rankings also catches. Invitations are often set up with backendCall under another user's token.
 * Ann then logs in and the test taps through the UI, checking results on screen with the inherited
 * rowShowing and shownText lookups and in the backend's friends and invitations lists. Work that
 * completes on later looper turns is waited for with await or idle, not asserted at once.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.databinding.ItemUserFirstBinding;
import pl.valritix.fishapp.util.CongratulationUtil;
import pl.valritix.fishapp.view.fragment.friends.FriendSearchFragmentNew;
import pl.valritix.fishapp.view.fragment.friends.FriendsMasterFragment;
import pl.valritix.fishapp.view.fragment.user.RankingMasterFragment;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;
import pl.valritix.fishapp.view.fragment.user.models.UserViewModel;

/** J47-J50: friends, invitations, people search, rankings. */
public class FriendsRankingTest extends AppTestBase {

    /**
     * Ann's fixed profile id: the _id inside ME_JSON, the target of the invitation paths, and the
     * userUuid expected on Bob's received invitation in j49.
     */
    private static final String ME = "bbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CARL_MAIL = "carl@example.com";

    /**
     * Ids the backend assigns to Bob and Carl; they are set only by seedPeople and stay null in a
     * test that has not called it.
     */
    private String bob;
    private String carl;

    /**
     * Adds three accounts sharing PASSWORD: Ann under EMAIL with the id ME, and Bob and Carl with
     * the ids addUser returns, kept for the invitation and profile calls.
     */
    private void seedPeople() {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        carl = FishBackend.addUser(CARL_MAIL, PASSWORD, "{\"firstName\":\"Carl\",\"surname\":\"Nox\",\"country\":\"DE\"}");
    }

    @Test
    public void j47_friendsListAndAcceptAnInvitation() throws Exception {
        seedPeople();
        // Bob invites Ann and Ann accepts with her own token, so Bob is already a friend when the
        // app opens.
        backendCall("POST", "/friends/invitations/" + ME, backendToken(BOB_MAIL), null);
        backendCall("POST", "/friends/invitations/" + bob + "/accept", backendToken(EMAIL), null);
        // Carl's invitation stays pending; it is the row the second tab must list and the one the
        // test accepts through the UI.
        backendCall("POST", "/friends/invitations/" + ME, backendToken(CARL_MAIL), null);
        loginAsSeededUser(ME_JSON);
        openOwnFriends();

        assertNotNull("friend listed", rowShowing(current().getView(), "Bob Ray"));
        ((TabLayout) current().getView().findViewById(R.id.tabs)).getTabAt(1).select();
        // The invitations tab may fill only after the switch, so the test polls for Carl's row
        // instead of asserting at once.
        await(() -> rowShowing(current().getView(), "Carl Nox") != null);
        View invitation = rowShowing(current().getView(), "Carl Nox");
        assertNotNull("invitation listed", invitation);
        // The add button on an invitation row accepts it; success is checked in the backend rather
        // than on screen.
        invitation.findViewById(R.id.item_user_add_button).performClick();
        await(() -> friendsOf(EMAIL).contains(carl));
        assertTrue(friendsOf(EMAIL).contains(carl));
        // Accepting removes the invitation, so Ann has none pending.
        assertEquals(0, backendArray("GET", "/friends/invitations", backendToken(EMAIL)).size());
    }

    @Test
    public void j47_rejectAnInvitationOnTheInvitersProfile() throws Exception {
        seedPeople();
        backendCall("POST", "/friends/invitations/" + ME, backendToken(CARL_MAIL), null);
        loginAsSeededUser(ME_JSON);
        // Opens Carl's profile directly through the navigation graph, with the bundle
        // UserViewFragment builds for his id.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(R.id.action_global_userViewFragment, UserViewFragment.createNewBundle(carl));
        idle();
        RecyclerView list = current().getView().findViewById(R.id.catches_recycler_view);
        // The profile header is adapter position 0 and is data-bound, so its UserViewModel is
        // taken from the binding to read its flags and call its handler without hunting for
        // buttons.
        UserViewModel header = ((ItemUserFirstBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).getUserViewModel();
        // Carl's pending invitation makes the header offer accept and reject.
        assertTrue(header.getShowInvitation());

        header.onClickReject(list);
        // the reject's answer alone, before the profile is fetched again
        ShadowLooper looper = Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10000; header.getShowInvitation() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            if (!looper.isIdle()) looper.runOneTask();
        }
        assertFalse(header.getShowInvitation());
        // A rejected invitation leaves Carl a stranger, so the header offers the follow action
        // instead.
        assertTrue("Carl is no friend: he can be followed", header.getShowFollow());
        assertEquals(0, backendArray("GET", "/friends/invitations", backendToken(EMAIL)).size());
    }

    @Test
    public void j49_searchPeopleAndInvite() throws Exception {
        seedPeople();
        loginAsSeededUser(ME_JSON);
        openOwnFriends();
        // The bar's additional1 button on the friends screen opens the people search.
        current().getView().findViewById(R.id.additional1).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof FriendSearchFragmentNew);

        // A two-letter query must list no Bob Ray row, while the three-letter query below must
        // find him.
        type(R.id.friend_search_edit, "Bo");
        idle();
        assertNull(rowShowing(current().getView(), "Bob Ray"));
        type(R.id.friend_search_edit, "Bob");
        await(() -> rowShowing(current().getView(), "Bob Ray") != null);
        // Adding a search result first opens a confirmation dialog; its positive button sends the
        // invitation.
        rowShowing(current().getView(), "Bob Ray").findViewById(R.id.item_user_add_button).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The invitation lands in Bob's pending list, and its userUuid names the sender, Ann.
        await(() -> backendArray("GET", "/friends/invitations", backendToken(BOB_MAIL)).size() > 0);
        JsonElement invited = backendArray("GET", "/friends/invitations", backendToken(BOB_MAIL)).get(0);
        assertEquals(ME, invited.getAsJsonObject().get("userUuid").getAsString());
    }

    @Test
    public void j50_rankingsFromTheDrawerOpenAProfile() throws Exception {
        seedRankedCatches();
        loginAsSeededUser(ME_JSON);

        openDrawerItem(R.id.nav_ranking);
        assertTrue(String.valueOf(current()), current() instanceof RankingMasterFragment);
        await(() -> rowShowing(current().getView(), "Carl Nox") != null);
        // Carl's row sits in the global ranking RecyclerView, so its parent is that list and the
        // list's children are the ranked rows in order.
        RecyclerView global = (RecyclerView) rowShowing(current().getView(), "Carl Nox").getParent();
        // Bob's 50 points outrank Carl's 10, so Bob fills the first row and Carl the second.
        assertNotNull("Bob leads", shownText(global.getChildAt(0), "Bob Ray"));
        assertNotNull(shownText(global.getChildAt(1), "Carl Nox"));

        // Tapping a ranking row's item_element opens that user's profile.
        global.getChildAt(0).findViewById(R.id.item_element).performClick();
        await(() -> current() instanceof UserViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
    }

    @Test
    public void j50_filterBackToAllMethodsRanksEveryCatchAgain() throws Exception {
        seedRankedCatches();
        loginAsSeededUser(ME_JSON);
        openDrawerItem(R.id.nav_ranking);
        await(() -> rowShowing(current().getView(), "Carl Nox") != null);

        // Narrowing to Spinning and then picking the all_elements entry must bring back the full
        // ranking rather than keep the earlier filter.
        filterRankingBy("Spinning");
        filterRankingBy(activity.getString(R.string.all_elements));
        // Bob's catch is found by the text "50" followed by pointString.
        await(() -> rowShowing(current().getView(), "50" + CongratulationUtil.pointString(activity)) != null);
        View bob = rowShowing(current().getView(), "50" + CongratulationUtil.pointString(activity));
        assertNotNull("Bob's catch counts again", bob);
        assertNotNull(shownText(bob, "Bob Ray"));
    }

    // ---- helpers ----

    /** Carl's spinning catch (10 points) and Bob's catch by method 2 (50 points). */
    private void seedRankedCatches() throws Exception {
        seedPeople();
        // The two catches share visibility and stamp, so only their rankingCalc (10 for Carl, 50
        // for Bob) and methodId set them apart.
        backendCall("POST", "/catches/catch", backendToken(CARL_MAIL), "{\"uuid\":\"ca000000ca000000ca000000ca000000\",\"visibility\":0,\"stampUser\":20240501063000,\"rankingCalc\":10,\"methodId\":1}");
        backendCall("POST", "/catches/catch", backendToken(BOB_MAIL), "{\"uuid\":\"b0000000b0000000b0000000b0000000\",\"visibility\":0,\"stampUser\":20240501063000,\"rankingCalc\":50,\"methodId\":2}");
    }

    /** The bar's filter button, a method picked in the dialog's spinner, then Apply. */
    private void filterRankingBy(String method) {
        // additional1 on the ranking bar opens the filter dialog, which is then taken as the
        // latest dialog.
        current().getView().findViewById(R.id.additional1).performClick();
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        AutoCompleteTextView spinner = dialog.findViewById(R.id.filter_catch_method_spinner);
        // setText alone does not fire an AutoCompleteTextView's item-click listener, so the
        // listener is called by hand once the text is set.
        spinner.setText(method);
        spinner.getOnItemClickListener().onItemClick(null, spinner, 0, 0);
        // Apply runs the filter; idle lets the list reload before the caller inspects it.
        dialog.findViewById(R.id.filter_catch_apply_btn).performClick();
        idle();
    }

    /** Drawer header photo -> own profile -> its "friends" button. */
    private void openOwnFriends() throws Exception {
        // Child 0 of the drawer header is the photo that opens the own profile.
        NavigationView nav = activity.findViewById(R.id.nav_view);
        ((ViewGroup) nav.getHeaderView(0)).getChildAt(0).performClick();
        // Waits until the profile is current and its friends label is on screen.
        await(() -> current() instanceof UserViewFragment && shownText(current().getView(), activity.getString(R.string.friends)) != null);
        View v = shownText(current().getView(), activity.getString(R.string.friends));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The label itself may carry no click listener, so the loop above climbs to the first
        // ancestor that has one, and that ancestor is clicked.
        v.performClick();
        await(() -> current() instanceof FriendsMasterFragment);
        assertTrue(String.valueOf(current()), current() instanceof FriendsMasterFragment);
        // idle lets the friends list load before the caller reads its rows.
        idle();
    }

    /**
     * Returns the userUuid of each entry in the backend's friends list for mail's account, in the
     * order the backend returns them.
     */
    private List<String> friendsOf(String mail) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : backendArray("GET", "/friends", backendToken(mail))) out.add(e.getAsJsonObject().get("userUuid").getAsString());
        return out;
    }

    /**
     * Text of the latest MaterialDialog, or "" when the latest dialog is not a showing
     * MaterialDialog with a content view.
     */
    private static String latestDialogText() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof MaterialDialog) || !d.isShowing() || ((MaterialDialog) d).getContentView() == null) return "";
        return String.valueOf(((MaterialDialog) d).getContentView().getText());
    }
}

package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.friends.CheckableInvitationsFragment;

/** J48: find friends after registration. A tall screen shows every row. */
@Config(qualifiers = "h1200dp")
public class FindFriendsTest extends AppTestBase {

    private static final String ME = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\",\"country\":\"PL\"}";
    private static final String BOB_MAIL = "bob@example.com";
    private static final String CAL_MAIL = "cal@example.com";

    @Test
    public void j48_findFriendsInviteOneHideAnother() throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"PL\"}");
        String cal = FishBackend.addUser(CAL_MAIL, PASSWORD, "{\"firstName\":\"Cal\",\"surname\":\"Fox\",\"country\":\"PL\"}");
        // Ann's address book, as an earlier sync sent it
        backendCall("POST", "/me/mycontactmails", backendToken(EMAIL), "{\"mails\":[\"" + BOB_MAIL + "\",\"" + CAL_MAIL + "\"]}");
        loginAsSeededUser(ME_JSON);

        // the screen registration opens when done
        navigate(R.id.action_to_checkableInvitationsFragment);
        assertTrue(String.valueOf(current()), current() instanceof CheckableInvitationsFragment);
        MaterialDialog sync = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (View v : viewsUnder(laidOut(sync.getRecyclerView()))) {
            if (v instanceof CheckBox) v.performClick(); // no contacts, Facebook or Google this time
        }
        sync.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> rowShowing(current().getView(), "Cal Fox") != null);

        rowShowing(current().getView(), "Cal Fox").findViewById(R.id.item_user_remove_button).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> rowShowing(current().getView(), "Cal Fox") == null);
        assertFalse(proposals().contains(cal));

        rowShowing(current().getView(), "Bob Ray").findViewById(R.id.item_user_add_button).performClick();
        click(R.id.next_button);
        await(() -> current() instanceof ActivityFragment);
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        List<String> bobsInvitations = new ArrayList<>();
        for (JsonElement e : backendArray("GET", "/friends/invitations", backendToken(BOB_MAIL))) {
            bobsInvitations.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        assertEquals(List.of(ME), bobsInvitations);
        assertEquals(0, backendArray("GET", "/friends/invitations", backendToken(CAL_MAIL)).size());
    }

    // ---- helpers ----

    private List<String> proposals() throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement e : backendArray("GET", "/friends/peopleyoumayknow", backendToken(EMAIL))) {
            out.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        return out;
    }

    private static View laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        return list;
    }
}


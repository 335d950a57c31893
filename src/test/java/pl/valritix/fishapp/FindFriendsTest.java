/*
 * Robolectric tests of the find-friends screen opened after registration, with proposals coming
 * either from addresses already stored on the backend or from the phone's address book. Each test
 * seeds FishBackend accounts, logs in as ME, navigates to CheckableInvitationsFragment and sets
 * the sources in the sync dialog that screen shows first. The PhoneContacts provider stands in for
 * the system contacts store, and syncPhoneContactsOnly covers both a held permission and one
 * granted when asked. Outcomes are checked on screen and through the backend's proposal and
 * invitation endpoints.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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

    /**
     * Fixed 32-character id given to ME_JSON as _id, so invitation lists can be compared with it
     * directly.
     */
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
        // Every source box is toggled, so with all of them starting ticked none is synced and
        // proposals come only from the stored mails.
        for (View option : syncOptions(sync)) option.performClick(); // no contacts, Facebook or Google this time
        sync.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> rowShowing(current().getView(), "Cal Fox") != null);

        // Removing a proposal asks for confirmation, and after the positive button the row must
        // vanish and the backend must stop proposing that account.
        rowShowing(current().getView(), "Cal Fox").findViewById(R.id.item_user_remove_button).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> rowShowing(current().getView(), "Cal Fox") == null);
        assertFalse(proposals().contains(cal));

        rowShowing(current().getView(), "Bob Ray").findViewById(R.id.item_user_add_button).performClick();
        // The next button leaves the screen for ActivityFragment, and only then are invitations
        // checked.
        click(R.id.next_button);
        await(() -> current() instanceof ActivityFragment);
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        List<String> bobsInvitations = new ArrayList<>();
        for (JsonElement e : backendArray("GET", "/friends/invitations", backendToken(BOB_MAIL))) {
            bobsInvitations.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        // The added proposal produces exactly one invitation to that account, from ME, and the
        // removed one gets none.
        assertEquals(List.of(ME), bobsInvitations);
        assertEquals(0, backendArray("GET", "/friends/invitations", backendToken(CAL_MAIL)).size());
    }

    /** With the contacts permission held, the phone's address book is read and sent: its anglers are proposed. */
    @Test
    public void j48_phoneContactsAreSentAndProposed() throws Exception {
        syncPhoneContactsOnly(true);
        assertNotNull("contact proposed", rowShowing(current().getView(), "Bob Ray"));
    }

    /** Granting the permission when asked reads the address book before anything is sent. */
    @Test
    public void j48_phoneContactsAreSentOnceThePermissionIsGranted() throws Exception {
        syncPhoneContactsOnly(false);
        assertNotNull("contact proposed", rowShowing(current().getView(), "Bob Ray"));
    }

    private void syncPhoneContactsOnly(boolean permissionHeld) throws Exception {
        // Registers PhoneContacts under the contacts authority, so any contacts query the app
        // makes goes to it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        if (permissionHeld) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // This account's country is not PL, so it can only be proposed because its mail is in the
        // phone's contacts.
        FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\",\"country\":\"DE\"}");
        loginAsSeededUser(ME_JSON);

        navigate(R.id.action_to_checkableInvitationsFragment);
        MaterialDialog sync = (MaterialDialog) ShadowDialog.getLatestDialog();
        List<View> options = syncOptions(sync);
        // Options are in the order contacts, Facebook, Google, so only contacts stays ticked.
        options.get(1).performClick(); // Facebook off
        options.get(2).performClick(); // Google off
        sync.getActionButton(DialogAction.POSITIVE).performClick();
        if (!permissionHeld) {
            idle();
            // Without the permission, the app has to request it with code 1, and the test grants
            // it and passes the result to the activity itself.
            assertEquals(1, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
            activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // The contact's mail is stored in mixed case, so the test passes only if that address is
        // matched to the BOB_MAIL account.
        await(() -> rowShowing(current().getView(), "Bob Ray") != null);
    }

    /** The phone's address book: Bob's e-mail and one other. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection, selection and sort, and always returns the same two rows in
         * a single Email.DATA column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor exposes only the e-mail column, so any other column the app asks for will
            // be missing.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.DATA});
            cursor.addRow(new Object[]{"Bob@Example.com"});
            cursor.addRow(new Object[]{"aunt@example.org"});
            return cursor;
        }
        /**
         * The write and type methods are no-op stubs.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    // ---- helpers ----

    private List<String> proposals() throws Exception {
        List<String> out = new ArrayList<>();
        // Returns the userUuid of each account currently proposed to ME.
        for (JsonElement e : backendArray("GET", "/friends/peopleyoumayknow", backendToken(EMAIL))) {
            out.add(e.getAsJsonObject().get("userUuid").getAsString());
        }
        return out;
    }

    /** The sync dialog's check boxes: contacts, Facebook, Google. */
    private static List<View> syncOptions(MaterialDialog sync) {
        List<View> options = new ArrayList<>();
        // The list is laid out first, because before that its rows, and so its check boxes, don't
        // exist.
        for (View v : viewsUnder(laidOut(sync.getRecyclerView()))) {
            if (v instanceof CheckBox) options.add(v);
        }
        return options;
    }

    private static View laidOut(RecyclerView list) {
        // Same fixed 800 by up to 2000 pixel measure and layout as the dialog list helper in the
        // clubs tests, so all option rows are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 2000);
        return list;
    }
}


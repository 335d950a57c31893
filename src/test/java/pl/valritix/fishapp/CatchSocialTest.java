/*
 * Tests the social actions on a catch, driving the app's screens and checking the results against
 * the in-process FishBackend. Each test first seeds two accounts through seedBobsCatch: one posts
 * a catch and the logged-in account follows it, so the catch is the first row of the logged-in
 * feed. The test then clicks or calls row models, runs the main looper with idle(), and checks
 * both the backend's stored collections and the visible views. The lists are never laid out by a
 * real screen, so the helpers measure and lay them out by hand before they ask for rows or view
 * holders.
 */
package pl.valritix.fishapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import pl.valritix.fishapp.backend.FishBackend;
import pl.valritix.fishapp.databinding.ItemCatchBinding;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.view.fragment.catches.ActivityFragment;
import pl.valritix.fishapp.view.fragment.catches.BuyFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchCommentFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchLikesFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

/** J23-J29: likes, comments, reports, buying, links and sharing of catches. */
public class CatchSocialTest extends AppTestBase {

    private static final String ME = "11111111111111111111111111111111";
    /**
     * Profile JSON of the logged-in account; it is used both to register the account and in every
     * loginAsSeededUser call, so both sides carry the same _id.
     */
    private static final String ME_JSON = "{\"_id\":\"" + ME + "\",\"firstName\":\"Ann\",\"surname\":\"Lee\"}";
    private static final String BOB_MAIL = "bob@example.com";

    /** Bob posts a public catch; Ann follows Bob so that it reaches her feed. Returns the catch's uuid. */
    private String seedBobsCatch() throws Exception {
        return seedBobsCatch("");
    }

    /**
     * moreJson is spliced verbatim between speciesId and stampUser, so a caller must end it with a
     * comma, as j27 does.
     */
    private String seedBobsCatch(String moreJson) throws Exception {
        FishBackend.addUser(EMAIL, PASSWORD, ME_JSON);
        String bob = FishBackend.addUser(BOB_MAIL, PASSWORD, "{\"firstName\":\"Bob\",\"surname\":\"Ray\"}");
        String uuid = "c0ffee00c0ffee00c0ffee00c0ffee00";
        // The file name sent here is the same value as the catch's photo field below, so the catch
        // refers to an uploaded file.
        upload(bob, "p0ffee00c0ffee00c0ffee00c0ffee00");
        // Posted with the poster's token, so the catch belongs to the second account and not to
        // the one under test.
        backendCall("POST", "/catches/catch", backendToken(BOB_MAIL), "{\"uuid\":\"" + uuid + "\",\"description\":\"Pike at dawn\",\"visibility\":0,"
                + "\"photo\":\"p0ffee00c0ffee00c0ffee00c0ffee00\",\"speciesId\":1," + moreJson
                + "\"stampUser\":20240501063000,\"length\":80.0,\"weight\":4.2}");
        // The follow uses EMAIL's token, the account that logs in later, and runs after the catch
        // exists.
        backendCall("POST", "/profiles/profile/" + bob + "/follow", backendToken(EMAIL), null);
        return uuid;
    }

    @Test
    public void j23_likeAndUnlikeFromTheFeed() throws Exception {
        String uuid = seedBobsCatch();
        loginAsSeededUser(ME_JSON);
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        // feedRow is called again after each idle() because it looks the row up afresh; a view
        // held across the rebind after the click could be stale.
        likeButton(feedRow(0)).performClick();
        idle();
        // The like count is read with the poster's token, so it checks the stored state and not
        // only the UI.
        assertEquals(1, catchAsBob(uuid).get("likesCount").getAsInt());
        assertEquals("1", likeCount(feedRow(0)).getText().toString().trim());
        // A second click on the same button removes the like, so both counts drop back to 0.
        likeButton(feedRow(0)).performClick();
        idle();
        assertEquals(0, catchAsBob(uuid).get("likesCount").getAsInt());
        assertEquals("0", likeCount(feedRow(0)).getText().toString().trim());
    }

    @Test
    public void j24_seeWhoLikedAndOpenTheirProfile() throws Exception {
        String uuid = seedBobsCatch();
        // The poster likes his own catch, so the likers list has exactly one entry, the poster.
        backendCall("POST", "/catches/catch/" + uuid + "/likes", backendToken(BOB_MAIL), null);
        loginAsSeededUser(ME_JSON);
        openComments();
        TextView likes = current().getView().findViewById(R.id.fragment_comments_likelist_text);
        assertTrue(likes.getText().toString(), likes.getText().toString().length() > 0);
        // The like-list text's grandparent is the column that holds the likes entry; its first
        // child is what opens CatchLikesFragment.
        ViewGroup column = (ViewGroup) likes.getParent().getParent();
        column.getChildAt(0).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CatchLikesFragment);
        ListView list = current().getView().findViewById(R.id.comment_list_view);
        assertEquals(1, list.getAdapter().getCount());
        // A ListView creates its child rows only during layout, so it is measured and laid out at
        // 480x800 before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        idle();
        View bobRow = list.getChildAt(0);
        assertTrue(texts(bobRow), texts(bobRow).contains("Bob"));
        bobRow.findViewById(R.id.catch_view_user_photo).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof UserViewFragment);
    }

    @Test
    public void j25_commentOnACatchAndDeleteIt() throws Exception {
        String uuid = seedBobsCatch();
        loginAsSeededUser(ME_JSON);
        openComments();
        type(R.id.comment_edit, "Nice pike!");
        click(R.id.comment_button);
        assertEquals(1, FishBackend.stored("comments").size());
        assertEquals("Nice pike!", FishBackend.stored("comments").get(0).get("content").getAsString());
        assertEquals(1, catchAsBob(uuid).get("commentsCount").getAsInt());
        ListView list = current().getView().findViewById(R.id.comment_list_view);
        // The row is built straight from the adapter instead of by laying out the list, which is
        // enough to read its texts and reach its buttons.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(texts(row), texts(row).contains("Nice pike!"));
        row.findViewById(R.id.item_comment_info_button).performClick();
        idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertEquals(0, FishBackend.stored("comments").size());
        // The same list reference is checked, so the open screen's adapter must drop the row, not
        // only the backend.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void j25_leaveTheCommentsBeforeTheCommentIsSaved() throws Exception {
        seedBobsCatch();
        loginAsSeededUser(ME_JSON);
        openComments();
        // the user sends a comment and goes back before the answer arrives
        type(R.id.comment_edit, "Nice pike!");
        // The view is clicked directly and back is pressed before any idle(), so the comment
        // request is still pending when the screen closes; the test checks it is still saved.
        current().getView().findViewById(R.id.comment_button).performClick();
        activity.onBackPressed();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof ActivityFragment);
        assertEquals(1, FishBackend.stored("comments").size());
        assertEquals("Nice pike!", FishBackend.stored("comments").get(0).get("content").getAsString());
    }

    @Test
    public void commentRules_emptyIsRefusedAndOthersCommentsOnOthersCatchCannotBeDeleted() throws Exception {
        String uuid = seedBobsCatch();
        // The poster comments on his own catch, so the logged-in viewer is neither the author of
        // the comment nor the owner of the catch.
        backendCall("POST", "/catches/catch/" + uuid + "/comments", backendToken(BOB_MAIL), "{\"uuid\":\"b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0b0\",\"content\":\"Thanks\"}");
        loginAsSeededUser(ME_JSON);
        openComments();
        ListView list = current().getView().findViewById(R.id.comment_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View bobs = list.getAdapter().getView(0, null, list);
        assertTrue(texts(bobs), texts(bobs).contains("Thanks"));
        // For such a comment the info button is hidden, so the viewer has no way to delete it.
        assertEquals(View.GONE, bobs.findViewById(R.id.item_comment_info_button).getVisibility());

        // Sending with an empty field sets an error on the edit field and stores nothing, so the
        // count stays at the poster's single comment.
        click(R.id.comment_button);
        EditText edit = current().getView().findViewById(R.id.comment_edit);
        assertEquals(activity.getString(R.string.comment_cannot_be_empty), String.valueOf(edit.getError()));
        assertEquals(1, FishBackend.stored("comments").size());
    }

    @Test
    public void j26_reportACatchFromItsMenu() throws Exception {
        String uuid = seedBobsCatch();
        loginAsSeededUser(ME_JSON);
        // The menu is opened through the row's binding model, not a view click; item 0 of the list
        // dialog is the report action.
        rowModel(feedRow(0)).onClickMenu(feedRow(0));
        idle();
        chooseItem(0);
        MaterialDialog report = (MaterialDialog) ShadowDialog.getLatestDialog();
        // an empty report is refused and keeps the dialog open
        report.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(report.isShowing());
        assertEquals(0, FishBackend.stored("abuses").size());
        report.getInputEditText().setText("Stolen photo");
        report.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        JsonObject abuse = FishBackend.stored("abuses").get(0);
        // The stored report has type 0, the catch's uuid as elementUuid, and the reason text in
        // element.
        assertEquals(0, abuse.get("type").getAsInt());
        assertEquals(uuid, abuse.get("elementUuid").getAsString());
        assertEquals("Stolen photo", abuse.get("element").getAsString());
        assertEquals(ShadowToast.getTextOfLatestToast(), activity.getString(R.string.success_report_catch));
    }

    @Test
    public void j27_buyTheRodOfACatchInAChosenShop() throws Exception {
        FishBackend.putDictionary("fishingRodDictionary", null, "{\"7\":\"Shimano\"}");
        // The link dictionary maps brand 7 to a string that itself holds a JSON array of shops,
        // hence the double escaping: once for Java and once inside the JSON string.
        FishBackend.putDictionary("fishingRodLink", null, "{\"7\":\"[{\\\"name\\\":\\\"Rod Shop\\\",\\\"link\\\":\\\"http://rods.example/7\\\"},"
                + "{\\\"name\\\":\\\"Angler Mart\\\",\\\"link\\\":\\\"http://mart.example/7\\\"}]\"}");
        // The catch carries brand 7, so both dictionaries above apply to it.
        seedBobsCatch("\"fishingRodBrandId\":\"7\",");
        loginAsSeededUser(ME_JSON);
        idle(400);
        // The first Button in the row opens the catch's detail screen.
        firstOfType(feedRow(0), Button.class).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CatchViewFragment);
        ((View) current().getView().findViewById(R.id.buy_rod).getParent()).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof BuyFragment);
        RecyclerView shops = current().getView().findViewById(R.id.items_list_recycler_view);
        shops.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        shops.layout(0, 0, 480, 800);
        assertEquals(2, shops.getAdapter().getItemCount());
        // Position 1 is the second shop in the dictionary array, so its button must open that
        // shop's link.
        View mart = shops.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Angler Mart", ((TextView) mart.findViewById(R.id.item_name)).getText().toString());
        mart.findViewById(R.id.buy_button).performClick();
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://mart.example/7", browser.getDataString());
    }

    @Test
    public void j28_openACatchFromALink() throws Exception {
        String uuid = seedBobsCatch();
        loginAsSeededUser(ME_JSON);
        // A new ACTION_VIEW intent with the catch link is delivered to the running activity, which
        // has to load the catch and open its detail screen.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fishapp://catchLog/" + uuid)));
        // Loading the linked catch can take longer than one idle(), so the test keeps idling until
        // the screen appears or the time limit runs out.
        idleUntil(() -> current() instanceof CatchViewFragment);
        assertTrue(String.valueOf(current()), current() instanceof CatchViewFragment);
        assertEquals(uuid, ((Catch) current().getArguments().getSerializable("catch")).getUuid());
    }

    @Test
    public void j29_shareACatchAndCopyItsLink() throws Exception {
        String uuid = seedBobsCatch();
        loginAsSeededUser(ME_JSON);
        // Sharing starts a chooser that wraps an ACTION_SEND intent, read back from EXTRA_INTENT.
        rowModel(feedRow(0)).onClickShare(feedRow(0));
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("fishapp://catchLog/" + uuid, send.getStringExtra(Intent.EXTRA_TEXT));

        rowModel(feedRow(0)).onClickMenu(feedRow(0));
        idle();
        // Item 1 of the row menu copies the same link to the clipboard.
        chooseItem(1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("fishapp://catchLog/" + uuid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- helpers --------------------------------------------------------------------------

    /** Idles until the condition holds (a slow answer under load), at most 10 s. */
    private void idleUntil(java.util.function.BooleanSupplier condition) {
        // The limit uses wall-clock time; idleUntil never fails by itself, so the caller asserts
        // the condition afterwards.
        long end = System.currentTimeMillis() + 10000;
        // do-while so the looper runs at least once even when the condition already holds.
        do {
            idle();
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** The feed row's comment counter opens the comments screen. */
    private void openComments() {
        ((ViewGroup) likeComment(feedRow(0))).getChildAt(1).performClick();
        idle();
        assertTrue(String.valueOf(current()), current() instanceof CatchCommentFragment);
    }

    private static ItemCatchModel rowModel(View row) {
        // The row's data binding gives access to its ItemCatchModel, so tests can call the model's
        // click handlers directly.
        return ((ItemCatchBinding) DataBindingUtil.getBinding(row)).getItemCatchModel();
    }

    /** Taps the item at position in the shown list dialog. */
    private void chooseItem(int position) {
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // A RecyclerView has no view holders until it is laid out, and
        // findViewHolderForAdapterPosition would give null, so the dialog's list is measured and
        // laid out first.
        items.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 480, 800);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Joins the text of every TextView in the tree depth-first, each followed by a space; a group
     * holding "Bob" and "Ray" gives "Bob Ray ". Views that are neither give an empty string.
     */
    private static String texts(View v) {
        // Buttons and EditTexts are TextViews, so their text is included too.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    private JsonObject catchAsBob(String uuid) throws Exception {
        return backendCall("GET", "/catches/catch/" + uuid, backendToken(BOB_MAIL), null);
    }

    private View feedRow(int index) {
        // The lookup starts at the root view, so the feed list is found anywhere in the window.
        RecyclerView list = current().getView().getRootView().findViewById(R.id.catch_wall_list);
        // Laid out 20000 pixels tall so that rows far down the feed are bound too and have view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static ViewGroup likeComment(View row) {
        return (ViewGroup) row.findViewById(R.id.component_like_comment_28);
    }

    private static View likeButton(View row) {
        // Child 0 of the like/comment group is the like button; child 1 is the comment counter
        // used by openComments.
        return likeComment(row).getChildAt(0);
    }

    private static TextView likeCount(View row) {
        // The like count is the second child inside the like button's group.
        return (TextView) ((ViewGroup) likeComment(row).getChildAt(0)).getChildAt(1);
    }

    /** Uploads a small PNG as the user's photo file name. */
    private static void upload(String owner, String name) throws Exception {
        // A 4x4 bitmap compressed to PNG gives a small valid image for the file endpoint.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection c = (HttpURLConnection) new URL(FishBackend.baseUrl() + "/FishApp-backend/file/upload?user=" + owner).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The boundary declared here, xx, must match the delimiters written into the body below.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xx");
        try (OutputStream out = c.getOutputStream()) {
            // The part's filename is the name that the catch's photo field refers to.
            out.write(("--xx\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write("\r\n--xx--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // Any response code of 300 or above fails the test, with the response body from
        // backendRead as the failure message.
        assertTrue(backendRead(c), c.getResponseCode() < 300);
    }
}

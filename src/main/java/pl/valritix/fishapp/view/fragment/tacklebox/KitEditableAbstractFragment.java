/*
 * Base for kit editing screens: it decodes the kit from fragment arguments, wires the toolbar's
 * Cancel, Next and Publish buttons while resumed, and uploads the kit before leaving. A subclass
 * calls initFishingKit to fill fishingKit and implements submit, and can call
 * goBackToKitNavigationFragment to send the kit. On success that method merges the kit into the
 * logged-in profile's tacklebox and pops two back-stack entries. Cancel asks for confirmation and
 * returns to TackleboxViewFragment without sending anything.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Tacklebox;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class KitEditableAbstractFragment extends AbstractFragment {

    protected boolean editMode = false;

    /**
     * Kit under edit; set by initFishingKit and sent as it stands by
     * goBackToKitNavigationFragment, so it must be filled before that call.
     */
    protected FishingKit fishingKit;

    protected void goBackToKitNavigationFragment(){
        // Offline, the method shows an error and sends nothing, so the user stays on the screen
        // with the kit unchanged.
        if (!isNetworkAvailable()) {
            showErrorMessage(getString(R.string.error_tacklebox_kit_please_go_online));
            return;
        }

        // The request is enqueued, so the callbacks below run later, possibly after this fragment
        // has been detached.
        RestClient.getClient().updateFishingKit(fishingKit).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The kit is stored in the local profile even when the user has already left the
                // screen; only the navigation needs the fragment attached.
                if (response.isSuccessful()) {
                    Bundle data = new Bundle();
                    Profile profile = LoginService.getProfile();
                    Tacklebox tacklebox = profile.getTacklebox();
                    // The kit is merged into the profile's tacklebox before setProfile, so the
                    // stored profile carries the updated kit.
                    tacklebox.updateFishingKit(fishingKit);
                    data.putString("BUNDLE_TACKLEBOX_OBJ", new Gson().toJson(tacklebox));
                    data.putBoolean("BUNDLE_FISHING_KIT_EDIT_MODE", true);
                    if (isAdded()) {
                        getCommandListener().popFragmentsFromBackstack(2);
                    }
                    LoginService.setProfile(profile);
                } else {
                    // Responses outside 2xx are routed to onFailure with an empty Throwable, so
                    // HTTP errors and network failures show the same message.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // getString needs an attached fragment, so the message is dropped when the user
                // has already left.
                if (isAdded()) {
                    showErrorMessage(getString(R.string.error_cannot_update_fishingkit));
                }
            }
        });
    }

    protected FishingKit initFishingKit(){
        Bundle args = getArguments();
        // Returns null and leaves fishingKit untouched when there are no arguments or the JSON key
        // is absent.
        if (args != null && args.getString("BUNDLE_FISHING_KIT_OBJECT") != null) {
            String fishingKitJson = args.getString("BUNDLE_FISHING_KIT_OBJECT");
            if (fishingKitJson != null) {
                fishingKit = new Gson().fromJson(fishingKitJson, FishingKit.class);
                return fishingKit;
            }
        }

        return null;
    }

    /**
     * Run by both the Next and the Publish toolbar buttons installed in onResume.
     */
    protected abstract void submit();

    @Override
    public void onResume(){
        super.onResume();

        // Listeners are set on every resume, so coming back to this fragment reinstalls its
        // handlers on the toolbar controller.
        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommandListener().showQuestionDialog(R.string.dialog_discard_tacklebox_title, R.string.discard_tacklebox_confirmation,
                        R.string.dialog_button_discard, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Unwinds the back stack to the tacklebox list, dropping the kit
                                // screens without sending fishingKit.
                                getCommandListener().popBackstackToSpecificFragment(TackleboxViewFragment.class.getName());
                            }
                        });
            }
        });

        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

}

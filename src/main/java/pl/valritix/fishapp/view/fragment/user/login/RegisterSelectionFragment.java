/*
 * Offers the registration paths: email, Facebook and Google. The class runs LoginRegisterFragment
 * in register mode and overrides its Facebook and Google token hooks. Each hook posts the token to
 * the register API. On success it passes the returned token to updateProfile together with the
 * request object for the provider used; otherwise it shows an error and hides the progress bar.
 * The agreement flag arrives through createBundle, is read in onCreateView, and is passed on to
 * the email path. A deprecated dialog lets the user pick a method id into methodId.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.applozic.mobicommons.commons.core.utils.Utils;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.NewFacebookLoginV3;
import pl.valritix.fishapp.entity.NewGoogleLoginV3;
import pl.valritix.fishapp.entity.NewLoginGV3;
import pl.valritix.fishapp.entity.NewLoginResultV3;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.MaterialSpinner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterSelectionFragment extends LoginRegisterFragment {

    /**
     * Underlined in onCreateView so the terms text reads as a link.
     */
    @BindView(R.id.register_accept_terms_and_conditions)
    protected TextView acceptTermsText;

    /**
     * registerMode is inherited and marks this screen as registration rather than login.
     */
    public RegisterSelectionFragment() {
        toolbarType = ToolbarType.SIMPLE_BACK;
        titleStringId = R.string.register_selection_screen_title;
        registerMode = true;
    }

    /**
     * Stays 0 until the method dialog maps a chosen name to an id; the dialog accepts only values
     * above 0.
     */
    private int methodId;

    /**
     * The "AGREEMENT" key must match the one read in onCreateView.
     */
    public static Bundle createBundle(boolean agreement) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("AGREEMENT", agreement);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        MainActivity.getInstance().loadDictionaries();

        View view = inflater.inflate(R.layout.new_fragment_register_select, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        // Arguments must be present, for example from createBundle, or getArguments() returns null
        // and this line throws; a missing key gives false.
        agreement = getArguments().getBoolean("AGREEMENT", false);

        // init runs after the views are bound and agreement is set, so it can use both.
        init();
        acceptTermsText.setPaintFlags(acceptTermsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        return view;
    }

    /**
     * Invoked through the binding's debounced click listener. It passes the current agreement into
     * the new-profile bundle for CreateAccountFragment.
     */
    @OnClick(R.id.register_with_email_btn)
    protected void registerWithEmail(View view) {
        Bundle bundle = CreateAccountFragment.createBundleNewProfile(getActivity(),
                agreement);
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_to_createAccountFragment, bundle);
    }

    @Override
    void onFacebookTokenReceived(String fbId, String token, boolean agreement) {
        // Any progress bar already showing is hidden before it is shown again for this request.
        getCommandListener().hideProgressBar();
        getCommandListener().showProgressBar();
        final NewFacebookLoginV3 newFacebookLogin = NewFacebookLoginV3.builder()
                .fb_id(fbId)
                .token(token)
                .build();
        RestClient.getRegisterApi().sendNewFacebookLogin(newFacebookLogin).enqueue(
                new Callback<NewLoginResultV3>() {
                    @Override
                    public void onResponse(Call<NewLoginResultV3> call,
                            Response<NewLoginResultV3> response) {
                        // For a successful response the body is used directly. The Facebook
                        // request is passed and the Google slot is null, which tells updateProfile
                        // which provider was used.
                        if (response.isSuccessful()) {
                            NewLoginResultV3 result = response.body();
                            updateProfile(agreement, result.getToken(), newFacebookLogin, null);
                        } else {
                            // Every unsuccessful status, 409 included, goes through onFailure with
                            // an empty Throwable, so the same message and progress-bar cleanup
                            // run.
                            if (response.code() == 409) {
                                onFailure(call, new Throwable());
                            } else {
                                onFailure(call, new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewLoginResultV3> call, Throwable t) {
                        // Handles both network failures and error statuses forwarded from
                        // onResponse, and hides the progress bar shown before the call.
                        showErrorMessage(getString(R.string.error_register_facebook));
                        t.printStackTrace();
                        getCommandListener().hideProgressBar();
                    }
                });
    }

    @Override
    void onGoogleTokenReceived(String mail, String token, boolean agreement) {
        getCommandListener().showProgressBar();

        // Both objects hold the same mail and token: NewLoginGV3 is sent as the request, and
        // NewGoogleLoginV3 goes to updateProfile on success.
        final NewLoginGV3 loginGV3 = NewLoginGV3.builder()
                .mail(mail)
                .token(token)
                .build();

        final NewGoogleLoginV3 newGoogleLoginV3 = NewGoogleLoginV3.builder()
                .mail(mail)
                .token(token)
                .build();

        RestClient.getRegisterApi().sendNewGLogin(loginGV3).enqueue(
                new Callback<NewLoginResultV3>() {
                    @Override
                    public void onResponse(Call<NewLoginResultV3> call,
                            Response<NewLoginResultV3> response) {
                        if (response.isSuccessful()) {
                            NewLoginResultV3 result = response.body();
                            updateProfile(agreement, result.getToken(), null, newGoogleLoginV3);
                        } else {
                            if (response.code() == 409) {
                                onFailure(call, new Throwable());
                            } else {
                                onFailure(call, new Throwable());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewLoginResultV3> call, Throwable t) {
                        showErrorMessage(getString(R.string.error_register_facebook));
                        t.printStackTrace();
                        getCommandListener().hideProgressBar();
                    }
                });
    }

    /**
     * Builds a dialog with 15 dp margins converted to pixels around a spinner of method names from
     * DictionaryVM. Picking an item stores its id in methodId. With autoDismiss(false) the OK
     * button closes the dialog only once a valid id is set; it then notifies pickListener and
     * dismisses the dialog itself.
     */
    @Deprecated
    private void showMethodPickDialog(final MethodPickListener pickListener) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_register_select_method,
                null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final int marginsPixels = Utils.dpToPx(15);
        final int margins = marginsPixels;
        lp.setMargins(margins, margins, margins, Utils.dpToPx(15));

        dialogView.setLayoutParams(lp);

        final MaterialSpinner methodSpinner = dialogView.findViewById(R.id.register_method_spinner);

        // Scoped to the activity, so this DictionaryVM instance is shared with other fragments of
        // the same activity.
        final DictionaryVM dictionaryVM = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);

        List<String> methodNames = dictionaryVM.getMethodNames();
        ArrayAdapter<String> methodArrayAdapter = new ArrayAdapter<>(
                getContext(),
                R.layout.item_simple_list_dropdown,
                methodNames
        );
        methodSpinner.setAdapter(methodArrayAdapter);
        methodSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView,
                    View view,
                    int position,
                    long id) {
                // The id is looked up from the spinner's displayed text, not the position, so it
                // depends on getMethodId recognising that exact name.
                String method = methodSpinner.getText().toString();
                methodId = dictionaryVM.getMethodId(method);
            }
        });

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getActivity())
                .customView(dialogView, false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                            @NonNull DialogAction which) {
                        // Because of autoDismiss(false), the dialog stays open after the Toast
                        // until a method is chosen.
                        if (methodId > 0) {
                            pickListener.onMethodPicked();
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getContext(),
                                    R.string.error_register_select_method,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .autoDismiss(false)
                .positiveText(R.string.ok);

        dialogBuilder.show();

    }

    /**
     * Callback for showMethodPickDialog, fired once a method with an id above 0 is confirmed.
     */
    private interface MethodPickListener {
        void onMethodPicked();
    }
}

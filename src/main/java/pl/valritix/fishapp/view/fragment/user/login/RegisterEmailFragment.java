/*
 * Runs the first step of registration. It collects an e-mail and password, checks the address with
 * the server, and stores the credentials plus the agreement flag in ProfileWizardService before
 * moving to the data step. A freshly created fragment resets the wizard, while the view reloads
 * any login and password the wizard already holds. The agreement flag travels in the fragment
 * arguments under the "AGREEMENT" key and is read in onCreateView. The server check runs
 * asynchronously, and its response alone decides whether navigation happens.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.IdIn;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.ProfileWizardService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class RegisterEmailFragment extends AbstractFragment {


    @BindView(R.id.register_email_edit)
    protected EditText emailText;
    @BindView(R.id.register_password_edit)
    protected EditText passwordText;
    @BindView(R.id.ok_button)
    protected Button button;

    /**
     * Copied from the arguments in onCreateView, and stored in the wizard only after the e-mail
     * check passes.
     */
    private boolean agreement = false;

    public RegisterEmailFragment() {
        super();
        toolbarType = ToolbarType.CREATE_VIEW_STEP;
        this.titleStringId = R.string.register_profile_title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh creation resets the wizard, so building this fragment starts a new
        // registration; re-creation from saved state keeps the entered data.
        if (savedInstanceState == null) {
            ProfileWizardService.init();
        }
    }


    /**
     * Builds the fragment with the agreement flag in its arguments.
     */
    public static RegisterEmailFragment getInstance(boolean agreement) {
        Bundle args = new Bundle();
        args.putBoolean("AGREEMENT", agreement);
        RegisterEmailFragment fragment = new RegisterEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same arguments bundle as getInstance without creating a fragment.
     */
    public static Bundle createBundle(boolean agreement) {
        Bundle args = new Bundle();
        args.putBoolean("AGREEMENT", agreement);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.new_fragment_register_email, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Arguments must be present, as getInstance or createBundle provide them, because
        // getArguments() is used without a check. A missing key falls back to false.
        agreement = getArguments().getBoolean("AGREEMENT", false);
        // Only non-empty values are copied in, so returning to this step shows the earlier input.
        if (!TextUtils.isEmpty(ProfileWizardService.getLogin())) {
            emailText.setText(ProfileWizardService.getLogin());
        }
        if (!TextUtils.isEmpty(ProfileWizardService.getPassword())) {
            passwordText.setText(ProfileWizardService.getPassword());
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }

        });
        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancelling asks for confirmation first, and the dialog callback clears the back
                // stack.
                getCommandListener().showQuestionDialog(R.string.dialog_cancel_registration_title,
                        R.string.discard_cancel_registration_info,
                        R.string.dialog_button_discard,
                        R.string.dialog_button_cancel,
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {

                                getCommandListener().cleanupBackstack();

                            }
                        });
            }
        });
        // Toolbar next and the in-layout button both run submit.
        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit(view);
            }

        });
        button.setOnClickListener(view -> submit(view));

    }


    /**
     * Stops at the first failing check and shows one error. The address must first match Android's
     * Patterns.EMAIL_ADDRESS, and then the password must be non-empty. Only after both checks is
     * the server asked about the address.
     */
    private void submit(View view) {
        String email = emailText.getText().toString();
        String password = passwordText.getText().toString();
        if (!Patterns.EMAIL_ADDRESS.matcher(emailText.getText()).matches()) {
            getCommandListener().showErrorMessage(R.string.errorEmail);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            getCommandListener().showErrorMessage(R.string.password_cannot_be_empty);
            return;
        }

        // The address is sent as the id of an IdIn body. enqueue returns at once, and the callback
        // handles the result when the request completes.
        IdIn idIn = IdIn.builder().id(email).build();
        Call<ResponseBody> call = RestClient.getClient().checkMail(idIn);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // 409 Conflict: the e-mail is already registered
                if (response.code() == 409) {
                    if (getCommandListener() != null) {
                        getCommandListener().hideProgressBar();
                    }
                    showErrorMessage(R.string.error_settings_email_already_exists);
                } else {
                    // Any status other than 409 stores the credentials and agreement in the wizard
                    // and moves on to the data step.
                    ProfileWizardService.setLogin(email);
                    ProfileWizardService.setPassword(password);
                    ProfileWizardService.setAgreement(agreement);
                    Navigation.findNavController(view).navigate(R.id.action_to_register_data_fragment);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network or conversion failure shows a creation error and leaves the wizard
                // unchanged.
                showErrorMessage(R.string.error_emai_creation);
            }
        });

    }


}

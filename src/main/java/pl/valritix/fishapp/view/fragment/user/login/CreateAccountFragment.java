/*
 * Shows the form that registers a new account or edits an existing profile. It draws on a
 * CreateAccountModel inherited from the base fragment and on an activity-scoped CreateAccountVM
 * filled in by the gender, country, method and description sub-screens. Each time the view is
 * built, the fragment copies values from both into its binding view model. Typed fields are
 * written back to the model before any navigation away. Publishing validates the form, then
 * chooses a path: an email-and-password registration followed by a profile upload, a profile
 * upload for a new social login, or an update of an existing profile. After a successful new
 * account it marks the user logged in and moves on to invitations.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentAccountCreateBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.NewLoginResultV3;
import pl.valritix.fishapp.entity.NewLoginV3;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.util.PhotoResultService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.ProfileService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.elements.YearChooser;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountModel;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountVM;
import pl.valritix.fishapp.view.fragment.user.login.models.CreateAccountViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountFragment extends CreateAccountBaseFragment {

    /**
     * Kept as a field and built only once, so that when the user returns from a sub-screen the
     * rebuilt view binds to the same listeners and state.
     */
    private CreateAccountViewModel createAccountViewModel;
    /**
     * Its title is chosen the first time the view is built: "register" for a new account, "edit
     * profile" otherwise.
     */
    private SimpleBarViewModel simpleBarViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAccountCreateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_create, container, false);

        // On later calls both view models already exist, so this block and the next one are
        // skipped.
        if (simpleBarViewModel == null) {
            if (createAccountModel.isNew()) {
                simpleBarViewModel = new SimpleBarViewModel(R.string.register);
            } else {
                simpleBarViewModel = new SimpleBarViewModel(R.string.user_view_edit_profile);
            }
        }

        if (createAccountViewModel == null) {

            createAccountViewModel = new CreateAccountViewModel();
            createAccountViewModel.setOnCreateClickListener(view -> publish(view));
            createAccountViewModel.setOnBirthDateClickedListener(view -> onBirthdayClick(view));
            createAccountViewModel.setOnGenderClickedListener(view -> onGenderClick(view));

            createAccountViewModel.setOnMethodClickedListener(view -> onMethodClick(view));
            createAccountViewModel.setOnDescriptionClickedListener(view -> onDescriptionClick(view));
            createAccountViewModel.setOnAddPictureClickedListener(view -> photoClick(view));
            createAccountViewModel.setOnAddBgPictureClickedListener(view -> bgPhotoClick(view));
            createAccountViewModel.setEmailValidationListener((view, isFocused) -> checkMail(view, isFocused));

            if (createAccountModel.getProfile().getBirthDate() != null) {
                createAccountViewModel.setBirthdayText(createAccountModel.getProfile().getBirthDate().toString("yyyy"));
            }

            if (createAccountModel.getProfile().getGender() != null) {
                createAccountViewModel.setGender(createAccountModel.getProfile().getGender());
            }
            createAccountViewModel.setOnCountryClickedListener(view -> onCountryClick(view));
        }

        // These fields are re-copied from the model on every onCreateView, which restores what
        // beforeLeaveFragment saved. A password is only shown for a new email registration. The
        // email stays editable for any new account and for any social login.
        createAccountViewModel.setShowPassword(!createAccountModel.isSocialLogin() && createAccountModel.isNew());
        createAccountViewModel.setEmail(createAccountModel.getProfile().getEmail());
        createAccountViewModel.setPassword(createAccountModel.getPassword());
        createAccountViewModel.setName(createAccountModel.getProfile().getFirstName());
        createAccountViewModel.setSurname(createAccountModel.getProfile().getSurname());
        createAccountViewModel.setEditMail(createAccountModel.isNew() || createAccountModel.isSocialLogin());

        // The CreateAccountVM is scoped to the activity, so choices made on the sub-screens
        // survive while they are on top and are read back here.
        CreateAccountVM createAccountVM = ViewModelProviders.of(getActivity()).get(CreateAccountVM.class);
        // A gender picked on the sub-screen overrides the profile's own. A null value in the VM
        // leaves the profile's gender as it is.
        if (createAccountVM.getGender() != null) {
            createAccountModel.getProfile().setGender(createAccountVM.getGender());
        }

        String gender = createAccountModel.getProfile().getGender();
        // A gender of null or "M" is shown as male, and any other value as female.
        if ("M".equals(gender) || (gender == null)) {
            createAccountViewModel.setGender(getString(R.string.gender_male));
        } else {
            createAccountViewModel.setGender(getString(R.string.gender_female));
        }

        // Unlike gender, the country and the description are copied from the VM even when they are
        // null. If the VM holds none, that clears the value in the profile.
        createAccountViewModel.setCountry(getCountryNameByIso(createAccountVM.getCountry()));
        createAccountModel.getProfile().setCountry(createAccountVM.getCountry());

        createAccountViewModel.setMethod(getMethodName(createAccountVM.getFavouriteMethodId()));
        // The favourite method is copied only when the VM has one, so an existing profile keeps
        // its own method until the user picks another.
        if (createAccountVM.getFavouriteMethodId() != null) {
            createAccountModel.getProfile().setFavouriteMethodId(createAccountVM.getFavouriteMethodId());
        }

        createAccountModel.getProfile().setDescription(createAccountVM.getDescription());
        createAccountViewModel.setDescription(createAccountVM.getDescription());
        createAccountViewModel.setEdit(!createAccountModel.isNew());

        binding.setSimpleBarViewModel(simpleBarViewModel);
        binding.setCreateAccountViewModel(createAccountViewModel);

        // Both images are fetched asynchronously and only fill in the URLs after the view has been
        // returned.
        syncPhoto(createAccountModel.getProfile().getSmallPhoto(), createAccountModel.getProfile().getUuid());
        syncBgPhoto(createAccountModel.getProfile().getBkPhoto(), createAccountModel.getProfile().getUuid());

        return binding.getRoot();
    }

    /**
     * Resolves the small profile photo through ImageUtil on the IO scheduler and delivers the
     * result on the main thread. A null smallPhoto skips the work.
     */
    private void syncPhoto(String smallPhoto, String uuid) {
        if (smallPhoto != null) {
            ImageUtil.syncImageAndNotify(uuid, smallPhoto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // A null result leaves the current photo URL unchanged.
                            if (s != null && createAccountViewModel != null) {
                                createAccountViewModel.setPhotoUrl(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // String.valueOf keeps Log.e from receiving a null message.
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }
    }

    /**
     * Does the same as syncPhoto, but for the background photo, and writes to the background URL
     * instead.
     */
    private void syncBgPhoto(String bkPhoto, String uuid) {
        if (bkPhoto != null) {
            ImageUtil.syncImageAndNotify(uuid, bkPhoto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            if (s != null && createAccountViewModel != null) {
                                createAccountViewModel.setBgPhotoUrl(s);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("error", String.valueOf(e.getMessage()));
                        }
                    });
        }
    }

    /**
     * Saves the typed fields first, then opens the photo screen with false as the second argument
     * to createBundle. bgPhotoClick passes true.
     */
    private void photoClick(View view) {
        beforeLeaveFragment();
        Bundle bundle = CreateAccountPhotoFragment.createBundle(createAccountModel, false);
        Navigation.findNavController(view).navigate(R.id.action_to_createAccountPhotoFragment, bundle);
    }

    private void bgPhotoClick(View view) {
        beforeLeaveFragment();
        Bundle bundle = CreateAccountPhotoFragment.createBundle(createAccountModel, true);
        Navigation.findNavController(view).navigate(R.id.action_to_createAccountPhotoFragment, bundle);
    }

    /**
     * Returns the name of the method in DictionaryVM whose id matches. If the id is null or not
     * found, it falls back to the placeholder label. For example, with no method chosen yet, the
     * create_catch_catch_method text is shown.
     */
    private String getMethodName(Integer favouriteMethodId) {
        if (favouriteMethodId != null) {
            for (Method method : ViewModelProviders.of(getActivity()).get(DictionaryVM.class).getMethods()) {
                if (method.getId() == favouriteMethodId) {
                    return method.getName();
                }
            }
        }
        return getString(R.string.create_catch_catch_method);
    }

    /**
     * Translates an ISO country code into its name in the default locale, but only if the code
     * appears in LocaleUtil's sorted list. For example, "PL" on an English device gives "Poland".
     * A null or unlisted code gives the generic "country" label.
     */
    private String getCountryNameByIso(String country) {
        if (country != null) {
            for (String iso : LocaleUtil.getSortedCountryCodes()) {
                if (iso.equals(country)) {
                    return new Locale("", iso).getDisplayCountry();
                }
            }
        }
        return getString(R.string.country);
    }

    /**
     * Builds the callback that runs after a new profile is submitted. On success it stores the
     * profile and the matching login credentials, calls afterLogin and navigates to invitations.
     * On failure it only enables the create button again, so the user can retry.
     */
    private ProfileService.EndOperationListener getEndOperationListnerForNew(View view) {
        return (ProfileService.EndOperationListener) delivered -> {
            if (delivered) {

                // An email account is logged in with the email and the password held in the model.
                // A social account is logged in with the credentials of whichever social object is
                // present, the getFb one first.
                if (!createAccountModel.isSocialLogin()) {
                    LoginService.setProfile(createAccountModel.getProfile());
                    LoginService.setLoggedIn(true, createAccountModel.getProfile().getEmail(), createAccountModel.getPassword());
                } else {
                    if (createAccountModel.getFb() != null) {
                        LoginService.setProfile(createAccountModel.getProfile());
                        LoginFragment.sendGoogleAnalitics(MainActivity.getInstance(), createAccountModel.getProfile());
                        LoginService.setLoggedInByFacebook(true, createAccountModel.getFb().getFb_id(), createAccountModel.getFb().getToken());

                    } else if (createAccountModel.getNewGoogleLoginV3() != null) {
                        LoginService.setProfile(createAccountModel.getProfile());
                        LoginFragment.sendGoogleAnalitics(MainActivity.getInstance(), createAccountModel.getProfile());
                        LoginService.setLoggedInByGoogle(true, createAccountModel.getNewGoogleLoginV3().getMail(), createAccountModel.getNewGoogleLoginV3().getToken());
                    }
                }

                // afterLogin runs before the navigation, so the activity is in its logged-in state
                // when the invitations screen opens.
                MainActivity.getInstance().afterLogin();
                Navigation.findNavController(view).navigate(R.id.action_to_checkableInvitationsFragment);
            } else {
                createAccountViewModel.setCreateButtonAvailable(true);
            }
        };
    }

    /**
     * The button is disabled at once to block double submission. Every path that ends without
     * success enables it again.
     */
    private void publish(View view) {
        createAccountViewModel.setCreateButtonAvailable(false);
        // The typed fields must be copied into the model before validate(), which checks some of
        // them there, and before the profile is submitted.
        beforeLeaveFragment();

        if (validate()) {

            // A new account without social login must first create the login. Its response
            // supplies the uuid and token that the profile upload needs.
            if (!createAccountModel.isSocialLogin() && createAccountModel.isNew()) {
                NewLoginV3 newLoginV3 = new NewLoginV3(createAccountViewModel.getEmail(), createAccountViewModel.getPassword());
                RestClient.getRegisterApi().sendNewLogin(newLoginV3).enqueue(new Callback<NewLoginResultV3>() {
                    @Override
                    public void onResponse(Call<NewLoginResultV3> call, Response<NewLoginResultV3> response) {
                        // Only 201 Created counts as success. Then the server's uuid is stored on
                        // the profile, a default avatar is generated if none was set, and the new
                        // profile is sent with the token that was returned.
                        if (response.code() == HttpURLConnection.HTTP_CREATED) {
                            NewLoginResultV3 newLoginResultV3 = response.body();
                            createAccountModel.getProfile().setUuid(newLoginResultV3.getUuid());
                            checkFillAvatarIfEmpty(createAccountModel);
                            ProfileService.submitNewProfile(CreateAccountFragment.this, createAccountModel, getEndOperationListnerForNew(view), newLoginResultV3.getToken());

                        } else {
                            // when e-mail already exists
                            if (response.code() == HttpURLConnection.HTTP_CONFLICT) {
                                // A 409 Conflict is reported as an email that already exists. Any
                                // other status gets the generic creation error.
                                showErrorMessage(R.string.error_settings_email_already_exists);
                            } else {
                                showErrorMessage(R.string.error_emai_creation);
                            }
                            createAccountViewModel.setCreateButtonAvailable(true);
                        }

                    }

                    @Override
                    public void onFailure(Call<NewLoginResultV3> call, Throwable t) {
                        // A network or parsing failure is reported with the same generic error as
                        // an unexpected status.
                        showErrorMessage(R.string.error_emai_creation);
                        createAccountViewModel.setCreateButtonAvailable(true);
                    }
                });
            } else {
                // A new social account already has a token in the model, so it skips the
                // registration call.
                if (createAccountModel.isNew()) {
                    ProfileService.submitNewProfile(this, createAccountModel, getEndOperationListnerForNew(view), createAccountModel.getToken());
                } else {
                    // Editing an existing profile: on success it opens that user's profile view,
                    // built from the profile uuid.
                    ProfileService.submit(this, createAccountModel, delivered -> {
                        if (delivered) {
                            if (!createAccountModel.isNew()) {
                                Bundle bundle = UserViewFragment.createNewBundle(createAccountModel.getProfile().getUuid());
                                Navigation.findNavController(view).navigate(R.id.action_to_userViewFragment, bundle);
                            } else {
                                Navigation.findNavController(view).navigate(R.id.action_to_checkableInvitationsFragment);
                            }
                        } else {
                            createAccountViewModel.setCreateButtonAvailable(true);
                        }
                    }, true);
                }
            }
        } else {
            createAccountViewModel.setCreateButtonAvailable(true);
        }
    }

    /**
     * Runs only for a new account that has no newly chosen photo and an empty photo path. In that
     * case the gender-matched default avatar is saved in three sizes and flagged as a new photo.
     * The flag also keeps this from running twice.
     */
    private void checkFillAvatarIfEmpty(CreateAccountModel createAccountModel) {
        if (createAccountModel.isNew() && !createAccountModel.isNewPhoto() && TextUtils.isEmpty(createAccountModel.getProfile().getPhoto())) {
            String gender = createAccountModel.getProfile().getGender();
            // default avatar depends on gender
            int resourceId;
            // Only "K" selects the female avatar. Null, "M" and any other value get the male one.
            if (gender != null && gender.equals("K")) {
                resourceId = R.drawable.ic_no_avatar_f;
            } else {
                resourceId = R.drawable.ic_no_avatar_m;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
            // The same bitmap is saved three times with the arguments 1024, 100 and 800, filling
            // the photo, small photo and web photo fields.
            String photo = PhotoResultService.saveBitmap(1024.0, bitmap);
            String smallPhoto = PhotoResultService.saveBitmap(100.0, bitmap);
            String webPhoto = PhotoResultService.saveBitmap(800.0, bitmap);
            createAccountModel.getProfile().setPhoto(photo);
            createAccountModel.getProfile().setSmallPhoto(smallPhoto);
            createAccountModel.getProfile().setWebPhoto(webPhoto);
            createAccountModel.setNewPhoto(true);
        }
    }

    private void showCreationError(String message) {
        showErrorMessage(R.string.error_emai_creation);
    }

    private void onBirthdayClick(View view) {
        LocalDateTime birthDate = createAccountModel.getProfile().getBirthDate();
        // With no birth date yet, 0 is passed as the year, and YearChooser decides what to show
        // for it.
        int year = birthDate != null ? birthDate.getYear() : 0;
        YearChooser.showYearDialog(getContext(), year, selectedYear -> onYearSet(selectedYear));
    }

    private void onGenderClick(View view) {
        beforeLeaveFragment();
        Navigation.findNavController(view).navigate(R.id.action_to_createAccountGenderFragment);
    }

    private void onCountryClick(View view) {
        beforeLeaveFragment();
        Navigation.findNavController(view).navigate(R.id.action_to_createAccountCountryFragment);
    }

    private void onMethodClick(View view) {
        beforeLeaveFragment();
        Navigation.findNavController(view).navigate(R.id.action_to_createAccountMethodFragment);
    }

    private void onDescriptionClick(View view) {
        beforeLeaveFragment();
        Navigation.findNavController(view).navigate(R.id.action_to_createAccountDescriptionFragment);
    }

    /**
     * Checks in a fixed order: email, password, country, first name, surname, birth date, method.
     * It stops at the first failure, shows that field's message and returns false. Email, password
     * and names are read from the view model, while country, birth date and method are read from
     * the model filled by the sub-screens.
     */
    private boolean validate() {

        boolean valid = false;
        if (createAccountViewModel.getEmail() != null && Patterns.EMAIL_ADDRESS.matcher(createAccountViewModel.getEmail()).matches()) {
            valid = true;
        } else {
            getCommandListener().showErrorMessage(R.string.errorEmail);
            return false;
        }

        // A password is required only for a new account without social login, the same case in
        // which the field is shown.
        if (!createAccountModel.isSocialLogin() && createAccountModel.isNew() && TextUtils.isEmpty(createAccountViewModel.getPassword())) {
            getCommandListener().showErrorMessage(R.string.password_cannot_be_empty);
            return false;
        }

        if (TextUtils.isEmpty(createAccountModel.getProfile().getCountry())) {
            getCommandListener().showErrorMessage(R.string.country_field_cannot);
            return false;
        }

        if (TextUtils.isEmpty(createAccountViewModel.getName())) {
            getCommandListener().showErrorMessage(R.string.first_name_field_cannot);
            return false;
        }

        if (TextUtils.isEmpty(createAccountViewModel.getSurname())) {
            getCommandListener().showErrorMessage(R.string.surname_field_cannot);
            return false;
        }

        if (createAccountModel.getProfile().getBirthDate() == null) {
            getCommandListener().showErrorMessage(R.string.date_of_birth_cannot);
            return false;
        }

        // A method id of 0 is treated the same as no choice.
        if (createAccountModel.getProfile().getFavouriteMethodId() == null || createAccountModel.getProfile().getFavouriteMethodId() == 0) {
            getCommandListener().showErrorMessage(R.string.method_field_cannot);
            return false;
        }


        return valid;
    }

    /**
     * Called on focus changes. It shows the email error only when the field loses focus, so the
     * user is not interrupted while still typing.
     */
    private void checkMail(View view, boolean isFocused) {
        if (!isFocused && !(createAccountViewModel.getEmail() != null && Patterns.EMAIL_ADDRESS.matcher(createAccountViewModel.getEmail()).matches())) {
            getCommandListener().showErrorMessage(R.string.errorEmail);
        }
    }

    /**
     * Hides the keyboard and stores the typed name, surname, email and password in the model.
     * Without this step, text entered before opening a sub-screen would be overwritten by the
     * model's old values when onCreateView runs again.
     */
    private void beforeLeaveFragment() {
        showSoftwareKeyboard(false);
        createAccountModel.getProfile().setFirstName(createAccountViewModel.getName());
        createAccountModel.getProfile().setSurname(createAccountViewModel.getSurname());
        createAccountModel.getProfile().setEmail(createAccountViewModel.getEmail());
        createAccountModel.setPassword(createAccountViewModel.getPassword());
    }

    /**
     * The birth date keeps only the chosen year. It is set to 1 February of that year, while the
     * time of day comes from the current Calendar. For example, picking 1990 gives 1990-02-01, and
     * the label shows "1990".
     */
    public void onYearSet(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, Calendar.FEBRUARY);
        calendar.set(Calendar.DATE, 1);
        LocalDateTime localDateTime = new DateTime(calendar).toLocalDateTime();
        createAccountModel.getProfile().setBirthDate(localDateTime);
        createAccountViewModel.setBirthdayText(localDateTime.toString("yyyy"));

    }

}

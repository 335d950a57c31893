/*
 * Collects a user's profile data (first name, surname, description, country, gender, birth year
 * and favourite method) and writes it into the shared ProfileWizardService profile. onCreateView
 * fills the drop-downs from string resources, the activity's DictionaryVM and the locale country
 * list, then prefills each field from any profile the wizard already holds. Selections are kept in
 * fields such as currentCode, currentGender, methodId and birthDate rather than read back from the
 * widgets, and submit validates those fields. On submit, an instance built by getEditableFragment
 * hands the profile to the wizard service for saving, while any other instance navigates on to the
 * photo step.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.ProfileWizardService;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.elements.YearChooser;

/**
 * View fields are filled by ButterKnife.bind in onCreateView and are then used by the listeners
 * that onResume registers.
 */
@Deprecated
public class RegisterDataFragment extends AbstractFragment {

    @BindView(R.id.register_firstname_edit)
    protected EditText firstNameText;
    @BindView(R.id.register_lastname_edit)
    protected EditText lastNameText;
    @BindView(R.id.register_description)
    protected EditText descriptionText;
    @BindView(R.id.ok_button)
    protected Button button;

    @BindView(R.id.register_country_spinner)
    protected MaterialSpinner countrySpinner;
    @BindView(R.id.register_gender_spinner)
    protected MaterialSpinner genderSpinner;
    @BindView(R.id.register_birthdate_spinner)
    protected EditText birthDateText;
    @BindView(R.id.register_method_spinner)
    protected MaterialSpinner methodSpinner;

    /**
     * Display labels for the gender drop-down. Their order matters, because the click listener
     * maps position 0 to "M" and every other position to "F".
     */
    List<String> genders = new ArrayList<>();
    /**
     * Code of the selected country, in the form a Locale takes as its region. It is set by a click
     * on the country drop-down or from the wizard profile, and an empty or null value fails
     * validation.
     */
    private String currentCode;
    /**
     * Display names kept in the same order as countriesCodes, so one drop-down position indexes
     * both lists.
     */
    private List<String> countries;
    private List<String> countriesCodes;

    /**
     * Defaults to "M", so the gender requirement in submit is met even when the user never touches
     * the drop-down.
     */
    private String currentGender = "M";

    /**
     * Only the year of this date is chosen by the user. It stays null until onYearSet accepts a
     * year or the profile supplies one, and a null value blocks submit.
     */
    LocalDateTime birthDate;
    /**
     * Working calendar that onYearSet edits; prefill replaces it with one built from the profile's
     * birth date.
     */
    private Calendar birthCalendar;

    /**
     * -1 means no method has been chosen; submit needs a positive id.
     */
    private int methodId = -1;

    /**
     * True only for instances made by getEditableFragment. It switches submit from navigating
     * onward to saving through ProfileWizardService.
     */
    private boolean editMode = false;

    public RegisterDataFragment() {
        toolbarType = ToolbarType.CREATE_VIEW_STEP;
        this.titleStringId = R.string.register_profile_title;
    }

    /**
     * Builds an instance for editing the logged-in user's profile. The wizard is reset, put in
     * edit mode and loaded with LoginService's profile before the view exists, so onCreateView
     * prefills from that profile.
     */
    public static RegisterDataFragment getEditableFragment() {
        RegisterDataFragment instance = new RegisterDataFragment();
        instance.editMode = true;
        instance.toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        instance.titleStringId = R.string.register_data_edit_screen_title;
        Profile profile = LoginService.getProfile();
        ProfileWizardService.init();
        ProfileWizardService.setEditMode();
        ProfileWizardService.setProfile(profile);
        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.new_fragment_profile_edit_data, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Rebuilt on each view creation from resources, so the list holds exactly two labels in
        // the order the gender listener expects.
        genders = new ArrayList<>();
        genders.add(getString(R.string.gender_male));
        genders.add(getString(R.string.gender_female));

        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_list_dropdown, genders);

        genderSpinner.setAdapter(itemsAdapter);
        genderSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    currentGender = "M";
                } else {
                    currentGender = "F";
                }
            }
        });

        DictionaryVM viewModel = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
        List<String> methodStrings = viewModel.getMethodNames();
        ArrayAdapter<String> methodAdapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, methodStrings);
        methodSpinner.setAdapter(methodAdapter);
        methodSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            // Maps the shown name back to its id through the view model instead of using the
            // position, so methodId follows the text in the field.
            methodId = viewModel.getMethodId(methodSpinner.getText().toString());
        });

        // The lists are built on the first view creation. If the view is recreated after a country
        // was chosen, the lists from the earlier pass are reused unchanged.
        if (currentCode == null) {
            countriesCodes = LocaleUtil.getSortedCountryCodes();
            countries = new ArrayList<String>();
            for (String ctr : countriesCodes) {
                // A Locale with an empty language and the code as its region yields the localized
                // country name; for example, "PL" gives "Poland" under an English default locale.
                Locale l = new Locale("", ctr);
                countries.add(l.getDisplayCountry());
            }
        }

        ArrayAdapter<String> adapt = new ArrayAdapter<>(getActivity(), R.layout.item_simple_list_dropdown, countries);
        countrySpinner.setAdapter(adapt);
        countrySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes countriesCodes directly, because both lists were filled
                // together in the same order.
                currentCode = countriesCodes.get(i);
            }
        });

        // Stretches the country drop-down to the full display width in pixels.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        countrySpinner.setDropDownWidth(width);

        // Starts as today; onYearSet later overwrites its year, month and day.
        birthCalendar = Calendar.getInstance();

        birthDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 is passed when no year has been chosen yet.
                int currentYear = birthDate != null ? birthDate.getYear() : 0;
                YearChooser.showYearDialog(getContext(), currentYear, year -> onYearSet(year));


            }
        });

        //Set current values
        Profile pr = ProfileWizardService.getProfile();
        // Each optional value is applied only when present, so fields without a stored value keep
        // their defaults. The profile comes from getEditableFragment in edit mode or from an
        // earlier submit in this wizard.
        if (pr != null) {
            firstNameText.setText(pr.getFirstName());
            lastNameText.setText(pr.getSurname());
            descriptionText.setText(pr.getDescription());
            if (pr.getBirthDate() != null) {
                birthDate = pr.getBirthDate();
                // The local birth date is read as UTC to build a Calendar, and only its year is
                // shown; a date in 1985, for example, shows "1985".
                birthCalendar = birthDate.toDateTime(DateTimeZone.UTC).toGregorianCalendar();
                DateTime dateTime = new DateTime(birthCalendar);
                String dob = dateTime.toString("yyyy");
                birthDateText.setText(dob);
            }
            if (!TextUtils.isEmpty(pr.getCountry())) {
                // The code goes into currentCode, while the field shows only the display name.
                currentCode = pr.getCountry();
                Locale l = new Locale("", currentCode);
                if (!TextUtils.isEmpty(l.getDisplayCountry())) {
                    countrySpinner.setText(l.getDisplayCountry());
                }
            }
            // An id of zero or below means no favourite is set. A method the view model cannot
            // find leaves methodId unchanged.
            if (pr.getFavouriteMethodId() > 0) {
                Method method = viewModel.getMethod(pr.getFavouriteMethodId());
                if (method != null) {
                    methodId = method.getId();
                    methodSpinner.setText(method.getName());
                }
            }
            if (!TextUtils.isEmpty(pr.getGender())) {
                currentGender = pr.getGender();
                // Any stored value other than "M" shows the female label, while currentGender
                // keeps the stored string as it is.
                if (currentGender.equals("M")) {
                    genderSpinner.setText(R.string.gender_male);
                } else {
                    genderSpinner.setText(R.string.gender_female);
                }

            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Publish, next and the in-layout button all run the same submit.
        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit(view);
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
        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit(view);
            }

        });
        button.setOnClickListener(view -> submit(view));

    }


    /**
     * Validates the selected values, writes them into the wizard profile, then saves it or moves
     * on. The description is the only field that may be empty.
     */
    private void submit(View view) {

        String firstname = firstNameText.getText().toString();
        String surname = lastNameText.getText().toString();
        String description = descriptionText.getText().toString();
        if (TextUtils.isEmpty(currentCode) || TextUtils.isEmpty(firstname) || TextUtils.isEmpty(surname) || birthDate == null || TextUtils.isEmpty(currentGender) || TextUtils.isEmpty(currentCode) || methodId <= 0) {
            getCommandListener().showErrorMessage(R.string.error_register_fill_all_fields);
            return;
        }

        Profile profile = ProfileWizardService.getProfile();
        // On a first pass no profile exists yet, so one is built from the values. Otherwise the
        // existing profile is updated in place, so its other data survive.
        if (profile == null) {
            profile = new Profile(firstname, surname, birthDate, currentGender, currentCode, methodId, description);
        } else {
            profile.setFirstName(firstname);
            profile.setSurname(surname);
            profile.setBirthDate(birthDate);
            profile.setGender(currentGender);
            profile.setCountry(currentCode);
            profile.setFavouriteMethodId(methodId);
            profile.setDescription(description);
        }

        profile.updateLanguage();
        ProfileWizardService.setProfile(profile);
        // Edit mode saves at once through a ProfileWizardService bound to this fragment, with edit
        // mode set again first. The registration flow instead goes on to the photo step.
        if (editMode) {
            ProfileWizardService creationService = new ProfileWizardService(this);
            ProfileWizardService.setEditMode();
            creationService.submit();
        } else {
            Navigation.findNavController(view).navigate(R.id.action_to_register_photo_fragment);
        }


    }


    /**
     * Accepts the year picked in the year dialog. Month and day are pinned to fixed values, so the
     * stored date depends only on the year. A resulting date later than now shows an error and
     * resets the calendar to today, leaving birthDate and the text untouched; for example, next
     * year is rejected, while 1990 stores a date in 1990 and shows "1990".
     */
    public void onYearSet(int i) {
        Calendar today = Calendar.getInstance();
        birthCalendar.set(Calendar.YEAR, i);
        birthCalendar.set(Calendar.MONTH, 1);
        birthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        if (birthCalendar.getTimeInMillis() > today.getTimeInMillis()) {
            getCommandListener().showErrorMessage(getString(R.string.error_catch_date_in_future));
            birthCalendar = Calendar.getInstance();
        } else {
            birthDateText.setText("" + i);
            // Converts through epoch milliseconds into a LocalDateTime in the default time zone.
            birthDate = new DateTime(birthCalendar.getTime().getTime()).toLocalDateTime();
        }

    }


}

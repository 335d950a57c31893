/*
 * Lets the user edit the catch filter shown on the map: species, fishing method, a start and end
 * date, and three on/off flags for own catches, club and country. onCreate inflates the layout and
 * wires every control to the shared currentFilter field, which is loaded from
 * SharedPreferencesManager on first creation. init copies the filter into the controls, and
 * spinner clicks, date picks and toggle clicks copy changes back into it. Apply and reset both
 * persist the filter through saveFilters and notify each registered FilterChangedListener; only
 * apply closes the dialog.
 */
package pl.valritix.fishapp.view.component;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.MapDrawerFilter;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class DrawerFilterDialog extends Dialog implements DatePickerDialog.OnDateSetListener {

    private ImageView  closeBtn;
    private Button applyBtn;
    private Button resetBtn;
    private Button countryBtn;
    private Button clubBtn;
    private Button myCatchesBtn;
    /**
     * Limits the preference load in onCreate to the first call; the reset handler calls onCreate
     * again and must not reload the saved filter over the fresh one.
     */
    private boolean firstEntry = true;
    private MaterialSpinner fishTypeSpinner;
    private MaterialSpinner methodSpinner;
    private Button startDateBtn;
    private Button endDateBtn;
    /**
     * Working copy edited by every control; only saveFilters writes it to preferences, so leaving
     * through the close button does not persist edits.
     */
    MapDrawerFilter currentFilter;
    /**
     * Tells onDateSet which end of the range a picker result belongs to; the start and end button
     * handlers set it just before showing the picker.
     */
    private boolean isChoosingStartDate;
    private List<FilterChangedListener> listeners = new ArrayList<>();
    /**
     * Host fragment that supplies the fragment manager for the date picker and the command
     * listener for error messages; only the three-argument constructor sets it, so the date
     * handlers need that constructor.
     */
    private AbstractFragment fragment;

    public DrawerFilterDialog(@NonNull Context context) {
        super(context);
    }

    public DrawerFilterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public DrawerFilterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DrawerFilterDialog(Context context, int themeResId, AbstractFragment fragment) {
        this(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_drawer_filters);

        closeBtn = findViewById(R.id.filter_catch_close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerFilterDialog.this.dismiss();
            }
        });

        // The view model comes from the activity returned by MainActivity.getInstance(), so the
        // dictionary lists are scoped to that activity rather than to the host fragment.
        DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
        fishTypeSpinner = findViewById(R.id.filter_catch_species_spinner);
        List<String> speciesNames = vm.getSpeciesNames();
        // Index 0 of each adapter list is the localized "all" label, followed by the dictionary
        // names in view-model order.
        speciesNames = putAllOnBeginingList(speciesNames);
        ArrayAdapter fishTypeAdapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, speciesNames);
        fishTypeSpinner.setAdapter(fishTypeAdapter);
        // Each spinner gets its own listener instance, and the listener tells the two spinners
        // apart by reference.
        fishTypeSpinner.setOnItemClickListener(new SpinnerListener(fishTypeSpinner));

        methodSpinner = findViewById(R.id.filter_catch_method_spinner);
        List<String> methodNames = vm.getMethodNames();
        methodNames = putAllOnBeginingList(methodNames);
        ArrayAdapter methodAdapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, methodNames);
        methodSpinner.setAdapter(methodAdapter);
        methodSpinner.setOnItemClickListener(new SpinnerListener(methodSpinner));

        applyBtn = findViewById(R.id.filter_catch_apply_btn);
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });

        resetBtn = findViewById(R.id.filter_catch_reset_btn);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: a fresh default filter comes first, then onCreate re-inflates the
                // layout and rebinds every handler (firstEntry is already false, so the saved
                // filter is not reloaded), then init shows the defaults on the new views, and
                // saveFilters persists them and notifies listeners without closing the dialog.
                currentFilter = new MapDrawerFilter();
                onCreate(new Bundle());
                init();
                saveFilters();
            }
        });

        startDateBtn = findViewById(R.id.filter_catch_start_date_btn);
        startDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before the picker shows, because onDateSet reads it when the user
                // confirms a date.
                isChoosingStartDate = true;
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setListener(DrawerFilterDialog.this);
                datePickerFragment.show(fragment.getActivity().getSupportFragmentManager(), "datePicker");
            }
        });

        endDateBtn = findViewById(R.id.filter_catch_end_date_btn);
        endDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChoosingStartDate = false;
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setListener(DrawerFilterDialog.this);
                datePickerFragment.show(fragment.getActivity().getSupportFragmentManager(), "datePicker");
            }
        });
        countryBtn = findViewById(R.id.filter_catch_type_country_btn);
        myCatchesBtn = findViewById(R.id.filter_catch_type_my_btn);
        clubBtn = findViewById(R.id.filter_catch_type_club_btn);
        countryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle flips its flag in currentFilter and repaints its button to match:
                // accent colour when on, the white bordered drawable when off.
                if(currentFilter.getMyCountry()){
                    currentFilter.setMyCountry(false);
                    switchButton(countryBtn,false);
                }else{
                    currentFilter.setMyCountry(true);
                    switchButton(countryBtn,true);
                }
            }
        });
        clubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentFilter.getMyClub()){
                    currentFilter.setMyClub(false);
                    switchButton(clubBtn,false);
                }else{
                    currentFilter.setMyClub(true);
                    switchButton(clubBtn,true);
                }
            }
        });
        myCatchesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentFilter.getMyCatches()){
                    currentFilter.setMyCatches(false);
                    switchButton(myCatchesBtn,false);
                }else{
                    currentFilter.setMyCatches(true);
                    switchButton(myCatchesBtn,true);
                }
            }
        });

        // On later calls from reset, the caller has already replaced currentFilter and runs init
        // itself.
        if(firstEntry){
            currentFilter = SharedPreferencesManager.getCurrentDrawerFilter(getContext());
            firstEntry = false;
            init();
        }
    }

    /**
     * Returns a new list with the "all" label prepended and only reads the input; for [pike,
     * perch] the result is [all, pike, perch].
     */
    private List<String> putAllOnBeginingList(List<String> list){
        List<String> newList = new ArrayList<>();
        newList.add(getAllName());
        newList.addAll(list);
        return newList;
    }

    private String getAllName(){
        return getContext().getString(R.string.all_elements);
    }


    /**
     * Pushes currentFilter into the controls. A null or unknown species or method id shows the
     * "all" label. A null date shows the placeholder text on the white bordered background, and a
     * set date shows its DateTimeUtil text on the accent colour.
     */
    private void init() {
        DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
        // select species from array adapter
        if (currentFilter.getFishTypeId() != null) {
            Species species = vm.getSpecies(currentFilter.getFishTypeId());
            if (species != null) {
                fishTypeSpinner.setText(species.getName());
            }else{
                fishTypeSpinner.setText(getAllName());
            }
        }else{
            fishTypeSpinner.setText(getAllName());
        }

        // select method
        String name = null;
        if(currentFilter.getMethodId() != null){
            Method method = vm.getMethod(currentFilter.getMethodId());
            if(method != null){
                name = method.getName();
            }
        }
        if(name != null){
            methodSpinner.setText(name);
        }else{
            methodSpinner.setText(getAllName());
        }

        // show start date and end date
        if (currentFilter.getStartDate() == null) {
            startDateBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_empty_border_white));
            startDateBtn.setText(getContext().getString(R.string.kit_create_rod_weight_min_from));
        } else {
            String formattedDate = DateTimeUtil.getDateElapsedString(currentFilter.getStartDate(), getContext());
            startDateBtn.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
            startDateBtn.setText(formattedDate);
        }

        if (currentFilter.getEndDate() == null) {
            endDateBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_empty_border_white));
            endDateBtn.setText(getContext().getString(R.string.kit_create_rod_weight_max_to));
        } else {
            String formattedDate = DateTimeUtil.getDateElapsedString(currentFilter.getEndDate(), getContext());
            endDateBtn.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
            endDateBtn.setText(formattedDate);
        }
        // Only flags that are on get repainted; buttons for flags that are off keep the layout's
        // default look, which holds on the first run and after reset re-inflates the views.
        if(currentFilter.getMyCatches()){
            switchButton(myCatchesBtn, true);
        }
        if(currentFilter.getMyClub()) {
            switchButton(clubBtn, true);
        }
        if(currentFilter.getMyCountry()) {
            switchButton(countryBtn, true);
        }
    }

    private void apply() {
        saveFilters();
        dismiss();
    }

    /**
     * Writes preferences before notifying, so listeners that read preferences in onFilterChanged
     * see the new filter; listeners run in the order they were added.
     */
    private void saveFilters() {
        SharedPreferencesManager.setCurrentDrawerFilter(getContext(), currentFilter);
        for(FilterChangedListener listener : listeners){
            listener.onFilterChanged();
        }
    }

    /**
     * Builds the chosen day with the current time of day and rejects it if it lies after the
     * instant captured at the start. It then pins the time to 00:00 for a start date or 23:59 for
     * an end date, checks it against the other end of the range, and only then stores it. On any
     * error a message is shown and neither the filter nor the button changes.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar currentCalendar = Calendar.getInstance();

        Calendar choosed = Calendar.getInstance();
        choosed.set(Calendar.YEAR, year);
        // The month is zero-based, as DatePicker passes it and Calendar.MONTH expects.
        choosed.set(Calendar.MONTH, month);
        choosed.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        boolean isAfterCurrentDate = choosed.getTimeInMillis() > currentCalendar.getTimeInMillis();
        if (isAfterCurrentDate) {
            fragment.getCommandListener().showErrorMessage(fragment.getString(R.string.error_filter_catch_date_cannot_be_in_future));
            return;
        }

        LocalDateTime localDateTime = new DateTime(choosed.getTime().getTime()).toLocalDateTime();
        if (isChoosingStartDate) {
            // Seconds and milliseconds keep their current values. Example: a pick made at 14:37
            // loses 14 hours and 37 minutes, which gives 00:37 minus 37 minutes, so 00:00 of the
            // chosen day.
            localDateTime = localDateTime.minusHours(localDateTime.getHourOfDay());
            localDateTime = localDateTime.minusMinutes(localDateTime.getMinuteOfHour());
        } else {
            // End of day: a pick made at 14:37 gains 9 hours and 22 minutes, which gives 23:59 of
            // the chosen day.
            localDateTime = localDateTime.plusHours(23 - localDateTime.getHourOfDay());
            localDateTime = localDateTime.plusMinutes(59 - localDateTime.getMinuteOfHour());
        }
        String formattedDate = DateTimeUtil.getDateElapsedString(localDateTime, getContext());
        Button targetBtn = null;
        //check dates
        if (isChoosingStartDate) {
            if (currentFilter.getEndDate() != null) {
                // The stored LocalDateTime is read as UTC to get a Calendar that can be compared
                // with choosed.
                Calendar endDate = currentFilter.getEndDate().toDateTime(DateTimeZone.UTC).toGregorianCalendar();
                // A start later than the saved end is refused unless both fall on the same
                // calendar day, so choosing the end's own day as the start passes even when its
                // time of day compares later.
                if (endDate.getTimeInMillis() < choosed.getTimeInMillis() && !isTheSameDay(choosed, endDate)) {
                    fragment.getCommandListener().showErrorMessage(fragment.getString(R.string.error_filter_catch_date_to_after_from));
                    return;
                }
            }
            targetBtn = startDateBtn;
            currentFilter.setStartDate(localDateTime);
        } else {
            if (currentFilter.getStartDate() != null) {
                Calendar fromDate = currentFilter.getStartDate().toDateTime(DateTimeZone.UTC).toGregorianCalendar();
                // Mirror check: an end earlier than the saved start is refused unless both fall on
                // the same calendar day.
                if (choosed.getTimeInMillis() < fromDate.getTimeInMillis() && !isTheSameDay(choosed, fromDate)) {
                    fragment.getCommandListener().showErrorMessage(fragment.getString(R.string.error_filter_catch_date_to_after_from));
                    return;
                }
            }
            targetBtn = endDateBtn;
            currentFilter.setEndDate(localDateTime);
        }
        // Reached only after the range check passes; the button gets the same text and accent
        // colour that init uses for a set date.
        targetBtn.setText(formattedDate);
        targetBtn.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
    }

    /**
     * Compares only the year, month and day fields, each read in its own calendar's time zone.
     */
    private boolean isTheSameDay(Calendar cal1, Calendar cal2){
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    private void switchButton(Button button, boolean enable){
        if(enable){
            button.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
        }else{
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_empty_border_white));
        }
    }

    /**
     * Maps the text now shown in the spinner back to a dictionary id through the view model and
     * stores it in currentFilter. Because it reads the text and not the clicked position, the
     * one-place offset caused by the prepended "all" entry does not matter.
     */
    private class SpinnerListener implements AdapterView.OnItemClickListener {

        private final MaterialSpinner spinner;

        private SpinnerListener(MaterialSpinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);

            if (spinner == fishTypeSpinner) {
                String spinnerSpeciesItem = spinner.getText().toString();
                int speciesId = vm.getSpeciesId(spinnerSpeciesItem);
                currentFilter.setFishTypeId(speciesId);
            } else if (spinner == methodSpinner) {
                String spinnerMethodItem = spinner.getText().toString();
                int methodId = vm.getMethodId(spinnerMethodItem);
                currentFilter.setMethodId(methodId);
            }
        }
    }

    /**
     * Listeners are kept for the dialog's lifetime and called from saveFilters on both apply and
     * reset; adding the same listener twice makes it fire twice.
     */
    public void addFilterListener(FilterChangedListener listener){
        listeners.add(listener);
    }

    public interface FilterChangedListener{
        void onFilterChanged();
    }

    /**
     * Empty override: the dialog adds nothing to the given shortcut list or menu.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }
}

/*
 * Shows one user's fishing diary as a list of catches filtered by species and date range, with a
 * catch count and total weight. buildContent finds the views, fills the species spinner with an
 * all-species entry followed by the dictionary species, and makes the first request; the OK button
 * repeats it. reloadData has validateDate turn the two date fields into yyyyMMddHHmmss strings in
 * fromParam and toParam, then asks RestClient for the diary. The fragment is its own Retrofit
 * callback and its own date picker listener.
 */
package pl.valritix.fishapp.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.FishingDiaryAdapter;
import pl.valritix.fishapp.adapter.general.SpeciesItemAdapter;
import pl.valritix.fishapp.databinding.FragmentDiaryBinding;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.Diary;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.SpeciesItemSpinner;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FishingDiaryFragment extends AbstractFragment implements Callback<Diary>, DatePickerDialog.OnDateSetListener{

    /**
     * Dialog tags that onDateSet uses to decide which date field receives the picked date.
     */
    private static final String TAG_DIALOG_FROM_DATE = "TAG_DIALOG_FROM_DATE";
    private static final String TAG_DIALOG_TO_DATE = "TAG_DIALOG_TO_DATE";

    private TextView diaryDateStart;
    private TextView diaryDateEnd;

    private TextView noCatchesInfo;

    private SpeciesItemSpinner speciesSpinner;
    private List<Species> speciesItems;
    private ListView itemListView;
    private List<Catch> catches;
    private String userUuid;
    /**
     * Number of catches returned, not a sum of their lengths.
     */
    private int sumSize;
    private TextView totalSize;
    private double sumWeight;
    private TextView totalWeight;
    /**
     * Cleared on each reload and filled by validateDate; a null value leaves that end of the range
     * open.
     */
    String fromParam;
    String toParam;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        FragmentDiaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diary, container, false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.user_view_fishing_diary));
        View rootView = binding.getRoot();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Stays null when the fragment has no arguments, and is then sent as null.
            userUuid = bundle.getString("USER_UUID");
        }
        buildContent(rootView);
        return rootView;
    }

    private void buildContent(View rootView) {
        diaryDateStart = (EditText) rootView.findViewById(R.id.text_diary_from_date);
        diaryDateEnd = (EditText) rootView.findViewById(R.id.text_diary_to_date);
        noCatchesInfo = (TextView)rootView.findViewById(R.id.no_catches_available_info);
        totalWeight = (TextView) rootView.findViewById(R.id.total_weight);
        totalSize = (TextView) rootView.findViewById(R.id.total_size);

        setupDateTextViews();


        speciesSpinner = (SpeciesItemSpinner) rootView.findViewById(R.id.spinner_species);
        speciesItems = new ArrayList<>();
        // Placeholder entry with id -1; reloadData's check for an id above 0 turns it into no
        // species filter.
        speciesItems.add(Species.builder().id(-1).name(getString(R.string.all_species)).sortOrder(-1).defaultMethod(-1).build());
        DictionaryVM dictionaryVM = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
        // DictionaryVM is scoped to the activity, so the species come from the model instance the
        // activity holds.
        speciesItems.addAll(dictionaryVM.getSpecies(null));
        SpeciesItemAdapter dataAdapter = new SpeciesItemAdapter(rootView.getContext(), speciesItems);
        dataAdapter.setLeftGravity();
        speciesSpinner.setAdapter(dataAdapter);

        itemListView = (ListView) rootView.findViewById(R.id.diary_listview);

        Button okButton = (Button)rootView.findViewById(R.id.diary_button_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });

        // The first request is sent while the view is being built, with whatever text the date
        // fields hold at that point.
        reloadData();
    }

    private void reloadData() {
        Integer speciesId = null;
        fromParam = null;
        toParam = null;
        if (validateDate()) {
            int chosenSpecies = ((Species) speciesSpinner.getSelectedItem()).getId();
            if(chosenSpecies > 0) {
                speciesId = Integer.valueOf(chosenSpecies);
            }
            RestClient.getClient().getDiary(userUuid, speciesId, fromParam, toParam).enqueue(this);
        }
    }

    /**
     * Returns null when DateTimeUtil throws, so an empty or unparsable field counts as no date.
     */
    private LocalDateTime getLocalDateTimeFromTextView(TextView textView, String time) {
        LocalDateTime localDateTime = null;
        try {
            localDateTime = DateTimeUtil.getLocalDateTimeFrom(textView.getText().toString(), time);
        } catch (Exception ex) {
            // empty or unparsable text leaves the date unset
        }
        return localDateTime;
    }

    /**
     * fromParam and toParam are set even when the method then returns false. The start date gets
     * 0:0 and the end date 23:59, so the same day in both fields runs from midnight to the end of
     * that day and passes the check.
     */
    private boolean validateDate() {
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMddHHmmss");
        LocalDateTime start = getLocalDateTimeFromTextView(diaryDateStart, "0:0");
        if (start != null) {
            fromParam = fmt.print(start.toDateTime());
        }
        LocalDateTime end = getLocalDateTimeFromTextView(diaryDateEnd, "23:59");
        if (end != null) {
            toParam = fmt.print(end.toDateTime());
        }
        // Rejects the range only when both dates are present and the end comes before the start; a
        // missing date is allowed.
        if(start != null && end != null && end.isBefore(start)) {
            getCommandListener().showErrorMessage(getContext().getString(R.string.error_diary_date_validation));
            return false;
        }
        return true;
    }

    private void setupDateTextViews() {
        FishingDiaryFragment currentFragment = this;
        diaryDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joda months are 1-based and the picker's are 0-based, hence the minus one; the
                // picker opens on today's date.
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        currentFragment,
                        new LocalDateTime().getYear(),
                        new LocalDateTime().getMonthOfYear() - 1,
                        new LocalDateTime().getDayOfMonth()
                );

                dpd.show(getFragmentManager(), TAG_DIALOG_FROM_DATE);
            }
        });

        diaryDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        currentFragment,
                        new LocalDateTime().getYear(),
                        new LocalDateTime().getMonthOfYear() - 1,
                        new LocalDateTime().getDayOfMonth()
                );
                dpd.show(getFragmentManager(), TAG_DIALOG_TO_DATE);
            }
        });
    }

    @Override
    public void onResponse(Call<Diary> call, Response<Diary> response) {
        if (response.isSuccessful()) {
            Diary diary = response.body();
            catches = diary.getCatches();
            // The count is taken before a null catch list is replaced with an empty one, so a null
            // list counts as 0.
            sumSize = catches != null ? catches.size() : 0;
            sumWeight = diary.getSumweight();

            if(catches == null) {
                catches = new ArrayList<>();
            }

            if(catches.isEmpty()) {
                noCatchesInfo.setVisibility(View.VISIBLE);
            }
            else {
                noCatchesInfo.setVisibility(View.GONE);
            }

            // When a profile exists and the weight-unit setting equals 46, the total is converted
            // with UnitUtil.getIbsFromKg before display.
            if(LoginService.getProfile() != null && LoginService.getSettings().getWeightUnit() == 46) {
                sumWeight = UnitUtil.getIbsFromKg(sumWeight);
            }

            totalSize.setText(Integer.toString(sumSize));
            String weightUnitLabel = UnitUtil.getCurrentWeightLabel();
            // The weight is rounded to two decimals and the current unit label is appended
            // directly after it.
            totalWeight.setText(NumberUtil.round(sumWeight, 2) + weightUnitLabel);
            Context context = getContext();
            // getContext is null once the fragment is detached; the adapter is then not replaced.
            if(context != null) {
                FishingDiaryAdapter diaryAdapter = new FishingDiaryAdapter(context, catches);
                itemListView.setAdapter(diaryAdapter);
            }
        } else {
            // An unsuccessful response goes through onFailure with a null Throwable.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<Diary> call, Throwable t) {
        // The answer may come after the user has left the screen, when getString would throw.
        if (isAdded()) {
            getCommandListener().showErrorMessage(getString(R.string.error_fishing_diary_call));
        }
    }

    /**
     * Writes the date as day-month-year with zero-padded day and month and the month shifted to
     * 1-based; day 5 with monthOfYear 2 gives "05-03-" followed by the year.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String date = String.format("%02d-%02d-%d",dayOfMonth,(monthOfYear+1),year);
        if(view.getTag().equals(TAG_DIALOG_FROM_DATE)) {
            diaryDateStart.setText(date);
        } else if(view.getTag().equals(TAG_DIALOG_TO_DATE)) {
            diaryDateEnd.setText(date);
        }
    }
}

/*
 * Runs the info step of catch creation: a horizontal method list, date and time buttons with
 * pickers, and a description. Each choice is written straight into mCatch. The date and time live
 * in the Calendar catchTime, which is mirrored to the button labels and to the catch's
 * LocalDateTime stamp. A date or time in the future is refused and reset to now. submit needs a
 * description before it switches to the bait step.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import butterknife.BindView;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.MethodListAdapter;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.component.TimePickerFragment;

public class CatchCreateInfoFragment extends CatchCreateAbstractFragment implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    @BindView(R.id.create_catch_method_recycler_view)
    protected RecyclerView methodLRecycler;
    @BindView(R.id.create_catch_date_button_now)
    protected Button nowButton;
    @BindView(R.id.create_catch_date_button_date)
    protected Button dateButton;
    @BindView(R.id.create_catch_date_button_time)
    protected Button timeButton;
    @BindView(R.id.create_catch_description_edit)
    protected EditText descriptionText;
    /**
     * Holds the catch's date and time in the default zone. It is null until init runs, and the
     * picker callbacks change it in place.
     */
    private Calendar catchTime;

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_catch_create_info, container, false);
        initViews(view);
        // init fills methodLRecycler and descriptionText, so it must come after initViews in this
        // method.
        init();

        descriptionText.addTextChangedListener(new MultiTextWatcher(descriptionText));

        nowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar set to the current moment replaces any picked date and time.
                catchTime = Calendar.getInstance();
                updateTime();
            }
        });

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment dialogFragment = new DatePickerFragment();
                // The picker dialogs call back into onDateSet and onTimeSet on this fragment.
                dialogFragment.setListener(CatchCreateInfoFragment.this);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
            }
        });

        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerFragment dialogFragment = new TimePickerFragment();
                dialogFragment.setListener(CatchCreateInfoFragment.this);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "timePicker");
            }
        });

        return view;
    }

    @Override
    protected void submit() {
        // It checks the description stored in mCatch, not the edit text; a null or empty
        // description shows an error and the step does not move on.
        if (TextUtils.isEmpty(mCatch.getDescription())) {
            getCommandListener().showErrorMessage(getString(R.string.error_catch_description_cannot_be_empty));
            return;
        }
        CatchCreateBaitFragment fragment = new CatchCreateBaitFragment();
        getCommandListener().switchFragment(fragment);
    }

    @Override
    protected void init() {
        final DictionaryVM model = ViewModelProviders.of(getActivity()).get(DictionaryVM.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        methodLRecycler.setLayoutManager(layoutManager);
        methodLRecycler.setHasFixedSize(true);
        // The adapter is given the current method id to preselect, and each click writes the new
        // id straight into mCatch.
        MethodListAdapter adapter = new MethodListAdapter(model.getMethods(), mCatch.getMethodId(), (id) -> {
            mCatch.setMethodId(id);
        });
        methodLRecycler.setAdapter(adapter);

        if (mCatch.getDescription() != null) {
            descriptionText.setText(mCatch.getDescription());
        }

        if (mCatch.getStampUser() != null) {
            // The stored LocalDateTime is read in the default zone to build the calendar.
            catchTime = mCatch.getStampUser().toDateTime(DateTimeZone.getDefault()).toGregorianCalendar();
        } else {
            // A catch with no stamp yet defaults to the current moment; updateTime below then
            // stores that as its stamp.
            catchTime = Calendar.getInstance();
        }

        updateTime();
    }

    /**
     * Refreshes both button labels, the stamp and isToday from catchTime. Every path that replaces
     * catchTime calls it.
     */
    private void updateTime() {
        DateTime dateTime = new DateTime(catchTime);
        String date = dateTime.toString("dd-MM-yyyy");
        dateButton.setText(date);

        String time = dateTime.toString("HH:mm");
        timeButton.setText(time);

        // Epoch milliseconds are turned into a DateTime in the default zone, and the zone is then
        // dropped to give the local stamp.
        mCatch.setStampUser(new DateTime(catchTime.getTime().getTime()).toLocalDateTime());

        isToday = DateTimeUtil.isToday(catchTime);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar curentTime = Calendar.getInstance();

        // Only the hour and minute change; the date already in catchTime is kept. For example, at
        // 10:00 picking 11:30 on today's date is in the future, so an error shows and everything
        // resets to now. Picking 09:15 is accepted and updates only the time label and the stamp.
        catchTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        catchTime.set(Calendar.MINUTE, minute);

        if (catchTime.getTimeInMillis() > curentTime.getTimeInMillis()) {
            getCommandListener().showErrorMessage(getString(R.string.error_catch_date_in_future));
            catchTime = Calendar.getInstance();
            updateTime();
        } else {
            String time = new DateTime(catchTime).toString("HH:mm");
            timeButton.setText(time);
            mCatch.setStampUser(new DateTime(catchTime.getTime().getTime()).toLocalDateTime());
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar curentTime = Calendar.getInstance();

        catchTime.set(Calendar.YEAR, year);
        // DatePicker months start at 0, the same as Calendar.MONTH, so the value is set as it
        // comes.
        catchTime.set(Calendar.MONTH, monthOfYear);
        catchTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        if (catchTime.getTimeInMillis() > curentTime.getTimeInMillis()) {
            getCommandListener().showErrorMessage(getString(R.string.error_catch_date_in_future));
            // Resetting to now also throws away the time picked earlier, not just the date.
            catchTime = Calendar.getInstance();
            updateTime();
        } else {
            String date = new DateTime(catchTime).toString("dd-MM-yyyy");
            dateButton.setText(date);
            mCatch.setStampUser(new DateTime(catchTime.getTime().getTime()).toLocalDateTime());

            // Recomputed only here and in updateTime, because only a date change can move the
            // catch off today.
            isToday = DateTimeUtil.isToday(catchTime);
        }
    }

}

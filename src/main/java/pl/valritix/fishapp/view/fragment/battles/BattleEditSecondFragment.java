/*
 * Second step of the battle creation wizard: the user sets a location, a start and an end moment,
 * and an optional reward, all read from and written to the Battle held by BattleWizardService. The
 * date and time buttons open picker dialogs. Their results arrive in onDateSet and onTimeSet,
 * which edit the start or the end Calendar depending on which button opened the picker. Every
 * change to those calendars goes through updateTime, which copies them into the battle and
 * refreshes the button labels in the same step. The toolbar's Next button, wired in onResume, runs
 * submit, which validates the input and moves on to BattleEditFinalFragment.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Calendar;

import org.joda.time.DateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.services.BattleWizardService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.component.TimePickerFragment;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class BattleEditSecondFragment extends AbstractFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.battle_create_location_text)
    protected EditText locationEdit;

    @BindView(R.id.create_battle_start_date_button_now)
    protected Button startNowButton;
    @BindView(R.id.create_battle_start_date_button_date)
    protected Button startDateButton;
    @BindView(R.id.create_battle_start_button_time)
    protected Button startTimeButton;
    @BindView(R.id.create_battle_end_button_date)
    protected Button endDateButton;
    @BindView(R.id.create_battle_end_button_time)
    protected Button endTimeButton;
    @BindView(R.id.battle_create_reward_switch)
    protected SwitchCompat rewardSwitch;

    @BindView(R.id.battle_create_reward_text)
    protected EditText rewardEdit;
    @BindView(R.id.battle_create_reward_label)
    protected TextView rewardLabel;

    /**
     * The button that last opened a picker. The picker callbacks compare against it by identity to
     * decide whether the start or the end calendar is edited.
     */
    private View currentButton;
    /**
     * True only while the start was last set by the Now button. In that case submit skips the
     * start-in-the-past check, because the moment captured by Now is already past when the user
     * presses Next. Picking a start date or time clears the flag again.
     */
    private boolean nowButtonPressed = false;

    /**
     * Both stay null until they are restored from the battle or first set by a picker or the Now
     * button. submit refuses to continue while either is null.
     */
    private Calendar battleStartCalendar, battleEndCalendar;

    /**
     * Title and toolbar type are inherited fields of AbstractFragment, and they are set here
     * before any view exists.
     */
    public BattleEditSecondFragment() {
        this.titleStringId = R.string.battle_create_screen_title;
        this.toolbarType = ToolbarType.CREATE_VIEW_STEP;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_battle_edit_second, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // This listener is registered before setChecked is called below, so restoring a battle
        // with a reward shows the reward fields through it.
        rewardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rewardEdit.setVisibility(View.VISIBLE);
                    rewardLabel.setVisibility(View.VISIBLE);
                } else {
                    rewardEdit.setVisibility(View.GONE);
                    rewardLabel.setVisibility(View.GONE);
                }
            }
        });

        startNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                battleStartCalendar = Calendar.getInstance();
                nowButtonPressed = true;
                updateTime();
            }
        });

        // One listener serves both date buttons. It remembers the clicked view so onDateSet knows
        // which calendar to edit, and the time buttons below work the same way.
        View.OnClickListener datePickerListener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                DatePickerFragment dFragment = new DatePickerFragment();
                dFragment.setListener(BattleEditSecondFragment.this);
                dFragment.show(getChildFragmentManager(), "datePicker");
                currentButton = v;
            }
        };
        startDateButton.setOnClickListener(datePickerListener);
        endDateButton.setOnClickListener(datePickerListener);

        View.OnClickListener timePickerListener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                TimePickerFragment dFragment = new TimePickerFragment();
                dFragment.setListener(BattleEditSecondFragment.this); // this will be called every time when the user picks the time from the dialog
                dFragment.show(getChildFragmentManager(), "timePicker");
                currentButton = v;
            }
        };
        startTimeButton.setOnClickListener(timePickerListener);
        endTimeButton.setOnClickListener(timePickerListener);

        // Restores values already stored in the wizard battle, so returning to this step shows the
        // earlier choices. updateTime then writes them back unchanged and labels the buttons.
        Battle battle = BattleWizardService.getBattle();
        if (battle.getStartTime() != null) {
            battleStartCalendar = battle.getStartTime().toDateTime().toGregorianCalendar();
        }
        if (battle.getEndTime() != null) {
            battleEndCalendar = battle.getEndTime().toDateTime().toGregorianCalendar();
        }
        updateTime();

        rewardSwitch.setChecked(battle.isReward());
        rewardEdit.setText(battle.getRewardDescription());

        locationEdit.setText(battle.getLocalization());

        // Needed because setChecked(false) on a switch that is already unchecked fires no change
        // event, so the listener above would not hide the fields.
        if (!battle.isReward()) {
            rewardEdit.setVisibility(View.GONE);
            rewardLabel.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, showing one error: both
     * moments are set, the start is not after the end, the start is not in the past unless Now was
     * used, the end is not in the past, and the location is not empty. A start equal to the end
     * passes. Start and end are already in the battle via updateTime, so only the reward and the
     * location are stored here. The reward description is saved even when the switch is off.
     */
    protected void submit() {
        final String location = locationEdit.getText().toString();
        final String rewardDescription = rewardEdit.getText().toString();
        final boolean reward = rewardSwitch.isChecked();

        if (battleStartCalendar == null || battleEndCalendar == null) {
            showErrorMessage(getString(R.string.error_battle_empty_dates));
            return;
        }

        // Both past checks compare against this single reading of the clock.
        Calendar now = Calendar.getInstance();

        if (battleStartCalendar.getTimeInMillis() > battleEndCalendar.getTimeInMillis()) {
            showErrorMessage(getString(R.string.error_battle_start_date_before_end));
            return;
        }

        if (!nowButtonPressed && battleStartCalendar.getTimeInMillis() < now.getTimeInMillis()) {
            showErrorMessage(getString(R.string.error_battle_start_cannot_in_past));
            return;
        }


        if (battleEndCalendar.getTimeInMillis() < now.getTimeInMillis()) {
            showErrorMessage(getString(R.string.error_battle_end_cannot_be_in_past));
            return;
        }

        if (TextUtils.isEmpty(location)) {
            showErrorMessage(getString(R.string.error_battle_empty_localization));
            return;
        }

        BattleWizardService.getBattle().setReward(reward);
        BattleWizardService.getBattle().setLocalization(location);
        BattleWizardService.getBattle().setRewardDescription(rewardDescription);
        getCommandListener().switchFragment(new BattleEditFinalFragment());
    }

    /**
     * Writes each non-null calendar into the battle as a local date-time and refreshes that row's
     * two button labels. A null calendar leaves both its row and its battle field as they are.
     */
    private void updateTime() {
        Battle battle = BattleWizardService.getBattle();
        if (battleStartCalendar != null) {
            battle.setStartTime(new DateTime(battleStartCalendar).toLocalDateTime());
            updateSpecificRow(battleStartCalendar, startDateButton, startTimeButton);
        }

        if (battleEndCalendar != null) {
            battle.setEndTime(new DateTime(battleEndCalendar.getTime().getTime()).toLocalDateTime());
            updateSpecificRow(battleEndCalendar, endDateButton, endTimeButton);
        }
    }

    /**
     * The date label is a two-digit day, a two-digit month and a four-digit year separated by
     * slashes. The time label uses 24-hour hours and minutes, so a quarter past two in the
     * afternoon shows as 14:15.
     */
    private void updateSpecificRow(Calendar battleCalendar, Button dateButton, Button timeButton) {
        DateTime datetime = new DateTime(battleCalendar);
        dateButton.setText(datetime.toString("dd/MM/yyyy"));
        timeButton.setText(datetime.toString("HH:mm"));
    }

    /**
     * Any button other than the start date button is treated as the end date button. A missing
     * calendar is created from the current moment, so a date picked first keeps the current time
     * of day until a time is picked.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (currentButton == startDateButton) {
            if (battleStartCalendar == null) {
                battleStartCalendar = Calendar.getInstance();
            }
            setCalendarDate(battleStartCalendar, year, month, dayOfMonth);
            nowButtonPressed = false;
        } else {
            if (battleEndCalendar == null) {
                battleEndCalendar = Calendar.getInstance();
            }
            setCalendarDate(battleEndCalendar, year, month, dayOfMonth);
        }
        updateTime();
    }

    /**
     * DatePicker gives a zero-based month, and Calendar.MONTH is zero-based too, so the value is
     * passed through unchanged.
     */
    private void setCalendarDate(Calendar calendar, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    /**
     * Mirrors onDateSet: any button other than the start time button edits the end calendar, and a
     * missing calendar starts from the current date and time.
     */
    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        if (currentButton == startTimeButton) {
            if (battleStartCalendar == null) {
                battleStartCalendar = Calendar.getInstance();
            }
            setCalendarTime(battleStartCalendar, hour, minute);
            nowButtonPressed = false;
        } else {
            if (battleEndCalendar == null) {
                battleEndCalendar = Calendar.getInstance();
            }
            setCalendarTime(battleEndCalendar, hour, minute);
        }
        updateTime();
    }

    /**
     * Seconds and milliseconds keep whatever the calendar already held, so two moments showing the
     * same minute can still differ slightly.
     */
    private void setCalendarTime(Calendar calendar, int hour, int min) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
    }

    /**
     * The toolbar listeners are set on every resume, so Cancel and Next act on this step whenever
     * it is shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Cancel asks for confirmation first. Only the callback passed here leaves the
                // wizard, switching to BattlesMasterFragment with cleanup before the switch.
                getCommandListener().showQuestionDialog(R.string.dialog_discard_battle_title,
                        R.string.discard_battle_confirmation, R.string.dialog_button_discard,
                        R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        getCommandListener().switchFragmentWithCleanup(new BattlesMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                    }
                });
            }
        });

        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
}

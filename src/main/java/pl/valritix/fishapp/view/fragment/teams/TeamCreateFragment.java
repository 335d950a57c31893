/*
 * Runs the main team creation form: name, logo, background, founding date, description and
 * publishing. Form state sits in a TeamCreateViewModel that is built once per fragment instance
 * from the club in the inherited team model. Before any move away from the form,
 * beforeLeaveFragment copies the typed name and description back onto the club. The description
 * itself is edited on a separate screen through the activity-scoped TeamCreateVM and is read again
 * on each view creation. Publishing disables the button, validates the club, saves it through
 * TeamSaveService, and on success shows a dialog that opens the new club's view.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentTeamCreateBinding;
import pl.valritix.fishapp.entity.BattleClubUser;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.util.services.TeamSaveService;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateVM;
import pl.valritix.fishapp.view.fragment.teams.models.TeamCreateViewModel;

public class TeamCreateFragment extends TeamCreateBaseFragment {

    /**
     * Created only while null, so the same bar model survives when the view is rebuilt on return
     * from another step.
     */
    private SimpleBarViewModel simpleBarViewModel;
    /**
     * Kept across view rebuilds for the same reason, so typed values and listeners persist.
     */
    private TeamCreateViewModel teamCreateViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTeamCreateBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_team_create, container, false);

        if(simpleBarViewModel == null) {
            simpleBarViewModel = new SimpleBarViewModel(R.string.add_new_team);
            simpleBarViewModel.setReturnButtonIcon(R.drawable.ic_close_bar);
        }

        if(teamCreateViewModel == null) {
            teamCreateViewModel = new TeamCreateViewModel();

            // The initial field values come from the club, which may already hold data that the
            // photo and crop steps wrote back.
            teamCreateViewModel.setName(teamCreateModel.getClub().getName());

            teamCreateViewModel.setTeamPhotoUrl(teamCreateModel.getClub().getPhoto());

            teamCreateViewModel.setTeamBkPhotoUrl(teamCreateModel.getClub().getBgPhoto());

            // beforeLeaveFragment runs before navigating so the typed name and description are
            // kept on the club that travels in the bundle.
            teamCreateViewModel.setOnAddLogoClickedListener(view -> {
                beforeLeaveFragment();
                Bundle args = TeamCreatePhotoFragment.createBundle(teamCreateModel, true);
                Navigation.findNavController(view).navigate(R.id.action_to_teamCreatePhotoFragment, args);
            });

            teamCreateViewModel.setOnAddBkClickedListener(view -> {
                beforeLeaveFragment();
                Bundle args = TeamCreatePhotoFragment.createBundle(teamCreateModel, false);
                Navigation.findNavController(view).navigate(R.id.action_to_teamCreatePhotoFragment, args);
            });

            teamCreateViewModel.setOnCreationDateClickedListener(view -> onCreateDateClick(view));

            teamCreateViewModel.setOnDescriptionClick(view -> onDescriptionClick(view));

            teamCreateViewModel.setOnPublishClick(view -> onPubishClick(view));

            teamCreateViewModel.setPublishButtonAvailable(true);

            // The stamp is shown as a two-digit day, a two-digit month and a four-digit year
            // separated by dots; with no stamp, the date field stays unset.
            LocalDateTime stamp = teamCreateModel.getClub().getStamp();
            if(stamp != null) {
                teamCreateViewModel.setCreationDate(stamp.toString("dd.MM.yyyy"));
            }
        }

        // This sits outside the null check, so a description saved on the description screen is
        // shown every time the form view is rebuilt.
        TeamCreateVM teamCreateVM = ViewModelProviders.of(getActivity()).get(TeamCreateVM.class);
        teamCreateViewModel.setDescription(teamCreateVM.getDescription());

        binding.setTeamCreateViewModel(teamCreateViewModel);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        return binding.getRoot();
    }

    /**
     * The description copied here is the one the view model holds, which came from TeamCreateVM.
     */
    private void beforeLeaveFragment() {
        showSoftwareKeyboard(false);
        teamCreateModel.getClub().setName(teamCreateViewModel.getName());
        teamCreateModel.getClub().setDescription(teamCreateViewModel.getDescription());
    }

    private void onCreateDateClick(View view) {
        DatePickerFragment datePicker = new DatePickerFragment();
        // month goes straight into Calendar.MONTH, which counts from 0 for January.
        datePicker.setListener((datePicker1, year, month, dayOfMonth) -> {
            java.util.Calendar cal = Calendar.getInstance();
            // Starting from an existing stamp keeps its time of day and replaces only the date;
            // with no stamp, the current time is used.
            LocalDateTime createTimeTmp = teamCreateModel.getClub().getStamp();
            if (createTimeTmp != null) {
                cal = createTimeTmp.toDateTime().toGregorianCalendar();
            }
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Converting through DateTime and then to LocalDateTime drops the zone and stores only
            // the local date and time.
            teamCreateModel.getClub().setStamp(new DateTime(cal).toLocalDateTime());
            updateCreateTime();
        });
        datePicker.show(getChildFragmentManager(), "datePicker");
    }

    /**
     * A null stamp leaves the displayed date unchanged.
     */
    private void updateCreateTime() {
        LocalDateTime createTimeTmp = teamCreateModel.getClub().getStamp();
        if (createTimeTmp != null) {
            teamCreateViewModel.setCreationDate(createTimeTmp.toString("dd.MM.yyyy"));
        }
    }

    private void onDescriptionClick(View view) {
        beforeLeaveFragment();
        Navigation.findNavController(view).navigate(R.id.action_to_teamCreateDescriptionFragment);
    }

    private void onPubishClick(View view) {
        // The button is disabled first to block a second publish; every failing path turns it back
        // on, and a successful save leaves it off.
        teamCreateViewModel.setPublishButtonAvailable(false);
        // The sync must come before validate, which checks the club values and not the form
        // fields.
        beforeLeaveFragment();
        if(validate()) {
            getCommandListener().showProgressBar();
            // The callback receives a success flag and, on failure, the message that is shown to
            // the user.
            TeamSaveService.save((result, exceptionMessage) -> {
                if(result) {
                    getCommandListener().hideProgressBar();
                    onSuccessSave();
                }
                else {
                    getCommandListener().hideProgressBar();
                    showInfoMessage(exceptionMessage);
                    teamCreateViewModel.setPublishButtonAvailable(true);
                }
            }, teamCreateModel);
        }
        else {
            teamCreateViewModel.setPublishButtonAvailable(true);
        }
    }

    /**
     * Checks run in order: non-empty name, a stamp that is set, and a stamp not after now. The
     * first failure shows its message and returns false; for example, a stamp one day ahead passes
     * the first two checks and fails the third.
     */
    private boolean validate() {
        if(TextUtils.isEmpty(teamCreateModel.getClub().getName())) {
            getCommandListener().showErrorMessage(getString(R.string.error_club_name_not_empty));
            return false;
        }
        if(teamCreateModel.getClub().getStamp() == null) {
            getCommandListener().showErrorMessage(getString(R.string.error_club_date_select));
            return false;
        }
        // isAfter is strict, so a stamp equal to now passes.
        LocalDateTime now = new LocalDateTime();
        if(teamCreateModel.getClub().getStamp().isAfter(now)) {
            showErrorMessage(getString(R.string.error_club_date_cannot_be_in_future));
            return false;
        }
        return true;
    }

    /**
     * After the dialog button is pressed, the local club is filled with the current profile as its
     * only listed member and as captain, then opened in the club view.
     */
    private void onSuccessSave() {
        getCommandListener().showInfoDialog(R.string.congratulations, R.string.club_created_info, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                Club club = teamCreateModel.getClub();

                Profile profile = LoginService.getProfile();
                List<BattleClubUser> battleClubUserList = new ArrayList<>();
                BattleClubUser user = new BattleClubUser(profile.getUuid(), profile.getFirstName(), profile.getSurname(), true);
                battleClubUserList.add(user);
                club.setBattleUsers(battleClubUserList);
                club.setCapitanUuid(user.getUuid());
                club.setCapitan(new FriendProposal(profile));

                club.setAskerStatus(1);
                Bundle args = ClubViewFragment.createNewBundle(club, false);
                // The controller is looked up through the activity's nav host because this runs
                // inside a dialog callback and not on a view of this fragment.
                NavController navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                navController.navigate(R.id.action_to_clubViewFragment, args);
            }
        });
    }
}

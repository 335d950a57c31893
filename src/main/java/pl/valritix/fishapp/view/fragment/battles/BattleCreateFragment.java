/*
 * Builds the form for a new battle and publishes it. onCreateView creates the bar and form view
 * models once per fragment instance. On every view creation it copies the description, reward
 * description, methods, victory-by and visibility choices held in the activity-scoped
 * BattleCreateVM into the shared battleCreateModel. Every navigation away first runs
 * beforeLeaveFragment, so typed fields reach the model. Publishing validates the model, saves it
 * through BattleSaveService and may open a share dialog; a success dialog then builds the captain
 * member and moves to the battle view.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.SpeciesMultiChoiceWithAllAdapter;
import pl.valritix.fishapp.databinding.FragmentBattleCreateBinding;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.BattleUser;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.services.BattleSaveService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.component.TimePickerFragment;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateModel;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateVM;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateViewModel;

public class BattleCreateFragment extends BattleCreateBaseFragment {

	/**
	 * Form state bound to the layout. It is created once and kept across view recreation, so its
	 * listeners and typed text survive returns from sub-screens.
	 */
	private BattleCreateViewModel battleCreateViewModel;
	private SimpleBarViewModel simpleBarViewModel;
	private ShareDialog shareDialog;

	/**
	 * Created only when a share is started; it receives activity results and passes them to the
	 * share dialog's callback.
	 */
	private CallbackManager callbackManager;

	/**
	 * Builds the argument bundle for a fresh battle with the given localization. It also resets
	 * the activity-scoped BattleCreateVM, so choices from an earlier draft do not carry into this
	 * one, and victory-by and visibility go back to index 0. Call it with the activity that will
	 * host the fragment, because onCreateView reads that activity's BattleCreateVM.
	 */
	public static Bundle createNewBattleBundle(String localization, FragmentActivity self) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("battle_create_model_param", BattleCreateModel.createNewBattleModel(localization));
		BattleCreateVM battleCreateVM = ViewModelProviders.of(self).get(BattleCreateVM.class);
		battleCreateVM.setDescription(null);
		battleCreateVM.setRewardDescription(null);
		battleCreateVM.setSelectedMethods(new HashSet<>());
		battleCreateVM.setVictoryBy(0);
		battleCreateVM.setVisibility(0);
		return bundle;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		FragmentBattleCreateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_create, container, false);

		//create simple bar view model
		if (this.simpleBarViewModel == null) {
			// Made only on the first view creation; the close icon replaces the default return
			// icon.
			this.simpleBarViewModel = new SimpleBarViewModel(R.string.add_new_battle);
			this.simpleBarViewModel.setReturnButtonIcon(R.drawable.ic_close_bar);
		}
		binding.setSimpleBarViewModel(simpleBarViewModel);

		//create battle create fragment vm
		if (this.battleCreateViewModel == null) {
			// self lets the lambdas reach the fragment. The listeners are attached only once, when
			// the view model is first made.
			BattleCreateFragment self = this;
			this.battleCreateViewModel = new BattleCreateViewModel();
			// Saves the typed fields first, then passes the current model to the photo screen as
			// arguments.
			this.battleCreateViewModel.setOnAddLogoClickedListener(v -> {
				self.beforeLeaveFragment();
				Bundle bundle = BattleCreateBaseFragment.createBundle(self.battleCreateModel);
				NavController navController = Navigation.findNavController(v);
				navController.navigate(R.id.action_to_battleCreatePhotoFragment, bundle);
			});
			// Location and name are seeded from the model only on first creation; after that the
			// view model keeps whatever the user typed.
			this.battleCreateViewModel.setLocation(self.battleCreateModel.getBattle().getLocalization());
			this.battleCreateViewModel.setName(self.battleCreateModel.getBattle().getName());
			// Fills the start date and hour only when the model already has a start time.
			this.updateStartTime();
			this.battleCreateViewModel.setOnStartDateClickedListener(v -> self.onStartDateClick(v));
			this.battleCreateViewModel.setOnStartHourClickedListener(v -> self.onStartHourClick(v));

			this.battleCreateViewModel.setOnEndDateClickedListener(v -> self.onEndDateClick(v));
			this.battleCreateViewModel.setOnEndHourClickedListener(v -> self.onEndHourClick(v));
			this.battleCreateViewModel.setOnDescriptionClick(v -> self.onDescriptionClick(v));
			this.battleCreateViewModel.setOnRewardDescriptionClick(v -> self.onRewardDescriptionClick(v));
			this.battleCreateViewModel.setOnMethodClick(v -> self.onMethodClick(v));
			this.battleCreateViewModel.setOnSpeciesClick(v -> self.onSpeciesClick(v));
			this.battleCreateViewModel.setOnVictoryByClick(v -> self.onVictoryByClick(v));
			this.battleCreateViewModel.setOnBattleTypeByClick(v -> self.onVisibilityClick(v));
			this.battleCreateViewModel.setOnPublishClick(v -> self.onPubishClick(v));

		}

		// Holds the choices made outside this screen. It is read on every view creation, so its
		// latest values replace those in the model and view model.
		BattleCreateVM battleCreateVM = ViewModelProviders.of(this.getActivity()).get(BattleCreateVM.class);

		// The text fields are overwritten from BattleCreateVM and then copied into the battle, so
		// the rules and reward description match what is shown.
		this.battleCreateViewModel.setDescription(battleCreateVM.getDescription());
		this.battleCreateViewModel.setRewardDescription(battleCreateVM.getRewardDescription());
		this.battleCreateModel.getBattle().setRewardDescription(this.battleCreateViewModel.getRewardDescription());
		this.battleCreateModel.getBattle().setRules(this.battleCreateViewModel.getDescription());

		// Copies the selected methods into a new list rather than handing the battle the set held
		// by BattleCreateVM.
		List<Integer> methodList = new ArrayList<>();
		methodList.addAll(battleCreateVM.getSelectedMethods());
		this.battleCreateModel.getBattle().setMethods(methodList);

		String[] competeItems = getResources().getStringArray(R.array.compete_by_items);
		int index = battleCreateVM.getVictoryBy();
		// The index picks a label from compete_by_items; an index at or past the array length
		// leaves both the battle and the label unchanged. With three items, index 2 sets competeBy
		// to 2 and shows the third label, while index 3 does nothing.
		if (index < competeItems.length) {
			this.battleCreateModel.getBattle().setCompeteBy(index);
			this.battleCreateViewModel.setVictoryBy(competeItems[index]);
		}

		String[] battleTypeItems = getResources().getStringArray(R.array.battle_visibility_items);
		index = battleCreateVM.getVisibility();
		// Same bounds rule for visibility, checked against battle_visibility_items.
		if (index < battleTypeItems.length) {
			this.battleCreateModel.getBattle().setVisibility(index);
			this.battleCreateViewModel.setBattleType(battleTypeItems[index]);
		}

		this.battleCreateViewModel.setRewardVisible(this.battleCreateModel.getBattle().isReward());
		this.battleCreateViewModel.setAddToFacebook(this.battleCreateModel.isAddToFacebook());

		// Re-enabled on every view creation, because publishing turns it off until the save
		// answers.
		this.battleCreateViewModel.setPublishButtonAvailable(true);

		// Starts an asynchronous photo sync only when the battle has a photo; the view model gets
		// the resulting URL later.
		syncPhoto(this.battleCreateModel.getBattle().getPhoto(), this.battleCreateViewModel);
		binding.setBattleCreateViewModel(this.battleCreateViewModel);

		return binding.getRoot();
	}

	/**
	 * Each navigation handler like this one first writes the typed fields into the model, because
	 * beforeLeaveFragment is where those fields are copied.
	 */
	private void onDescriptionClick(View view) {
		this.beforeLeaveFragment();
		Navigation.findNavController(view).navigate(R.id.action_to_battleCreateDescriptionFragment);
	}

	private void onRewardDescriptionClick(View view) {
		this.beforeLeaveFragment();
		Navigation.findNavController(view).navigate(R.id.action_to_battleCreateRewardDescriptionFragment);
	}

	private void onMethodClick(View view) {
		this.beforeLeaveFragment();
		Navigation.findNavController(view).navigate(R.id.action_to_battleCreateMethodListFragment);
	}

	private void onVisibilityClick(View view) {
		this.beforeLeaveFragment();
		Navigation.findNavController(view).navigate(R.id.action_to_battleCreateVisibilityFragment);
	}

	/**
	 * Offers the dictionary species with an extra leading all-species row, checked against the
	 * battle's current species list. Only the positive button writes the checked ids back to the
	 * battle; otherwise the old list stays.
	 */
	private void onSpeciesClick(View view) {
		List<Species> species = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getSpecies(null);

		List<Species> fullList = new ArrayList<>();
		// The all-species row carries -1 for id, sort order and default method.
		fullList.add(Species.builder().id(-1).name(getString(R.string.all_species)).sortOrder(-1).defaultMethod(-1).build());
		fullList.addAll(species);

		SpeciesMultiChoiceWithAllAdapter syncOptionAdapter = new SpeciesMultiChoiceWithAllAdapter(fullList, battleCreateModel.getBattle().getSpeciesList());

		new MaterialDialog.Builder(this.getActivity())
				.title(R.string.battle_create_modal_select_species)
				.adapter(syncOptionAdapter, null)
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						List<Integer> selectedItems = syncOptionAdapter.getCheckedItems();
						BattleCreateFragment.this.battleCreateModel.getBattle().setSpeciesList(selectedItems);
						dialog.dismiss();
					}
				})
				.positiveText(R.string.ok)
				.show();
	}

	/**
	 * Opens the victory-by screen; its choice is read back from BattleCreateVM in onCreateView.
	 */
	private void onVictoryByClick(View view) {
		Navigation.findNavController(view).navigate(R.id.action_to_battleCreateVictoryByFragment);
	}

	/**
	 * Turns publish off so repeated taps cannot start a second save while one is pending, syncs
	 * the typed fields, then validates. A failed validation turns the button back on; a failed
	 * save also shows the service message. On success the button stays off while onSuccessSave
	 * runs.
	 */
	private void onPubishClick(View view) {
		this.battleCreateViewModel.setPublishButtonAvailable(false);
		this.beforeLeaveFragment();
		if (this.validate()) {

			BattleCreateFragment self = this;
			BattleSaveService.save((success, message) -> {
				if (success) {
					self.onSuccessSave(self.battleCreateModel.getBattle().getUuid());
				} else {
					self.showInfoMessage(message);
					self.battleCreateViewModel.setPublishButtonAvailable(true);
				}
			}, battleCreateModel);
		} else {
			this.battleCreateViewModel.setPublishButtonAvailable(true);
		}
	}

	/**
	 * When sharing was chosen, registers a share callback whose success, cancel and error paths
	 * all call nextStep, so the battle view is reached whatever the share outcome. Without
	 * sharing, nextStep runs directly.
	 */
	private void onSuccessSave(String battleUuid) {
		if (this.battleCreateViewModel.getAddToFacebook()) {
			this.callbackManager = CallbackManager.Factory.create();

			// this object is a dialog
			this.shareDialog = new ShareDialog(this);

			// registering the callback to know if the post has been shared
			// on facebook
			this.shareDialog.registerCallback(this.callbackManager, new FacebookCallback<Sharer.Result>() {
				@Override
				public void onSuccess(Sharer.Result result) {
					nextStep();
				}

				@Override
				public void onCancel() {
					nextStep();
				}

				@Override
				public void onError(FacebookException error) {
					nextStep();
				}
			});

			// The shared link is built from the saved battle's uuid.
			if (ShareDialog.canShow(ShareLinkContent.class)) {
				String link = "https://battles.example/battle/" + battleUuid;
				ShareLinkContent linkContent = new ShareLinkContent.Builder()
						.setContentUrl(Uri.parse(link))
						.build();
				this.shareDialog.show(linkContent);
			}
		} else {
			this.nextStep();
		}
	}

	/**
	 * Runs the checks in a fixed order and reports only the first failure. The order is: name
	 * present and at most 80 characters, both times set, start not after end, neither time before
	 * now, localization present, at least one species, at least one method. For example, an
	 * 81-character name fails the length check before the dates are looked at.
	 */
	private boolean validate() {
		//Battle name cannot be empty
		if (TextUtils.isEmpty(battleCreateModel.getBattle().getName())) {
			this.getCommandListener().showErrorMessage(this.getString(R.string.error_battle_name_not_empty));
			return false;
		}

		//Battle name nor more then 80 char.
		if (battleCreateModel.getBattle().getName().length() > 80) {
			this.getCommandListener().showErrorMessage(this.getString(R.string.error_battle_name_more_then_80));
			return false;
		}

		//Location not empty
		String localization = this.battleCreateModel.getBattle().getLocalization();

		//Time not empty
		LocalDateTime startTime = this.battleCreateModel.getBattle().getStartTime();
		LocalDateTime endTime = this.battleCreateModel.getBattle().getEndTime();

		if (startTime == null || endTime == null) {
			this.showErrorMessage(this.getString(R.string.error_battle_empty_dates));
			return false;
		}

		// Start date should be before End date
		if (startTime.isAfter(endTime)) {
			this.showErrorMessage(this.getString(R.string.error_battle_start_date_before_end));
			return false;
		}

		// The current local time is taken at validation. A start picked only a few minutes ahead
		// can fail here if publish is pressed after that moment has passed.
		LocalDateTime now = new LocalDateTime();
		// Dates should be in future
		if (startTime.isBefore(now)) {
			this.showErrorMessage(this.getString(R.string.error_battle_start_cannot_in_past));
			return false;
		}

		if (endTime.isBefore(now)) {
			this.showErrorMessage(this.getString(R.string.error_battle_end_cannot_be_in_past));
			return false;
		}

		//Localizaiton should not be empty
		if (TextUtils.isEmpty(localization)) {
			this.showErrorMessage(this.getString(R.string.error_battle_empty_localization));
			return false;
		}

		//Species list should be not empty
		List<Integer> speciesList = this.battleCreateModel.getBattle().getSpeciesList();
		// Both a null list and an empty list are rejected.
		if (speciesList == null || speciesList.size() == 0) {
			this.showErrorMessage(this.getString(R.string.error_battle_create_no_species));
			return false;
		}

		//Fishing methods can not be empty
		if (this.battleCreateModel.getBattle().getMethods().size() == 0) {
			this.showErrorMessage(this.getString(R.string.error_battle_create_select_method));
			return false;
		}

		return true;
	}

	/**
	 * Formats the start time as day.month.year and hour.minute, so 14:07 is shown as 14.07.
	 * Nothing changes when no start time is set.
	 */
	private void updateStartTime() {
		LocalDateTime startTime = this.battleCreateModel.getBattle().getStartTime();
		if (startTime != null) {
			this.battleCreateViewModel.setStartDate(startTime.toString("dd.MM.yyyy"));
			this.battleCreateViewModel.setStartHour(startTime.toString("HH.mm"));
		}
	}

	/**
	 * Same formatting for the end time, again skipped when no end time is set.
	 */
	private void updateEndTime() {
		LocalDateTime endTime = this.battleCreateModel.getBattle().getEndTime();
		if (endTime != null) {
			this.battleCreateViewModel.setEndDate(endTime.toString("dd.MM.yyyy"));
			this.battleCreateViewModel.setEndHour(endTime.toString("HH.mm"));
		}
	}

	/**
	 * Without a start time, the base is now plus five minutes, so picking today's date gives a
	 * start slightly ahead of now. With a start time, its time of day is kept and only the year,
	 * month and day change. The picker's month value is passed unchanged to Calendar.MONTH.
	 */
	private void onStartDateClick(View view) {
		BattleCreateFragment self = this;

		DatePickerFragment newFragment = new DatePickerFragment();
		newFragment.setListener((view1, year, month, dayOfMonth) -> {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.MINUTE, 5);
			LocalDateTime startTime = self.battleCreateModel.getBattle().getStartTime();
			if (startTime != null) {
				c = startTime.toDateTime().toGregorianCalendar();
			}

			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, month);
			c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			self.battleCreateModel.getBattle().setStartTime(new DateTime(c).toLocalDateTime());
			self.updateStartTime();

		});
		newFragment.show(this.getChildFragmentManager(), "datePicker");
	}

	/**
	 * Without a start time, today's date is combined with the picked hour and minute, and the
	 * current seconds and milliseconds remain. With a start time, only its hour and minute are
	 * replaced.
	 */
	private void onStartHourClick(View view) {
		BattleCreateFragment self = this;
		TimePickerFragment newFragment = new TimePickerFragment();
		newFragment.setListener((view1, hourOfDay, minute) -> {
			Calendar c = Calendar.getInstance();
			LocalDateTime startTime = self.battleCreateModel.getBattle().getStartTime();
			if (startTime != null) {
				c = startTime.toDateTime().toGregorianCalendar();
			}

			c.set(Calendar.HOUR_OF_DAY, hourOfDay);
			c.set(Calendar.MINUTE, minute);
			self.battleCreateModel.getBattle().setStartTime(new DateTime(c).toLocalDateTime());
			self.updateStartTime();
		});

		newFragment.show(this.getChildFragmentManager(), "timePicker");

	}

	/**
	 * Unlike the start date, no five-minute offset is added when there is no end time yet.
	 */
	private void onEndDateClick(View view) {
		BattleCreateFragment self = this;
		DatePickerFragment newFragment = new DatePickerFragment();
		newFragment.setListener((view1, year, month, dayOfMonth) -> {

			Calendar c = Calendar.getInstance();
			LocalDateTime endTime = self.battleCreateModel.getBattle().getEndTime();
			if (endTime != null) {
				c = endTime.toDateTime().toGregorianCalendar();
			}

			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, month);
			c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			self.battleCreateModel.getBattle().setEndTime(new DateTime(c).toLocalDateTime());
			self.updateEndTime();

		});
		newFragment.show(this.getChildFragmentManager(), "datePicker");
	}

	/**
	 * Same rule as the start hour: the existing end time keeps its date and seconds; without one,
	 * today's date is used.
	 */
	private void onEndHourClick(View view) {

		BattleCreateFragment self = this;
		TimePickerFragment newFragment = new TimePickerFragment();
		newFragment.setListener((view1, hourOfDay, minute) -> {
			Calendar c = Calendar.getInstance();
			LocalDateTime endTime = self.battleCreateModel.getBattle().getEndTime();
			if (endTime != null) {
				c = endTime.toDateTime().toGregorianCalendar();
			}
			c.set(Calendar.HOUR_OF_DAY, hourOfDay);
			c.set(Calendar.MINUTE, minute);

			self.battleCreateModel.getBattle().setEndTime(new DateTime(c).toLocalDateTime());
			self.updateEndTime();
		});
		newFragment.show(this.getChildFragmentManager(), "timePicker");

	}

	/**
	 * Copies the editable fields from the view model into the battle and hides the keyboard. It
	 * must run before any navigation or save, because those fields reach the model only here.
	 */
	private void beforeLeaveFragment() {
		this.showSoftwareKeyboard(false);
		this.battleCreateModel.getBattle().setLocalization(this.battleCreateViewModel.getLocation());
		this.battleCreateModel.getBattle().setName(this.battleCreateViewModel.getName());
		this.battleCreateModel.getBattle().setRules(this.battleCreateViewModel.getDescription());
		this.battleCreateModel.getBattle().setReward(this.battleCreateViewModel.getRewardVisible());
		this.battleCreateModel.getBattle().setRewardDescription(this.battleCreateViewModel.getRewardDescription());
		this.battleCreateModel.setAddToFacebook(this.battleCreateViewModel.getAddToFacebook());

	}

	/**
	 * Runs ImageUtil's sync on an io thread and applies the returned URL on the main thread. A
	 * null result leaves the current photo URL as it is, and errors are only logged.
	 */
	private void syncPhoto(String photoUrl, BattleCreateViewModel viewModel) {
		if (photoUrl != null) {
			Single<String> single = ImageUtil.syncImageAndNotify(battleCreateModel.getBattle().getOwnerUuid(), photoUrl);
			single.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new SingleObserver<String>() {
						@Override
						public void onSubscribe(Disposable d) {
						}

						@Override
						public void onSuccess(String s) {
							if (s != null && viewModel != null) {
								viewModel.setBattlePhotoUrl(s);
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
	 * Shows the success dialog. On confirm, the current user becomes the captain at position 1 and
	 * the only member, member status is set to 0, and the battle view opens with that battle. The
	 * nav controller is looked up from the activity's host, because this runs from a dialog
	 * callback that has no view.
	 */
	private void nextStep() {
		this.getCommandListener()
				.showInfoDialog(R.string.congratulations, R.string.your_battle_has_been_created, new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
						Battle battle = BattleCreateFragment.this.battleCreateModel.getBattle();
						Profile profile = LoginService.getProfile();
						List<BattleUser> users = new ArrayList<>();
						BattleUser capitan = BattleUser.builder()
								.userUuid(profile.getUuid())
								.name(profile.getFirstName() + " " + profile.getSurname())
								.position(1)
								.photo(profile.getPhoto())
								.build();

						users.add(capitan);
						battle.setMemberStatus(0);
						battle.setBattleUsers(users);
						battle.setCapitan(capitan);

						Bundle data = BattleViewFragment.createNewBundle(battle);
						Navigation.findNavController(BattleCreateFragment.this.getActivity(), R.id.nav_host_fragment).navigate(R.id.action_to_battleViewFragment, data);
					}
				});
	}

	/**
	 * Passes results to callbackManager so the share dialog's callback fires and nextStep is
	 * reached.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		this.callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}

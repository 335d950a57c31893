/*
 * Runs the last step of catch creation. It shows a summary of the catch being built (points,
 * photo, method, description, YouTube link), lets the user change the catch date, time and
 * visibility, and then publishes the catch. onCreateCatchView builds the binding and the
 * SummaryStepViewModel, then calls fillView (which calls init), fillMethod and fillDescription;
 * each of these reads or writes the shared catchCreationModel catch and the activity-scoped
 * CatchCreateVM. Publishing goes from submit(View) to an online save through CatchSaveSerivce or a
 * local save through CatchOfflineDB. It then goes to an optional Facebook share, then a
 * congratulation dialog, and finally to the catch view.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.navigation.Navigation;

import butterknife.BindView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.Calendar;

import org.joda.time.DateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.database.CatchOfflineDB;
import pl.valritix.fishapp.databinding.FragmentCatchCreateSummaryStepBinding;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.util.CongratulationUtil;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.ViewUtil;
import pl.valritix.fishapp.util.services.CatchSaveSerivce;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.component.TimePickerFragment;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;
import pl.valritix.fishapp.view.fragment.catches.create.elements.CatchVisibilityChooser;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreateVM;
import pl.valritix.fishapp.view.fragment.catches.create.models.SummaryStepViewModel;
import pl.valritix.fishapp.view.fragment.catches.create.watcher.WatcherListener;

/**
 * Acts as its own date and time picker listener, and as a WatcherListener whose onChange
 * recomputes the summary points.
 */
public class CatchCreateSummaryStepFragment extends CatchCreateAbstractFragment implements WatcherListener,
        TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    private static final String TAG = "skill-CCSummary";
    /**
     * Point ceiling used only in the small congratulation dialog: with a ranking of 12 the dialog
     * offers 20 - 12 = 8 extra points.
     */
    private static final int MAX_PTS = 20;

    /**
     * Builds a fragment whose arguments bundle carries the edit flag and the creation path type,
     * through createNewBundle.
     */
    @Deprecated
    public static CatchCreateSummaryStepFragment getInstance(boolean editMode, CatchCreationPathType catchCreationPathType) {
        CatchCreateSummaryStepFragment fragment = new CatchCreateSummaryStepFragment();
        Bundle bundle = createNewBundle(editMode, catchCreationPathType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.create_catch_date_button_date)
    protected Button dateButton;

    @BindView(R.id.create_catch_date_button_time)
    protected Button timeButton;

    @BindView(R.id.create_catch_visibility_text)
    protected Button visibilityText;

    /**
     * Catch time chosen by the user. The picker callbacks change it in place and reset it to the
     * current time when the choice lies in the future; each accepted value is written to the
     * catch's stampUser.
     */
    private Calendar catchTime;

    /**
     * Created in fillView; onActivityResult forwards results to it so the share callbacks below
     * are reached.
     */
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    @BindView(R.id.show_on_facebook_section)
    protected RelativeLayout facebookRelativeLayout;

    /**
     * Created in onCreateCatchView before fillView, init, fillMethod and fillDescription run,
     * since all of them write into it.
     */
    private SummaryStepViewModel summaryStepViewModel;

    public CatchCreateSummaryStepFragment() {
        // Sets the inherited titleStringId to the summary step title.
        this.titleStringId = R.string.create_catch_summary_title;
    }

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Restores fields from savedInstanceState before any binding or view model below is built.
        restoreSavedFields(savedInstanceState);
        FragmentCatchCreateSummaryStepBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_create_summary_step,
                                                                                parent, false);

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.summary_and_description);
        simpleBarViewModel.setCancelButton(true);
        // Cancel leaves the wizard by navigating to the activity fragment.
        simpleBarViewModel.setOnCancelClick(view ->
                Navigation.findNavController(view)
                        .navigate(R.id.action_to_activityFragment));
        binding.setSimpleBarViewModel(simpleBarViewModel);

        summaryStepViewModel = new SummaryStepViewModel(catchCreationModel);
        // Publishing is bound to submit(View), not submit(), because the save path ends in
        // navigation that needs a view.
        summaryStepViewModel.setOnPublishClick(this::submit);
        summaryStepViewModel.setCopyFromClipboardListener(this::copyFromClipboard);
        binding.setSummaryStepViewModel(summaryStepViewModel);

        View view = binding.getRoot();

        // fillView calls initViews again and then init, which needs summaryStepViewModel already
        // set above.
        initViews(view);
        fillView(view);
        fillMethod();
        fillDescription();

        return view;
    }

    /**
     * Reads the chosen method id from the activity-scoped CatchCreateVM and looks up its name in
     * DictionaryVM. The id is copied into the catch only when it is above 0, so 0 or a negative id
     * leaves the catch's methodId as it was. The label falls back to the "no method" string when
     * the lookup returns null.
     */
    private void fillMethod() {
        CatchCreateVM creationModel = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);

        Method method = ViewModelProviders.of(getActivity())
                .get(DictionaryVM.class)
                .getMethod(creationModel.getChooseMethodId());

        if (creationModel.getChooseMethodId() > 0) {
            catchCreationModel.getACatch().setMethodId(creationModel.getChooseMethodId());
        }

        String methodTitle = method != null
                ? method.getName()
                : getString(R.string.create_catch_no_method);

        summaryStepViewModel.setMethodName(methodTitle);

        // Opens the method picker with a bundle built from the current creation model.
        summaryStepViewModel.setOnMethodClick(view ->
                Navigation.findNavController(view)
                        .navigate(R.id.action_to_methodView, createNewBundle(catchCreationModel)));
    }

    /**
     * Wires the description click and copies the description held by the activity-scoped
     * CatchCreateVM into both the display and the catch. The catch's description is overwritten
     * this way each time the view is created.
     */
    private void fillDescription() {
        summaryStepViewModel.setOnDescriptionClick(view ->
                Navigation.findNavController(view)
                        .navigate(R.id.action_to_descriptionView, createNewBundle(catchCreationModel)));

        CatchCreateVM creationModel = ViewModelProviders.of(getActivity()).get(CatchCreateVM.class);
        summaryStepViewModel.setDescription(creationModel.getDescription());

        catchCreationModel.getACatch().setDescription(creationModel.getDescription());
    }

    protected void fillView(final View view) {
        initViews(view);

        // The date picker reports back to onDateSet on this fragment; the time picker below
        // reports to onTimeSet.
        dateButton.setOnClickListener(v -> {
            DatePickerFragment date = new DatePickerFragment();
            date.setListener(CatchCreateSummaryStepFragment.this);
            date.show(getActivity().getSupportFragmentManager(), "datePicker");
        });

        timeButton.setOnClickListener(v -> {
            TimePickerFragment time = new TimePickerFragment();
            time.setListener(CatchCreateSummaryStepFragment.this);
            time.show(getActivity().getSupportFragmentManager(), "timePicker");
        });

        // The chooser writes the new visibility into the model and calls back updateVisibility.
        visibilityText.setOnClickListener(view12 -> visibilitySelection());

        // init must run after the listeners are set and before the Facebook flag is chosen below,
        // because init may set the flag to false in edit mode, and the lines below keep it off there.
        init();
        // Every share outcome (success, cancel and error) ends in the congratulation dialog, so
        // the publish flow continues whatever the share result is.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d(TAG, "send post facebook");
                showCongratulation(view);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "cancel post facebook");
                showCongratulation(view);
            }

            @Override
            public void onError(FacebookException error) {
                showCongratulation(view);
            }
        });

        // Facebook sharing is on by default and off for offline creation; init may already have
        // turned it off in edit mode, and this line keeps it off there.
        summaryStepViewModel.setFacebook(!isEditMode());
        // Offline creation hides the share section and turns sharing off, whatever the edit mode.
        if (catchCreationPathType.equals(CatchCreationPathType.OFFLINE)) {
            facebookRelativeLayout.setVisibility(View.GONE);
            summaryStepViewModel.setFacebook(false);
        }

        // The font is loaded from assets on each call and applied only to the date and time
        // buttons.
        Typeface font1 = Typeface.createFromAsset(view.getContext().getAssets(), "font/sourcesanspro_semibold.ttf");

        dateButton.setTypeface(font1);
        timeButton.setTypeface(font1);

        // Prefills the YouTube field from the catch so an existing link is shown again.
        summaryStepViewModel.setYoutube(catchCreationModel.getACatch().getYoutubeUrl());
    }

    private void visibilitySelection() {
        CatchVisibilityChooser.visibilitySelection(this, catchCreationModel,
                this::updateVisibility);
    }

    @Override
    protected void init() {
        // The ranking is computed first so the points shown reflect the catch as it arrives at
        // this step.
        initRankingCalc();
        initPhoto();

        if (catchCreationModel.getACatch().getStampUser() != null) {
            // Starts from the catch's own stamp when it has one, otherwise from the current time;
            // updateTime then writes the value back, so stampUser is set after init in both cases.
            catchTime = catchCreationModel.getACatch().getStampUser().toDateTime().toGregorianCalendar();
        } else {
            catchTime = Calendar.getInstance();
        }
        updateTime();

        // === visibility (off line create always ONLY ME)
        if (CatchCreationPathType.OFFLINE.equals(catchCreationPathType)) {
            // Forced before updateVisibility so the label and the points reflect the "only me"
            // value (2) on the offline path.
            catchCreationModel.getACatch().setVisibility(2);
        }
        updateVisibility();
        // === visibility

        if (isEditMode()) {
            // Edit mode turns sharing off here; fillView later sets the same flag from isEditMode,
            // so it stays off.
            summaryStepViewModel.setFacebook(false);
        }
    }

    /**
     * Recomputes the catch's ranking and pushes it to the view model; onChange calls it again, so
     * the points follow each visibility change.
     */
    private void initRankingCalc() {
        catchCreationModel.getACatch().calcRankingCalc();
        summaryStepViewModel.setSummaryPoints(catchCreationModel.getACatch().getRankingCalc());
    }

    private void initPhoto() {
        // An empty or null photo leaves the view model's photo untouched.
        if (!TextUtils.isEmpty(catchCreationModel.getACatch().getPhoto())) {
            summaryStepViewModel.setPhotoUrl(catchCreationModel.getACatch().getPhoto());
        }
    }

    /**
     * Pastes only when the primary clip is plain text, taking the first item's text as the YouTube
     * value.
     */
    protected void copyFromClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            ClipData data = clipboard.getPrimaryClip();
            if (data != null && description != null && description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                summaryStepViewModel.setYoutube(String.valueOf(data.getItemAt(0).getText()));
            }
        }
    }

    /**
     * Kept as an empty override: the real publish needs a view for navigation and lives in
     * submit(View).
     */
    @Override
    protected void submit() {
        // to nothing, cause we need view to navigate
    }

    /**
     * Order matters here. The typed YouTube text is parsed into the catch, the offline marker is
     * added to the description, and the publish button is disabled before the save starts. Online
     * saves report success and the new uuid through a callback; offline saves run directly and use
     * the catch's own uuid.
     */
    protected void submit(View view) {
        catchCreationModel.getACatch().setYoutubeUrl(parseYoutube(summaryStepViewModel.getYoutube()));

        if (CatchCreationPathType.OFFLINE.equals(catchCreationPathType)) {
            String description = catchCreationModel.getACatch().getDescription();
            // A description "Pike" becomes "(EDIT OFF-LINE!)Pike", and a null description becomes
            // the marker alone.
            catchCreationModel.getACatch().setDescription("(EDIT OFF-LINE!)" + (description == null ? "" : description));
        }

        // disable btn to prevent double tap
        summaryStepViewModel.setPublishButtonAvailable(false);
        getCommandListener().showProgressBar();

        if (!CatchCreationPathType.OFFLINE.equals(catchCreationPathType)) {
            CatchSaveSerivce.save((success, uuid) -> {
                getCommandListener().hideProgressBar();

                if (success) {
                    onSuccessSaveCatch(uuid, view);
                } else {
                    // On failure the button is re-enabled so the user can retry, and the dialog's
                    // click handler does nothing beyond closing it.
                    summaryStepViewModel.setPublishButtonAvailable(true);
                    getCommandListener().showInfoDialog(R.string.network_connection_error, R.string.network_connection_error_try,
                                                        (dialog, which) -> {
                                                        });
                }
            }, catchCreationModel);
        } else { // catch offline
            CatchOfflineDB.saveCatch(catchCreationModel.getACatch());
            getCommandListener().hideProgressBar();
            onSuccessSaveCatch(catchCreationModel.getACatch().getUuid(), view);
        }
    }

    /**
     * With sharing on and link content supported, a share dialog opens for the catch's URL built
     * from its uuid, and the share callback shows the congratulation. With sharing off, the
     * congratulation is shown directly.
     */
    private void onSuccessSaveCatch(String catchUUID, View view) {
        if (summaryStepViewModel.getFacebook()) {
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                String catchUrl = "https://catches.example/catch/" + catchUUID;
                ShareLinkContent linkContent = (new ShareLinkContent.Builder())
                        .setContentUrl(Uri.parse(catchUrl))
                        .build();
                shareDialog.show(linkContent);
            }
        } else {
            showCongratulation(view);
        }
    }

    private void showCongratulation(View view) {
        // Flags the activity so the notes list is cleaned after any publish that reaches this
        // point.
        ViewModelProviders.of(getActivity()).get(ActivityVM.class).setShouldCleanNotesList(true);
        // An edited catch always gets the big dialog. A new catch gets the small one on the SHORT
        // and OFFLINE paths and the big one on every other path.
        if (catchCreationModel.isEdited()) {
            showBigCongratulation(view);
        } else {
            switch (catchCreationPathType) {
                case SHORT:
                case OFFLINE:
                    showSmallCongratulation(view);
                    break;
                default:
                    showBigCongratulation(view);
                    break;
            }
        }
    }

    private void showBigCongratulation(View view) {
        // Closing the big dialog by cancel opens the catch view; the last argument is true only
        // for new catches.
        DialogInterface.OnCancelListener onCancelListener = dialog -> showCatch(view);
        CongratulationUtil.showBigCongratulation(getContext(), catchCreationModel.getACatch(), onCancelListener, !catchCreationModel.isEdited());
    }

    // congratulations dialog on small catch
    private void showSmallCongratulation(View view) {
        // Borderless dialog: no title, transparent background, sized to its content.
        final Dialog dialog = new Dialog(getContext(), R.style.CongratulationDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.congratulation_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView congratulationsPts = dialog.findViewById(R.id.congratulations_pts);
        congratulationsPts.setText(catchCreationModel.getACatch().getRankingCalc() + "");

        ImageView ranking = dialog.findViewById(R.id.catch_ranking_image);
        ranking.setImageResource(ViewUtil.getRankDrawableId(catchCreationModel.getACatch().getIntRankingCalc(),
                                                            catchCreationModel.getACatch().getVisibility(),
                                                            false));

        TextView additionalPtsToGet = dialog.findViewById(R.id.additional_pts_to_get);
        Button addFishingKitBtn = dialog.findViewById(R.id.add_fishing_kit);

        // Offline catches have no fishing-kit button; the text explains that weather was not saved
        // and the catch keeps the user's position.
        if (CatchCreationPathType.OFFLINE.equals(catchCreationPathType)) {
            addFishingKitBtn.setVisibility(View.GONE);
            additionalPtsToGet.setText(getString(R.string.weather_was_not_saved) + "\n" + getString(R.string.catch_is_with_your_position));
        } else {
            // Extra points are the distance to MAX_PTS, for example 20 - 15 = 5.
            int additionalPoints = MAX_PTS - catchCreationModel.getACatch().getIntRankingCalc();
            additionalPtsToGet.setText(getString(R.string.you_can_get) + additionalPoints + " " + getString(R.string.extra_points));

            addFishingKitBtn.setOnClickListener(v -> {
                dialog.dismiss();

                // Marks the model as edited before going back to the bait step, so the next
                // publish shows the big congratulation.
                catchCreationModel.setEdited(true);
                Navigation.findNavController(view)
                        .navigate(R.id.action_to_baitStep, createNewBundle(catchCreationModel));
            });
        }

        dialog.show();

        // Cancelling the dialog (for example with back) also leads to the catch view.
        dialog.setOnCancelListener(dialog1 -> showCatch(view));

        TextView seeYourCatch = dialog.findViewById(R.id.see_your_catch);
        seeYourCatch.setOnClickListener(v -> {
            dialog.dismiss();
            showCatch(view);
        });
        dialog.show();
    }

    /**
     * Opens the catch view for the catch just saved. A null path type counts as online, and the
     * model's rating-dialog flag is passed on with the catch.
     */
    public void showCatch(View view) {
        boolean offLine = false;
        if (catchCreationModel.getCatchCreationPathType() != null
                && CatchCreationPathType.OFFLINE.equals(catchCreationModel.getCatchCreationPathType())) {
            offLine = true;
        }

        boolean showRatingDialog = catchCreationModel.isShowRatingDialog();
        Navigation.findNavController(view)
                .navigate(R.id.action_to_catchView,
                        CatchViewFragment.createNewBundle(createCatchForShow(), offLine, showRatingDialog));
    }

    /**
     * Mutates and returns the same catch held by the creation model. It attaches a small profile
     * built from the logged-in profile, recomputes the ranking, and copies the shop id only when
     * the profile has a non-empty one.
     */
    private Catch createCatchForShow() {
        Profile profile = LoginService.getProfile();
        SmallProfile smallProfileForView = new SmallProfile(profile.getUuid(), profile.getFirstName(),
                                                            profile.getSurname(), profile.getPhoto(), profile.getFavouriteMethodId());

        catchCreationModel.getACatch().setProfile(smallProfileForView);
        catchCreationModel.getACatch().calcRankingCalc();
        if (!TextUtils.isEmpty(profile.getShopId())) {
            catchCreationModel.getACatch().setShopId(profile.getShopId());
        }
        return catchCreationModel.getACatch();
    }

    /**
     * Applies the chosen hour and minute to catchTime's current date. A result after now, such as
     * 11:30 today when it is 10:00, shows an error and resets both buttons and stampUser to the
     * current time.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar now = Calendar.getInstance();
        catchTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        catchTime.set(Calendar.MINUTE, minute);
        if (catchTime.getTimeInMillis() > now.getTimeInMillis()) {
            getCommandListener().showErrorMessage(getString(R.string.error_catch_date_in_future));
            catchTime = Calendar.getInstance();
            updateTime();
        } else {
            // Only the time button changes here; the date button keeps its text.
            String time = new DateTime(catchTime).toString("HH:mm");
            timeButton.setText(time);
            catchCreationModel.getACatch().setStampUser(new DateTime(catchTime.getTime().getTime()).toLocalDateTime());
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar now = Calendar.getInstance();
        catchTime.set(Calendar.YEAR, year);
        catchTime.set(Calendar.MONTH, month);
        catchTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (catchTime.getTimeInMillis() > now.getTimeInMillis()) {
            getCommandListener().showErrorMessage(getString(R.string.error_catch_date_in_future));
            catchTime = Calendar.getInstance();
            updateTime();
        } else {
            String date = new DateTime(catchTime).toString("dd.MM.yyyy");
            dateButton.setText(date);
            catchCreationModel.getACatch().setStampUser(new DateTime(catchTime.getTime().getTime()).toLocalDateTime());
            // Recomputed on the accepted path; the reset path gets the same update through
            // updateTime.
            isToday = DateTimeUtil.isToday(catchTime);
        }
    }

    /**
     * Shows catchTime on both buttons as dd.MM.yyyy and HH:mm, stores it as the catch's stampUser,
     * and refreshes the inherited isToday flag.
     */
    private void updateTime() {
        DateTime time = new DateTime(catchTime);
        String date = time.toString("dd.MM.yyyy");
        dateButton.setText(date);

        String hour = time.toString("HH:mm");
        timeButton.setText(hour);
        catchCreationModel.getACatch().setStampUser(new DateTime(catchTime.getTime().getTime()).toLocalDateTime());

        isToday = DateTimeUtil.isToday(catchTime);
    }

    /**
     * Maps visibility 0, 1 and 2 to their point labels; any other value leaves the label empty. It
     * ends with onChange so the points follow the new visibility.
     */
    private void updateVisibility() {
        int visibility = catchCreationModel.getACatch().getVisibility();
        String text = "";
        // 0 - public, 1 - only friends, 2 - only me
        switch (visibility) {
            case 0:
                text = getString(R.string.public_10_points);
                break;
            case 1:
                text = getString(R.string.only_friends_5points);
                break;
            case 2:
                text = getString(R.string.only_me_no_extra_points);
                break;
        }
        visibilityText.setText(text);
        onChange();
    }

    @Override
    public void onChange() {
        initRankingCalc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Facebook callback manager so the share dialog's callback
        // registered in fillView is reached.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}

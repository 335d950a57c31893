/*
 * The first step of the club create/edit wizard collects the club's name, description and founding
 * date. It keeps all wizard data in the static ClubWizardService, not in this fragment. The
 * constructor resets that state, and getEditInstance then switches it to editing an existing club.
 * onSaveInstanceState and onCreate carry the state across re-creation. onCreateView fills the form
 * from the stored club, and the date picker writes the chosen date back through onDateSet and
 * updateTime. The toolbar's Next button, wired in onResume, runs submit, which validates the form
 * and moves on to ClubBackgroundPhotoFragment.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Calendar;

import org.joda.time.DateTime;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.ClubWizardService;
import pl.valritix.fishapp.util.transform.RoundedTransformation;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.component.DatePickerFragment;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

/**
 * Implements OnDateSetListener so that the DatePickerFragment opened from the date button reports
 * the chosen date back to onDateSet.
 */
public class ClubEditStartFragment extends AbstractFragment implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.create_club_name)
    protected EditText nameEdit;

    @BindView(R.id.create_club_upload_photo_btn)
    protected Button uploadBtn;

    @BindView(R.id.create_club_photo_image)
    protected ImageView photoImage;

    @BindView(R.id.create_club_description)
    protected EditText descriptionEdit;

    @BindView(R.id.create_club_date)
    protected Button dateButton;

    /**
     * The same keys are written in onSaveInstanceState and read in onCreate, so a renamed key must
     * change in both places.
     */
    private static final String BUNDLE_CLUB = "BUNDLE_CLUB";
    private static final String BUNDLE_EDIT_MODE = "BUNDLE_EDIT_MODE";
    private static final String BUNDLE_PHOTO_EDITED = "BUNDLE_PHOTO_EDITED";
    private static final String BUNDLE_BACKGROUND_PHOTO_EDITED = "BUNDLE_BACKGROUND_PHOTO_EDITED";

    /**
     * Stays null until the user picks a date or the stored club already has a stamp. submit
     * refuses to continue while it is null.
     */
    private Calendar creationDate;

    /**
     * Every construction resets the wizard state and starts a fresh club in create mode, so
     * getEditInstance must override these values after calling this constructor, not before. A
     * fragment that the system re-creates gets its wizard state back in onCreate.
     */
    public ClubEditStartFragment() {
        titleStringId = R.string.club_create_screen_title;
        toolbarType = ToolbarType.CREATE_VIEW_STEP;

        ClubWizardService.init();
        ClubWizardService.setEditMode(false);
        ClubWizardService.setClub(new Club());
    }

    /**
     * Besides switching to edit mode and storing the given club, this clears both photo-edited
     * flags, so later steps start out treating the existing photos as unchanged. It also swaps the
     * title to the edit title.
     */
    public static ClubEditStartFragment getEditInstance(Club club){
         ClubEditStartFragment fragment = new ClubEditStartFragment();
         fragment.titleStringId = R.string.club_screen_edit_title;
         ClubWizardService.setEditMode(true);
         ClubWizardService.setClub(club);
         ClubWizardService.setPhotoEdited(false);
         ClubWizardService.setBackgroundPhotoEdited(false);
         return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being re-created. The values the no-argument
        // constructor just wrote are replaced with the saved ones. The edit title is re-derived
        // here because the title set by getEditInstance is not restored.
        if (savedInstanceState != null) {
            ClubWizardService.setClub((Club) savedInstanceState.getSerializable(BUNDLE_CLUB));
            ClubWizardService.setEditMode(savedInstanceState.getBoolean(BUNDLE_EDIT_MODE));
            ClubWizardService.setPhotoEdited(savedInstanceState.getBoolean(BUNDLE_PHOTO_EDITED));
            ClubWizardService.setBackgroundPhotoEdited(savedInstanceState.getBoolean(BUNDLE_BACKGROUND_PHOTO_EDITED));
            if (ClubWizardService.isEditMode()) {
                titleStringId = R.string.club_screen_edit_title;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable requires the stored Club to be Serializable, and onCreate casts it back
        // to Club.
        outState.putSerializable(BUNDLE_CLUB, ClubWizardService.getClub());
        outState.putBoolean(BUNDLE_EDIT_MODE, ClubWizardService.isEditMode());
        outState.putBoolean(BUNDLE_PHOTO_EDITED, ClubWizardService.isPhotoEdited());
        outState.putBoolean(BUNDLE_BACKGROUND_PHOTO_EDITED, ClubWizardService.isBackgroundPhotoEdited());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_club_edit_first, container, false);

        // Binds the annotated view fields to this layout. Every field access below depends on this
        // running first.
        mUnbinder = ButterKnife.bind(this, view);

        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClubPhotoFragment frag = new ClubPhotoFragment();
                getCommandListener().switchFragment(frag);
            }
        });

        // Shows the default club picture first. onResume runs after this and replaces it when the
        // club has a photo path.
        Picasso.get().load(R.drawable.club_default).fit().centerCrop().transform(new RoundedTransformation()).into(photoImage);

        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    DatePickerFragment frag = new DatePickerFragment();
                    frag.setListener(ClubEditStartFragment.this);
                    // Shows the picker through the child fragment manager with this fragment as
                    // listener, so onDateSet fires here.
                    frag.show(getChildFragmentManager(), "datePicker");
            }
        });

        Club club = ClubWizardService.getClub();

            // Pre-fills the date when editing or returning to this step. updateTime then writes
            // the same date back as the club's stamp.
            if (club.getStamp() != null) {
                creationDate = club.getStamp().toDateTime().toGregorianCalendar();
                updateTime();
            }

            nameEdit.setText(club.getName());
            descriptionEdit.setText(club.getDescription());

        return view;
    }

    /**
     * Checks run in order: empty name, then missing date, then a future date. Each check stops at
     * the first failure. Only when all pass are the typed name and description copied into the
     * wizard club before moving on. The date is not copied here because updateTime has already
     * stored it.
     */
    protected void submit(){

        String name = nameEdit.getText().toString();
        String description = descriptionEdit.getText().toString();

        if (TextUtils.isEmpty(name)) {
            getCommandListener().showErrorMessage(getString(R.string.error_club_name_not_empty));
            return;
        }

        if (creationDate == null) {
            getCommandListener().showErrorMessage(getString(R.string.error_club_date_select));
            return;
        }

        Calendar cal = Calendar.getInstance();
        // Compares against the current moment. onDateSet keeps the time of day at which the date
        // was picked, so today passes: a date picked at 10:00 is earlier than a submit at 10:01.
        // Tomorrow's date fails.
        if(creationDate.getTimeInMillis() > cal.getTimeInMillis() ){
            showErrorMessage(getString(R.string.error_club_date_cannot_be_in_future));
            return;
        }

            ClubWizardService.getClub().setDescription(description);
            ClubWizardService.getClub().setName(name);

        getCommandListener().switchFragment(new ClubBackgroundPhotoFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the photo step. When the club has a
        // photo path, it is resolved to a file and drawn over the default image.
        String photo = ClubWizardService.getClub().getPhoto();
        if (photo != null ){
            File file = FileUtil.getFile(photo);
            Picasso.get().load(file).fit().centerCrop().transform(new RoundedTransformation()).into(photoImage);
        }

        // Both toolbar listeners are set on each resume so the toolbar's Cancel and Next act on
        // this step whenever it becomes visible again.
        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCommandListener().showQuestionDialog(R.string.dialog_discard_club_title, R.string.discard_club_confirmation,
                        R.string.dialog_button_discard, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Confirming the discard leaves the wizard for the clubs list,
                                // with cleanup done before the switch.
                                getCommandListener().switchFragmentWithCleanup(new ClubsMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                            }
                        });
            }
        });

        getCommandListener().getToolbarController().setNextButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so March arrives as 2 and is stored
     * unchanged. Hours and minutes stay at the current time, which the future-date check in submit
     * relies on.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year,int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        creationDate = cal;
        updateTime();
    }

    /**
     * Formats the date for the button, for example 5 March 2020 as "05/03/2020". It also stores
     * the date as the club's stamp, so the choice survives leaving this step without submitting.
     */
    private void updateTime() {
        String date =  new DateTime (creationDate).toString("dd/MM/yyyy");
        dateButton.setText(date);
        ClubWizardService.getClub().setStamp(new DateTime(creationDate).toLocalDateTime());
    }
}

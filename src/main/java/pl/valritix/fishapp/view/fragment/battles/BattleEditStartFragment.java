/*
 * First wizard step, kept but marked deprecated. Constructing it starts a fresh Battle in
 * BattleWizardService, and its screen edits that battle's name and rules and shows its photo. The
 * photo button opens BattleCreatePhotoFragment. The toolbar's Next button runs submit, which
 * validates the name, stores both texts and moves on to BattleEditSecondFragment.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.BattleWizardService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

@Deprecated
public class BattleEditStartFragment extends AbstractFragment {

    @BindView(R.id.battle_create_name_text)
    protected EditText nameEdit;

    @BindView(R.id.battle_create_upload_photo_btn)
    protected Button uploadBtn;

    @BindView(R.id.battle_create_photo_image)
    protected ImageView photoImage;

    @BindView(R.id.battle_create_rules_edit)
    protected EditText rulesEdit;

    /**
     * Each new instance replaces the wizard's battle with an empty one and discards anything
     * entered earlier, so constructing this fragment starts the wizard over.
     */
    public BattleEditStartFragment() {
        this.titleStringId = R.string.battle_create_screen_title;
        this.toolbarType = ToolbarType.CREATE_VIEW_STEP;

        Battle battle = new Battle();
        BattleWizardService.setBattle(battle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_battle_edit_first, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommandListener().switchFragment(new BattleCreatePhotoFragment());
            }
        });

        // The fields are filled from the wizard battle, so the texts survive when this fragment's
        // view is recreated.
        Battle battle = BattleWizardService.getBattle();
        nameEdit.setText(battle.getName());
        rulesEdit.setText(battle.getRules());

        return rootView;
    }

    /**
     * The name must be non-empty and at most 80 characters: 80 passes, while 81 shows an error and
     * stops. The rules are not checked and may be empty. The battle is changed only after both
     * checks pass.
     */
    protected void submit() {
        final String name = nameEdit.getText().toString();
        final String rules = rulesEdit.getText().toString();

        if (TextUtils.isEmpty(name)) {
            getCommandListener().showErrorMessage(getString(R.string.error_battle_name_not_empty));
            return;
        }

        if (name.length() > 80) {
            getCommandListener().showErrorMessage(getString(R.string.error_battle_name_more_then_80));
            return;
        }

        BattleWizardService.getBattle().setRules(rules);
        BattleWizardService.getBattle().setName(name);
        getCommandListener().switchFragment(new BattleEditSecondFragment());
    }

    /**
     * The photo is loaded here, not in onCreateView, so it reflects the battle's current photo
     * each time the step resumes. With no photo set, the image view is left untouched. The toolbar
     * listeners are set here as well, as in the other wizard step.
     */
    @Override
    public void onResume() {
        super.onResume();

        String image = BattleWizardService.getBattle().getPhoto();
        if (image != null) {
            File imgFile = FileUtil.getFile(image);
            Picasso.get().load(imgFile).fit().centerCrop().into(photoImage);
        }

        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The dialog alone changes nothing; leaving the wizard happens only in the
                // callback passed with it.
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

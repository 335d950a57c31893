/*
 * Closing screen of the wizard, showing the created battle's photo, name and visibility from the
 * Battle in BattleWizardService. A visibility of 0 gives the public texts and hides the invite
 * row. Any other value gives the private texts and shows the view and invite buttons. The view
 * button opens BattleViewFragment for the battle, with the current profile set as its only member.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Battle;
import pl.valritix.fishapp.entity.BattleUser;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.BattleWizardService;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class BattleEditSuccessFragment extends AbstractFragment {

    @BindView(R.id.battle_created_image)
    protected ImageView battleImageView;

    @BindView(R.id.battle_created_name)
    protected TextView battleNameText;

    @BindView(R.id.battle_created_visibility_text)
    protected TextView visibilityText;

    @BindView(R.id.battle_created_visibility_description_text)
    protected TextView visibilityDescriptionText;

    @BindView(R.id.battle_created_view_battle_btn)
    protected Button viewBattleBtn;

    @BindView(R.id.battle_created_invite_btn)
    protected Button inviteBtn;

    @BindView(R.id.battle_created_invite_btn_layout)
    protected RelativeLayout inviteToBattleBtn;


    /**
     * The title is read from the wizard battle at construction, so that battle must already be set
     * when this fragment is created.
     */
    public BattleEditSuccessFragment() {
        this.titleString = BattleWizardService.getBattle().getName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_battle_create_success, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // Held as final so the click listeners below act on this same instance, even if the
        // wizard's battle is replaced later.
        final Battle battle = BattleWizardService.getBattle();

        String picture = battle.getPhoto();
        if(picture != null) {
            File imgFile = FileUtil.getFile(picture);
            Picasso.get().load(imgFile).fit().centerCrop().into(battleImageView);
        }

        battleNameText.setText(battle.getName());

        // Only the value 0 selects the public branch; every other value is treated as private.
        if(battle.getVisibility() == 0) {
            visibilityText.setText(R.string.battle_created_public_visibility);
            visibilityDescriptionText.setText(R.string.battle_created_public_visibility_description);
            inviteToBattleBtn.setVisibility(View.GONE);
        } else {
            visibilityText.setText(R.string.battle_created_private_visibility);
            visibilityDescriptionText.setText(R.string.battle_created_private_visibility_description);
            viewBattleBtn.setVisibility(View.VISIBLE);
            inviteToBattleBtn.setVisibility(View.VISIBLE);
            // The invite screen receives only the battle's uuid.
            inviteBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    getCommandListener().switchFragment(BattleInviteMasterFragment.getInstance(battle.getUuid()));
                }
            });
        }

        // This listener is set for both visibilities. In the public branch, whether the button
        // shows is left to the layout.
        viewBattleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If getCommandListener returns null, the click does nothing.
                if (getCommandListener() != null) {
                    final Profile profile = LoginService.getProfile();
                    List<BattleUser> battleUsers = new ArrayList<>();
                    // The member entry uses the logged-in profile's uuid and its first name and
                    // surname joined by one space. Setting the member list and memberStatus 0
                    // changes the shared wizard battle itself before it is handed to
                    // BattleViewFragment.
                    BattleUser battleUser = BattleUser.builder().userUuid(profile.getUuid()).name(profile.getFirstName() + " " + profile.getSurname()).build();
                    battleUsers.add(battleUser);
                    battle.setMemberStatus(0);
                    battle.setBattleUsers(battleUsers);
                    getCommandListener().switchFragment(BattleViewFragment.getInstance(battle));
                }
            }
        });

        return rootView;
    }
}

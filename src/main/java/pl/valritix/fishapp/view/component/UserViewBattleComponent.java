/*
 * Fills four text views on a user screen with the profile's gold, silver, bronze and black badge
 * counts. The views are looked up once in the constructor from the given content view, so it must
 * already contain those ids. inflateView can then be called again for each new profile.
 */
package pl.valritix.fishapp.view.component;

import android.view.View;
import android.widget.TextView;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Badges;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class UserViewBattleComponent {

    private final AbstractFragment fragment;
    private final View contentView;

    private final TextView goldCountText;
    private final TextView silverCountText;
    private final TextView bronzeCountText;
    private final TextView blackCountText;

    public UserViewBattleComponent(AbstractFragment fragment, View contentView) {
        this.contentView = contentView;
        this.fragment = fragment;
        goldCountText = this.contentView.findViewById(R.id.gold_badges_number_text);
        silverCountText = this.contentView.findViewById(R.id.silver_badges_number_text);
        bronzeCountText = this.contentView.findViewById(R.id.bronze_badges_number_text);
        blackCountText = this.contentView.findViewById(R.id.black_badges_number_text);

    }

    /**
     * The profile must not be null. When it has no badges, the four texts keep whatever they
     * showed before.
     */
    public void inflateView(Profile profile) {
        Badges badges = profile.getBadges();

        if (badges != null) {
            // The empty-string prefix turns each count into text whatever type the getter returns,
            // so an int count is never taken by setText as a string resource id.
            goldCountText.setText(""+badges.getBadgesgold());
            silverCountText.setText(""+badges.getBadgessilver());
            bronzeCountText.setText(""+badges.getBadgesbronze());
            blackCountText.setText(""+badges.getBadgesblack());
        }
    }
}

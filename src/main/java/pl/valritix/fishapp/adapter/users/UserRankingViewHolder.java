/*
 * Binds one row of the user ranking list: the team name, or if there is none the favourite
 * method's name, then the display name, the points, the global and country positions, the country
 * flag and the avatar. The holder passes itself to ImageUtil.syncImageAndNotify, so the avatar
 * arrives later through onCallResult or onCallFailure and lands on whatever user the holder shows
 * at that moment. Tapping the row opens that user's profile through the navigation controller.
 */
package pl.valritix.fishapp.adapter.users;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.UserRankingItem;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.CongratulationUtil;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

public class UserRankingViewHolder extends RecyclerView.ViewHolder implements RestCallListener {
    private static final String TAG = "skill-UserRankingView";
    private MLRoundedImageView userImageView;
    private ImageView countryImageView;
    private TextView usernameText;
    private TextView teamText;
    private TextView globalPositionTextView;
    private TextView countryPositionTextView;
    private TextView pointsTextView;
    private RelativeLayout itemElement;

    public UserRankingViewHolder(View itemView) {
        super(itemView);
        userImageView = (MLRoundedImageView) itemView.findViewById(R.id.item_user_photo);
        countryImageView = (ImageView) itemView.findViewById(R.id.item_user_country_icon);
        usernameText = (TextView) itemView.findViewById(R.id.item_user_name);
        teamText = (TextView) itemView.findViewById(R.id.item_user_team_name);
        globalPositionTextView = (TextView) itemView.findViewById(R.id.item_global_position);
        countryPositionTextView = (TextView) itemView.findViewById(R.id.item_user_country_position);
        pointsTextView = (TextView) itemView.findViewById(R.id.item_user_points);
        itemElement = (RelativeLayout) itemView.findViewById(R.id.item_element);
    }

    public void onBind(UserRankingItem userRanking, CommandListener listener) {

        String teamName = userRanking.getTeamName();
        if (teamName == null || teamName.isEmpty()) {
            // An empty team falls back to the dictionary method name, and that can itself be null.
            teamName = intMethodName(userRanking.getMethodId());
        }
        // TextUtils.isEmpty covers the null that intMethodName returns, so the team line is hidden
        // rather than showing blank text.
        if (!TextUtils.isEmpty(teamName)) {
            teamText.setText(teamName);
            teamText.setVisibility(View.VISIBLE);
        } else {
            teamText.setVisibility(View.GONE);
        }

        usernameText.setText(userRanking.getDisplayName());
        // For example, a ranking of 120 shows as "120" followed by the points suffix from
        // CongratulationUtil.
        String points = String.valueOf(userRanking.getRanking()) + CongratulationUtil.pointString(MainActivity.getInstance());
        pointsTextView.setText(points);

        // Concatenating with an empty string turns the position into text for setText.
        String s = "";
        s = s + userRanking.getGlobalRanking();
        globalPositionTextView.setText(s);

        s = "";
        s = s + userRanking.getCountryRanking();
        countryPositionTextView.setText(s);

        // Holders are recycled, so the old avatar is cleared before the asynchronous load starts;
        // otherwise the previous user's photo would stay until the new one arrived.
        userImageView.setImageDrawable(null);
        ImageUtil.syncImageAndNotify(userRanking.getUuid(), userRanking.getPhoto(), this);

        // The lambda captures this bind's userRanking, so the listener is replaced on every bind
        // to open the right profile.
        itemElement.setOnClickListener(v -> {
            Bundle bundle = UserViewFragment.createNewBundle(userRanking.getUuid());
            Navigation.findNavController(v).navigate(R.id.action_to_userViewFragment, bundle);
        });

        // The flag is a raw resource named after the lower-cased country code, for example "PL"
        // becomes "pl". getIdentifier returns 0 when no such resource exists, and then the image
        // view keeps whatever it showed before.
        String countryISO = userRanking.getCountry();
        if (!TextUtils.isEmpty(countryISO)) {
            countryISO = countryISO.toLowerCase();
            int resourceId = countryImageView.getResources().getIdentifier(countryISO, "raw",
                    countryImageView.getContext().getPackageName());
            if (resourceId > 0) {
                countryImageView.setImageResource(resourceId);
            }
        }
    }

    @Override
    public void onCallResult(RestCallType type, Object response) {
        // The response is taken as a file path. Picasso's fit and centerCrop scale the stored
        // image to the size of the round view.
        File file = FileUtil.getFile((String) response);
        Picasso.get().load(file).fit().centerCrop()
                .into(userImageView);
    }

    @Override
    public void onCallFailure(RestCallType type, String message) {
        userImageView.setImageDrawable(null);
    }

    /**
     * Returns the dictionary name for a method id above zero. It returns null for a null id, a
     * zero or negative id, or an id the DictionaryVM has no method for.
     */
    private String intMethodName(Integer intMethod) {
        if (intMethod != null && intMethod > 0) {
            Method method = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getMethod(intMethod);
            if (method != null) return method.getName();
        }
        return null;
    }

}

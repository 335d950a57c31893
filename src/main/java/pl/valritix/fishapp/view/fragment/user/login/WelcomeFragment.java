/*
 * Shows the entry screen with two routes: get started goes to the privacy destination and the
 * login text goes to login. The login text joins two strings with the second in bold. The activity
 * is switched to fullscreen on resume and back on pause, so fullscreen lasts only while this
 * screen is in the foreground.
 */
package pl.valritix.fishapp.view.fragment.user.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class WelcomeFragment extends AbstractFragment {

    @BindView(R.id.welcome_login_text)
    TextView welcomeLoginText;

    @OnClick(R.id.welcome_get_started_btn)
    protected void getStarted(View view) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_to_privacy);
    }

    @OnClick(R.id.welcome_login_text)
    protected void goToLogin(View view) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.action_to_login);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_welcome, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        // The resource strings are joined without escaping, so Html.fromHtml also reads their
        // contents as markup.
        String welcomeText = getString(R.string.welcome_already_have_acc)+ " <b>"
                + getString(R.string.welcome_already_have_acc_log_in) + "</b>";
        welcomeLoginText.setText(Html.fromHtml(welcomeText));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so fullscreen never outlives this screen's foreground time.
        getCommandListener().switchFullscreen(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        getCommandListener().switchFullscreen(false);
    }
}

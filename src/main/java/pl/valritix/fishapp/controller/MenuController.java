/*
 * Handles the main menus and starting a new catch. Item selections from the bottom bar and the
 * side drawer close the drawer, switch to the matching fragment through the command listener and
 * clear the toolbar title. The static createNewCatch methods check the network and the user's
 * recent catch history to decide which catch-creation path to open, and fall back to an offline
 * path after a dialog when there is no connection.
 */
package pl.valritix.fishapp.controller;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.NetworkUtil;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.fragment.catches.FeedMasterFragment;
import pl.valritix.fishapp.view.fragment.catches.create.CatchCreateFirstStepFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchCreationModel;
import pl.valritix.fishapp.view.fragment.clubs.ClubsMasterFragment;
import pl.valritix.fishapp.view.fragment.tacklebox.TackleboxViewFragment;
import pl.valritix.fishapp.view.fragment.user.RankingMasterFragment;
import pl.valritix.fishapp.view.fragment.user.login.LoginFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the item listener for both the bottom navigation bar and the drawer's navigation
 * view, so both menus share one handler.
 */
public class MenuController extends AbstractController implements BottomNavigationView.OnNavigationItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {

    private final MainActivity mainActivity;
    private final DrawerLayout drawer;

    public MenuController(MainActivity activity, DrawerLayout drawer) {
        this.mainActivity = activity;
        this.drawer = drawer;
    }

    /**
     * Always returns true, so the selected item is shown as checked in either menu.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        int id = menuItem.getItemId();

        // The drawer is closed first, whatever item was picked.
        this.drawer.closeDrawer(GravityCompat.START);

        // Tacklebox, clubs, ranking and login clear the fragment stack before switching; the
        // activity feed clears it after the switch.
        switch (id) {
            case R.id.nav_tacklebox:
                commandListener.switchFragmentWithCleanup(new TackleboxViewFragment(), Command.CleanupType.BEFORE_SWITCH);
                break;
            case R.id.nav_activity:
                commandListener.switchFragmentWithCleanup(new FeedMasterFragment(), Command.CleanupType.AFTER_SWITCH);
                break;
            // Discover and settings do nothing here; discover also keeps its current title.
            case R.id.nav_discover:
                break;
            case R.id.nav_clubs:
                commandListener.switchFragmentWithCleanup(new ClubsMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                break;
            case R.id.nav_ranking:
                commandListener.switchFragmentWithCleanup(new RankingMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                break;
            case R.id.nav_log_in:
                commandListener.switchFragmentWithCleanup(new LoginFragment(), Command.CleanupType.BEFORE_SWITCH);
                break;
            case R.id.nav_settings:
                break;
            // Menu ids with no case show a "not serviced yet" toast.
            default:
                Toast.makeText(mainActivity, R.string.error_action_not_serviced_yet, Toast.LENGTH_SHORT).show();
                break;
        }

        if(id != R.id.nav_discover) {
            this.resetTitle();
        }

        return true;
    }

    /**
     * Chooses the creation path from the user's most recent catches, asking for at most 6. Two or
     * more give the LONG path, fewer give SHORT, and popLast is true only when exactly 5 come
     * back. Example: 3 catches give LONG with popLast false.
     */
    public static void createNewCatch(MainActivity activity, CommandListener commandListener, View view) {
        if(NetworkUtil.isNetworkAvailable(activity)){
            RestClient.getClient().getMyCatches(0, 6).enqueue(new Callback<List<Catch>>() {
                @Override
                public void onResponse(Call<List<Catch>> call, Response<List<Catch>> response) {
                    if(response.isSuccessful()) {
                        createNewCatch(response.body().size() >= 2 ? CatchCreationPathType.LONG : CatchCreationPathType.SHORT, (response.body().size() == 5), view);
                    } else {
                        // A non-success response is treated like a network failure.
                        onFailure(call, new Throwable());
                    }
                }

                @Override
                public void onFailure(Call<List<Catch>> call, Throwable t) {
                    // If the history cannot be read, the LONG path is used without popping.
                    createNewCatch(CatchCreationPathType.LONG, false, view);
                }
            });
        } else {
            // With no network, the offline dialog is shown first.
            catchOffline(commandListener, view);
        }
    }

    /**
     * Opens the first catch-creation step with a new model for the given path, using the main
     * activity's navigation host.
     */
    public static void createNewCatch(CatchCreationPathType catchCreationPathType, boolean popLast, View view) {

        Bundle bundle = CatchCreateFirstStepFragment.createNewBundle(CatchCreationModel.createNew(popLast, catchCreationPathType));
        Navigation.findNavController(MainActivity.getInstance(), R.id.nav_host_fragment).navigate(R.id.action_global_createCatch, bundle);
    }

    /**
     * Clears the toolbar title text. Any exception, including a missing title view, is printed and
     * ignored, so the menu handling goes on.
     */
    public void resetTitle() {
        try {
            TextView title = mainActivity.findViewById(R.id.title);
            title.setText("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Explains that the device is offline; the dialog's callback then opens catch creation on the
     * OFFLINE path without popping.
     */
    private static void catchOffline(CommandListener commandListener, View view) {
        commandListener.showInfoDialog(R.string.title_not_connected, R.string.not_connected_message_body, new MaterialDialog.SingleButtonCallback(){
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                Bundle bundle = CatchCreateFirstStepFragment.createNewBundle(CatchCreationModel.createNew(false, CatchCreationPathType.OFFLINE));
                Navigation.findNavController(MainActivity.getInstance(), R.id.nav_host_fragment).navigate(R.id.action_global_createCatch, bundle);

            }
        });
    }
}

/*
 * Connects TeamCreateFragmentOld's annotated view fields and click methods to the views under a
 * root view. The constructor looks up each required view by ID, stores it in the fragment's field
 * and installs debounced click listeners that forward to the fragment's methods. It also keeps its
 * own reference to every clicked view, so that unbind can detach those listeners and null the
 * fragment's fields. Only one unbind is allowed per binding.
 */
package pl.valritix.fishapp.view.fragment.teams;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;

public class TeamCreateFragmentOld_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the guard against a second unbind.
     */
    private TeamCreateFragmentOld target;

    /**
     * References to the clickable views, kept only so that unbind can remove their listeners.
     */
    private View view2131362156;
    private View view2131362157;
    private View view2131361926;
    private View view2131361925;
    private View view2131362158;

    /**
     * Each lookup throws if the view is missing or has the wrong type, and the description string
     * names the field or method involved in the message.
     */
    @UiThread
    public TeamCreateFragmentOld_ViewBinding(final TeamCreateFragmentOld target, View source) {
        this.target = target;

        View view;
        target.mImageViewTeam = Utils.findRequiredViewAsType(source, R.id.image_view_team, "field 'mImageViewTeam'", ImageView.class);
        target.mImageViewTeamBackground = Utils.findRequiredViewAsType(source, R.id.image_view_team_background_image, "field 'mImageViewTeamBackground'", ImageView.class);
        target.mEditTextTeamName = Utils.findRequiredViewAsType(source, R.id.edit_text_team_name, "field 'mEditTextTeamName'", EditText.class);
        target.mEditTextTeamDescription = Utils.findRequiredViewAsType(source, R.id.edit_text_team_description, "field 'mEditTextTeamDescription'", EditText.class);
        target.mRecyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recycler_view_team_members, "field 'mRecyclerViewTeamMembers'", RecyclerView.class);
        // The delete button is both a field and a click target, so it is found once, cast for the
        // field and then given a listener.
        view = Utils.findRequiredView(source, R.id.button_team_delete, "field 'mDeleteButton' and method 'teamDelete'");
        target.mDeleteButton = Utils.castView(view, R.id.button_team_delete, "field 'mDeleteButton'", AppCompatButton.class);
        view2131362156 = view;
        // The debouncing listener ignores a rapid repeat tap, so a double tap does not call
        // teamDelete twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teamDelete();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_team_discard, "field 'mDiscardButton' and method 'teamDiscard'");
        target.mDiscardButton = Utils.castView(view, R.id.button_team_discard, "field 'mDiscardButton'", AppCompatButton.class);
        view2131362157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teamDiscard();
            }
        });
        // The two photo buttons and the save button have click methods but no fields, so they are
        // only looked up and given listeners.
        view = Utils.findRequiredView(source, R.id.add_team_photo_button, "method 'addTeamPhoto'");
        view2131361926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTeamPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_team_background_photo_button, "method 'addTeamBackgroundPhoto'");
        view2131361925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTeamBackgroundPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_team_save, "method 'teamSave'");
        view2131362158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.teamSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and the field cleared first, so a second unbind call hits
        // the null check and throws.
        TeamCreateFragmentOld target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the fragment from holding views after they are destroyed,
        // and fragment code reading them afterwards sees null.
        target.mImageViewTeam = null;
        target.mImageViewTeamBackground = null;
        target.mEditTextTeamName = null;
        target.mEditTextTeamDescription = null;
        target.mRecyclerViewTeamMembers = null;
        target.mDeleteButton = null;
        target.mDiscardButton = null;

        // Removing the listeners stops any lingering views from calling back into the fragment.
        view2131362156.setOnClickListener(null);
        view2131362156 = null;
        view2131362157.setOnClickListener(null);
        view2131362157 = null;
        view2131361926.setOnClickListener(null);
        view2131361926 = null;
        view2131361925.setOnClickListener(null);
        view2131361925 = null;
        view2131362158.setOnClickListener(null);
        view2131362158 = null;
    }
}

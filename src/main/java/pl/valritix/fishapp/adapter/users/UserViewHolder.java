/*
 * Binds a FriendProposal into a user row in two modes. onClubBind serves club member lists, where
 * the type code decides whether a remove or make-captain button appears and a tap on the avatar
 * hands a new profile fragment to the CommandListener. onBind serves friend lists: the avatar
 * opens the profile through navigation, and the add button can act as a toggle. Both modes share
 * initTeamName, the avatar sync with the holder as callback, the position texts and the flag
 * lookup. Button taps report getAdapterPosition to OnUserButtonClicked, and isChecked stays on the
 * holder between binds.
 */
package pl.valritix.fishapp.adapter.users;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.FriendProposal;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

public class UserViewHolder extends RecyclerView.ViewHolder implements RestCallListener {
    /**
     * Type codes read only by onClubBind. TYPE_USER_REQUESTS has the same value as
     * TYPE_CLUB_MAKE_CAPITAN, so onClubBind treats the two the same way.
     */
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_CLUB_REMOVE_MEMBER = 1;
    public static final int TYPE_CLUB_MAKE_CAPITAN = 2;
    public static final int TYPE_CLUB_FOLLOWERS = 3;

    public static final int TYPE_USER_REQUESTS = 2;

    public MLRoundedImageView userImageView;
    public TextView usernameText;
    public TextView teamText;
    public ImageView removeButton;
    public ImageView addButton;
    private TextView globalPositionTextView;
    private TextView countryPositionTextView;
    private ImageView countryImageView;
    public Button inviteButton;
    private TextView userPointsTextView;
    /**
     * Whether the add button currently shows the accept icon. It survives recycling until onBind
     * or showChecked changes it.
     */
    private boolean isChecked = false;

    public UserViewHolder(View itemView) {
        super(itemView);
        userImageView = (MLRoundedImageView) itemView.findViewById(R.id.item_user_photo);
        usernameText = (TextView) itemView.findViewById(R.id.item_user_name);
        teamText = (TextView) itemView.findViewById(R.id.item_user_team_name);
        removeButton = (ImageView) itemView.findViewById(R.id.item_user_remove_button);
        addButton = (ImageView) itemView.findViewById(R.id.item_user_add_button);
        globalPositionTextView = (TextView) itemView.findViewById(R.id.item_global_position);
        countryPositionTextView = (TextView) itemView.findViewById(R.id.item_user_country_position);
        countryImageView = (ImageView) itemView.findViewById(R.id.item_user_country_icon);
        inviteButton = (Button) itemView.findViewById(R.id.item_user_invite_button);
        userPointsTextView = (TextView) itemView.findViewById(R.id.item_user_points);
    }

    /**
     * The type picks which buttons appear. userUuid names the one member whose row never shows the
     * remove or captain button.
     */
    public void onClubBind(FriendProposal friend, OnUserButtonClicked onUserButtonClicked, CommandListener commandListener, int type, String userUuid) {
        usernameText.setText(friend.getDisplayName());
        initTeamName(friend);
        ImageUtil.syncImageAndNotify(friend.getUserUuid(), friend.getPhoto(), this);
        // Club rows open the profile by passing a fragment with a "USER_UUID" argument to
        // commandListener.switchFragment instead of using the navigation graph.
        userImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new UserViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("USER_UUID", friend.getUserUuid());
                fragment.setArguments(bundle);
                commandListener.switchFragment(fragment);
            }
        });

        // Some row layouts have no remove button. Follower and simple rows hide it, while the
        // member-management types show it and hide the points so the two don't compete for space.
        if (removeButton != null) {
            if (type == TYPE_CLUB_FOLLOWERS || type == TYPE_SIMPLE) {
                removeButton.setVisibility(View.GONE);
            } else {
                removeButton.setVisibility(View.VISIBLE);
                if (userPointsTextView != null) {
                    userPointsTextView.setVisibility(View.GONE);
                }
                // In make-captain mode the remove button gets the change-captain icon, but a tap
                // still reports through onRemoveButtonClicked.
                if (type == TYPE_CLUB_MAKE_CAPITAN) {
                    Drawable drawable = ContextCompat.getDrawable(removeButton.getContext(), R.drawable.ic_change_capitan);
                    removeButton.setImageDrawable(drawable);
                }
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onUserButtonClicked != null) {
                            onUserButtonClicked.onRemoveButtonClicked(getAdapterPosition());
                        }
                    }
                });
            }
        }
        // Removes the button from the row whose uuid equals userUuid, so that member cannot be
        // removed or made captain from this list.
        if ((type == TYPE_CLUB_REMOVE_MEMBER || type == TYPE_CLUB_MAKE_CAPITAN) && friend.getUserUuid() != null && friend.getUserUuid().equals(userUuid)) {
            removeButton.setVisibility(View.GONE);
        }

        // Only make-captain rows wire the add button. Unlike the remove listener, this one has no
        // null check on onUserButtonClicked.
        if (type == TYPE_CLUB_MAKE_CAPITAN && addButton != null) {
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserButtonClicked.onAddButtonClicked(getAdapterPosition());
                }
            });
        }

        String s = "";
        s = s + friend.getGlobalRanking();
        globalPositionTextView.setText(s);

        s = "";
        s = s + friend.getCountryRanking();
        countryPositionTextView.setText(s);

        String countryISO = friend.getCountry();
        if (!TextUtils.isEmpty(countryISO)) {
            countryISO = countryISO.toLowerCase();
            int resourceId = countryImageView.getResources().getIdentifier(countryISO, "raw",
                    countryImageView.getContext().getPackageName());
            if (resourceId > 0) {
                countryImageView.setImageResource(resourceId);
            }
        }
        if (userPointsTextView != null) {
            // A null ranking shows as "0", and the short points suffix is appended, so 35 becomes
            // "35" followed by point_short.
            String ranking = friend.getRanking() != null ? friend.getRanking() + "" : "0";
            ranking = ranking + MyApp.getContext().getString(R.string.point_short);
            userPointsTextView.setText(ranking);
        }
    }

    /**
     * Resolves a method id to its dictionary name. It returns null when the id is null, zero or
     * below, or unknown.
     */
    private String intMethodName(Integer intMethod) {
        if (intMethod != null && intMethod > 0) {
            Method method = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getMethod(intMethod);
            if (method != null) return method.getName();
        }
        return null;
    }

    /**
     * The plain bind: rows are not checkable, so a tap on the add button only notifies the
     * listener.
     */
    public void onBind(FriendProposal friend, OnUserButtonClicked onUserButtonClicked, CommandListener listener) {
        onBind(friend, onUserButtonClicked, listener, false);
    }

    /**
     * Binds the same way, then hides the remove button after onBind, for lists where users cannot
     * be removed.
     */
    public void onBindWithoutRemoveBtn(FriendProposal friend, OnUserButtonClicked onUserButtonClicked, CommandListener listener) {
        onBind(friend, onUserButtonClicked, listener, false);
        if (removeButton != null) {
            removeButton.setVisibility(View.GONE);
        }
    }

    /**
     * isCheckable makes the add button toggle its look before it notifies the listener.
     */
    public void onBind(FriendProposal friend, OnUserButtonClicked onUserButtonClicked, CommandListener listener, boolean isCheckable) {
        usernameText.setText(friend.getDisplayName());
        initTeamName(friend);
        // Cancelling any pending Picasso load and setting the default avatar keeps a recycled row
        // from showing the previous user's photo while the new one loads.
        Picasso.get().cancelRequest(userImageView);
        userImageView.setImageResource(R.drawable.ic_no_avatar_m);
        ImageUtil.syncImageAndNotify(friend.getUserUuid(), friend.getPhoto(), this);
        userImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, for example one opened by a search field, before moving
                // to the profile screen.
                showSoftwareKeyboard(false);
                Bundle bundle = UserViewFragment.createNewBundle(friend.getUserUuid());
                Navigation.findNavController(v).navigate(R.id.action_to_userViewFragment, bundle);
            }
        });
        if (addButton != null) {
            // A recycled holder may still show the accept icon from an earlier user, so it is
            // reset here. The adapter can call showChecked(true) after this bind.
            if (isChecked) {
                showChecked(false);
            }
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between the add icon with the accent tint and the accept icon with
                    // the tint cleared. isChecked lives on the holder; each bind resets it and the
                    // adapter sets it again for a selected user.
                    if (isCheckable) {
                        showChecked(!isChecked);
                    }
                    if (onUserButtonClicked != null) {
                        onUserButtonClicked.onAddButtonClicked(getAdapterPosition());
                    }
                }
            });
        }

        // The invite button reports through onAddButtonClicked too, so the listener cannot tell an
        // invite tap from an add tap.
        if (inviteButton != null) {
            inviteButton.setOnClickListener(v -> {
                if (onUserButtonClicked != null) {
                    onUserButtonClicked.onAddButtonClicked(getAdapterPosition());
                }
            });
        }
        if (removeButton != null) {
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUserButtonClicked.onRemoveButtonClicked(getAdapterPosition());
                }
            });
        }

        String s = "";
        s = s + friend.getGlobalRanking();
        globalPositionTextView.setText(s);

        s = "";
        s = s + friend.getCountryRanking();
        countryPositionTextView.setText(s);

        String countryISO = friend.getCountry();
        if (!TextUtils.isEmpty(countryISO)) {
            countryISO = countryISO.toLowerCase();
            int resourceId = countryImageView.getResources().getIdentifier(countryISO, "raw",
                    countryImageView.getContext().getPackageName());
            if (resourceId > 0) {
                countryImageView.setImageResource(resourceId);
            }
        }
    }

    /**
     * Shows the row as picked (the accept icon, tint cleared) or not (the add icon with the accent
     * tint), without telling the listener. A tap on the add button toggles it, and the adapter
     * calls it on bind for a user it has already selected.
     */
    public void showChecked(boolean checked) {
        isChecked = checked;
        addButton.setColorFilter(checked ? 0 : ContextCompat.getColor(addButton.getContext(), R.color.colorAccent));
        addButton.setImageDrawable(ContextCompat.getDrawable(addButton.getContext(), checked ? R.drawable.ic_accept : R.drawable.ic_add_friend));
    }

    /**
     * Shows the team if it is non-empty, otherwise the favourite method's name, and hides the line
     * when neither exists.
     */
    private void initTeamName(FriendProposal friend) {
        if (friend.getTeam() != null && !friend.getTeam().isEmpty()) {
            teamText.setVisibility(View.VISIBLE);
            teamText.setText(friend.getTeam());
        } else {
            String methodName = intMethodName(friend.getFavouriteMethodId());
            if (methodName != null && !methodName.isEmpty()) {
                teamText.setVisibility(View.VISIBLE);
                teamText.setText(methodName);
            } else {
                teamText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCallResult(RestCallType type, Object response) {
        // The response is taken as a path to the synced avatar file, and the image is scaled and
        // cropped to fit the round view.
        File file = FileUtil.getFile((String) response);
        Picasso.get().load(file).fit().centerCrop()
                .into(userImageView);
    }

    /**
     * A failed sync leaves the current image in place, which after onBind is the default avatar.
     */
    @Override
    public void onCallFailure(RestCallType type, String message) {
    }

    /**
     * Hides the keyboard from the main activity's focused view. Nothing happens when no view has
     * focus or the input service is missing.
     */
    protected void showSoftwareKeyboard(boolean showKeyboard) {
        final Activity activity = MainActivity.getInstance();
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Both callbacks get getAdapterPosition, which RecyclerView sets to NO_POSITION (-1) when the
     * row is no longer bound to an adapter position.
     */
    public interface OnUserButtonClicked {
        void onAddButtonClicked(int position);

        void onRemoveButtonClicked(int position);
    }
}

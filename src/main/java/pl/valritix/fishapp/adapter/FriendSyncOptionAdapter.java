/*
 * Shows one checkbox row for each label and stores each box's state in an array indexed by row
 * position. The three getters read that array when the choice is needed.
 */
package pl.valritix.fishapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.CommandListener;

/**
 * Checkable list of the sources to look for friends in: the phone's contacts, Facebook friends and
 * Google contacts. All three start checked.
 */
public class FriendSyncOptionAdapter extends RecyclerView.Adapter<FriendSyncOptionAdapter.OptionViewHolder> {

    /**
     * These indexes must match the order of LABELS and checked: row 1 shows the Facebook label,
     * and isFacebookChecked reads checked[1].
     */
    private static final int OPTION_CONTACTS = 0;
    private static final int OPTION_FACEBOOK = 1;
    private static final int OPTION_GOOGLE = 2;

    private static final int[] LABELS = {
            R.string.friend_sync_option_contacts,
            R.string.friend_sync_option_facebook,
            R.string.friend_sync_option_google
    };

    private final boolean[] checked = {true, true, true};
    private final CommandListener commandListener;

    public FriendSyncOptionAdapter(CommandListener commandListener) {
        this.commandListener = commandListener;
    }

    public boolean isContactListChecked() {
        return checked[OPTION_CONTACTS];
    }

    public boolean isFacebookChecked() {
        return checked[OPTION_FACEBOOK];
    }

    public boolean isGoogleChecked() {
        return checked[OPTION_GOOGLE];
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        holder.checkBox.setText(LABELS[position]);
        // A click listener, not a checked-change listener, records the state, so this setChecked
        // on bind does not write back into the array.
        holder.checkBox.setChecked(checked[position]);
        holder.checkBox.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind. It is NO_POSITION
            // while the row is detached, and such a click is dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            checked[index] = holder.checkBox.isChecked();
        });
    }

    @Override
    public int getItemCount() {
        // The list is fixed at three rows.
        return LABELS.length;
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        OptionViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.item_check_option_checkbox);
        }
    }
}

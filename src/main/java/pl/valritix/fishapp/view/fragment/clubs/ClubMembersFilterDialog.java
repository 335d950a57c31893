/*
 * Shows a full-screen sort picker for the club members leaderboard and reports the chosen option
 * index to a listener. Before show(), the caller sets the starting index with setFirstValue and
 * registers a ChoosedValueListener. onCreate then fills the spinner with five fixed labels and
 * displays the label at that index. A tap on the spinner only records the position in selection.
 * The listener is called only from apply or reset, and only when the new index differs from
 * firstValue, so choosing the current order again triggers no reload.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.ActionMode;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class ClubMembersFilterDialog extends Dialog {

    private ImageView closeBtn;
    private Button applyBtn;
    private Button resetBtn;
    private MaterialSpinner sortSpinner;

    /**
     * Receives the new index. If it is never set, apply and reset still run but report nothing.
     */
    private ChoosedValueListener choosedValueListener;
    /**
     * Index the dialog opened with. It must be 0 to 4, because onCreate looks it up in the
     * five-item label list.
     */
    private int firstValue;
    /**
     * Label of option 0, which reset writes back into the spinner text.
     */
    private String firstElementName;
    /**
     * Index picked in the spinner but not yet reported. setFirstValue sets it equal to firstValue.
     */
    private int selection;

    private AbstractFragment fragment;

    public interface ChoosedValueListener {
        void choosed(int value);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return super.onWindowStartingActionMode(callback);
    }

    public ClubMembersFilterDialog(@NonNull Context context) {
        super(context);
    }

    public ClubMembersFilterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public ClubMembersFilterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This constructor also stores the owning fragment; the three plain constructors leave
     * fragment null.
     */
    public ClubMembersFilterDialog(Context context, int themeResId, AbstractFragment fragment) {
        this(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_club_members_filters);

        closeBtn = (ImageView) findViewById(R.id.filter_catch_close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The order of these labels defines the index passed to the listener: 0 fish points, 1
        // longest fish, 2 heaviest fish, 3 catch count, 4 summed weight.
        List<String> sortOptions = new ArrayList<>();
        sortOptions.add(getContext().getString(R.string.club_leaderboard_option_fishpoints));
        sortOptions.add(getContext().getString(R.string.club_leaderboard_option_longest_fish));
        sortOptions.add(getContext().getString(R.string.club_leaderboard_option_heaviest_fish));
        sortOptions.add(getContext().getString(R.string.club_leaderboard_option_catch_count));
        sortOptions.add(getContext().getString(R.string.club_leaderboard_option_sum_fish_weight));

        firstElementName = sortOptions.get(0);

        sortSpinner = (MaterialSpinner) findViewById(R.id.filter_sort_spinner);
        ArrayAdapter<String> sortOptionsAdapter =
                new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, sortOptions);
        sortSpinner.setAdapter(sortOptionsAdapter);
        // Shows the label for firstValue. An index outside 0 to 4 would throw
        // IndexOutOfBoundsException here.
        String choosed = sortOptions.get(firstValue);
        sortSpinner.setText(choosed);
        sortSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice; nothing is reported until Apply or Reset is pressed.
                selection = position;
            }
        });

        applyBtn = (Button) findViewById(R.id.filter_catch_apply_btn);
        applyBtn.setOnClickListener(view -> apply());

        resetBtn = (Button) findViewById(R.id.filter_catch_reset_btn);
        resetBtn.setOnClickListener(view -> {
            // rebuild the views and go back to the default sort option
            onCreate(new Bundle());
            init();
            sortSpinner.setListSelection(0);
            sortSpinner.setText(firstElementName);
            selection = 0;
            // selection was just set to 0, so the listener fires only when the dialog opened on a
            // non-default order. For example, firstValue 2 reports 0, and firstValue 0 reports
            // nothing. The dialog stays open after a reset.
            if (selection != firstValue) {
                if (choosedValueListener != null) {
                    choosedValueListener.choosed(selection);
                }
            }
        });
    }

    private void apply() {
        // Example: opened with firstValue 1, the user picks 3, so 3 is reported before the dialog
        // closes. Picking 1 again just closes it.
        if (selection != firstValue) {
            if (choosedValueListener != null) {
                choosedValueListener.choosed(selection);
            }
        }
        dismiss();
    }

    private void init() {
        sortSpinner.setSelection(firstValue);
    }

    public void setChoosedValueListener(ChoosedValueListener choosedValueListener) {
        this.choosedValueListener = choosedValueListener;
    }

    /**
     * Also resets selection, so an apply with no spinner tap reports nothing. The spinner is
     * updated only if onCreate has already built it.
     */
    public void setFirstValue(int value) {
        this.firstValue = value;
        this.selection = firstValue;
        if (sortSpinner != null) sortSpinner.setSelection(firstValue);
    }

    /**
     * Empty override, so the dialog offers no keyboard shortcut groups.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }
}

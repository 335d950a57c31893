/*
 * Holds the ticked ids in one set that isChecked, toggle and getCheckedItems all read. The tick on
 * the "all" row is always computed from the real species, even though toggling it also puts -1 in
 * the set. Toggling "all" adds or removes every listed id at once. Each checkbox tap calls toggle,
 * which redraws every row from the set.
 */
package pl.valritix.fishapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Species;

/**
 * Multiple-choice species list for a dialog. The entry with id -1 stands for "all species":
 * checking it checks every species, unchecking it clears them, and it shows as checked exactly
 * when every species is checked. getCheckedItems gives the ids of the real species checked.
 */
public class SpeciesMultiChoiceWithAllAdapter extends RecyclerView.Adapter<SpeciesMultiChoiceWithAllAdapter.CheckViewHolder> {

    private static final int ALL_ID = -1;

    private final List<Species> species;
    private final Set<Integer> checked = new HashSet<>();

    /**
     * Preselected ids are copied into the set. Ids not in the species list stay in it but are
     * never returned by getCheckedItems.
     */
    public SpeciesMultiChoiceWithAllAdapter(List<Species> species, List<Integer> selectedIds) {
        this.species = species;
        if (selectedIds != null) {
            checked.addAll(selectedIds);
        }
    }

    /**
     * The result follows the species list order, not the order of ticking, and leaves out -1.
     */
    public List<Integer> getCheckedItems() {
        List<Integer> result = new ArrayList<>();
        for (Species item : species) {
            if (item.getId() != ALL_ID && checked.contains(item.getId())) {
                result.add(item.getId());
            }
        }
        return result;
    }

    private boolean isChecked(Species item) {
        if (item.getId() != ALL_ID) {
            return checked.contains(item.getId());
        }
        // With no real species listed, the loop finds nothing unticked, so the "all" row shows as
        // ticked.
        for (Species other : species) {
            if (other.getId() != ALL_ID && !checked.contains(other.getId())) {
                return false;
            }
        }
        return true;
    }

    private void toggle(Species item) {
        // Example with ids -1, 3 and 5 and the set holding 3. Tapping "all" sees it unticked, so
        // -1, 3 and 5 are added. Tapping 3 then removes 3, and "all" shows unticked again while 5
        // stays ticked.
        boolean check = !isChecked(item);
        if (item.getId() == ALL_ID) {
            for (Species other : species) {
                if (check) {
                    checked.add(other.getId());
                } else {
                    checked.remove(other.getId());
                }
            }
        } else if (check) {
            checked.add(item.getId());
        } else {
            checked.remove(item.getId());
        }
        // One change can flip the "all" entry as well, so every row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_option, parent, false);
        return new CheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckViewHolder holder, int position) {
        final Species item = species.get(position);
        holder.checkBox.setText(item.getName());
        holder.checkBox.setChecked(isChecked(item));
        holder.checkBox.setOnClickListener(v -> toggle(item));
    }

    @Override
    public int getItemCount() {
        return species.size();
    }

    static class CheckViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        CheckViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.item_check_option_checkbox);
        }
    }
}

/*
 * Shows a vertical list of named items separated by dividers and highlights the row whose id
 * equals selectedId. Callers fill it through loadData and learn of taps through the
 * OnSelectedPosition callback, which receives the tapped item's id, its name and the row view.
 * setIdSelected moves the highlight by refreshing the old and the new row. The adapter is created
 * in the constructor, so data can be loaded before the view exists; onCreateView attaches it to
 * the RecyclerView.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import pl.valritix.fishapp.R;

public class ItemsListFragment extends Fragment {

    protected RecyclerView recyclerView;
    private SpeciesListAdapter speciesListAdapter;
    private int selectedId;
    private OnSelectedPosition onSelectedPosition;

    public ItemsListFragment() {
        // -1 means no selection; setIdSelected skips refreshing the previous row only while the
        // value is negative.
        this.selectedId = -1;
        this.speciesListAdapter = new SpeciesListAdapter();
    }

    public void setOnOnSelectedPosition(OnSelectedPosition onSelectedPosition) {
        this.onSelectedPosition = onSelectedPosition;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_items_list, container, false);
        recyclerView = root.findViewById(R.id.items_list_recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        initAdapters();
        return root;
    }

    private void initAdapters() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(speciesListAdapter);
    }

    public void loadData(List<Item> items) {
        speciesListAdapter.setData(items);
    }

    public void setIdSelected(int idCurrentSelected) {
        if (selectedId >= 0) {
            // Redraw the previously selected row first so that it loses its highlight.
            checkIfItemChanged(selectedId);
        }
        this.selectedId = idCurrentSelected;
        // If the new id matches no item, no row is refreshed and nothing looks selected.
        checkIfItemChanged(selectedId);
    }

    private void checkIfItemChanged(int id) {
        // Matches by item id, not by position, and refreshes every row carrying that id; it reads
        // the adapter's list directly, so loadData must have run first.
        for (int i = 0; i < speciesListAdapter.items.size(); i++) {
            if (speciesListAdapter.items.get(i).getId() == id) {
                speciesListAdapter.notifyItemChanged(i);
            }
        }
    }

    public interface OnSelectedPosition {
        void onChoosedPosition(int idSelected, String name, View view);
    }

    public class SpeciesListAdapter extends RecyclerView.Adapter<ItemsViewHolder> {

        private List<Item> items;

        @Override
        public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.
                    from(parent.getContext())
                    .inflate(R.layout.item_list, parent, false);
            return new ItemsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemsViewHolder holder, int position) {
            holder.onBind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // Before any setData call the list is null, and the adapter reports zero rows.
            return items == null ? 0 : items.size();
        }

        public void setData(List<Item> items) {
            this.items = items;
            // The whole list is redrawn, because the adapter does not compare the old items with
            // the new ones.
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView only
            // reuses a holder at the same position.
            return position;
        }
    }

    /**
     * Lombok supplies the getters, setters, equals, hashCode and the builder used by callers.
     */
    @Data
    @Builder
    public static class Item{
        private int id;

        private String name;
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {
        private TextView itemName;
        /**
         * The id and name of the last item bound to this holder; rebinding overwrites them, so a
         * tap reports the item currently shown.
         */
        private int id;
        private ImageView selectedIcon;
        private String name;

        public ItemsViewHolder(final View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item_name);
            selectedIcon = itemView.findViewById(R.id.selected_icon);
            // The callback is read at tap time, so one set after the holder was created still
            // applies; while it is null, taps are ignored.
            this.itemView.setOnClickListener(view -> {
                if (onSelectedPosition != null) {
                    onSelectedPosition.onChoosedPosition(id, name, itemView);
                }
            });
        }

        public void onBind(Item item) {
            this.id = item.getId();
            this.name = item.getName();

            itemName.setText(name);

            // selectedId is read only at bind time, so a row's highlight changes only when that
            // row is bound again.
            if (item.getId() == selectedId) {
                itemName.setTextColor(getResources().getColor(R.color.colorAccent));
                itemName.setTypeface(itemName.getTypeface(), Typeface.BOLD);
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                itemName.setTextColor(getResources().getColor(R.color.labelTextColor));
                itemName.setTypeface(itemName.getTypeface(), Typeface.NORMAL);
                selectedIcon.setVisibility(View.GONE);
            }
        }
    }
}

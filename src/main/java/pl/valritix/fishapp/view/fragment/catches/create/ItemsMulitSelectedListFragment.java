/*
 * Shows a list of `Item`s in a `RecyclerView` and keeps the set of ids the user has tapped. A row
 * tap calls `setIdSelected` on the enclosing fragment, which toggles the id in `selectedIds` and
 * then asks the adapter to rebind every row holding that id. Rebinding runs
 * `ItemsViewHolder.onBind`, which sets the text color and check icon by looking the id up in the
 * same set. Callers supply rows through `loadData` and read the result through `getSelectedIds`.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import pl.valritix.fishapp.R;

public class ItemsMulitSelectedListFragment extends Fragment {

    protected RecyclerView recyclerView;
    private static final String TAG = "skill-ItemsMulitSelect";

    /**
     * Ids chosen by the user; toggled by `setIdSelected` and read by `onBind`. `loadData` never
     * clears it, so a selection survives a list reload and still applies to any new row with the
     * same id.
     */
    private Set<Integer> selectedIds = new HashSet<>();

    /**
     * Returns the live set itself, so a caller that changes it alters the selection, but rows show
     * the change only when they are next rebound.
     */
    public Set<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Created together with the fragment, so `loadData` can run before `onCreateView`; the list is
     * held and shown once the adapter is attached to the view.
     */
    private SpeciesListAdapter speciesListAdapter = new SpeciesListAdapter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_items_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.items_list_recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        initAdapters();

        return view;
    }

    private void initAdapters() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(speciesListAdapter);
    }

    /**
     * The list is stored by reference, not copied, and all rows are redrawn.
     */
    public void loadData(List<Item> list) {
        speciesListAdapter.setData(list);
    }


    /**
     * Toggles membership: if id 5 is absent, a tap adds it; a second tap removes it. Either way
     * the rows holding 5 are rebound so their color and icon follow the set.
     */
    public void setIdSelected(int id){
        if(selectedIds.contains(id)){
            selectedIds.remove(id);
        }else{
            selectedIds.add(id);
        }
        checkIfItemChanged(id);
    }

    /**
     * Walks every position and notifies each one whose item has this id, so duplicate ids all
     * refresh. Ids not in the list cause no redraw.
     */
    private void checkIfItemChanged(int id){
        for(int i=0; i< speciesListAdapter.items.size(); i++){
            if(speciesListAdapter.items.get(i).getId() == id){
                speciesListAdapter.notifyItemChanged(i);
            }
        }
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        private int id;
        private String name;
        private TextView itemName;
        private ImageView selectedIcon;

        public ItemsViewHolder(View view) {
            super(view);

            itemName = (TextView) view.findViewById(R.id.item_name);
            selectedIcon = (ImageView) view.findViewById(R.id.selected_icon);

            // The lambda reads the `id` field when the click happens, not when the holder is
            // created, so it reports whatever item was last bound to this holder.
            view.setOnClickListener(v -> getFragment().setIdSelected(id));
        }

        /**
         * Stores the item's id for the click handler, then styles the row purely from
         * `selectedIds`. Because the look comes only from the set, rebinding is the only way a
         * toggle becomes visible.
         */
        public void onBind(Item item) {
            Log.d(TAG, "Bind " + item.getId());
            this.id = item.getId();
            this.name = item.getName();
            itemName.setText(this.name);

            if(selectedIds.contains(item.getId())) {

                Log.d(TAG, "Selected " + item.getId());

                itemName.setTextColor(getResources().getColor(R.color.button_blue_border));
                selectedIcon.setVisibility(View.VISIBLE);
            }else{
                itemName.setTextColor(getResources().getColor(R.color.labelTextColor));
                selectedIcon.setVisibility(View.GONE);
            }
        }


        private ItemsMulitSelectedListFragment getFragment() {
            return ItemsMulitSelectedListFragment.this;
        }
    }

    public class SpeciesListAdapter extends RecyclerView.Adapter<ItemsViewHolder> {

        private List<Item> items;

        @Override
        public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
            return new ItemsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ItemsViewHolder holder, int position) {
            holder.onBind(items.get(position));
        }

        @Override
        public int getItemCount() {
            // Before `loadData` has been called, the list is empty rather than failing.
            if (items == null)
                return 0;
            else
                return items.size();
        }

        public void setData(List<Item> data) {
            items = data;
            notifyDataSetChanged();
        }


        /**
         * Uses the position as the item id, so ids follow positions rather than items.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Every position gets its own view type, so `RecyclerView` reuses a pooled holder only for
         * the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    public interface OnSelectedPosition {
        void onChoosedPosition(int position, String name, View view);
    }

    /**
     * Lombok generates the getters (including the `getId` used for matching), setters,
     * `equals`/`hashCode`, and a builder.
     */
    @Data
    @Builder
    public static class Item {
        private int id;
        private String name;
    }


}

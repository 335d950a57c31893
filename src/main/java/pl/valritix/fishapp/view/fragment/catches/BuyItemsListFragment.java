/*
 * Lists shops in a RecyclerView, one row per shop with a name and a buy button, and reports the
 * chosen row's link to a listener set by the parent. The adapter is created in the constructor, so
 * loadData can be called before the view exists. onCreateView then attaches that same adapter,
 * with a divider between rows. Each ViewHolder keeps the link it was last bound to, and a click on
 * its buy button passes that link and the row view to OnSelectedPosition.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.BuyLink;

public class BuyItemsListFragment extends Fragment {

    protected RecyclerView recyclerView;
    private SpeciesListAdapter speciesListAdapter;
    private OnSelectedPosition onSelectedPosition;

    /**
     * Can be set at any time, because holders read the field only when a click happens. Clicks are
     * ignored while it is null.
     */
    public void setOnOnSelectedPosition(OnSelectedPosition onSelectedPosition) {
        this.onSelectedPosition = onSelectedPosition;
    }

    public BuyItemsListFragment() {
        this.speciesListAdapter = new SpeciesListAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_items_list_buy, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.items_list_recycler_view);
        DividerItemDecoration divider = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(
                getContext().getResources().getDrawable(R.drawable.separator_line));
        recyclerView.addItemDecoration(divider);
        initAdapters();
        return rootView;
    }

    private void initAdapters() {
        LinearLayoutManager attachmentListLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(attachmentListLayoutManager);
        recyclerView.setAdapter(speciesListAdapter);
    }

    public interface OnSelectedPosition {
        void onChoosedPosition(String link, View view);
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder {

        private String link;
        private String name;
        private TextView itemName;
        private LinearLayout buybutton;

        public ItemsViewHolder(View view) {
            super(view);
            itemName = (TextView) view.findViewById(R.id.item_name);
            buybutton = (LinearLayout) view.findViewById(R.id.buy_button);
            ItemsViewHolder itemsViewHolder = this;
            // The link field is read at click time, not at construction, so a recycled holder
            // always reports the item it was last bound to.
            buybutton.setOnClickListener(v -> {
                if (onSelectedPosition != null) {
                    onSelectedPosition.onChoosedPosition(itemsViewHolder.link, view);
                }
            });
        }

        public void onBind(Item item) {
            link = item.getLink();
            name = item.getName();
            itemName.setText(name);
        }
    }

    public class SpeciesListAdapter extends RecyclerView.Adapter<ItemsViewHolder> {

        private List<Item> items;

        public SpeciesListAdapter() {
        }

        @Override
        public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_buy_list, parent, false);
            return new ItemsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemsViewHolder itemsViewHolder, int position) {
            Item item = items.get(position);
            itemsViewHolder.onBind(item);
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }


        /**
         * Replaces the list reference and redraws all rows. A null list shows no rows, because
         * getItemCount then returns 0.
         */
        public void setData(List<Item> data) {
            this.items = data;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position gets its own view type, so RecyclerView does not reuse a row view for a
         * different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Links with a null or empty web link are skipped. Example: three links, one with an empty web
     * link, give two rows labelled with their shop names.
     */
    public void loadData(BuyLink[] links) {
        List<Item> data = new ArrayList();
        for (BuyLink link : links) {
            if (!TextUtils.isEmpty(link.getWebLink())) {
                data.add(Item.builder().name(link.getShopName()).link(link.getWebLink()).build());
            }
        }
        speciesListAdapter.setData(data);
    }

    /**
     * Lombok generates the builder used in loadData and the getters read in onBind.
     */
    @Builder
    @Data
    public static class Item {
        private String link;
        private String name;
    }
}

/*
 * Keeps titles and contents in two parallel lists and binds the entry at each position into a
 * title text view and a content text view.
 */
package pl.valritix.fishapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;

/**
 * Adapter for an information dialog: a list of entries, each a title with its explanation.
 */
public class DialogInfoAdapter extends RecyclerView.Adapter<DialogInfoAdapter.InfoViewHolder> {

    /**
     * Both lists only grow, and only together through addItems, so they always have equal length
     * and index i in one matches index i in the other.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<String> contents = new ArrayList<>();

    public void addItems(String title, String content) {
        titles.add(title);
        contents.add(content);
        // The new entry is always the last one: after a third addItems call the size is 3, and
        // position 2 is announced as inserted.
        notifyItemInserted(titles.size() - 1);
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_info, parent, false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        holder.title.setText(titles.get(position));
        holder.content.setText(contents.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone, which is enough because the two lists have equal
        // length.
        return titles.size();
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        InfoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_dialog_info_title);
            content = itemView.findViewById(R.id.item_dialog_info_content);
        }
    }
}

/*
 * Shows a list of Method entities as single-choice rows. The chosen id lives in the adapter.
 * onBindViewHolder compares each row's id with it to set the selected state and the accent
 * background. A tap stores the new id, redraws every row so the old choice loses its highlight,
 * then tells the listener. The list passed in is used as given and is never changed here.
 */
package pl.valritix.fishapp.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;

/**
 * Single-choice row of fishing methods: tapping a method marks it as the one chosen and reports its
 * id to the listener.
 */
public class MethodListAdapter extends RecyclerView.Adapter<MethodListAdapter.MethodViewHolder> {

    /**
     * Receives the id of the method just tapped, after the rows have been told to redraw.
     */
    public interface OnMethodSelectedListener {
        void onMethodSelected(int methodId);
    }

    private final List<Method> methods;
    private final OnMethodSelectedListener listener;
    /**
     * Null while no method is chosen.
     */
    private Integer selectedMethodId;

    /**
     * A null list shows no rows. selectedMethodId may be null for no initial choice, and listener
     * may be null to skip callbacks.
     */
    public MethodListAdapter(List<Method> methods, Integer selectedMethodId, OnMethodSelectedListener listener) {
        this.methods = methods;
        this.selectedMethodId = selectedMethodId;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_catch_method, parent, false);
        return new MethodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MethodViewHolder holder, int position) {
        final Method method = methods.get(position);
        holder.name.setText(method.getName());
        boolean selected = selectedMethodId != null && selectedMethodId == method.getId();
        holder.itemView.setSelected(selected);
        holder.name.setBackgroundColor(selected ? ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            selectedMethodId = method.getId();
            // The whole list is redrawn because the position of the previously chosen row is not
            // kept.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onMethodSelected(method.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return methods == null ? 0 : methods.size();
    }

    static class MethodViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        MethodViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_method_name);
        }
    }
}

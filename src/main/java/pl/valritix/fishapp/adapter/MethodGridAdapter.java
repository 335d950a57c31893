/*
 * Keeps the checked method ids in an insertion-ordered set. Each bind colors a row with the accent
 * color and marks it selected when its id is in the set, and each tap toggles that id and redraws
 * the whole grid.
 */
package pl.valritix.fishapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;

/**
 * Multiple-choice grid of fishing methods: each tap checks or unchecks a method; getItems gives the
 * ids checked, in the order they were checked.
 */
public class MethodGridAdapter extends ArrayAdapter<Method> {

    private final int resource;
    private final Set<Integer> checkedIds = new LinkedHashSet<>();

    /**
     * selectedMethodId is checked from the start; -1 (no method has that id) checks nothing.
     */
    public MethodGridAdapter(Context context, int resource, List<Method> methods, int selectedMethodId) {
        super(context, resource, methods);
        this.resource = resource;
        // selectedMethodId is added only when some method in the list has it, so an unknown id
        // leaves the set empty.
        for (Method method : methods) {
            if (method.getId() == selectedMethodId) {
                checkedIds.add(selectedMethodId);
            }
        }
    }

    public List<Integer> getItems() {
        // Returns a copy, so callers cannot change the checked set through it.
        return new ArrayList<>(checkedIds);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        final Method method = getItem(position);
        TextView name = convertView.findViewById(R.id.item_method_name);
        name.setText(method.getName());

        boolean checked = checkedIds.contains(method.getId());
        convertView.setSelected(checked);
        name.setBackgroundColor(checked ? ContextCompat.getColor(getContext(), R.color.colorAccent) : Color.TRANSPARENT);
        convertView.setOnClickListener(v -> {
            // remove returns false when the id was absent, and then the id is added. Checking 3,
            // then 5, then unchecking 3 leaves [5]; checking 3 again gives [5, 3].
            if (!checkedIds.remove(method.getId())) {
                checkedIds.add(method.getId());
            }
            // Redraws every row, since the tapped row's color is set only in getView.
            notifyDataSetChanged();
        });
        return convertView;
    }
}

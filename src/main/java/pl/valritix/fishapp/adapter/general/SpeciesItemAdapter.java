package pl.valritix.fishapp.adapter.general;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Species;

/**
 * Spinner adapter showing each Species name, with one optional highlighted row and optional left
 * gravity.
 */
public class SpeciesItemAdapter extends ArrayAdapter<Species> {

    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    int selectedItem = -1;

    // set this flag to true to override the item's gravity and force it to be left
    private boolean gravityLeft = false;

    public SpeciesItemAdapter(Context context, List<Species> util) {
        super(context, 0, util);
    }

    /**
     * Recycled views keep earlier layout params; the black highlight is cleared on rows that are
     * not selected.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        Species item = getItem(position);

        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false);

        TextView itemText = (TextView) convertView.findViewById(R.id.item_label);
        itemText.setText(item.getName());

        // do we need to force the item's gravity to be left?
        if (gravityLeft) {
            // Weight 1 with wrap-content width lets the label fill the row while its gravity keeps
            // it left.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            params.gravity = Gravity.LEFT;

            itemText.setLayoutParams(params);
        }

        if (position == selectedItem)
            itemText.setBackgroundColor(Color.BLACK);
        else
            itemText.setBackgroundColor(Color.TRANSPARENT);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown rows use the same layout and highlight as the closed spinner.
        return this.getView(position, convertView, parent);
    }


    public void setSelectedItem(int item) {
        selectedItem = item;
    }

    public void setLeftGravity() {
        gravityLeft = true;
    }
}

/*
 * Fills a spinner with three fixed visibility choices, each an icon and a label. Rows are built
 * freshly on each request, and the row's position is its only meaning: getItem returns null, so
 * callers read the selected position or id.
 */
package pl.valritix.fishapp.adapter.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import pl.valritix.fishapp.R;

public class PrivacyAdapter extends BaseAdapter {
    private LayoutInflater inflter;

    public PrivacyAdapter(Context applicationContext) {
        inflter = (LayoutInflater.from(applicationContext));
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.getView(position, convertView, parent);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored; with no parent
        // given, the layout's root params are not applied.
        View itemView = inflter.inflate(R.layout.spinner_item_privacy, null);
        ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
        TextView names = (TextView) itemView.findViewById(R.id.item_label);

        switch (i){
            case 0:
                icon.setImageResource(R.drawable.ic_world);
                names.setText(R.string.public_10_points);
                break;
            case 1:
                icon.setImageResource(R.drawable.ic_friend_visibility2);
                names.setText(R.string.only_friends_5points);
                break;
            case 2:
                icon.setImageResource(R.drawable.ic_lock_blue2);
                names.setText(R.string.only_me_no_extra_points);
                break;
        }


        return itemView;
    }

    /**
     * Must stay three to match the switch cases above; a higher position would get a row with no
     * icon or text set.
     */
    public int getCount() {
        return 3;
    }

    public Object getItem(int i) {
        return null;
    }

    /**
     * The id equals the position: 0 is public, 1 is friends and 2 is only me.
     */
    public long getItemId(int i) {
        return i;
    }


}

/*
 * Fills each row of the visibility-mode list with the mode's name and icon, and highlights the row
 * whose code equals the user's stored privacy setting. The constructor reads that setting once
 * from LoginService's settings and falls back to 0 when there are none, so every row is compared
 * against a value fixed when the adapter is built. getView reuses recycled rows through a
 * ViewHolder kept in the row view's tag.
 */
package pl.valritix.fishapp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.VisibilityModeSecletionActivity;

public class VisibilityModeSelectionListAdapter extends ArrayAdapter<VisibilityModeSecletionActivity.VisibilityElement> {
    private final Activity context;
    private final List<VisibilityModeSecletionActivity.VisibilityElement> list;
    /**
     * Privacy code read once at construction; when LoginService has no settings it is 0, so the
     * code-0 row is then shown as current.
     */
    private final int visibility;

    public VisibilityModeSelectionListAdapter(Activity context, List<VisibilityModeSecletionActivity.VisibilityElement> list) {
        super(context, R.layout.activity_visibility_selection_list_row, list);
        this.context = context;
        this.list = list;

        Settings settings = LoginService.getSettings();
        visibility = (settings != null) ? settings.getPrivacyControls() : 0;
    }

    /**
     * Caches the two child views so findViewById runs only when a row is first inflated, not on
     * every bind.
     */
    static class ViewHolder {
        protected TextView description;
        protected ImageView visibilityImage;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // Only a fresh row is inflated and given a holder; a recycled convertView already carries
        // one in its tag, so the getTag cast below works on both paths.
        if (convertView == null) {
            LayoutInflater inflator = context.getLayoutInflater();
            view = inflator.inflate(R.layout.activity_visibility_selection_list_row, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.description = (TextView) view.findViewById(R.id.visibility_name);
            viewHolder.visibilityImage = (ImageView) view.findViewById(R.id.mode_icon);
            view.setTag(viewHolder);
        } else {
            view = convertView;
        }

        ViewHolder holder = (ViewHolder) view.getTag();

        // The current mode gets the localized "current" string appended after a space; other rows
        // show the bare name.
        if (list.get(position).getCode() == visibility){
            holder.description.setText(list.get(position).getName()+ " " + context.getString(R.string.current));
        }
        else {
            holder.description.setText(list.get(position).getName());
        }

        // Codes 0, 1 and 2 map to the all, friends and no-one icons; any other code sets no image,
        // so a recycled row keeps whatever icon it showed before.
        switch (list.get(position).getCode()){
            case 0:
                final int drawableVisibleAll = R.drawable.ic_visible_all;
                holder.visibilityImage.setImageResource(drawableVisibleAll);
                break;
            case 1:
                final int drawableVisibleFriends = R.drawable.ic_visible_friends;
                holder.visibilityImage.setImageResource(drawableVisibleFriends);
                break;
            case 2:
                final int drawableVisibleNone = R.drawable.ic_visible_noone;
                holder.visibilityImage.setImageResource(drawableVisibleNone);
                break;
        }

        // The colour is set on both branches because a recycled row may come from the highlighted
        // position.
        if (list.get(position).getCode() == visibility) {
            holder.description.setTextColor(Color.parseColor("#0c4aa4"));
        } else {
            holder.description.setTextColor(Color.parseColor("#000000"));
        }

        // The semibold font is loaded from the app assets on each bind and applied to the
        // description.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/sourcesanspro_semibold.ttf");
        holder.description.setTypeface(typeface);

        return view;
    }
}

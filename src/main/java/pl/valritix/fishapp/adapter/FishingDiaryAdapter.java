/*
 * Builds each diary row once, with a holder for its four text views stored as the view's tag, and
 * on every bind fills them from the catch at that position. The species name comes from the
 * activity-wide DictionaryVM by the catch's species id. Tapping the row navigates to the catch
 * view with a bundle built for that catch.
 */
package pl.valritix.fishapp.adapter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.navigation.Navigation;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;

/**
 * List adapter for the fishing diary: one row a catch, in the columns of the diary's header (date,
 * species, weight, length); a tap opens the catch.
 */
public class FishingDiaryAdapter extends ArrayAdapter<Catch> {

    public FishingDiaryAdapter(Context context, List<Catch> catches) {
        super(context, R.layout.item_diary, catches);
    }

    static class ViewHolder {
        TextView date;
        TextView species;
        TextView weight;
        TextView size;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_diary, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.date = convertView.findViewById(R.id.item_diary_date);
            viewHolder.species = convertView.findViewById(R.id.item_diary_species);
            viewHolder.weight = convertView.findViewById(R.id.item_diary_weight);
            viewHolder.size = convertView.findViewById(R.id.item_diary_size);
            convertView.setTag(viewHolder);
        }
        // The cast holds because every row view passed back as convertView was made in the branch
        // above with a ViewHolder tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final Catch aCatch = getItem(position);

        // A catch with no user stamp shows no date.
        holder.date.setText(aCatch.getStampUser() != null ? DateTimeUtil.getDateFormatter().print(aCatch.getStampUser()) : "");

        Species species = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getSpecies(aCatch.getSpeciesId());
        // An id the dictionary does not know gives null, which is shown as an empty name.
        holder.species.setText(species != null ? species.getName() : "");

        // Weight and length show only when set (above zero).
        holder.weight.setText(aCatch.getWeight() > 0 ? UnitUtil.getDisplayWeightTextWithUnit(aCatch.getWeight()) : "");
        holder.size.setText(aCatch.getLength() > 0 ? UnitUtil.getDisplayLengthTextWithUnit(aCatch.getLength()) : "");

        // The listener is replaced on every bind, so a recycled row opens the catch now at its
        // position. Both flags passed to createNewBundle are false.
        convertView.setOnClickListener(v -> Navigation.findNavController(v)
                .navigate(R.id.action_to_catchView, CatchViewFragment.createNewBundle(aCatch, false, false)));
        return convertView;
    }
}

/*
 * A RecyclerView row for one catch in the drawer list. configureForItem fills the image, rank,
 * species name, size and elapsed time from a CatchDiscoverItem, and a click is passed with the row
 * position to the listener given by setListener. The holder is itself the RestCallListener handed
 * to ImageUtil.syncImage. When that call reports a photo name, onCallResult loads the local file
 * only if it still matches the item bound at that moment, because holders are reused for other
 * rows.
 */
package pl.valritix.fishapp.adapter.catches;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.RecyclerOnItemClickListener;
import pl.valritix.fishapp.entity.CatchDiscoverItem;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;

public class DrawerCatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RestCallListener {

    private final Context context;
    private ImageView catchImageView, rankImageView;
    private RecyclerOnItemClickListener itemClickListener;
    private CatchDiscoverItem catchDiscoverItem;
    private TextView rankTextView, speciesTextView, lengthTextView, dateTextView;

    public DrawerCatchHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        catchImageView = itemView.findViewById(R.id.item_drawer_image);
        rankImageView = itemView.findViewById(R.id.item_drawer_rank_image);
        rankTextView = itemView.findViewById(R.id.item_drawer_rank_textview);
        speciesTextView = itemView.findViewById(R.id.item_drawer_species_textview);
        lengthTextView = itemView.findViewById(R.id.item_drawer_length_textview);
        dateTextView = itemView.findViewById(R.id.item_drawer_date_text);
        itemView.setOnClickListener(this);
    }

    public void configureForItem(CatchDiscoverItem catchItem) {
        // The context comes from the item view in the constructor. Without it, nothing is bound
        // and the previous item stays.
        if (context == null) return;
        this.catchDiscoverItem = catchItem;

        ImageUtil.syncImage(catchItem.getUserUuid(), catchItem.getPhoto(), catchImageView, this);

        rankImageView.setImageResource(catchItem.getRankDrawableId());
        // The ranking number gets the short points string appended, for example 12 followed by
        // R.string.point_short.
        String rankText = catchItem.getRanking() + context.getString(R.string.point_short);
        rankTextView.setText(rankText);

        // The species is looked up in the DictionaryVM scoped to MainActivity. An unknown id hides
        // the species text instead of leaving stale text.
        Species species = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class).getSpecies(catchItem.getSpeciesId());
        if (species != null) {
            speciesTextView.setText(species.getName());
            speciesTextView.setVisibility(View.VISIBLE);
        } else speciesTextView.setVisibility(View.GONE);

        String lengthText = null, weightText = null;
        // Values below 0.0001 count as not recorded, so a zero length or weight is left out of the
        // text.
        if (catchItem.getLength() >= 0.0001)
            lengthText = UnitUtil.getDisplayLengthTextWithUnit(catchItem.getLength());
        if (catchItem.getWeight() >= 0.0001)
            weightText = UnitUtil.getDisplayWeightTextWithUnit(catchItem.getWeight());

        String result = lengthText != null ? lengthText : null;
        // Length only gives "L", weight only gives "W", and both give "L, W". If neither is
        // present, result stays null and the view is hidden below.
        if (weightText != null) result = lengthText != null ? (result + ", " + weightText) : weightText;

        if (result == null) lengthTextView.setVisibility(View.GONE);
        else {
            lengthTextView.setText(result);
            lengthTextView.setVisibility(View.VISIBLE);
        }

        // A null stamp leaves the date text unchanged.
        if (catchItem.getStamp() != null) {
            String elapsed = DateTimeUtil.getFullElapsedString(catchItem.getStamp(), context);
            dateTextView.setText(elapsed);
        }
    }

    public void setListener(RecyclerOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The position comes from getPosition() at the time of the click, not from when the row
        // was bound.
        if (itemClickListener != null)
            itemClickListener.onItemClick(v, getPosition());
    }

    @Override
    public void onCallResult(RestCallType type, Object result) {
        // The result is cast to a String photo name. It is compared with the currently bound item
        // so that a late result for a recycled row does not overwrite another catch's image.
        String photo = (String) result;
        if (photo.equals(catchDiscoverItem.getPhoto())) {
            File file = FileUtil.getFile(photo);
            Picasso.get().load(file).fit().centerCrop().into(catchImageView);
        }
    }

    @Override
    public void onCallFailure(RestCallType type, String reason) {
        //do nothing
    }
}

/*
 * Binds one battle summary row with its name, a status label with a date and the visibility icon,
 * then loads the battle photo asynchronously. configureForItem stores the item and asks ImageUtil
 * to sync the photo, passing this holder as the listener. onCallResult later loads the file with
 * Picasso only if the returned path still equals the photo of the item bound at that moment, so a
 * recycled holder ignores results meant for an earlier item.
 */
package pl.valritix.fishapp.adapter.battles;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.BattleListItem;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;

public class BattleListViewHolder extends RecyclerView.ViewHolder implements RestCallListener {

    private final Context context;
    private BattleListItem battleItem;

    private ImageView battleImage;
    private ImageView battleVisiblityImage;
    private TextView battleEndedText;
    private TextView battleDateText;
    private TextView battleNameText;

    public BattleListViewHolder(View itemView) {
        super(itemView);

        this.context = itemView.getContext();
        this.battleImage = (ImageView) itemView.findViewById(R.id.item_battle_image);
        this.battleEndedText = (TextView) itemView.findViewById(R.id.ended_tv);
        this.battleDateText = (TextView) itemView.findViewById(R.id.battle_date);
        this.battleNameText = (TextView) itemView.findViewById(R.id.item_battle_name);
        this.battleVisiblityImage = (ImageView) itemView.findViewById(R.id.battle_view_visibility_image);
    }

    public void configureForItem(int type, BattleListItem battleItem) {
        if(context == null)
            return;
        // Stored before the image request so onCallResult compares against the latest bound item.
        this.battleItem = battleItem;
        ImageUtil.syncImageAndNotify(battleItem.getOwnerUuid(), battleItem.getPhoto(), this);
        battleNameText.setText(battleItem.getName());
        // Type 0 labels an ended battle and type 1 a coming end, both dated by end time; any other
        // type shows the start counter with the start time, both formatted day.month.year.
        if(type == 0 || type == 1) {
            if(type == 0)
                battleEndedText.setText(context.getString(R.string.ended));
            else
                battleEndedText.setText(context.getString(R.string.end));
            battleDateText.setText(battleItem.getEndTime().toString("dd.MM.yyyy"));
        } else {
            battleEndedText.setText(R.string.battle_counter_starts);
            battleDateText.setText(battleItem.getStartTime().toString("dd.MM.yyyy"));
        }

        // Visibility 0 hides the icon; other values leave it as the layout or an earlier bind set
        // it.
        if (battleItem.getVisibility() == 0)
            battleVisiblityImage.setVisibility(View.GONE);
    }

    @Override
    public void onCallResult(RestCallType type, Object result) {
        String imagePath = (String)result;
        // Results for a photo the holder no longer shows are dropped here.
        if(imagePath.equals(battleItem.getPhoto())) {
            File imageFile = FileUtil.getFile(imagePath);
            Picasso.get().load(imageFile).fit().centerCrop().into(battleImage);
        }
    }

    @Override
    public void onCallFailure(RestCallType type, String message) {}

}

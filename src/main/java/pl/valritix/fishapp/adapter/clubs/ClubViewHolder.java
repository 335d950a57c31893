/*
 * Holds the views of one club row and fills them in inflateItem. It also serves as its own
 * listener for the club photo download. When a download result arrives, the photo is loaded only
 * if its URL still matches the photo of the club now bound, so a late result for a club the holder
 * showed before is ignored. The "your team" label is hidden unless the two-argument constructor
 * asks for it.
 */
package pl.valritix.fishapp.adapter.clubs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.ClubListItem;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.ImageUtil;

public class ClubViewHolder extends RecyclerView.ViewHolder implements RestCallListener {
    private final Context context;
    /**
     * The club currently shown; onCallResult compares against it to reject results for an earlier
     * club.
     */
    private ClubListItem club;
    private ImageView clubImage;
    private TextView clubNameText;
    private TextView clubMemberCountText;
    private TextView clubFollowCountText;
    private TextView yourTeamText;

    public ClubViewHolder(View itemView) {
        // The one-argument form always hides the "your team" label.
        this(itemView, false);
    }

    public ClubViewHolder(View itemView, boolean showYourTeamLabel) {
        super(itemView);
        context = itemView.getContext();
        clubImage = (ImageView) itemView.findViewById(R.id.item_club_image);
        clubNameText = (TextView) itemView.findViewById(R.id.item_club_name);
        clubMemberCountText = (TextView) itemView.findViewById(R.id.item_club_member_count);
        clubFollowCountText = (TextView) itemView.findViewById(R.id.item_club_follower_count);
        yourTeamText = (TextView) itemView.findViewById(R.id.item_club_your);
        if(!showYourTeamLabel){
            // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
            yourTeamText.setVisibility(View.GONE);
        }
    }

    public void inflateItem(ClubListItem club){
        if(context == null)
            return;

        this.club = club;
        // A download is started for every club, even one with no photo. The default image is drawn
        // right away and stays until the club photo is ready.
        Picasso.get().load(R.drawable.club_default).fit().centerCrop().into(clubImage);
        // This holder is the listener, so the result comes back to onCallResult.
        ImageUtil.syncImageAndNotify(club.getPhotoOwner(), club.getPhoto(), this);
        clubNameText.setText(club.getName());
        clubFollowCountText.setText(String.valueOf(club.getNumberOfFollowers()));
        clubMemberCountText.setText(String.valueOf(club.getNumberOfMembers()));
    }

    @Override
    public void onCallResult(RestCallType callType, Object result) {
        String imageUrl = (String) result;
        // For example, if the holder was rebound from club A to club B before A's photo arrived,
        // A's URL differs from B's photo and the default image stays.
        if(imageUrl.equals(club.getPhoto())){
            if(context == null)
                return;

            // The downloaded photo is read from the file FileUtil maps to this URL, not from the
            // network.
            File clubPhotoFile = FileUtil.getFile(imageUrl);
            Picasso.get().load(clubPhotoFile).fit().centerCrop().into(clubImage);
        }
    }

    @Override
    public void onCallFailure(RestCallType callType, String errorMsg) {

    }


}

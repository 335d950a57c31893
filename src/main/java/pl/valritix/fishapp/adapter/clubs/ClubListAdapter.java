/*
 * Shows club summaries in a RecyclerView, one ClubViewHolder per row, filled through inflateItem.
 * Tapping a row fetches the full Club for that row's uuid over REST. On success it navigates to
 * the club view with a bundle built from the response; otherwise it reports an error through the
 * CommandListener. Rows come from a list that setItems replaces, addClubs extends and resetData
 * empties, and each of these triggers a full refresh.
 */
package pl.valritix.fishapp.adapter.clubs;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.RecyclerOnItemClickListener;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.entity.ClubListItem;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.clubs.ClubViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClubListAdapter extends android.support.v7.widget.RecyclerView.Adapter<ClubViewHolder>
        implements RecyclerOnItemClickListener {
    /**
     * Backing list for the rows. It starts empty so getItemCount works before any data arrives.
     */
    private List<ClubListItem> clubs = new ArrayList<>();
    /**
     * Receives the error message when fetching a tapped club fails.
     */
    CommandListener commandListener;

    private int ClubListType;

    public ClubListAdapter(int clubListType, CommandListener commandListener){
        this.commandListener = commandListener;
        // Ids are row positions (see getItemId), so an id follows the position and not the club
        // standing there.
        this.setHasStableIds(true);
        ClubListType = clubListType;
    }

    @Override
    public ClubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type equals the item position (see getItemViewType), so a holder always stands at
        // that position; the click handler reads the club standing there when the tap comes.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_club, parent, false);
        // Inside the anonymous Callback, this means the callback, so the adapter is captured here
        // to reach commandListener.
        ClubListAdapter adapter = this;
        // The uuid is read when the tap happens, not when the holder is created. If the list was
        // replaced in between, the club now at that position is fetched.
        view.setOnClickListener(view1 -> RestClient.getClubApi()
                .getClub(clubs.get(viewType).getUuid())
                .enqueue(new Callback<Club>() {
                    @Override
                    public void onResponse(Call<Club> call, Response<Club> response) {
                        // Only a successful response with a body navigates. Any other status goes
                        // through onFailure with an empty Throwable, so an HTTP error and a
                        // network failure show the same message.
                        if(response.isSuccessful() && response.body() != null){
                            // The row may have left the window while the request was running.
                            if (view1.getWindowToken() == null) {
                                return;
                            }
                            Bundle bundle = ClubViewFragment.createNewBundle(response.body(), false);
                            Navigation.findNavController(view1).navigate(R.id.action_to_clubViewFragment, bundle);
                        }else{
                            onFailure(call, new Throwable());
                        }
                    }

                    @Override
                    public void onFailure(Call<Club> call, Throwable t) {
                        t.printStackTrace();
                        // The error is shown through the listener passed to the constructor.
                        adapter.commandListener.showErrorMessage(R.string.error_cannot_fetch_club_data);
                    }
                }));

        return new ClubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClubViewHolder holder, int position) {
        // The holder fills its own views and starts the photo download for this club.
        holder.inflateItem(clubs.get(position));
    }

    @Override
    public void onViewRecycled(ClubViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        ClubListItem item = clubs.get(position);
    }

    /**
     * Appends without clearing. For example, 10 rows plus 5 new clubs gives 15 rows, and positions
     * 10 to 14 get new view types and holders.
     */
    public void addClubs(List<ClubListItem> clubs) {
        if (this.clubs == null) {
            this.clubs = new ArrayList<>();
        }
        this.clubs.addAll(clubs);
        this.notifyDataSetChanged();
    }

    /**
     * True only when the list exists and holds at least one club.
     */
    public boolean hasItems(){
        if(clubs == null)
            return false;

        if(clubs.size() == 0)
            return false;

        return true;
    }

    public void resetData(){
        // Clears the list in place, so a list obtained earlier from getItems is emptied too.
        clubs.clear();
        notifyDataSetChanged();
    }

    public List<ClubListItem> getItems(){
        // Returns the live list, not a copy. Changes made through it are not followed by a
        // refresh.
        return clubs;
    }

    public void setItems(List<ClubListItem> newClubs) {
        // Copies the argument, so later changes to the caller's list do not alter the rows. A null
        // argument throws a NullPointerException from the ArrayList constructor.
        clubs = new ArrayList<>(newClubs);
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so N rows use N types and a holder is never reused
        // at another position.
        return position;
    }
}

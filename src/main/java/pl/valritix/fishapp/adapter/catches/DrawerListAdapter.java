/*
 * Adapter for the drawer list of CatchDiscoverItem rows. It binds each position to a
 * DrawerCatchHolder and acts as that holder's click listener. A click fetches the full Catch by
 * uuid through RestClient asynchronously. It then navigates to the catch view with a bundle built
 * by CatchViewFragment, or shows an error dialog through the CommandListener when the call fails
 * or the response is not successful.
 */
package pl.valritix.fishapp.adapter.catches;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.RecyclerOnItemClickListener;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CatchDiscoverItem;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.fragment.catches.CatchViewFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrawerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerOnItemClickListener {

    private List<CatchDiscoverItem> catches;
    private CommandListener commandListener;

    public DrawerListAdapter(List<CatchDiscoverItem> catches, CommandListener commandListener) {
        this.catches = catches;
        this.commandListener = commandListener;
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each row has its own type and a holder is reused
        // only for the same position. onCreateViewHolder ignores the type and always inflates the
        // same layout.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_catch, parent, false);
        return new DrawerCatchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DrawerCatchHolder catchHolder = (DrawerCatchHolder) holder;
        catchHolder.configureForItem(catches.get(position));
        // The adapter registers itself on every bind, so clicks always reach onItemClick below.
        catchHolder.setListener(this);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return catches.size();
    }

    @Override
    public void onItemClick(View v, int position) {
        // Skips a position past the end of the list, for example after setCatches swapped in a
        // shorter list before the click was handled.
        if (position >= catches.size()) return;
        final CatchDiscoverItem catchItem = catches.get(position);
        // fetch the full catch before opening its details view
        RestClient.getClient().getCatch(catchItem.getUuid()).enqueue(new Callback<Catch>() {
            @Override
            public void onResponse(@NonNull Call<Catch> call, @NonNull Response<Catch> response) {
                if(response.isSuccessful()) {
                    // Navigation happens only when a CommandListener was given. findNavController
                    // throws IllegalStateException when no NavController is found for the view,
                    // and the catch keeps that from ending the callback with an error.
                    if (commandListener != null) try {
                        Navigation.findNavController(v)
                                .navigate(R.id.action_to_catchView,
                                        CatchViewFragment.createNewBundle(response.body(), false, false));
                    } catch (IllegalStateException ex){
                        ex.printStackTrace();
                    }
                } else onFailure(call, new Throwable());
            }

            @Override
            public void onFailure(@NonNull Call<Catch> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (commandListener != null) commandListener.showInfoDialog(R.string.error_cannot_download_catch);
            }
        });
    }

    public void setCatches(List<CatchDiscoverItem> catches) {
        // This only swaps the list reference. The RecyclerView shows the new items once the caller
        // notifies the adapter.
        this.catches = catches;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

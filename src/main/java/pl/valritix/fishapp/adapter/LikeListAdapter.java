/*
 * Binds each liker to a LikeViewModel that is marked followed when the row is the viewer's own
 * profile or was followed from this adapter. Tapping add sends a follow request. Only a 201 answer
 * records the uuid and flips the model; any other answer or a failure shows an error message.
 */
package pl.valritix.fishapp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.models.LikeViewModel;
import pl.valritix.fishapp.databinding.ItemLikeListBinding;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.SmallProfileExtended;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List adapter for the users who liked an item; each row offers to follow a user not followed yet.
 */
public class LikeListAdapter extends ArrayAdapter<SmallProfileExtended> {

    private final Context context;
    /**
     * Users followed from this list, so that a recycled row does not offer the follow again.
     */
    private final Set<String> followedHere = new HashSet<>();

    public LikeListAdapter(Context context, List<SmallProfileExtended> likes) {
        super(context, R.layout.item_like_list, likes);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemLikeListBinding binding;
        if (convertView == null) {
            binding = ItemLikeListBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            // Each row was inflated through ItemLikeListBinding, so a recycled view still carries
            // its binding.
            binding = DataBindingUtil.getBinding(convertView);
        }

        final SmallProfileExtended profile = getItem(position);
        // One's own row counts as followed, so it offers no follow button.
        boolean followed = isMe(profile) || followedHere.contains(profile.getUuid());
        // A new model is made on every bind, so a follow made through an earlier model reaches a
        // recycled row only through followedHere.
        final LikeViewModel likeViewModel = new LikeViewModel(profile, followed);
        likeViewModel.setOnAddClickListener(v -> follow(profile, likeViewModel));
        binding.setLikeViewModel(likeViewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private boolean isMe(SmallProfileExtended profile) {
        Profile me = LoginService.getProfile();
        // With no logged-in profile or no uuid, no row counts as the viewer's own.
        return me != null && me.getUuid() != null && me.getUuid().equals(profile.getUuid());
    }

    private void follow(final SmallProfileExtended profile, final LikeViewModel likeViewModel) {
        RestClient.getClient().followUser(profile.getUuid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only 201 counts as success; any other code, 200 included, takes the error path.
                if (response.code() == 201) {
                    // Recorded before the model changes, so a row rebound later also shows the
                    // user as followed.
                    followedHere.add(profile.getUuid());
                    likeViewModel.setFollowed(true);
                } else {
                    // A non-201 answer gets the same message as a network failure.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MainActivity.showErrorMessage(context, R.string.message_error_sending_query);
            }
        });
    }
}

/*
 * Lists the profiles that liked a catch or note. createNewBundle turns the list into a
 * SmallProfileExtended array stored as a single Serializable argument. onCreateView casts that
 * array back, copies it into a list and shows it through a LikeListAdapter with no row dividers.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.LikeListAdapter;
import pl.valritix.fishapp.databinding.FragmentCatchLikesBinding;
import pl.valritix.fishapp.entity.SmallProfileExtended;
import pl.valritix.fishapp.view.component.ExpandedListView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class CatchLikesFragment extends AbstractFragment {

    private static final String ARG_LIKES = "argLikes";
    private ExpandedListView listView;

    /**
     * The list is stored as an array because putSerializable takes a Serializable, which arrays
     * are; an empty list gives a zero-length array.
     */
    public static Bundle createNewBundle(List<SmallProfileExtended> likes) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_LIKES, likes.toArray(new SmallProfileExtended[likes.size()]));
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Starts empty so that, without an arguments bundle, the adapter is given an empty list
        // rather than null.
        List<SmallProfileExtended> likes = new ArrayList<>();
        if (args != null) {
            SmallProfileExtended[] serializable = (SmallProfileExtended[]) args.getSerializable(ARG_LIKES);
            // Arrays.asList only wraps the array, so addAll copies it into the modifiable
            // ArrayList given to the adapter.
            likes.addAll(Arrays.asList(serializable));
        }

        FragmentCatchLikesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catch_likes, container, false);
        View rootView = binding.getRoot();

        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.like_list);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        // The list view is looked up directly by id instead of through ButterKnife, so no unbinder
        // is involved.
        listView = rootView.findViewById(R.id.comment_list_view);
        LikeListAdapter adapter = new LikeListAdapter(getContext(), likes);
        listView.setAdapter(adapter);
        // Both the divider drawable and its height are cleared, so the rows sit flush against each
        // other.
        listView.setDivider(null);
        listView.setDividerHeight(0);

        return rootView;
    }
}

/*
 * Lets the user frame a photo for a battle being created, then returns to the battle creation
 * screen with the result. onCreateView first reads an optional image URI from the arguments, and
 * only then calls init, because init hands that URI to the crop child. init places a crop child
 * fragment in the photo container. When the crop finishes, the child's callback stores the cropped
 * photos on the shared battleCreateModel and navigates on with a bundle rebuilt from that model.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentBattleCreateCropBinding;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.fragment.CropImageFragment;
import pl.valritix.fishapp.view.fragment.battles.models.BattleCreateModel;

public class BattleCreateCropFragment extends BattleCreateBaseFragment {
    /**
     * Key under which createBundle stores the image URI string and onCreateView reads it back.
     */
    public static final String ARG_URI = "arg_uri";


    /**
     * Stays null when the arguments hold no URI string; the crop child then receives null for it.
     */
    public Uri uri;

    public BattleCreateCropFragment() {
        super();
    }

    /**
     * Adds the URI string to the bundle the base class builds from the model, so one bundle
     * carries both; a null uri is stored under the key as null.
     */
    public static Bundle createBundle(final BattleCreateModel battleCreateModel, final String uri) {
        Bundle bundle = createBundle(battleCreateModel);
        bundle.putString(ARG_URI, uri);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The arguments may be absent or lack the key, so both checks guard the parse.
        Bundle args = getArguments();
        if (args != null) {
            String uriString = args.getString(ARG_URI);
            if (uriString != null) {
                uri = Uri.parse(uriString);
            }
        }

        FragmentBattleCreateCropBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battle_create_crop, container, false);
        binding.setSimpleBarViewModel(new SimpleBarViewModel(R.string.frame_picture));
        // Must run after uri is parsed above, since the crop child's arguments are built from it.
        init();

        return binding.getRoot();
    }

    /**
     * Replaces whatever occupies photo_layout, so calling this again swaps the crop child rather
     * than stacking a second one.
     */
    protected void init() {
        // Only the photo and its small version are kept on the battle; the other callback
        // values are ignored here.
        CropImageFragment.OnCropImageListener listener = (view, photo, smallPhoto, webPhoto, originalPhoto) -> {
            // The model is updated before the bundle is built, so the bundle reflects the new
            // photo and the flag.
            battleCreateModel.setNewPhoto(true);
            battleCreateModel.getBattle().setPhoto(photo);
            battleCreateModel.getBattle().setSmallPhoto(smallPhoto);

            Bundle args = createBundle(battleCreateModel);

            // getView() must be non-null here, which holds only while this fragment's view exists.
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(R.id.action_to_battleCreateFragment, args);
        };

        CropImageFragment cropImageFragment = new CropImageFragment();
        cropImageFragment.setCropImageListener(listener);
        // Passes the URI as a string, or null when none was given.
        cropImageFragment.setArguments(CropImageFragment.createNewBundle(2, uri != null ? uri.toString() : null));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.photo_layout, cropImageFragment, cropImageFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
    }

}

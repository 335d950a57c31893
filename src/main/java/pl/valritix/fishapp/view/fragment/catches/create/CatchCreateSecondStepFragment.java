/*
 * Photo step of catch creation: it shows the catch photo held in the shared creation model and, on
 * the next button, checks that a photo exists before moving on. The route depends on the model's
 * path type. OFFLINE goes straight to the species step, and every other path goes to the map step;
 * both pass the model on in a fresh bundle from createNewBundle.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateSecondStepBinding;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;

public class CatchCreateSecondStepFragment extends CatchCreateAbstractFragment  {
    protected ImageView photoImageView;

    private Button nextButton;

    @Override
    public View onCreateCatchView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final FragmentCatchCreateSecondStepBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_catch_create_second_step, container, false);

        final SimpleBarViewModel vm = new SimpleBarViewModel(R.string.frame_picture);

        binding.setSimpleBarViewModel(vm);
        // Called before init, so whatever it restores is in place when init reads the model's
        // photo.
        restoreSavedFields(savedInstanceState);


        photoImageView = binding.getRoot().findViewById(R.id.component_photo_image);
        nextButton = binding.getRoot().findViewById(R.id.next_button);
        nextButton.setOnClickListener(view -> submit(view));
        init();

        return binding.getRoot();
    }

    protected void init() {

        // Nothing is loaded when the model has no photo or FileUtil finds no file for it; the
        // image view then keeps whatever the layout gives it.
        if (photoImageView != null &&
                catchCreationModel.getACatch().getPhoto() != null) {
            final File file = FileUtil.getFile(catchCreationModel.getACatch().getPhoto());
            if(file != null) {
                Picasso.get().load(file).into(photoImageView);
            }
        }
    }

    protected void submit(final View view) {
        // A missing photo keeps the user on this step with an error message.
        if(catchCreationModel.getACatch().getPhoto() == null){
            getCommandListener().showErrorMessage(getString(R.string.error_add_catch_photo));
        }else {
            if(catchCreationModel.getCatchCreationPathType().equals(CatchCreationPathType.OFFLINE)) {
                final Bundle args = createNewBundle(catchCreationModel);
                Navigation.findNavController(getView()).navigate(R.id.action_to_speciesStep, args);
            } else {
                final Bundle args = createNewBundle(catchCreationModel);
                Navigation.findNavController(view).navigate(R.id.action_to_mapStep, args);
            }
        }
    }
}

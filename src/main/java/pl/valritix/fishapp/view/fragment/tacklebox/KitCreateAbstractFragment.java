/*
 * Shared base for kit creation steps that ask for a brand from a dictionary folder and a model
 * name. Subclasses set brandFolderName before calling initBrandSpinner, which fills the spinner
 * with that folder's item names. They must also set it before validateBrand, which accepts the
 * typed brand only when DictModel returns a non-negative id for it in that folder.
 */
package pl.valritix.fishapp.view.fragment.tacklebox;

import android.widget.ArrayAdapter;
import android.widget.EditText;

import butterknife.BindView;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public abstract class KitCreateAbstractFragment extends KitEditableAbstractFragment {

    /**
     * Every creation step built on this class gets the step toolbar, which is set here so
     * subclasses need not set it.
     */
    public KitCreateAbstractFragment() {
        toolbarType = ToolbarType.CREATE_VIEW_STEP;
    }


    @BindView(R.id.kit_create_brand_spinner) protected MaterialSpinner brandSpinner;
    @BindView(R.id.kit_create_model_edit) protected EditText modelEdit;

    protected String brandFolderName;



    protected void initBrandSpinner( ){
        List<String> brandStrings;
        DictModel d = new DictModel();
        brandStrings = d.getStringItemsOfFolder(brandFolderName);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_list_dropdown, brandStrings );
        brandSpinner.setAdapter(adapter);
    }


    protected boolean validateBrand(){
        DictModel d = new DictModel();
        int brandItemId = d.getDictItemIdFromName(brandSpinner.getText().toString(), brandFolderName);
        if (brandItemId < 0){
            getCommandListener().showErrorMessage(getString(R.string.error_tacklebox_brand_not_empty));
            return false;
        } else {
            return true;
        }
    }

}

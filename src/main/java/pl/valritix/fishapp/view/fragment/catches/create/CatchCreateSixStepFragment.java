/*
 * Lure, bait photo and fishing kit step that moves between screens by switching fragments through
 * the command listener rather than through the navigation graph. onCreateCatchView fills two lure
 * spinners from dictionary folders and lets init place a PhotoFragment for the bait photo and
 * preset the spinner texts from the catch. It then attaches watchers that write choices into
 * mCatch and builds a kit spinner from the logged-in profile's tacklebox. Submitting always opens
 * the old summary step on the LONG path, keeping the edit-mode flag.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.DictItem;
import pl.valritix.fishapp.entity.FishingKit;
import pl.valritix.fishapp.entity.Tacklebox;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.PhotoFragment;
import pl.valritix.fishapp.view.fragment.catches.create.watcher.LureBrandWatcher;
import pl.valritix.fishapp.view.fragment.catches.create.watcher.LureTypeWatcher;
import pl.valritix.fishapp.view.fragment.catches.create.watcher.TackleBoxWatcher;
import pl.valritix.fishapp.view.fragment.tacklebox.KitCreateNameFragment;

/**
 * Lure, bait photo and fishing kit step of creating and editing catch
 *
 * @see PhotoFragment
 */
@Deprecated
public class CatchCreateSixStepFragment extends CatchCreateAbstractFragment {

    @BindView(R.id.create_catch_lure_type)
    protected MaterialSpinner lureTypeSpinner;
    @BindView(R.id.create_catch_lure_brand)
    protected MaterialSpinner lureBrandSpinner;
    @BindView(R.id.create_catch_kit_type)
    protected MaterialSpinner kitSpinner;
    @BindView(R.id.add_fishing_kit)
    Button addFishingKitButton;
    private PhotoFragment photoFragment;
    /**
     * Dictionary folder keys: categoryFolder feeds the lure type spinner and typeFolder feeds the
     * lure brand spinner.
     */
    private final String typeFolder = "lure-bait-type";
    private final String categoryFolder = "lure-bait-category";

    /**
     * Edit mode and path are stored in the fragment arguments through createNewBundle, so the
     * system can recreate the fragment with them.
     */
    public static CatchCreateSixStepFragment getInstance(boolean editMode, final CatchCreationPathType path) {
        final CatchCreateSixStepFragment fragment = new CatchCreateSixStepFragment();
        final Bundle args = createNewBundle(editMode, path);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the title resource in the constructor, so an instance the system recreates through this
     * constructor gets it as well.
     */
    public CatchCreateSixStepFragment() {
        titleStringId = R.string.create_catch_lure_and_iit;
    }

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_catch_create_six_step, container, false);
        restoreSavedFields(savedInstanceState);
        initViews(view);

        final DictModel dictModel = new DictModel();
        final List<String> lureTypes = dictModel.getStringItemsOfFolder(categoryFolder);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_simple_list_dropdown, lureTypes);
        lureTypeSpinner.setAdapter(adapter);

        final List<String> lureBrands = dictModel.getStringItemsOfFolder(typeFolder);
        final ArrayAdapter<String> lureBrandsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_simple_list_dropdown, lureBrands);
        lureBrandSpinner.setAdapter(lureBrandsAdapter);

        // init runs after inflation because it commits the photo fragment into this view's
        // catch_photo_layout and sets the spinner texts.
        init();

        lureTypeSpinner.setOnItemClickListener(new LureTypeWatcher(null, mCatch));
        lureBrandSpinner.setOnItemClickListener(new LureBrandWatcher(null, mCatch));

        mUnbinder = ButterKnife.bind(this, view);

        // The tacklebox comes from the logged-in profile, so the kit list shows that user's kits.
        final Tacklebox tacklebox = LoginService.getProfile().getTacklebox();

        final ArrayAdapter<String> kitsAdapter = new ArrayAdapter<String>(
                getActivity(), R.layout.item_simple_list_dropdown,
                getFishingKitNames(tacklebox)
        );

        kitSpinner.setAdapter(kitsAdapter);
        // The watcher gets the raw kit list, while the spinner shows it shifted by one placeholder
        // entry. With kits [A, B] the spinner holds [no kit, A, B], so spinner position 2 is B,
        // which is list index 1.
        kitSpinner.setOnItemClickListener(new TackleBoxWatcher(null, mCatch, tacklebox.getFishingKits()));


        initViewsAsCurrentUser();
        return view;
    }

    @NonNull
    private List<String> getFishingKitNames(Tacklebox tacklebox) {
        final List<String> kitNames = new ArrayList<>();
        // Position 0 always holds the no-kit entry; an empty tacklebox gives a one-item list.
        kitNames.add(getString(R.string.no_fishing_kit));
        for (FishingKit kit : tacklebox.getFishingKits()) {
            kitNames.add(kit.getName());
        }
        return kitNames;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void submit() {

        // Goes to the old summary step on the LONG path whatever path this step was opened with,
        // and keeps the current edit mode.
        final CatchCreateSummaryStepOldFragment fragment = CatchCreateSummaryStepOldFragment.getInstance(isEditMode(), CatchCreationPathType.LONG);
        getCommandListener().switchFragment(fragment);

    }

    @Override
    protected void init() {
        photoFragment = PhotoFragment.getInstance(
                mCatch.getBaitPhoto(), 4, new PhotoFragment.PhotoFragmentListener() {
                    @Override
                    public void onChoosedUri(Uri uri) {

                    }
                });

        final FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Tagged with its class name and kept off the back stack, so Back leaves this step instead
        // of removing the photo fragment. Using replace means a repeated init swaps in a new photo
        // fragment rather than stacking two.
        fragmentTransaction.replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();

        final DictItem lureType = DictModel.getDictItem(mCatch.getBaitSavageGear());
        // When getDictItem finds no item, the spinner text is left as it was.
        if(lureType != null)
            lureTypeSpinner.setText(lureType.getLabel());

        final DictItem lureBrand = DictModel.getDictItem(mCatch.getBaitTypeId());
        if(lureBrand != null)
            lureBrandSpinner.setText(lureBrand.getLabel());
    }

    private void initViewsAsCurrentUser() {
        addFishingKitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final KitCreateNameFragment fragment = new KitCreateNameFragment();
                getCommandListener().switchFragment(fragment);
            }
        });

    }

}

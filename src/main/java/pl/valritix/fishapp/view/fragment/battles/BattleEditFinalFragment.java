/*
 * Final step of the battle wizard. It collects the species, methods, visibility and compete-by
 * choices, writes them into the battle held statically by BattleWizardService, and submits it.
 * onCreateView binds the views with ButterKnife, fills the method grid from DictionaryVM, wires
 * the species dialog, both dropdowns and both info dialogs, and registers a share callback.
 * onResume hooks up the toolbar's cancel and publish buttons. Publish runs submit, which validates
 * the choices, copies them into the battle and calls the service. After a successful save the user
 * can share a link to the battle, and whichever way the share dialog ends, the flow continues to
 * BattleEditSuccessFragment.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.DialogInfoAdapter;
import pl.valritix.fishapp.adapter.MethodGridAdapter;
import pl.valritix.fishapp.adapter.SpeciesMultiChoiceWithAllAdapter;
import pl.valritix.fishapp.entity.DictItem;
import pl.valritix.fishapp.entity.Species;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.services.BattleWizardService;
import pl.valritix.fishapp.util.services.OperationResultListener;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.component.MaterialSpinner;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class BattleEditFinalFragment extends AbstractFragment {
    @BindView(R.id.battle_create_species_spinner)
    protected TextView speciesTextViewButton;

    @BindView(R.id.gridView)
    protected GridView gridView;

    @BindView(R.id.battle_create_compete_by_spinner)
    protected MaterialSpinner competeBySpinner;

    @BindView(R.id.battle_create_compete_by_info)
    protected ImageView competeByInfoBtn;

    @BindView(R.id.battle_create_visibility_spinner)
    protected MaterialSpinner visibilitySpinner;

    @BindView(R.id.battle_create_visibility_info)
    protected ImageView visibilityInfoBtn;

    @BindView(R.id.create_catch_facebook_switch)
    protected SwitchCompat facebookSwitch;

    /**
     * Holds the method selections shown in the grid; submit reads getItems() from it as the chosen
     * method ids.
     */
    private MethodGridAdapter methodGridAdapter;

    private List<DictItem> species;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * These are dropdown positions, changed only by the item click listeners. They stay 0, the
     * first array entry, if the user never picks from a dropdown, and submit writes them as the
     * battle's visibility and compete-by values.
     */
    private int selectedCompeteBy = 0;
    private int selectedVisibility = 0;
    ArrayList<String> competeByList;

    public BattleEditFinalFragment() {
        // Sets the title resource and the CREATE_VIEW_FINAL toolbar type, both inherited from
        // AbstractFragment, before any view exists.
        titleStringId = R.string.battle_create_screen_title;
        toolbarType = ToolbarType.CREATE_VIEW_FINAL;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_battle_edit_final, container, false);

        // The Unbinder is kept in the inherited mUnbinder; calling its unbind() nulls all seven
        // bound view fields.
        mUnbinder = ButterKnife.bind(this, root);

        DictionaryVM dictionaryVM = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);

        // The method list comes from the DictionaryVM scoped to MainActivity's single instance.
        methodGridAdapter = new MethodGridAdapter(getContext(), R.layout.item_create_catch_method, dictionaryVM.getMethods(), -1);
        gridView.setAdapter(methodGridAdapter);

        speciesTextViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Species are fetched on every click, so the dialog reflects the dictionary as it
                // is at that moment.
                List<Species> species = dictionaryVM.getSpecies(null);

                List<Species> allSpecies = new ArrayList<>();
                // An extra entry with id -1, labelled with the all_species string, is placed first
                // and the real species follow in dictionary order. Five species therefore give six
                // rows.
                allSpecies.add(Species.builder()
                        .id(-1)
                        .name(getString(R.string.all_species))
                        .sortOrder(-1)
                        .defaultMethod(-1)
                        .build());
                allSpecies.addAll(species);


                // Passes the battle's current species list along with the rows; the checked ids
                // read back on OK replace that list.
                SpeciesMultiChoiceWithAllAdapter syncOptionAdapter = new SpeciesMultiChoiceWithAllAdapter(allSpecies, BattleWizardService.getBattle().getSpeciesList());
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.battle_create_modal_select_species)
                        .adapter(syncOptionAdapter, null)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                List<Integer> selected = syncOptionAdapter.getCheckedItems();
                                // The new list replaces the old one rather than merging with it.
                                // Only the positive button writes, so closing the dialog any other
                                // way leaves the battle's species unchanged.
                                BattleWizardService.getBattle().setSpeciesList(selected);

                                dialog.dismiss();
                            }
                        })
                        .positiveText(R.string.ok)
                        .show();
            }
        });


        // A dropdown position equals the index in battle_visibility_items, the same array
        // BattleCreateVisibilityFragment uses for its ids, so both screens store the same numbers.
        String[] visibility = getResources().getStringArray(R.array.battle_visibility_items);
        ArrayList<String> visibilityList = new ArrayList<>(Arrays.asList(visibility));

        ArrayAdapter<String> visibilitySpinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_list_dropdown, visibilityList);
        visibilitySpinner.setAdapter(visibilitySpinnerArrayAdapter);
        visibilitySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedVisibility = position;
            }
        });


        // Positions index into compete_by_items; picking the second entry stores 1.
        String[] competeBy = getResources().getStringArray(R.array.compete_by_items);
        competeByList = new ArrayList<>(Arrays.asList(competeBy));

        ArrayAdapter<String> sharingSpinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_list_dropdown, competeByList);
        competeBySpinner.setAdapter(sharingSpinnerArrayAdapter);
        competeBySpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCompeteBy = position;
            }
        });

        // Both dropdowns open as wide as the display in pixels, measured once when the view is
        // created.
        int spinnerWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        visibilitySpinner.setDropDownWidth(spinnerWidth);
        competeBySpinner.setDropDownWidth(spinnerWidth);

        competeByInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh adapter that holds one title and content pair.
                DialogInfoAdapter adapter = new DialogInfoAdapter();

                adapter.addItems(getString(R.string.create_battle_compete_by_info),
                        getString(R.string.create_battle_compete_by_info_content));
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.battle_compete_by_info_title)
                        .adapter(adapter, null)
                        .positiveText(R.string.ok)
                        .show();
            }
        });

        visibilityInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two pairs, public first and then private, describe the visibility options in the
                // order they are added.
                DialogInfoAdapter adapter = new DialogInfoAdapter();

                adapter.addItems(getString(R.string.Visibility_info_title_public),
                        getString(R.string.Visibility_info_content_public));
                adapter.addItems(getString(R.string.Visibility_info_title_private),
                        getString(R.string.Visibility_info_content_private));
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.battle_visibility_info_title)
                        .adapter(adapter, null)
                        .positiveText(R.string.ok)
                        .show();
            }
        });

        // The share callback below only fires if this CallbackManager is given the activity
        // results, which onActivityResult does.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        // All three outcomes call nextStep, so a cancelled or failed share still ends on the
        // success screen; by then the battle has already been submitted.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                nextStep();
            }

            @Override
            public void onCancel() {
                nextStep();
            }

            @Override
            public void onError(FacebookException error) {
                nextStep();
            }
        });



        return root;
    }

    /**
     * Species are checked first, then methods. The first failure shows its message and returns
     * before anything is written to the battle.
     */
    protected void submit() {
        List<Integer> species = BattleWizardService.getBattle().getSpeciesList();
        // A null list and an empty list are both rejected.
        if (species == null || species.size() == 0) {
            showErrorMessage(getString(R.string.error_battle_create_no_species));
            return;
        }
        List<Integer> methods = methodGridAdapter.getItems();
        if (methods.size() == 0) {
            showErrorMessage(getString(R.string.error_battle_create_select_method));
            return;
        }

        // Dropdown positions and grid selections are copied into the battle only after both checks
        // pass, just before the service call.
        BattleWizardService.getBattle().setVisibility(selectedVisibility);
        BattleWizardService.getBattle().setCompeteBy(selectedCompeteBy);
        BattleWizardService.getBattle().setMethods(methods);


        // A new service is created for each submit, using this fragment. On error its message is
        // shown and the user stays on this screen and can publish again.
        new BattleWizardService(this).submit(new OperationResultListener() {
            @Override
            public void onSuccess() {
                // The uuid is read from the battle at success time and becomes part of the shared
                // link.
                onSuccessSaveCatch(BattleWizardService.getBattle().getUuid());
            }

            @Override
            public void onError(String message) {
                showInfoMessage(message);
            }
        });

    }

    private void onSuccessSaveCatch(String uuid) {
        // With the switch on, a link built from the battle's uuid is offered through the share
        // dialog, and the share callback moves the flow on. With the switch off, the flow moves on
        // at once.
        if (facebookSwitch.isChecked()) {
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                String url = "https://battles.example/battle/" + uuid;

                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(url))
                        .build();
                shareDialog.show(linkContent);
            }
        } else {
            nextStep();
        }
    }

    @Override
    public void onResume() {
        // The toolbar listeners are set on every resume, so this screen's handlers are in place
        // whenever it is visible.
        super.onResume();

        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ask the user to confirm discarding the battle
                getCommandListener().showQuestionDialog(R.string.dialog_discard_battle_title,
                        R.string.discard_battle_confirmation, R.string.dialog_button_discard,
                        R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Confirming leaves for BattlesMasterFragment and asks for cleanup
                                // before the switch.
                                getCommandListener().switchFragmentWithCleanup(new BattlesMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                            }
                        });
            }
        });

        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }


    /**
     * The single exit to BattleEditSuccessFragment, used by the no-share path and by every share
     * callback.
     */
    private void nextStep() {
        getCommandListener().switchFragmentWithCleanup(new BattleEditSuccessFragment(), Command.CleanupType.BEFORE_SWITCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results to the CallbackManager; without this the share dialog's success, cancel
        // and error callbacks would not run and the flow would not continue.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}

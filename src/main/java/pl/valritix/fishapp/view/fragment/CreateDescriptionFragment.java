/*
 * Shared screen for typing a description. It inflates a data-bound layout with a new
 * DescriptionViewModel and fills it from four hooks that subclasses implement: initial text, hint,
 * title and button handler.
 */
package pl.valritix.fishapp.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.FragmentCatchCreateDescriptionStepBinding;
import pl.valritix.fishapp.view.fragment.catches.create.models.DescriptionViewModel;

/**
 * Base fragment for entering a description.
 */
public abstract class CreateDescriptionFragment extends AbstractFragment {

    private DescriptionViewModel descriptionViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCatchCreateDescriptionStepBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_catch_create_description_step, container, false);
        // A new model is made on each view creation, so text typed into an earlier view is not
        // kept; the initial text comes from getDescriptionFromVM each time.
        descriptionViewModel = new DescriptionViewModel();
        binding.setDescriptionViewModel(descriptionViewModel);
        descriptionViewModel.setDescription(getDescriptionFromVM());
        descriptionViewModel.setOnExitClick(this::onButtonClick);
        descriptionViewModel.setTitle(getTitle());
        descriptionViewModel.setHint(getHint());
        return binding.getRoot();
    }

    protected abstract String getDescriptionFromVM();

    protected abstract String getHint();

    protected abstract String getTitle();

    protected abstract void onButtonClick(final View view);

    protected String getDescriptionText() {
        // Valid only after onCreateView has created the model; returns the text currently held in
        // the bound model.
        return descriptionViewModel.getDescription();
    }
}

/*
 * Lets the user pick the fishing method that filters the ranking, with a leading "all" entry.
 * onCreate wires the controls, loads the saved RankingDrawerFilter on first creation and calls
 * init to show it. The spinner listener edits currentFilter. Apply and reset persist the filter
 * through SharedPreferencesManager and notify each registered FilterChangedListener, and apply
 * also closes the dialog.
 */
package pl.valritix.fishapp.view.component;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.db.entity.Method;
import pl.valritix.fishapp.entity.RankingDrawerFilter;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.SharedPreferencesManager;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.DictionaryVM;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

public class RankingFilterDialog extends Dialog {

    private ImageView  closeBtn;
    private Button applyBtn;
    private Button resetBtn;
    /**
     * Limits the preference load to the first onCreate, so when reset runs onCreate again the new
     * empty filter is kept.
     */
    private boolean firstEntry = true;
    private MaterialSpinner methodSpinner;
    /**
     * Working copy that the spinner edits; it is written to preferences only by saveFilters, so
     * closing through the close button does not persist it.
     */
    RankingDrawerFilter currentFilter;
    private List<FilterChangedListener> listeners = new ArrayList<>();
    private AbstractFragment fragment;

    public RankingFilterDialog(@NonNull Context context) {
        super(context);
    }

    public RankingFilterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public RankingFilterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RankingFilterDialog(Context context, int themeResId, AbstractFragment fragment) {
        this(context, themeResId);
        this.fragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ranking_drawer_filters);

        closeBtn = findViewById(R.id.filter_catch_close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingFilterDialog.this.dismiss();
            }
        });

        new DictModel();
        DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
        methodSpinner = findViewById(R.id.filter_catch_method_spinner);
        List<String> methodNames = vm.getMethodNames();
        methodNames = putAllOnBeginingList(methodNames);
        ArrayAdapter methodAdapter = new ArrayAdapter<>(getContext(), R.layout.item_simple_list_dropdown, methodNames);
        methodSpinner.setAdapter(methodAdapter);
        // The listener reads the spinner text and not the clicked position, so the prepended "all"
        // entry does not shift the lookup.
        methodSpinner.setOnItemClickListener(new SpinnerListener(methodSpinner));


        applyBtn = findViewById(R.id.filter_catch_apply_btn);
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });

        resetBtn = findViewById(R.id.filter_catch_reset_btn);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: a new empty filter comes first, then onCreate re-inflates and
                // rebinds the views without reloading preferences, then init shows the filter, and
                // saveFilters persists it and notifies listeners without closing.
                currentFilter = new RankingDrawerFilter();
                onCreate(new Bundle());
                init();
                saveFilters();
            }
        });

        if(firstEntry){
            currentFilter = SharedPreferencesManager.getCurrentRankingFilter(getContext());
            firstEntry = false;
            init();
        }
    }

    /**
     * Returns a new list with the "all" label at index 0, followed by the given method names; the
     * input list is only read.
     */
    private List<String> putAllOnBeginingList(List<String> list){
        List<String> newList = new ArrayList<>();
        newList.add(getAllName());
        newList.addAll(list);
        return newList;
    }

    private String getAllName(){
        return getContext().getString(R.string.all_elements);
    }


    /**
     * Shows the method name for the stored id; a null id, or an id the view model does not know,
     * shows the "all" label.
     */
    private void init() {
        // select method
        String name = null;
        if(currentFilter.getMethodId() != null){
            DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
            Method method = vm.getMethod(currentFilter.getMethodId());
            if(method != null){
                name = method.getName();
            }
        }
        if(name != null){
            methodSpinner.setText(name);
        }else{
            methodSpinner.setText(getAllName());
        }
    }

    private void apply() {
        saveFilters();
        dismiss();
    }

    /**
     * Writes preferences before notifying, so listeners that read them see the new filter;
     * listeners run in the order they were added.
     */
    private void saveFilters() {
        SharedPreferencesManager.setCurrentRankingFilter(getContext(), currentFilter);
        for(FilterChangedListener listener : listeners){
            listener.onFilterChanged();
        }
    }


    private class SpinnerListener implements AdapterView.OnItemClickListener {

        private final MaterialSpinner spinner;

        private SpinnerListener(MaterialSpinner spinner) {
            this.spinner = spinner;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (spinner == methodSpinner) {
                String spinnerMethodItem = spinner.getText().toString();
                // Choosing "all" replaces the whole filter with a new RankingDrawerFilter rather
                // than clearing only the method id; any other text is mapped to an id by the view
                // model.
                if (getAllName().equals(spinnerMethodItem)) {
                    currentFilter = new RankingDrawerFilter();
                    return;
                }
                DictionaryVM vm = ViewModelProviders.of(MainActivity.getInstance()).get(DictionaryVM.class);
                int methodId = vm.getMethodId(spinnerMethodItem);
                currentFilter.setMethodId(methodId);
            }
        }
    }

    /**
     * Each added listener is called on every apply and every reset.
     */
    public void addFilterListener(FilterChangedListener listener){
        listeners.add(listener);
    }

    public interface FilterChangedListener{
        void onFilterChanged();
    }

    /**
     * Empty override: the dialog adds nothing to the given shortcut list or menu.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }
}

/*
 * Small dialog-sized list that lets the user choose one of three visibility options and returns
 * its code to the caller. populateCountryList fills visibilityList, and the adapter and the click
 * listener both read that same list, so a clicked position is also the index of its element. A
 * click puts the element's code in the RESULT_VISIBILITY extra, sets RESULT_OK and finishes.
 * Leaving without a click returns no such result.
 */
package pl.valritix.fishapp.view.activity;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.VisibilityModeSelectionListAdapter;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.util.services.LoginService;

public class VisibilityModeSecletionActivity extends ListActivity {
    public static String RESULT_VISIBILITY = "visibility";
    private List<VisibilityElement> visibilityList;
    private Profile profile;

    /**
     * Pairs the text shown for a row with the integer code returned to the caller.
     */
    public class VisibilityElement {
        private final String name;
        private final int code;

        public VisibilityElement(final String name, final int code) {
            this.name = name;
            this.code = code;
        }

        public String getName() {
            return this.name;
        }

        public int getCode() {
            return this.code;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setContentView(R.layout.activity_visibility);
        // Must run before the adapter is built, because it creates the list the adapter wraps.
        populateCountryList();
        final VisibilityModeSelectionListAdapter adapter = new VisibilityModeSelectionListAdapter(this, visibilityList);
        setListAdapter(adapter);
        final AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                final VisibilityElement element = visibilityList.get(position);
                final Intent intent = new Intent();
                intent.putExtra(RESULT_VISIBILITY, element.getCode());
                VisibilityModeSecletionActivity.this.setResult(Activity.RESULT_OK,intent);
                finish();
            }
        };
        getListView().setOnItemClickListener(clickListener);
        // Removes the divider, and a zero height drops the space reserved for it.
        getListView().setDivider(null);
        getListView().setDividerHeight(0);

        // Fixes the window at 280 dp wide, which is 560 px at a density of 2.0, and lets its
        // height wrap the three rows.
        getWindow().setLayout(dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dpToPx(final int dp){
        // The cast truncates, so a fractional result such as 280 dp at density 1.33 (372.4 px)
        // becomes 372.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void populateCountryList() {
        this.visibilityList = new ArrayList<>();
        this.profile = LoginService.getProfile();
        // Codes follow list order: public 0, only friends 1, only me 2. Reordering these lines
        // changes which code each row returns.
        this.visibilityList.add(new VisibilityElement(getString(R.string.pubilc), 0));
        this.visibilityList.add(new VisibilityElement(getString(R.string.only_friends), 1));
        this.visibilityList.add(new VisibilityElement(getString(R.string.only_me), 2));

    }
}

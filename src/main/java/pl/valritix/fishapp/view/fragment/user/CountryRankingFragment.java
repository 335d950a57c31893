/*
 * Ranking tab filtered by country, chosen from a spinner listing every sorted country code with
 * its name and flag. The chosen code is kept in currentCode, which survives view rebuilds. Each
 * fetchData call sends that code upper-cased, with the page, page size and filter method, to the
 * country ranking endpoint. Choosing a spinner item updates currentCode and fetches again, and the
 * dropdown arrow image opens the spinner.
 */
package pl.valritix.fishapp.view.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.sync.api.fishapp.FishappRestApi;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.LocaleUtil;
import pl.valritix.fishapp.util.services.LoginService;

public class CountryRankingFragment extends AbstractRankingFragment {

    private static final String TAG = "skill-CountryRanki";

    @BindView(R.id.user_ranking_country_spinner)
    protected Spinner countrySpinner;
    @BindView(R.id.dropdown)
    protected ImageView imageView;
    /**
     * Country code of the current selection; null until the first view is created.
     */
    private String currentCode;

    private List<String> countries;
    private List<String> countriesCodes;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_country_ranking, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initAdapters();
        // Spinner positions map one-to-one onto this list, so onItemSelected and getView both
        // index into it.
        countriesCodes = LocaleUtil.getSortedCountryCodes();

        int selectedPosition = 0;
        // Picks the initial country only the first time: the profile country, otherwise the device
        // locale. A recreated view selects the kept country; an unknown code falls back to
        // position 0.
        if (currentCode == null) {
            if(LoginService.getProfile() != null && LoginService.getProfile().getCountry() != null){
                currentCode = LoginService.getProfile().getCountry();
            }else{
                currentCode = Locale.getDefault().getCountry();
            }
        }
        int position = countriesCodes.indexOf(currentCode);
        if (position >= 0) selectedPosition = position;

        // Registering the listener before setSelection lets the initial selection also reach
        // onItemSelected, which updates currentCode and fetches.
        countrySpinner.setAdapter(new CountryAdapter());
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                currentCode = countriesCodes.get(i);
                fetchData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        countrySpinner.setSelection(selectedPosition);
        // Tapping the arrow image is passed on to the spinner, so both open the same dropdown.
        imageView.setOnClickListener(View -> countrySpinner.performClick());
        return view;
    }

    @Override
    public void fetchData() {
        FishappRestApi restService = RestClient.getClient();
        Integer methodId  = getMethodIdFromFilter();
        // On the first attach fetchData runs before onCreateView has chosen a country, so
        // currentCode is null and null is sent as the country.
        restService.getCountryRanking(currentPage, RANKING_PAGINATION,
                currentCode != null ? currentCode.toUpperCase() : null,
                methodId).enqueue(getRankingCallback);
    }


    /**
     * Country spinner adapter
     */
    class CountryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return countriesCodes.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Builds each row from its code: Locale("", code) gives the localized country name, and
         * the lower-cased code names the raw resource used as the flag, so "PL" looks up raw
         * resource "pl".
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            String code = countriesCodes.get(i);
            Locale locale = new Locale("", code);
            View root = getLayoutInflater().inflate(R.layout.item_country_spinner, viewGroup, false);
            TextView textView = (TextView) root.findViewById(R.id.textView);
            textView.setText(locale.getDisplayCountry());
            ImageView flagImage = (ImageView) root.findViewById(R.id.flagImage);
            int drawableResourceId = flagImage.getResources().getIdentifier(code.toLowerCase(), "raw", flagImage.getContext().getPackageName());
            flagImage.setImageResource(drawableResourceId);
            return root;
        }
    }

}

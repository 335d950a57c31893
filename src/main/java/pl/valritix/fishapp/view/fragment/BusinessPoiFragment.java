/*
 * Shows one business point's details. The entity comes from the factory's field or, failing that,
 * from the serialized arguments, and onCreateView copies each non-empty value into its bound view.
 * Missing coordinates, phone or website hide the matching button or row; present ones wire buttons
 * that open a map, the dialer or a browser through intents. The credit-card value switches between
 * a cash-only label and a payment logo, and the constructor sets the title and back-style toolbar
 * that AbstractFragment applies on resume.
 */
package pl.valritix.fishapp.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.BusinessPoi;
import pl.valritix.fishapp.enums.ToolbarType;

public class BusinessPoiFragment extends AbstractFragment {

    @BindView(R.id.business_name_title)
    TextView nameTitleText;
    @BindView(R.id.business_openingHours_value)
    TextView hoursValueText;
    @BindView(R.id.business_oHSaturday_value)
    TextView hoursSatValueText;
    @BindView(R.id.business_oHSunday_value)
    TextView hoursSunValueText;
    @BindView(R.id.business_city_value)
    TextView cityValueText;
    @BindView(R.id.business_street_value)
    TextView streetValueText;
    @BindView(R.id.business_short_name_value)
    TextView shortNameValueText;
    @BindView(R.id.business_contact_phone_value)
    TextView phoneValueText;
    @BindView(R.id.business_contact_www_value)
    TextView webValueText;
    @BindView(R.id.business_phone_button)
    Button phoneButton;
    @BindView(R.id.business_map_button)
    Button mapButton;
    @BindView(R.id.business_www_button)
    Button wwwButton;
    @BindView(R.id.business_phone_layout)
    View phoneLayout;
    @BindView(R.id.business_only_cash_value)

    TextView onlyCashValue;
    @BindView(R.id.business_payment_logo)
    ImageView paymentLogo;
    /**
     * Set directly by getInstance or restored from the arguments in onCreateView; if it is still
     * null, the layout stays as inflated.
     */
    private BusinessPoi businessPoi;
    private static final String ARG_BUSINESS_POI = "business_poi";

    /**
     * The entity is kept in a plain field and also in arguments, so it survives recreation of the
     * instance.
     */
    public static BusinessPoiFragment getInstance(BusinessPoi businessPoi) {
        BusinessPoiFragment businessPoiFragment = new BusinessPoiFragment();
        businessPoiFragment.businessPoi = businessPoi;
        businessPoiFragment.setArguments(createNewBundle(businessPoi));
        return businessPoiFragment;
    }

    /**
     * Arguments for the navigation graph's businessPoiFragment destination.
     */
    public static Bundle createNewBundle(BusinessPoi businessPoi) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_BUSINESS_POI, businessPoi);
        return args;
    }

    /**
     * Constructors also run on recreation, so the title and toolbar type are set here rather than
     * in getInstance.
     */
    public BusinessPoiFragment() {
        super();
        titleStringId = R.string.menu_shop;
        toolbarType = ToolbarType.SIMPLE_BACK;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_poi, container, false);
        // Stored in mUnbinder so that AbstractFragment.onDestroyView releases the view references.
        mUnbinder = ButterKnife.bind(this, view);
        // Uses the field first and deserializes the arguments only when the field is empty, such
        // as after the instance is rebuilt from saved state.
        if (businessPoi == null && getArguments() != null) {
            businessPoi = (BusinessPoi) getArguments().getSerializable(ARG_BUSINESS_POI);
        }


        if (businessPoi != null) {
            // Each value is applied only when non-empty, so empty ones keep whatever text the
            // layout defines.
            if (!TextUtils.isEmpty(businessPoi.getName())) {
                nameTitleText.setText(businessPoi.getName());
            }

            if (!TextUtils.isEmpty(businessPoi.getOpeningHours())) {
                hoursValueText.setText(businessPoi.getOpeningHours());
            }
            if (!TextUtils.isEmpty(businessPoi.getOpeningHoursSaturday())) {
                hoursSatValueText.setText(businessPoi.getOpeningHoursSaturday());
            }
            if (!TextUtils.isEmpty(businessPoi.getOpeningHoursSunday())) {
                hoursSunValueText.setText(businessPoi.getOpeningHoursSunday());
            }
            if (!TextUtils.isEmpty(businessPoi.getCity())) {
                // The zip code is appended after a comma, so city "Town" and zip "12-345" give
                // "Town, 12-345". Only the city is checked for emptiness.
                String cityLine = businessPoi.getCity() + ", " + businessPoi.getZipCode();
                cityValueText.setText(cityLine);
            }
            if (!TextUtils.isEmpty(businessPoi.getStreet())) {
                streetValueText.setText(businessPoi.getStreet());
            }
            if (!TextUtils.isEmpty(businessPoi.getName())) {
                // The name appears twice: in the title and in this row.
                shortNameValueText.setText(businessPoi.getName());
            }
            // The geo URI needs both coordinates, so a null in either hides the map button.
            if (businessPoi.getLat() == null || businessPoi.getLng() == null) {
                mapButton.setVisibility(View.GONE);
            } else {
                mapButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Builds a geo URI at the coordinates with the encoded name as the query.
                        // For example, lat 54.1 and lng 18.2 give geo:54.1,18.2?q= followed by the
                        // name.
                        Uri gmmIntentUri = Uri.parse("geo:" + businessPoi.getLat() + "," + businessPoi.getLng() + "?q=" + Uri.encode(businessPoi.getName()));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Limits the intent to the Google Maps app; if no activity matches,
                        // startActivity throws ActivityNotFoundException.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                });
            }
            if (!TextUtils.isEmpty(businessPoi.getPhone())) {
                phoneValueText.setText(businessPoi.getPhone());

                phoneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the number back from the view and strips the dashes, so
                        // "123-456-789" dials tel:123456789. ACTION_DIAL only opens the dialer and
                        // does not place the call.
                        String phoneStr = phoneValueText.getText().toString();
                        phoneStr = phoneStr.replaceAll("-", "");
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phoneStr));
                        startActivity(intent);

                    }
                });
            } else {
                // Hides the whole phone row, label and button together.
                phoneLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(businessPoi.getWebsite())) {
                webValueText.setText(businessPoi.getWebsite());
                // Makes the shown address tappable by itself, in addition to the button.
                Linkify.addLinks(webValueText, Linkify.WEB_URLS);
                wwwButton.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     Uri uri = Uri.parse("http://" + businessPoi.getWebsite());
                                                     Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                     startActivity(intent);
                                                 }
                                             }
                );
            } else {
                webValueText.setVisibility(View.GONE);
                wwwButton.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(businessPoi.getAcceptCreditCards())) {

                // Any value containing "true" shows the logo, and any other non-empty value shows
                // the cash-only label. When the value is empty, neither view is changed.
                if (businessPoi.getAcceptCreditCards().contains("true")) {
                    onlyCashValue.setVisibility(View.GONE);
                    paymentLogo.setVisibility(View.VISIBLE);
                } else {
                    onlyCashValue.setVisibility(View.VISIBLE);
                    paymentLogo.setVisibility(View.GONE);
                }

            }

        }

        return view;
    }

}

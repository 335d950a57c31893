/*
 * Captures the device locale once and builds a fixed list of European country codes sorted by
 * their display names.
 */
package pl.valritix.fishapp.util;

import android.annotation.TargetApi;
import android.os.Build;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import pl.valritix.fishapp.MyApp;

public class LocaleUtil {

    /**
     * Set only by the static block below when the class loads. It is not refreshed later, so a
     * locale change while the process runs is not reflected.
     */
    private static Locale currentLocale;

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getCurrentLocale() {

        return currentLocale;
    }

    static {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // From API N onward, the first entry of the configuration's locale list is used. Older
            // versions read the single deprecated locale field.
            currentLocale = MyApp.getContext().getResources().getConfiguration().getLocales().get(0);
        }else{
            currentLocale = MyApp.getContext().getResources().getConfiguration().locale;
        }
    }

    /**
     * Returns a new mutable list of ISO 3166 country codes on each call, sorted alphabetically by
     * their country names.
     */
    public static List<String> getSortedCountryCodes() {
        List<String> list = new ArrayList<>();
        list.add("PL");
        list.add(Locale.GERMANY.getCountry());
        list.add("CZ");       // Czech Republic
        list.add("HU");

        list.add("SK");       // Slovakia
        list.add("NO");       // Norway
        list.add("SE");       // Sweden
        list.add("LT");       // Lithuania
        list.add("LV");       // Latvia
        list.add("FI");       // Finland
        list.add("EE");       // Estonia
        list.add("DK");       // Denmark

        list.add("NL");       // Netherlands
        list.add("BE");       // Belgium
        list.add("AT");       // Austria
        list.add("CH");       // Switzerland
        list.add("SI");       // Slovenia
        list.add("HR");       // Croatia
        list.add("RS");       // Serbia
        list.add("BA");       // Bosnia
        list.add("RO");       // Romania
        list.add("BG");       // Bulgaria

        Collections.sort(list, new Comparator<String>()
        {
            // Collator compares names by the default locale's rules, so accented names sort as a
            // reader of that language expects.
            private Collator collator = Collator.getInstance(Locale.getDefault());

            @Override
            public int compare(String s1, String s2) {

                // A Locale with an empty language and only a country is built solely so
                // getDisplayCountry can give the country's name in the default locale.
                Locale locale1 = new Locale("", s1);
                Locale locale2 = new Locale("", s2);
                return collator.compare(locale1.getDisplayCountry(), locale2.getDisplayCountry());
            }
        });
        return list;
    }

}

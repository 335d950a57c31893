/*
 * Text watcher for the weight field that writes each edit into the Catch in kilograms. When the
 * locale's country is in the set below, typed dots are rewritten to commas in the field. The text
 * is parsed with commas read as dots, and empty text stores 0.0. The value is converted from
 * pounds when the settings call for it, and every edit then notifies the listener.
 */
package pl.valritix.fishapp.view.fragment.catches.create.watcher;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.util.services.LoginService;

@Deprecated
public class WeightWatcher extends AbstractWatcher implements TextWatcher {

    /**
     * Country codes compared exactly against Locale.getCountry(); only these switch on
     * dot-to-comma rewriting.
     */
    private final Set<String> countries = new HashSet<>(Arrays.asList("PL", "CZ", "DE", "SK", "HU"));
    private final boolean replaceToComma;

    public WeightWatcher(WatcherListener watcherListener, Catch mCatch, Locale locale) {
        super(watcherListener, mCatch);
        replaceToComma =  locale.getCountry() != null && countries.contains(locale.getCountry());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // not currently needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // not currently needed
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String replacedText = replaceToComma(text);
        // The rewrite fires this watcher again. The second pass sees no dot, makes no change and
        // stores the same value.
        if (replaceToComma && !text.equals(replacedText)) {
            s.clear();
            s.append(replacedText);
        }

        // This checks the pre-rewrite text. Parsing maps commas to dots, so "2,5" and "2.5" both
        // store 2.5 before any unit conversion.
        if (TextUtils.isEmpty(text)) {
            mCatch.setWeight(0.0);
        } else {
            double weight = NumberUtil.parseToDouble(text.replace(',', '.'));

            // weight unit 46: input is in pounds
            if (LoginService.getSettings().getWeightUnit() == 46) {
                mCatch.setWeight(UnitUtil.getKgFromlbs(weight));
            } else {
                mCatch.setWeight(weight);
            }
        }
        // The listener is notified on every edit, including one that empties the field.
        invokeChangeListener();
    }

    private String replaceToComma(String text) {
        if (replaceToComma) {
            return text.replace('.', ',');
        } else {
            return text;
        }
    }
}

/*
 * Text watcher for the length field that writes each edit into the Catch in centimetres. When the
 * locale's country is in the set below, typed dots are rewritten to commas in the field. The text
 * is parsed with commas read as dots, and empty text stores 0.0. The value is converted from
 * inches when the settings call for it, and every edit then notifies the listener.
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
public class LengthWatcher extends AbstractWatcher implements TextWatcher {

    /**
     * Country codes compared exactly against Locale.getCountry(); only these switch on
     * dot-to-comma rewriting.
     */
    private final Set<String> countries = new HashSet<>(Arrays.asList("PL", "CZ", "DE", "SK", "HU"));
    private final boolean replaceToComma;

    public LengthWatcher(WatcherListener watcherListener, Catch mCatch, Locale locale) {
        super(watcherListener, mCatch);
        replaceToComma = locale.getCountry() != null && countries.contains(locale.getCountry());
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

        // This still checks the text from before the rewrite. Since parsing turns commas back into
        // dots, "12.5" and "12,5" both store 12.5.
        if (TextUtils.isEmpty(text)) {
            mCatch.setLength(0.0);
        } else {
            Double length = NumberUtil.parseToDouble(text.replace(',', '.'));

            // measure unit 48: input is in inches
            if (LoginService.getSettings().getMeasureUnit() == 48) {
                mCatch.setLength(Double.valueOf(UnitUtil.getCmFromInch(length)));
            } else {
                mCatch.setLength(length);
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

/*
 * Holds the size step of catch creation as text in the user's units and converts it to and from
 * centimetres and kilograms. The constructor flags fix three choices: a decimal comma instead of a
 * dot, centimetres or inches, and kilograms or pounds. setInitialWeight and setInitialLength turn
 * stored metric values into display text, and getWeightInKg and getLengthInCm parse that text
 * back. afterTextChanged is an editor hook that rewrites dots to commas in place while comma mode
 * is on.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import java.text.DecimalFormat;

import pl.valritix.fishapp.util.NumberUtil;
import pl.valritix.fishapp.util.UnitUtil;

public class SizeStepModel {

    private final boolean replaceToComma;
    private final boolean cm;
    private final boolean kg;
    private String weight;
    private String length;
    private String weightUnit;
    private String lengthUnit;
    private String fishSpecies;
    /**
     * Prints at most two fraction digits and no trailing zeros, so 2.5 gives "2.5" and 3.0 gives
     * "3". Its decimal separator follows the default locale, so callers first force a dot.
     */
    private final DecimalFormat format = new DecimalFormat("0.##");
    private View.OnClickListener onSetClick;

    public SizeStepModel(boolean replaceToComma, boolean cm, boolean kg) {
        this.replaceToComma = replaceToComma;
        this.cm = cm;
        this.kg = kg;
        this.fishSpecies = "";
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text == null ) {
            return;
        }
        if (replaceToComma) {
            String replacedText = replaceToComma(text);
            // Changing the Editable fires its text watchers again, so it is rewritten only when a
            // dot was actually replaced. The second pass finds no dot and stops.
            if (!text.equals(replacedText)) {
                editable.clear();
                editable.append(replacedText);
            }
        }
    }

    private String replaceToComma(String text) {
        if (replaceToComma) {
            return text.replace('.', ',');
        }
        return text;
    }

    /**
     * In kilogram mode the value is rounded to two decimals; otherwise it is converted to pounds.
     * Either way it is formatted with a dot, which comma mode then turns into a comma, so 2.5
     * shows as "2,5".
     */
    public void setInitialWeight(double weight) {
        if (kg) {
            weight = NumberUtil.round(weight, 2);
        } else {
            weight = UnitUtil.getIbsFromKg(weight);
        }
        // Normalizing to a dot before replaceToComma makes the text depend only on the comma flag,
        // not on the device locale.
        this.weight = replaceToComma(format.format(weight).replace(",", "."));
    }

    /**
     * This works like setInitialWeight, using centimetres or a conversion to inches.
     */
    public void setInitialLength(double length) {
        if (cm) {
            length = NumberUtil.round(length, 2);
        } else {
            length = UnitUtil.getInchFromCm(length);
        }
        this.length = replaceToComma(format.format(length).replace(",", "."));
    }

    /**
     * Empty or null text gives 0.0. Commas become dots before parsing, so "12,5" and "12.5" both
     * read as 12.5. In inch mode the parsed value is converted to centimetres.
     */
    public double getLengthInCm() {
        if (TextUtils.isEmpty(length)) {
            return 0.0;
        }
        Double l = NumberUtil.parseToDouble(length.replace(',', '.'));

        return cm ? l : UnitUtil.getCmFromInch(l);
    }

    /**
     * This mirrors getLengthInCm: empty text gives 0.0, both separators are accepted, and in pound
     * mode the value is converted to kilograms.
     */
    public double getWeightInKg() {
        if (TextUtils.isEmpty(weight)) {
            return 0.0;
        }
        Double w = NumberUtil.parseToDouble(weight.replace(',', '.'));

        return kg ? w : UnitUtil.getKgFromlbs(w);

    }

    public String getFishSpecies() {
        return fishSpecies;
    }

    public void setFishSpecies(String fishSpecies) {
        this.fishSpecies = fishSpecies;
    }

    public void setOnSetClick(View.OnClickListener onSetClick) {
        this.onSetClick = onSetClick;
    }

    /**
     * Forwards the click to the listener from setOnSetClick, or does nothing if none is set.
     */
    public void onSetClick(View v) {
        if (onSetClick != null) {
            onSetClick.onClick(v);
        }
    }
}

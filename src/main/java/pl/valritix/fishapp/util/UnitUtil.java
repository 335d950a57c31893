/*
 * Converts stored metric values (kg and cm) into the user's chosen units and formats them with a
 * unit label for display. The unit choice comes from the settings returned by LoginService and is
 * compared against numeric dictionary ids. Labels are looked up through DictModel, with "kg" or
 * "cm" as fallbacks. A number is produced only when LoginService has a profile; otherwise the
 * number part is an empty string.
 */
package pl.valritix.fishapp.util;

import java.text.DecimalFormat;

import pl.valritix.fishapp.entity.Settings;
import pl.valritix.fishapp.model.DictModel;
import pl.valritix.fishapp.util.services.LoginService;

public class UnitUtil {

    static double lbsToKg = 0.45359237;
    static double kgTolbs = 2.20462262;
    static double cmToInch = 0.393700787;
    static double inchToCm = 2.54;

    public static String getCurrentWeightLabel() {
        // Unlike the length label, this does not check for a profile first; a null or empty
        // dictionary label falls back to "kg".
        String dictLabel = DictModel.getDictItemLabel(LoginService.getSettings().getWeightUnit());
        if (dictLabel != null && !dictLabel.isEmpty()) {
            return dictLabel;
        } else {
            return "kg";
        }
    }

    public static String getCurrentLengthLabel() {
        // Stays "cm" when there is no profile or when the dictionary gives no label.
        String dictLabel = "cm";
        if (LoginService.getProfile() != null) {
            dictLabel = DictModel.getDictItemLabel(LoginService.getSettings().getMeasureUnit());
            if (dictLabel == null || dictLabel.isEmpty()) {
                dictLabel = "cm";
            }
        }
        return dictLabel;
    }


    public static double getIbsFromKg(double kgMass) {
        // Example: 10 kg times 2.20462262 is 22.0462262 before NumberUtil.round is applied with 2.
        // The reverse conversions below are not rounded.
        return NumberUtil.round(kgMass * kgTolbs, 2);
    }

    public static double getKgFromlbs(double lbsMass) {
        return lbsMass * lbsToKg;
    }

    public static double getInchFromCm(double cmMass) {
        return NumberUtil.round(cmMass * cmToInch, 2);
    }

    public static double getCmFromInch(double inchMass) {
        return inchMass * inchToCm;
    }

    public static String getDisplayWeightTextWithUnit(double kgWeight) {
        return getWeightInUserUnit(kgWeight) + " " + getCurrentWeightLabel();
    }

    public static String getWeightInUserUnit(double kgWeight) {
        if (LoginService.getProfile() != null) {
            double weightInUserUnit = kgWeight;
            // 46: pounds unit id
            if (46 == LoginService.getSettings().getWeightUnit()) {
                weightInUserUnit = getIbsFromKg(kgWeight);
            }
            // The "0.##" pattern prints at most two decimals and drops trailing zeros, so 2.5
            // shows as "2.5" and 3.0 as "3"; the decimal separator follows the default locale.
            return new DecimalFormat("0.##").format(weightInUserUnit);
        } else {
            // With no profile, getDisplayWeightTextWithUnit yields only a space followed by the
            // label.
            return "";
        }
    }

    public static String getDisplayLengthTextWithUnit(double cmLength) {
        return getLengthInUserUnit(cmLength) + " " + getCurrentLengthLabel();
    }

    public static String getLengthInUserUnit(double cmLength) {
        if (LoginService.getProfile() != null) {
            double lengthInUserUnit = cmLength;
            Settings settings = LoginService.getSettings();
            // 48: inch unit id
            if (settings != null && 48 == settings.getMeasureUnit()) {
                lengthInUserUnit = getInchFromCm(cmLength);
            }
            return new DecimalFormat("0.##").format(lengthInUserUnit);
        } else {
            return "";
        }
    }

    public static boolean isKg() {
        // True only for id 47; any other id, including the pounds id 46, gives false.
        return LoginService.getSettings().getWeightUnit() == 47;

    }

    public static boolean isCm() {
        // True only for id 49; any other id, including the inch id 48, gives false.
        return LoginService.getSettings().getMeasureUnit() == 49;

    }

    public static String getBattlePointsWithUnit(int fishingType, double points) {
        // Types 1 and 2 are scored by weight in kg, 0 and 3 by length in cm (CompeteBy); any other
        // type is shown as a truncated unitless count.
        if (fishingType == 1 || fishingType == 2) {
            return getDisplayWeightTextWithUnit(points);
        } else if (fishingType == 0 || fishingType == 3) {
            return getDisplayLengthTextWithUnit(points);
        } else {
            // Example: type 4 with 12.9 points shows "12".
            return String.valueOf((int) points);
        }
    }

}

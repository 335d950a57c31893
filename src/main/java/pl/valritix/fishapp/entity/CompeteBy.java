/*
 * Enumerates five competition criteria, each with a numeric code and a string resource for its
 * label. Gson maps the constants to and from the codes "0" to "4" through @SerializedName. The
 * static block fills two lookup maps: fromInt resolves a code, and valueFor resolves either the
 * localised label or the code as text. Unknown keys return null.
 */
package pl.valritix.fishapp.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.StringifiableEnum;

public enum CompeteBy implements StringifiableEnum {

    @SerializedName("0")
    BIGGEST_FISH_SIZE(0, R.string.compete_by_biggest_fish_size),
    @SerializedName("1")
    BIGGEST_FISH_WEIGHT(1, R.string.compete_by_biggest_fish_weight),
    @SerializedName("2")
    TOTAL_WEIGHT_OF_ALL_FISH(2, R.string.compete_by_total_weight_of_all_fish),
    @SerializedName("3")
    TOTAL_SIZE_OF_ALL_FISH(3, R.string.compete_by_total_size_of_all_fish),
    @SerializedName("4")
    TOTAL_NUMBER_OF_CATCHES(4, R.string.compete_by_total_number_of_catches);

    private static final Map<String, CompeteBy> stringMap = new HashMap<>();
    private static final Map<Integer, CompeteBy> intMap = new HashMap<>();

    static {
        for (CompeteBy competeBy : values()) {
            stringMap.put(competeBy.stringValue(MyApp.getContext()), competeBy);
            stringMap.put(competeBy.stringEnumValue(MyApp.getContext()), competeBy);
        }
        for (CompeteBy competeBy : values()) {
            intMap.put(competeBy.value, competeBy);
        }
    }

    private final int resId;
    private final int value;

    CompeteBy(int value, int resId) {
        this.resId = resId;
        this.value = value;
    }

    @Override
    public String stringValue(Context context) {
        return context.getString(this.resId);
    }

    @Override
    public String stringEnumValue(Context context) {
        return Integer.toString(this.value);
    }

    public int intValue() {
        return value;
    }

    public static CompeteBy fromInt(int i) {
        return intMap.get(i);
    }

    public static CompeteBy valueFor(String s) {
        return stringMap.get(s);
    }
}

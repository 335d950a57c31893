package pl.valritix.fishapp.entity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import pl.valritix.fishapp.MyApp;
import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.StringifiableEnum;

/**
 * Battle visibility as an enum with codes 0 and 1. It can be looked up from an int, from the
 * strings "0" and "1", or from a localized label, and Gson reads it from the JSON strings "0" and
 * "1".
 */
public enum BattleType implements StringifiableEnum {
    @SerializedName("0")
    PUBLIC(0),
    @SerializedName("1")
    PRIVATE(1);

    private final int value;
    /**
     * Filled once in the static block with both the localized label and the code string of each
     * constant; lookups of any other string return null.
     */
    private static final Map<String, BattleType> stringMap = new HashMap<>();
    private static final Map<Integer, BattleType> intMap = new HashMap<>();

    static {
        for (BattleType type : BattleType.values()) {
            stringMap.put(type.stringValue(MyApp.getContext()), type);
            stringMap.put(type.stringEnumValue(MyApp.getContext()), type);
        }

        for (BattleType type : BattleType.values()) {
            intMap.put(type.value, type);
        }
    }

    BattleType(int value) {
        this.value = value;
    }

    @Override
    public String stringValue(Context context) {
        // Any value other than 1 falls back to the public label, and stringEnumValue follows the
        // same rule for its code.
        if (value == 1) {
            return context.getString(R.string.battle_type_private);
        } else {
            return context.getString(R.string.battle_type_public);
        }
    }

    @Override
    public String stringEnumValue(Context context) {
        if (value == 1) {
            return "1";
        } else {
            return "0";
        }
    }

    public int intValue() {
        return value;
    }


    /**
     * Returns null for codes other than 0 and 1.
     */
    public static BattleType fromInt(int e) {
        return intMap.get(e);
    }

    public static BattleType valueFor(String value) {
        return stringMap.get(value);
    }
}

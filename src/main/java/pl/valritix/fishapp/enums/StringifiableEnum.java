/*
 * Contract for enums that render two strings, each of which needs an Android Context.
 */
package pl.valritix.fishapp.enums;

import android.content.Context;

public interface StringifiableEnum {
    public String stringEnumValue(Context context);
    public String stringValue(Context context);
}

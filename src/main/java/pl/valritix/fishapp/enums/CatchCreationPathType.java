/*
 * Maps each catch creation path to a fixed int code and back; find scans values() and falls back
 * to LONG for unknown codes, so find(1) gives SHORT and find(7) gives LONG.
 */
package pl.valritix.fishapp.enums;

public enum CatchCreationPathType {
    LONG(0),
    SHORT(1),
    OFFLINE(2);

    private final int value;

    CatchCreationPathType(int newVal){
        value = newVal;
    }

    public int getValue() {
        return value;
    }

    public static CatchCreationPathType find(int id) {
        for (CatchCreationPathType ct : values()) {
            if (ct.getValue() == id) return ct;
        }
        return getDefaultValue();
    }

    public static CatchCreationPathType getDefaultValue() {
        return LONG;
    }
}

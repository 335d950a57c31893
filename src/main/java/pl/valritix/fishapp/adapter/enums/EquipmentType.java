/*
 * Ties each equipment kind to a fixed integer code from 0 to 3, and converts such a code back to
 * its kind.
 */
package pl.valritix.fishapp.adapter.enums;

public enum EquipmentType {
    REEL(0),
    ROD(1),
    LINE(2),
    BAIT(3);

    private final int value;

    EquipmentType(int value){this.value = value;}

    public static EquipmentType fromValue(int type) {
        switch (type){
            case 0: return REEL;
            case 1: return ROD;
            case 2: return LINE;
            // Any code other than 0, 1 or 2 becomes BAIT, including negative codes or 4, so no
            // code is rejected.
            default: return BAIT;
        }
    }

    public int value(){return this.value;}
}

/*
 * Relation of a user to the current one, each constant carrying a fixed order value from 0 to 3.
 */
package pl.valritix.fishapp.enums;

public enum FriendType {
    NOT_FRIEND(0),
    FRIEND(1),
    INVITED(2),
    ME(3);

    private final int orderValue;

    FriendType(int order) {
        this.orderValue = order;
    }

    public int getOrderValue() {
        return orderValue;
    }
}

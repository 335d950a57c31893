/*
 * Holds an optional method id for a ranking filter, where null means nothing chosen.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public class RankingDrawerFilter implements Serializable {
    private Integer methodId;

    public Integer getMethodId() {
        return methodId;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    /**
     * Treats -1 like null. For example, after setMethodId(-1) this returns null while
     * isSomthingSelected returns true.
     */
    public Integer getNullableMethodId() {
        return methodId == null || methodId == -1 ? null : methodId;
    }

    public boolean isSomthingSelected() {
        return methodId != null;
    }
}

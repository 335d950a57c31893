/*
 * Request body that carries a list of uuids, kept as given without copying.
 */
package pl.valritix.fishapp.entity;

import java.util.List;

public class UuidListRequest {

    List<String> uuids;

    public UuidListRequest(List<String> uuids) {
        this.uuids = uuids;
    }
}

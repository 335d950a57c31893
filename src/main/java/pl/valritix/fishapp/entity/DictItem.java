/*
 * Immutable entry in a dictionary folder: an id, the owning folderId, a label and a sort position,
 * all fixed by the constructor. It is marked @Deprecated, so the compiler warns wherever it is
 * used.
 */
package pl.valritix.fishapp.entity;

@Deprecated
public class DictItem {
    private final int id;
    private final int folderId;
    private final int sort;
    private final String label;

    public DictItem(int id, int folderId, String label, int sort) {
        this.id = id;
        this.folderId = folderId;
        this.sort = sort;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }
}

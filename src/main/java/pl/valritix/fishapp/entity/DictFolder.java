/*
 * Represents a folder within a dictionary: its own id, owning dictId, nick, label, sort order and,
 * under the Gson key "dict_item", its items. Values come either from the in-memory items list or,
 * through getValues, from the database by folder id.
 */
package pl.valritix.fishapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.valritix.fishapp.database.Database;

public class DictFolder {
    private int id;
    private final int dictId;
    private final String nick;
    private final int sort;
    private final String label;
    @SerializedName("dict_item")
    private List<DictItem> items;

    public DictFolder(int id, int dictId, String nick, String label, int sort, List<DictItem> items) {
        this.id = id;
        this.dictId = dictId;
        this.nick = nick;
        this.sort = sort;
        this.label = label;
        this.items = items;
    }

    /**
     * Leaves id at 0 and items null, so getValues queries folder 0 and getItems returns null.
     */
    public DictFolder(int dictId, String nick, String label, int sort) {
        this.dictId = dictId;
        this.nick = nick;
        this.label = label;
        this.sort = sort;
    }

    /**
     * Queries Database.dictItemDao on every call instead of using items, so the result reflects
     * the stored rows for this id.
     */
    public List<String> getValues() {
        return Database.dictItemDao.getDictFolderValues(this.id);
    }

    public List<DictItem> getItems() {
        return this.items;
    }

    public int getId() {
        return id;
    }

    public int getDictId() {
        return dictId;
    }

    public String getNick() {
        return nick;
    }

    public String getLabel() {
        return label;
    }

    public int getSort() {
        return sort;
    }
}

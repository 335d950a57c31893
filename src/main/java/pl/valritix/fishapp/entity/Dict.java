/*
 * Represents one dictionary with an id, nick and label, plus its folders, which Gson reads from
 * the "dict_folder" key. The two-argument constructor uses id 0. dictFolders has no setter, so it
 * stays null unless filled reflectively.
 */
package pl.valritix.fishapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Dict {
    private final int id;
    private final String nick;
    private final String label;

    @SerializedName("dict_folder")
    private List<DictFolder> dictFolders;

    public Dict(int id, String nick, String label) {
        this.id = id;
        this.nick = nick;
        this.label = label;
    }

    public Dict(String nick, String label) {
        this(0, nick, label);
    }

    public int getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getLabel() {
        return label;
    }

    public List<DictFolder> getDictFolders() {
        return dictFolders;
    }
}

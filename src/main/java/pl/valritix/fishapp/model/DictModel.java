/*
 * Reads dictionary folders and items from the local database and refreshes them from the server.
 * Lookups go by folder nick through Database.dictFolderDao and return empty lists rather than null
 * when no folder matches. synchronizeDict sends the stored stamp for the current language's toc
 * entry and hands the reply to a DictCallback. postSynchronize, given the server's DictSync, saves
 * its stamp and replaces every dictionary row with the server's tree.
 */
package pl.valritix.fishapp.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.valritix.fishapp.database.Database;
import pl.valritix.fishapp.entity.Dict;
import pl.valritix.fishapp.entity.DictFolder;
import pl.valritix.fishapp.entity.DictItem;
import pl.valritix.fishapp.sync.adapter.DictSync;
import pl.valritix.fishapp.sync.callback.DictCallback;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.DictConstants;

public class DictModel extends AbstractModel implements DictConstants {

    public List<String> getDictFolderValues(String nick) {
        List<String> list = new ArrayList<>();
        DictFolder dictFolder = Database.dictFolderDao.fetchFolderByNick(nick);
        if (dictFolder != null) {
            list = dictFolder.getValues();
        } 

        return list;
    }

    public List<DictItem> getDictItemsOfFolder(String nick) {
        List<DictItem> dictItems = new ArrayList<>();
        DictFolder dictFolder = Database.dictFolderDao.fetchFolderByNick(nick);
        if (dictFolder != null) {
            dictItems = dictFolder.getItems();
        }

        return dictItems;
    }

    /**
     * Labels come in the order getDictItemsOfFolder returns the items; the list is empty for an
     * unknown nick.
     */
    public List<String> getStringItemsOfFolder(String nick) {
        List<DictItem> dictItems = getDictItemsOfFolder(nick);
        List<String> list = new ArrayList<>();
        for (DictItem item : dictItems) {
            list.add(item.getLabel());
        }
        return list;
    }

    /**
     * Returns the id of the first item whose label equals name exactly (case-sensitive), or -1
     * when none matches or the folder is missing. A null name throws NullPointerException as soon
     * as the folder has any item.
     */
    public int getDictItemIdFromName(String name, String dictFolderNick) {
        List<DictItem> items = getDictItemsOfFolder(dictFolderNick);
        for (DictItem item : items) {
            if (name.equals(item.getLabel())) {
                return item.getId();
            }
        }
        return -1;
    }

    /**
     * Looks the item up by id across all folders and returns null when no item has that id.
     */
    @Deprecated
    public static String getDictItemLabel(int id) {
        DictItem item = Database.dictItemDao.fetchItemById(id);
        if (item != null) {
            return item.getLabel();
        } else {
            return null;
        }
    }

    @Deprecated
    public static DictItem getDictItem(int id) {
        return Database.dictItemDao.fetchItemById(id);
    }


    /**
     * Keyed per language: with language "pl", the toc entry is "dict_pl", and its stored stamp is
     * sent along with the language code.
     */
    public void synchronizeDict() {
        String locale = Locale.getDefault().getLanguage();
        if (locale == null)
            locale = "";

        String tocName = "dict_" + locale;
        String stamp = Database.tocDao.getStamp(tocName);

        DictCallback dictCallback = new DictCallback();
        RestClient.getClient().synchronizeDict(locale, stamp).enqueue(dictCallback);

    }

    /**
     * Deletes items, then folders, then dicts, and rebuilds parent first. Each folder is inserted
     * with the new local dict id and each item with the new local folder id, while items keep
     * their own server id.
     */
    public static void postSynchronize(DictSync dictSync) {

        String newStamp = dictSync.getStamp();
        String locale = Locale.getDefault().getLanguage();
        if (locale == null)
            locale = "";

        // Same toc name that synchronizeDict computes, so the next sync for this language sends
        // the stamp stored here.
        String tocName = "dict_" + locale;

        Database.tocDao.updateStamp(tocName, newStamp);


        Database.dictItemDao.deleteAll();
        Database.dictFolderDao.deleteAll();

        Database.dictDao.fetchAllDicts();

        Database.dictDao.deleteAll();

        Database.dictDao.fetchAllDicts();

        for (Dict dict : dictSync.getDicts()) {
            int dictId = Database.dictDao.insertDict(new Dict(dict.getNick(), dict.getLabel()));

            for (DictFolder dictFolder : dict.getDictFolders()) {
                int dfId = Database.dictFolderDao.insertDictFolder(new DictFolder(dictId, dictFolder.getNick(), dictFolder.getLabel(), dictFolder.getSort()));

                for (DictItem dictItem : dictFolder.getItems()) {
                    Database.dictItemDao.insertDictItem(new DictItem(dictItem.getId(), dfId, dictItem.getLabel(), dictItem.getSort()));
                }
            }
        }

        Database.dictDao.fetchAllDicts();
    }
}

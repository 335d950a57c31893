/*
 * Sends every catch stored in the offline database, one after another, with at most one pass
 * running at a time. `run` loads all stored catches into the static map, and `sendNext` takes one
 * id, sends it through `OfflineCatchSendService`, and calls itself again from that send's result.
 * Each catch is removed from the map whichever way its send ends, but only a successful one is
 * deleted from `CatchOfflineDB`. When the map runs out, `markSended` clears the running flag so a
 * later `run` can start a new pass.
 */
package pl.valritix.fishapp.util.services;

import java.util.HashMap;
import java.util.Map;

import pl.valritix.fishapp.database.CatchOfflineDB;
import pl.valritix.fishapp.entity.Catch;

public class OfflineCatchesSendWizzardService {

    /**
     * Static guard shared by all callers; it stays true from `run` until `markSended`.
     */
    private static boolean isRunning = false;
    private static Map<Integer, Catch> allCatches = new HashMap<>();

    /**
     * A call made while a pass is still running returns at once without reloading the database.
     */
    public static synchronized void run() {

        if (isRunning)
            return;
        else {
            isRunning = true;
            allCatches = CatchOfflineDB.getAllNotifications();
            sendNext();
        }
    }

    private static void sendNext()
    {
        if (!allCatches.isEmpty()) {
            int nextId = getNextId();
            if (nextId > 0)
            {
                final Catch catchToSend = allCatches.get(nextId);
                sendNext(catchToSend, nextId);
            } else markSended();
        } else markSended();
    }

    /**
     * Takes the first key of the `HashMap` key set, so catches are sent in hash order, not
     * insertion order. An empty map gives -1, and `sendNext` treats any id of 0 or below as the
     * end of the pass.
     */
    private static int getNextId()
    {
        if (!allCatches.isEmpty())
        {
            Integer[] keys = allCatches.keySet().toArray(new Integer[allCatches.size()]);
            if (keys.length > 0)
                return keys[0];

        }
        return -1;
    }

    /**
     * Removing the id on error as well means each catch is tried only once per pass. A failed
     * catch stays in the database for the next `run`.
     */
    private static void sendNext(Catch catchToSend, final int id)
    {
        new OfflineCatchSendService(catchToSend).send(new OperationResultListener() {
            @Override
            public void onSuccess() {
                allCatches.remove(id);
                CatchOfflineDB.deleteCatch(id);
                sendNext();
            }

            @Override
            public void onError(String info) {
                allCatches.remove(id);
                sendNext();
            }
        });
    }

    private static void markSended() {
        allCatches = new HashMap<>();
        isRunning = false;
    }

}

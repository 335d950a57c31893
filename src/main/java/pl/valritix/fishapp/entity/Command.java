/*
 * Immutable record of one operation: an id, a table number, the target object's uuid, an operation
 * code and a stamp. All five values are fixed by the constructor and only read afterwards.
 */
package pl.valritix.fishapp.entity;

public class Command {
    private final int id;
    private final int tableNr;
    private final String objUuid;
    private final int operation;
    /**
     * Kept as raw text, unlike the LocalDateTime stamps elsewhere, so any caller needing a date
     * must parse it.
     */
    private final String stamp;
    public Command(int id, int tableNr, String objUuid, int operation, String stamp) {
        this.id = id;
        this.tableNr = tableNr;
        this.objUuid = objUuid;
        this.operation = operation;
        this.stamp = stamp;
    }
    public int getId() {
        return id;
    }
    public int getTableNr() {
        return tableNr;
    }

    public String getObjUuid() {
        return objUuid;
    }

    public int getOperation() {
        return operation;
    }
    public String getStamp() {
        return stamp;
    }

}

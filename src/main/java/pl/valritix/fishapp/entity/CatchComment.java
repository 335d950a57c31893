/*
 * Immutable comment on a catch: an id, uuid, author user id, stamp string and text, all fixed by
 * the constructor.
 */
package pl.valritix.fishapp.entity;

public class CatchComment {

    private final int id;
    private final String uuid;
    private final int userId;
    /**
     * The stamp stays an unparsed string; no date handling happens here.
     */
    private final String stamp;
    private final String content;

    public CatchComment(int id, String uuid, int userId, String stamp, String content) {
        this.id = id;
        this.uuid = uuid;
        this.userId = userId;
        this.stamp = stamp;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public int getUserId() {
        return userId;
    }

    public String getStamp() {
        return stamp;
    }

    public String getContent() {
        return content;
    }
}

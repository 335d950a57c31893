/*
 * Wraps a list of comments with a uuid; the catchComments field is exposed as getComments().
 */
package pl.valritix.fishapp.entity;

import java.util.List;

public class CommentsResponse {
    private List<Comment> catchComments;
    private String uuid;
    public String getUuid() {
        return this.uuid;
    }
    public List<Comment> getComments() {
        return this.catchComments;
    }
}

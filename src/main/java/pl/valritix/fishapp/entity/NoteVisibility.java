/*
 * Three visibility levels, each tied to a fixed int code (0 to 2) returned by getValue.
 */
package pl.valritix.fishapp.entity;

public enum NoteVisibility {
   VISIBILITY_PUBLIC(0),
   VISIBILITY_FRIENDS(1),
   VISIBILITY_TEAM(2);

    private int value;

    NoteVisibility(int value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }
}

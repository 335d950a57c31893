/*
 * Carries one abuse record: a type code, the element's uuid, an optional root element uuid and the
 * element string.
 */
package pl.valritix.fishapp.entity;

public class Abuse {
    
    public Abuse(int type, String elementUuid, String rootElementUuid, String element) {
        this.type = type;
        this.elementUuid = elementUuid;
        this.rootElementUuid = rootElementUuid;
        this.element = element;
    }
    
    /**
     * Leaves rootElementUuid null; use the four-argument constructor when a root uuid exists.
     */
    public Abuse(int type, String elementUuid, String element) {
        this.type = type;
        this.elementUuid = elementUuid;
        this.element = element;
    }
    
    private int type;
    private String elementUuid;
    private String rootElementUuid;
    private String element;
}

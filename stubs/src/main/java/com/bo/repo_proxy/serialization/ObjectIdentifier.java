// Stand-in for the repository proxy (outside library): ObjectIdentifier, an object named by its CUID or its ID.
package com.bo.repo_proxy.serialization;

public class ObjectIdentifier {
    private final String cuid;
    private final int id;

    public ObjectIdentifier() {
        this(null, 0);
    }

    public ObjectIdentifier(String cuid) {
        this(cuid, 0);
    }

    public ObjectIdentifier(int id) {
        this(null, id);
    }

    private ObjectIdentifier(String cuid, int id) {
        this.cuid = cuid;
        this.id = id;
    }

    /** The CUID, or null when the object is named by its ID. */
    public String getCuid() { return cuid; }

    public int getId() { return id; }
}

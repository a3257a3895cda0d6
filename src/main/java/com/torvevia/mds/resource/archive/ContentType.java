package com.torvevia.mds.resource.archive;

/**
 * The content type recorded in an archive manifest: the id of an
 * {@link com.torvevia.mds.resource.MDContentType}, such as "com.sap.sl.contenttype.universe".
 */
public final class ContentType {
    private final String id;

    public ContentType(String id) {
        if (id == null) {
            throw new IllegalArgumentException();
        }
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentType && ((ContentType) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Returns the id, which is what the content handler reports.
     */
    @Override
    public String toString() {
        return id;
    }
}

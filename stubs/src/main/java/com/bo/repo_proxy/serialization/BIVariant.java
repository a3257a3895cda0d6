// Stand-in for the repository proxy (outside library): BIVariant, a BI variant as the proxy reads it.
package com.bo.repo_proxy.serialization;

public class BIVariant implements com.bo.repo_proxy.IExportable {
    private final String cuid;
    private final String name;
    private final String description;
    private final int docId;
    private final byte[] blob;

    public BIVariant(String cuid, String name, String description, int docId, byte[] blob) {
        this.cuid = cuid;
        this.name = name;
        this.description = description;
        this.docId = docId;
        this.blob = blob;
    }

    public byte[] getBlob() { return blob; }

    public String getCuid() { return cuid; }

    public String getDescription() { return description; }

    public int getDocId() { return docId; }

    public String getName() { return name; }
}

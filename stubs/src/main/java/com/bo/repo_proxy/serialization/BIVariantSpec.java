// Stand-in for the repository proxy (outside library): BIVariantSpec, what a BI variant is to be made, changed or
// removed into (the action: 4 create, 1 update, 2 delete).
package com.bo.repo_proxy.serialization;

/**
 * Keeps a BI variant's attributes in plain fields with getters and setters, and setBlob returns
 * the spec itself.
 */
public class BIVariantSpec implements com.bo.repo_proxy.IExportable {
    private int action;
    private byte[] blob;
    private String cuid;
    private String description;
    private int docId;
    private int id;
    private String model;
    private String name;
    private int updateActionMask;

    public int getAction() { return action; }

    public void setAction(int action) { this.action = action; }

    public byte[] getBlob() { return blob; }

    public Object setBlob(byte[] blob) {
        this.blob = blob;
        return this;
    }

    public String getCuid() { return cuid; }

    public void setCuid(String cuid) { this.cuid = cuid; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public int getDocId() { return docId; }

    public void setDocId(int docId) { this.docId = docId; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getModel() { return model; }

    public void setModel(String model) { this.model = model; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setUpdateActionMask(int mask) { this.updateActionMask = mask; }
}

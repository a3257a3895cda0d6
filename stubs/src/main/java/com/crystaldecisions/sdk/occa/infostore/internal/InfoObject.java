// Stand-in for the platform SDK (CMS) (outside library): InfoObject, an info object held in memory. Its identity,
// kind, title, parent and the rest are properties of its bag (SI_ID, SI_CUID, SI_KIND, SI_NAME, SI_PARENTID,
// SI_DESCRIPTION, SI_OWNER, SI_CREATION_TIME, SI_UPDATE_TS), so that queries read them like any other property.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InfoObject implements IInfoObject {
    private SDKPropertyBag properties = new SDKPropertyBag();
    private Files files = new Files();
    private InMemoryInfoStore infoStore;
    private boolean deleted;

    public InfoObject() { }

    public int getID() {
        Object id = value("SI_ID");
        return id == null ? 0 : ((Integer) id).intValue();
    }

    public String getCUID() throws SDKException { return (String) value("SI_CUID"); }

    /** Sets the CUID before the first commit; a set-up uses it to make the platform's system folders. */
    public void setCUID(String cuid) { setProperty("SI_CUID", cuid); }

    public String getGUID() throws SDKException { return getCUID(); }

    public String getKind() throws SDKException { return (String) value("SI_KIND"); }

    public String getSpecificKind() throws SDKException { return getKind(); }

    public String getTitle() { return (String) value("SI_NAME"); }

    public void setTitle(String title) { setProperty("SI_NAME", title); }

    public String getDescription() throws SDKException { return (String) value("SI_DESCRIPTION"); }

    public void setDescription(String description) { setProperty("SI_DESCRIPTION", description); }

    public int getParentID() {
        Object parentId = value("SI_PARENTID");
        return parentId == null ? 0 : ((Integer) parentId).intValue();
    }

    public void setParentID(int parentId) { setProperty("SI_PARENTID", Integer.valueOf(parentId)); }

    public String getParentCUID() throws SDKException {
        IInfoObject parent = getParent();
        return parent == null ? null : parent.getCUID();
    }

    public IInfoObject getParent() throws SDKException {
        IInfoObjects parents = infoStore().query("SELECT SI_ID FROM CI_INFOOBJECTS WHERE SI_ID = " + getParentID());
        return parents.isEmpty() ? null : parents.get(0);
    }

    public Date getUpdateTimeStamp() throws SDKException { return (Date) value("SI_UPDATE_TS"); }

    public IProperties properties() { return properties; }

    public IProperty getProperty(String name) { return properties.getProperty(name); }

    public void setProperty(String name, Object value) { properties.setProperty(name, value); }

    /** The locale of the name and description used when no translation fits, or null. */
    public String getFallbackLocale() { return (String) value("SI_FALLBACK_LOCALE"); }

    /** The session through which this object was made or read. */
    public IEnterpriseSession getSession() { return infoStore().getSession(); }

    public IFiles getFiles() throws SDKException { return files; }

    /** The rights of the session's user on this object (see grants). */
    public ISecurityInfo2 getSecurityInfo2() throws SDKException {
        final String user = getSession().getUserInfo().getUserName();
        return (right, cached) -> grants(user);
    }

    /**
     * Whether the object grants its rights to the user. The rights kept in memory are those of ownership: the owner
     * (SI_OWNER, the user who first committed it) holds every right, others none; an object without owner (made by
     * the platform's set-up) grants every right to everyone.
     */
    boolean grants(String user) {
        Object owner = value("SI_OWNER");
        return owner == null || owner.equals(user);
    }

    public void deleteNow() throws SDKException {
        deleted = true;
        infoStore().remove(getID());
    }

    boolean isDeleted() { return deleted; }

    InMemoryInfoStore infoStore() {
        if (infoStore == null) {
            throw new SDKException("The object " + getTitle() + " belongs to no info store");
        }
        return infoStore;
    }

    void setInfoStore(InMemoryInfoStore store) { this.infoStore = store; }

    /** A copy with its own properties and files, as the store keeps it or hands it out. */
    InfoObject copy(InfoObject copy, InMemoryInfoStore store) {
        copy.properties = properties.copy();
        copy.files = files.copy();
        copy.infoStore = store;
        return copy;
    }

    private Object value(String name) {
        IProperty property = properties.getProperty(name);
        return property == null ? null : property.getValue();
    }

    static final class Files implements IFiles {
        private final List<byte[]> contents = new ArrayList<>();

        public void addUniqueFile(byte[] content) { contents.add(content.clone()); }

        public IRemoteFile get(int index) {
            final byte[] content = contents.get(index);
            return () -> new ByteArrayInputStream(content);
        }

        public void replaceUnique(int index, byte[] content) { contents.set(index, content.clone()); }

        public int size() { return contents.size(); }

        Files copy() {
            Files copy = new Files();
            copy.contents.addAll(contents);
            return copy;
        }
    }
}

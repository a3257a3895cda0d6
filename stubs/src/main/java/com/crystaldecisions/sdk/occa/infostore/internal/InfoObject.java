// Stand-in for the platform SDK (CMS) (outside library): InfoObject, an info object held in memory: its identity, kind,
// parent, title, description, properties and files.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class InfoObject implements IInfoObject {
    private int id;
    private String cuid = UUID.randomUUID().toString();
    private String kind;
    private String title;
    private String description;
    private int parentID;
    private Date updateTimeStamp = new Date();
    private final Properties properties = new Properties();
    private final Files files = new Files();
    private boolean deleted;

    public InfoObject() { }

    public InfoObject(String kind) {
        this.kind = kind;
    }

    public int getID() { return id; }

    void setID(int newId) { this.id = newId; }

    public String getCUID() throws SDKException { return cuid; }

    public void setCUID(String newCuid) { this.cuid = newCuid; }

    public String getGUID() throws SDKException { return cuid; }

    public String getKind() throws SDKException { return kind; }

    public void setKind(String newKind) { this.kind = newKind; }

    public String getSpecificKind() throws SDKException { return kind; }

    public String getTitle() { return title; }

    public void setTitle(String newTitle) { this.title = newTitle; }

    public String getDescription() throws SDKException { return description; }

    public void setDescription(String newDescription) { this.description = newDescription; }

    public int getParentID() { return parentID; }

    public void setParentID(int newParentId) { this.parentID = newParentId; }

    public String getParentCUID() throws SDKException {
        IInfoObject parent = getParent();
        return parent == null ? null : parent.getCUID();
    }

    public IInfoObject getParent() throws SDKException {
        return InMemoryInfoStore.getInstance().byId(parentID);
    }

    public Date getUpdateTimeStamp() throws SDKException { return updateTimeStamp; }

    void touch() { this.updateTimeStamp = new Date(); }

    public IProperties properties() { return properties; }

    public IFiles getFiles() throws SDKException { return files; }

    /** No rights are kept in memory: there is no security information to check against. */
    public ISecurityInfo2 getSecurityInfo2() throws SDKException {
        throw new SDKException("No security information is kept for " + title);
    }

    public void deleteNow() throws SDKException {
        deleted = true;
        InMemoryInfoStore.getInstance().remove(this);
    }

    boolean isDeleted() { return deleted; }

    /** The named values of an info object; a value that is an IProperties is a nested bag. */
    static final class Properties implements IProperties {
        private final Map<String, Property> values = new LinkedHashMap<>();

        public IProperty add(String name, Object value, int flags) {
            Property property = new Property(name, value);
            values.put(name, property);
            return property;
        }

        public IProperty add(int id, Object value, int flags) {
            return add(String.valueOf(id), value, flags);
        }

        public IProperty get(Object nameOrId) { return values.get(String.valueOf(nameOrId)); }

        public IProperty getProperty(String name) { return values.get(name); }

        public IProperties getProperties(String name) {
            Property property = values.get(name);
            if (property == null) {
                property = new Property(name, new Properties());
                values.put(name, property);
            }
            return property.getValue() instanceof IProperties ? (IProperties) property.getValue() : null;
        }

        @SuppressWarnings("rawtypes")
        public Set keySet() { return values.keySet(); }

        public void setProperty(String name, Object value) {
            Property property = values.get(name);
            if (property == null) {
                add(name, value, 0);
            } else {
                property.setValue(value);
            }
        }

        public void setProperty(String name, int value) { setProperty(name, (Object) Integer.valueOf(value)); }
    }

    static final class Property implements IProperty {
        private final String name;
        private Object value;

        Property(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public String getName() { return name; }

        public Object getValue() { return value; }

        public void setValue(Object newValue) { this.value = newValue; }

        public void setValue(byte[] newValue) { this.value = newValue; }

        public void setValue(int newValue) { this.value = newValue; }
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
    }
}

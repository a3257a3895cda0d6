// Stand-in for the repository proxy (outside library): a DSL file as the proxy reads it from the repository (the
// in-memory info store of the platform SDK stand-in): its identity, its SI_SL_* properties and its content, taken
// when it is read. One class serves every kind of DSL file; its type is the proxy's code of the kind.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.MapStringString;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads every field once in the constructor from the info object and its properties, so the
 * getters return that snapshot; each getDataStream call opens a fresh stream over the bytes of the
 * first attached file, or over an empty array when there is none. A missing digest gives an empty
 * string, a missing version gives 0, and a missing update time falls back to the object's own
 * timestamp. The path is built by querying parent after parent until a parent ID of 0 or a parent
 * that cannot be found.
 */
public class StoredDSLFile implements BSPFile, BSOFile, DSPFile, DSOFile {
    private final String cuid;
    private final int id;
    private final String name;
    private final String description;
    private final String owner;
    private final String businessName;
    private final String uniqueName;
    private final String dataDigest;
    private final String lastSubmitter;
    private final Date lastUpdateTime;
    private final int version;
    private final String path;
    private final int type;
    private final byte[] data;
    private final MapStringString parameterSet = new MapStringString();

    public StoredDSLFile(IInfoStore infoStore, IInfoObject object, int type) {
        IProperties properties = object.properties();
        this.cuid = object.getCUID();
        this.id = object.getID();
        this.name = object.getTitle();
        this.description = object.getDescription();
        this.owner = (String) value(properties, "SI_OWNER");
        this.businessName = (String) value(properties, "SI_SL_BUSINESS_NAME");
        this.uniqueName = (String) value(properties, "SI_SL_UNIQUE_NAME");
        Object digest = value(properties, "SI_SL_DATA_DIGEST");
        this.dataDigest = digest == null ? "" : new String((byte[]) digest, StandardCharsets.UTF_8);
        this.lastSubmitter = (String) value(properties, "SI_SL_LAST_SUBMITTER");
        Object updated = value(properties, "SI_SL_UPDATE_TS");
        this.lastUpdateTime = updated == null ? object.getUpdateTimeStamp() : (Date) updated;
        Object versionNumber = value(properties, "SI_SL_VERSION_NUMBER");
        this.version = versionNumber == null ? 0 : ((Integer) versionNumber).intValue();
        this.path = pathOf(infoStore, object);
        this.type = type;
        try (InputStream in = object.getFiles().size() == 0 ? null : object.getFiles().get(0).getInputStream()) {
            this.data = in == null ? new byte[0] : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        IProperties parameters = properties.getProperties("SI_SL_PARAMETER_SET");
        if (parameters != null) {
            for (Object key : parameters.keySet()) {
                IProperties entry = parameters.getProperties(key);
                if (entry != null) {
                    parameterSet.items.put((String) value(entry, "SI_SL_PARAMETER_NAME"), (String) value(entry, "SI_SL_PARAMETER_VALUE"));
                }
            }
        }
    }

    public String getBusinessName() { return businessName; }

    public String getCuid() { return cuid; }

    public String getDataDigest() { return dataDigest; }

    public InputStream getDataStream() { return new ByteArrayInputStream(data); }

    public String getDescription() { return description; }

    public int getId() { return id; }

    public String getLastSubmitter() { return lastSubmitter; }

    public Date getLastUpdateTime() { return lastUpdateTime; }

    public String getName() { return name; }

    public String getOwner() { return owner; }

    public MapStringString getParameterSet() { return parameterSet; }

    /** The names of the folders that hold the file, from the top, and its own name, joined by "/". */
    public String getPath() { return path; }

    public String getUniqueName() { return uniqueName; }

    public int type() { return type; }

    public int getVersion() { return version; }

    /** The value of a property, or null. */
    static Object value(IProperties properties, Object nameOrId) {
        IProperty property = properties.getProperty(nameOrId);
        return property == null ? null : property.getValue();
    }

    public static String pathOf(IInfoStore infoStore, IInfoObject object) {
        List<String> names = new ArrayList<>();
        names.add(object.getTitle());
        int parentId = object.getParentID();
        while (parentId != 0) {
            IInfoObjects parents = infoStore.query("SELECT SI_NAME, SI_PARENTID FROM CI_INFOOBJECTS WHERE SI_ID = " + parentId);
            if (parents.isEmpty()) {
                break;
            }
            names.add(0, parents.get(0).getTitle());
            parentId = parents.get(0).getParentID();
        }
        return String.join("/", names);
    }
}

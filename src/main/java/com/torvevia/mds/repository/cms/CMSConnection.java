package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.RepositoryConnection;

/**
 * Represents a connection that is stored in the repository.
 */
public final class CMSConnection implements RepositoryConnection {
    /**
     * The {@code CrystalEnterprise.CCIS.DataConnection} kind.
     */
    public static final String CRYSTAL_ENTERPRISE_RELATIONAL_CONNECTION_KIND = "CrystalEnterprise.CCIS.DataConnection";
    /**
     * The {@code CCIS.DataConnection} kind.
     */
    public static final String RELATIONAL_CONNECTION_KIND = "CCIS.DataConnection";
    /**
     * The {@code CrystalEnterprise.CommonConnection} kind.
     */
    public static final String CRYSTAL_ENTERPRISE_OLAP_CONNECTION_KIND = "CrystalEnterprise.CommonConnection";
    /**
     * The {@code CommonConnection} kind.
     */
    public static final String OLAP_CONNECTION_KIND = "CommonConnection";
    /**
     * The {@code DataFederator.DataSource} kind, which denotes a MSU connection.
     */
    public static final String MSU_CONNECTION_KIND = "DataFederator.DataSource";

    private String businessName;
    private String uniqueID;
    private int id;
    private String description;
    private String kind;
    private ConnectionKind connectionKind;

    /**
     * Creates a new {@link CMSConnection} with the specified {@code uniqueID},
     * {@code id}, {@code description}, and {@code kind}. The {@link ConnectionKind}
     * is retrieved from the specified {@code kind} based on
     * what {@link ConnectionKind} the specified {@code kind} represents.
     * @param businessName the connection name
     * @param uniqueID the unique ID
     * @param id the ID
     * @param description the connection description
     * @param kind the connection kind
     */
    public CMSConnection(String businessName, String uniqueID, int id, String description, String kind) {
        // An unrecognised or null kind string is still stored as given, but its ConnectionKind
        // becomes null, so getKind can be non-null while getConnectionKind is null.
        this(businessName, uniqueID, id, description, kind, convertCmsConnectionKindToConnectionKind(kind));
    }

    /**
     * Creates a new {@link CMSConnection} with the specified {@code uniqueID},
     * {@code id}, {@code description}, and {@code connectionKind}. The kind parameter
     * is derived from the specified {@code connectionKind}.
     * @param businessName the connection name
     * @param uniqueID the unique ID
     * @param id the ID
     * @param description the connection description
     * @param connectionKind the connection kind
     */
    public CMSConnection(String businessName, String uniqueID, int id, String description, ConnectionKind connectionKind) {
        // The derived kind string is always the short form. For example, RDBMS gives
        // "CCIS.DataConnection", never the CrystalEnterprise-prefixed one. So a connection built
        // from "CrystalEnterprise.CCIS.DataConnection" and one built from RDBMS end up with
        // different kind strings.
        this(businessName, 
            uniqueID, 
            id, 
            description, 
            convertConnectionKindToCmsConnectionKind(connectionKind), 
            connectionKind);
    }
    
    /**
     * Creates a new {@link CMSConnection} with the specified {@code uniqueID},
     * {@code id}, {@code description}, {@code kind}, and {@code connectionKind}. 
     * @param businessName the connection name
     * @param uniqueID the unique ID
     * @param id the ID
     * @param description the connection description
     * @param kind the connection kind
     * @param connectionKind the connection kind
     */
    private CMSConnection(String businessName, String uniqueID, int id, String description, String kind, ConnectionKind connectionKind) {
        // Both forms of the kind are stored without checking that they agree. Only the two public
        // constructors keep them consistent.
        this.businessName = businessName;
        this.uniqueID = uniqueID;
        this.id = id;
        this.description = description;
        this.kind = kind;
        this.connectionKind = connectionKind;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getBusinessName() {
        return businessName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getID() {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setID(int id) {
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getKind() {
        return kind;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setKind(String connectionKind) {
        // This updates only the string kind; connectionKind is left unchanged, so the caller must
        // keep the two in step.
        this.kind = connectionKind;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionKind getConnectionKind() {
        return connectionKind;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConnectionKind(ConnectionKind connectionKind) {
        // This updates only the enum; the string kind is left unchanged.
        this.connectionKind = connectionKind;
    }

    /**
     * Converts the specified {@code cmsConnectionKind} into a {@link ConnectionKind} enumerator.
     * @param cmsConnectionKind the CMS connection kind to convert
     * @return a {@link ConnectionKind} representing the specified {@code cmsConnectionKind}
     */
    public static ConnectionKind convertCmsConnectionKindToConnectionKind(String cmsConnectionKind) {
        ConnectionKind connectionKind;
        // A null kind yields null rather than an exception.
        if (cmsConnectionKind == null) {
            connectionKind = null;
        } else if (CMSConnection.CRYSTAL_ENTERPRISE_RELATIONAL_CONNECTION_KIND.equals(cmsConnectionKind)
            || CMSConnection.RELATIONAL_CONNECTION_KIND.equals(cmsConnectionKind)) {
            // Matching uses exact, case-sensitive String.equals. Both the prefixed and unprefixed
            // names map to the same enum.
            connectionKind = ConnectionKind.RDBMS;
        } else if (CMSConnection.CRYSTAL_ENTERPRISE_OLAP_CONNECTION_KIND.equals(cmsConnectionKind)
            || CMSConnection.OLAP_CONNECTION_KIND.equals(cmsConnectionKind)) {
            connectionKind = ConnectionKind.OLAP;
        } else if (CMSConnection.MSU_CONNECTION_KIND.equals(cmsConnectionKind)) {
            connectionKind = ConnectionKind.MSU;
        } else {
            // Any other string, including an empty one, yields null rather than an error.
            connectionKind = null;
        }
        
        return connectionKind;
    }

    /**
     * Converts the specified {@code connectionKind} into a CMS connection kind.
     * @param connectionKind the connection kind to convert
     * @return a CMS connection kind representing the specified {@code connectionKind}
     */
    public static String convertConnectionKindToCmsConnectionKind(ConnectionKind connectionKind) {
        String cmsConnectionKind;
        // This check is needed because a switch on a null enum throws NullPointerException.
        if (connectionKind == null) {
            cmsConnectionKind = null;
        } else {
            switch (connectionKind) {
            case RDBMS:
                cmsConnectionKind = RELATIONAL_CONNECTION_KIND;
                break;
            case OLAP:
                cmsConnectionKind = OLAP_CONNECTION_KIND;
                break;
            case MSU:
                cmsConnectionKind = MSU_CONNECTION_KIND;
                break;
            // Any other ConnectionKind constant maps to null, so its string kind is lost.
            default:
                cmsConnectionKind = null;
            }
        }
        return cmsConnectionKind;
    }
}

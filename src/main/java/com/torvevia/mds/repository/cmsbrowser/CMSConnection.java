package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.RepositoryConnection;

/**
 * This class implement the {@link RepositoryConnection}
 * 
 */
public final class CMSConnection implements RepositoryConnection {
	/** The CMS kind of a relational connection. */
	public static final String CRYSTAL_ENTERPRISE_RELATIONAL_CONNECTION_KIND = "CrystalEnterprise.CCIS.DataConnection";

	/** The alternative kind for the {@link #CRYSTAL_ENTERPRISE_RELATIONAL_CONNECTION_KIND}. */
	public static final String RELATIONAL_CONNECTION_KIND = "CCIS.DataConnection";
	
	/** The CMS kind of an OLAP connection. */
	public static final String CRYSTAL_ENTERPRISE_OLAP_CONNECTION_KIND = "CrystalEnterprise.CommonConnection";

	/** The alternative kind for the {@link #CRYSTAL_ENTERPRISE_OLAP_CONNECTION_KIND}. */
	public static final String OLAP_CONNECTION_KIND = "CommonConnection";
	
	/** The CMS kind of an MSU connection. */
	public static final String MSU_CONNECTION_KIND = "DataFederator.DataSource";

	/**
	 * All fields have setters; kind and connectionKind are stored independently, so setKind does
	 * not update connectionKind and setConnectionKind does not update kind.
	 */
	private String businessName;
	private String uniqueID;
	private int id;
	private String description;
	private String kind;
	private ConnectionKind connectionKind;

	/**
	 * Constructor.
	 * 
	 * @param businessName
	 *            ... the connection business name.
	 * @param uniqueID
	 *            ... the connection unique ID.
	 * @param id
	 *            ... the connection ID.
	 * @param description
	 *            ... the connection description.
	 * @param kind ... the CMS connection kind.
	 */
	public CMSConnection(String businessName, String uniqueID, int id, String description,
			String kind) {
		// The SDK kind is derived from the CMS kind; a null or unrecognized CMS kind leaves it
		// null.
		this(businessName, uniqueID, id, description, kind, convertCmsConnectionKindToConnectionKind(kind));
	}
	
	/**
	 * Constructor.
	 * 
	 * @param businessName
	 *            ... the connection business name.
	 * @param uniqueID
	 *            ... the connection unique ID.
	 * @param id
	 *            ... the connection ID.
	 * @param description
	 *            ... the connection description.
	 * @param connectionKind ... the connection kind.
	 */
	public CMSConnection(String businessName, String uniqueID, int id, String description,
			ConnectionKind connectionKind) {
		// The CMS kind is derived in its short form, so RDBMS gives "CCIS.DataConnection", never
		// the CrystalEnterprise-prefixed name.
		this(businessName, uniqueID, id, description, convertConnectionKindToCmsConnectionKind(connectionKind), 
				connectionKind);
	}
		
	/**
	 * Constructor.
	 * 
	 * @param businessName
	 *            ... the connection business name.
	 * @param uniqueID
	 *            ... the connection unique ID.
	 * @param id
	 *            ... the connection ID.
	 * @param description
	 *            ... the connection description.
	 * @param kind ... the CMS connection kind.
	 * @param connectionKind ... the connection kind.
	 */
	private CMSConnection(String businessName, String uniqueID, int id, String description,
			String kind, ConnectionKind connectionKind) {
		this.businessName = businessName;
		this.uniqueID = uniqueID;
		this.id = id;
		this.description = description;
		this.kind = kind;
		this.connectionKind = connectionKind;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#getBusinessName()
	 */
	@Override
	public String getBusinessName() {
		return businessName;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#setBusinessName(String)
	 */
	@Override
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#getDescription()
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#setDescription(String)
	 */
	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#getID()
	 */
	@Override
	public int getID() {
		return id;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#setID(int)
	 */
	@Override
	public void setID(int id) {
		this.id = id;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#getUniqueID()
	 */
	@Override
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#setUniqueID(String)
	 */
	@Override
	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#getKind()
	 */
	@Override
	public String getKind() {
		return kind;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#setKind(String)
	 */
	@Override
	public void setKind(String kind) {
		this.kind = kind;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#getConnectionKind()
	 */
	@Override
	public ConnectionKind getConnectionKind() {
		return connectionKind;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.RepositoryConnection#setConnectionKind(ConnectionKind)
	 */
	@Override
	public void setConnectionKind(ConnectionKind connectionKind) {
		this.connectionKind = connectionKind;
	}
	
	/**
	 * Utility for converting a CMS connection kind to a connection kind referenced in the SDK.
	 * 
	 * @param cmsConnectionKind the CMS connection kind to be converted.
	 * @return the converted connection kind.
	 */
	public static ConnectionKind convertCmsConnectionKindToConnectionKind(String cmsConnectionKind) {
		ConnectionKind connectionKind = null;
		// Null input returns null instead of throwing.
		if (cmsConnectionKind == null) {
			connectionKind = null;
		}
		else if (CRYSTAL_ENTERPRISE_RELATIONAL_CONNECTION_KIND.equals(cmsConnectionKind) || RELATIONAL_CONNECTION_KIND.equals(cmsConnectionKind)) {
			connectionKind = ConnectionKind.RDBMS;
		}
		else if (CRYSTAL_ENTERPRISE_OLAP_CONNECTION_KIND.equals(cmsConnectionKind) || OLAP_CONNECTION_KIND.equals(cmsConnectionKind)) {
			connectionKind = ConnectionKind.OLAP;
		}
		else if (MSU_CONNECTION_KIND.equals(cmsConnectionKind)) {
			connectionKind = ConnectionKind.MSU;
		}
		else {
			// Matching uses case-sensitive equals; any other string, including a case variant,
			// maps to null rather than throwing.
			connectionKind = null;
		}
		return connectionKind;
	}
	
	/**
	 * Utility for converting a connection kind referenced in the SDK to a CMS connection kind.
	 * 
	 * @param connectionKind the connection kind to be converted.
	 * @return the converted CMS connection kind.
	 */
	public static String convertConnectionKindToCmsConnectionKind(ConnectionKind connectionKind) {
		String cmsConnectionKind = null;
		if (connectionKind == null) {
			cmsConnectionKind = null;
		} else {
		    // Conversion always yields the short form, so prefixed CMS kinds do not round-trip:
		    // "CrystalEnterprise.CommonConnection" becomes OLAP and then "CommonConnection".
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
		    // Any other enum value maps to null.
		    default: 
		    	cmsConnectionKind = null;
				break;
		    }
		}
		return cmsConnectionKind;
	}
}

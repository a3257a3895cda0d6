/*
 * Stores six text values about a document, its data provider and its universe, turning any null
 * given to a constructor or setter into an empty string, so getters and toString never yield null.
 * The no-argument constructor passes six nulls to the full constructor, so a new instance holds
 * six empty strings.
 */
package com.torvevia.semanticlayer.qt;

/**
 * Holds a set of the BO variables. Null values are stored as empty strings.
 */
public final class BOVariables {

	private String docName;
	private String dPName;
	private String dPType;
	private String unvName;
	private String unvId;
	private String docId;
	
	public BOVariables() {
		this(null, null, null, null, null, null);
	}

	public BOVariables(String docName, String dPName, String dPType,
			String unvName, String unvId, String docId) {
		super();
		// Fields are assigned through the setters so the null-to-empty rule lives only in
		// getNonNullString.
		setDocName(docName);
		setDPName(dPName);
		setDPType(dPType);
		setUnvName(unvName);
		setUnvId(unvId);
		setDocId(docId);
	}

	public String getDocName() {
		return this.docName;
	}

	public void setDocName(String docName) {
		this.docName = getNonNullString(docName);
	}

	public String getDPName() {
		return this.dPName;
	}

	public void setDPName(String dPName) {
		this.dPName = getNonNullString(dPName);
	}

	public String getDPType() {
		return this.dPType;
	}

	public void setDPType(String dPType) {
		this.dPType = getNonNullString(dPType);
	}
	
	public String getUnvName() {
		return this.unvName;
	}

	public void setUnvName(String unvName) {
		this.unvName = getNonNullString(unvName);
	}
	
	public String getUnvId() {
		return this.unvId;
	}

	public void setUnvId(String unvId) {
		this.unvId = getNonNullString(unvId);
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = getNonNullString(docId);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Labels differ from field names; for example, dPName prints as dataProviderName: "".
		sb.append("documentName: \"").append(docName).append("\"; ");
		sb.append("dataProviderName: \"").append(dPName).append("\"; ");
		sb.append("dataProviderType: \"").append(dPType).append("\"; ");
		sb.append("universeName: \"").append(unvName).append("\"; ");
		sb.append("universeId: \"").append(unvId).append("\"; ");
		sb.append("documentId: \"").append(docId).append("\"");
		return sb.toString();
	}

	/**
	 * Null and an explicit empty string look the same once stored.
	 */
	private static String getNonNullString(String str){
		if (str == null) {
			return "";
		}
		return str;
	}
	
}

package com.torvevia.mds.services.relational;

/**
 * Holds what a connection supports. Qualifier and owner are stored as given, possibly delimited,
 * and are stripped of delimiters only when read through the getters.
 */
public class RuntimeConnectionInfo {
	
	private boolean isQualifiersAvailable;
	
	private boolean isOwnersAvailable;
	
	private String currentQualifier;
	
	private String currentOwner;
	
	private boolean caseSensitive;
	
	private String delimiter;
	
	private boolean isDelimited;
	
	/**
	 * @param isQualifiersAvailable
	 * 		flag to check if qualifiers are available for the connection
	 * @param isOwnersAvailable
	 * 		flag to check if owners are available for the connection
	 * @param currentQualifier
	 * 		the current qualifier for the connection
	 * @param currentOwner
	 * 		the current owner for the connection
	 * @param delimiter
	 * 		the delimiter character for the connection
	 * @param caseSensitive
	 * 		flag to check if the connection supports case sensitivity
	 * @param isDelimited
	 * 		flag to check is the connection supports data source delimited naming
	 */
	public RuntimeConnectionInfo(final boolean isQualifiersAvailable, final boolean isOwnersAvailable, final String currentQualifier, 
			final String currentOwner, final String delimiter, final boolean caseSensitive, final boolean isDelimited){
		this.isQualifiersAvailable = isQualifiersAvailable;
		this.isOwnersAvailable = isOwnersAvailable;
		// A null qualifier or owner becomes empty, which getUndelimitedName returns unchanged. The
		// setters store null as given.
		this.currentQualifier = (currentQualifier == null) ? "" : currentQualifier;
		this.currentOwner = (currentOwner == null) ? "" : currentOwner;
		this.delimiter = delimiter;
		this.caseSensitive = caseSensitive;
		this.isDelimited = isDelimited;
		
	}

	/**
	 * @return qualifiersAvailable
	 */
	public boolean isQualifiersAvailable() {
		return isQualifiersAvailable;
	}

	/**
	 * @param isQualifierAvailable
	 *            the qualifiersAvailable to set
	 */
	protected void setQualifiersAvailable(final boolean isQualifierAvailable) {
		this.isQualifiersAvailable = isQualifierAvailable;
	}

	/**
	 * @return ownersAvailable
	 */
	public boolean isOwnerAvailable() {
		return isOwnersAvailable;
	}

	/**
	 * @param isOwnerAvailable
	 *            the ownersAvailable to set
	 */
	protected void setOwnerAvailable(final boolean isOwnerAvailable) {
		this.isOwnersAvailable = isOwnerAvailable;
	}

	
	/**
	 * @return currentQualifier
	 */
	public String getCurrentQualifier() {
		return getUndelimitedName(this.currentQualifier);
	}

	/**
	 * @param currentQualifier
	 *            the currentQualifier to set
	 */
	protected void setCurrentQualifier(final String currentQualifier) {
		this.currentQualifier = currentQualifier;
	}

	/**
	 * @return currentOwner
	 */
	public String getCurrentOwner() {
		return getUndelimitedName(this.currentOwner);
	}

	/**
	 * @param currentOwner
	 *            the currentOwner to set
	 */
	protected void setCurrentOwner(final String currentOwner) {
		this.currentOwner = currentOwner;
	}

	/**
	 * @return caseSensitive
	 */
	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	/**
	 * @param caseSensitive
	 *            the caseSensitive to set
	 */
	protected void setCaseSensitive(final boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/**
	 * @return delimiter
	 */
	public String getDelimiter() {
		return this.delimiter; 
	}

	/**
	 * @param delimiter
	 *            the delimiter to set
	 */
	protected void setDelimiter(final String delimiter) {
		this.delimiter = delimiter;
	}
	
	/**
	 * @return isDelimited
	 */
	public boolean isDelimited() {
		return this.isDelimited;
	}

	/**
	 * @param isDelimited
	 *            the isDelimited to set
	 */
	public void setDelimited(final boolean isDelimited) {
		this.isDelimited = isDelimited;
	}
	
	/**
	 * Strips one enclosing pair of delimiter characters. For example, with delimiter "\"" the name
	 * "\"SALES\"" gives "SALES" and "SALES" comes back unchanged. The delimiter must be non-null
	 * whenever the name is non-empty.
	 */
	private String getUndelimitedName(final String name){
		
		if(name == null || name.length() == 0){
			return name;
		}else{
			final char [] chars  = this.delimiter.toCharArray();
			// Both branches return on the first pass, so only the first character of the delimiter
			// is ever compared. An empty delimiter skips the loop and returns the name.
			for(final char c : chars){
				if(name.charAt(0) == c && name.charAt(name.length() - 1) == c){
					return name.substring(1, name.length() - 1);
				}else{
					return name;
				}
			}
			return name;
		}
	}

}

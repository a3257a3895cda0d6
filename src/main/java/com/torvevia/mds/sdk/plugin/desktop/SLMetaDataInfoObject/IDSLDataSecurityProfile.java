/*
 * Declares the principal links of a data security profile, as the business profile has them, plus
 * a parallel set of links to connections; both are kept as sets of integer IDs.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

/**
 * InfoObject of a data security profile, linked to principals and connections.
 */
public interface IDSLDataSecurityProfile extends IInfoObject, IDSLMetaDataFile {

	Set<Integer> getPrincipalLinkChildren() throws SLMetaDataInfoObjectException;

	void setPrincipalLinkChildren(Set<Integer> principalIDs, boolean append) throws SLMetaDataInfoObjectException;

	void deletePrincipalLink(Set<Integer> principalIDs) throws SLMetaDataInfoObjectException;

	void deleteAllPrincipalLink() throws SLMetaDataInfoObjectException;

	/**
	 * Connection links are read, set, deleted and cleared by the same four calls as the principal
	 * links above, independently of them.
	 */
	Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException;

	void setConnectionLinkChildren(Set<Integer> connectionIDS, boolean append) throws SLMetaDataInfoObjectException;

	void deleteConnectionLink(Set<Integer> connectionIDS) throws SLMetaDataInfoObjectException;

	void deleteAllConnectionLink() throws SLMetaDataInfoObjectException;
}

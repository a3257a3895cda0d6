/*
 * Declares how a business security profile reads, adds and removes its links to principals, each
 * principal given by its integer ID; every method may throw the unchecked
 * SLMetaDataInfoObjectException.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import java.util.Set;

/**
 * InfoObject of a business security profile, linked to principals.
 */
public interface IDSLBusinessSecurityProfile extends IInfoObject, IDSLMetaDataFile {

	Set<Integer> getPrincipalLinkChildren() throws SLMetaDataInfoObjectException;

	void setPrincipalLinkChildren(Set<Integer> principalIDs, boolean append) throws SLMetaDataInfoObjectException;

	void deletePrincipalLink(Set<Integer> principalIDs) throws SLMetaDataInfoObjectException;

	void deleteAllPrincipalLink() throws SLMetaDataInfoObjectException;
}

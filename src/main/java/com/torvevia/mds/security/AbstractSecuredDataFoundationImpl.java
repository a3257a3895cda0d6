/*
 * Completes the read-only wrapper by taking the connection control and the SQL control from a
 * security access manager instead of the wrapped data foundation, and by refusing writes. The
 * parent's eGet redirects those two features to the getters here, so reflective and typed reads
 * both see the manager's values. The typed setters, eSet, eUnset and eSetDeliver throw
 * IllegalStateException, except setOnCatalogAccess, which silently drops its argument.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.entity.PropertyBag;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Package-private and abstract; every override declared here is final, so concrete subclasses
 * cannot loosen these rules.
 */
abstract class AbstractSecuredDataFoundationImpl extends AbstractAuthorizedDataFoundationImpl {

	/**
	 * Source of both control values; it is not null-checked, so a null manager fails with a
	 * NullPointerException on the first control read.
	 */
	private final DataFoundationSecurityAccessManager dataFoundationSecurityAccessManager;
	
	protected AbstractSecuredDataFoundationImpl(DataFoundation unsecuredDataFoundation,
			DataFoundationSecurityAccessManager dataFoundationSecurityAccessManager) {
		super(unsecuredDataFoundation);
		this.dataFoundationSecurityAccessManager = dataFoundationSecurityAccessManager;
	}
	
	@Override
	public final ConnectionControl getConnectionControl() {
		// No fallback applies here: a null from the manager is returned as null, unlike
		// getSqlControl below.
		return dataFoundationSecurityAccessManager.getConnectionControl();
	}

	@Override
	public final SQLControl getSqlControl() {
		final SQLControl lSQLControl = dataFoundationSecurityAccessManager.getSqlControl();
		// For example, a manager returning null yields the wrapped data foundation's own SQL
		// control, while any non-null control from the manager replaces it.
		return lSQLControl==null? super.unsecuredDataFoundation.getSqlControl(): lSQLControl;
	}

	// All the setters are prohibited for security reasons.
	
	@Override
	public final void setCompareContextsWithJoins(boolean value) {
		throw new IllegalStateException("Unauthorized 'setCompareContextsWithJoins' action for security reasons.");
	}
	
	@Override
	public final void setConnectionControl(ConnectionControl newConnectionControl) {
		throw new IllegalStateException("Unauthorized 'setConnectionControl' action for security reasons.");
	}

	@Override
	public final void setCreateContextsFromCardinalities(boolean value) {
		throw new IllegalStateException("Unauthorized 'setCreateContextsFromCardinalities' action for security reasons.");
	}

	@Override
	public final void setDataSource(SQLDataSource value) {
		throw new IllegalStateException("Unauthorized 'setDataSource' action for security reasons.");
	}

	@Override
	public final void setPathFinder4x(boolean value) {
		throw new IllegalStateException("Unauthorized 'setPathFinder4x' action for security reasons.");
	}

	@Override
	public final void setShortcuts4x(boolean value) {
		throw new IllegalStateException("Unauthorized 'setShortcuts4x' action for security reasons.");
	}

	@Override
	public final Runnable getOnCatalogAccess() {
		// The callback is not forwarded: reads always give null, and the matching setter ignores
		// its argument instead of throwing, so installing a callback brings neither an error nor
		// an effect.
		return null;
	}

	@Override
	public final void setOnCatalogAccess(Runnable value) {
		// No action
	}

	@Override
	public final void setSqlControl(SQLControl newSqlControl) {
		throw new IllegalStateException("Unauthorized 'setSqlControl' action for security reasons.");
	}

	@Override
	public final void setBusinessName(String value) {
		throw new IllegalStateException("Unauthorized 'setBusinessName' action for security reasons.");
	}
	
	@Override
	public final void setDescription(String value) {
		throw new IllegalStateException("Unauthorized 'setDescription' action for security reasons.");
	}
	
	@Override
	public final void setIdentifier(String value) {
		throw new IllegalStateException("Unauthorized 'setIdentifier' action for security reasons.");
	}

	@Override
	public final void eSet(EStructuralFeature feature, Object newValue) {
		throw new IllegalStateException("Unauthorized 'eSet' action for security reasons.");
	}

	@Override
	public final void eUnset(EStructuralFeature feature) {
		throw new IllegalStateException("Unauthorized 'eUnset' action for security reasons.");
	}

	@Override
	public final void eSetDeliver(boolean deliver) {
		// Refusing this keeps callers of the wrapper from switching off notification delivery
		// through it.
		throw new IllegalStateException("Unauthorized 'eSetDeliver' action for security reasons.");
	}

	@Override
	public final void setPropertyBag(PropertyBag value) {
		throw new IllegalStateException("Unauthorized 'setPropertyBag' action for security reasons.");
	}

	@Override
	public final void setComments(String value) {
		throw new IllegalStateException("Unauthorized 'setComments' action for security reasons.");
	}

	@Override
	public final void setDataFederator(boolean value) {
		throw new IllegalStateException("Unauthorized 'setDataFederator' action for security reasons.");
	}

	/**
	 * The control getters above read the field directly, so overriding this method does not change
	 * what they return.
	 */
	protected DataFoundationSecurityAccessManager getDataFoundationSecurityAccessManager() {
		return dataFoundationSecurityAccessManager;
	}

}

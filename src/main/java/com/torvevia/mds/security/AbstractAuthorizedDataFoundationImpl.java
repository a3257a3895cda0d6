/*
 * Wraps an existing data foundation and answers every read by calling the wrapped instance, which
 * the constructor stores once in a final field. Typed model lists come back through
 * ECollections.unmodifiableEList, so callers see the live contents, but an add or remove on the
 * returned list throws UnsupportedOperationException. The SQL control, the connection control and
 * all setters are left to subclasses. The reflective eGet sends those two control features to the
 * subclass getters, so typed and reflective reads of them agree. Notification, adapter and
 * operation calls pass through to the wrapped object unchanged.
 */
package com.torvevia.mds.security;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Read-only view over another data foundation. Every accessor here forwards to the wrapped
 * instance; model lists are returned as unmodifiable views, with no filtering or copying in this class. The
 * forwarding methods are final so subclasses cannot change what they report; only eIsProxy is left
 * open.
 */
abstract class AbstractAuthorizedDataFoundationImpl implements DataFoundation {

	/**
	 * The instance that every accessor reads from; it is protected so a subclass can fall back to
	 * its values.
	 */
	protected final DataFoundation unsecuredDataFoundation;
	
	/**
	 * No null check is made; a null argument surfaces later as a NullPointerException from the
	 * first forwarded call.
	 */
	protected AbstractAuthorizedDataFoundationImpl(DataFoundation unsecuredDataFoundation) {
		this.unsecuredDataFoundation = unsecuredDataFoundation;
	}
	
	// The following getters delegate to the unsecured data foundation.
	
	@Override
	public final EList<Context> getContexts() {
		// The view tracks the wrapped list, so contexts added to the wrapped object later show up
		// through it, while changes made through the view throw.
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getContexts());
	}

	@Override
	public final EList<AbstractDataFoundationView> getDataFoundationViews() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getDataFoundationViews());
	}

	@Override
	public final SQLDataSource getDataSource() {
		return unsecuredDataFoundation.getDataSource();
	}

	@Override
	public final EList<DataFederatorDataSource> getDataSources() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getDataSources());
	}

	@Override
	public final EList<Family> getFamilies() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getFamilies());
	}

	@Override
	public final EList<Join> getJoins() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getJoins());
	}

	@Override
	public final EList<Prompt> getPrompts() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getPrompts());
	}
	
	@Override
	public final EList<Lov> getListsOfValues() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getListsOfValues());
	}
	
	@Override
	public final EList<Lov> getVariableListsOfValues() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getVariableListsOfValues());
	}
	
	@Override
	public final EList<Prompt> getVariablePrompts() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getVariablePrompts());
	}
	
	@Override
	public final EList<Table> getTables() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getTables());
	}

	@Override
	public final boolean isCompareContextsWithJoins() {
		return unsecuredDataFoundation.isCompareContextsWithJoins();
	}

	@Override
	public final boolean isCreateContextsFromCardinalities() {
		return unsecuredDataFoundation.isCreateContextsFromCardinalities();
	}

	@Override
	public final boolean isPathFinder4x() {
		return unsecuredDataFoundation.isPathFinder4x();
	}

	@Override
	public final boolean isShortcuts4x() {
		return unsecuredDataFoundation.isShortcuts4x();
	}

	@Override
	public final String getBusinessName() {
		return unsecuredDataFoundation.getBusinessName();
	}
	
	@Override
	public final String getDescription() {
		return unsecuredDataFoundation.getDescription();
	}

	@Override
	public final String getIdentifier() {
		return unsecuredDataFoundation.getIdentifier();
	}

	@Override
	public final EList<UniverseReference> getCoreUniversesReferences() {
		return ECollections.unmodifiableEList(unsecuredDataFoundation.getCoreUniversesReferences());
	}

	@Override
	public final TreeIterator<EObject> eAllContents() {
		// Contents, containment and cross-reference results come straight from the wrapped object
		// with no unmodifiable wrapper, and elements reached this way report the wrapped object,
		// not this view, as their container.
		return unsecuredDataFoundation.eAllContents();
	}

	@Override
	public final EClass eClass() {
		return unsecuredDataFoundation.eClass();
	}

	@Override
	public final EObject eContainer() {
		return unsecuredDataFoundation.eContainer();
	}

	@Override
	public final EStructuralFeature eContainingFeature() {
		return unsecuredDataFoundation.eContainingFeature();
	}

	@Override
	public final EReference eContainmentFeature() {
		return unsecuredDataFoundation.eContainmentFeature();
	}

	@Override
	public final EList<EObject> eContents() {
		return unsecuredDataFoundation.eContents();
	}

	@Override
	public final EList<EObject> eCrossReferences() {
		return unsecuredDataFoundation.eCrossReferences();
	}

	/**
	 * Reflective reads go straight to the wrapped object and return its stored values, except the
	 * SQL control and connection control, which are read through the typed getters as a subclass
	 * answers them.
	 */
	@Override
	public final Object eGet(EStructuralFeature feature) {
		// Passing resolve as true means proxies are resolved, and the call still goes through the
		// control-feature redirect in the two-argument form.
		return eGet(feature, true);
	}

	@Override
	public final Object eGet(EStructuralFeature feature, boolean resolve) {
		// Features are compared by identity with the package singleton's feature objects, so only
		// these exact two are redirected; for example, asking for the SQL control feature returns
		// getSqlControl() as the subclass implements it, not the wrapped object's stored value.
		if (feature == DatafoundationPackage.eINSTANCE.getDataFoundation_SqlControl()) return getSqlControl();
		if (feature == DatafoundationPackage.eINSTANCE.getDataFoundation_ConnectionControl()) return getConnectionControl();
		// Every other feature is read from the wrapped object as is, including the typed lists, so
		// a list fetched reflectively is not wrapped in an unmodifiable view.
		return unsecuredDataFoundation.eGet(feature, resolve);
	}

	@Override
	public boolean eIsProxy() {
		return unsecuredDataFoundation.eIsProxy();
	}

	@Override
	public final boolean eIsSet(EStructuralFeature feature) {
		// Set state comes from the wrapped object even for the two redirected control features, so
		// eIsSet can report the stored value while eGet returns the subclass's value.
		return unsecuredDataFoundation.eIsSet(feature);
	}

	@Override
	public final Resource eResource() {
		return unsecuredDataFoundation.eResource();
	}

	@Override
	public final EList<Adapter> eAdapters() {
		// Adapters added to this list attach to the wrapped object, and eNotify below delivers to
		// that same adapter list.
		return unsecuredDataFoundation.eAdapters();
	}

	@Override
	public final boolean eDeliver() {
		return unsecuredDataFoundation.eDeliver();
	}

	@Override
	public final void eNotify(Notification notification) {
		unsecuredDataFoundation.eNotify(notification);
	}

	@Override
	public final Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		// Operations run on the wrapped object, so their bodies see its state, not the control
		// values that subclasses supply here.
		return unsecuredDataFoundation.eInvoke(operation, arguments);
	}

	@Override
	public final PropertyBag getPropertyBag() {
		return unsecuredDataFoundation.getPropertyBag();
	}

	@Override
	public final String getComments() {
		return unsecuredDataFoundation.getComments();
	}

	@Override
	public final boolean isDataFederator() {
		return unsecuredDataFoundation.isDataFederator();
	}

}

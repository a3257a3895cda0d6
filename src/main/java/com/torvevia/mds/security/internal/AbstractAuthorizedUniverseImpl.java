/*
 * Wraps another Universe and forwards every method declared here to it unchanged, including the
 * EMF EObject plumbing: containment, reflective eGet and eSet, adapters, notification delivery and
 * eInvoke. Each forwarding method is final, so subclasses such as AbstractSecuredUniverseImpl
 * cannot change these calls. They add behaviour only through the Universe methods left
 * unimplemented here, such as binding sets, perspectives, dynamic parameters and the setters for
 * names and identifiers. Reads return whatever the wrapped universe returns, and the few setters
 * kept here write straight through to it.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Folder;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class allows to delegate to an existing IUniverse whose behaviour will not be impacted by the BLS rights
 */
abstract class AbstractAuthorizedUniverseImpl implements Universe {

	/**
	 * The wrapped universe that receives every forwarded call; it is set once in the constructor,
	 * never replaced, and read directly by subclasses as super.universe.
	 */
	final protected Universe universe;
	
	/**
	 * The argument is stored without a null check, so a null universe only fails later, with a
	 * NullPointerException on the first forwarded call.
	 */
	protected AbstractAuthorizedUniverseImpl(final Universe iUniverse) {
		universe = iUniverse;
	}

	/**
	 * {@inheritDoc}
	 */
	public final Folder getRootFolder() {
		return universe.getRootFolder();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final void setRootFolder(final Folder value) {
		// Writes through to the wrapped universe, so the new root folder is seen by every holder
		// of that universe, not just by this wrapper.
		universe.setRootFolder(value);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final PropertyBag getPropertyBag() {
		return universe.getPropertyBag();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<String> getExcludedItems() {
		// Returns the list exactly as the wrapped universe supplies it; no item is filtered out at
		// this level.
		return universe.getExcludedItems();
	}

	/**
	 * {@inheritDoc}
	 */
	public final Ansi92JoinOptions getAnsi92JoinOptions() {
		return universe.getAnsi92JoinOptions();
	}

	/**
	 * {@inheritDoc}
	 */
	public final BusinessItem getBusinessItemFromIdentifier(
			final String identifier) {
		// Lookup by identifier is answered entirely by the wrapped universe; a null or unknown
		// identifier gets whatever result it gives.
		return universe.getBusinessItemFromIdentifier(identifier);
	}

	/**
	 * {@inheritDoc}
	 */
	public final BusinessObject getBusinessObjectFromIdentifier(
			final String identifier) {
		return universe.getBusinessObjectFromIdentifier(identifier);
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<Prompt> getPrompts() {
		return universe.getPrompts();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<Lov> getListsOfValues() {
		return universe.getListsOfValues();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<Query> getQueries() {
		return universe.getQueries();
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getBusinessName() {
		return universe.getBusinessName();
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getDescription() {
		return universe.getDescription();
	}

	/**
	 * {@inheritDoc}
	 */
	public final String getIdentifier() {
		return universe.getIdentifier();
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean isUseCustomNavigationPaths() {
		return universe.isUseCustomNavigationPaths();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<Prompt> getDataSourcePrompts() {
		return universe.getDataSourcePrompts();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<IncompatibleItems> getIncompatibleItems() {
		return universe.getIncompatibleItems();
	}

	/**
	 * {@inheritDoc}
	 */
	public final TreeIterator<EObject> eAllContents() {
		// Iterates the wrapped universe's containment tree, so the objects reached are its own
		// children, not wrapped copies.
		return universe.eAllContents();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EClass eClass() {
		return universe.eClass();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EObject eContainer() {
		return universe.eContainer();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EStructuralFeature eContainingFeature() {
		return universe.eContainingFeature();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EReference eContainmentFeature() {
		return universe.eContainmentFeature();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<EObject> eContents() {
		return universe.eContents();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<EObject> eCrossReferences() {
		return universe.eCrossReferences();
	}

	/**
	 * {@inheritDoc}
	 */
	public final Object eGet(final EStructuralFeature feature) {
		return universe.eGet(feature);
	}

	/**
	 * {@inheritDoc}
	 */
	public final Object eGet(final EStructuralFeature feature,
			final boolean resolve) {
		return universe.eGet(feature, resolve);
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean eIsProxy() {
		return universe.eIsProxy();
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean eIsSet(final EStructuralFeature feature) {
		return universe.eIsSet(feature);
	}

	/**
	 * {@inheritDoc}
	 */
	public final Resource eResource() {
		return universe.eResource();
	}

	/**
	 * {@inheritDoc}
	 */
	public final void eSet(final EStructuralFeature feature,
			final Object newValue) {
		universe.eSet(feature, newValue);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void eUnset(final EStructuralFeature feature) {
		universe.eUnset(feature);
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<Adapter> eAdapters() {
		// Adapters added to this list are attached to the wrapped universe, and eNotify below
		// delivers to that same list.
		return universe.eAdapters();
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean eDeliver() {
		return universe.eDeliver();
	}

	/**
	 * {@inheritDoc}
	 */
	public final void eNotify(final Notification notification) {
		universe.eNotify(notification);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void eSetDeliver(final boolean deliver) {
		universe.eSetDeliver(deliver);
	}

	/**
	 * {@inheritDoc}
	 */
	public final Object eInvoke(final EOperation operation, final EList<?> arguments) throws InvocationTargetException {
		// The operation runs on the wrapped universe; an InvocationTargetException thrown there
		// reaches the caller unchanged.
		return universe.eInvoke(operation, arguments);
	}

	/**
	 * {@inheritDoc}
	 */
	public final void resetPerspectives() {
		universe.resetPerspectives();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<HanaVariable> getHanaVariables() {
		return universe.getHanaVariables();
	}

	/**
	 * {@inheritDoc}
	 */
	public final EList<EObject> getBusinessSegmentations() {
		return universe.getBusinessSegmentations();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final ObjectReference getCmsLocation() {
		return universe.getCmsLocation();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final void setCmsLocation(final ObjectReference value) {
		// Like setRootFolder, this writes the CMS location straight into the wrapped universe.
		universe.setCmsLocation(value);
	}
}

/*
 * Models a perspective that points to a data source by a non-containment reference and owns an
 * ordered list of root tree nodes by containment. The data source getter resolves a proxy on read
 * and stores the result. The root node list is created on first access, and because it is a
 * containment list, adding a node makes this perspective its container. eInverseRemove lets a node
 * that leaves this perspective be dropped from the list. The reflective eSet replaces the whole
 * list by clearing it and re-adding the given collection.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Perspective</b></em>'.
 */
public class PerspectiveImpl extends DataSourceElementImpl implements Perspective {
	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * The cached value of the '{@link #getRootNodes() <em>RootNodes</em>}' reference list.
	 */
	protected EList<TreeNode> rootNodes;

	/**
	 * Instances are created through the factory.
	 */
	protected PerspectiveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.PERSPECTIVE;
	}

	@Override
	public DataSource getDataSource() {
		// A proxy is resolved in place; a RESOLVE notification is sent only when resolution
		// returned a different object than the stored proxy.
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.PERSPECTIVE__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.PERSPECTIVE__DATA_SOURCE, oldDataSource, dataSource));
	}

	@Override
	public EList<TreeNode> getRootNodes() {
		if (rootNodes == null) {
			// Created lazily, so the field stays null until the first call. The list registers
			// this perspective and the PERSPECTIVE__ROOT_NODES feature ID as the container of
			// every node added, removing the node from any earlier container.
			rootNodes = new EObjectContainmentEList<TreeNode>(TreeNode.class, this, DatasourcePackage.PERSPECTIVE__ROOT_NODES);
		}
		return rootNodes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
				// Reached when a contained node is taken out of this perspective from the node's
				// side, for example by being added elsewhere. basicRemove drops it from the list
				// without starting another round of inverse calls and appends its notification to
				// msgs.
				return ((InternalEList<?>)getRootNodes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
				return getDataSource();
			case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
				return getRootNodes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
			case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
				// Clearing first makes the given collection replace the old contents rather than
				// append to them. Nodes present before are detached by the clear and reattached if
				// they appear in the new collection.
				getRootNodes().clear();
				// newValue must be a Collection of TreeNode, as assumed by the unchecked cast.
				getRootNodes().addAll((Collection<? extends TreeNode>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
			case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
				// Clearing removes every root node from this perspective, so each one loses this
				// perspective as its container.
				getRootNodes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.PERSPECTIVE__DATA_SOURCE:
				return dataSource != null;
			case DatasourcePackage.PERSPECTIVE__ROOT_NODES:
				// Reads the field without calling getRootNodes, so the check never creates the
				// list, and a null list and an empty list both report as unset.
				return rootNodes != null && !rootNodes.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}

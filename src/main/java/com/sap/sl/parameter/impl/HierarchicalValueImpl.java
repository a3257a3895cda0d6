package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>HierarchicalValue</b></em>'.
 */
public class HierarchicalValueImpl extends BaseHierarchicalValueImpl implements HierarchicalValue {

	/**
	 * Instances are created through the factory.
	 */
	protected HierarchicalValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.HIERARCHICAL_VALUE;
	}

}

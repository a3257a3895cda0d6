/*
 * Analyzes dimensions. On top of the business-object checks, it exposes the dimension's
 * hierarchies as a child list node keyed by identifier plus "-Hierarchies". When filling a new
 * target, it copies the dimension type and maps the default hierarchy through
 * properties.getTargetObject.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;

import java.util.List;

public class DimensionAnalyzer extends BusinessObjectAnalyzer<Dimension> {

	public DimensionAnalyzer(Dimension dimension, IConnectionSolver connectionSolver) {
		super(dimension, connectionSolver);
	}

	@Override
	public String getType() {
		return "dimension"; //$NON-NLS-1$
	}

	@Override
	public List<Object> getChildObjects(Dimension object) {
		List<Object> children = super.getChildObjects(object);
		children.add(new ListNode(object.getIdentifier() + "-Hierarchies", object.getHierarchies())); //$NON-NLS-1$
		return children;
	}

	@Override
	protected void copyProperties(Dimension targetBusinessObject) {
		super.copyProperties(targetBusinessObject);
		// The default hierarchy is mapped to the target's own hierarchy object instead of pointing
		// at the source's.
		targetBusinessObject.setDefaultHierarchy(properties.getTargetObject(object.getDefaultHierarchy()));
		targetBusinessObject.setType(object.getType());
	}

	@Override
	protected Dimension createEmptyItem() {
		return BusinessFactory.eINSTANCE.createDimension();
	}
}

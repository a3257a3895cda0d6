/*
 * Model object pairing a contained ObjectReference target with a RelativePosition, both readable
 * and settable.
 */
package com.torvevia.mds.sets.aliaslocation;

import com.torvevia.mds.entity.ObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface SetAliasPosition extends EObject {
	ObjectReference getTargetReference();

	void setTargetReference(ObjectReference value);

	RelativePosition getPosition();

	void setPosition(RelativePosition value);

}

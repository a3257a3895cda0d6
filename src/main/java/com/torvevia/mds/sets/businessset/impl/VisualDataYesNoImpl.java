/*
 * Yes/no filter base that adds nothing to EntityImpl beyond naming its metaclass;
 * VisualDataObjectImpl reads details only from its numeric, string or date subtypes.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;

import org.eclipse.emf.ecore.EClass;

public class VisualDataYesNoImpl extends EntityImpl implements VisualDataYesNo {

	protected VisualDataYesNoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.VISUAL_DATA_YES_NO;
	}

}

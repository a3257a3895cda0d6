package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.sets.businessset.impl.BusinesssetFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.sets.businessset.BusinesssetPackage
 * @generated
 */
public interface BusinesssetFactory extends EFactory {
    BusinesssetFactory eINSTANCE = BusinesssetFactoryImpl.init();

    SetFolder createSetFolder();

    ProcessingGroup createProcessingGroup();

    SetRootFolder createSetRootFolder();

    BusinessSet createBusinessSet();

    XIBusinessSet createXIBusinessSet();

    BusinessStep createBusinessStep();

    VisualDataObject createVisualDataObject();

    QueryPanelStep createQueryPanelStep();

    VisualDataObjectValue createVisualDataObjectValue();

    VisualSetParentUniverse createVisualSetParentUniverse();

    VisualSetUniverse createVisualSetUniverse();

    VisualSetUniverseSet createVisualSetUniverseSet();

    VisualSetSegmentSelection createVisualSetSegmentSelection();

    VisualDataYesNo createVisualDataYesNo();

    BusinessDateYesNo createBusinessDateYesNo();

    BusinessNumericYesNo createBusinessNumericYesNo();

    BusinessStringYesNo createBusinessStringYesNo();

    DateYesNoCondition createDateYesNoCondition();

    BusinessSetHistory createBusinessSetHistory();

    Subject createSubject();

    ConsumptionInfo createConsumptionInfo();

    SetEntity createSetEntity();

    GroupMember createGroupMember();

    BusinesssetPackage getBusinesssetPackage();

} //BusinesssetFactory

// Stand-in for the BW client library (BICS) (outside library): IDtCharacteristic, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.hierarchy.IDtHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

/**
 * Declares calls for a characteristic's axis, hierarchies, presentations, structure members and
 * selection state, without bodies, so nothing here shows what they return or when they fail.
 */
public interface IDtCharacteristic {

    boolean containsKeyfigures();
    Object getAxis();
    IModifiableList<IDtHierarchy> getHierarchies();
    IMdHierarchy getHierarchy();
    int getIndex();
    ValueType getMemberValueType();
    String getName();
    java.util.List<com.sap.ip.bi.bics.dataaccess.base.constants.Presentation> getPresentations();
    com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection getSelectionState();
    ISelectionCapabilities getSelectionStateCapabilities();
    IModifiableList<IDtStructureMember> getStructureMembers();
    String getText();
    boolean isHierarchyAssigned();
    boolean isStructure();
    boolean supportsSelectionState();
    String getBaseInfoObjectName();
    IModifiableList<Object> getMdHierarchies();
    IMdHierarchy getMdHierarchy(String hierarchyName);
    IModifiableList<Object> getMemberAccessPresentations();
    IModifiableList<Presentation> getPresentationsForType(PresentationType type);
    void setHierarchy(IMdHierarchy hierarchy);
}

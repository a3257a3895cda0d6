// Stand-in for the BW client library (BICS) (outside library): ICharacteristic, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.ComponentType;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import java.util.List;

public interface ICharacteristic extends IInfoObject {

    List<IMdHierarchy> getAllMdHierarchies();
    List<IMdHierarchy> getMdHierarchies();
    IUnmodifiableList<IMemberAccessMode> getMemberAccessModes();
    ICharacteristicMember getMemberByIdentifier(String identifier);
    List<IInfoObjectMember> getMembers(IRange range);
    List<IInfoObjectMember> getMembers(int maximum);
    void setMemberAccessMode(IMemberAccessMode mode);
    ICharacteristicMember getMember(String name, Presentation presentation);
    IHierarchy getHierarchy();
    int countMembers(Object selection, Object presentation);
    ILiteralMember createPresentationLiteralMember();
    IMdHierarchy getMdHierarchy(String hierarchyName);
    ICharacteristicMember getMember(String name);
    List<Object> getMemberAccessAttributes();
    List<Object> getMemberAccessPresentations();
    ISelectionCapabilities getMemberAccessSelectionCapabilities();
    ValueType getMemberNameValueType();
    List<IInfoObjectMember> getMembers();
    List<IInfoObjectMember> getMembersSubList(Object selection, Object presentation, int from, int to);
    com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection getSelectionState();
    boolean isHierarchyAssigned();
    boolean isStructure();
    void setHierarchy(IMdHierarchy hierarchy);
    boolean supportsSelectionState();
    IRange createSelectionComponent(ComponentType type);
    IModifiableList<IAttribute> getAttributesForPresentationType(PresentationType type);
    String getBaseInfoObjectName();
    IModifiableList<IAttribute> getAttributes();
    ValueType getMemberValueType();
}

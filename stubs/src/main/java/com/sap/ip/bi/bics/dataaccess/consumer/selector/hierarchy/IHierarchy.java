// Stand-in for the BW client library (BICS) (outside library): IHierarchy, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IMemberAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import java.util.List;

public interface IHierarchy extends IMdHierarchy {

    String getMdHierarchy();
    List<IInfoObjectMember> getMembers(IRange range);
    ICharacteristicMember getNode(String name);
    void setMemberAccessMode(IMemberAccessMode mode);
    INode getParent(ICharacteristicMember member);
    IModifiableList<? extends INodeType> getNodeTypesExt();
    Object getResultSetSorting();
    int getInitialDrillLevel();
    IModifiableList<ILevel> getLevels();
    IModifiableList<ICharacteristicMember> getRootNodes();
    boolean isActive();
    void setActive(boolean active);
    void setInitialDrillLevel(int drillLevel);
    ILevel getMaximumLevel();
}

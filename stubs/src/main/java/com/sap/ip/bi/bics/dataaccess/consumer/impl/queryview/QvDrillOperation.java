// Stand-in for the BW client library (BICS) (outside library): a drill operation of the in-memory query view,
// holding its drill path, level and state as the code sets them.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import java.util.Collections;
import java.util.Iterator;

public class QvDrillOperation implements IQvDrillOperation {

    final ObjectList<IQvCharacteristicMember> drillPath = new ObjectList<>();
    Object drillLevel;
    Object drillState;

    public void addDrillPathMember(IQvCharacteristicMember member) { drillPath.add(member); }
    public int getDrillPathCount() { return drillPath.size(); }
    public IRsAxisTupleElement getDrillPathElement(int index) { return new TupleElement(drillPath.get(index)); }
    /** The characteristic of the last member of the drill path */
    public IQvCharacteristic getCharacteristicForDrillOperation() { return drillPath.isEmpty() ? null : drillPath.get(drillPath.size() - 1).getCharacteristic(); }
    public Object getDrillLevel() { return drillLevel; }
    public void setDrillLevel(Object drillLevel) { this.drillLevel = drillLevel; }
    public Object getDrillState() { return drillState; }
    public void setDrillState(Object drillState) { this.drillState = drillState; }

    /** A member of the drill path, without children */
    static final class TupleElement implements IRsAxisTupleElement {
        final IQvCharacteristicMember member;

        TupleElement(IQvCharacteristicMember member) { this.member = member; }

        public IQvCharacteristic getCharacteristic() { return member.getCharacteristic(); }
        public IQvCharacteristicMember getCharacteristicMember() { return member; }
        public Iterator<? extends IRsAxisTupleElement> getChildrenExt() { return Collections.emptyIterator(); }
        public IModifiableList<Object> getChildrenList() { return new ObjectList<>(); }
        public int getDisplayLevel() { return 0; }
        public IRsAxisTupleElement getParent() { return null; }
        public boolean hasChildren() { return false; }
    }
}

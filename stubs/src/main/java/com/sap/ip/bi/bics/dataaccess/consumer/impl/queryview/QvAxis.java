// Stand-in for the BW client library (BICS) (outside library): an axis (rows, columns, free) of the in-memory
// query view. Its characteristic list moves characteristics as BICS does: one added here leaves its former axis,
// one removed or replaced here goes to the free axis.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

public class QvAxis implements IQvAxis {

    final QueryView view;
    final Axis name;
    final CharacteristicList characteristics = new CharacteristicList();
    ZeroSuppressionMode zeroTupleSuppressionMode = ZeroSuppressionMode.NONE;
    boolean symmetricDrillMode;
    boolean hierarchyState;

    QvAxis(QueryView view, Axis name) {
        this.view = view;
        this.name = name;
    }

    public Object getAxisName() { return name; }
    public String getAxisText() { return name.name(); }
    public CharacteristicList getCharacteristics() { return characteristics; }
    public CharacteristicList getCharacteristicsExt() { return characteristics; }
    public int countStructures() {
        int count = 0;
        for (IQvCharacteristic characteristic : characteristics) if (characteristic.isStructure()) count++;
        return count;
    }
    public ZeroSuppressionMode getZeroTupleSuppressionMode() { return zeroTupleSuppressionMode; }
    public void setZeroTupleSuppressionMode(ZeroSuppressionMode mode) { this.zeroTupleSuppressionMode = mode; }
    public boolean hasSymmetricDrillMode() { return symmetricDrillMode; }
    public void setSymmetricDrillMode(boolean symmetricDrillMode) { this.symmetricDrillMode = symmetricDrillMode; }
    public void setHierarchyState(boolean hierarchyState) { this.hierarchyState = hierarchyState; }
    public String toString() { return name.name(); }

    /** The characteristics on the axis */
    public final class CharacteristicList extends ObjectList<IQvCharacteristic> {

        private static final long serialVersionUID = 1L;

        /** Takes the characteristic off its former axis and makes this its axis */
        private void take(IQvCharacteristic characteristic) {
            QvCharacteristic taken = (QvCharacteristic) characteristic;
            if (taken.axis != null && taken.axis != QvAxis.this) taken.axis.characteristics.leave(taken);
            super.remove(taken);
            taken.axis = QvAxis.this;
        }

        /** Takes the characteristic off this axis without moving it elsewhere */
        void leave(QvCharacteristic characteristic) {
            super.remove(characteristic);
            characteristic.axis = null;
        }

        /** Sends the characteristic to the free axis (on the free axis itself it stays) */
        private void release(IQvCharacteristic characteristic) {
            if (name != Axis.FREE) view.freeAxis.characteristics.add(characteristic);
        }

        public boolean add(IQvCharacteristic characteristic) {
            take(characteristic);
            return super.add(characteristic);
        }
        public void add(int index, IQvCharacteristic characteristic) {
            take(characteristic);
            super.add(Math.min(index, size()), characteristic);
        }
        public IQvCharacteristic set(int index, IQvCharacteristic characteristic) {
            IQvCharacteristic replaced = get(index);
            if (replaced == characteristic) return replaced;
            take(characteristic);
            super.set(indexOf(replaced), characteristic);
            ((QvCharacteristic) replaced).axis = null;
            release(replaced);
            return replaced;
        }
        public boolean remove(Object characteristic) {
            if (!contains(characteristic)) return false;
            leave((QvCharacteristic) characteristic);
            release((IQvCharacteristic) characteristic);
            return true;
        }
        public IQvCharacteristic remove(int index) {
            IQvCharacteristic removed = get(index);
            remove(removed);
            return removed;
        }
        public void clear() {
            for (IQvCharacteristic characteristic : new ObjectList<>(this)) remove(characteristic);
        }
    }
}

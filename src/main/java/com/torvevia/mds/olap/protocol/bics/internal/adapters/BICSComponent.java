/*
 * Gives one interface over selection components from both the design-time model (IDt types) and
 * the runtime selector model, so callers need not know which model a component came from.
 * Adapter.adapt picks a design-time or runtime adapter by instanceof, and that adapter then
 * dispatches again on the concrete subtype to component lists, ranges or intervals, using a plain
 * wrapper for anything else. Inputs of neither model, including null, yield null.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtComponent;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtComponent;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection.IDtRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

import java.util.List;

public interface BICSComponent {

    Selection.ComponentType getType();

    BICSInfoObjectMember getSingleMember();

    List<BICSInfoObjectMember> getSingleMembers();

    String getDisplayString(boolean omitAttributes);
    
    String getInputString();

    class Adapter {

        /**
         * Returns null when no adapter fits, so callers must check the result.
         */
        public static <T> BICSComponent adapt(T adapteeInstance) {
            BICSAdapter<BICSComponent> adapter = create(adapteeInstance);
            return adapter == null ? null : adapter.adapt();
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        private static <T> BICSAdapter<BICSComponent> create(T adapteeInstance) {
            BICSAdapter<BICSComponent> adapter;
            // The design-time check comes first, so an object that implements both component
            // interfaces is always adapted as design-time; instanceof is false for null, which
            // falls through to the null adapter.
            if (adapteeInstance instanceof IDtComponent) {
                adapter = new DtAdapter((IDtComponent) adapteeInstance);
            }
            else if (adapteeInstance instanceof IComponent) {
                adapter = new RtAdapter((IComponent) adapteeInstance);
            }
            else {
                adapter = null;
            }
            return adapter;
        }

    }

    class DtAdapter<AdapteeClass extends IDtComponent> implements BICSAdapter<BICSComponent> {

        private final AdapteeClass adaptee;

        DtAdapter(AdapteeClass adaptee) {
            this.adaptee = adaptee;
        }

        /**
         * Tests run list, then range, then interval; a type that implements more than one of these
         * gets the first match, so reordering the tests changes the result.
         */
        @Override
        public BICSComponent adapt() {
            BICSComponent adapted;
            if (adaptee == null) {
                adapted = null;
            }
            else if (adaptee instanceof IDtComponentList) {
                adapted = BICSComponentList.Adapter.adapt((IDtComponentList) adaptee);
            }
            else if (adaptee instanceof IDtRange) {
                adapted = BICSRange.Adapter.adapt((IDtRange) adaptee);
            }
            else if (adaptee instanceof IDtInterval) {
                adapted = BICSInterval.Adapter.adapt((IDtInterval) adaptee);
            }
            else {
                // Fallback for single-value components or any other subtype not matched above.
                adapted = new DtComponent(adaptee);
            }
            return adapted;
        }

    }

    class RtAdapter<AdapteeClass extends IComponent> implements BICSAdapter<BICSComponent> {

        private final AdapteeClass adaptee;

        RtAdapter(AdapteeClass adaptee) {
            this.adaptee = adaptee;
        }
        
        /**
         * Mirrors the design-time dispatch with the same order, so the two models map subtypes in
         * the same way.
         */
        @Override
        public BICSComponent adapt() {
            BICSComponent adapted;
            if (adaptee == null) {
                adapted = null;
            }
            else if (adaptee instanceof IComponentList) {
                adapted = BICSComponentList.Adapter.adapt((IComponentList) adaptee);
            }
            else if (adaptee instanceof IRange) {
                adapted = BICSRange.Adapter.adapt((IRange) adaptee);
            }
            else if (adaptee instanceof IInterval) {
                adapted = BICSInterval.Adapter.adapt((IInterval) adaptee);
            }
            else {
                adapted = new RtComponent(adaptee);
            }
            return adapted;
        }

    }

}

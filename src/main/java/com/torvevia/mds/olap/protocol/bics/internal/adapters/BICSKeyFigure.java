/*
 * Wraps metadata and design-time key figures as named objects whose toString gives the technical
 * name. Both Adapter overloads return null for null input. Otherwise they return an anonymous
 * wrapper that reads name and text from the adaptee on each call.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters;

import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtKeyFigure;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;

/**
 * A key figure of a data cell.
 */
public interface BICSKeyFigure extends BICSObject {

    class Adapter {

        public static BICSKeyFigure adapt(final IMdKeyfigure adaptee) {
            return adaptee == null ? null : new BICSKeyFigure() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                // toString returns the technical name, not the text, so logs and string
                // concatenation show the stable identifier.
                @Override
                public String toString() {
                    return adaptee.getName();
                }
            };
        }

        /**
         * The design-time overload is picked by the argument's static type and behaves like the
         * metadata one.
         */
        public static BICSKeyFigure adapt(final IDtKeyFigure adaptee) {
            return adaptee == null ? null : new BICSKeyFigure() {
                public String getName() {
                    return adaptee.getName();
                }

                public String getText() {
                    return adaptee.getText();
                }

                @Override
                public String toString() {
                    return adaptee.getName();
                }
            };
        }
    }
}

// Stand-in for the BW client library (BICS) (outside library): a member of a characteristic or structure of the
// in-memory query view: its key (name), text, type, and the attribute values it was given.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class QvMember implements IQvStructureMember {

    final QvCharacteristic characteristic;
    final String name;
    final String text;
    final MemberType type;
    /** Attribute name -> value; also the key-figure facts of a structure member (aggregation, valueType, scaling) */
    final Map<String, String> attributes = new LinkedHashMap<>();

    QvMember(QvCharacteristic characteristic, String name, String text, MemberType type) {
        this.characteristic = characteristic;
        this.name = name;
        this.text = text;
        this.type = type == null ? MemberType.MEMBER : type;
    }

    public String getName() { return name; }
    public String getText() { return text == null ? name : text; }
    public MemberType getType() { return type; }
    public IQvCharacteristic getCharacteristic() { return characteristic; }
    public String getDisplayString() { return getText(); }
    public String getGlobalMemberIdentifier() { return name; }
    public String getInputStringForSelection() { return name; }
    public boolean hasInputStringForSelection() { return name != null; }
    public INode getNode() { return null; }

    public String getValue(Presentation presentation) {
        if (presentation.isTextPresentation()) return getText();
        return name;
    }
    public String getValue(Presentation presentation, PresentationType type) { return getValue(presentation); }

    public IAttributeMember getAttributeMember(IAttribute attribute) {
        String value = attributes.get(attribute.getName());
        return presentation -> value;
    }

    /** The key read as a date (yyyyMMdd or yyyy-MM-dd), or null when it is not one */
    public Date getDate() {
        try {
            return new java.text.SimpleDateFormat(name.contains("-") ? "yyyy-MM-dd" : "yyyyMMdd").parse(name);
        } catch (java.text.ParseException | RuntimeException e) {
            return null;
        }
    }

    public String toString() { return name; }
}

// Stand-in for the BW client library (BICS) (outside library): a literal member, holding the values per
// presentation that the code sets on it (the key presentation gives its name, the text presentation its text).
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection;

import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import java.util.EnumMap;
import java.util.Map;

/**
 * getName takes the first key-presentation value in enum order, then the first value of any
 * presentation, then null. getText falls back to getName, and getValue falls back to these two
 * when the asked presentation has no value.
 */
public class LiteralMember implements ILiteralMember, IInfoObjectMember {

    private final Map<Presentation, String> values = new EnumMap<>(Presentation.class);

    public LiteralMember() { }

    public LiteralMember(String key) { values.put(Presentation.KEY, key); }

    public void setValue(Presentation presentation, String value) { values.put(presentation, value); }

    /** The values set, per presentation */
    public Map<Presentation, String> getValues() { return values; }

    public String getValue(Presentation presentation) {
        String value = values.get(presentation);
        if (value != null) return value;
        if (presentation.isKeyPresentation()) return getName();
        return presentation.isTextPresentation() ? getText() : null;
    }
    public String getValue(Presentation presentation, PresentationType type) { return getValue(presentation); }

    public String getName() {
        for (Map.Entry<Presentation, String> entry : values.entrySet())
            if (entry.getKey().isKeyPresentation()) return entry.getValue();
        return values.isEmpty() ? null : values.values().iterator().next();
    }
    public String getText() {
        for (Map.Entry<Presentation, String> entry : values.entrySet())
            if (entry.getKey().isTextPresentation()) return entry.getValue();
        return getName();
    }
    public String getInputStringForSelection() { return getName(); }
    public boolean hasInputStringForSelection() { return getName() != null; }
    public MemberType getType() { return MemberType.LITERAL_MEMBER; }
    public String getGlobalMemberIdentifier() { return getName(); }
    public String toString() { return getName(); }
}

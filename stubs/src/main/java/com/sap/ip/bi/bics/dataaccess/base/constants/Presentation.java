// Stand-in for the BW client library (BICS) (outside library): Presentation, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum Presentation {
    DISPLAY_KEY, DISPLAY_KEY_MIXED_COMPOUNDMENT, DISPLAY_KEY_NOT_COMPOUND, KEY, LONG_TEXT, MIDDLE_TEXT, SHORT_TEXT, TEXT;
    public boolean forCompoundmentOnly() { return this == DISPLAY_KEY_MIXED_COMPOUNDMENT; }
    public static Presentation get(String name) { return valueOf(name); }
    public String getName() { return name(); }
    public String getText(com.sap.ip.bi.base.service.localization.ILocalization localization) { return name(); }
    public boolean isKeyPresentation() { return name().contains("KEY"); }
    public boolean isTextPresentation() { return name().contains("TEXT"); }
}

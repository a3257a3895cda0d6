/*
 * Converts between integer ids and string identifiers made of a three-letter type prefix, an
 * underscore and the number, such as "TAB_7". It also packs a universe reference into the high 16
 * bits of a global id, unpacks the two halves, and decides whether an id is local.
 */
package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.entity.Identifiable;

public class IDConverter
{

    /**
     * Bit flag marking formula object ids
     */
    public final static int FORMULA_OBJECT_MASK_ID = 0x10000000;

    static public String getFolderIdentifier(int id)
    {
        return "CLS_" + id;
    }

    static public String getBusinessObjectIdentifier(int id)
    {
        return "OBJ_" + id;
    }

    static public String getFilterIdentifier(int id)
    {
        return "FIL_" + id;
    }

    static public String getJoinIdentifier(int id)
    {
        return "JOI_" + id;
    }

    static public String getKeyIdentifier(int id)
    {
        return "KEY_" + id;
    }

    static public String getContextIdentifier(int id)
    {
        return "CTX_" + id;
    }

    static public String getTableIdentifier(int id)
    {
        return "TAB_" + id;
    }

    static public String getLOVIdentifier(int id)
    {
        return "LOV_" + id;
    }

    static public String getPromptIdentifier(int id)
    {
        return "PMT_" + id;
    }

    /**
     * Parses the text after the first underscore. "OBJ_42" gives 42, while "OBJ", "OBJ_x" and
     * "A_B_3" all give 0, so 0 also means no readable id.
     */
    static public int getID(String identifier)
    {
        int pos = identifier.indexOf('_');

        if (pos >= 0) {
            String id = identifier.substring(pos + 1);
            try {
                return Integer.parseInt(id);
            }
            catch (NumberFormatException ex) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Unlike getID, this throws instead of defaulting when the identifier has no underscore.
     */
    static public String getType(String identifier)
    {
        int pos = identifier.indexOf('_');

        if (pos < 0) {
            throw new IllegalArgumentException(String.format("invalid identifier: [%s]", identifier));
        }

        return identifier.substring(0, pos);
    }

    public static int getGlobalId(int uniRef, int id)
    {
        // Keeps 0 as 0, so a missing id never becomes uniRef << 16.
        if (id == 0) {
            return id;
        }

        // With uniRef 3 and id 5 the result is 196608 + 5 = 196613; getHigh and getLow recover 3
        // and 5 only while id fits in 16 bits.
        return (uniRef << 16) + id;
    }

    boolean isLocalItem(Identifiable entity)
    {
        // An unparsable identifier yields 0 here, which counts as local.
        return isLocalItem(getID(entity.getIdentifier()));
    }

    public static boolean isLocalItem(int id)
    {

        // formula objects are always local
        if ((id & FORMULA_OBJECT_MASK_ID) != 0) {
            return true;
        }
        // Local means nothing is packed in the high half; for 196613, 196613 >> 16 is 3, so it is
        // not local.
        return ((id >> 16) == 0);
    }

    public static int getHigh(int id)
    {
        return (id >> 16);
    }

    public static int getLow(int id)
    {
        return (id & 0xFFFF);
    }
}

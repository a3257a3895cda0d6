package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XITableState;

/**
 * Conversion helpers used when loading an XIUniverse.
 *
 */
public class XIUniverseHelper {

    public final static String UNW_EXTENSION = ".unw";
    public final static String UNV_EXTENSION = ".unv";

    public final static int UNV_SELECT_PART = 0;
    public final static int UNV_WHERE_PART = 1;

    /**
     * The reference-type converters below only distinguish 0 from 1. Codes 3, 4 and 5 are treated
     * like any value that does not match.
     */
    public final static int REF_SELECT_OBJECT = 0;
    public final static int REF_WHERE_OBJECT = 1;
    public final static int REF_SELECT_TABLE = 3;
    public final static int REF_WHERETABLE = 4;
    public final static int REF_EXTRA_TABLE = 5;

    /**
     * Mask for cardinality.
     */
    public final class CardinalityMask {
        /**
         * Mask for cardinality unknown.
         */
        public final static int MASK_CARD_UNKNOWN = 4;
        /**
         * Mask for cardinality X:M.
         */
        public final static int MASK_CARD_XM = 8;
        /**
         * Mask for cardinality N:X.
         */
        public final static int MASK_CARD_NX = 16;

        /**
         * Mask for auto joins.
         */
        public final static int MASK_AUTOJOIN = 32;
        /**
         * Mask for invalid joins.
         */
        public final static int MASK_INVALIDJOIN = 64;
        /**
         * Mask for regular joins.
         */
        public final static int MASK_REGULARJOIN = 128;
        /**
         * Mask for shortcut joins.
         */
        public final static int MASK_SHORTCUT = 256;
        /**
         * Mask for selected joins.
         */
        public final static int MASK_SELECTEDJOIN = 512;

        /**
         * Mask for X:M cardinality whose lower bound is never 0.
         */
        public final static int MASK_CARD_XM_NEVER_0 = 1024;
        /**
         * Mask for N:X cardinality whose lower bound is never 0.
         */
        public final static int MASK_CARD_NX_NEVER_0 = 2048;

        /**
         * Mask to identify cardinality from M to N [0,N] where N is greater than 0.
         */
        public final static int MASK_CARD_NM_00 = 4096;

        /**
         * Mask for lower bound cardinality >= 0 && <= 1 & upper bound > 1 {0,1} u [n , ...]
         */
        public final static int MASK_CARD_LOWER_BOUND_KNOWN = 8192;

    }

    /**
     * Returns the name of the UNV based on its file path.
     * 
     * @param universeFileName the file path.
     * 
     * @return the name of the UNV.
     */
    public static String getUniverseName(String universeFileName) {
        // Only the text before the first ".un" is kept, and underscores become spaces, so
        // "Sales_Data.unv" gives "Sales Data". Directory parts are not removed. A name with no
        // ".un", or one starting with it, gives "".
        String universeName = ""; //$NON-NLS-1$
        int universeExtensionIndex = universeFileName.indexOf(".un"); //$NON-NLS-1$
        if (universeExtensionIndex > 0) {
            universeName = universeFileName.substring(0, universeExtensionIndex);
        }
        // Replace underscores by spaces
        universeName = universeName.replace('_', ' ');
        return universeName;
    }

    /**
     * Returns the state of the <code>XITable</code>.
     * 
     * @param tableState the state code.
     * @return the state of the <code>XITable</code>.
     */
    public static XITableState getTableState(int tableState) {
        XITableState state;
        // Every code other than 0 and 1 gives EXPANDED.
        switch (tableState) {
            case 0:
                state = XITableState.COLLAPSED;
                break;
            case 1:
                state = XITableState.JOINS_ONLY;
                break;
            default:
                state = XITableState.EXPANDED;
        }
        return state;
    }

    /**
     * Returns an instance of the <code>XIDataType</code> corresponding to the given code. The correspondence is done
     * following the list below:
     * <ul>
     * <li><code>0</code> ==> {@link XIDataType#NULL}</li>
     * <li><code>1</code> ==> {@link XIDataType#NUMERIC}</li>
     * <li><code>2</code> ==> {@link XIDataType#STRING}</li>
     * <li><code>3</code> ==> {@link XIDataType#DATE}</li>
     * <li><code>4</code> ==> {@link XIDataType#BLOB}</li>
     * <li><code>5</code> ==> {@link XIDataType#LONG_TEXT}</li>
     * <li><code>6</code> ==> {@link XIDataType#DATE_TIME}</li>
     * </ul>
     * 
     * @param dataType the code.
     * @return the corresponding <code>XIDataType</code> if applicable, else <code>null</code>.
     */
    public static XIDataType getDataType(int dataType) {
        XIDataType type = null;
        // An unknown code gives null rather than an exception.
        switch (dataType) {
            case 0:
                type = XIDataType.NULL;
                break;
            case 1:
                type = XIDataType.NUMERIC;
                break;
            case 2:
                type = XIDataType.STRING;
                break;
            case 3:
                type = XIDataType.DATE;
                break;
            case 4:
                type = XIDataType.BLOB;
                break;
            case 5:
                type = XIDataType.LONG_TEXT;
                break;
            case 6:
                type = XIDataType.DATE_TIME;
                break;
            default:
                return null;
        }
        return type;
    }

    /**
     * Returns the matching int code for <code>XIDataType</code>. The correspondence is done following the list below:
     * <ul>
     * <li>{@link XIDataType#NULL} ==> <code>0</code></li>
     * <li>{@link XIDataType#NUMERIC} ==> <code>1</code></li>
     * <li>{@link XIDataType#STRING} ==> <code>2</code></li>
     * <li>{@link XIDataType#DATE} ==> <code>3</code></li>
     * <li>{@link XIDataType#BLOB} ==> <code>4</code></li>
     * <li>{@link XIDataType#LONG_TEXT} ==> <code>5</code></li>
     * <li>{@link XIDataType#DATE_TIME} ==> <code>6</code></li>
     * </ul>
     * 
     * @param dataType the data type.
     * @return if applicable the matching int code for <code>XIDataType</code>, otherwise <code>-1</code>.
     */
    public static int evalDataType(XIDataType dataType) {
        // A null argument throws NullPointerException from the switch, and any constant not listed
        // gives -1.
        switch (dataType) {
            case NULL:
                return 0;
            case NUMERIC:
                return 1;
            case STRING:
                return 2;
            case DATE:
                return 3;
            case BLOB:
                return 4;
            case LONG_TEXT:
                return 5;
            case DATE_TIME:
                return 6;

            default:
                return -1;
        }
    }

    /**
     * Returns the key type corresponding to the given code. The correspondence is done following these rules:
     * <ul>
     * <li><code>0</code> or <code>1</code> ==> <code>null</code> (<code>no key</code>)</li>
     * <li><code>2</code> ==> {@link com.torvevia.xi.sdk.universe.XIKeyType#PRIMARY}</li>
     * <li><code>3</code> ==> {@link com.torvevia.xi.sdk.universe.XIKeyType#SECONDARY}</li>
     * <li><code>4</code> ==> {@link com.torvevia.xi.sdk.universe.XIKeyType#FOREIGN}</li>
     * </ul>
     * 
     * @param keyType the code to convert.
     * @return the key type corresponding to the given code.
     */
    public static XIKeyType getKeyType(int keyType) {
        // Codes 0 and 1 and any unknown code all give null, so a caller cannot tell "no key" from
        // an unknown code.
        switch (keyType) {
            case 0:
            case 1:
                return null; // no key
            case 2:
                return XIKeyType.PRIMARY;
            case 3:
                return XIKeyType.SECONDARY;
            case 4:
                return XIKeyType.FOREIGN;
        }

        return null;
    }

    /**
     * Returns the matching {@link com.torvevia.xi.sdk.universe.XIOuterType} corresponding to the given int code. The
     * correspondence is done following the list below:
     * <ul>
     * <li><code>0</code> ==> <code> XIOuterType.OUTER_NONE</code></li>
     * <li><code>1</code> ==> <code> XIOuterType.OUTER_LEFT</code></li>
     * <li><code>2</code> ==> <code> XIOuterType.OUTER_RIGHT</code></li>
     * <li><code>3</code> ==> <code> XIOuterType.OUTER_FULL</code></li>
     * </ul>
     * <b>Note:</b>If the given code does not have a corresponding value, the method will return
     * <code>XIOuterType.OUTER_UNKNOWN</code>.
     * 
     * @param outerType the int value to convert.
     * @return the matching {@link com.torvevia.xi.sdk.universe.XIOuterType}.
     */
    public static XIOuterType getOuterType(int outerType) {
        switch (outerType) {
            case 0:
                return XIOuterType.OUTER_NONE;
            case 1:
                return XIOuterType.OUTER_LEFT;
            case 2:
                return XIOuterType.OUTER_RIGHT;
            case 3:
                return XIOuterType.OUTER_FULL;
        }
        return XIOuterType.OUTER_UNKNOWN;
    }

    /**
     * Returns the ANSI 92 join level corresponding to the given int code. The
     * following correspondence is done to obtain the <code>XIAnsi92Level</code>:
     * <ul>
     * <li><code>0</code> ==> {@link XIAnsi92Level#DEFAULT}</li>
     * <li><code>1</code> ==> {@link XIAnsi92Level#ALL_OBJECTS}</li>
     * <li><code>2</code> ==> {@link XIAnsi92Level#ANY_OBJECTS}</li>
     * <li><code>3</code> ==> {@link XIAnsi92Level#EXCEPT_OBJECTS}</li>
     * <li><code>4</code> ==> {@link XIAnsi92Level#NONE}</li>
     * </ul>
     * <b>Note:</b> If the given code does not correspond to any of the above, this method will return
     * {@link XIAnsi92Level#DEFAULT}.
     * 
     * @param joinLevel the int code.
     * @return the corresponding <code>XIAnsi92Level</code>.
     */
    public static XIAnsi92Level getAnsi92Level(int joinLevel) {
        // Because unknown codes map to DEFAULT just as 0 does, converting back cannot recover the
        // original code.
        switch (joinLevel) {
            case 0:
                return XIAnsi92Level.DEFAULT;
            case 1:
                return XIAnsi92Level.ALL_OBJECTS;
            case 2:
                return XIAnsi92Level.ANY_OBJECTS;
            case 3:
                return XIAnsi92Level.EXCEPT_OBJECTS;
            case 4:
                return XIAnsi92Level.NONE;
            default:
                return XIAnsi92Level.DEFAULT;
        }
    }

    /**
     * Finds out the cardinality of a join.
     * 
     * @param properties the int representing the cardinality.
     * 
     * @return {@link XICardinality#CUNKNOWN} if the cardinality is unknown, {@link XICardinality#C1_N} when the cardinality is
     *         <code>1...N</code>, {@link XICardinality#CN_1} when the cardinality is <code>N...1</code>,
     *         {@link XICardinality#CN_N} if it is <code>N...N</code>, otherwise {@link XICardinality#C1_1}.
     */
    public static XICardinality getCardinality(int properties) {
        // The checks run in order: the unknown bit wins, then the X:M and N:X bits decide. For
        // example, 24 (8|16) gives CN_N, 8 gives C1_N, 16 gives CN_1, 0 gives C1_1, and 12 (4|8)
        // gives CUNKNOWN. The bits from 32 up, including the never-0 and lower-bound masks, are
        // not consulted.
        if ((properties & CardinalityMask.MASK_CARD_UNKNOWN) != 0) {
            return XICardinality.CUNKNOWN;
        }
        if ((properties & CardinalityMask.MASK_CARD_XM) != 0) {
            if ((properties & CardinalityMask.MASK_CARD_NX) != 0) {
                return XICardinality.CN_N;
            }
            return XICardinality.C1_N;
        }
        if ((properties & CardinalityMask.MASK_CARD_NX) != 0) {
            return XICardinality.CN_1;
        }
        return XICardinality.C1_1;
    }

    /**
     * <code>true</code> if the join is a regular join. <code>false</code> otherwise.
     * 
     * @param properties the int representing the cardinality.
     * 
     * @return <code>true</code> if the join is a regular join. <code>false</code> otherwise.
     */
    public static boolean isRegular(int properties) {
        // Only bit 128 is tested; the other flags in the same value do not matter.
        if ((properties & CardinalityMask.MASK_REGULARJOIN) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Result for shortcut
     * 
     * @param properties properties mask (containing shortcut exists )
     * @return <code>true</code> if the properties mask contains shortcut info
     */
    public static boolean isShortCut(int properties) {
        return (properties & CardinalityMask.MASK_SHORTCUT) != 0;
    }

    /**
     * calculate the global Id for an Object.
     * 
     * @param id - Local Id
     * @param universePosition - The Universe Position in DF or BL ( starts with 1)
     * 
     * @return The real Global Id
     */
    public static int getGlobalId(int id, int universePosition) {
        // A local id of 0 stays 0 at any position. Otherwise the position occupies the bits from
        // 16 up and the id the low 16 bits. For example, id 5 at position 2 gives (2 << 16) + 5 =
        // 131077. The two parts stay apart only while the id is below 65536.
        if (id == 0) {
            return id;
        } else {
            return (universePosition << 16) + id;
        }
    }

    /**
     * Converts the value of REF_SELECT_OBJECT or REF_WHERE_OBJECT to REF_WHERE_OBJECT or REF_SELECT_OBJECT.
     * 
     * @param type The type read from the UNW.
     * @return The new type.
     */
    public static int getReferenceType(int type) {
        // This swaps the two codes: 1 gives 0, and any other value, including 0, gives 1.
        if (type == REF_WHERE_OBJECT) {
            return REF_SELECT_OBJECT;
        } else {
            return REF_WHERE_OBJECT;
        }
    }

    /**
     * Converts the value of REF_SELECT_OBJECT or REF_WHERE_OBJECT to REF_WHERE_OBJECT or REF_SELECT_OBJECT.
     * 
     * @param type The type read from the UNW.
     * @return The new type.
     */
    public static int evalReferenceType(int type) {
        // On 0 and 1 this is the inverse of getReferenceType: 0 gives 1, and any other value gives
        // 0. So evalReferenceType(getReferenceType(t)) returns t when t is 0 or 1.
        if (type == REF_SELECT_OBJECT) {
            return REF_WHERE_OBJECT;
        } else {
            return REF_SELECT_OBJECT;
        }
    }

    /**
     * Creates date type by int code
     * 
     * @param dateType int code
     * @return date type enumeration
     */
    public static XIDerivedDateType getDerivedDateType(final int dateType) {
        // Unknown codes fall back to NO_DERIVED_DATE, the same result as 0.
        switch (dateType) {
            case 0:
                return XIDerivedDateType.NO_DERIVED_DATE;
            case 1:
                return XIDerivedDateType.YEAR_DATE;
            case 2:
                return XIDerivedDateType.QUARTER_DATE;
            case 3:
                return XIDerivedDateType.MONTH_DATE;
            case 4:
                return XIDerivedDateType.WEEK_DATE;
            default:
                return XIDerivedDateType.NO_DERIVED_DATE;
        }
    }

    /**
     * Converts date type class to int value
     * 
     * @param derivedDateType date type
     * @return int code
     */
    public static int evalDerivedDateType(XIDerivedDateType derivedDateType) {
        // A null argument throws NullPointerException from the switch. Each listed constant gives
        // the code that getDerivedDateType maps back to it.
        switch (derivedDateType) {
            case NO_DERIVED_DATE:
                return 0;
            case YEAR_DATE:
                return 1;
            case QUARTER_DATE:
                return 2;
            case MONTH_DATE:
                return 3;
            case WEEK_DATE:
                return 4;
            default:
                return 0;
        }
    }
}

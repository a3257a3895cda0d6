package com.torvevia.mds.olap.protocol.newdb.internal;

// Easier to be able to compare enumerated version number.
// So no letter, ... and series up to 9 in decimal!
// Below formalism is XXX instead of XX.YY.ZZ
// This is represented like: 160 (instead of 1.6.0)

public enum eHanaVersion
{
    UNKNOWN(0),
    SP7(130),
    SP8(140),
    SP9(150),
    SP10(160),
    SP11(170),
    SP12(180),
    SP13(190),
    HANA2_SP0 (200),
    HANA2_SP1 (210),
    HANA2_SP2 (220)
    ;
    
    private final int value;

    
    eHanaVersion(int value)
    {
        this.value=value;
    }

    public int getValue()
    {
        return value;
    }
    public static eHanaVersion fromValue (String sValue)
    {
        int iValue = Integer.parseInt(sValue);

        for ( eHanaVersion value : values() )
        {
            if ( value.getValue() == iValue )
            {
                return value;
            }
        }

        return UNKNOWN;
    }
}

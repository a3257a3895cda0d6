/*
 * Static string helpers for null-or-empty checks, parsing text into long, int and boolean values,
 * character-class tests and capturing the current call stack as text. toInteger relies on
 * StringIsNullOrEmptyTrim, and isNumericString relies on StringIsNullOrEmpty, to reject blank
 * input before parsing or scanning.
 */
package com.torvevia.mds.olap.util;

public final class StringHelper
{
    public static boolean StringIsNullOrEmpty(String string)
    {
        if (string == null)
        {
            return true;
        }
        if (string.length() == 0)
        {
            return true;
        }
        return false;
    }

    public static boolean StringIsNullOrEmptyTrim(String string)
    {
        if (string == null)
        {
            return true;
        }
        if (string.trim().length() == 0)
        {
            return true;
        }
        return false;
    }

    public static long toLong(String value)
    {
        // The length check sends a bare "0x" to parseLong, where it fails; "0x1F" is parsed as
        // base 16 and gives 31. A null value throws NullPointerException here.
        if (value.length() > 2 && value.substring(0, 2).equalsIgnoreCase("0x"))
        {
            return Long.valueOf(value.substring(2), 16);
        }
        else
        {
            long retValue = Long.parseLong(value);
            return retValue;    
        }
    }
    
    public static int toInteger(String value)
    {
        int retValue = 0;
        
        if(StringIsNullOrEmptyTrim(value) )
        {
            throw new NumberFormatException("value");
        }

        // Newlines are removed before trimming, so "\n 42 \n" becomes "42" and "4\n2" becomes
        // "42".
        String temp = value.replaceAll("\n", "");
        temp = temp.trim();
        
        
        retValue = Integer.parseInt(temp);
        return retValue;
    }
    
    public static boolean toBool(String value, boolean defaultValue)
    {
        if (StringIsNullOrEmpty(value))
        {
            return defaultValue;
        }
        else
        {
            // parseBoolean yields true only for "true" in any case, so non-empty text such as
            // "yes" gives false, not the default.
            boolean retValue = Boolean.parseBoolean(value);        
            return retValue;
        }
    }

    public static boolean isAlphaNumericString(String s)
    {
        int ii = s.length();
        // Scans from the last character to the first; an empty string passes and returns true, and
        // Unicode letters and digits count.
        while (ii-- > 0)
            if (!Character.isLetterOrDigit(s.charAt(ii)))
                return false;
        return true;
    }
    
    public static boolean isNumericString(String s) throws com.torvevia.mds.olap.OlapException
    {
        // Unlike isAlphaNumericString, empty input throws instead of returning true; signs and
        // decimal points make the result false, so "-1" and "1.5" are rejected.
        if (StringHelper.StringIsNullOrEmpty(s))
            throw new com.torvevia.mds.olap.OlapException("[Internal] Null parameter for isNumericString");
        int ii = s.length();
        while (ii-- > 0)
            if (!Character.isDigit(s.charAt(ii)))
                return false;
        return true;
    }
    
    public static String getStackTrace()
    {
        String stack = "";
        // The first element of this trace is getStackTrace itself, followed by its callers.
        StackTraceElement[] elements = new Throwable().getStackTrace();
        for (int i = 0; i < elements.length; i++)
        {
            stack += elements[i];
            stack += "\n";
        }
        return stack;
    }
}

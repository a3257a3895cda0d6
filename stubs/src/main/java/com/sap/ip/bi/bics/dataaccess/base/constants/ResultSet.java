// Stand-in for the BW client library (BICS) (outside library): ResultSet, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public class ResultSet {


    public static class ValueException extends Exception {

        public ValueException() { }
        public ValueException(String message) { super(message); }
        public ValueException(String message, Throwable cause) { super(message, cause); }
        public ValueException(Throwable cause) { super(cause); }
    }
}

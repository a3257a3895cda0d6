package com.sap.sl.parameter.formula.iface;

/**
 * getData is untyped; the caller must cast it to the Java type that matches the result's kind.
 */
public interface IValue {

    /**
     * Returns the data with the input locale </br>
     * /!\ data has to be cast by user</br>
     * if the value is of type is list, array of double, string, boolean, date or date/time
     * @return the data with any type and the input locale
     */
    Object getData();

    /**
     * whether the underlying value is null
     */
    boolean isNull();

    /**
     * whether an error occured during the calculation
     */
    boolean isError();
}

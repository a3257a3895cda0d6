/*
 * Stores one link between a variable and a model element: the element's name, its type and the
 * placeholder used. The constructor turns the type string from a query row into the Type enum by
 * exact, case-sensitive match against the ELEM_TYPE constants. An empty type string yields a null
 * type and a null element name. Any other unknown string makes construction fail with
 * DatabaseException.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.VariableAssignment;

/**
 * Implementation of {@link VariableAssignment}.
 * 
 */
public class VariableAssignmentImpl implements VariableAssignment {

    /**
     * The ELEM_TYPE strings are the exact values computeElementType accepts; ProcVariableImpl
     * passes ELEM_TYPE_PARAMETER so its assignment gets Type.PARAMETER.
     */
    public final static String ELEM_TYPE_ATTRIBUTE = "Attribute";

    public final static String ELEM_TYPE_CALC_ATTRIBUTE = "CalculatedAttribute";

    public final static String ELEM_TYPE_MEASURE = "Measure";

    public final static String ELEM_TYPE_SCRIPT = "Script";

    public final static String ELEM_TYPE_VARIABLE = "Variable";

    public final static String ELEM_TYPE_PARAMETER = "Parameter";

    public final static String ELEM_TYPE_HIERARCHY = "Hierarchy";

    private String elementName;

    private Type elementType;

    private String placeHolderName;

    /* package */VariableAssignmentImpl(String elementName, String elementTypeStr, String placeHolderName)
            throws DatabaseException {
        // Must be set before computeElementType runs, because that method clears it for an empty
        // type string and a later assignment would undo the clear.
        this.elementName = elementName;
        this.elementType = computeElementType(elementTypeStr);
        this.placeHolderName = placeHolderName;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public Type getElementType() {
        return elementType;
    }

    @Override
    public String getPlaceHolderName() {
        return placeHolderName;
    }

    private Type computeElementType(String elementTypeStr) throws DatabaseException {
        Type type;
        if (elementTypeStr.equals(ELEM_TYPE_ATTRIBUTE))
            type = Type.ATTRIBUTE;
        else if (elementTypeStr.equals(ELEM_TYPE_CALC_ATTRIBUTE))
            type = Type.CALCULATED_ATTRIBUTE;
        else if (elementTypeStr.equals(ELEM_TYPE_MEASURE))
            type = Type.MEASURE;
        else if (elementTypeStr.equals(ELEM_TYPE_SCRIPT))
            type = Type.SCRIPT;
        else if (elementTypeStr.equals(ELEM_TYPE_VARIABLE))
            type = Type.VARIABLE;
        else if (elementTypeStr.equals(ELEM_TYPE_PARAMETER))
            type = Type.PARAMETER;
        else if (elementTypeStr.equals(ELEM_TYPE_HIERARCHY))
            type = Type.HIERARCHY;
        else if (elementTypeStr.length() == 0) {
            // An empty type string means no element: both type and element name become null, while
            // the placeholder name is kept.
            type = null;
            elementName = null;
        } else
            throw new DatabaseException("Unexpected value : " + elementTypeStr);

        return type;
	}
    
    @Override
    public String toString() {
        // Null fields print as "null", for example an empty-type assignment with placeholder
        // "$$p$$" prints (null,null,$$p$$).
        return "("+elementName+","+elementType+","+placeHolderName+")";
    }
}

/*
 * Wraps one variable assignment row, turning its text element type into an AssignedObjectType when
 * constructed. The constructor resolves the type first, then keeps the element name only when a
 * type was found. All four fields are final and set only in the constructor. An unknown, non-empty
 * type string throws OlapException, so no object is created.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariableAssignment;
import com.torvevia.mds.olap.util.StringHelper;

public class NewdbVariableAssignmentImpl implements INewdbVariableAssignment {

    private final String variableName;
    private final String elementName;
    private final String placeHolderName;
    private final AssignedObjectType assignedObjectType;

    /**
     * Constructor
     *
     * @param variableName    - variable name
     * @param elemName        - elem name
     * @param placeHolderName - placeholder name
     * @param type            - Type of assigned object
     * @throws OlapException
     */
    public NewdbVariableAssignmentImpl(String variableName, String elemName, String placeHolderName, String type) throws OlapException {
        this.variableName = variableName;
        this.placeHolderName = placeHolderName;
        // The type is resolved before elementName is assigned, because whether the name is kept
        // depends on the result.
        this.assignedObjectType = getElementType(type);

        // A null or empty type means the element is not assigned, so the name is dropped: a type
        // of "" with elemName "X" stores null. getElementName and getElementType are then both
        // null together.
        if (this.assignedObjectType == null) {
            this.elementName = null;
        } else {
            this.elementName = elemName;
        }
    }

    @Override
    public String getVariableName() {
        return variableName;
    }

    @Override
    public String getElementName() {
        return elementName;
    }

    @Override
    public AssignedObjectType getElementType() {
        return assignedObjectType;
    }

    @Override
    public String getPlaceHolderName() {
        return placeHolderName;
    }

    @Override
    public String toString() {
        // variableName is left out of this text; only the element, its type and the placeholder
        // appear.
        return "(" + elementName + "," + assignedObjectType + "," + placeHolderName + ")";
    }

//----------------------------------------------------------------------------------------
// Private Methods
//----------------------------------------------------------------------------------------

    private static final String ELEM_TYPE_ATTRIBUTE = "Attribute";
    private static final String ELEM_TYPE_CALC_ATTRIBUTE = "CalculatedAttribute";
    private static final String ELEM_TYPE_MEASURE = "Measure";
    private static final String ELEM_TYPE_SCRIPT = "Script";
    private static final String ELEM_TYPE_VARIABLE = "Variable";
    private static final String ELEM_TYPE_PARAMETER = "Parameter";
    private static final String ELEM_TYPE_HIERARCHY = "Hierarchy";

    /**
     * Matching is exact and case-sensitive, so "measure" throws. Each check calls equals on the
     * constant, so a null elemType falls through to the empty check without a
     * NullPointerException.
     */
    private AssignedObjectType getElementType(String elemType) throws OlapException {

        AssignedObjectType elementType;

        if (ELEM_TYPE_ATTRIBUTE.equals(elemType)) {
            elementType = AssignedObjectType.ATTRIBUTE;
        } else if (ELEM_TYPE_CALC_ATTRIBUTE.equals(elemType)) {
            elementType = AssignedObjectType.CALCULATED_ATTRIBUTE;
        } else if (ELEM_TYPE_MEASURE.equals(elemType)) {
            elementType = AssignedObjectType.MEASURE;
        } else if (ELEM_TYPE_SCRIPT.equals(elemType)) {
            elementType = AssignedObjectType.SCRIPT;
        } else if (ELEM_TYPE_VARIABLE.equals(elemType)) {
            elementType = AssignedObjectType.VARIABLE;
        } else if (ELEM_TYPE_PARAMETER.equals(elemType)) {
            elementType = AssignedObjectType.PARAMETER;
        } else if (ELEM_TYPE_HIERARCHY.equals(elemType)) {
            elementType = AssignedObjectType.HIERARCHY;
        } else if (StringHelper.StringIsNullOrEmpty(elemType)) {
            // no type: the element is not assigned
            elementType = null;
        } else {
            // Any other non-empty value, including one with extra spaces, ends up here.
            throw new OlapException("Unexpected value : " + elemType);
        }

        return elementType;
    }
}

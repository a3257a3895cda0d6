package com.torvevia.mds.olap.protocol.newdb;

/**
 * Represents a NewDB specific assignment to a variable and provides access to a NewDB variable
 */
public interface INewdbVariableAssignment {

  /**
   * Kind of model element an assignment binds a placeholder to, returned by getElementType next to
   * the element's name.
   */
  public static enum AssignedObjectType {
    ATTRIBUTE,
    CALCULATED_ATTRIBUTE,
    MEASURE,
    SCRIPT,
    VARIABLE,
    PARAMETER,
    HIERARCHY
  }

  /**
   * Gets the variable
   *
   * @return the variable name
   */
  String getVariableName();

  /**
   * Gets the element
   *
   * @return the element referenced
   */
  String getElementName();

  /**
   * Gets the type of the element
   *
   * @return the element type
   */
  AssignedObjectType getElementType();

  /**
   * Gets the placeholder name
   *
   * @return The placeholder name
   */
  String getPlaceHolderName();
}

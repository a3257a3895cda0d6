package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.ValueType;
import com.torvevia.mds.olap.protocol.DescriptionSet;

import java.util.List;

/**
 * A NewDB variable or input control tied to a catalog and cube. Beyond the generic variable
 * contract, it exposes its list-of-values source (table, caption and description columns,
 * statement description) and the placeholder it fills. When isHierarchical is true, it also
 * exposes the hierarchy view and level number it maps to.
 */
public interface INewdbVariable extends IVariable {

  /**
   * Gets the Catalog name
   *
   * @return Catalog Name
   */
  String getCatalogName();

  /**
   * Gets the Cube name
   *
   * @return Cube Name
   */
  String getCubeName();

  /**
   * Gets the Value Type of the Input controls, OTHER in case of variable, ALIAS, RANGE,
   * SIMPLE_TEXT, RANGE, OTHER
   *
   * @return ValueType
   */
  public ValueType getValueType();

  /**
   * Gets the Lov ColumnCaption
   *
   * @return LovColumnCaption
   */
  String getLovColumnCaption();

  /**
   * Gets the Lov ColumnDescription
   *
   * @return LovColumnDescription
   */
  String getLovColumnDescription();

  /**
   * Gets the Lov StatementDescription
   *
   * @return LOVStatementDescription
   */
  public DescriptionSet getLOVStatementDescription();

  /**
   * Gets the Lov TableName
   *
   * @return LovTableName
   */
  String getLovTableName();

  /**
   * Gets the placeholder Nameof the Input controls
   *
   * @return Placeholder Name
   */
  String getPlaceHolderName();

  /**
   * TRUE Control can have default value already defined and controls with mandatory values (except
   * free text input control return FALSE
   *
   * @return true or false
   */
  boolean hasRangeDefaultAnswers();

  /**
   * Is this variable part of a hierarchy?
   *
   * @return boolean
   */
  @Override
  boolean isHierarchical();

  /**
   * Get the hierarchy view this variable maps to
   *
   * @return string
   */
  public String getHierarchyView();

  /**
   * Get the level number of the variable in its associated hierarchy
   *
   * @return int
   */
  int getHierarchyLevelNumber();

  /**
   * Gets the list of values
   *
   * @return the list of values
   */
  IDataTable getValues(int actualRecordsOnly) throws OlapException;

  /**
   * Gets the list of assignments
   *
   * @return the list of assignments
   */
  List<INewdbVariableAssignment> getAssignments() throws OlapException;

  /**
   * Gets the associated hierarchy unique name
   *
   * @return the hierarchy unique name
   */
  String getHierarchyUniqueName();
}

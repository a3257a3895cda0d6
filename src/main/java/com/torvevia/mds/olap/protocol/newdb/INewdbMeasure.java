package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.mds.olap.metadata.IMeasure;

/** Represents a NewDB specific measure and provides access to the various aspects of a measure */
public interface INewdbMeasure extends IMeasure {

  /**
   * Gets a the information if the measure has an aggregation table
   *
   * @return Aggregation table present or not
   */
  boolean hasAggregationTable();

  /**
   * Gets a the associated column name
   *
   * @return The associated column name
   */
  String getColumnName();

  /**
   * Gets a the unit of the measure
   *
   * @return the unit
   */
  String getUnit();

  /**
   * Gets a the associated unit column name
   *
   * @return The associated column unit name
   */
  String getUnitColumnName();

  /**
   * Gets the qualified name of the associated column
   *
   * @return The qualified column name
   */
  String getQualifiedColumnName();
}

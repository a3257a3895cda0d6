package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

public interface ConsumptionESCore {
	/**
	 * Each nested interface below follows one pattern: a shared obj, an ESObj descriptor type, an
	 * ESFields view with one accessor per model feature, and a private Impl that wires them
	 * together.
	 */
	interface queryexecutionplan {
		interface AttributeOlapQueryObject {
			
			/**
			 * Interface fields are implicitly public, static and final. Reading obj loads Impl and
			 * builds its one instance. The constructor is private, so every caller shares this
			 * same descriptor.
			 */
			static final ESObj obj = ESObj.Impl.impl;
			
			/**
			 * ESObj passes itself as the first type argument. This lets methods inherited from
			 * ESCore.Obj return this descriptor's own type without casts.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject> {
				ESFields fields();
				
				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<AttributeType> attributeType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal();
				}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>
					implements ESObj {

					private Impl() {
						// The interface class and the package literal given here must name the
						// same model type that newInstance creates. All three lines change
						// together when the model type changes.
						super(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT);
					}
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						// Returning this is what makes the self-typed ESObj argument hold for this
						// descriptor.
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.AttributeOlapQueryObject newInstance() {
						// Each call returns a fresh object from the factory singleton, so no
						// instance is shared between callers.
						return QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
					}
					
					
					

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					/**
					 * This anonymous object is built while Impl's instance fields initialize,
					 * which Java runs only after super(...) has returned. So each attributeToOne
					 * call below runs against a base that already holds the model class and its
					 * package literal. Keep this as an instance field, not a static one.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						// The class handed to attributeToOne must match the feature's type in the
						// package literals. Here that is the AttributeType enum for
						// ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<AttributeType> attributeType =
							attributeToOne(AttributeType.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__ATTRIBUTE_TYPE);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<AttributeType> attributeType() {
							return attributeType;
						}

						// The field is typed with the boxed Integer, not int, because the generic
						// Field parameter cannot take a primitive.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal =
							attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.ATTRIBUTE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.AttributeOlapQueryObject>.Field<Integer> tupleOrdinal() {
							return tupleOrdinal;
						}

					};
				}
			}
		}
		
		interface CalendarPeriod {
			
			static final ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod> {
				ESFields fields();
				
				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod();
				}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>
					implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD);
					}
					
					/**
					 * CalendarPeriod follows the same single-instance pattern as the other
					 * descriptors. impl is created once, during class initialization.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.CalendarPeriod newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createCalendarPeriod();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						// startPeriod and endPeriod are both plain string attributes, each bound
						// to its own feature literal.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__START_PERIOD);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> startPeriod() {
							return startPeriod;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.CALENDAR_PERIOD__END_PERIOD);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarPeriod>.Field<String> endPeriod() {
							return endPeriod;
						}

					};
				}
			}
		}
		
		interface CalendarRelationalQueryObject {
			
			static final ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject> {
				ESFields fields();
				
				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods();
				}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>
					implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createCalendarRelationalQueryObject();
					}
					
					
					

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						// calendarPeriods uses referenceToMany because its elements are
						// CalendarPeriod model objects, not plain values. Because of the ? extends
						// wildcard, callers cannot add elements other than null through this list
						// type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods =
							referenceToMany(com.sap.sl.queryexecutionplan.CalendarPeriod.class, QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject>.Field<List<? extends com.sap.sl.queryexecutionplan.CalendarPeriod>> calendarPeriods() {
							return calendarPeriods;
						}

					};
				}
			}
		}
		
		interface DataProviderValues {
			
			static final ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues> {
				ESFields fields();
				
				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> dataProviderReference();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType> listType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<List<? extends String>> values();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> objectType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> comparisonOperator();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> identifier();
				}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>
					implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.DataProviderValues.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.DataProviderValues newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
					}
					
					
					

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						// The six DataProviderValues features are each created once, when the
						// fields object is built. Their accessors below return these cached Field
						// objects, not new ones per call.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> dataProviderReference =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__DATA_PROVIDER_REFERENCE);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> dataProviderReference() {
							return dataProviderReference;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType> listType =
							attributeToOne(DataProviderListType.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__LIST_TYPE);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<DataProviderListType> listType() {
							return listType;
						}

						// values uses attributeToMany because its elements are plain strings, not
						// model objects. Like calendarPeriods, it is exposed as a wildcard list.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<List<? extends String>> values =
							attributeToMany(String.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__VALUES);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<List<? extends String>> values() {
							return values;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> objectType =
							attributeToOne(ObjectType.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__OBJECT_TYPE);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ObjectType> objectType() {
							return objectType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> comparisonOperator =
							attributeToOne(ComparisonOperator.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__COMPARISON_OPERATOR);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<ComparisonOperator> comparisonOperator() {
							return comparisonOperator;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> identifier =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.DATA_PROVIDER_VALUES__IDENTIFIER);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataProviderValues>.Field<String> identifier() {
							return identifier;
						}

					};
				}
			}
		}
		
		interface DataSource {
			
			static final ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DataSource> {
				ESFields fields();
				
				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> dataSourceTypeId();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> maxRowsRetrieved();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> maxRetrievalTimeInSeconds();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> beginSQL();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> executableBeginSQL();
				}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>
					implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.DataSource.class, QueryexecutionplanPackage.Literals.DATA_SOURCE);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.DataSource newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createDataSource();
					}
					
					
					

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						// Each DataSource Field pairs a Java class with the feature literal it
						// reads and writes. A mismatch between the two would type the Field
						// against the wrong feature.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> dataSourceTypeId =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.DATA_SOURCE__DATA_SOURCE_TYPE_ID);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> dataSourceTypeId() {
							return dataSourceTypeId;
						}

						// maxRowsRetrieved and maxRetrievalTimeInSeconds both use the boxed Long,
						// and the Long.class passed in must match the feature's type.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> maxRowsRetrieved =
							attributeToOne(Long.class, QueryexecutionplanPackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> maxRowsRetrieved() {
							return maxRowsRetrieved;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> maxRetrievalTimeInSeconds =
							attributeToOne(Long.class, QueryexecutionplanPackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<Long> maxRetrievalTimeInSeconds() {
							return maxRetrievalTimeInSeconds;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> beginSQL =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.DATA_SOURCE__BEGIN_SQL);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> beginSQL() {
							return beginSQL;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> executableBeginSQL =
							attributeToOne(String.class, QueryexecutionplanPackage.Literals.DATA_SOURCE__EXECUTABLE_BEGIN_SQL);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DataSource>.Field<String> executableBeginSQL() {
							return executableBeginSQL;
						}

					};
				}
			}
		}
		
		interface DimensionOlapQueryObject {
			
			static final ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject> {
				ESFields fields();
				
				/**
				 * DimensionOlapQueryObject declares no features of its own. The empty interface
				 * still lets generic code call fields() the same way as for every other type.
				 */
				static interface ESFields {}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.DimensionOlapQueryObject>
					implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject.class, QueryexecutionplanPackage.Literals.DIMENSION_OLAP_QUERY_OBJECT);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.DimensionOlapQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject();
					}
					
					
					

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					/**
					 * fields() returns this empty object rather than null, so callers never need a
					 * null check for a type without features.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

					};
				}
			}
		}
		
		interface FlatRelationalQueryObject {
			
			static final ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject> {
				ESFields fields();
				
				static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<Integer> columnIndex();
				}
				
				static final class Impl 
					extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>
					implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.FlatRelationalQueryObject.class, QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT);
					}
					
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override
					public final ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.queryexecutionplan.FlatRelationalQueryObject newInstance() {
						return QueryexecutionplanFactory.eINSTANCE.createFlatRelationalQueryObject();
					}
					
					
					

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}
					
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						// columnIndex uses the boxed Integer like tupleOrdinal, and Integer.class
						// must match FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<Integer> columnIndex =
							attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.FLAT_RELATIONAL_QUERY_OBJECT__COLUMN_INDEX);
						
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.FlatRelationalQueryObject>.Field<Integer> columnIndex() {
							return columnIndex;
						}

					};
				}
			}
		}
		
	}
}

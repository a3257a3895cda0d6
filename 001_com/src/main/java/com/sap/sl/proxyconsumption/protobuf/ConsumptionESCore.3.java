package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;

// Nested datasource descriptors for Calendar, Context and DataSource, each with its object
// implementation and field accessors.
public interface ConsumptionESCore
{
	/**
	 * Groups the descriptors for the datasource model types. Each nested type exposes one shared
	 * descriptor through its obj constant.
	 */
	interface datasource
	{
		interface Calendar
		{
			/**
			 * Reading this constant initializes Impl, so obj and Impl.impl are always the same
			 * object.
			 */
			ESObj obj = ESObj.Impl.impl;
			/**
			 * ESObj is passed as its own first type argument so the ESCore.Obj API hands back this
			 * specific descriptor type, with fields() visible, rather than a general one.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Calendar>
			{
				ESFields fields();
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar>.Field<com.sap.sl.datasource.DataSource> dataSource();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar>.Field<java.util.List<? extends com.sap.sl.datasource.Period>> periods();
				}

				/**
				 * The private constructor leaves Impl.impl as the only instance, so each field
				 * handle below exists once per loaded class.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar> implements ESObj
				{
					private Impl()
					{
						// The Java class and the model class literal must name the same type,
						// since both are handed to the shared base.
						super(com.sap.sl.datasource.Calendar.class, com.sap.sl.datasource.DatasourcePackage.Literals.CALENDAR);
					}

					/**
					 * The descriptor serves as its own ESObj, so no extra object is needed.
					 */
					@Override
					public final ESObj obj()
					{
						return this;
					}
					/**
					 * Each call returns a new Calendar from the model factory. Nothing held by
					 * this descriptor is put into it.
					 */
					@Override
					protected com.sap.sl.datasource.Calendar newInstance()
					{
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createCalendar();
					}

					@Override
					public final ESFields fields()
					{
						return fields;
					}
					/**
					 * Instance initializers run only after the superclass constructor returns, so
					 * fields() returns null if it is called during that constructor.
					 */
					private final ESFields fields = new ESFields()
					{
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar>.Field<com.sap.sl.datasource.DataSource> dataSource()
						{
							return dataSource;
						}
						// The class token and feature literal must agree with the Field's type
						// argument. This is a single-valued reference, so it uses referenceToOne.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, com.sap.sl.datasource.DatasourcePackage.Literals.CALENDAR__DATA_SOURCE);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar>.Field<java.util.List<? extends com.sap.sl.datasource.Period>> periods()
						{
							return periods;
						}
						// Many-valued reference: the Field's type argument is a List of Period, so
						// it uses referenceToMany rather than referenceToOne.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Calendar>.Field<java.util.List<? extends com.sap.sl.datasource.Period>> periods = referenceToMany(com.sap.sl.datasource.Period.class, com.sap.sl.datasource.DatasourcePackage.Literals.CALENDAR__PERIODS);
					};
					/**
					 * Built when Impl is first initialized, which the first read of Calendar.obj
					 * triggers.
					 */
					static final Impl impl = new Impl();
				}
			}
		}
		interface Context
		{
			/**
			 * Same pattern as Calendar.obj: this constant and Impl.impl are always the same
			 * object.
			 */
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Context>
			{
				ESFields fields();
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.Context.class, com.sap.sl.datasource.DatasourcePackage.Literals.CONTEXT);
					}

					@Override
					public final ESObj obj()
					{
						return this;
					}
					@Override
					protected com.sap.sl.datasource.Context newInstance()
					{
						// Each call yields a new Context from the model factory.
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createContext();
					}

					@Override
					public final ESFields fields()
					{
						return fields;
					}
					private final ESFields fields = new ESFields()
					{
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource()
						{
							return dataSource;
						}
						// Context has only this single-valued reference back to its DataSource.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Context>.Field<com.sap.sl.datasource.DataSource> dataSource = referenceToOne(com.sap.sl.datasource.DataSource.class, com.sap.sl.datasource.DatasourcePackage.Literals.CONTEXT__DATA_SOURCE);
					};
					static final Impl impl = new Impl();
				}
			}
		}
		interface DataSource
		{
			/**
			 * Same pattern as Calendar.obj: this constant and Impl.impl are always the same
			 * object.
			 */
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSource>
			{
				ESFields fields();
				interface ESFields
				{
					/**
					 * Type arguments cannot be primitives, so numeric attributes use boxed types.
					 * Cost estimate is Long while the two limits are Integer, and each class token
					 * passed to attributeToOne must keep matching its Field type.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Long> costEstimate();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Perspective>> perspectives();

					/**
					 * A single-valued reference kept apart from the perspectives list, with its
					 * own feature literal.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Prompt>> prompts();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Lov>> listsOfValues();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Context>> contexts();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Query>> queries();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceCapability> dataSourceCapability();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Calendar>> calendars();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.BusinessSet>> businessSets();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.common.PropertyBag> propertyBag();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.DataSource.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE);
					}

					@Override
					public final ESObj obj()
					{
						return this;
					}
					@Override
					protected com.sap.sl.datasource.DataSource newInstance()
					{
						// Each call yields a new DataSource from the model factory.
						return com.sap.sl.datasource.DatasourceFactory.eINSTANCE.createDataSource();
					}

					@Override
					public final ESFields fields()
					{
						return fields;
					}
					/**
					 * Field initializers run in declaration order, so reordering these
					 * declarations changes the order in which attributeToOne, referenceToOne and
					 * referenceToMany are called.
					 */
					private final ESFields fields = new ESFields()
					{
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime()
						{
							return maxRetrievalTime;
						}
						// Plain values use attributeToOne while model objects use the reference
						// methods. The method chosen must fit the feature kind of the literal.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRetrievalTime = attributeToOne(Integer.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__MAX_RETRIEVAL_TIME);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved()
						{
							return maxRowsRetrieved;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Integer> maxRowsRetrieved = attributeToOne(Integer.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__MAX_ROWS_RETRIEVED);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Long> costEstimate()
						{
							return costEstimate;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<Long> costEstimate = attributeToOne(Long.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__COST_ESTIMATE);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer()
						{
							return businessLayer;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(com.sap.sl.datasource.BusinessLayer.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__BUSINESS_LAYER);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Perspective>> perspectives()
						{
							return perspectives;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Perspective>> perspectives = referenceToMany(com.sap.sl.datasource.Perspective.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__PERSPECTIVES);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective()
						{
							return masterPerspective;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.Perspective> masterPerspective = referenceToOne(com.sap.sl.datasource.Perspective.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__MASTER_PERSPECTIVE);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Prompt>> prompts()
						{
							return prompts;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Prompt>> prompts = referenceToMany(com.sap.sl.datasource.Prompt.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__PROMPTS);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Lov>> listsOfValues()
						{
							return listsOfValues;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Lov>> listsOfValues = referenceToMany(com.sap.sl.datasource.Lov.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__LISTS_OF_VALUES);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Context>> contexts()
						{
							return contexts;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Context>> contexts = referenceToMany(com.sap.sl.datasource.Context.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__CONTEXTS);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Query>> queries()
						{
							return queries;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Query>> queries = referenceToMany(com.sap.sl.datasource.Query.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__QUERIES);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability()
						{
							return queryCapability;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.QueryCapability> queryCapability = referenceToOne(com.sap.sl.datasource.QueryCapability.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__QUERY_CAPABILITY);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceCapability> dataSourceCapability()
						{
							return dataSourceCapability;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceCapability> dataSourceCapability = referenceToOne(com.sap.sl.datasource.DataSourceCapability.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__DATA_SOURCE_CAPABILITY);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header()
						{
							return header;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.datasource.DataSourceHeader> header = referenceToOne(com.sap.sl.datasource.DataSourceHeader.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__HEADER);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths()
						{
							return drillPaths;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Hierarchy>> drillPaths = referenceToMany(com.sap.sl.datasource.Hierarchy.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__DRILL_PATHS);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Calendar>> calendars()
						{
							return calendars;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.Calendar>> calendars = referenceToMany(com.sap.sl.datasource.Calendar.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__CALENDARS);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.BusinessSet>> businessSets()
						{
							return businessSets;
						}
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<java.util.List<? extends com.sap.sl.datasource.BusinessSet>> businessSets = referenceToMany(com.sap.sl.datasource.BusinessSet.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__BUSINESS_SETS);
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.common.PropertyBag> propertyBag()
						{
							return propertyBag;
						}
						// Property bag comes from the common package, but its feature literal
						// still belongs to DatasourcePackage because the feature is owned by
						// DataSource.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSource>.Field<com.sap.sl.common.PropertyBag> propertyBag = referenceToOne(com.sap.sl.common.PropertyBag.class, com.sap.sl.datasource.DatasourcePackage.Literals.DATA_SOURCE__PROPERTY_BAG);
					};
					static final Impl impl = new Impl();
				}
			}
		}
	}
}

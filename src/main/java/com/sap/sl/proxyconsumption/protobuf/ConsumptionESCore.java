package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.FieldType;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.SetType;
import com.sap.sl.lov.DataFilterType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptType;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.RangeSign;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.parameter.ValueSetFunction;
import com.sap.sl.queryexecutionplan.AttributeType;
import com.sap.sl.queryexecutionplan.ComparisonOperator;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.Result;

/**
 * This groups one singleton descriptor per model type. Using an interface makes every nested type
 * and every obj constant implicitly public and static.
 */
@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
public interface ConsumptionESCore {
	/**
	 * The lowercase nested interfaces mirror the model packages, so callers write
	 * ConsumptionESCore.common.Field.obj beside the model's com.sap.sl.common.Field.
	 */
	public static interface common {
		public static interface Field {
			/**
			 * Inside this interface the simple name Field means the enclosing interface. So the
			 * model type is always written fully qualified, and ESCore's wrapper is reached as
			 * ESCore.Obj.Abstract<...>.Field. The same shadowing holds for every nested type
			 * below.
			 */
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.common.Field> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field> implements ESObj {
					private Impl() {
						// The Java type and the EMF class literal must describe the same model
						// class. Every feature literal registered below must belong to that class,
						// as FIELD__VALUE belongs to FIELD.
						super(	com.sap.sl.common.Field.class, 
								CommonPackage.Literals.FIELD);
					}
			
					/**
					 * The private constructor and this eager static instance give one descriptor
					 * per model type. The instance initializer of fields below runs inside this
					 * construction, after the superclass constructor has returned, so every
					 * feature is registered before impl is visible.
					 */
					static final Impl impl = new Impl();
					
					/**
					 * This is the self-type hook for ESCore.Obj<ESObj, ...>. It lets shared code
					 * hand back the specific ESObj without a cast.
					 */
					@Override
					final public ESObj obj() {
						return this;
					}
			
					/**
					 * Each call asks the EMF factory for a fresh Field. The descriptor itself
					 * holds no model state, so one instance serves every object of this type.
					 */
					@Override
					protected com.sap.sl.common.Field newInstance() {
						return CommonFactory.eINSTANCE.createField();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					/**
					 * This is an anonymous inner class, so its initializers reach the descriptor
					 * through Impl.this. A plain this here would mean the ESFields object. Its
					 * fields are registered in declaration order, value before type, once per
					 * descriptor.
					 */
					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value() {
							return this.value;
						}

						// attributeToOne is used for plain values such as String and enum types
						// like FieldType. Values that are model objects go through referenceToOne
						// or referenceToMany instead.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value = Impl.this.attributeToOne(String.class, CommonPackage.Literals.FIELD__VALUE);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type() {
							return this.type;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type = Impl.this.attributeToOne(FieldType.class, CommonPackage.Literals.FIELD__TYPE);
			
						
					};
				}
				
				/**
				 * These are typed accessors for Field's registered features, one method per
				 * feature. Each returns the same final wrapper on every call.
				 */
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<String> value();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Field>.Field<FieldType> type();
					
				}
			}

			/**
			 * This is the public entry point for the type. Reading it forces Impl's class
			 * initialization, and with it all the feature registrations below.
			 */
			public static final ESObj obj = ESObj.Impl.impl;
			
		}
		public static interface Property {
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.common.Property> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property> implements ESObj {
					private Impl() {
						super(	com.sap.sl.common.Property.class, 
								CommonPackage.Literals.PROPERTY);
					}
			
					static final Impl impl = new Impl();
					
					@Override
					final public ESObj obj() {
						return this;
					}
			
					@Override
					protected com.sap.sl.common.Property newInstance() {
						return CommonFactory.eINSTANCE.createProperty();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property>.Field<String> name() {
							return this.name;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property>.Field<String> name = Impl.this.attributeToOne(String.class, CommonPackage.Literals.PROPERTY__NAME);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property>.Field<String> value() {
							return this.value;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property>.Field<String> value = Impl.this.attributeToOne(String.class, CommonPackage.Literals.PROPERTY__VALUE);
			
						
					};
				}
				
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property>.Field<String> name();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.Property>.Field<String> value();
					
				}
			}

			/**
			 * This is the shared Property descriptor, initialized through Impl.impl in the same
			 * way as Field.obj.
			 */
			public static final ESObj obj = ESObj.Impl.impl;
			
		}
		public static interface PropertyBag {
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.common.PropertyBag> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.common.PropertyBag> implements ESObj {
					private Impl() {
						super(	com.sap.sl.common.PropertyBag.class, 
								CommonPackage.Literals.PROPERTY_BAG);
					}
			
					static final Impl impl = new Impl();
					
					@Override
					final public ESObj obj() {
						return this;
					}
			
					@Override
					protected com.sap.sl.common.PropertyBag newInstance() {
						return CommonFactory.eINSTANCE.createPropertyBag();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.common.PropertyBag>.Field<List<? extends com.sap.sl.common.Property>> properties() {
							return this.properties;
						}

						// For a to-many reference the element class is passed rather than List,
						// because the list's element type is erased at run time. The resulting
						// field is typed List<? extends Property>.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.common.PropertyBag>.Field<List<? extends com.sap.sl.common.Property>> properties = Impl.this.referenceToMany(com.sap.sl.common.Property.class, CommonPackage.Literals.PROPERTY_BAG__PROPERTIES);
			
						
					};
				}
				
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.common.PropertyBag>.Field<List<? extends com.sap.sl.common.Property>> properties();
					
				}
			}

			/**
			 * This is the shared PropertyBag descriptor. Its only feature is the properties list
			 * of Property objects.
			 */
			public static final ESObj obj = ESObj.Impl.impl;
			
		}
	}
	
	/**
	 * These are descriptors for com.sap.sl.datasource types. They are built the same way as those
	 * in common, but their fields and literals come from DatasourcePackage.
	 */
	public static interface datasource {
		public static interface AggregationAttribute {
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.AggregationAttribute> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute> implements ESObj {
					private Impl() {
						super(	com.sap.sl.datasource.AggregationAttribute.class, 
								DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE);
					}
			
					static final Impl impl = new Impl();
					
					@Override
					final public ESObj obj() {
						return this;
					}
			
					@Override
					protected com.sap.sl.datasource.AggregationAttribute newInstance() {
						// DatasourceFactory is used here, not CommonFactory, because both the type
						// and its class literal belong to the datasource package.
						return DatasourceFactory.eINSTANCE.createAggregationAttribute();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction() {
							return this.aggregationFunction;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction = Impl.this.attributeToOne(AggregationFunction.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return this.dimension;
						}

						// This is a reference, not an attribute, because the value is another
						// model object, a Dimension.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension = Impl.this.referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.AGGREGATION_ATTRIBUTE__DIMENSION);
			
						
					};
				}
				
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<AggregationFunction> aggregationFunction();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AggregationAttribute>.Field<com.sap.sl.datasource.Dimension> dimension();
					
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
			
		}
		public static interface AnalysisDimension {
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.AnalysisDimension> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension> implements ESObj {
					private Impl() {
						super(	com.sap.sl.datasource.AnalysisDimension.class, 
								DatasourcePackage.Literals.ANALYSIS_DIMENSION);
					}
			
					static final Impl impl = new Impl();
					
					@Override
					final public ESObj obj() {
						return this;
					}
			
					@Override
					protected com.sap.sl.datasource.AnalysisDimension newInstance() {
						return DatasourceFactory.eINSTANCE.createAnalysisDimension();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type() {
							return this.type;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type = Impl.this.attributeToOne(AnalysisDimensionType.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__TYPE);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return this.hierarchies;
						}

						// hierarchies holds a list, while defaultHierarchy below holds a single
						// Hierarchy. Each is registered with its own feature literal.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = Impl.this.referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__HIERARCHIES);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy() {
							return this.defaultHierarchy;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy = Impl.this.referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return this.businessLayer;
						}

						// This points from the analysis dimension to its BusinessLayer, while
						// BusinessLayer lists analysisDimensions. Each direction is registered
						// separately, on its own descriptor.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = Impl.this.referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__BUSINESS_LAYER);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions() {
							return this.dimensions;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions = Impl.this.referenceToMany(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.ANALYSIS_DIMENSION__DIMENSIONS);
			
						
					};
				}
				
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<AnalysisDimensionType> type();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.Hierarchy> defaultHierarchy();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.AnalysisDimension>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions();
					
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
			
		}
		public static interface Attribute {
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Attribute> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute> implements ESObj {
					private Impl() {
						super(	com.sap.sl.datasource.Attribute.class, 
								DatasourcePackage.Literals.ATTRIBUTE);
					}
			
					static final Impl impl = new Impl();
					
					@Override
					final public ESObj obj() {
						return this;
					}
			
					@Override
					protected com.sap.sl.datasource.Attribute newInstance() {
						return DatasourceFactory.eINSTANCE.createAttribute();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type() {
							return this.type;
						}

						// AttributeType is written fully qualified because, unlike the other enums
						// here, it is not imported. It is still a plain attribute value.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type = Impl.this.attributeToOne(com.sap.sl.datasource.AttributeType.class, DatasourcePackage.Literals.ATTRIBUTE__TYPE);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return this.dimension;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension = Impl.this.referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.ATTRIBUTE__DIMENSION);
			
						
					};
				}
				
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.AttributeType> type();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Attribute>.Field<com.sap.sl.datasource.Dimension> dimension();
					
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
			
		}
		public static interface BusinessLayer {
			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.BusinessLayer> {
				ESFields fields();
			
				public static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer> implements ESObj {
					private Impl() {
						super(	com.sap.sl.datasource.BusinessLayer.class, 
								DatasourcePackage.Literals.BUSINESS_LAYER);
					}
			
					static final Impl impl = new Impl();
					
					@Override
					final public ESObj obj() {
						return this;
					}
			
					@Override
					protected com.sap.sl.datasource.BusinessLayer newInstance() {
						return DatasourceFactory.eINSTANCE.createBusinessLayer();
					}
					
					@Override
					final public ESFields fields() {
						return this.fields;
					}

					final private ESFields fields = new ESFields() {
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return this.dataSource;
						}

						// dataSource is the only to-one reference of BusinessLayer; every other
						// feature here is a list registered through referenceToMany.
						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource = Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class, DatasourcePackage.Literals.BUSINESS_LAYER__DATA_SOURCE);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions() {
							return this.analysisDimensions;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions = Impl.this.referenceToMany(com.sap.sl.datasource.AnalysisDimension.class, DatasourcePackage.Literals.BUSINESS_LAYER__ANALYSIS_DIMENSIONS);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return this.hierarchies;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = Impl.this.referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.BUSINESS_LAYER__HIERARCHIES);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters() {
							return this.filters;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters = Impl.this.referenceToMany(com.sap.sl.datasource.Filter.class, DatasourcePackage.Literals.BUSINESS_LAYER__FILTERS);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions() {
							return this.dimensions;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions = Impl.this.referenceToMany(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.BUSINESS_LAYER__DIMENSIONS);
			
						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures() {
							return this.measures;
						}

						final private ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures = Impl.this.referenceToMany(com.sap.sl.datasource.Measure.class, DatasourcePackage.Literals.BUSINESS_LAYER__MEASURES);
			
						
					};
				}
				
				public static interface ESFields {
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<com.sap.sl.datasource.DataSource> dataSource();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.AnalysisDimension>> analysisDimensions();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Filter>> filters();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Dimension>> dimensions();
			
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.BusinessLayer>.Field<List<? extends com.sap.sl.datasource.Measure>> measures();
					
				}
			}

			public static final ESObj obj = ESObj.Impl.impl;
			
		}
/**
 * Nested datasource element descriptors: each one wires a datasource model type to
 * its serialization object and the fields that can be read from it.
 */


	/**
	 * Groups the descriptors for the datasource model types. Each nested type follows one pattern:
	 * an ESObj contract, an ESFields contract listing its readable features, a singleton Impl, and
	 * a public obj constant exposing that singleton.
	 */
	
		public static interface BusinessLayerItem
		{

			/**
			 * Self-typed: the first type argument is this descriptor's own interface, so methods
			 * inherited from ESCore.Obj can return BusinessLayerItem.ESObj rather than a raw base
			 * type. The second argument is the model interface whose instances this descriptor
			 * reads and creates.
			 */
			public static interface ESObj extends ESCore.Obj<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>
			{
				ESFields fields();

				public static interface ESFields
				{
					ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path();
					ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> fullPath();
					ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<Boolean> hidden();
				}

				/**
				 * The class and the field objects are created exactly once. The constructor is
				 * private and its only caller is the static impl field, so the features exist once
				 * per type rather than once per use.
				 */
				public final static class Impl extends ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>
				    implements BusinessLayerItem.ESObj
				{
					private Impl()
					{
						// The model class and the package literal must name the same model type,
						// and newInstance must create that type. A mismatch would pair one type's
						// class with another type's feature metadata.
						super(com.sap.sl.datasource.BusinessLayerItem.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM);
					}

					/**
					 * This runs when Impl is initialized, which the obj constant in
					 * BusinessLayerItem triggers on first access. After that the constructor never
					 * runs again.
					 */
					static final BusinessLayerItem.ESObj.Impl impl = new BusinessLayerItem.ESObj.Impl();

					@Override
					public final BusinessLayerItem.ESObj obj()
					{
						// The descriptor is its own ESObj, so obj() hands back the singleton
						// instead of a wrapper.
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessLayerItem newInstance()
					{
						// Creation goes through the model factory, not a constructor, so the
						// result is the factory-built implementation of BusinessLayerItem.
						return DatasourceFactory.eINSTANCE.createBusinessLayerItem();
					}

					@Override
					public final BusinessLayerItem.ESObj.ESFields fields()
					{
						return fields;
					}
					/**
					 * This initializer runs after the super constructor returns, so the base
					 * constructor cannot reach these fields through fields(); it would see null.
					 * Inside the anonymous class, each field below is created in declaration order
					 * against the already constructed outer Impl.
					 */
					private final BusinessLayerItem.ESObj.ESFields fields = new BusinessLayerItem.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path()
						{
							return path;
						}

						// Impl.this is the enclosing descriptor, so each Field is bound to the
						// BusinessLayerItem descriptor itself. attributeToOne is used because path
						// holds a plain single value, not a link to another model object.
						private final ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> path =
						    BusinessLayerItem.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM__PATH);

						@Override
						public final ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> fullPath()
						{
							return fullPath;
						}

						private final ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<String> fullPath =
						    BusinessLayerItem.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM__FULL_PATH);

						@Override
						public final ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<Boolean> hidden()
						{
							return hidden;
						}

						private final ESCore.Obj.Abstract<BusinessLayerItem.ESObj, com.sap.sl.datasource.BusinessLayerItem>.Field<Boolean> hidden =
						    BusinessLayerItem.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_LAYER_ITEM__HIDDEN);

					};
				}
			}

			/**
			 * This is the public entry point for the BusinessLayerItem descriptor. Reading it
			 * initializes Impl and therefore builds the descriptor and its fields.
			 */
			public static final BusinessLayerItem.ESObj obj = BusinessLayerItem.ESObj.Impl.impl;
		}

		public static interface BusinessObject
		{

			public static interface ESObj extends ESCore.Obj<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>
			{
				ESFields fields();

				public static interface ESFields
				{
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<String> format();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<DisplayHint> displayHint();
					ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> indexAware();
				}

				/**
				 * This follows the same singleton pattern as BusinessLayerItem, with eleven
				 * single-valued features and no references.
				 */
				public final static class Impl extends ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>
				    implements BusinessObject.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.BusinessObject.class, DatasourcePackage.Literals.BUSINESS_OBJECT);
					}

					/**
					 * Like the other impl constants, this is created once when Impl is
					 * initialized.
					 */
					static final BusinessObject.ESObj.Impl impl = new BusinessObject.ESObj.Impl();

					@Override
					public final BusinessObject.ESObj obj()
					{
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessObject newInstance()
					{
						// The factory must create BusinessObject, the type named in the
						// constructor above.
						return DatasourceFactory.eINSTANCE.createBusinessObject();
					}

					@Override
					public final BusinessObject.ESObj.ESFields fields()
					{
						return fields;
					}
					private final BusinessObject.ESObj.ESFields fields = new BusinessObject.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort()
						{
							return forSort;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forSort =
						    BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_SORT);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult()
						{
							return forResult;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forResult =
						    BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_RESULT);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter()
						{
							return forFilter;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> forFilter =
						    BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FOR_FILTER);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType()
						{
							return dataType;
						}

						// DataType is a model type, but it is read with attributeToOne. It is
						// therefore handled as a value, unlike the referenceToOne features of
						// BusinessSet.
						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<com.sap.sl.datasource.DataType> dataType = BusinessObject.ESObj.Impl.this.attributeToOne(com.sap.sl.datasource.DataType.class,
						        DatasourcePackage.Literals.BUSINESS_OBJECT__DATA_TYPE);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues()
						{
							return withListOfValues;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> withListOfValues = BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class,
						        DatasourcePackage.Literals.BUSINESS_OBJECT__WITH_LIST_OF_VALUES);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType()
						{
							return lovType;
						}

						// LovType and DisplayHint are bound as attributes, with their own classes
						// as the value type.
						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<LovType> lovType =
						    BusinessObject.ESObj.Impl.this.attributeToOne(LovType.class, DatasourcePackage.Literals.BUSINESS_OBJECT__LOV_TYPE);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<String> format()
						{
							return format;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<String> format =
						    BusinessObject.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_OBJECT__FORMAT);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced()
						{
							return delegatedSearchForced;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> delegatedSearchForced = BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class,
						        DatasourcePackage.Literals.BUSINESS_OBJECT__DELEGATED_SEARCH_FORCED);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed()
						{
							return userDelegatedSearchAllowed;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> userDelegatedSearchAllowed = BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class,
						        DatasourcePackage.Literals.BUSINESS_OBJECT__USER_DELEGATED_SEARCH_ALLOWED);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<DisplayHint> displayHint()
						{
							return displayHint;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<DisplayHint> displayHint = BusinessObject.ESObj.Impl.this.attributeToOne(DisplayHint.class,
						        DatasourcePackage.Literals.BUSINESS_OBJECT__DISPLAY_HINT);

						@Override
						public final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> indexAware()
						{
							return indexAware;
						}

						private final ESCore.Obj.Abstract<BusinessObject.ESObj, com.sap.sl.datasource.BusinessObject>.Field<Boolean> indexAware =
						    BusinessObject.ESObj.Impl.this.attributeToOne(Boolean.class, DatasourcePackage.Literals.BUSINESS_OBJECT__INDEX_AWARE);

					};
				}
			}

			public static final BusinessObject.ESObj obj = BusinessObject.ESObj.Impl.impl;
		}

		public static interface BusinessSet
		{

			public static interface ESObj extends ESCore.Obj<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>
			{
				ESFields fields();

				public static interface ESFields
				{
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<SetType> setType();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<Long> count();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tablename();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tableOwner();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tableQualifier();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<Integer> lastRefreshPeriod();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.DataSource> dataSource();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.Calendar> calendar();
					ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.BusinessObject> subjectBusinessObject();
				}

				/**
				 * Unlike the earlier types, BusinessSet mixes value features, read with
				 * attributeToOne, and links to other model objects, read with referenceToOne.
				 */
				public final static class Impl extends ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>
				    implements BusinessSet.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.BusinessSet.class, DatasourcePackage.Literals.BUSINESS_SET);
					}

					static final BusinessSet.ESObj.Impl impl = new BusinessSet.ESObj.Impl();

					@Override
					public final BusinessSet.ESObj obj()
					{
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessSet newInstance()
					{
						return DatasourceFactory.eINSTANCE.createBusinessSet();
					}

					@Override
					public final BusinessSet.ESObj.ESFields fields()
					{
						return fields;
					}
					private final BusinessSet.ESObj.ESFields fields = new BusinessSet.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<SetType> setType()
						{
							return setType;
						}

						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<SetType> setType =
						    BusinessSet.ESObj.Impl.this.attributeToOne(SetType.class, DatasourcePackage.Literals.BUSINESS_SET__SET_TYPE);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<Long> count()
						{
							return count;
						}

						// count is a Long while lastRefreshPeriod is an Integer. The class passed
						// here must match the Field type argument, so widening one means changing
						// both.
						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<Long> count = BusinessSet.ESObj.Impl.this.attributeToOne(Long.class, DatasourcePackage.Literals.BUSINESS_SET__COUNT);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tablename()
						{
							return tablename;
						}

						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tablename = BusinessSet.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_SET__TABLENAME);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tableOwner()
						{
							return tableOwner;
						}

						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tableOwner =
						    BusinessSet.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_SET__TABLE_OWNER);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tableQualifier()
						{
							return tableQualifier;
						}

						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<String> tableQualifier =
						    BusinessSet.ESObj.Impl.this.attributeToOne(String.class, DatasourcePackage.Literals.BUSINESS_SET__TABLE_QUALIFIER);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<Integer> lastRefreshPeriod()
						{
							return lastRefreshPeriod;
						}

						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<Integer> lastRefreshPeriod =
						    BusinessSet.ESObj.Impl.this.attributeToOne(Integer.class, DatasourcePackage.Literals.BUSINESS_SET__LAST_REFRESH_PERIOD);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.DataSource> dataSource()
						{
							return dataSource;
						}

						// This is a single-valued link to another model object, not a copied
						// value. That is why it uses referenceToOne, like calendar and
						// subjectBusinessObject.
						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.DataSource> dataSource = BusinessSet.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.DataSource.class,
						        DatasourcePackage.Literals.BUSINESS_SET__DATA_SOURCE);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.Calendar> calendar()
						{
							return calendar;
						}

						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.Calendar> calendar = BusinessSet.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.Calendar.class,
						        DatasourcePackage.Literals.BUSINESS_SET__CALENDAR);

						@Override
						public final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.BusinessObject> subjectBusinessObject()
						{
							return subjectBusinessObject;
						}

						// The referenced type is the same BusinessObject model type that the
						// BusinessObject descriptor above describes.
						private final ESCore.Obj.Abstract<BusinessSet.ESObj, com.sap.sl.datasource.BusinessSet>.Field<com.sap.sl.datasource.BusinessObject> subjectBusinessObject =
						    BusinessSet.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessObject.class, DatasourcePackage.Literals.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT);

					};
				}
			}

			/**
			 * Reading this constant builds the BusinessSet descriptor together with all nine of
			 * its features.
			 */
			public static final BusinessSet.ESObj obj = BusinessSet.ESObj.Impl.impl;
		}

		public static interface BusinessSetAlias
		{

			public static interface ESObj extends ESCore.Obj<BusinessSetAlias.ESObj, com.sap.sl.datasource.BusinessSetAlias>
			{
				ESFields fields();

				public static interface ESFields
				{
					ESCore.Obj.Abstract<BusinessSetAlias.ESObj, com.sap.sl.datasource.BusinessSetAlias>.Field<com.sap.sl.datasource.BusinessSet> businessSet();
				}

				/**
				 * BusinessSetAlias has a single feature, a to-one link to the BusinessSet it
				 * stands for.
				 */
				public final static class Impl extends ESCore.Obj.Abstract<BusinessSetAlias.ESObj, com.sap.sl.datasource.BusinessSetAlias>
				    implements BusinessSetAlias.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.BusinessSetAlias.class, DatasourcePackage.Literals.BUSINESS_SET_ALIAS);
					}

					static final BusinessSetAlias.ESObj.Impl impl = new BusinessSetAlias.ESObj.Impl();

					@Override
					public final BusinessSetAlias.ESObj obj()
					{
						return this;
					}

					@Override
					protected com.sap.sl.datasource.BusinessSetAlias newInstance()
					{
						return DatasourceFactory.eINSTANCE.createBusinessSetAlias();
					}

					@Override
					public final BusinessSetAlias.ESObj.ESFields fields()
					{
						return fields;
					}
					private final BusinessSetAlias.ESObj.ESFields fields = new BusinessSetAlias.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<BusinessSetAlias.ESObj, com.sap.sl.datasource.BusinessSetAlias>.Field<com.sap.sl.datasource.BusinessSet> businessSet()
						{
							return businessSet;
						}

						// This is a reference, not an attribute, so the alias points at an
						// existing BusinessSet rather than holding a value of its own.
						private final ESCore.Obj.Abstract<BusinessSetAlias.ESObj, com.sap.sl.datasource.BusinessSetAlias>.Field<com.sap.sl.datasource.BusinessSet> businessSet = BusinessSetAlias.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.BusinessSet.class,
						        DatasourcePackage.Literals.BUSINESS_SET_ALIAS__BUSINESS_SET);

					};
				}
			}

			public static final BusinessSetAlias.ESObj obj = BusinessSetAlias.ESObj.Impl.impl;
		}

		public static interface CalculatedMember
		{

			public static interface ESObj extends ESCore.Obj<CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember>
			{
				ESFields fields();

				public static interface ESFields
				{
					ESCore.Obj.Abstract<CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();
				}

				/**
				 * CalculatedMember has a single feature, a to-one link to a Hierarchy.
				 */
				public final static class Impl extends ESCore.Obj.Abstract<CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember>
				    implements CalculatedMember.ESObj
				{
					private Impl()
					{
						super(com.sap.sl.datasource.CalculatedMember.class, DatasourcePackage.Literals.CALCULATED_MEMBER);
					}

					static final CalculatedMember.ESObj.Impl impl = new CalculatedMember.ESObj.Impl();

					@Override
					public final CalculatedMember.ESObj obj()
					{
						return this;
					}

					@Override
					protected com.sap.sl.datasource.CalculatedMember newInstance()
					{
						return DatasourceFactory.eINSTANCE.createCalculatedMember();
					}

					@Override
					public final CalculatedMember.ESObj.ESFields fields()
					{
						return fields;
					}
					private final CalculatedMember.ESObj.ESFields fields = new CalculatedMember.ESObj.ESFields() {

						@Override
						public final ESCore.Obj.Abstract<CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy()
						{
							return hierarchy;
						}

						// This is bound with referenceToOne against the enclosing descriptor, in
						// the same way as the BusinessSet links.
						private final ESCore.Obj.Abstract<CalculatedMember.ESObj, com.sap.sl.datasource.CalculatedMember>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = CalculatedMember.ESObj.Impl.this.referenceToOne(com.sap.sl.datasource.Hierarchy.class,
						        DatasourcePackage.Literals.CALCULATED_MEMBER__HIERARCHY);

					};
				}
			}

			/**
			 * Reading this constant initializes the CalculatedMember descriptor, just as the other
			 * obj constants do for their types.
			 */
			public static final CalculatedMember.ESObj obj = CalculatedMember.ESObj.Impl.impl;
		}
// Nested datasource descriptors for Calendar, Context and DataSource, each with its object
// implementation and field accessors.

	/**
	 * Groups the descriptors for the datasource model types. Each nested type exposes one shared
	 * descriptor through its obj constant.
	 */
	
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
/**
 * Nested descriptor interfaces for datasource types, each with an ESObj view and
 * an Impl class that maps the type's attributes and references to ESCore fields.
 */

/**
 * Each nested interface pairs one datasource model type with a single descriptor of the same
 * shape: ESObj, ESFields, a private Impl and an obj constant. A new type should copy that shape.
 */
  /************************ DataSourceCapability ***********************************/
  public interface DataSourceCapability {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceCapability> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> contextsSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parametersSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> technicalNameSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> memberCodeSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> hierarchyVersionSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> outlineServiceSupported();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parameterizedDataSourceSupported();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability> implements ESObj {
        /**
         * The Java class and the package literal passed here must name the same model type that
         * newInstance creates. Otherwise the descriptor would build objects of one type while
         * describing another.
         */
        private Impl() {super(com.sap.sl.datasource.DataSourceCapability.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY);}
        /**
         * This is the only instance, since the constructor is private. The obj constant below
         * exposes it, so every caller shares the same Field objects.
         */
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        /**
         * These field initializers run only after the super constructor has finished, so
         * attributeToOne and referenceToOne are called on a fully constructed Impl. They resolve
         * to the enclosing Impl's methods, because the anonymous class only implements ESFields.
         */
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> contextsSupported() {return contextsSupported;}
          // The class argument must match the Field's type argument, here Boolean for
          // Field<Boolean>. Each accessor returns the same Field on every call, so Fields can be
          // compared by identity.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> contextsSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parametersSupported() {return parametersSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parametersSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> technicalNameSupported() {return technicalNameSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> technicalNameSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> memberCodeSupported() {return memberCodeSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> memberCodeSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> hierarchyVersionSupported() {return hierarchyVersionSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> hierarchyVersionSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> outlineServiceSupported() {return outlineServiceSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> outlineServiceSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parameterizedDataSourceSupported() {return parameterizedDataSourceSupported;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceCapability>.Field<Boolean> parameterizedDataSourceSupported = attributeToOne(Boolean.class, DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        /**
         * Creates a fresh model object through the factory singleton. Its type must stay the one
         * given to the constructor above.
         */
        protected com.sap.sl.datasource.DataSourceCapability newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceCapability();}
      }
    }

    /**
     * Reading this constant initializes Impl, which builds its single instance and every Field in
     * it.
     */
    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ DataSourceElement ***********************************/
  public interface DataSourceElement {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceElement> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.DataSourceElement.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name() {return name;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__NAME);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description() {return description;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__DESCRIPTION);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier() {return identifier;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__IDENTIFIER);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties() {return customProperties;}
          // For to-many references the Field holds a List, but referenceToMany takes the element
          // type, Property here, not List.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties = referenceToMany(com.sap.sl.datasource.Property.class, DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        protected com.sap.sl.datasource.DataSourceElement newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceElement();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ DataSourceHeader ***********************************/
  public interface DataSourceHeader {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceHeader> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier();
        /**
         * The last update is kept as a plain String attribute, and no date parsing or checking
         * happens here.
         */
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> lastDSUpdate();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();
        /**
         * The capability is a single reference typed by the same model type that the
         * DataSourceCapability descriptor describes.
         */
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<com.sap.sl.datasource.DataSourceCapability> capability();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.DataSourceHeader.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key() {return key;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name() {return name;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName() {return longName;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description() {return description;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier() {return identifier;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> lastDSUpdate() {return lastDSUpdate;}
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> lastDSUpdate = attributeToOne(String.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__LAST_DS_UPDATE);

          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() {return parameters;}
          // Parameter comes from the com.sap.sl.parameter package, yet the feature literal is
          // still a DataSourceHeader one from DatasourcePackage.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(com.sap.sl.parameter.Parameter.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__PARAMETERS);

          public final ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<com.sap.sl.datasource.DataSourceCapability> capability() {return capability;}
          // Only capability uses referenceToOne here; the other header fields are String
          // attributes or the parameters list.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<com.sap.sl.datasource.DataSourceCapability> capability = referenceToOne(com.sap.sl.datasource.DataSourceCapability.class, DatasourcePackage.Literals.DATA_SOURCE_HEADER__CAPABILITY);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        protected com.sap.sl.datasource.DataSourceHeader newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceHeader();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ DataSourceIdentifier ***********************************/
  public interface DataSourceIdentifier {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceIdentifier> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.DataSourceIdentifier.class, DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {return answers;}
          // Answer also comes from the parameter package, and this list is the identifier's only
          // field.
          private final Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__ANSWERS);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        protected com.sap.sl.datasource.DataSourceIdentifier newInstance() {return DatasourceFactory.eINSTANCE.createDataSourceIdentifier();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }

  /************************ Dimension ***********************************/
  public interface Dimension {
    interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Dimension> {
      /***************** Fields *********************/
      ESFields fields();
      interface ESFields {
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();
        ESObj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy();
      }

      final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension> implements ESObj {
        private Impl() {super(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.DIMENSION);}
        final static Impl impl = new Impl();

        // obj() implemented below

        // newInstance() implemented below

        /***************** Fields *********************/
        public final ESObj.ESFields fields() {return fields;}
        private final ESFields fields = new ESFields() {
          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {return businessLayer;}
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER);

          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {return attributes;}
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = referenceToMany(com.sap.sl.datasource.Attribute.class, DatasourcePackage.Literals.DIMENSION__ATTRIBUTES);

          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {return hierarchies;}
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = referenceToMany(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.DIMENSION__HIERARCHIES);

          public final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy() {return activeHierarchy;}
          // activeHierarchy is a separate to-one reference of the same Hierarchy type as the
          // hierarchies list. Nothing here requires it to be one of that list's entries.
          private final Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy = referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY);
        };

        /***************** ESObj *********************/
        public final ESObj obj() {return this;}
        /**
         * As in every Impl, this factory call and the class passed to the constructor must name
         * the same model type.
         */
        protected com.sap.sl.datasource.Dimension newInstance() {return DatasourceFactory.eINSTANCE.createDimension();}
      }
    }

    static final ESObj obj = ESObj.Impl.impl;
  }
/**
 * Descriptors for the datasource model types. Each nested interface pairs one model class with a
 * single shared ESObj instance and its typed Field handles, and exposes that instance as obj.
 */
	

		interface Filter {

			interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.datasource.Filter> {

				/**
				 * There is one accessor per model feature. Adding a feature means adding the
				 * accessor here and its handle in Impl with a matching literal.
				 */
				interface ESFields {

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();
				}

				/**
				 * Always returns the same ESFields object, built once when the descriptor is
				 * constructed.
				 */
				ESFields fields();

				/**
				 * There is only one instance, held in impl. The private constructor keeps any
				 * other code from creating a second descriptor for the same model type.
				 */
				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter> implements Filter.ESObj {
					private Impl() {
						// The Java class and the DatasourcePackage literal must name the same
						// model type. newInstance below must also create that type, or fields of
						// one type would be paired with objects of another.
						super(com.sap.sl.datasource.Filter.class, DatasourcePackage.Literals.FILTER);
					}

					/**
					 * Returns itself typed as ESObj. Callers holding only the generic Obj type
					 * then get the specific descriptor and its fields() accessor.
					 */
					@Override
					public final ESObj obj() {
						return this;
					}

					/**
					 * Creates an empty model object through the datasource factory instance rather
					 * than a constructor. The result must be of the class passed to super.
					 */
					@Override
					protected com.sap.sl.datasource.Filter newInstance() {
						return DatasourceFactory.eINSTANCE.createFilter();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * This anonymous ESFields is created in an instance field initializer, so it
					 * runs only after the super constructor has received the class and type
					 * literal. Its own initializers call attributeToOne and referenceToOne on the
					 * enclosing Impl, so it must stay an inner instance and cannot become a static
					 * member.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						// Built with referenceToOne because a BusinessLayer is another model
						// object, not a plain value. The literal must be a feature of FILTER.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(com.sap.sl.datasource.BusinessLayer.class, DatasourcePackage.Literals.FILTER__BUSINESS_LAYER);
					};

					/**
					 * Because this is static and final, every call to fields() on every path
					 * returns the same ESFields and the same Field objects.
					 */
					static final Filter.ESObj.Impl impl = new Filter.ESObj.Impl();
				}
			}

			/**
			 * Reading obj initializes Impl, which builds the singleton and all of its Field
			 * handles at that moment.
			 */
			static final Filter.ESObj obj = Filter.ESObj.Impl.impl;
		}

		interface FolderNode {

			interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.datasource.FolderNode> {

				interface ESFields {

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> name();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> identifier();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> description();
				}

				ESFields fields();

				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode> implements FolderNode.ESObj {
					private Impl() {
						super(com.sap.sl.datasource.FolderNode.class, DatasourcePackage.Literals.FOLDER_NODE);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.FolderNode newInstance() {
						return DatasourceFactory.eINSTANCE.createFolderNode();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> name() {
							return name;
						}

						// Plain String values use attributeToOne. Each literal must be one of
						// FOLDER_NODE's own features, or the handle would address a feature this
						// type does not have.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> name = attributeToOne(java.lang.String.class, DatasourcePackage.Literals.FOLDER_NODE__NAME);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> identifier() {
							return identifier;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> identifier = attributeToOne(java.lang.String.class, DatasourcePackage.Literals.FOLDER_NODE__IDENTIFIER);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> description() {
							return description;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<java.lang.String> description = attributeToOne(java.lang.String.class, DatasourcePackage.Literals.FOLDER_NODE__DESCRIPTION);
					};

					static final FolderNode.ESObj.Impl impl = new FolderNode.ESObj.Impl();
				}
			}

			static final FolderNode.ESObj obj = FolderNode.ESObj.Impl.impl;
		}

		interface GeneralCapability {

			interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.datasource.GeneralCapability> {

				interface ESFields {

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> combinedQueriesSupported();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> viewQueryScriptAvailable();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> customQueryScriptSupported();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> contextMultipleSelectionSupported();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> showHideScopeSupported();

					/**
					 * This is the only Integer feature of GeneralCapability; the others are
					 * Boolean flags.
					 */
					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Integer> maxValuesForInList();
				}

				ESFields fields();

				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability> implements GeneralCapability.ESObj {
					private Impl() {
						super(com.sap.sl.datasource.GeneralCapability.class, DatasourcePackage.Literals.GENERAL_CAPABILITY);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.GeneralCapability newInstance() {
						return DatasourceFactory.eINSTANCE.createGeneralCapability();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> combinedQueriesSupported() {
							return combinedQueriesSupported;
						}

						// The capability flags are typed as boxed Boolean because generic type
						// arguments cannot be primitives.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> combinedQueriesSupported = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> viewQueryScriptAvailable() {
							return viewQueryScriptAvailable;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> viewQueryScriptAvailable = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> customQueryScriptSupported() {
							return customQueryScriptSupported;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> customQueryScriptSupported = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> contextMultipleSelectionSupported() {
							return contextMultipleSelectionSupported;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> contextMultipleSelectionSupported = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> showHideScopeSupported() {
							return showHideScopeSupported;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Boolean> showHideScopeSupported = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Integer> maxValuesForInList() {
							return maxValuesForInList;
						}

						// This uses boxed Integer for the same reason as the Boolean flags above.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.GeneralCapability>.Field<java.lang.Integer> maxValuesForInList = attributeToOne(java.lang.Integer.class, DatasourcePackage.Literals.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST);
					};

					static final GeneralCapability.ESObj.Impl impl = new GeneralCapability.ESObj.Impl();
				}
			}

			static final GeneralCapability.ESObj obj = GeneralCapability.ESObj.Impl.impl;
		}

		interface Hierarchy {

			interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.datasource.Hierarchy> {

				interface ESFields {

					/**
					 * The type is an enum-valued attribute, while levels, calculatedMembers,
					 * namedSets and attributes are list-valued references.
					 */
					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<com.sap.sl.datasource.HierarchyType> type();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Boolean> allowsMemberSelection();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Boolean> allowsMemberSelectionCompletion();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Integer> maxDepth();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Level>> levels();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.CalculatedMember>> calculatedMembers();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.NamedSet>> namedSets();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();
				}

				ESFields fields();

				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy> implements Hierarchy.ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.HIERARCHY);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Hierarchy newInstance() {
						return DatasourceFactory.eINSTANCE.createHierarchy();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<com.sap.sl.datasource.HierarchyType> type() {
							return type;
						}

						// HierarchyType is a value type, not a model object, so it is declared
						// with attributeToOne like the String and Boolean features.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<com.sap.sl.datasource.HierarchyType> type = attributeToOne(com.sap.sl.datasource.HierarchyType.class, DatasourcePackage.Literals.HIERARCHY__TYPE);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Boolean> allowsMemberSelection() {
							return allowsMemberSelection;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Boolean> allowsMemberSelection = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Boolean> allowsMemberSelectionCompletion() {
							return allowsMemberSelectionCompletion;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Boolean> allowsMemberSelectionCompletion = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Integer> maxDepth() {
							return maxDepth;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<java.lang.Integer> maxDepth = attributeToOne(java.lang.Integer.class, DatasourcePackage.Literals.HIERARCHY__MAX_DEPTH);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Level>> levels() {
							return levels;
						}

						// List-valued features use referenceToMany. With the type List<? extends
						// Level>, callers can read elements as Level but cannot add elements,
						// other than null, through this type.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Level>> levels = referenceToMany(com.sap.sl.datasource.Level.class, DatasourcePackage.Literals.HIERARCHY__LEVELS);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.CalculatedMember>> calculatedMembers() {
							return calculatedMembers;
						}

						// Same pattern as levels: a list of CalculatedMember objects, bound to the
						// HIERARCHY__CALCULATED_MEMBERS literal.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.CalculatedMember>> calculatedMembers = referenceToMany(com.sap.sl.datasource.CalculatedMember.class, DatasourcePackage.Literals.HIERARCHY__CALCULATED_MEMBERS);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.NamedSet>> namedSets() {
							return namedSets;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.NamedSet>> namedSets = referenceToMany(com.sap.sl.datasource.NamedSet.class, DatasourcePackage.Literals.HIERARCHY__NAMED_SETS);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Hierarchy>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = referenceToMany(com.sap.sl.datasource.Attribute.class, DatasourcePackage.Literals.HIERARCHY__ATTRIBUTES);
					};

					static final Hierarchy.ESObj.Impl impl = new Hierarchy.ESObj.Impl();
				}
			}

			static final Hierarchy.ESObj obj = Hierarchy.ESObj.Impl.impl;
		}

		interface ItemNode {

			interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.datasource.ItemNode> {

				interface ESFields {

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode>.Field<com.sap.sl.datasource.BusinessLayerItem> item();
				}

				ESFields fields();

				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode> implements ItemNode.ESObj {
					private Impl() {
						super(com.sap.sl.datasource.ItemNode.class, DatasourcePackage.Literals.ITEM_NODE);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.ItemNode newInstance() {
						return DatasourceFactory.eINSTANCE.createItemNode();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode>.Field<com.sap.sl.datasource.BusinessLayerItem> item() {
							return item;
						}

						// The item is a reference to another model object, so it uses
						// referenceToOne with ITEM_NODE's feature literal.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.ItemNode>.Field<com.sap.sl.datasource.BusinessLayerItem> item = referenceToOne(com.sap.sl.datasource.BusinessLayerItem.class, DatasourcePackage.Literals.ITEM_NODE__ITEM);
					};

					static final ItemNode.ESObj.Impl impl = new ItemNode.ESObj.Impl();
				}
			}

			static final ItemNode.ESObj obj = ItemNode.ESObj.Impl.impl;
		}

		interface Level {

			interface ESObj extends com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.datasource.Level> {

				interface ESFields {

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<java.lang.Boolean> allLevel();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<java.lang.Integer> ordinal();

					/**
					 * A single reference back to the owning Hierarchy, declared here independently
					 * of the levels feature on Hierarchy.
					 */
					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();

					com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Dimension> dimension();
				}

				ESFields fields();

				static final class Impl extends com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level> implements Level.ESObj {
					private Impl() {
						super(com.sap.sl.datasource.Level.class, DatasourcePackage.Literals.LEVEL);
					}

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.datasource.Level newInstance() {
						return DatasourceFactory.eINSTANCE.createLevel();
					}

					@Override
					public final ESObj.ESFields fields() {
						return fields;
					}

					private final ESObj.ESFields fields = new ESObj.ESFields() {

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<java.lang.Boolean> allLevel() {
							return allLevel;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<java.lang.Boolean> allLevel = attributeToOne(java.lang.Boolean.class, DatasourcePackage.Literals.LEVEL__ALL_LEVEL);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<java.lang.Integer> ordinal() {
							return ordinal;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<java.lang.Integer> ordinal = attributeToOne(java.lang.Integer.class, DatasourcePackage.Literals.LEVEL__ORDINAL);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Hierarchy> hierarchy() {
							return hierarchy;
						}

						// Level.hierarchy and Hierarchy.levels are declared separately. Each
						// handle is bound only to its own feature literal, and nothing here links
						// the two.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = referenceToOne(com.sap.sl.datasource.Hierarchy.class, DatasourcePackage.Literals.LEVEL__HIERARCHY);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = referenceToMany(com.sap.sl.datasource.Attribute.class, DatasourcePackage.Literals.LEVEL__ATTRIBUTES);

						@Override
						public final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Dimension> dimension() {
							return dimension;
						}

						// This is a single Dimension reference, unlike the list-valued attributes
						// feature just above.
						private final com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Level>.Field<com.sap.sl.datasource.Dimension> dimension = referenceToOne(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.LEVEL__DIMENSION);
					};

					static final Level.ESObj.Impl impl = new Level.ESObj.Impl();
				}
			}

			static final Level.ESObj obj = Level.ESObj.Impl.impl;
		}
/**
 * Serialization descriptors for the datasource model. Each nested interface stands for one model
 * type and exposes its single shared descriptor as obj.
 */

	/*
	 * --------------------------------------------------------------------------------
	 * --------------------------------------------------------------------------------
	 * --------------------------------------------------------------------------------
	 * datasource
	 *
	 * Descriptors of the datasource model types.
	 *
	 * --------------------------------------------------------------------------------
	 * --------------------------------------------------------------------------------
	 * --------------------------------------------------------------------------------
	 */
	
		/**
		 * Lov descriptor. It has one feature, a single link to a DataSource.
		 */
		public interface Lov {
			/**
			 * Not a compile-time constant, so the first read of obj forces Impl's class
			 * initialization. That runs the private constructor and creates every Field descriptor
			 * of Lov before the value is returned.
			 */
			public static final Lov.ESObj obj = Lov.ESObj.Impl.impl;

			/**
			 * The first type argument is the descriptor itself and the second the model class.
			 * That lets obj() and fields() return concrete types.
			 */
			public interface ESObj extends ESCore.Obj<Lov.ESObj, com.sap.sl.datasource.Lov> {
				/**
				 * One accessor per described feature. Impl must supply a Field for each, built
				 * from that feature's literal.
				 */
				public interface ESFields {
					ESCore.Obj.Abstract<Lov.ESObj, com.sap.sl.datasource.Lov>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

				/**
				 * Narrows the return type to Lov's own field set.
				 */
				Lov.ESObj.ESFields fields();

				/**
				 * Final, with a private constructor, so impl is the only instance and no subclass
				 * can alter the fields.
				 */
				public final static class Impl
						extends ESCore.Obj.Abstract<Lov.ESObj, com.sap.sl.datasource.Lov>
						implements Lov.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// The class and the type literal must name the same model type, and every
						// feature literal used by the fields below must belong to LOV.
						super(com.sap.sl.datasource.Lov.class, DatasourcePackage.Literals.LOV);
					}

					/**
					 * The only instance. The private constructor leaves no other way to build one,
					 * and it is created once, when Impl is first initialized.
					 */
					static final Lov.ESObj.Impl impl = new Lov.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Lov.ESObj obj() {
						// The descriptor is its own object type. Code holding an ESObj gets the
						// concrete descriptor back without a cast.
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Lov newInstance() {
						// Overrides the protected hook of the base class. Each call returns a new
						// Lov from the factory singleton, never a shared one.
						return DatasourceFactory.eINSTANCE.createLov();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Lov.ESObj.ESFields fields() {
						// Always the same ESFields object, so Field references taken from it can
						// be compared by identity across calls.
						return this.fields;
					}

					/**
					 * This anonymous object is built during Impl construction, and its Field
					 * members are initialized in the order they are declared. Impl has one
					 * instance, so each Field here exists exactly once for the whole program.
					 */
					private final Lov.ESObj.ESFields fields = new Lov.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * dataSource
						 * -> data source
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Lov.ESObj, com.sap.sl.datasource.Lov>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							// Returns the Field built once below. It must not create a new one per
							// call.
							return this.dataSource;
						}

						// Inside the anonymous class a bare this is the ESFields object, so the
						// qualified Lov.ESObj.Impl.this is needed to reach referenceToOne on the
						// enclosing descriptor. This runs while Impl's constructor runs, after the
						// super call on line 41 has stored the type class and its literal.
						private final ESCore.Obj.Abstract<Lov.ESObj, com.sap.sl.datasource.Lov>.Field<com.sap.sl.datasource.DataSource> dataSource = Lov.ESObj.Impl.this
								.referenceToOne(
										com.sap.sl.datasource.DataSource.class,
										DatasourcePackage.Literals.LOV__DATA_SOURCE);
					};
				}
			}
		}

		/**
		 * Measure descriptor: two values, defaultAggregation and highPrecision, and three links,
		 * of which attributes and aggregationAttributes are to-many.
		 */
		public interface Measure {
			public static final Measure.ESObj obj = Measure.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<Measure.ESObj, com.sap.sl.datasource.Measure> {
				public interface ESFields {
					ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation();

					ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<Boolean> highPrecision();

					ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

					ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();

					ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes();
				}

				Measure.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>
						implements Measure.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name Measure. Every MEASURE__ literal below
						// depends on this pairing.
						super(com.sap.sl.datasource.Measure.class, DatasourcePackage.Literals.MEASURE);
					}

					/**
					 * Single shared instance, created on the first read of Measure.obj.
					 */
					static final Measure.ESObj.Impl impl = new Measure.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Measure.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Measure newInstance() {
						// Returns a new Measure from the factory singleton on each call.
						return DatasourceFactory.eINSTANCE.createMeasure();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Measure.ESObj.ESFields fields() {
						// Same ESFields object on every call.
						return this.fields;
					}

					/**
					 * The five Fields are created in declaration order while the singleton is
					 * built. A new feature needs an ESFields accessor, an override here and a
					 * field built from the matching MEASURE__ literal.
					 */
					private final Measure.ESObj.ESFields fields = new Measure.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * defaultAggregation
						 * Default aggregation function of the measure.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation() {
							return this.defaultAggregation;
						}

						// AggregationFunction goes through attributeToOne, so it is described as a
						// value held by the measure. It is not a link to another model object.
						private final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<AggregationFunction> defaultAggregation = Measure.ESObj.Impl.this
								.attributeToOne(
										AggregationFunction.class,
										DatasourcePackage.Literals.MEASURE__DEFAULT_AGGREGATION);

						/*
						 * ----------------------------------------------------------------------------
						 * highPrecision
						 * High precision flag of the measure.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<Boolean> highPrecision() {
							return this.highPrecision;
						}

						// Boolean.class, not boolean.class, because a Field type argument must be
						// a reference type.
						private final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<Boolean> highPrecision = Measure.ESObj.Impl.this.attributeToOne(
								Boolean.class,
								DatasourcePackage.Literals.MEASURE__HIGH_PRECISION);

						/*
						 * ----------------------------------------------------------------------------
						 * businessLayer
						 * -> business layer of the measure
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return this.businessLayer;
						}

						// To-one link to the BusinessLayer the measure belongs to, built through
						// the enclosing Impl.
						private final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer = Measure.ESObj.Impl.this
								.referenceToOne(
										com.sap.sl.datasource.BusinessLayer.class,
										DatasourcePackage.Literals.MEASURE__BUSINESS_LAYER);

						/*
						 * ----------------------------------------------------------------------------
						 * attributes
						 * -> attributes of the measure
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return this.attributes;
						}

						// For a to-many feature the element class is passed, while the Field is
						// typed as a List of that element. The two must name the same class, or
						// the declared and runtime element types diverge.
						private final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = Measure.ESObj.Impl.this
								.referenceToMany(
										com.sap.sl.datasource.Attribute.class,
										DatasourcePackage.Literals.MEASURE__ATTRIBUTES);

						/*
						 * ----------------------------------------------------------------------------
						 * aggregationAttributes
						 * -> aggregation attributes of the measure
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes() {
							return this.aggregationAttributes;
						}

						// Same pattern as attributes. The element class AggregationAttribute and
						// the Field's List element type must stay in step.
						private final ESCore.Obj.Abstract<Measure.ESObj, com.sap.sl.datasource.Measure>.Field<List<? extends com.sap.sl.datasource.AggregationAttribute>> aggregationAttributes = Measure.ESObj.Impl.this
								.referenceToMany(
										com.sap.sl.datasource.AggregationAttribute.class,
										DatasourcePackage.Literals.MEASURE__AGGREGATION_ATTRIBUTES);
					};
				}
			}
		}

		/**
		 * NamedSet descriptor. It has a single to-one link to a Hierarchy.
		 */
		public interface NamedSet {
			public static final NamedSet.ESObj obj = NamedSet.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<NamedSet.ESObj, com.sap.sl.datasource.NamedSet> {
				public interface ESFields {
					ESCore.Obj.Abstract<NamedSet.ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy();
				}

				NamedSet.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<NamedSet.ESObj, com.sap.sl.datasource.NamedSet>
						implements NamedSet.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name NamedSet, and the hierarchy field uses a
						// NAMED_SET__ literal.
						super(com.sap.sl.datasource.NamedSet.class, DatasourcePackage.Literals.NAMED_SET);
					}

					/**
					 * Single shared instance, created on the first read of NamedSet.obj.
					 */
					static final NamedSet.ESObj.Impl impl = new NamedSet.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final NamedSet.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.NamedSet newInstance() {
						// Returns a new NamedSet on each call.
						return DatasourceFactory.eINSTANCE.createNamedSet();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final NamedSet.ESObj.ESFields fields() {
						return this.fields;
					}

					private final NamedSet.ESObj.ESFields fields = new NamedSet.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * hierarchy
						 * -> hierarchy of the named set
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<NamedSet.ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy() {
							return this.hierarchy;
						}

						// Built while the singleton is constructed. The qualified this reaches the
						// enclosing descriptor.
						private final ESCore.Obj.Abstract<NamedSet.ESObj, com.sap.sl.datasource.NamedSet>.Field<com.sap.sl.datasource.Hierarchy> hierarchy = NamedSet.ESObj.Impl.this
								.referenceToOne(
										com.sap.sl.datasource.Hierarchy.class,
										DatasourcePackage.Literals.NAMED_SET__HIERARCHY);
					};
				}
			}
		}

		/**
		 * Period descriptor: three values, the start date, end date and sequence, and one link to
		 * a Calendar.
		 */
		public interface Period {
			public static final Period.ESObj obj = Period.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<Period.ESObj, com.sap.sl.datasource.Period> {
				public interface ESFields {
					ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<String> startDate();

					ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<String> endDate();

					ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<Integer> sequence();

					ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<com.sap.sl.datasource.Calendar> calendar();
				}

				Period.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>
						implements Period.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name Period, and every PERIOD__ literal below
						// must match it.
						super(com.sap.sl.datasource.Period.class, DatasourcePackage.Literals.PERIOD);
					}

					/**
					 * Single shared instance, created on the first read of Period.obj.
					 */
					static final Period.ESObj.Impl impl = new Period.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Period.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Period newInstance() {
						// Returns a new Period on each call.
						return DatasourceFactory.eINSTANCE.createPeriod();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Period.ESObj.ESFields fields() {
						return this.fields;
					}

					/**
					 * Fields are created in declaration order: startDate, endDate, sequence,
					 * calendar.
					 */
					private final Period.ESObj.ESFields fields = new Period.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * startDate
						 * Start date of the period as a string.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<String> startDate() {
							return this.startDate;
						}

						// The start date is declared as String, not as a date type, and endDate
						// matches. Changing one means changing both and their literals.
						private final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<String> startDate = Period.ESObj.Impl.this.attributeToOne(
								String.class,
								DatasourcePackage.Literals.PERIOD__START_DATE);

						/*
						 * ----------------------------------------------------------------------------
						 * endDate
						 * End date of the period as a string.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<String> endDate() {
							return this.endDate;
						}

						private final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<String> endDate = Period.ESObj.Impl.this.attributeToOne(
								String.class,
								DatasourcePackage.Literals.PERIOD__END_DATE);

						/*
						 * ----------------------------------------------------------------------------
						 * sequence
						 * Sequence number of the period.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<Integer> sequence() {
							return this.sequence;
						}

						// Integer.class for the same reason as Boolean elsewhere: a generic type
						// argument cannot be primitive.
						private final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<Integer> sequence = Period.ESObj.Impl.this.attributeToOne(
								Integer.class,
								DatasourcePackage.Literals.PERIOD__SEQUENCE);

						/*
						 * ----------------------------------------------------------------------------
						 * calendar
						 * -> calendar of the period
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<com.sap.sl.datasource.Calendar> calendar() {
							return this.calendar;
						}

						// To-one link to the Calendar. It uses referenceToOne, unlike the three
						// value fields above.
						private final ESCore.Obj.Abstract<Period.ESObj, com.sap.sl.datasource.Period>.Field<com.sap.sl.datasource.Calendar> calendar = Period.ESObj.Impl.this.referenceToOne(
								com.sap.sl.datasource.Calendar.class,
								DatasourcePackage.Literals.PERIOD__CALENDAR);
					};
				}
			}
		}

		/**
		 * Perspective descriptor: a to-one link to its DataSource and a to-many list of root
		 * TreeNodes.
		 */
		public interface Perspective {
			public static final Perspective.ESObj obj = Perspective.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<Perspective.ESObj, com.sap.sl.datasource.Perspective> {
				public interface ESFields {
					ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource();

					ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes();
				}

				Perspective.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>
						implements Perspective.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name Perspective.
						super(com.sap.sl.datasource.Perspective.class, DatasourcePackage.Literals.PERSPECTIVE);
					}

					/**
					 * Single shared instance, created on the first read of Perspective.obj.
					 */
					static final Perspective.ESObj.Impl impl = new Perspective.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Perspective.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Perspective newInstance() {
						// Returns a new Perspective on each call.
						return DatasourceFactory.eINSTANCE.createPerspective();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Perspective.ESObj.ESFields fields() {
						return this.fields;
					}

					private final Perspective.ESObj.ESFields fields = new Perspective.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * dataSource
						 * -> data source of the perspective
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return this.dataSource;
						}

						// To-one link. The qualified this is needed because this code runs inside
						// the anonymous ESFields.
						private final ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>.Field<com.sap.sl.datasource.DataSource> dataSource = Perspective.ESObj.Impl.this
								.referenceToOne(
										com.sap.sl.datasource.DataSource.class,
										DatasourcePackage.Literals.PERSPECTIVE__DATA_SOURCE);

						/*
						 * ----------------------------------------------------------------------------
						 * rootNodes
						 * -> The root nodes.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes() {
							return this.rootNodes;
						}

						// To-many link. The Field carries a List of TreeNode, and the element
						// class passed must match it.
						private final ESCore.Obj.Abstract<Perspective.ESObj, com.sap.sl.datasource.Perspective>.Field<List<? extends com.sap.sl.datasource.TreeNode>> rootNodes = Perspective.ESObj.Impl.this
								.referenceToMany(
										com.sap.sl.datasource.TreeNode.class,
										DatasourcePackage.Literals.PERSPECTIVE__ROOT_NODES);
					};
				}
			}
		}

		/**
		 * Prompt descriptor: question, dataType and withKeyValues are values, and dataSource is a
		 * to-one link.
		 */
		public interface Prompt {
			public static final Prompt.ESObj obj = Prompt.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<Prompt.ESObj, com.sap.sl.datasource.Prompt> {
				public interface ESFields {
					ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<String> question();

					ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType();

					ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<Boolean> withKeyValues();

					ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

				Prompt.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>
						implements Prompt.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name Prompt, and each PROMPT__ literal below must
						// belong to it.
						super(com.sap.sl.datasource.Prompt.class, DatasourcePackage.Literals.PROMPT);
					}

					/**
					 * Single shared instance, created on the first read of Prompt.obj.
					 */
					static final Prompt.ESObj.Impl impl = new Prompt.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Prompt.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Prompt newInstance() {
						// Returns a new Prompt on each call.
						return DatasourceFactory.eINSTANCE.createPrompt();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Prompt.ESObj.ESFields fields() {
						return this.fields;
					}

					private final Prompt.ESObj.ESFields fields = new Prompt.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * question
						 * the prompt question
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<String> question() {
							return this.question;
						}

						private final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<String> question = Prompt.ESObj.Impl.this.attributeToOne(
								String.class,
								DatasourcePackage.Literals.PROMPT__QUESTION);

						/*
						 * ----------------------------------------------------------------------------
						 * dataType
						 * Data type of the prompt.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType() {
							return this.dataType;
						}

						// DataType goes through attributeToOne, so it is described as a value of
						// the prompt. Only dataSource is a link here.
						private final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataType> dataType = Prompt.ESObj.Impl.this.attributeToOne(
								com.sap.sl.datasource.DataType.class,
								DatasourcePackage.Literals.PROMPT__DATA_TYPE);

						/*
						 * ----------------------------------------------------------------------------
						 * withKeyValues
						 * Key values flag of the prompt.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<Boolean> withKeyValues() {
							return this.withKeyValues;
						}

						// Boxed Boolean, as a generic type argument requires.
						private final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<Boolean> withKeyValues = Prompt.ESObj.Impl.this.attributeToOne(
								Boolean.class,
								DatasourcePackage.Literals.PROMPT__WITH_KEY_VALUES);

						/*
						 * ----------------------------------------------------------------------------
						 * dataSource
						 * -> data source of the prompt
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return this.dataSource;
						}

						// To-one link to the DataSource, the same feature shape as in Lov,
						// Perspective and Query.
						private final ESCore.Obj.Abstract<Prompt.ESObj, com.sap.sl.datasource.Prompt>.Field<com.sap.sl.datasource.DataSource> dataSource = Prompt.ESObj.Impl.this
								.referenceToOne(
										com.sap.sl.datasource.DataSource.class,
										DatasourcePackage.Literals.PROMPT__DATA_SOURCE);
					};
				}
			}
		}

		/**
		 * Property descriptor. It has two String values, key and value, and no links.
		 */
		public interface Property {
			public static final Property.ESObj obj = Property.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<Property.ESObj, com.sap.sl.datasource.Property> {
				public interface ESFields {
					ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>.Field<String> key();

					ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>.Field<String> value();
				}

				Property.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>
						implements Property.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name Property.
						super(com.sap.sl.datasource.Property.class, DatasourcePackage.Literals.PROPERTY);
					}

					/**
					 * Single shared instance, created on the first read of Property.obj.
					 */
					static final Property.ESObj.Impl impl = new Property.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Property.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Property newInstance() {
						// Returns a new Property on each call.
						return DatasourceFactory.eINSTANCE.createProperty();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Property.ESObj.ESFields fields() {
						return this.fields;
					}

					private final Property.ESObj.ESFields fields = new Property.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * key
						 * Key of the property.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>.Field<String> key() {
							return this.key;
						}

						// Both key and value use attributeToOne with String. Each must keep its
						// own PROPERTY__ literal, since swapping them would exchange the two
						// features.
						private final ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>.Field<String> key = Property.ESObj.Impl.this.attributeToOne(
								String.class,
								DatasourcePackage.Literals.PROPERTY__KEY);

						/*
						 * ----------------------------------------------------------------------------
						 * value
						 * Value of the property.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>.Field<String> value() {
							return this.value;
						}

						private final ESCore.Obj.Abstract<Property.ESObj, com.sap.sl.datasource.Property>.Field<String> value = Property.ESObj.Impl.this.attributeToOne(
								String.class,
								DatasourcePackage.Literals.PROPERTY__VALUE);
					};
				}
			}
		}

		/**
		 * Query descriptor. It has a String queryDefinition value and a to-one link to a
		 * DataSource.
		 */
		public interface Query {
			public static final Query.ESObj obj = Query.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<Query.ESObj, com.sap.sl.datasource.Query> {
				public interface ESFields {
					ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition();

					ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource();
				}

				Query.ESObj.ESFields fields();

				public final static class Impl
						extends ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>
						implements Query.ESObj {
					/**
					 * Never use this constructor. Use {@link #impl} instead.
					 */
					private Impl() {
						// Class and literal both name Query.
						super(com.sap.sl.datasource.Query.class, DatasourcePackage.Literals.QUERY);
					}

					/**
					 * Single shared instance, created on the first read of Query.obj.
					 */
					static final Query.ESObj.Impl impl = new Query.ESObj.Impl();

					/*
					 * ----------------------------------------------------------------------------
					 * obj <- object TYPE (struct type)
					 *
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Query.ESObj obj() {
						return this;
					}

					/*
					 * ----------------------------------------------------------------------------
					 * newInstance
					 *
					 * Creates a new instance of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					protected com.sap.sl.datasource.Query newInstance() {
						// Returns a new Query on each call.
						return DatasourceFactory.eINSTANCE.createQuery();
					}

					/*
					 * ----------------------------------------------------------------------------
					 * fields()
					 * The fields of the object.
					 * ----------------------------------------------------------------------------
					 */

					@Override
					public final Query.ESObj.ESFields fields() {
						return this.fields;
					}

					private final Query.ESObj.ESFields fields = new Query.ESObj.ESFields() {
						/*
						 * ----------------------------------------------------------------------------
						 * queryDefinition
						 * Definition of the query.
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition() {
							return this.queryDefinition;
						}

						// The definition is held as a String value, not as a link to another model
						// object.
						private final ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>.Field<String> queryDefinition = Query.ESObj.Impl.this.attributeToOne(
								String.class,
								DatasourcePackage.Literals.QUERY__QUERY_DEFINITION);

						/*
						 * ----------------------------------------------------------------------------
						 * dataSource
						 * -> data source of the query
						 * ----------------------------------------------------------------------------
						 */

						@Override
						public final ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource() {
							return this.dataSource;
						}

						// Built once during construction of the singleton, through the enclosing
						// Impl.
						private final ESCore.Obj.Abstract<Query.ESObj, com.sap.sl.datasource.Query>.Field<com.sap.sl.datasource.DataSource> dataSource = Query.ESObj.Impl.this
								.referenceToOne(
										com.sap.sl.datasource.DataSource.class,
										DatasourcePackage.Literals.QUERY__DATA_SOURCE);
					};
				}
			}
		}
// Entity-shape descriptors for the datasource query capability, tree node and XI business set,
// and for the LOV data filter setting, data filter settings and LOV info types.
  
    /**
     * obj is an implicit static final constant read from Impl.impl. The first use of
     * QueryCapability.obj therefore initializes Impl and builds its single instance. The other
     * descriptors below work the same way.
     */
    interface QueryCapability
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.datasource.QueryCapability>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.QueryCapability>.Field<Boolean> queryEditable();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.QueryCapability>.Field<com.sap.sl.datasource.GeneralCapability> generalCapability();
        }
        ESFields fields();
        /**
         * Impl is final and has a private constructor, so impl is its only instance. obj() returns
         * this, so the descriptor and its ESObj view are one object. The class literal passed to
         * super must name the same type as the QUERY_CAPABILITY literal and the type newInstance
         * creates.
         */
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.datasource.QueryCapability>
        implements ESObj 
        { private Impl(){super(com.sap.sl.datasource.QueryCapability.class,DatasourcePackage.Literals.QUERY_CAPABILITY);}
          @Override public final ESObj obj() { return this; }
          /**
           * Objects come from the datasource factory's eINSTANCE rather than from a constructor
           * call. Keep this factory method in step with the class literal given to super.
           */
          @Override protected com.sap.sl.datasource.QueryCapability newInstance()
            {return DatasourceFactory.eINSTANCE.createQueryCapability();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          /**
           * The anonymous ESFields object is built while Impl's instance fields are initialized.
           * That always happens after the super constructor has returned, so the attributeToOne
           * and referenceToOne calls below run on a descriptor that already has its type and class
           * literal.
           */
          private final ESFields fields = new ESFields()
          { @Override public final Field<Boolean> queryEditable() { return this.queryEditable; }
            // Impl.this is needed because inside the anonymous class, this is the ESFields object
            // and not the descriptor. For each field, the Java type argument and the feature
            // literal must match the Field type declared by its getter.
            private final Field<Boolean> queryEditable = 
              Impl. this. attributeToOne( Boolean. class, DatasourcePackage.Literals.QUERY_CAPABILITY__QUERY_EDITABLE);
            @Override public final Field<com.sap.sl.datasource.GeneralCapability> generalCapability() { return this.generalCapability; }
            // GeneralCapability is held through a reference literal, so it is mapped with
            // referenceToOne rather than attributeToOne.
            private final Field<com.sap.sl.datasource.GeneralCapability> generalCapability = 
              Impl. this. referenceToOne( com.sap.sl.datasource.GeneralCapability. class, DatasourcePackage.Literals.QUERY_CAPABILITY__GENERAL_CAPABILITY);
          };
        }
      }
    }
    interface TreeNode
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.datasource.TreeNode>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.TreeNode>.Field<Boolean> hidden();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.TreeNode>.Field<List<? extends com.sap.sl.datasource.TreeNode>> children();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.TreeNode>.Field<com.sap.sl.datasource.TreeNode> parent();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.datasource.TreeNode>
        implements ESObj 
        { private Impl(){super(com.sap.sl.datasource.TreeNode.class,DatasourcePackage.Literals.TREE_NODE);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.datasource.TreeNode newInstance()
            {return DatasourceFactory.eINSTANCE.createTreeNode();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<Boolean> hidden() { return this.hidden; }
            private final Field<Boolean> hidden = 
              Impl. this. attributeToOne( Boolean. class, DatasourcePackage.Literals.TREE_NODE__HIDDEN);
            @Override public final Field<List<? extends com.sap.sl.datasource.TreeNode>> children() { return this.children; }
            // children and parent both point back at TreeNode, so the type refers to itself.
            // children is mapped with referenceToMany and yields a List of nodes; parent is mapped
            // with referenceToOne and yields one node.
            private final Field<List<? extends com.sap.sl.datasource.TreeNode>> children = 
              Impl. this. referenceToMany( com.sap.sl.datasource.TreeNode. class, DatasourcePackage.Literals.TREE_NODE__CHILDREN);
            @Override public final Field<com.sap.sl.datasource.TreeNode> parent() { return this.parent; }
            private final Field<com.sap.sl.datasource.TreeNode> parent = 
              Impl. this. referenceToOne( com.sap.sl.datasource.TreeNode. class, DatasourcePackage.Literals.TREE_NODE__PARENT);
          };
        }
      }
    }
    interface XIBusinessSet
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.datasource.XIBusinessSet>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.XIBusinessSet>.Field<Integer> setId();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.datasource.XIBusinessSet>.Field<Integer> setVersion();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.datasource.XIBusinessSet>
        implements ESObj 
        { private Impl(){super(com.sap.sl.datasource.XIBusinessSet.class,DatasourcePackage.Literals.XI_BUSINESS_SET);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.datasource.XIBusinessSet newInstance()
            {return DatasourceFactory.eINSTANCE.createXIBusinessSet();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<Integer> setId() { return this.setId; }
            // setId and setVersion are both single-valued attributes of boxed Integer type, so
            // they are read as Integer and not int.
            private final Field<Integer> setId = 
              Impl. this. attributeToOne( Integer. class, DatasourcePackage.Literals.XI_BUSINESS_SET__SET_ID);
            @Override public final Field<Integer> setVersion() { return this.setVersion; }
            private final Field<Integer> setVersion = 
              Impl. this. attributeToOne( Integer. class, DatasourcePackage.Literals.XI_BUSINESS_SET__SET_VERSION);
          };
        }
      }
    }
}
  /**
   * Descriptors for the LOV model types, built from LovPackage literals and created through
   * LovFactory.
   */
  interface lov
  {
    interface DataFilterSetting
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.lov.DataFilterSetting>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.DataFilterSetting>.Field<DataFilterType> type();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.DataFilterSetting>.Field<List<? extends String>> identifiers();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.lov.DataFilterSetting>
        implements ESObj 
        { private Impl(){super(com.sap.sl.lov.DataFilterSetting.class,LovPackage.Literals.DATA_FILTER_SETTING);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.lov.DataFilterSetting newInstance()
            {return LovFactory.eINSTANCE.createDataFilterSetting();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<DataFilterType> type() { return this.type; }
            private final Field<DataFilterType> type = 
              Impl. this. attributeToOne( DataFilterType. class, LovPackage.Literals.DATA_FILTER_SETTING__TYPE);
            @Override public final Field<List<? extends String>> identifiers() { return this.identifiers; }
            // identifiers is a many-valued attribute holding plain String values, so it uses
            // attributeToMany. filters in DataFilterSettings holds DataFilterSetting objects and
            // uses referenceToMany instead.
            private final Field<List<? extends String>> identifiers = 
              Impl. this. attributeToMany( String. class, LovPackage.Literals.DATA_FILTER_SETTING__IDENTIFIERS);
          };
        }
      }
    }
    interface DataFilterSettings
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.lov.DataFilterSettings>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.DataFilterSettings>.Field<List<? extends com.sap.sl.lov.DataFilterSetting>> filters();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.lov.DataFilterSettings>
        implements ESObj 
        { private Impl(){super(com.sap.sl.lov.DataFilterSettings.class,LovPackage.Literals.DATA_FILTER_SETTINGS);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.lov.DataFilterSettings newInstance()
            {return LovFactory.eINSTANCE.createDataFilterSettings();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          private final ESFields fields = new ESFields()
          { @Override public final Field<List<? extends com.sap.sl.lov.DataFilterSetting>> filters() { return this.filters; }
            // Each entry of filters is itself described by DataFilterSetting.obj, so the two
            // descriptors nest.
            private final Field<List<? extends com.sap.sl.lov.DataFilterSetting>> filters = 
              Impl. this. referenceToMany( com.sap.sl.lov.DataFilterSetting. class, LovPackage.Literals.DATA_FILTER_SETTINGS__FILTERS);
          };
        }
      }
    }
    interface LovInfo
    { ESObj obj = ESObj.Impl.impl;
      interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.lov.LovInfo>
      {
        interface ESFields
        {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<Boolean> hierarchical();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> lovID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> objectID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<com.sap.sl.lov.LovType> lovType();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> sourceID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<Boolean> withParameters();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> reportID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<String> blockID();
          ESCore.Obj.Abstract<ESObj,com.sap.sl.lov.LovInfo>.Field<LovSourceType> lovSourceType();
        }
        ESFields fields();
        final class Impl extends ESCore.Obj. Abstract<ESObj,com.sap.sl.lov.LovInfo>
        implements ESObj 
        { private Impl(){super(com.sap.sl.lov.LovInfo.class,LovPackage.Literals.LOV_INFO);}
          @Override public final ESObj obj() { return this; }
          @Override protected com.sap.sl.lov.LovInfo newInstance()
            {return LovFactory.eINSTANCE.createLovInfo();}
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override public final ESFields fields() { return this.fields; }
          /**
           * LovInfo has nine fields, declared in the same order as the getters in ESFields. Each
           * getter must return the field built from the literal that carries its own name.
           * Swapping two String fields, such as reportID and blockID, would still compile but
           * would map the wrong feature.
           */
          private final ESFields fields = new ESFields()
          { @Override public final Field<Boolean> hierarchical() { return this.hierarchical; }
            private final Field<Boolean> hierarchical = 
              Impl. this. attributeToOne( Boolean. class, LovPackage.Literals.LOV_INFO__HIERARCHICAL);
            @Override public final Field<String> lovID() { return this.lovID; }
            private final Field<String> lovID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__LOV_ID);
            @Override public final Field<String> objectID() { return this.objectID; }
            private final Field<String> objectID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__OBJECT_ID);
            @Override public final Field<com.sap.sl.lov.LovType> lovType() { return this.lovType; }
            // lovType and lovSourceType are enum-typed attributes, so the enum class is passed in
            // the same way as Boolean or String.
            private final Field<com.sap.sl.lov.LovType> lovType = 
              Impl. this. attributeToOne( com.sap.sl.lov.LovType. class, LovPackage.Literals.LOV_INFO__LOV_TYPE);
            @Override public final Field<String> sourceID() { return this.sourceID; }
            private final Field<String> sourceID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__SOURCE_ID);
            @Override public final Field<Boolean> withParameters() { return this.withParameters; }
            private final Field<Boolean> withParameters = 
              Impl. this. attributeToOne( Boolean. class, LovPackage.Literals.LOV_INFO__WITH_PARAMETERS);
            @Override public final Field<String> reportID() { return this.reportID; }
            private final Field<String> reportID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__REPORT_ID);
            @Override public final Field<String> blockID() { return this.blockID; }
            private final Field<String> blockID = 
              Impl. this. attributeToOne( String. class, LovPackage.Literals.LOV_INFO__BLOCK_ID);
            @Override public final Field<LovSourceType> lovSourceType() { return this.lovSourceType; }
            private final Field<LovSourceType> lovSourceType = 
              Impl. this. attributeToOne( LovSourceType. class, LovPackage.Literals.LOV_INFO__LOV_SOURCE_TYPE);
          };
        }
      }
    }
/**
 * Descriptor singletons that pair each model class in com.sap.sl.lov with its EMF class literal
 * and with one Field per model feature, for use through ESCore.
 */
    

        interface SearchSettings {
            /**
             * The entry point for callers. It is the same object as Impl.impl, so reading it
             * initializes Impl and causes the one construction below.
             */
            ESObj obj = ESObj.Impl.impl;

            /**
             * The first type argument is this interface itself, so obj() and fields() return the
             * specific descriptor type rather than the generic ESCore one.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.SearchSettings> {
                ESObj.ESFields fields();

                /**
                 * There is one accessor per model feature. Each returned Field carries a value
                 * type that has to match the type of the feature it is bound to.
                 */
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<String> searchPattern();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> delegatedSearch();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchInKey();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> matchCase();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> caseSensitive();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>.Field<Boolean> searchOnKey();
                }

                /**
                 * Only one instance ever exists, because the constructor is private and the single
                 * call is in the static initializer.
                 */
                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SearchSettings>
                        implements ESObj {
                    /**
                     * This satisfies the self-typed parameter of ESCore.Obj without a cast.
                     */
                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    private Impl() {
                        // The class literal and the EClass literal must name the same model type,
                        // and newInstance must return objects of that type.
                        super(com.sap.sl.lov.SearchSettings.class, LovPackage.Literals.SEARCH_SETTINGS);
                    }

                    /**
                     * Objects are created through LovFactory instead of a constructor. Whatever is
                     * returned here has to be an instance of the class passed to super.
                     */
                    @Override
                    protected com.sap.sl.lov.SearchSettings newInstance() {
                        return LovFactory.eINSTANCE.createSearchSettings();
                    }

                    /**
                     * As a static final, this is set exactly once, when Impl is first initialized.
                     * That run of the constructor also builds the fields object.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    /**
                     * This always returns the one fields object built during construction.
                     */
                    @Override
                    public final ESObj.ESFields fields() {
                        return fields;
                    }


                    /**
                     * Field is an inner class of Abstract, so every Field needs this Impl as its
                     * enclosing instance. That is why the fields are built per instance here and
                     * not statically. This field is only assigned after the super constructor
                     * returns, so fields() yields null if it is called from inside Abstract's
                     * constructor.
                     */
                    private final ESObj.ESFields fields = new ESFields() {
                        @Override
                        public final Field<String> searchPattern() {
                            return searchPattern;
                        }

                        // These initializers run in declaration order when the anonymous object is
                        // built. Reordering the declarations therefore reorders the attributeToOne
                        // calls.
                        private final Field<String> searchPattern = attributeToOne(String.class, LovPackage.Literals.SEARCH_SETTINGS__SEARCH_PATTERN);

                        @Override
                        public final Field<Boolean> delegatedSearch() {
                            return delegatedSearch;
                        }

                        private final Field<Boolean> delegatedSearch = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__DELEGATED_SEARCH);

                        @Override
                        public final Field<Boolean> searchInKey() {
                            return searchInKey;
                        }

                        private final Field<Boolean> searchInKey = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__SEARCH_IN_KEY);

                        @Override
                        public final Field<Boolean> matchCase() {
                            return matchCase;
                        }

                        private final Field<Boolean> matchCase = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);

                        @Override
                        public final Field<Boolean> caseSensitive() {
                            return caseSensitive;
                        }

                        private final Field<Boolean> caseSensitive = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__CASE_SENSITIVE);

                        @Override
                        public final Field<Boolean> searchOnKey() {
                            return searchOnKey;
                        }

                        private final Field<Boolean> searchOnKey = attributeToOne(Boolean.class, LovPackage.Literals.SEARCH_SETTINGS__SEARCH_ON_KEY);
                    };

                }
            }

        }

        /**
         * This follows the same pattern as SearchSettings, bound to the SORT_SETTINGS class.
         */
        interface SortSettings {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.SortSettings> {
                ESObj.ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<com.sap.sl.common.SortOrder> sortOrder();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Integer> sortedColumnIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>.Field<Boolean> caseSensitive();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.SortSettings>
                        implements ESObj {
                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    private Impl() {
                        super(com.sap.sl.lov.SortSettings.class, LovPackage.Literals.SORT_SETTINGS);
                    }

                    @Override
                    protected com.sap.sl.lov.SortSettings newInstance() {
                        return LovFactory.eINSTANCE.createSortSettings();
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj.ESFields fields() {
                        return fields;
                    }


                    private final ESObj.ESFields fields = new ESFields() {
                        @Override
                        public final Field<com.sap.sl.common.SortOrder> sortOrder() {
                            return sortOrder;
                        }

                        // This is an enum-typed feature, mapped with attributeToOne like the
                        // scalar fields rather than as a reference.
                        private final Field<com.sap.sl.common.SortOrder> sortOrder = attributeToOne(com.sap.sl.common.SortOrder.class, LovPackage.Literals.SORT_SETTINGS__SORT_ORDER);

                        @Override
                        public final Field<Integer> sortedColumnIndex() {
                            return sortedColumnIndex;
                        }

                        // The value type is the boxed Integer, matching the generic parameter of
                        // Field; a primitive type cannot be used here.
                        private final Field<Integer> sortedColumnIndex = attributeToOne(Integer.class, LovPackage.Literals.SORT_SETTINGS__SORTED_COLUMN_INDEX);

                        @Override
                        public final Field<Boolean> caseSensitive() {
                            return caseSensitive;
                        }

                        private final Field<Boolean> caseSensitive = attributeToOne(Boolean.class, LovPackage.Literals.SORT_SETTINGS__CASE_SENSITIVE);
                    };

                }
            }

        }

        /**
         * This follows the same pattern, for LovProperties. Every feature here is bound with
         * attributeToOne.
         */
        interface LovProperties {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.lov.LovProperties> {
                ESObj.ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> hierarchical();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withParameters();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> withKeyValues();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> delegatedSearchMandatory();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userDelegatedSearchAllowed();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> columnMappingIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelCount();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> userSearchOnKeyAllowed();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> refreshable();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Boolean> anyLevelSelectionSupported();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>.Field<Integer> levelMappingIndex();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProperties>
                        implements ESObj {
                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    private Impl() {
                        super(com.sap.sl.lov.LovProperties.class, LovPackage.Literals.LOV_PROPERTIES);
                    }

                    @Override
                    protected com.sap.sl.lov.LovProperties newInstance() {
                        return LovFactory.eINSTANCE.createLovProperties();
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj.ESFields fields() {
                        return fields;
                    }


                    private final ESObj.ESFields fields = new ESFields() {
                        @Override
                        public final Field<Boolean> hierarchical() {
                            return hierarchical;
                        }

                        private final Field<Boolean> hierarchical = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__HIERARCHICAL);

                        @Override
                        public final Field<Boolean> withParameters() {
                            return withParameters;
                        }

                        private final Field<Boolean> withParameters = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__WITH_PARAMETERS);

                        @Override
                        public final Field<Boolean> withKeyValues() {
                            return withKeyValues;
                        }

                        private final Field<Boolean> withKeyValues = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__WITH_KEY_VALUES);

                        @Override
                        public final Field<Boolean> delegatedSearchMandatory() {
                            return delegatedSearchMandatory;
                        }

                        private final Field<Boolean> delegatedSearchMandatory = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY);

                        @Override
                        public final Field<Boolean> userDelegatedSearchAllowed() {
                            return userDelegatedSearchAllowed;
                        }

                        private final Field<Boolean> userDelegatedSearchAllowed = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED);

                        @Override
                        public final Field<Integer> columnMappingIndex() {
                            return columnMappingIndex;
                        }

                        private final Field<Integer> columnMappingIndex = attributeToOne(Integer.class, LovPackage.Literals.LOV_PROPERTIES__COLUMN_MAPPING_INDEX);

                        @Override
                        public final Field<Integer> levelCount() {
                            return levelCount;
                        }

                        private final Field<Integer> levelCount = attributeToOne(Integer.class, LovPackage.Literals.LOV_PROPERTIES__LEVEL_COUNT);

                        @Override
                        public final Field<Boolean> userSearchOnKeyAllowed() {
                            return userSearchOnKeyAllowed;
                        }

                        private final Field<Boolean> userSearchOnKeyAllowed = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED);

                        @Override
                        public final Field<Boolean> refreshable() {
                            return refreshable;
                        }

                        private final Field<Boolean> refreshable = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__REFRESHABLE);

                        @Override
                        public final Field<Boolean> anyLevelSelectionSupported() {
                            return anyLevelSelectionSupported;
                        }

                        private final Field<Boolean> anyLevelSelectionSupported = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED);

                        @Override
                        public final Field<Integer> levelMappingIndex() {
                            return levelMappingIndex;
                        }

                        private final Field<Integer> levelMappingIndex = attributeToOne(Integer.class, LovPackage.Literals.LOV_PROPERTIES__LEVEL_MAPPING_INDEX);
                    };

                }
            }

        }

        /**
         * This follows the same pattern, but it mixes attributes with references to nested model
         * objects.
         */
        interface LovProviderSettings {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj
                    extends
                    ESCore.Obj<ESObj, com.sap.sl.lov.LovProviderSettings>
            {
                ESObj.ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<Boolean> forceRefresh();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> filterContextID();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> objectID();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.LovType> lovType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<String> sourceID();

                    /**
                     * SearchSettings and SortSettings each have their own descriptor earlier in
                     * this file; DataFilterSettings has none in this file.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SearchSettings> searchSettings();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.SortSettings> sortSettings();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>.Field<com.sap.sl.lov.DataFilterSettings> filterSettings();
                }

                final class Impl
                        extends
                        ESCore.Obj.Abstract<ESObj, com.sap.sl.lov.LovProviderSettings>
                        implements
                        ESObj {
                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    private Impl() {
                        super(com.sap.sl.lov.LovProviderSettings.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS);
                    }

                    @Override
                    protected com.sap.sl.lov.LovProviderSettings newInstance() {
                        return LovFactory.eINSTANCE.createLovProviderSettings();
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj.ESFields fields() {
                        return fields;
                    }


                    /**
                     * The attributes are bound first and the three references last, in declaration
                     * order, when this object is built.
                     */
                    private final ESObj.ESFields fields = new ESFields() {
                        @Override
                        public final Field<Boolean> forceRefresh() {
                            return forceRefresh;
                        }

                        private final Field<Boolean> forceRefresh = attributeToOne(Boolean.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__FORCE_REFRESH);

                        @Override
                        public final Field<String> filterContextID() {
                            return filterContextID;
                        }

                        private final Field<String> filterContextID = attributeToOne(String.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID);

                        @Override
                        public final Field<String> objectID() {
                            return objectID;
                        }

                        private final Field<String> objectID = attributeToOne(String.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__OBJECT_ID);

                        @Override
                        public final Field<com.sap.sl.lov.LovType> lovType() {
                            return lovType;
                        }

                        private final Field<com.sap.sl.lov.LovType> lovType = attributeToOne(com.sap.sl.lov.LovType.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__LOV_TYPE);

                        @Override
                        public final Field<String> sourceID() {
                            return sourceID;
                        }

                        private final Field<String> sourceID = attributeToOne(String.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__SOURCE_ID);

                        @Override
                        public final Field<com.sap.sl.lov.SearchSettings> searchSettings() {
                            return searchSettings;
                        }

                        // Nested objects are bound with referenceToOne instead of attributeToOne.
                        // The class argument must match the type of the referenced feature.
                        private final Field<com.sap.sl.lov.SearchSettings> searchSettings = referenceToOne(com.sap.sl.lov.SearchSettings.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS);

                        @Override
                        public final Field<com.sap.sl.lov.SortSettings> sortSettings() {
                            return sortSettings;
                        }

                        private final Field<com.sap.sl.lov.SortSettings> sortSettings = referenceToOne(com.sap.sl.lov.SortSettings.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__SORT_SETTINGS);

                        @Override
                        public final Field<com.sap.sl.lov.DataFilterSettings> filterSettings() {
                            return filterSettings;
                        }

                        private final Field<com.sap.sl.lov.DataFilterSettings> filterSettings = referenceToOne(com.sap.sl.lov.DataFilterSettings.class, LovPackage.Literals.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS);
                    };

                }
            }

        }
}
/**
 * Entity-set descriptors for the member and parameter model objects,
 * including their object accessors and field accessors.
 */

	
	/**
	 * This nests the member entity sets; the name mirrors the com.sap.sl.member model package.
	 */
	interface member {
		interface Member {
			/**
			 * This is implicitly public static final. It is set when Member is first initialized,
			 * which in turn initializes Impl and builds its fields.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.member.Member> {
				interface ESFields {
					/**
					 * Field is an inner class of Abstract, so declarations outside Impl must name
					 * the parameterized outer type in full.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties();
				}
				ESFields fields();
				
				final static class Impl
				extends Abstract<ESObj,com.sap.sl.member.Member>
				implements ESObj
				{
					private Impl() {
						// This pairs the Java interface with its EMF class literal. Both must
						// describe the same model type, or instances and features will not match.
						super(com.sap.sl.member.Member.class,MemberPackage.Literals.MEMBER);
					}
					/**
					 * This is the only instance, since the constructor is private. The obj
					 * constant above reads it, so the interface and Impl.obj() always hand out the
					 * same object.
					 */
					final static Impl impl = new Impl();
					@Override
					public final ESObj obj() { return this;}
					
					@Override protected com.sap.sl.member.Member newInstance() {
						// Instances come from the package's EMF factory singleton rather than a
						// constructor, so they carry the model's metadata.
						return MemberFactory.eINSTANCE.createMember();
					}
					
					/**
					 * Each Field is built inside Impl, after its superclass constructor has run,
					 * so attributeToOne and referenceToOne bind it to this entity set. Because
					 * impl is the only instance, each Field exists once and is shared by all
					 * callers.
					 */
					private final ESFields fields = new ESFields() {
						// The class argument and the feature literal must describe the same
						// attribute. For example, MEMBER__IDENTIFIER is read as String.
						private final Field<String> identifier = attributeToOne(String.class,MemberPackage.Literals.MEMBER__IDENTIFIER);
						@Override public final Field<String> identifier() {return identifier;}
						
						private final Field<String> name = attributeToOne(String.class,MemberPackage.Literals.MEMBER__NAME);
						@Override public final Field<String> name() {return name;}
						
						private final Field<String> levelIdentifier = attributeToOne(String.class,MemberPackage.Literals.MEMBER__LEVEL_IDENTIFIER);
						@Override public final Field<String> levelIdentifier() {return levelIdentifier;}
						
						private final Field<MemberType> memberType = attributeToOne(MemberType.class,MemberPackage.Literals.MEMBER__MEMBER_TYPE);
						@Override public final Field<MemberType> memberType() {return memberType;}
						
						private final Field<Integer> levelIndex = attributeToOne(Integer.class,MemberPackage.Literals.MEMBER__LEVEL_INDEX);
						@Override public final Field<Integer> levelIndex() {return levelIndex;}
						
						private final Field<Integer> childrenCount = attributeToOne(Integer.class,MemberPackage.Literals.MEMBER__CHILDREN_COUNT);
						@Override public final Field<Integer> childrenCount() {return childrenCount;}
						
						private final Field<Boolean> withChildren = attributeToOne(Boolean.class,MemberPackage.Literals.MEMBER__WITH_CHILDREN);
						@Override public final Field<Boolean> withChildren() {return withChildren;}
						
						
						// Reference fields point to other model objects, not plain values. Here
						// parent refers back to the same Member type, so a member can link to
						// another member.
						private final Field<com.sap.sl.member.Member> parent = referenceToOne(com.sap.sl.member.Member.class,MemberPackage.Literals.MEMBER__PARENT);
						@Override public final Field<com.sap.sl.member.Member> parent() {return parent;}
						
						private final Field<com.sap.sl.common.Field> keyField = referenceToOne(com.sap.sl.common.Field.class,MemberPackage.Literals.MEMBER__KEY_FIELD);
						@Override public final Field<com.sap.sl.common.Field> keyField() {return keyField;}
						
						
						private final Field<com.sap.sl.common.Field> captionField = referenceToOne(com.sap.sl.common.Field.class,MemberPackage.Literals.MEMBER__CAPTION_FIELD);
						@Override public final Field<com.sap.sl.common.Field> captionField() {return captionField;}
						
						
						
						// This is a to-many reference. Its elements are described by the
						// MemberProperty entity set below, and the field's type is a List of them.
						private final Field<List<? extends com.sap.sl.member.MemberProperty>> properties = referenceToMany(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER__PROPERTIES);
						@Override public final Field<List<? extends com.sap.sl.member.MemberProperty>> properties() {return properties;}
					};
					@Override public final ESFields fields() {return fields;}
				}
			}
		}
		
		interface MemberProperty {
			/**
			 * This follows the same singleton layout as Member, using MemberPackage literals and
			 * the MemberFactory.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.MemberProperty> {
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field(); 
				}
				ESFields fields();
				
				final static class Impl
				extends Abstract<ESObj,com.sap.sl.member.MemberProperty>
				implements ESObj
				{
					private Impl() {
						super(com.sap.sl.member.MemberProperty.class,MemberPackage.Literals.MEMBER_PROPERTY);
					}
					final static Impl impl = new Impl();
					@Override
					public final ESObj obj() { return this;}
					
					@Override protected com.sap.sl.member.MemberProperty newInstance() {
						return MemberFactory.eINSTANCE.createMemberProperty();
					}
					
					private final ESFields fields = new ESFields() {
						private final Field<String> name = attributeToOne(String.class,MemberPackage.Literals.MEMBER_PROPERTY__NAME);
						@Override public final Field<String> name() {return name;}
						
						private final Field<String> value = attributeToOne(String.class,MemberPackage.Literals.MEMBER_PROPERTY__VALUE);
						@Override public final Field<String> value() {return value;}
						
						private final Field<Boolean> advanced = attributeToOne(Boolean.class,MemberPackage.Literals.MEMBER_PROPERTY__ADVANCED);
						@Override public final Field<Boolean> advanced() {return advanced;}
						
						// This reference holds a common Field model object, not an ESCore Field
						// accessor.
						private final Field<com.sap.sl.common.Field> field = referenceToOne(com.sap.sl.common.Field.class,MemberPackage.Literals.MEMBER_PROPERTY__FIELD);
						@Override public final Field<com.sap.sl.common.Field> field() {return field;}
					};
					@Override public final ESFields fields() {return fields;}
				}
			}
		}
	}
	
	
	/**
	 * This nests the parameter entity sets; the name mirrors the com.sap.sl.parameter model
	 * package.
	 */
	interface parameter {
		
		interface Answer {
			/**
			 * This uses the same singleton layout as Member, but it is built from ParameterPackage
			 * literals and the ParameterFactory.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Answer> {
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId();
					
					/**
					 * The three type fields are enum attributes whose classes come from the
					 * parameter package.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<AnswerType> answerType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> multipleEntries();
					
				}
				ESFields fields();
				
				final static class Impl
				extends Abstract<ESObj,com.sap.sl.parameter.Answer>
				implements ESObj
				{
					private Impl() {
						super(com.sap.sl.parameter.Answer.class,ParameterPackage.Literals.ANSWER);
					}
					final static Impl impl = new Impl();
					@Override
					public final ESObj obj() { return this;}
					
					@Override protected com.sap.sl.parameter.Answer newInstance() {
						return ParameterFactory.eINSTANCE.createAnswer();
					}
					
					private final ESFields fields = new ESFields() {
						private final Field<String> parameterId = attributeToOne(String.class,ParameterPackage.Literals.ANSWER__PARAMETER_ID);
						@Override public final Field<String> parameterId() {return parameterId;}
						
						private final Field<String> dpId = attributeToOne(String.class,ParameterPackage.Literals.ANSWER__DP_ID);
						@Override public final Field<String> dpId() {return dpId;}
						
						
						private final Field<SelectionType> selectionType = attributeToOne(SelectionType.class,ParameterPackage.Literals.ANSWER__SELECTION_TYPE);
						@Override public final Field<SelectionType> selectionType() {return selectionType;}
						
						
						private final Field<DataType> dataType = attributeToOne(DataType.class,ParameterPackage.Literals.ANSWER__DATA_TYPE);
						@Override public final Field<DataType> dataType() {return dataType;}
						
						private final Field<ValueObjectType> valueObjectType = attributeToOne(ValueObjectType.class,ParameterPackage.Literals.ANSWER__VALUE_OBJECT_TYPE);
						@Override public final Field<ValueObjectType> valueObjectType() {return valueObjectType;}
						
						
						private final Field<Boolean> definitive = attributeToOne(Boolean.class,ParameterPackage.Literals.ANSWER__DEFINITIVE);
						@Override public final Field<Boolean> definitive() {return definitive;}
						
						private final Field<AnswerType> answerType = attributeToOne(AnswerType.class,ParameterPackage.Literals.ANSWER__ANSWER_TYPE);
						@Override public final Field<AnswerType> answerType() {return answerType;}
						
						private final Field<Boolean> multipleEntries = attributeToOne(Boolean.class,ParameterPackage.Literals.ANSWER__MULTIPLE_ENTRIES);
						@Override public final Field<Boolean> multipleEntries() {return multipleEntries;}
					};
					@Override public final ESFields fields() {return fields;}
				}
				
				
			}
				
				
		}
/**
 * Descriptor constants for the model classes of the parameter package. Each model class has a
 * nested interface whose obj constant is the single descriptor for that class.
 */


  /**
   * Grouped by package, so a model class is reached as
   * ConsumptionESCore.parameter.AnswerInformation.obj.
   */
  

    /**
     * Descriptor for AnswerInformation. It lists twenty features, split into plain values (enums,
     * strings, numbers, flags) and references to other model objects (answers and LOV
     * information).
     */
    public interface AnswerInformation {
      /**
       * Interface fields are implicitly public static final. The first read of obj initializes
       * Impl and builds its one instance.
       */
      public final ESObj obj = ESObj.Impl.impl;
      /**
       * The first type argument makes obj() and the Field owner type return this descriptor's own
       * interface rather than a generic one.
       */
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerInformation> {
        public ESFields fields();

        /**
         * The constructor is private and the only instance is the static impl, so each model class
         * has exactly one descriptor.
         */
        public final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation> implements ESObj {
          private Impl() {
            // Passes the Java type and the matching ParameterPackage class literal. Both must name
            // the same model class.
            super(com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION);
          }
          /**
           * Built during class initialization. Instance initializers, including the fields object
           * below, run only after the super constructor returns. A fields() call made from that
           * constructor would return null.
           */
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override
          public final ESObj obj() {
            return this;
          }
          @Override
          protected com.sap.sl.parameter.AnswerInformation newInstance() {
            return ParameterFactory.eINSTANCE.createAnswerInformation();
          }
          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
          /**
           * Anonymous class, so attributeToOne and referenceToOne are called on this Impl as the
           * enclosing instance. Its initializers run in declaration order while Impl is being
           * constructed.
           */
          private final ESObj.ESFields fields = new ESObj.ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType() {
              return selectionType;
            }
            // Each Field pairs a Java type with the ParameterPackage feature literal of the same
            // name. Both must refer to the same feature, or the Field's static type no longer
            // matches the stored value.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType = attributeToOne(SelectionType.class, ParameterPackage.Literals.ANSWER_INFORMATION__SELECTION_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType() {
              return dataType;
            }
            // dataType and keyType share the DataType type but are distinct features. Only the
            // literal tells them apart, so a swapped literal still compiles.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType = attributeToOne(DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__DATA_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType() {
              return keyType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType = attributeToOne(DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__KEY_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType() {
              return valueObjectType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType = attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER_INFORMATION__VALUE_OBJECT_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask() {
              return inputMask;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_INFORMATION__INPUT_MASK);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition() {
              return userPosition;
            }
            // Integer and Boolean are boxed because generic type arguments cannot be primitives. A
            // feature with no value can therefore surface as null here, not as 0 or false.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition = attributeToOne(Integer.class, ParameterPackage.Literals.ANSWER_INFORMATION__USER_POSITION);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues() {
              return withKeyValues;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_KEY_VALUES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues() {
              return withListOfValues;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_LIST_OF_VALUES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues() {
              return constrainedToListOfValues;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent() {
              return persistent;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__PERSISTENT);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString() {
              return unicodeString;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_STRING);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern() {
              return unicodePattern;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_PATTERN);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern() {
              return searchPattern;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__SEARCH_PATTERN);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode() {
              return memberSelectionMode;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode = attributeToOne(MemberSelectionMode.class, ParameterPackage.Literals.ANSWER_INFORMATION__MEMBER_SELECTION_MODE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<AnswerType> answerType() {
              return answerType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<AnswerType> answerType = attributeToOne(AnswerType.class, ParameterPackage.Literals.ANSWER_INFORMATION__ANSWER_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> multipleEntries() {
              return multipleEntries;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> multipleEntries = attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__MULTIPLE_ENTRIES);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer() {
              return previousAnswer;
            }
            // References to model objects use referenceToOne rather than attributeToOne.
            // previousAnswer, defaultAnswer and dynamicDefaultAnswer all have type Answer and are
            // told apart only by their literal.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer = referenceToOne(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__PREVIOUS_ANSWER);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer() {
              return defaultAnswer;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer = referenceToOne(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__DEFAULT_ANSWER);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation() {
              return lovInformation;
            }
            // Links this descriptor to the object described by AnswerLovInformation below.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation = referenceToOne(com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION__LOV_INFORMATION);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> dynamicDefaultAnswer() {
              return dynamicDefaultAnswer;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> dynamicDefaultAnswer = referenceToOne(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__DYNAMIC_DEFAULT_ANSWER);
          };
        }

        /**
         * Typed accessors for every feature. A feature added to the model needs a method here, a
         * matching override and a field initializer in Impl.fields, or the anonymous class will
         * not compile.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<AnswerType> answerType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> multipleEntries();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> dynamicDefaultAnswer();
        }
      }
    }

    /**
     * Descriptor for AnswerLovInformation. It has one string feature and two references into the
     * lov package.
     */
    public interface AnswerLovInformation {
      /**
       * Read triggers initialization of this Impl only. It is independent of the AnswerInformation
       * descriptor.
       */
      public final ESObj obj = ESObj.Impl.impl;
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerLovInformation> {
        public ESFields fields();

        public final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation> implements ESObj {
          private Impl() {
            // Same pattern as AnswerInformation. The class and the ParameterPackage literal must
            // describe the same model class.
            super(com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION);
          }
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override
          public final ESObj obj() {
            return this;
          }
          @Override
          protected com.sap.sl.parameter.AnswerLovInformation newInstance() {
            // Each call yields a new instance from the package factory.
            return ParameterFactory.eINSTANCE.createAnswerLovInformation();
          }
          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
          /**
           * Built once per descriptor. fields() always returns this same object after
           * construction.
           */
          private final ESObj.ESFields fields = new ESObj.ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID() {
              return lovID;
            }
            // lovID is a plain string attribute, while lovInfo and lovProperties below are object
            // references and use referenceToOne.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_ID);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo() {
              return lovInfo;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo = referenceToOne(com.sap.sl.lov.LovInfo.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_INFO);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties() {
              return lovProperties;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties = referenceToOne(com.sap.sl.lov.LovProperties.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_PROPERTIES);
          };
        }

        /**
         * Must list the same features as the overrides in Impl.fields. Return types must match
         * exactly, since the overrides are final and typed.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties();
        }
      }
    }

    /**
     * Descriptor for AnswerValue. key and caption are strings, and keyField and captionField are
     * references to com.sap.sl.common.Field model objects.
     */
    public interface AnswerValue {
      /**
       * Static constant, resolved on first access to this interface's obj.
       */
      public final ESObj obj = ESObj.Impl.impl;
      public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerValue> {
        public ESFields fields();

        public final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue> implements ESObj {
          private Impl() {
            // Java type and package literal for AnswerValue.
            super(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.ANSWER_VALUE);
          }
          static final ESObj.Impl impl = new ESObj.Impl();
          @Override
          public final ESObj obj() {
            return this;
          }
          @Override
          protected com.sap.sl.parameter.AnswerValue newInstance() {
            // Fresh AnswerValue from the package factory.
            return ParameterFactory.eINSTANCE.createAnswerValue();
          }
          @Override
          public final ESObj.ESFields fields() {
            return fields;
          }
          private final ESObj.ESFields fields = new ESObj.ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key() {
              return key;
            }
            // key and caption are string values. The keyField and captionField references below
            // are separate features and are not derived from them.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__KEY);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption() {
              return caption;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption = attributeToOne(String.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType() {
              return valueObjectType;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType = attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER_VALUE__VALUE_OBJECT_TYPE);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField() {
              return keyField;
            }
            // com.sap.sl.common.Field is the model type and is spelled out in full. The
            // descriptor's own Field type is ESCore.Obj.Abstract.Field.
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField = referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__KEY_FIELD);
            @Override
            public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField() {
              return captionField;
            }
            private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField = referenceToOne(com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION_FIELD);
          };
        }

        /**
         * Accessor set for AnswerValue. It must stay in step with the overrides in Impl.fields.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField();
          ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField();
        }
      }
    }
// Nested descriptor interfaces and their implementations for several parameter types,
// each exposing the fields of one type.


   
   
   /**
    * One nested interface per model type. Each exposes a singleton descriptor as obj, and a typed
    * Field for each of the type's own features.
    */
   
            
      static interface BaseHierarchicalValue {
         
         /**
          * Interface fields are implicitly public static final. This one is not a compile-time
          * constant, so reading it first initializes the interface, which initializes Impl and
          * builds the singleton. Every read returns that same instance.
          */
         final ESObj obj = ESObj.Impl.impl;
         
         /**
          * The first type argument is this interface itself, so inherited methods can return ESObj
          * rather than a raw base type.
          */
         static interface ESObj extends ESCore.Obj<BaseHierarchicalValue.ESObj, com.sap.sl.parameter.BaseHierarchicalValue> {
            
            ESFields fields();
            
            /**
             * The constructor is private and impl is assigned once during class initialization, so
             * impl is the only instance.
             */
            static final class Impl extends ESCore.Obj.Abstract<BaseHierarchicalValue.ESObj, com.sap.sl.parameter.BaseHierarchicalValue> implements BaseHierarchicalValue.ESObj {
               
               private Impl() {
                  // The Java class and the metaclass literal must name the same model type;
                  // nothing here checks one against the other. The fields member is assigned only
                  // after this super call returns, so any code run by the superclass constructor
                  // sees it as null.
                  super(com.sap.sl.parameter.BaseHierarchicalValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE);
               }
               
               static final BaseHierarchicalValue.ESObj.Impl impl = new BaseHierarchicalValue.ESObj.Impl();
               
               /**
                * Returns this, typed as the self type that the base class is parameterized with.
                */
               @Override
               public final BaseHierarchicalValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.BaseHierarchicalValue newInstance() {
                  return ParameterFactory.eINSTANCE.createBaseHierarchicalValue();
               }
               
               @Override
               public final BaseHierarchicalValue.ESObj.ESFields fields() { return fields; }
               
               /**
                * This anonymous class is an inner class of Impl. Unqualified calls such as
                * attributeToOne therefore resolve to the enclosing Impl's inherited methods, and
                * each Field is bound to this descriptor.
                */
               private final BaseHierarchicalValue.ESObj.ESFields fields = new BaseHierarchicalValue.ESObj.ESFields(){
                  
                  @Override
                  public final Field<Integer> levelDepth() { return levelDepth; } 
                  
                  // Boxed Integer because a type argument cannot be primitive.
                  private final Field<Integer> levelDepth = 
                     attributeToOne(Integer.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath() { return valuePath; } 
                  
                  // The wildcard lets callers read elements as FlatValue but not add to the list
                  // through this type without a cast.
                  private final Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath = 
                     referenceToMany(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__VALUE_PATH);
                  
               };
               
            }
            
            /**
             * Field is an inner class of Abstract parameterized by this ESObj and model type. A
             * Field from another descriptor is therefore not assignable here, even when the value
             * types match.
             */
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath();
            }
         }      
         
      }
 
      /**
       * Two to-one references of the same type. Only the feature literal distinguishes first from
       * second, so swapping the literals still compiles but reads the wrong feature.
       */
      static interface CompatibleContextPair {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<CompatibleContextPair.ESObj, com.sap.sl.parameter.CompatibleContextPair> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<CompatibleContextPair.ESObj, com.sap.sl.parameter.CompatibleContextPair> implements CompatibleContextPair.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR);
               }
               
               static final CompatibleContextPair.ESObj.Impl impl = new CompatibleContextPair.ESObj.Impl();
               
               @Override
               public final CompatibleContextPair.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.CompatibleContextPair newInstance() {
                  return ParameterFactory.eINSTANCE.createCompatibleContextPair();
               }
               
               @Override
               public final CompatibleContextPair.ESObj.ESFields fields() { return fields; }
               
               private final CompatibleContextPair.ESObj.ESFields fields = new CompatibleContextPair.ESObj.ESFields(){
                  
                  @Override
                  public final Field<com.sap.sl.parameter.ExecPlanContext> firstContext() { return firstContext; } 
                  
                  // Must use the FIRST_CONTEXT literal; the value type alone does not pin the
                  // feature.
                  private final Field<com.sap.sl.parameter.ExecPlanContext> firstContext = 
                     referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);
                  
                  @Override
                  public final Field<com.sap.sl.parameter.ExecPlanContext> secondContext() { return secondContext; } 
                  
                  // Must use the SECOND_CONTEXT literal.
                  private final Field<com.sap.sl.parameter.ExecPlanContext> secondContext = 
                     referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext();
            }
         }      
         
      }
 
      /**
       * Exposes only the to-many ranges reference.
       */
      static interface ComplexAnswer {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ComplexAnswer.ESObj, com.sap.sl.parameter.ComplexAnswer> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ComplexAnswer.ESObj, com.sap.sl.parameter.ComplexAnswer> implements ComplexAnswer.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ComplexAnswer.class, ParameterPackage.Literals.COMPLEX_ANSWER);
               }
               
               static final ComplexAnswer.ESObj.Impl impl = new ComplexAnswer.ESObj.Impl();
               
               @Override
               public final ComplexAnswer.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ComplexAnswer newInstance() {
                  return ParameterFactory.eINSTANCE.createComplexAnswer();
               }
               
               @Override
               public final ComplexAnswer.ESObj.ESFields fields() { return fields; }
               
               private final ComplexAnswer.ESObj.ESFields fields = new ComplexAnswer.ESObj.ESFields(){
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.Range>> ranges() { return ranges; } 
                  
                  // The element type Range must match the referenced type of
                  // COMPLEX_ANSWER__RANGES; nothing here enforces that.
                  private final Field<List<? extends com.sap.sl.parameter.Range>> ranges = 
                     referenceToMany(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.COMPLEX_ANSWER__RANGES);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges();
            }
         }      
         
      }
 
      /**
       * Five features: two attributes and three to-many references. Two of the references share
       * the element type ExecPlanContext.
       */
      static interface ContextParameter {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ContextParameter.ESObj, com.sap.sl.parameter.ContextParameter> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ContextParameter.ESObj, com.sap.sl.parameter.ContextParameter> implements ContextParameter.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ContextParameter.class, ParameterPackage.Literals.CONTEXT_PARAMETER);
               }
               
               static final ContextParameter.ESObj.Impl impl = new ContextParameter.ESObj.Impl();
               
               @Override
               public final ContextParameter.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ContextParameter newInstance() {
                  return ParameterFactory.eINSTANCE.createContextParameter();
               }
               
               @Override
               public final ContextParameter.ESObj.ESFields fields() { return fields; }
               
               private final ContextParameter.ESObj.ESFields fields = new ContextParameter.ESObj.ESFields(){
                  
                  @Override
                  public final Field<Integer> position() { return position; } 
                  
                  // Boxed Integer because a type argument cannot be primitive.
                  private final Field<Integer> position = 
                     attributeToOne(Integer.class, ParameterPackage.Literals.CONTEXT_PARAMETER__POSITION);
                  
                  @Override
                  public final Field<String> boQueryIdentifier() { return boQueryIdentifier; } 
                  
                  private final Field<String> boQueryIdentifier = 
                     attributeToOne(String.class, ParameterPackage.Literals.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts() { return usefulContexts; } 
                  
                  // Same element type as chosenContexts. Only the USEFUL_CONTEXTS literal keeps
                  // the two apart, so a copied line with the wrong literal still compiles.
                  private final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts = 
                     referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts() { return chosenContexts; } 
                  
                  // Must use CHOSEN_CONTEXTS, not USEFUL_CONTEXTS.
                  private final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts = 
                     referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts() { return compatibleContexts; } 
                  
                  // The elements are CompatibleContextPair objects, each of which refers to two
                  // ExecPlanContext values.
                  private final Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts = 
                     referenceToMany(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts();
            }
         }      
         
      }
 
      /**
       * Two String attributes and one to-one reference to a type from another package.
       */
      static interface DynamicValue {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<DynamicValue.ESObj, com.sap.sl.parameter.DynamicValue> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<DynamicValue.ESObj, com.sap.sl.parameter.DynamicValue> implements DynamicValue.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.DynamicValue.class, ParameterPackage.Literals.DYNAMIC_VALUE);
               }
               
               static final DynamicValue.ESObj.Impl impl = new DynamicValue.ESObj.Impl();
               
               @Override
               public final DynamicValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.DynamicValue newInstance() {
                  return ParameterFactory.eINSTANCE.createDynamicValue();
               }
               
               @Override
               public final DynamicValue.ESObj.ESFields fields() { return fields; }
               
               private final DynamicValue.ESObj.ESFields fields = new DynamicValue.ESObj.ESFields(){
                  
                  @Override
                  public final Field<String> userFormula() { return userFormula; } 
                  
                  private final Field<String> userFormula = 
                     attributeToOne(String.class, ParameterPackage.Literals.DYNAMIC_VALUE__USER_FORMULA);
                  
                  @Override
                  public final Field<String> tokenizedFormula() { return tokenizedFormula; } 
                  
                  private final Field<String> tokenizedFormula = 
                     attributeToOne(String.class, ParameterPackage.Literals.DYNAMIC_VALUE__TOKENIZED_FORMULA);
                  
                  @Override
                  public final Field<com.sap.sl.common.PropertyBag> propertyBag() { return propertyBag; } 
                  
                  // The value type comes from com.sap.sl.common, but the feature literal still
                  // comes from ParameterPackage because the feature belongs to DynamicValue.
                  private final Field<com.sap.sl.common.PropertyBag> propertyBag = 
                     referenceToOne(com.sap.sl.common.PropertyBag.class, ParameterPackage.Literals.DYNAMIC_VALUE__PROPERTY_BAG);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.DynamicValue>.Field<String> userFormula();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.DynamicValue>.Field<String> tokenizedFormula();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.DynamicValue>.Field<com.sap.sl.common.PropertyBag> propertyBag();
            }
         }      
         
      }
 
      /**
       * Exposes a single String attribute.
       */
      static interface ErrorAnswer {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ErrorAnswer.ESObj, com.sap.sl.parameter.ErrorAnswer> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ErrorAnswer.ESObj, com.sap.sl.parameter.ErrorAnswer> implements ErrorAnswer.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ErrorAnswer.class, ParameterPackage.Literals.ERROR_ANSWER);
               }
               
               static final ErrorAnswer.ESObj.Impl impl = new ErrorAnswer.ESObj.Impl();
               
               @Override
               public final ErrorAnswer.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ErrorAnswer newInstance() {
                  return ParameterFactory.eINSTANCE.createErrorAnswer();
               }
               
               @Override
               public final ErrorAnswer.ESObj.ESFields fields() { return fields; }
               
               private final ErrorAnswer.ESObj.ESFields fields = new ErrorAnswer.ESObj.ESFields(){
                  
                  @Override
                  public final Field<String> errorMessage() { return errorMessage; } 
                  
                  private final Field<String> errorMessage = 
                     attributeToOne(String.class, ParameterPackage.Literals.ERROR_ANSWER__ERROR_MESSAGE);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ErrorAnswer>.Field<String> errorMessage();
            }
         }      
         
      }
 
      /**
       * This type is the target of the context references in CompatibleContextPair and
       * ContextParameter.
       */
      static interface ExecPlanContext {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ExecPlanContext.ESObj, com.sap.sl.parameter.ExecPlanContext> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ExecPlanContext.ESObj, com.sap.sl.parameter.ExecPlanContext> implements ExecPlanContext.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT);
               }
               
               static final ExecPlanContext.ESObj.Impl impl = new ExecPlanContext.ESObj.Impl();
               
               @Override
               public final ExecPlanContext.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ExecPlanContext newInstance() {
                  return ParameterFactory.eINSTANCE.createExecPlanContext();
               }
               
               @Override
               public final ExecPlanContext.ESObj.ESFields fields() { return fields; }
               
               private final ExecPlanContext.ESObj.ESFields fields = new ExecPlanContext.ESObj.ESFields(){
                  
                  @Override
                  public final Field<String> identifier() { return identifier; } 
                  
                  private final Field<String> identifier = 
                     attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__IDENTIFIER);
                  
                  @Override
                  public final Field<String> name() { return name; } 
                  
                  private final Field<String> name = 
                     attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__NAME);
                  
                  @Override
                  public final Field<String> description() { return description; } 
                  
                  private final Field<String> description = 
                     attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__DESCRIPTION);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description();
            }
         }      
         
      }
 
      /**
       * This type declares no fields of its own here.
       */
      static interface FlatValue {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<FlatValue.ESObj, com.sap.sl.parameter.FlatValue> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<FlatValue.ESObj, com.sap.sl.parameter.FlatValue> implements FlatValue.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.FLAT_VALUE);
               }
               
               static final FlatValue.ESObj.Impl impl = new FlatValue.ESObj.Impl();
               
               @Override
               public final FlatValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.FlatValue newInstance() {
                  return ParameterFactory.eINSTANCE.createFlatValue();
               }
               
               @Override
               public final FlatValue.ESObj.ESFields fields() { return fields; }
               
               /**
                * Even with no members, fields() returns a non-null empty implementation, so
                * callers can call fields() on any descriptor without a null check.
                */
               private final FlatValue.ESObj.ESFields fields = new FlatValue.ESObj.ESFields(){};
               
            }
            
            /**
             * Empty, so no feature of FlatValue can be reached through fields(). A feature added
             * to the model has to be declared here and implemented above before it can be used.
             */
            static interface ESFields {
            }
         }      
         
      }
 
      /**
       * Like FlatValue, this type declares no fields of its own here.
       */
      static interface HierarchicalValue {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<HierarchicalValue.ESObj, com.sap.sl.parameter.HierarchicalValue> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<HierarchicalValue.ESObj, com.sap.sl.parameter.HierarchicalValue> implements HierarchicalValue.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.HierarchicalValue.class, ParameterPackage.Literals.HIERARCHICAL_VALUE);
               }
               
               static final HierarchicalValue.ESObj.Impl impl = new HierarchicalValue.ESObj.Impl();
               
               @Override
               public final HierarchicalValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.HierarchicalValue newInstance() {
                  return ParameterFactory.eINSTANCE.createHierarchicalValue();
               }
               
               @Override
               public final HierarchicalValue.ESObj.ESFields fields() { return fields; }
               
               /**
                * A non-null empty implementation, as for FlatValue.
                */
               private final HierarchicalValue.ESObj.ESFields fields = new HierarchicalValue.ESObj.ESFields(){};
               
            }
            
            /**
             * Empty. A new accessor has to be added both here and in the anonymous class above, or
             * Impl no longer compiles.
             */
            static interface ESFields {
            }
         }      
         
      }
/**
 * Groups, per model class of the parameter package, one singleton descriptor that pairs the Java
 * interface with its ParameterPackage metaclass literal and exposes typed handles for that class's
 * features.
 */
    

        interface Identified {
            /**
             * This interface constant is implicitly public static final and is filled when the
             * interface initializes, which also initializes Impl. Code reached from the Impl
             * constructor must not read it, because it is still null at that point.
             */
            ESObj obj = ESObj.Impl.impl;

            /**
             * Self-typed, so that obj() and the Field handles carry ESObj rather than a looser
             * supertype.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Identified> {
                ESFields fields();

                /**
                 * One accessor per modelled feature. Adding a feature to the metaclass needs a
                 * matching method here and a matching handle in Impl.fields.
                 */
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier();
                }

                /**
                 * Final, with a private constructor, so that impl stays the only instance and
                 * callers can compare descriptors by identity.
                 */
                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified> implements ESObj {
                    /**
                     * The class and the metaclass literal must describe the same type. A mismatch
                     * would pair a Java type with the wrong feature set.
                     */
                    private Impl() {
                        super(com.sap.sl.parameter.Identified.class, ParameterPackage.Literals.IDENTIFIED);
                    }

                    /**
                     * Eager static singleton. Class initialization runs once per class loader, so
                     * no locking is needed.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    /**
                     * Returns the singleton itself to satisfy the self-typed contract, so no cast
                     * is needed.
                     */
                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    /**
                     * Every call returns a fresh object from the EMF factory and never a shared
                     * one. Callers may fill it without affecting others.
                     */
                    @Override
                    protected com.sap.sl.parameter.Identified newInstance() {
                        return ParameterFactory.eINSTANCE.createIdentified();
                    }

                    /**
                     * Always the same instance, which is created once per Impl.
                     */
                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * This initializer runs only after the superclass constructor returns. Code in
                     * that constructor that calls fields() would get null.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier() {
                            return identifier;
                        }

                        // The handle is bound to this Impl through the qualified this. It is
                        // created while the anonymous class initializes, so it exists before
                        // fields() can first return.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.IDENTIFIED__IDENTIFIER);
                    };
                }
            }
        }

        interface Interval {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Interval> {
                ESFields fields();

                interface ESFields {
                    /**
                     * Reference handles rather than attribute handles, because the bound is
                     * another model object and not a plain value.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.Interval newInstance() {
                        return ParameterFactory.eINSTANCE.createInterval();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
                            return lowValue;
                        }

                        // The low and high handles are created in declaration order. Reordering
                        // these initializers changes the order of the referenceToOne calls on this
                        // Impl.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue = ESObj.Impl.this.referenceToOne(
                                com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__LOW_VALUE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
                            return highValue;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue = ESObj.Impl.this.referenceToOne(
                                com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__HIGH_VALUE);
                    };
                }
            }
        }

        interface IntervalAnswer {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.IntervalAnswer> {
                ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.IntervalAnswer.class, ParameterPackage.Literals.INTERVAL_ANSWER);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.IntervalAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createIntervalAnswer();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval() {
                            return interval;
                        }

                        // Single-valued reference. The target type given here must match the type
                        // argument of the Field.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.Interval.class,
                                ParameterPackage.Literals.INTERVAL_ANSWER__INTERVAL);
                    };
                }
            }
        }

        interface MultiValueAnswer {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.MultiValueAnswer> {
                ESFields fields();

                interface ESFields {
                    /**
                     * Many-valued features are typed List<? extends T>. Through this type, callers
                     * can add nothing but null to a list they obtained.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.MultiValueAnswer.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.MultiValueAnswer newInstance() {
                        return ParameterFactory.eINSTANCE.createMultiValueAnswer();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues() {
                            return answerValues;
                        }

                        // referenceToMany pairs with the many-valued feature literal. Using a
                        // to-one factory here would not match the List type argument.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.MultiValueAnswer>.Field<List<? extends com.sap.sl.parameter.AnswerValue>> answerValues = ESObj.Impl.this.referenceToMany(
                                com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.MULTI_VALUE_ANSWER__ANSWER_VALUES);
                    };
                }
            }
        }

        interface Named {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Named> {
                ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description();
                }

                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Named.class, ParameterPackage.Literals.NAMED);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.Named newInstance() {
                        return ParameterFactory.eINSTANCE.createNamed();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name() {
                            return name;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> name = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.NAMED__NAME);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description() {
                            return description;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Named>.Field<String> description = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.NAMED__DESCRIPTION);
                    };
                }
            }
        }

        interface Parameter {
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Parameter> {
                ESFields fields();

                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText();

                    /**
                     * The boolean features use the boxed Boolean type because Field takes a
                     * reference type, so an unboxing read must allow for null.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId();

                    /**
                     * This is the only many-valued attribute in this file, holding a list of plain
                     * strings rather than model objects.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier();

                    /**
                     * The target type is Parameter itself, so the object graph a handle reaches
                     * can lead back to the starting parameter.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation();
                }

                /**
                 * This is the largest descriptor. It mixes enum, string, boolean and list
                 * attributes with to-one and to-many references.
                 */
                final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER);
                    }

                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.parameter.Parameter newInstance() {
                        return ParameterFactory.eINSTANCE.createParameter();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The initializers below run top to bottom in one pass, and each handle is
                     * assigned before the first call to fields() can return this object.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType() {
                            return parameterObjectType;
                        }

                        // The attribute handle takes the enum class ParameterObjectType, so values
                        // read through it are constants of that enum.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<ParameterObjectType> parameterObjectType = ESObj.Impl.this.attributeToOne(
                                ParameterObjectType.class, ParameterPackage.Literals.PARAMETER__PARAMETER_OBJECT_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText() {
                            return promptText;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> promptText = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__PROMPT_TEXT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional() {
                            return optional;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> optional = ESObj.Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.PARAMETER__OPTIONAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted() {
                            return prompted;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> prompted = ESObj.Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.PARAMETER__PROMPTED);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel() {
                            return firstLevel;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<Boolean> firstLevel = ESObj.Impl.this.attributeToOne(Boolean.class,
                                ParameterPackage.Literals.PARAMETER__FIRST_LEVEL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId() {
                            return dpId;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> dpId = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__DP_ID);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink() {
                            return dpLink;
                        }

                        // attributeToMany pairs with the many-valued DP_LINK literal, which
                        // matches the List type of the accessor above.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends String>> dpLink = ESObj.Impl.this.attributeToMany(
                                String.class, ParameterPackage.Literals.PARAMETER__DP_LINK);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion() {
                            return originalQuestion;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> originalQuestion = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__ORIGINAL_QUESTION);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier() {
                            return sourceIdentifier;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<String> sourceIdentifier = ESObj.Impl.this.attributeToOne(String.class,
                                ParameterPackage.Literals.PARAMETER__SOURCE_IDENTIFIER);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies() {
                            return dependencies;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<List<? extends com.sap.sl.parameter.Parameter>> dependencies = ESObj.Impl.this.referenceToMany(
                                com.sap.sl.parameter.Parameter.class, ParameterPackage.Literals.PARAMETER__DEPENDENCIES);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation() {
                            return answerInformation;
                        }

                        // Single-valued reference to AnswerInformation. The interval and
                        // multi-value answer descriptors above use the same handle types for their
                        // own answer parts.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Parameter>.Field<com.sap.sl.parameter.AnswerInformation> answerInformation = ESObj.Impl.this.referenceToOne(
                                com.sap.sl.parameter.AnswerInformation.class, ParameterPackage.Literals.PARAMETER__ANSWER_INFORMATION);
                    };
                }
            }
        }
/**
 * Groups the serialization descriptors for the parameter model. Each nested interface pairs one
 * model type with a single shared descriptor object and that descriptor's field handles.
 */


	/**
	 * Named after the model package com.sap.sl.parameter. The nested interfaces reuse that
	 * package's type names, so model types are always written fully qualified here; a short name
	 * would resolve to these interfaces instead.
	 */
	

		interface PromptParameter {
			/**
			 * Interface fields are implicitly public static final, so this is the one descriptor
			 * for the type. Reading it triggers initialization of Impl, which builds the instance.
			 */
			final ESObj obj = PromptParameter.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.PromptParameter> {

				/**
				 * One accessor per model feature. Adding a feature means adding an accessor here
				 * and a matching handle in Impl's anonymous class, because that class must
				 * implement every method declared here.
				 */
				public interface ESFields {
					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> operandsDefinitions();

					ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PeriodType> periodType();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>
						implements PromptParameter.ESObj {

					/**
					 * Private, so impl stays the only instance. The class literal and
					 * PROMPT_PARAMETER must describe the same model type that newInstance returns.
					 */
					private Impl() {
						super(com.sap.sl.parameter.PromptParameter.class, ParameterPackage.Literals.PROMPT_PARAMETER);
					}

					final static PromptParameter.ESObj.Impl impl = new PromptParameter.ESObj.Impl();

					/**
					 * Returns itself so code typed against ESCore.Obj can get back this specific
					 * ESObj type without a cast.
					 */
					public final PromptParameter.ESObj obj() {
						return this;
					}

					/**
					 * Creates an empty model object through the package factory instead of a
					 * constructor.
					 */
					protected com.sap.sl.parameter.PromptParameter newInstance() {
						return ParameterFactory.eINSTANCE.createPromptParameter();
					}

					public final PromptParameter.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Assigned only after the super constructor returns, so it is still null if
					 * read from inside that constructor. Afterwards fields() hands out this same
					 * object, and the same Field handles, on every call.
					 */
					private final PromptParameter.ESObj.ESFields fields = new PromptParameter.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier() {
							return objectOrLovIdentifier;
						}

						// Each handle is created once per Impl from a feature literal of
						// PROMPT_PARAMETER. The Java class passed must match the feature's type,
						// here String for a single-valued attribute.
						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<String> objectOrLovIdentifier = attributeToOne(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues() {
							return enumeratedValues;
						}

						// Many-valued attributes are built with attributeToMany and typed as
						// List<? extends String>. Single-valued ones use attributeToOne with the
						// plain element type.
						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedValues = attributeToMany(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_VALUES);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues() {
							return enumeratedKeyValues;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> enumeratedKeyValues = attributeToMany(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system() {
							return system;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> system = attributeToOne(
								Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__SYSTEM);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable() {
							return variable;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> variable = attributeToOne(
								Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__VARIABLE);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute() {
							return atExecute;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Boolean> atExecute = attributeToOne(
								Boolean.class, ParameterPackage.Literals.PROMPT_PARAMETER__AT_EXECUTE);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization() {
							return weightForFactorization;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> weightForFactorization = attributeToOne(
								Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type() {
							return type;
						}

						// Enum-typed features go through attributeToOne the same way as String or
						// Integer, with the enum class as the type argument.
						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PromptType> type = attributeToOne(
								PromptType.class, ParameterPackage.Literals.PROMPT_PARAMETER__TYPE);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex() {
							return lovColumnIndex;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<Integer> lovColumnIndex = attributeToOne(
								Integer.class, ParameterPackage.Literals.PROMPT_PARAMETER__LOV_COLUMN_INDEX);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> operandsDefinitions() {
							return operandsDefinitions;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<List<? extends String>> operandsDefinitions = attributeToMany(
								String.class, ParameterPackage.Literals.PROMPT_PARAMETER__OPERANDS_DEFINITIONS);

						public final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PeriodType> periodType() {
							return periodType;
						}

						private final ESCore.Obj.Abstract<PromptParameter.ESObj, com.sap.sl.parameter.PromptParameter>.Field<PeriodType> periodType = attributeToOne(
								PeriodType.class, ParameterPackage.Literals.PROMPT_PARAMETER__PERIOD_TYPE);

					};

				}
			}
		}

		interface Range {
			/**
			 * The single Range descriptor, created when Range.ESObj.Impl is first initialized.
			 */
			final ESObj obj = Range.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Range> {

				public interface ESFields {
					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue();

					ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range> implements Range.ESObj {

					private Impl() {
						// RANGE must match the model type created in newInstance and the owner of
						// every RANGE__ literal below.
						super(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.RANGE);
					}

					final static Range.ESObj.Impl impl = new Range.ESObj.Impl();

					public final Range.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.Range newInstance() {
						return ParameterFactory.eINSTANCE.createRange();
					}

					public final Range.ESObj.ESFields fields() {
						return fields;
					}

					private final Range.ESObj.ESFields fields = new Range.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift() {
							return lowShift;
						}

						// Shifts are plain Integer attributes, while the bounds further down are
						// object references. Mixing up attributeToOne and referenceToOne would
						// describe the feature with the wrong kind.
						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> lowShift = attributeToOne(
								Integer.class, ParameterPackage.Literals.RANGE__LOW_SHIFT);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift() {
							return highShift;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<Integer> highShift = attributeToOne(
								Integer.class, ParameterPackage.Literals.RANGE__HIGH_SHIFT);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign() {
							return sign;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeSign> sign = attributeToOne(
								RangeSign.class, ParameterPackage.Literals.RANGE__SIGN);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator() {
							return rangeOperator;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<RangeOperator> rangeOperator = attributeToOne(
								RangeOperator.class, ParameterPackage.Literals.RANGE__RANGE_OPERATOR);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
							return lowValue;
						}

						// AnswerValue is a model object, so lowValue and highValue use
						// referenceToOne. Both have the same Java type and are told apart only by
						// their feature literals, so swapping the literals silently swaps the
						// bounds.
						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> lowValue = referenceToOne(
								com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__LOW_VALUE);

						public final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
							return highValue;
						}

						private final ESCore.Obj.Abstract<Range.ESObj, com.sap.sl.parameter.Range>.Field<com.sap.sl.parameter.AnswerValue> highValue = referenceToOne(
								com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.RANGE__HIGH_VALUE);

					};

				}
			}
		}

		interface SapBwKeyDateVariable {
			final ESObj obj = SapBwKeyDateVariable.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwKeyDateVariable> {

				/**
				 * Declares no handles, so fields() for this type yields an object with nothing to
				 * call.
				 */
				public interface ESFields {
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SapBwKeyDateVariable.ESObj, com.sap.sl.parameter.SapBwKeyDateVariable>
						implements SapBwKeyDateVariable.ESObj {

					private Impl() {
						// SAP_BW_KEY_DATE_VARIABLE must name the same type that newInstance
						// creates below.
						super(com.sap.sl.parameter.SapBwKeyDateVariable.class, ParameterPackage.Literals.SAP_BW_KEY_DATE_VARIABLE);
					}

					final static SapBwKeyDateVariable.ESObj.Impl impl = new SapBwKeyDateVariable.ESObj.Impl();

					public final SapBwKeyDateVariable.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SapBwKeyDateVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwKeyDateVariable();
					}

					public final SapBwKeyDateVariable.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Empty, but still instantiated, so fields() never returns null for this type.
					 */
					private final SapBwKeyDateVariable.ESObj.ESFields fields = new SapBwKeyDateVariable.ESObj.ESFields() {

					};

				}
			}
		}

		interface SapBwRegularVariable {
			final ESObj obj = SapBwRegularVariable.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwRegularVariable> {

				/**
				 * No handles of its own, like SapBwKeyDateVariable.
				 */
				public interface ESFields {
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SapBwRegularVariable.ESObj, com.sap.sl.parameter.SapBwRegularVariable>
						implements SapBwRegularVariable.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwRegularVariable.class, ParameterPackage.Literals.SAP_BW_REGULAR_VARIABLE);
					}

					final static SapBwRegularVariable.ESObj.Impl impl = new SapBwRegularVariable.ESObj.Impl();

					public final SapBwRegularVariable.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SapBwRegularVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwRegularVariable();
					}

					public final SapBwRegularVariable.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Empty instance so fields() still returns a non-null object.
					 */
					private final SapBwRegularVariable.ESObj.ESFields fields = new SapBwRegularVariable.ESObj.ESFields() {

					};

				}
			}
		}

		interface SapBwVariable {
			final ESObj obj = SapBwVariable.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SapBwVariable> {

				public interface ESFields {
					/**
					 * The only feature handle exposed for this type.
					 */
					ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>
						implements SapBwVariable.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SapBwVariable.class, ParameterPackage.Literals.SAP_BW_VARIABLE);
					}

					final static SapBwVariable.ESObj.Impl impl = new SapBwVariable.ESObj.Impl();

					public final SapBwVariable.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SapBwVariable newInstance() {
						return ParameterFactory.eINSTANCE.createSapBwVariable();
					}

					public final SapBwVariable.ESObj.ESFields fields() {
						return fields;
					}

					private final SapBwVariable.ESObj.ESFields fields = new SapBwVariable.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType() {
							return sapBwVariableObjectType;
						}

						// Its literal must come from SAP_BW_VARIABLE, the same type passed to the
						// constructor above.
						private final ESCore.Obj.Abstract<SapBwVariable.ESObj, com.sap.sl.parameter.SapBwVariable>.Field<SapBwVariableObjectType> sapBwVariableObjectType = attributeToOne(
								SapBwVariableObjectType.class, ParameterPackage.Literals.SAP_BW_VARIABLE__SAP_BW_VARIABLE_OBJECT_TYPE);

					};

				}
			}
		}

		interface SetExpressionValue {
			final ESObj obj = SetExpressionValue.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SetExpressionValue> {

				public interface ESFields {
					/**
					 * The only feature handle for set expressions. It is enum-typed and
					 * single-valued.
					 */
					ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>
						implements SetExpressionValue.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SetExpressionValue.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE);
					}

					final static SetExpressionValue.ESObj.Impl impl = new SetExpressionValue.ESObj.Impl();

					public final SetExpressionValue.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SetExpressionValue newInstance() {
						return ParameterFactory.eINSTANCE.createSetExpressionValue();
					}

					public final SetExpressionValue.ESObj.ESFields fields() {
						return fields;
					}

					private final SetExpressionValue.ESObj.ESFields fields = new SetExpressionValue.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction() {
							return valueSetFunction;
						}

						// ValueSetFunction.class must match the attribute's declared type so reads
						// and writes through this handle are typed correctly.
						private final ESCore.Obj.Abstract<SetExpressionValue.ESObj, com.sap.sl.parameter.SetExpressionValue>.Field<ValueSetFunction> valueSetFunction = attributeToOne(
								ValueSetFunction.class, ParameterPackage.Literals.SET_EXPRESSION_VALUE__VALUE_SET_FUNCTION);

					};

				}
			}
		}

		interface SingleValueAnswer {
			final ESObj obj = SingleValueAnswer.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SingleValueAnswer> {

				public interface ESFields {
					/**
					 * The only feature handle for a single-value answer. It is a reference to an
					 * AnswerValue, not an attribute.
					 */
					ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue();
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>
						implements SingleValueAnswer.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SingleValueAnswer.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER);
					}

					final static SingleValueAnswer.ESObj.Impl impl = new SingleValueAnswer.ESObj.Impl();

					public final SingleValueAnswer.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SingleValueAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSingleValueAnswer();
					}

					public final SingleValueAnswer.ESObj.ESFields fields() {
						return fields;
					}

					private final SingleValueAnswer.ESObj.ESFields fields = new SingleValueAnswer.ESObj.ESFields() {

						public final ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue() {
							return answerValue;
						}

						// Uses referenceToOne for the same reason as Range's bounds: the target is
						// a model object.
						private final ESCore.Obj.Abstract<SingleValueAnswer.ESObj, com.sap.sl.parameter.SingleValueAnswer>.Field<com.sap.sl.parameter.AnswerValue> answerValue = referenceToOne(
								com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.SINGLE_VALUE_ANSWER__ANSWER_VALUE);

					};

				}
			}
		}

		interface SkippedAnswer {
			final ESObj obj = SkippedAnswer.ESObj.Impl.impl;

			public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.SkippedAnswer> {

				/**
				 * A skipped answer carries no features, so nothing is declared here.
				 */
				public interface ESFields {
				}

				public ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<SkippedAnswer.ESObj, com.sap.sl.parameter.SkippedAnswer>
						implements SkippedAnswer.ESObj {

					private Impl() {
						super(com.sap.sl.parameter.SkippedAnswer.class, ParameterPackage.Literals.SKIPPED_ANSWER);
					}

					final static SkippedAnswer.ESObj.Impl impl = new SkippedAnswer.ESObj.Impl();

					public final SkippedAnswer.ESObj obj() {
						return this;
					}

					protected com.sap.sl.parameter.SkippedAnswer newInstance() {
						return ParameterFactory.eINSTANCE.createSkippedAnswer();
					}

					public final SkippedAnswer.ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Empty, but instantiated so fields() never returns null.
					 */
					private final SkippedAnswer.ESObj.ESFields fields = new SkippedAnswer.ESObj.ESFields() {

					};

				}
			}
		}
}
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
/**
 * Serialization descriptors for the query execution plan model, nested first by model package and
 * then by type. Every type has the same shape: a shared obj constant, an ESObj interface with
 * typed field accessors, and one private Impl that binds the Java class to its EClass literal.
 */


    /**
     * Mirrors the queryexecutionplan model package. Every nested type pairs a model class with its
     * entry in QueryexecutionplanPackage.Literals.
     */
    
        static interface HierarchicalRelationalQueryObject {
            /**
             * Interface fields are implicitly public static final. Reading obj initializes Impl
             * and returns the only descriptor instance, the same object as Impl.impl and obj().
             */
            public final static ESObj obj = ESObj.Impl.impl;

            /**
             * ESObj passes itself as the first type argument, so each Field handle carries its
             * owning descriptor type. A handle taken from another descriptor does not type-check
             * where one of these is expected.
             */
            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject> {
                /**
                 * One accessor for each model feature this descriptor exposes. Add a method here
                 * together with its handle in Impl, or the anonymous ESFields below no longer
                 * compiles.
                 */
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex();
                }

                ESFields fields();

                /**
                 * Final with a private constructor, so impl is the only instance that can exist.
                 */
                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>
                        implements
                            HierarchicalRelationalQueryObject.ESObj {
                    /**
                     * The Java class and the EClass literal given to the base must name the same
                     * model type. The compiler cannot check that they agree.
                     */
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT);
                    }

                    /**
                     * Created when Impl is initialized. fields is an instance field, so every
                     * Field handle is built inside this constructor call, before impl is assigned.
                     */
                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject newInstance() {
                        // Each call returns a new, empty model object from the package factory.
                        return QueryexecutionplanFactory.eINSTANCE.createHierarchicalRelationalQueryObject();
                    }

                    @Override
                    public final ESFields fields() {
                        // Every call returns the same ESFields instance, so repeated lookups hand
                        // back identical handles.
                        return fields;
                    }

                    /**
                     * As an anonymous inner instance, attributeToOne here resolves to the method
                     * the enclosing Impl inherits. It runs during the Impl constructor, after
                     * super(...) has already received the class and EClass.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex() {
                            return captionIndex;
                        }

                        // The class token must match the Field's type argument. Integer is boxed,
                        // matching Field<Integer>.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> captionIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex() {
                            return parentUniqueNameIndex;
                        }

                        // Same pattern as captionIndex. Only the feature literal differs, and it
                        // must belong to HIERARCHICAL_RELATIONAL_QUERY_OBJECT.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> parentUniqueNameIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex() {
                            return uniqueNameIndex;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> uniqueNameIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex() {
                            return depthIndex;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> depthIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex() {
                            return ordinalIndex;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject>.Field<Integer> ordinalIndex = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX);
                    };
                }
            }
        }

        static interface HierarchyOlapQueryObject {
            /**
             * Same single-descriptor rule as above: obj and Impl.impl are one object.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>
                        implements
                            HierarchyOlapQueryObject.ESObj {
                    private Impl() {
                        // Class and EClass literal must name the same model type, as for every
                        // descriptor in this file.
                        super(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject.class,
                                QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement() {
                            return overFetchStatement;
                        }

                        // A String token for a String-typed attribute; the token and the type
                        // argument must change together.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject>.Field<String> overFetchStatement = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.HIERARCHY_OLAP_QUERY_OBJECT__OVER_FETCH_STATEMENT);
                    };
                }
            }
        }

        static interface JobProperties {
            /**
             * One shared descriptor for JobProperties.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.JobProperties> {
                static interface ESFields {
                    /**
                     * All four JobProperties features are exposed as String handles.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateTimeFormat();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>
                        implements
                            JobProperties.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.JobProperties.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.JobProperties newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createJobProperties();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat() {
                            return boDateFormat;
                        }

                        // Each handle binds to one JOB_PROPERTIES feature literal. Pointing two
                        // handles at the same literal would make them read and write the same
                        // attribute.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_FORMAT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator() {
                            return numericSeparator;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__NUMERIC_SEPARATOR);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat() {
                            return dbDateFormat;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__DB_DATE_FORMAT);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateTimeFormat() {
                            return boDateTimeFormat;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateTimeFormat = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_TIME_FORMAT);
                    };
                }
            }
        }
        static interface MeasureOlapQueryObject {
            /**
             * One shared descriptor for MeasureOlapQueryObject.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>
                        implements
                            MeasureOlapQueryObject.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class,
                                QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.MeasureOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal() {
                            return tupleOrdinal;
                        }

                        // A boxed Integer token, matching Field<Integer>.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
                    };
                }
            }
        }

        static interface NativeQueryNode {
            /**
             * One shared descriptor for NativeQueryNode. It mixes attributes with a to-many
             * reference.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<QueryLanguageType> queryLanguageType();

                    /**
                     * The value type is a List of QueryObject or any subtype. Callers cannot add
                     * to it through this type without a cast.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>
                        implements
                            NativeQueryNode.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.NativeQueryNode.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.NativeQueryNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString() {
                            return nativeQueryString;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom() {
                            return custom;
                        }

                        // A boxed Boolean token, matching Field<Boolean>.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom = attributeToOne(
                                Boolean.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__CUSTOM);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString() {
                            return executableQueryString;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<QueryLanguageType> queryLanguageType() {
                            return queryLanguageType;
                        }

                        // The enum class itself is the token, so the handle is typed to
                        // QueryLanguageType values.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<QueryLanguageType> queryLanguageType = attributeToOne(
                                QueryLanguageType.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects() {
                            return queryObjects;
                        }

                        // referenceToMany takes the element class, not List.class. The handle's
                        // value is still the List type declared above. This is the only reference
                        // handle in the file; every other handle is an attribute.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects = referenceToMany(
                                com.sap.sl.queryexecutionplan.QueryObject.class,
                                QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_OBJECTS);
                    };
                }
            }
        }

        static interface OlapQueryObject {
            /**
             * One shared descriptor for OlapQueryObject. It can describe features but cannot
             * create objects.
             */
            public final static ESObj obj = ESObj.Impl.impl;

            static interface ESObj
                    extends
                        com.sap.sl.proxy.serial.ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> {
                static interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName();
                }

                ESFields fields();

                public final static class Impl
                        extends
                            com.sap.sl.proxy.serial.ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>
                        implements
                            OlapQueryObject.ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.OlapQueryObject.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT);
                    }

                    final static Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    /**
                     * The model type cannot be instantiated through this descriptor. Any path that
                     * calls newInstance here fails with UnsupportedOperationException. Field
                     * handles below can still be built and returned, because attributeToOne does
                     * not depend on this method.
                     */
                    @Override
                    protected final com.sap.sl.queryexecutionplan.OlapQueryObject newInstance() {
                        throw new UnsupportedOperationException(
                                "abstract class OlapQueryObject cannot create instances");
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal() {
                            return axisOrdinal;
                        }

                        // Integer handles for the two ordinals, alongside a String handle for the
                        // native unique name. Each token must match its Field type argument.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__AXIS_ORDINAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal() {
                            return hierarchyOrdinal;
                        }

                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal = attributeToOne(
                                Integer.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);

                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName() {
                            return nativeUniqueName;
                        }

                        // The String token matches Field<String>. The literal must belong to
                        // OLAP_QUERY_OBJECT.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName = attributeToOne(
                                String.class,
                                QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);
                    };
                }
            }
        }
    /**
     * Each nested interface here matches one model class of the queryexecutionplan package and
     * holds that class's descriptor.
     */
    
        public interface OperatorNode
        {
            /**
             * Reading this constant initializes Impl, which builds the single descriptor and its
             * fields. Every caller shares this one instance.
             */
            final ESObj                                obj = ESObj.Impl.impl;

            /**
             * The descriptor interface binds the self type ESObj to the EMF model interface it
             * reads and writes.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>
            {
                ESFields fields();

                static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> implements
                    ESObj
                {
                    private Impl()
                    {
                        // The Java class and the EClass literal must describe the same model type.
                        // Every feature literal used for the fields below must also come from this
                        // EClass.
                        super(com.sap.sl.queryexecutionplan.OperatorNode.class,
                            QueryexecutionplanPackage.Literals.OPERATOR_NODE);
                    }

                    /**
                     * The private constructor and this static final instance together keep exactly
                     * one descriptor per model type.
                     */
                    static final ESObj.Impl                                          impl = new ESObj.Impl();

                    /**
                     * Returning this satisfies the self-typed ESCore.Obj parameter, so callers get
                     * the ESObj view without a cast.
                     */
                    @Override
                    public final ESObj obj()
                    {
                        return this;
                    }

                    /**
                     * Model objects are created through the generated EMF factory rather than with
                     * new, so each one is an instance of the package's implementation class. Every
                     * call returns a fresh object with no features set.
                     */
                    @Override
                    protected com.sap.sl.queryexecutionplan.OperatorNode newInstance()
                    {
                        return QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
                    }

                    @Override
                    public final ESFields fields()
                    {
                        return fields;
                    }

                    /**
                     * The anonymous ESFields is an inner class of this Impl, so the attributeToOne
                     * and similar calls inside it are this descriptor's inherited methods, and
                     * every Field they return belongs to the singleton. This field is assigned
                     * only after the superclass constructor returns, so any code in that
                     * constructor that called fields() would still see null.
                     */
                    private final ESFields                                           fields           = new ESFields()
                                                                                                      {
                                                                                                          @Override
                                                                                                          public final Field<OperatorType> operatorType()
                                                                                                          {
                                                                                                              return operatorType;
                                                                                                          }

                                                                                                          // The field initializers below run in textual order
                                                                                                          // while fields is being built, so reordering the
                                                                                                          // declarations reorders the attributeToOne,
                                                                                                          // attributeToMany and referenceToMany calls. The
                                                                                                          // compiler does not tie the class argument to the
                                                                                                          // feature literal, so both must name the same model
                                                                                                          // type.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType = attributeToOne(
                                                                                                                                                                                                                           OperatorType.class,
                                                                                                                                                                                                                           QueryexecutionplanPackage.Literals.OPERATOR_NODE__OPERATOR_TYPE);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends String>> commonColumns()
                                                                                                          {
                                                                                                              return commonColumns;
                                                                                                          }

                                                                                                          // attributeToMany is used here because the list
                                                                                                          // holds plain string values, not model objects.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns = attributeToMany(
                                                                                                                                                                                                                            String.class,
                                                                                                                                                                                                                            QueryexecutionplanPackage.Literals.OPERATOR_NODE__COMMON_COLUMNS);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children()
                                                                                                          {
                                                                                                              return children;
                                                                                                          }

                                                                                                          // children is a reference, not an attribute, so its
                                                                                                          // elements are model objects rather than plain
                                                                                                          // values. They are typed as the general
                                                                                                          // QueryExecutionPlanNode. For many-valued fields the
                                                                                                          // element class is passed in, and the field's value
                                                                                                          // is a List of that class.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children = referenceToMany(
                                                                                                                                                                                                                                                         com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class,
                                                                                                                                                                                                                                                         QueryexecutionplanPackage.Literals.OPERATOR_NODE__CHILDREN);
                                                                                                      };
                }

                /**
                 * ESFields lists one accessor per modelled feature. To add a feature, add a method
                 * here and a matching field in Impl's anonymous class, using a feature literal of
                 * this EClass.
                 */
                static interface ESFields
                {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType>                               operatorType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>>                     commonColumns();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children();
                }
            }

        }

        public static interface QueryExecutionPlan
        {
            /**
             * This is the same singleton pattern as OperatorNode.obj. Reading it initializes the
             * plan descriptor once, and all users share it.
             */
            final ESObj                obj = ESObj.Impl.impl;

            /**
             * This descriptor is bound to the QueryExecutionPlan model interface, the object that
             * owns the plan tree and its settings.
             */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>
            {
                ESFields fields();

                static final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>
                    implements ESObj
                {
                    private Impl()
                    {
                        // The class and EClass literal are paired here just as in the operator
                        // node descriptor. Each QUERY_EXECUTION_PLAN__ literal below must belong
                        // to this EClass.
                        super(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                            QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN);
                    }

                    /**
                     * This is the only instance of the plan descriptor, and no other code can
                     * construct one.
                     */
                    static final ESObj.Impl                                          impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj()
                    {
                        return this;
                    }

                    /**
                     * A new, empty QueryExecutionPlan is created through the package factory on
                     * each call. Its features are still unset when it is returned.
                     */
                    @Override
                    protected com.sap.sl.queryexecutionplan.QueryExecutionPlan newInstance()
                    {
                        return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
                    }

                    @Override
                    public final ESFields fields()
                    {
                        return fields;
                    }

                    /**
                     * As with the operator node descriptor, this field gets its value only after
                     * the superclass constructor has finished. The Field objects inside are
                     * created then, in the order they are declared, through this descriptor's
                     * inherited factory methods.
                     */
                    private final ESFields                                           fields           = new ESFields()
                                                                                                      {
                                                                                                          @Override
                                                                                                          public final Field<Status> status()
                                                                                                          {
                                                                                                              return status;
                                                                                                          }

                                                                                                          // Status is a single-valued attribute, so the Field
                                                                                                          // holds one enum value rather than a model object.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status> status = attributeToOne(
                                                                                                                                                                                                                  Status.class,
                                                                                                                                                                                                                  QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__STATUS);

                                                                                                          @Override
                                                                                                          public final Field<String> universeIdentifier()
                                                                                                          {
                                                                                                              return universeIdentifier;
                                                                                                          }

                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String> universeIdentifier = attributeToOne(
                                                                                                                                                                                                                               String.class,
                                                                                                                                                                                                                               QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER);

                                                                                                          @Override
                                                                                                          public final Field<Boolean> universeOverloadsApplied()
                                                                                                          {
                                                                                                              return universeOverloadsApplied;
                                                                                                          }

                                                                                                          // The value type is the boxed Boolean, because Field
                                                                                                          // takes a reference type.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean> universeOverloadsApplied = attributeToOne(
                                                                                                                                                                                                                                          Boolean.class,
                                                                                                                                                                                                                                          QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends String>> forbiddenObjects()
                                                                                                          {
                                                                                                              return forbiddenObjects;
                                                                                                          }

                                                                                                          // This is a many-valued attribute of strings, so its
                                                                                                          // value is a list of data values and not of model
                                                                                                          // objects.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends String>> forbiddenObjects = attributeToMany(
                                                                                                                                                                                                                                                                 String.class,
                                                                                                                                                                                                                                                                 QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS);

                                                                                                          @Override
                                                                                                          public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree()
                                                                                                          {
                                                                                                              return queryExecPlanTree;
                                                                                                          }

                                                                                                          // This is a single reference to the root of the plan
                                                                                                          // tree. It uses referenceToOne, so its value is one
                                                                                                          // node object and not a list.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> queryExecPlanTree = referenceToOne(
                                                                                                                                                                                                                                                                          com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class,
                                                                                                                                                                                                                                                                          QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE);

                                                                                                          @Override
                                                                                                          public final Field<com.sap.sl.queryexecutionplan.DataSource> dataSource()
                                                                                                          {
                                                                                                              return dataSource;
                                                                                                          }

                                                                                                          // This is a single-valued reference to one
                                                                                                          // DataSource model object.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource> dataSource = referenceToOne(
                                                                                                                                                                                                                                                         com.sap.sl.queryexecutionplan.DataSource.class,
                                                                                                                                                                                                                                                         QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_SOURCE);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues()
                                                                                                          {
                                                                                                              return dataProviderValues;
                                                                                                          }

                                                                                                          // This is a many-valued reference, so its elements
                                                                                                          // are DataProviderValues model objects held in a
                                                                                                          // list.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues = referenceToMany(
                                                                                                                                                                                                                                                                                                com.sap.sl.queryexecutionplan.DataProviderValues.class,
                                                                                                                                                                                                                                                                                                QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);

                                                                                                          @Override
                                                                                                          public final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters()
                                                                                                          {
                                                                                                              return parameters;
                                                                                                          }

                                                                                                          // The element type comes from the
                                                                                                          // com.sap.sl.parameter package, but the feature
                                                                                                          // literal belongs to this plan's EClass. The class
                                                                                                          // argument and the literal must still agree on
                                                                                                          // Parameter.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(
                                                                                                                                                                                                                                                                     com.sap.sl.parameter.Parameter.class,
                                                                                                                                                                                                                                                                     QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__PARAMETERS);

                                                                                                          @Override
                                                                                                          public final Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties()
                                                                                                          {
                                                                                                              return jobProperties;
                                                                                                          }

                                                                                                          // This is a single-valued reference to one
                                                                                                          // JobProperties model object.
                                                                                                          private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties> jobProperties = referenceToOne(
                                                                                                                                                                                                                                                             com.sap.sl.queryexecutionplan.JobProperties.class,
                                                                                                                                                                                                                                                             QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN__JOB_PROPERTIES);
                                                                                                      };
                }

                /**
                 * Each accessor here needs a matching field in Impl's anonymous class. Field is an
                 * inner class of ESCore.Obj.Abstract, so only a descriptor instance can create
                 * one.
                 */
                static interface ESFields
                {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Status>                                     status();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<String>                                     universeIdentifier();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<Boolean>                                    universeOverloadsApplied();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends String>>                     forbiddenObjects();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>  queryExecPlanTree();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.DataSource>              dataSource();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.queryexecutionplan.DataProviderValues>> dataProviderValues();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<List<? extends com.sap.sl.parameter.Parameter>>                parameters();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlan>.Field<com.sap.sl.queryexecutionplan.JobProperties>           jobProperties();
                }
            }

        }
/**
 * Descriptors for model types, grouped by model package. Each type exposes one shared descriptor
 * and a typed handle for each of its features.
 */


	// Descriptors for types whose literals come from QueryexecutionplanPackage.
	

		public static interface QueryExecutionPlanNode {

			/**
			 * Public entry point to the descriptor. It is the same object as Impl.impl, and
			 * touching it first is what triggers Impl's class initialization.
			 */
			public final static ESObj obj = ESObj.Impl.impl;

			/**
			 * Binds the descriptor to both its Java interface and its EClass, so callers get typed
			 * field handles instead of raw features.
			 */
			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>
						implements ESObj {

					// The constructor is private so that impl stays the only instance. Every Field
					// below therefore exists exactly once per type.
					private Impl() {
						// The Java class and the EClass passed here must name the same model type.
						// Java runs this super call before the fields initializer, so the
						// attributeToOne/attributeToMany calls below always see a fully built
						// base.
						super(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class,
								QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE);
					}

					// This constant is package-private, so outside code reaches the instance only
					// through the interface constant obj.
					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						// The descriptor is its own ESObj, so obj() and the static obj constant
						// are the same reference.
						return this;
					}

					@Override
					protected com.sap.sl.queryexecutionplan.QueryExecutionPlanNode newInstance() {
						// QueryExecutionPlanNode is concrete, so new instances come from the EMF
						// generated factory singleton.
						return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlanNode();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					// This is built once during Impl construction. Field objects are created in
					// declaration order, and the getters only return them afterwards, so a getter
					// declared above its field is fine.
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier() {
							return identifier;
						}

						// Each handle pairs a Java value type with a feature literal of this same
						// EClass. Nothing here checks the class against the literal, so the two
						// must be kept in step by hand.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects() {
							return resultBusinessObjects;
						}

						// For many-valued features, pass the element class (String), not List. The
						// list shape comes from attributeToMany.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects = attributeToMany(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames() {
							return resultAliasNames;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames = attributeToMany(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_ALIAS_NAMES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities() {
							return resultBusinessObjectsVisibilities;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities = attributeToMany(
								Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_VISIBILITIES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode() {
							return hierarchicalNode;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode = attributeToOne(
								Boolean.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__HIERARCHICAL_NODE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex() {
							return groupingObjectIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex = attributeToOne(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_OBJECT_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds() {
							return groupingIds;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds = attributeToMany(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_IDS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues() {
							return groupingValues;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues = attributeToMany(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_VALUES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex() {
							return groupingBaseIndex;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex = attributeToOne(
								Integer.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__GROUPING_BASE_INDEX);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext() {
							return specificContext;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__SPECIFIC_CONTEXT);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties() {
							return resultBusinessObjectsColumnProperties;
						}

						// ColumnProperty is registered as an attribute rather than a reference,
						// unlike parent below. Keep it that way unless the model feature changes
						// kind.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties = attributeToMany(
								ColumnProperty.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__RESULT_BUSINESS_OBJECTS_COLUMN_PROPERTIES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent() {
							return parent;
						}

						// This is the only reference on this type. It uses referenceToOne, while
						// every other feature here is an attribute.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent = referenceToOne(
								com.sap.sl.queryexecutionplan.OperatorNode.class, QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN_NODE__PARENT);
					};
				}

				/**
				 * Every feature accessor declared here must be implemented by the anonymous fields
				 * object in Impl. Adding a feature means changing both places.
				 */
				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> identifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultBusinessObjects();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends String>> resultAliasNames();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Boolean>> resultBusinessObjectsVisibilities();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Boolean> hierarchicalNode();
										ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingObjectIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingIds();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends Integer>> groupingValues();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<Integer> groupingBaseIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<String> specificContext();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<List<? extends ColumnProperty>> resultBusinessObjectsColumnProperties();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>.Field<com.sap.sl.queryexecutionplan.OperatorNode> parent();
				}
			}
		}

		/**
		 * QueryObject is abstract in the model. This descriptor only carries the shared features
		 * identifier and name.
		 */
		public static interface QueryObject {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.QueryObject> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.QueryObject.class,
								QueryexecutionplanPackage.Literals.QUERY_OBJECT);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					// Calling newInstance on this descriptor always throws. Creation has to go
					// through a concrete subtype's descriptor.
					@Override
					protected final com.sap.sl.queryexecutionplan.QueryObject newInstance() {
						throw new UnsupportedOperationException("abstract class QueryObject cannot create instances");
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier() {
							return identifier;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT__IDENTIFIER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name() {
							return name;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name = attributeToOne(
								String.class, QueryexecutionplanPackage.Literals.QUERY_OBJECT__NAME);
					};
				}

				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> identifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.QueryObject>.Field<String> name();
				}
			}
		}

		/**
		 * This type is abstract and declares no features of its own here, so its ESFields is
		 * empty.
		 */
		public static interface RelationalQueryObject {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.RelationalQueryObject>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.queryexecutionplan.RelationalQueryObject.class,
								QueryexecutionplanPackage.Literals.RELATIONAL_QUERY_OBJECT);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					// Calling newInstance always throws, just as it does for QueryObject. Only
					// concrete subtypes can be instantiated.
					@Override
					protected final com.sap.sl.queryexecutionplan.RelationalQueryObject newInstance() {
						throw new UnsupportedOperationException("abstract class RelationalQueryObject cannot create instances");
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					// This empty implementation still exists so that fields() never returns null.
					private final ESFields fields = new ESFields() {
					};
				}

				public static interface ESFields {
				}
			}
		}
}

	// Descriptors for types whose literals come from rpcPackage.
	public static interface rpc {

		public static interface Answers {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.Answers.class,
								rpcPackage.Literals.ANSWERS);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.Answers newInstance() {
						// Answers is concrete, so instances come from rpcFactory.eINSTANCE.
						return rpcFactory.eINSTANCE.createAnswers();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
							return dataSourceParametersAnswers;
						}

						// This is a many-valued reference to Answer objects, not an attribute. The
						// element class passed is Answer, not List.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(
								com.sap.sl.parameter.Answer.class, rpcPackage.Literals.ANSWERS__DATA_SOURCE_PARAMETERS_ANSWERS);
					};
				}

				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.Answers>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}
			}
		}

		public static interface BoVariables {

			public final static ESObj obj = ESObj.Impl.impl;

			public static interface ESObj
					extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables> {

				public ESFields fields();

				@SuppressWarnings({ "hiding" })
				public final static class Impl
						extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class,
								rpcPackage.Literals.BO_VARIABLES);
					}

					final static Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.BoVariables newInstance() {
						// BoVariables is concrete, so instances come from rpcFactory.eINSTANCE.
						return rpcFactory.eINSTANCE.createBoVariables();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName() {
							return docName;
						}

						// All six BoVariables features are single-valued String attributes tied to
						// BO_VARIABLES literals. The order of the accessors in ESFields has no
						// bearing on the literal each handle uses.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DOC_NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName() {
							return dpName;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DP_NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType() {
							return dpType;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DP_TYPE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName() {
							return unvName;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__UNV_NAME);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId() {
							return unvId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__UNV_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId() {
							return docId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId = attributeToOne(
								String.class, rpcPackage.Literals.BO_VARIABLES__DOC_ID);
					};
				}

				public static interface ESFields {
										ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docName();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpName();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> dpType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvName();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> unvId();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.BoVariables>.Field<String> docId();
				}
			}
		}
/**
 * Holds one descriptor per rpc model class, and all of them follow the same pattern. Each has an
 * obj constant bound to a singleton Impl, an ESFields view listing the features, and an Impl that
 * pairs the Java class with its rpcPackage literal. A new type has to copy all three parts
 * together.
 */

	
	// --------------------------------------------------------------------------------------------------------------------------
	// === RPC OBJECTS
	// --------------------------------------------------------------------------------------------------------------------------
	
	
	    public static interface CheckCustomSqlInput
	    {
	        /**
	         * Interface fields are implicitly public static final. Reading obj initializes Impl
	         * and yields its single shared instance, so every caller sees the same descriptor.
	         */
	        ESObj obj = ESObj.Impl.impl;
	        
	        /**
	         * The model class is written fully qualified because, inside rpc, the simple name
	         * CheckCustomSqlInput means this descriptor interface. The same holds for every
	         * descriptor below that shares a name with its model class.
	         */
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>
	        {
	            ESFields fields();
	            
	            /**
	             * Each method here needs a matching member in the anonymous class inside Impl. The
	             * anonymous class must implement every method of this interface, or the code does
	             * not compile.
	             */
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> query();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<String> universeId();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
	            }
	                                    
	            /**
	             * Binds the generic base to CheckCustomSqlInput. obj() returns this, so the
	             * descriptor and its obj view are the same object.
	             */
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The class and the literal must name the same model class. Every feature
	                    // literal used in fields below carries this literal as its prefix, so no
	                    // field points at another class's feature.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT);
	                }
	                
	                /**
	                 * This is the only instance, because the constructor is private and the class
	                 * final. It is built during static initialization of Impl, and that runs the
	                 * field setup in fields as part of construction.
	                 */
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                /**
	                 * Instances come from the package factory singleton rather than a constructor,
	                 * and each call returns a new object.
	                 */
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCheckCustomSqlInput();
	               }   
	                
	                /**
	                 * Returns the one ESFields built with this instance, never a new one.
	                 */
	                public final ESFields fields() { return fields; }
	                /**
	                 * Java runs instance field initializers after super() returns, so this
	                 * anonymous ESFields is built only once the base class holds the class and
	                 * literal from the constructor. attributeToOne and the reference helpers are
	                 * inherited from ESCore.Obj.Abstract and run against this Impl.
	                 */
	                private final ESFields fields = new ESFields()
	                {
	                    // Each Field is created once, and its accessor returns that same object.
	                    // Field identity therefore stays fixed for the life of the singleton.
	                    private final Field<String> query         = attributeToOne(String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY); 
	                    public final Field<String> query() { return query; }

	                    private final Field<String> universeId         = attributeToOne(String.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__UNIVERSE_ID); 
	                    public final Field<String> universeId() { return universeId; }
	                    
	                    // A many-valued reference is typed as List<? extends Answer> on the Field,
	                    // but only the element class is passed to referenceToMany.
	                    private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__ANSWERS); 
	                    public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
	                    
	                    // A single-valued model object uses referenceToOne. Plain values such as
	                    // String use attributeToOne.
	                    private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_EXECUTION_PLAN);
	                    public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
	                    
	                    
	                    
	                    private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT__QUERY_ON_QUERY_UPDATES); 
	                    public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() { return queryOnQueryUpdates; }
	                };
	               
	            }   
	         }
	    }
  // end of CheckCustomSqlInput interface
	    
	    

	    public static interface CheckCustomSqlResult
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                /**
	                 * Result stays unqualified only because no descriptor in rpc is named Result.
	                 * A nested type of that name would shadow the import. The same applies to
	                 * PhysicalSchemaType.
	                 */
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<Result> result();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();
	            }
	                                    
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. Both feature literals
	                    // in fields carry its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCheckCustomSqlResult();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    // Result goes through attributeToOne, so it is handled as an attribute
	                    // value, not a referenced object.
	                    private final Field<Result> result         = attributeToOne(Result.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__RESULT); 
	                    public final Field<Result> result() { return result; }

	                    // Parameters are held as a many-valued reference. Only the element class
	                    // is passed.
	                    private final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(com.sap.sl.parameter.Parameter.class, rpcPackage.Literals.CHECK_CUSTOM_SQL_RESULT__PARAMETERS); 
	                    public final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() { return parameters; }
	                    
	                };
	               
	            }   
	         }
	    }
  // end of CheckCustomSqlResult interface

	    
	    
	    public static interface CheckDataAccessRightInput
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<String> universeId();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
	            }
	                                    
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. The two feature
	                    // literals below share its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCheckDataAccessRightInput();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    private final Field<String> universeId         = attributeToOne(String.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__UNIVERSE_ID); 
	                    public final Field<String> universeId() { return universeId; }

	                    
	                    // Answers are a many-valued reference here, as in CheckCustomSqlInput, but
	                    // under this class's own feature literal.
	                    private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CHECK_DATA_ACCESS_RIGHT_INPUT__ANSWERS); 
	                    public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
	                    
	                };
	               
	            }   
	         }
	    }
  // end of CheckDataAccessRightInput interface
	    
	    





	    /**
	     * This descriptor's simple name matches the model class that CubeDataSource.connection
	     * refers to. References to that model class stay fully qualified.
	     */
	    public static interface CubeConnection
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               connectionString();
		            ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               networkLayer();
		            ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               dataBase();
			        ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               parameterString();
			        ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<String>               connectionUri();
			        ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection>.Field<Boolean>              connectionAvailable();

	            }
	                                    
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeConnection> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. All six feature
	                    // literals in fields carry its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class, rpcPackage.Literals.CUBE_CONNECTION);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CubeConnection newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCubeConnection();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    private final Field<String> connectionString          = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_STRING); 
				        public final Field<String> connectionString() {    return connectionString; }
				        
					    private final Field<String> networkLayer                                           = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__NETWORK_LAYER);
					    public final Field<String> networkLayer() {    return networkLayer; }
					    
					    private final Field<String> dataBase                                               = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__DATA_BASE);
					    public final Field<String> dataBase() {    return dataBase; }

					    
						private final Field<String> parameterString                                           = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__PARAMETER_STRING);
						public final Field<String> parameterString() {    return parameterString; }	  
						
					    private final Field<String> connectionUri                                           = attributeToOne(String.class,                rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_URI); 
					    public final Field<String> connectionUri() {    return connectionUri; }    
					    
					    
					    // The boxed Boolean class is passed because Field takes a type argument,
					    // and primitives cannot be type arguments.
					    private final Field<Boolean> connectionAvailable	= attributeToOne(Boolean.class,	rpcPackage.Literals.CUBE_CONNECTION__CONNECTION_AVAILABLE); 
		                public final Field<Boolean> connectionAvailable() { return connectionAvailable; } 
	                };
	               
	            }   
	         }
	    }
  // end of CubeConnection interface
	    
	    
	    
	    
	    public static interface CubeDataSource
	    {
	        ESObj obj = ESObj.Impl.impl;
	        
	        public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>
	        {
	            ESFields fields();
	            
	            public static interface ESFields
	            {
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType>                       schema();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>                                   querySpec();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>                                   fallbackLocale();
	                
	            
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource>                                                   dataSource();
	                /**
	                 * This is the rpc model class CubeConnection, not the descriptor interface of
	                 * the same simple name declared above. Only the fully qualified name tells
	                 * them apart here.
	                 */
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>                                               connection();
	                ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>>                          localizationBindings();

	            }
	                   
	            final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource> implements ESObj
	            {
	                private Impl()                                                                                   
	                {                                                                                                    
	                    // The literal must match the class passed beside it. All six feature
	                    // literals in fields carry its prefix.
	                    super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class, rpcPackage.Literals.CUBE_DATA_SOURCE);
	                }
	                
	                static final Impl impl = new Impl(); 
	                public final ESObj obj() { return this; }   
	                
	                @Override protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSource newInstance()                     
	               { 
	                   return rpcFactory.eINSTANCE.createCubeDataSource();
	               }   
	                
	                public final ESFields fields() { return fields; }
	                private final ESFields fields = new ESFields()
	                {
	                    
	                    // PhysicalSchemaType goes through attributeToOne, so it is handled as an
	                    // attribute value, not a referenced object.
	                    private final Field<PhysicalSchemaType> schema		= attributeToOne(PhysicalSchemaType.class,	rpcPackage.Literals.CUBE_DATA_SOURCE__SCHEMA); 
		                                public final Field<PhysicalSchemaType> schema() { return schema; }
		                                
		                private final Field<String> querySpec				= attributeToOne(String.class,				rpcPackage.Literals.CUBE_DATA_SOURCE__QUERY_SPEC); 
		                                public final Field<String> querySpec() { return querySpec; }
		                
		                private final Field<String>                                      				    fallbackLocale                          = attributeToOne(String.class,rpcPackage.Literals.CUBE_DATA_SOURCE__FALLBACK_LOCALE);
		                public final Field<String>                                                          fallbackLocale()                        { return fallbackLocale;    }
	                    
	                    

						// DataSource comes from another package, but it is still bound through
						// this class's own feature literal.
						private final Field<com.sap.sl.datasource.DataSource> dataSource                         = referenceToOne(com.sap.sl.datasource.DataSource.class,rpcPackage.Literals.CUBE_DATA_SOURCE__DATA_SOURCE);
						public final Field<com.sap.sl.datasource.DataSource> dataSource() {    return dataSource; }
	                    
						private final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection                                      = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,              rpcPackage.Literals.CUBE_DATA_SOURCE__CONNECTION);
						public final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection() { return connection; }
	                    
						// Localization bindings are a many-valued reference, typed as List<?
						// extends LocalizationBinding>.
						private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings       = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,        rpcPackage.Literals.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
						public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings() { return localizationBindings; }
	                    
	                };
	               
	            }   
	         }
	    }
/**
 * Holds one metadata wrapper per rpc model class. Each wrapper pairs the Java interface with its
 * model literal so generic code can create instances and reach features by typed handles.
 */


	/**
	 * Wrappers for the objects of the rpc package.
	 */
	

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader}.
		 */
		interface CubeDataSourceHeader {
			/**
			 * This is the single shared wrapper. Interface fields are implicitly static final, so
			 * reading this value initializes Impl, and that builds the only instance.
			 */
			ESObj obj = ESObj.Impl.impl;

			/**
			 * ESObj names itself as the first type argument, so inherited methods can return the
			 * concrete wrapper type without casts.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader> {
				ESFields fields();

				/**
				 * Each accessor returns a Field bound to this wrapper. Its type argument is the
				 * Java type of the feature's value: single values are plain types and multi-valued
				 * features are List<? extends T>.
				 */
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType> schema();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();
				}

				/**
				 * Final with a private constructor, so impl is the only instance of this class.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader> implements ESObj {
					/**
					 * Creates new objects through the package factory rather than the
					 * implementation class, which keeps them tied to the model package.
					 */
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader newInstance() {
						return rpcFactory.eINSTANCE.createCubeDataSourceHeader();
					}
					/**
					 * The Java class and the model literal must describe the same type. The
					 * superclass receives both and relies on them agreeing.
					 */
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER); }
					/**
					 * Returns this wrapper itself, which satisfies the self-typed ESCore.Obj
					 * contract.
					 */
					@Override public final ESObj obj() { return this; }
					/**
					 * Built during class initialization of Impl, so it exists before the obj
					 * constant above can be read.
					 */
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					/**
					 * This is assigned only after the superclass constructor returns, because
					 * instance field initializers run after super(...). The anonymous class is an
					 * inner class of this Impl, so the factory calls below run against this
					 * wrapper.
					 */
					private final ESFields fields = new ESFields() {
						@Override public final Field<PhysicalSchemaType> schema() { return schema; }
						// Schema is a single enum value, so it uses attributeToOne rather than a
						// reference. Its class argument must match the feature's declared type.
						private final Field<PhysicalSchemaType> schema = attributeToOne(PhysicalSchemaType.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__SCHEMA);
						@Override public final Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader() { return dataSourceHeader; }
						// Model-object features use referenceToOne; plain values use
						// attributeToOne. Choosing the wrong kind for a feature would not match
						// its literal.
						private final Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader = referenceToOne(com.sap.sl.datasource.DataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER);
						@Override public final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection() { return connection; }
						private final Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__CONNECTION);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate}.
		 */
		interface CustomSQLUpdate {
			/**
			 * Single shared wrapper for CustomSQLUpdate, built when its Impl class initializes.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> customScript();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> nodeId();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate newInstance() {
						return rpcFactory.eINSTANCE.createCustomSQLUpdate();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> customScript() { return customScript; }
						private final Field<String> customScript = attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT);
						@Override public final Field<String> nodeId() { return nodeId; }
						private final Field<String> nodeId = attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE__NODE_ID);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates}.
		 */
		interface CustomSQLUpdates {
			/**
			 * Single shared wrapper for CustomSQLUpdates, built when its Impl class initializes.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String> universeId();
					/**
					 * A multi-valued feature of CustomSQLUpdate objects, exposed as a read-typed
					 * list.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates newInstance() {
						return rpcFactory.eINSTANCE.createCustomSQLUpdates();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> universeId() { return universeId; }
						private final Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__UNIVERSE_ID);
						@Override public final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates() { return customSQLUpdates; }
						// referenceToMany takes the element class, not List. The Field type then
						// widens it to List<? extends CustomSQLUpdate>.
						private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
						@Override public final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
						private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN);
						@Override public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
						// Answers are a many-valued reference, just like the parameter answers in
						// the refresh and header inputs below.
						private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES__ANSWERS);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput}.
		 */
		interface DataSourceForRefreshInput {
			/**
			 * Single shared wrapper for DataSourceForRefreshInput, built when its Impl class
			 * initializes.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> serializedDataSourceInfo();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> querySpec();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> dataProviderIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput newInstance() {
						return rpcFactory.eINSTANCE.createDataSourceForRefreshInput();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo; }
						// Every String feature here is a single attribute, so each one uses
						// attributeToOne with String.class.
						private final Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO);
						@Override public final Field<String> querySpec() { return querySpec; }
						private final Field<String> querySpec = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC);
						@Override public final Field<String> dataProviderIdentifier() { return dataProviderIdentifier; }
						private final Field<String> dataProviderIdentifier = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER);
						@Override public final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers; }
						private final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
					};
				}

			}
		}

		/**
		 * Metadata wrapper for
		 * {@link com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput}.
		 */
		interface DataSourceHeaderInput {
			/**
			 * Single shared wrapper for DataSourceHeaderInput. It has the same features as
			 * DataSourceForRefreshInput except querySpec.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> {
				ESFields fields();

				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> serializedDataSourceInfo();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<String> dataProviderIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
				}

				final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput> implements ESObj {
					@Override protected com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput newInstance() {
						return rpcFactory.eINSTANCE.createDataSourceHeaderInput();
					}
					private Impl() { super(com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT); }
					@Override public final ESObj obj() { return this; }
					static final ESObj.Impl impl = new ESObj.Impl();

					@Override public final ESFields fields() { return fields; }
					private final ESFields fields = new ESFields() {
						@Override public final Field<String> serializedDataSourceInfo() { return serializedDataSourceInfo; }
						private final Field<String> serializedDataSourceInfo = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__SERIALIZED_DATA_SOURCE_INFO);
						@Override public final Field<String> dataProviderIdentifier() { return dataProviderIdentifier; }
						private final Field<String> dataProviderIdentifier = attributeToOne(String.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_PROVIDER_IDENTIFIER);
						@Override public final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() { return dataSourceParametersAnswers; }
						private final Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_HEADER_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
					};
				}

			}
		}
/**
 * Nested metadata descriptors for the RPC message types: each one wires an
 * object descriptor to its EMF instance factory and to its attribute and
 * reference fields.
 */

  /**
   * Holds one descriptor per rpc message type. Each has the same shape: an obj constant, an ESObj
   * interface, a private singleton Impl and an ESFields accessor set. A new message type needs all
   * four, plus matching rpcPackage literals and an rpcFactory create method.
   */
  
    public static interface DataSourceIdentifier {
      /**
       * Reading this constant loads Impl and creates its single instance. Every
       * DataSourceIdentifier lookup goes through this one shared descriptor object.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier> implements ESObj {
          /**
           * Private so that impl stays the only instance. Because impl is package-private, code
           * outside the package reaches it only through obj.
           */
          private Impl() {
            // The Java class and the model literal passed here must describe the same message
            // type; both name DataSourceIdentifier.
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier newInstance() {
            return rpcFactory.eINSTANCE.createDataSourceIdentifier();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          /**
           * The field initializers of this anonymous class call attributeToOne and referenceToMany
           * on the enclosing Impl. They run once, in declaration order, while impl is being
           * constructed and after the super constructor has received the class and model literal.
           */
          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo() {
              return serializedDataSourceInfo;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo=attributeToOne(String.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__SERIALIZED_DATA_SOURCE_INFO);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers() {
              return dataSourceParametersAnswers;
            }
            // For a to-many reference the class argument is the list element type, Answer, while
            // the Field itself carries the List.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers=referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.DATA_SOURCE_IDENTIFIER__DATA_SOURCE_PARAMETERS_ANSWERS);
          };
        }

        /**
         * Interface members are implicitly public and static, so ESFields is public even without a
         * modifier. Its accessors define the full field set that Impl's anonymous class has to
         * supply.
         */
        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<String> serializedDataSourceInfo();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
        }
      }
    }

    public static interface DataSourceVersion {
      /**
       * Same singleton pattern as DataSourceIdentifier.obj; reading it creates the one
       * DataSourceVersion descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class,rpcPackage.Literals.DATA_SOURCE_VERSION);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion newInstance() {
            // Each call returns a new DataSourceVersion from the EMF factory.
            return rpcFactory.eINSTANCE.createDataSourceVersion();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber() {
              return versionNumber;
            }
            // Integer rather than int because a type argument cannot be primitive. The class
            // argument must match the Field's type argument.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber=attributeToOne(Integer.class,rpcPackage.Literals.DATA_SOURCE_VERSION__VERSION_NUMBER);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile() {
              return hasSecurityProfile;
            }
            // Boolean for the same reason. The value is carried as a boxed attribute next to
            // versionNumber.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile=attributeToOne(Boolean.class,rpcPackage.Literals.DATA_SOURCE_VERSION__HAS_SECURITY_PROFILE);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Integer> versionNumber();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion>.Field<Boolean> hasSecurityProfile();
        }
      }
    }

    public static interface ExecutionPlanInput {
      /**
       * Same singleton pattern; reading it creates the one ExecutionPlanInput descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput newInstance() {
            // Each call returns a new ExecutionPlanInput from the EMF factory.
            return rpcFactory.eINSTANCE.createExecutionPlanInput();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec() {
              return querySpec;
            }
            // querySpec and universeId are both String attributes, so each relies on its own
            // EXECUTION_PLAN_INPUT__ literal to stay distinct.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec=attributeToOne(String.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_SPEC);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId() {
              return universeId;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId=attributeToOne(String.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__UNIVERSE_ID);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers() {
              return queryAnswers;
            }
            // queryAnswers and dataSourceAnswers both hold Answer lists, so only the feature
            // literal tells them apart. The compiler will not catch a swapped literal.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers=referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers() {
              return dataSourceAnswers;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers=referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> querySpec();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<String> universeId();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> queryAnswers();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceAnswers();
        }
      }
    }

    public static interface LocalizationBinding {
      /**
       * Same singleton pattern; reading it creates the one LocalizationBinding descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,rpcPackage.Literals.LOCALIZATION_BINDING);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding newInstance() {
            // Each call returns a new LocalizationBinding from the EMF factory.
            return rpcFactory.eINSTANCE.createLocalizationBinding();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId() {
              return elementId;
            }
            // All four LocalizationBinding fields are String attributes, so a literal paired with
            // the wrong accessor still compiles; each accessor must keep its matching
            // LOCALIZATION_BINDING__ literal.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__ELEMENT_ID);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field() {
              return field;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__FIELD);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale() {
              return locale;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__LOCALE);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString() {
              return localizedString;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString=attributeToOne(String.class,rpcPackage.Literals.LOCALIZATION_BINDING__LOCALIZED_STRING);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> elementId();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> field();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> locale();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>.Field<String> localizedString();
        }
      }
    }

    public static interface Lov {
      /**
       * Same singleton pattern; reading it creates the one Lov descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.Lov.class,rpcPackage.Literals.LOV);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.Lov newInstance() {
            // Each call returns a new Lov from the EMF factory.
            return rpcFactory.eINSTANCE.createLov();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type() {
              return type;
            }
            // LovType comes from the datasource package rather than rpc. The attribute's Java type
            // and class argument both have to name it.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type=attributeToOne(LovType.class,rpcPackage.Literals.LOV__TYPE);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical() {
              return hierarchical;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical=attributeToOne(Boolean.class,rpcPackage.Literals.LOV__HIERARCHICAL);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex() {
              return captionColumnIndex;
            }
            // captionColumnIndex, keyColumnIndex and levelCount are all Integer attributes. Only
            // their literals separate them, so the order and pairing of these three must be kept
            // in step with ESFields.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex=attributeToOne(Integer.class,rpcPackage.Literals.LOV__CAPTION_COLUMN_INDEX);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex() {
              return keyColumnIndex;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex=attributeToOne(Integer.class,rpcPackage.Literals.LOV__KEY_COLUMN_INDEX);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount() {
              return levelCount;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount=attributeToOne(Integer.class,rpcPackage.Literals.LOV__LEVEL_COUNT);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns() {
              return columns;
            }
            // Elements of columns are LovColumn messages, whose own descriptor is LovColumn.obj
            // below.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns=referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV__COLUMNS);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<LovType> type();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Boolean> hierarchical();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> captionColumnIndex();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> keyColumnIndex();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<Integer> levelCount();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.Lov>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovColumn>> columns();
        }
      }
    }

    public static interface LovColumn {
      /**
       * Same singleton pattern; reading it creates the one LovColumn descriptor.
       */
      public static final ESObj obj = ESObj.Impl.impl;

      public static interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn> {
        ESFields fields();

        public static final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn> implements ESObj {
          private Impl() {
            super(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV_COLUMN);
          }

          static final Impl impl = new Impl();

          @Override
          public final ESObj obj() {
            return this;
          }

          @Override
          protected com.sap.sl.proxyconsumption.services.rpc.LovColumn newInstance() {
            // Each call returns a new LovColumn from the EMF factory.
            return rpcFactory.eINSTANCE.createLovColumn();
          }

          @Override
          public final ESFields fields() {
            return fields;
          }

          private final ESFields fields=new ESFields() {
            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption() {
              return caption;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption=attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__CAPTION);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key() {
              return key;
            }
            // caption and key are both String attributes, so only their LOV_COLUMN__ literals keep
            // them apart.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key=attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__KEY);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type() {
              return type;
            }
            // FieldType comes from the common package. The class argument names it so the Field's
            // type argument and the attribute agree.
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type=attributeToOne(FieldType.class,rpcPackage.Literals.LOV_COLUMN__TYPE);

            @Override
            public final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden() {
              return hidden;
            }
            private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden=attributeToOne(Boolean.class,rpcPackage.Literals.LOV_COLUMN__HIDDEN);
          };
        }

        interface ESFields {
          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type();

          ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden();
        }
      }
    }
/**
 * Descriptor singletons for the rpc model types. Each nested interface has the same shape: a
 * shared obj, an ESObj type, its ESFields and a final Impl with a private constructor. A new type
 * should follow that shape.
 */
    
        interface LovInput {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * One method per LovInput feature. Each returns a Field fixed when Impl is
                     * built, not a new one per call.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovInput>
                        implements ESObj {
                    /**
                     * Private, so only code inside ConsumptionESCore can create a descriptor.
                     * Everything else goes through impl.
                     */
                    private Impl() {
                        // Pairs the Java type with its model type literal. Every feature literal
                        // used for the fields below must be one of the LOV_INPUT__ literals of
                        // this same type.
                        super(com.sap.sl.proxyconsumption.services.rpc.LovInput.class,
                                rpcPackage.Literals.LOV_INPUT);
                    }

                    /**
                     * The single LovInput descriptor. The obj constant in the enclosing interface
                     * refers to this instance.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        // The descriptor is its own ESObj, which closes the self-referencing type
                        // parameter of ESCore.Obj.
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovInput newInstance() {
                        // Each call gets a new object from the shared model factory. Nothing is
                        // cached or reused here.
                        return rpcFactory.eINSTANCE.createLovInput();
                    }

                    @Override
                    public ESFields fields() {
                        // Returns the same ESFields object on every call, so a Field handle may be
                        // kept and reused.
                        return this.fields;
                    }

                    /**
                     * Created as an instance field, so it runs after super(...) has received the
                     * Java class and the model type literal. Every Field below calls Impl.this, so
                     * these descriptors cannot be static. impl is the only instance created, so
                     * each Field exists once and every caller shares it.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<String> sourceId() {
                            return this.sourceId;
                        }

                        // Plain single values use attributeToOne with the value class. The literal
                        // names the feature that this Field stands for.
                        private final Field<String> sourceId = Impl.this.attributeToOne(
                                String.class, rpcPackage.Literals.LOV_INPUT__SOURCE_ID);

                        @Override
                        public Field<String> objectId() {
                            return this.objectId;
                        }

                        private final Field<String> objectId = Impl.this.attributeToOne(
                                String.class, rpcPackage.Literals.LOV_INPUT__OBJECT_ID);

                        @Override
                        public Field<Integer> mappingIndex() {
                            return this.mappingIndex;
                        }

                        // Declared as Integer.class to match Field<Integer>. The Field type and
                        // the class passed must agree.
                        private final Field<Integer> mappingIndex = Impl.this.attributeToOne(
                                Integer.class, rpcPackage.Literals.LOV_INPUT__MAPPING_INDEX);

                        @Override
                        public Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings() {
                            return this.searchSettings;
                        }

                        // Model objects use referenceToOne rather than attributeToOne, even when
                        // the value is single.
                        private final Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings = Impl.this
                                .referenceToOne(
                                        com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class,
                                        rpcPackage.Literals.LOV_INPUT__SEARCH_SETTINGS);

                        @Override
                        public Field<List<? extends com.sap.sl.member.Member>> path() {
                            return this.path;
                        }

                        // For lists, the element class (Member) is passed while the Field is typed
                        // as List<? extends Member>. referenceToMany goes with the many-valued
                        // LOV_INPUT__PATH feature.
                        private final Field<List<? extends com.sap.sl.member.Member>> path = Impl.this
                                .referenceToMany(com.sap.sl.member.Member.class,
                                        rpcPackage.Literals.LOV_INPUT__PATH);

                        @Override
                        public Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
                            return this.answers;
                        }

                        // Same list rule as path, with Answer as the element class.
                        private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = Impl.this
                                .referenceToMany(com.sap.sl.parameter.Answer.class,
                                        rpcPackage.Literals.LOV_INPUT__ANSWERS);

                        @Override
                        public Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables() {
                            return this.boVariables;
                        }

                        // Single model object, so referenceToOne is used with the
                        // LOV_INPUT__BO_VARIABLES feature.
                        private final Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables = Impl.this
                                .referenceToOne(
                                        com.sap.sl.proxyconsumption.services.rpc.BoVariables.class,
                                        rpcPackage.Literals.LOV_INPUT__BO_VARIABLES);
                    };
                };
            };
        }

        interface LovQuery {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * One method per LovQuery feature. The Boolean and Integer entries are boxed
                     * types, matching the classes passed in Impl.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovQuery>
                        implements ESObj {
                    private Impl() {
                        // Binds LovQuery to LOV_QUERY. The fields below use only LOV_QUERY__
                        // literals.
                        super(com.sap.sl.proxyconsumption.services.rpc.LovQuery.class,
                                rpcPackage.Literals.LOV_QUERY);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovQuery newInstance() {
                        return rpcFactory.eINSTANCE.createLovQuery();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Same pattern as LovInput: built per instance after super(...), and created
                     * once because impl is the only instance.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<String> querySpecXML() {
                            return this.querySpecXML;
                        }

                        private final Field<String> querySpecXML = Impl.this
                                .attributeToOne(String.class,
                                        rpcPackage.Literals.LOV_QUERY__QUERY_SPEC_XML);

                        @Override
                        public Field<Boolean> autoRefresh() {
                            return this.autoRefresh;
                        }

                        private final Field<Boolean> autoRefresh = Impl.this
                                .attributeToOne(Boolean.class,
                                        rpcPackage.Literals.LOV_QUERY__AUTO_REFRESH);

                        @Override
                        public Field<Boolean> delegatedFilterRequired() {
                            return this.delegatedFilterRequired;
                        }

                        private final Field<Boolean> delegatedFilterRequired = Impl.this
                                .attributeToOne(Boolean.class,
                                        rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTER_REQUIRED);

                        @Override
                        public Field<Integer> maxRows() {
                            return this.maxRows;
                        }

                        // maxRows and maxTime are both Integer attributes. They are distinct
                        // features, so each keeps its own literal.
                        private final Field<Integer> maxRows = Impl.this.attributeToOne(
                                Integer.class, rpcPackage.Literals.LOV_QUERY__MAX_ROWS);

                        @Override
                        public Field<Integer> maxTime() {
                            return this.maxTime;
                        }

                        private final Field<Integer> maxTime = Impl.this.attributeToOne(
                                Integer.class, rpcPackage.Literals.LOV_QUERY__MAX_TIME);

                        @Override
                        public Field<Boolean> delegatedFilteringAllowed() {
                            return this.delegatedFilteringAllowed;
                        }

                        private final Field<Boolean> delegatedFilteringAllowed = Impl.this
                                .attributeToOne(Boolean.class,
                                        rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTERING_ALLOWED);

                        @Override
                        public Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan() {
                            return this.executionPlan;
                        }

                        // The plan is a model object, so it is a reference; the string and flag
                        // features above are attributes.
                        private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan = Impl.this
                                .referenceToOne(
                                        com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                                        rpcPackage.Literals.LOV_QUERY__EXECUTION_PLAN);
                    };
                };
            };
        }

        interface LovRow {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * values is a list of String, so its Field is typed List<? extends String> and
                     * String is passed as the element class.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovRow>
                        implements ESObj {
                    private Impl() {
                        super(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,
                                rpcPackage.Literals.LOV_ROW);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovRow newInstance() {
                        return rpcFactory.eINSTANCE.createLovRow();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Same construction order as the other ESFields: the values Field is created
                     * when the singleton is built.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<List<? extends String>> values() {
                            return this.values;
                        }

                        // A many-valued String attribute uses attributeToMany, unlike the
                        // reference lists of model objects elsewhere.
                        private final Field<List<? extends String>> values = Impl.this
                                .attributeToMany(String.class,
                                        rpcPackage.Literals.LOV_ROW__VALUES);
                    };
                };
            };
        }

        interface LovStatic {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * rows holds LovRow model objects rather than plain values.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.LovStatic>
                        implements ESObj {
                    private Impl() {
                        super(com.sap.sl.proxyconsumption.services.rpc.LovStatic.class,
                                rpcPackage.Literals.LOV_STATIC);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.LovStatic newInstance() {
                        return rpcFactory.eINSTANCE.createLovStatic();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Same pattern as the other types. The single rows Field is created with the
                     * singleton.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows() {
                            return this.rows;
                        }

                        // LovRow is a model type, so a reference list is used, with LovRow as the
                        // element class and the LOV_STATIC__ROWS feature.
                        private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows = Impl.this
                                .referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,
                                        rpcPackage.Literals.LOV_STATIC__ROWS);
                    };
                };
            };
        }

        interface QueryExecutionPlanWrapper {
            /**
             * The single instance of {@link ESObj}.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj
                    extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper> {
                /**
                 * The fields of {@link ESObj}.
                 */
                interface ESFields {
                    /**
                     * The version and queryExecutionPlanXml features are plain Strings.
                     * queryExecutionPlan and localizationBindings are model objects.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> version();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<String> queryExecutionPlanXml();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
                }

                ESFields fields();

                final class Impl
                        extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper>
                        implements ESObj {
                    private Impl() {
                        // Binds QueryExecutionPlanWrapper to its own type literal. Every field
                        // below uses a QUERY_EXECUTION_PLAN_WRAPPER__ literal.
                        super(com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper.class,
                                rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper newInstance() {
                        return rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
                    }

                    @Override
                    public ESFields fields() {
                        return this.fields;
                    }

                    /**
                     * Four Field objects are created here, in declaration order, when the
                     * singleton is built.
                     */
                    private final ESFields fields = new ESFields() {
                        @Override
                        public Field<String> version() {
                            return this.version;
                        }

                        private final Field<String> version = Impl.this
                                .attributeToOne(String.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__VERSION);

                        @Override
                        public Field<String> queryExecutionPlanXml() {
                            return this.queryExecutionPlanXml;
                        }

                        // The XML text is a separate String attribute from the queryExecutionPlan
                        // reference below. Each has its own feature literal.
                        private final Field<String> queryExecutionPlanXml = Impl.this
                                .attributeToOne(String.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML);

                        @Override
                        public Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
                            return this.queryExecutionPlan;
                        }

                        private final Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = Impl.this
                                .referenceToOne(
                                        com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN);

                        @Override
                        public Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings() {
                            return this.localizationBindings;
                        }

                        // A list of LocalizationBinding model objects, so referenceToMany is used
                        // with the element class.
                        private final Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings = Impl.this
                                .referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class,
                                        rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
                    };
                };
            };
        }
/**
 * Descriptors for the rpc model types. Each one is a singleton that pairs a Java interface with
 * its rpcPackage metaclass literal and exposes one typed Field per feature.
 */


	/**
	 * Members of an interface are implicitly public and static, so each descriptor below is
	 * reachable as ConsumptionESCore.rpc.X.obj with no enclosing instance.
	 */
	

	interface QueryParameters {
		/**
		 * Reading this constant initializes Impl, which builds the only instance. Every caller
		 * therefore shares one descriptor and one set of Field objects.
		 */
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters> {

		/**
		 * Each getter type-checks the value type of one feature. Adding a feature needs a getter
		 * here, an override in Impl and a matching rpcPackage literal.
		 */
		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>					maxRetrievalTimeInSeconds();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>					maxRowsRetrieved();
			/**
			 * Each setting has a companion Boolean ending in Activate. It is mapped to its own
			 * literal and is not derived from the value field, so both must be set separately.
			 */
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				maxRetrievalTimeInSecondsActivate();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>					maxRowsRetrievedActivate();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				resetContextOnRefresh();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				resetContextOnRefreshActivate();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				stripQuery();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				stripQueryActivate();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				useBexQueryDefaultValue();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>				useBexQueryDefaultValueActivate();
		}
		ESFields				fields();

		/**
		 * The Field type is an inner class of ESCore.Obj.Abstract, so every Field created below is
		 * bound to this Impl instance.
		 */
		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>
											implements 	ESObj {

		/**
		 * Instance initializers run only after super(...) in the constructor returns. The Fields
		 * are therefore created once the base already holds the model class and metaclass literal.
		 */
		private final ESObj.ESFields fields = new ESObj.ESFields() {

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRetrievalTimeInSeconds() {
				return maxRetrievalTimeInSeconds;
			}
			// The Class argument and the literal are independent arguments, and nothing here
			// checks one against the other. A literal whose feature type is not Integer would only
			// fail at runtime.
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>				maxRetrievalTimeInSeconds =
					attributeToOne(
							Integer.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS);

			// Accessors return the same Field instance on every call, so Fields can be compared by
			// identity.
			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer> maxRowsRetrieved() {
				return maxRowsRetrieved;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Integer>				maxRowsRetrieved =
					attributeToOne(
							Integer.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRetrievalTimeInSecondsActivate() {
				return maxRetrievalTimeInSecondsActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			maxRetrievalTimeInSecondsActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> maxRowsRetrievedActivate() {
				return maxRowsRetrievedActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			maxRowsRetrievedActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefresh() {
				return resetContextOnRefresh;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			resetContextOnRefresh =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> resetContextOnRefreshActivate() {
				return resetContextOnRefreshActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			resetContextOnRefreshActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQuery() {
				return stripQuery;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			stripQuery =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> stripQueryActivate() {
				return stripQueryActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			stripQueryActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__STRIP_QUERY_ACTIVATE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> useBexQueryDefaultValue() {
				return useBexQueryDefaultValue;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			useBexQueryDefaultValue =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE);

			@Override
			public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean> useBexQueryDefaultValueActivate() {
				return useBexQueryDefaultValueActivate;
			}
			private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryParameters>.Field<Boolean>			useBexQueryDefaultValueActivate =
					attributeToOne(
							Boolean.class,
							rpcPackage.Literals.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE);
		};

			/**
			 * The private constructor plus the static impl below keep this descriptor a singleton.
			 */
			private Impl(){
				super(com.sap.sl.proxyconsumption.services.rpc.QueryParameters.class, rpcPackage.Literals.QUERY_PARAMETERS);
			}

			/**
			 * This is created during class initialization of Impl. The obj constant above is only
			 * usable after this line has run.
			 */
			static final 	ESObj.Impl 	impl 			= new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			/**
			 * The descriptor is its own ESObj, so obj() never creates anything.
			 */
			@Override
			public final ESObj obj() {
				return this;
			}

			/**
			 * Each call returns a new model object from the EMF factory singleton. Its type must
			 * match the class passed to super.
			 */
			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QueryParameters newInstance()
			{
				return rpcFactory.eINSTANCE.createQueryParameters();
			}
		}
		}
	}

	/**
	 * Descriptor for search settings. pattern is the only String feature here; the other three are
	 * Boolean attributes.
	 */
	interface SearchSettings {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings> {

		interface ESFields {

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String>				pattern();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean>				matchCase();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean>				delegated();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean>				onKey();
		}
		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>
				implements 	ESObj {


			/**
			 * The four Fields are created in declaration order, after the base constructor has
			 * run.
			 */
			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern() {
					return pattern;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern =
						attributeToOne(
								String.class,
								rpcPackage.Literals.SEARCH_SETTINGS__PATTERN);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase() {
					return matchCase;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase =
						attributeToOne(
								Boolean.class,
								rpcPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated() {
					return delegated;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated =
						attributeToOne(
								Boolean.class,
								rpcPackage.Literals.SEARCH_SETTINGS__DELEGATED);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey() {
					return onKey;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey =
						attributeToOne(
								Boolean.class,
								rpcPackage.Literals.SEARCH_SETTINGS__ON_KEY);
			};

			private Impl(){
				// The model class and the SEARCH_SETTINGS literal must describe the same type,
				// because newInstance below builds from the matching factory method.
				super(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.SEARCH_SETTINGS);
			}

			static final 	ESObj.Impl 	impl 			= new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.SearchSettings newInstance()
			{
				return rpcFactory.eINSTANCE.createSearchSettings();
			}
		}
		}
	}

	/**
	 * Unlike the other descriptors, this one holds references rather than attributes. One
	 * reference points to a plan object and the other to a list of QueryOnQueryUpdate entries.
	 */
	interface QueryOnQueryUpdates {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates> {

		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>			queryExecutionPlan();

			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>>			queryOnQueryUpdates();
		}

		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>
					implements ESObj {

			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
					return queryExecutionPlan;
				}
				// referenceToOne is used because the plan is a model object in another package,
				// not a plain value.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan =
						referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_EXECUTION_PLAN);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {
					return queryOnQueryUpdates;
				}
				// The element class is passed, while the Field is typed as a read-only-style
				// List<? extends ...>. Callers cannot add elements through that static type
				// without a cast.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates =
						referenceToMany(
								com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATES__QUERY_ON_QUERY_UPDATES);
			};

			private Impl(){
				super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATES);
			}
			static final ESObj.Impl impl = new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates newInstance()
			{
				return rpcFactory.eINSTANCE.createQueryOnQueryUpdates();
			}
		}
		}
	}

	/**
	 * Descriptor for a single update entry: an identifier, a list of String values and an
	 * ObjectType.
	 */
	interface QueryOnQueryUpdate {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate> {

		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String>						identifier();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>>						values();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType>					objectType();
		}

		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>
				implements ESObj {

			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier() {
					return identifier;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<String> identifier =
						attributeToOne(
								String.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__IDENTIFIER);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>> values() {
					return values;
				}
				// attributeToMany takes the element type String and yields a List-typed Field. An
				// entry with no values is represented by this list, not by a separate flag.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<List<? extends String>> values =
						attributeToMany(
							String.class,
							rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__VALUES);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType> objectType() {
					return objectType;
				}
				// ObjectType comes from the queryexecutionplan package. It is still mapped as an
				// attribute, not a reference.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>.Field<ObjectType> objectType =
						attributeToOne(
								ObjectType.class,
								rpcPackage.Literals.QUERY_ON_QUERY_UPDATE__OBJECT_TYPE);
			};

			private Impl(){
				super(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.QUERY_ON_QUERY_UPDATE);
			}
			static final ESObj.Impl impl = new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate newInstance()
			{
				return rpcFactory.eINSTANCE.createQueryOnQueryUpdate();
			}
		}
		}
	}

	/**
	 * Descriptor pairing a query specification String with a list of stripping object names.
	 */
	interface QuerySpecAndStrippingObjects {
		ESObj obj = ESObj.Impl.impl;

		interface ESObj
				extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects> {

		interface ESFields {
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String>						querySpec();
			ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>>						queryStrippingObjects();
		}

		ESFields fields();

		final class Impl	extends		ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>
				implements ESObj {

			private final ESObj.ESFields fields = new ESObj.ESFields() {

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec() {
					return querySpec;
				}
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<String> querySpec =
						attributeToOne(
								String.class,
								rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_SPEC);

				@Override
				public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>> queryStrippingObjects() {
					return queryStrippingObjects;
				}
				// This is a many-valued String attribute, so it uses attributeToMany with the
				// element type, as values does in QueryOnQueryUpdate.
				private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects>.Field<List<? extends String>> queryStrippingObjects =
						attributeToMany(
								String.class,
								rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS__QUERY_STRIPPING_OBJECTS);
			};

			private Impl(){
				// The Class argument and the literal must name the same model type. newInstance
				// uses the matching factory method.
				super(com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects.class, rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS);
			}
			static final ESObj.Impl impl = new ESObj.Impl();

			@Override
			public final ESObj.ESFields fields(){			return fields;			}

			@Override
			public final ESObj obj() {
				return this;
			}

			@Override
			protected com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects newInstance()
			{
				return rpcFactory.eINSTANCE.createQuerySpecAndStrippingObjects();
			}
		}
		}

	}
/**
 * Descriptors for the rpc model types. Each nested interface exposes one singleton obj, and
 * through fields() one Field for each feature of that type.
 */
	

		interface SessionVariables {

			/**
			 * Reading obj initializes Impl, which runs new Impl() and builds all its Field objects
			 * before the first caller gets the reference.
			 */
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> {

				interface ESFields {

					/**
					 * A single-valued String attribute. The Field type argument is the Java type
					 * of the value it holds.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> implements ESObj {

					private Impl() {
						// The Java class and the rpcPackage literal must name the same model type.
						// Every feature literal used in fields below must belong to
						// SESSION_VARIABLES.
						super(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SESSION_VARIABLES);
					}

					/**
					 * This is the only instance, because the constructor is private and the class
					 * is final. The outer obj constant hands out this same object.
					 */
					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						// ESObj is the self type, and the singleton is its own descriptor, so
						// obj() returns this.
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.SessionVariables newInstance() {
						// New model objects come from the shared rpcFactory.eINSTANCE rather than
						// a constructor, so the factory chooses the concrete class it returns.
						return rpcFactory.eINSTANCE.createSessionVariables();
					}

					/**
					 * Every call returns the same ESFields object. Any fields() call made while
					 * the ESCore.Obj.Abstract constructor is still running gets null, because the
					 * fields member is assigned only after super(...) returns.
					 */
					@Override
					public final ESFields fields() {
						return fields;
					}

					/**
					 * Instance field initializers run only after super(...) returns, so every
					 * Field below is built against a base that already holds
					 * SessionVariables.class and the SESSION_VARIABLES literal. The Field type is
					 * an inner class of ESCore.Obj.Abstract, so each Field made here belongs to
					 * this one Impl.
					 */
					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser() {
							return boUser;
						}

						// Each getter returns a member declared after it. By the time fields() can
						// hand out this object, all of these members are assigned.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__BO_USER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser() {
							return dbUser;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__DB_USER);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass() {
							return dbPass;
						}

						// Declared like the other String attributes: one value per object, built
						// with attributeToOne and String.class.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__DB_PASS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale() {
							return preferredViewingLocale;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage() {
							return boLanguage;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage = attributeToOne(String.class,
								rpcPackage.Literals.SESSION_VARIABLES__BO_LANGUAGE);

					};

				}

			}

		}

		/**
		 * Descriptor for StringValue, with one single-valued String feature named value.
		 */
		interface StringValue {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> {

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.StringValue.class, rpcPackage.Literals.STRING_VALUE);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.StringValue newInstance() {
						return rpcFactory.eINSTANCE.createStringValue();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value() {
							return value;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value = attributeToOne(String.class,
								rpcPackage.Literals.STRING_VALUE__VALUE);

					};

				}

			}

		}

		/**
		 * Descriptor for StringValues, with one many-valued String feature named values.
		 */
		interface StringValues {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> {

				interface ESFields {

					/**
					 * A many-valued attribute, so the Field holds a List whose element type is
					 * String.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.StringValues.class, rpcPackage.Literals.STRING_VALUES);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.StringValues newInstance() {
						return rpcFactory.eINSTANCE.createStringValues();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values() {
							return values;
						}

						// attributeToMany is used because the feature holds many values. The
						// element class passed must match the List element type declared in
						// ESFields.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values = attributeToMany(String.class,
								rpcPackage.Literals.STRING_VALUES__VALUES);

					};

				}

			}

		}

		/**
		 * Descriptor for SubstitutePromptInput. It holds a universe id, one QueryExecutionPlan
		 * reference and a list of Answer references.
		 */
		interface SubstitutePromptInput {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> {

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput newInstance() {
						return rpcFactory.eINSTANCE.createSubstitutePromptInput();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId() {
							return universeId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId = attributeToOne(String.class,
								rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						// Features that hold model objects are built with referenceToOne or
						// referenceToMany. Plain String values use attributeToOne or
						// attributeToMany. The class argument matches the Field type argument.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						// answers holds many objects, hence referenceToMany and a List type whose
						// element type is Answer.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class,
								rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__ANSWERS);

					};

				}

			}

		}

		/**
		 * Descriptor for SubstitutionInput. It has the three SubstitutePromptInput features plus
		 * QueryOnQueryUpdate, BoVariables and SessionVariables references.
		 */
		interface SubstitutionInput {

			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> {

				interface ESFields {

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

					/**
					 * These members repeat names from SubstitutePromptInput but use
					 * SUBSTITUTION_INPUT__ literals. Each type keeps its own feature literals.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables();

				}

				ESFields fields();

				final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> implements ESObj {

					private Impl() {
						super(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class, rpcPackage.Literals.SUBSTITUTION_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public final ESObj obj() {
						return this;
					}

					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput newInstance() {
						return rpcFactory.eINSTANCE.createSubstitutionInput();
					}

					@Override
					public final ESFields fields() {
						return fields;
					}

					private final ESFields fields = new ESFields() {

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId() {
							return universeId;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId = attributeToOne(String.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__UNIVERSE_ID);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() {
							return queryExecutionPlan;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(
								com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() {
							return queryOnQueryUpdates;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(
								com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__ANSWERS);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables() {
							return boVariables;
						}

						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class,
								rpcPackage.Literals.SUBSTITUTION_INPUT__BO_VARIABLES);

						@Override
						public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables() {
							return sessionVariables;
						}

						// The element class here is the same model type that
						// rpc.SessionVariables.obj describes.
						private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables = referenceToOne(
								com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SUBSTITUTION_INPUT__SESSION_VARIABLES);

					};

				}

			}

		}
}
}

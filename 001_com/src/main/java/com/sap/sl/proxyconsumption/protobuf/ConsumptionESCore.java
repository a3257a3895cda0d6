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

/**
 * This groups one singleton descriptor per model type. Using an interface makes every nested type
 * and every obj constant implicitly public and static.
 */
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
	}
}

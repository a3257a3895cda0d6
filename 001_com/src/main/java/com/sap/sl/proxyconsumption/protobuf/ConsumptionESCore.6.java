package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Serialization descriptors for the datasource model. Each nested interface stands for one model
 * type and exposes its single shared descriptor as obj.
 */
public interface ConsumptionESCore {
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
	public interface datasource {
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
	}
}

package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.DisplayHint;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.SetType;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Nested datasource element descriptors: each one wires a datasource model type to
 * its serialization object and the fields that can be read from it.
 */
public interface ConsumptionESCore
{

	/**
	 * Groups the descriptors for the datasource model types. Each nested type follows one pattern:
	 * an ESObj contract, an ESFields contract listing its readable features, a singleton Impl, and
	 * a public obj constant exposing that singleton.
	 */
	public static interface datasource
	{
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
	}
}

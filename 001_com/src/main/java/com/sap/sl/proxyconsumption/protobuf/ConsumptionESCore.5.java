package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;

import java.util.List;

/**
 * Descriptors for the datasource model types. Each nested interface pairs one model class with a
 * single shared ESObj instance and its typed Field handles, and exposes that instance as obj.
 */
public interface ConsumptionESCore {

	interface datasource {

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
	}
}

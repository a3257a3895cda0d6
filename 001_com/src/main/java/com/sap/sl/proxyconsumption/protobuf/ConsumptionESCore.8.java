package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.proxy.serial.ESCore;

/**
 * Descriptor singletons that pair each model class in com.sap.sl.lov with its EMF class literal
 * and with one Field per model feature, for use through ESCore.
 */
public interface ConsumptionESCore {

    interface lov {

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
}

package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.ConsumptionUniverse;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;

import java.util.List;
import java.util.Locale;

/**
 * 
 * The class will hold the converted business contents from universe used in
 * QueryGeneratorService. Usually it will a be revised legacy optimized
 * universe, but this is not obligated. It can be used to store and reuse
 * intermediate results, caches, and so on.
 * 
 */
public interface QueryUniverse {

    /**
     * add volatile business object
     * 
     * @param dataType
     * @param qualificationType
     * @param internalName
     * @param description
     */
    BusinessObject addVolatileBusinessObject(final DataType dataType,
            final QualificationType qualificationType, final String internalName,
            final String description);

    /**
     * add volatile business filter
     * 
     * @param internalName
     */
    Filter addVolatileBusinessFilter(final String internalName);

    /**
     * Adds a volatile calendar attribute under the given parent level, built from attr for the
     * given locale, and returns the resulting Dimension. Like the other addVolatile methods, it
     * changes this universe, and that change is kept across any services sharing it.
     */
    Dimension addVolatileCalendarLevelAttribute(final Level parent, Dimension attr, Locale locale);

    /**
     * Returns the list of identifiers referenced by the specified business
     * object if it has a definition. Otherwise returns the specified business
     * object identifier.
     * 
     * @param bo
     * @return identifiers list
     */
    List<String> getReferencedObjects(final BusinessObject bo);

    /**
     * get BusinessSetAlias with internalName
     * 
     * @param internalName
     */
    BusinessSetAlias getBusinessSetFilter(final String internalName);

    /**
     * get the business object associated with the condition
     * 
     * @param condition
     */
    BusinessObject getConditionObject(final Condition condition);

    /**
     * @return the consumptionUniverse
     */
    ConsumptionUniverse getConsumptionUniverse();

    /**
     * @param consumptionUniverse the consumptionUniverse to set
     */
    void setConsumptionUniverse(final ConsumptionUniverse consumptionUniverse);
}

package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.List;

/**
 * Miscellaneous methods to help retrieve business objects.
 */
public final class BICSQueryGeneratorHelpers
{
    private BICSQueryGeneratorHelpers()
    {   // private for helper class
    }

    /**
     * Returns the unique name of a business item based on the olap expression of its binding
     * element. E.g. "[<Customers>].[<Customer>].[<Country>]". 
     * @param bobj business item
     * @return unique name for business item
     */
    public static String getUniqueName(final BusinessItem bobj)
    {
        // Without an OLAP binding there is no expression to return, so this fails with an internal
        // error naming the item instead of returning null.
        OLAPBinding binding = BindingHelper.getOLAPBinding(bobj);
        if (binding == null)
        {
            String errMsg = Messages.getLocalizedMessage(Messages.NULL_OLAP_BINDING, bobj.getBusinessName());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errMsg);
        }

        return binding.getExpression();
    }

    /**
     * Returns the unique name of a business item based on the olap expression of its binding element
     */
    static String getUniqueNameFromBusinessObject(Measure measure)
    {
        return getUniqueName(measure);
    }

    /**
     * Returns the characteristic of the query view that owns the given business object. The characteristic
     * name is taken from the "REAL_TECHNAME_OWNER" property if set, otherwise it is the unique name of the
     * dimension owning the business object.
     *
     * @param queryView the BICS query view
     * @param busObj the business object
     * @return the matching characteristic
     */
    static IQvCharacteristic getCharacteristic(IQueryView queryView, BusinessObject busObj)
    {
        BusinessItem dimension = null;
        String characteristicName = null;

        // A non-empty property value takes priority over walking up to the dimension; an empty
        // string is treated like an unset property.
        String strRealTechName = busObj.getPropertyBag().getPropertyValue("REAL_TECHNAME_OWNER");
        if (strRealTechName != null && !strRealTechName.isEmpty())
        {
            //
            // If real technical name owner property is defined then we have a UID key that will be available in query view, we will use this one
            //
            characteristicName = strRealTechName;
        }
        else
        {
            // Each supported type is walked up to its owning dimension: a level through its
            // hierarchy, a hierarchy directly, and an attribute through whichever level, hierarchy
            // or dimension contains it.
            if (busObj instanceof Level)
            {
                Level level = (Level) busObj;
                Hierarchy hierarchy = level.getHierarchy();

                dimension = (Dimension) hierarchy.eContainer();
            }
            else if (busObj instanceof Dimension)
            {
                dimension = busObj;
            }
            else if (busObj instanceof Hierarchy)
            {
                Hierarchy hierarchy = (Hierarchy) busObj;
                dimension = (Dimension) hierarchy.eContainer();

            }
            else if (busObj instanceof Attribute)
            {
                Attribute property = (Attribute) busObj;
                final Object container = property.eContainer();
                if (container instanceof Level)
                {
                    final Level level = (Level) container;
                    dimension = (Dimension) level.getHierarchy().eContainer();
                }
                else if (container instanceof Hierarchy)
                {
                    final Hierarchy hierarchy = (Hierarchy) container;
                    dimension = (Dimension) hierarchy.eContainer();
                }
                else if (container instanceof Dimension)
                {
                    dimension = (Dimension) container;
                }
            }

            // Reached for any other business object type, and for an attribute whose container is
            // none of the three handled kinds.
            if (dimension == null)
            {
                throw new IllegalArgumentException(String.format("No Dimension for business object of type '%s'", busObj.getClass()
                        .getName()));
            }

            characteristicName = getUniqueName(dimension);
        }

        // A characteristic missing from the query view is reported with the name that was
        // searched, rather than returned as null.
        final IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
        if (characteristic == null)
        {
            throw new IllegalArgumentException(String.format("No Characteristic found in QueryView with name '%s'", characteristicName));
        }

        return characteristic;
    }

    /**
     * retrieve the BusinessObject from the QueryUniverse using the given identifier
     *
     * @param queryUniverse the QueryUniverse
     * @param objectId the object to retrieve from the QueryUniverse
     * @return the corresponding businessObject if not null.
     */
    public static BusinessObject getBusinessObject(QueryUniverseImpl queryUniverse, String objectId)
    {
        // The direct lookup comes first; the fallbacks below run only when it finds nothing.
        BusinessObject result = queryUniverse.getBusinessObjectFromIdentifier(objectId);

        if (result == null)
        {
            // first, try with hybrid identifiers transformation
            String checkedObjectId = NameBuilder.checkObjectIdentifierOldTags(objectId);

            // if no replacement... continue with old algorithm for hierarchies...
            if (checkedObjectId.equals(objectId))
            {
                // If the id is a hierarchy name we look for a matching hierarchy in the universe
                if (NameBuilder.isHierarchy(objectId))
                {
                    // Only identifiers recognised as hierarchy names get the tree search; any
                    // other unmatched identifier leaves the result null.
                    result = BICSQueryGeneratorHelpers.getBusinessObjectByIdentifierWithFallBack(queryUniverse.getUniverse(), objectId);
                }
            } // otherwise, look up the transformed identifier
            else
            {
                // The transformed identifier gets one direct lookup and no hierarchy search, so a
                // null here is returned as it is.
                result = queryUniverse.getBusinessObjectFromIdentifier(checkedObjectId);
            }
        }

        return result;
    }

    /**
     * Retrieve the BusinessObject from the QueryUniverse using the given identifier, failing if it cannot be found.
     *
     * @param queryUniverse the QueryUniverse
     * @param objectId the object to retrieve from the QueryUniverse
     * @return the corresponding businessObject, never null
     */
    static BusinessObject safeGetBusinessObject(QueryUniverseImpl queryUniverse, String objectId)
    {
        // A null lookup result becomes an InvalidObject error carrying the identifier, so callers
        // never see null.
        BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, objectId);
        if (busObj == null)
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, objectId);
        }
        return busObj;
    }

    /**
     * Retrieve the BusinessObject whose name corresponds to the given identifier from the given universe.
     *
     * @param universe the universe to search
     * @param identifier the identifier to match
     * @return the matching business object, or null if none
     */
    static protected BusinessObject getBusinessObjectByIdentifierWithFallBack(final Universe universe, final String identifier)
    {
        // A universe without a root folder has nothing to search, so this returns null instead of
        // failing.
        if (universe.getRootFolder() == null)
        {
            return null;
        }

        final BusinessItem businessItem = BICSQueryGeneratorHelpers.getBusinessItemByIdentifierWithFallBack(universe.getRootFolder()
                .getBusinessItems(), identifier);
        // A found item that is not a BusinessObject is mapped to null.
        return (businessItem instanceof BusinessObject) ? (BusinessObject) businessItem : null;
    }

    /**
     * Searches the given business items, recursing into dimensions and folders, for the hierarchy whose
     * identifier is extended by the given identifier.
     *
     * @param businessItems the items to search
     * @param identifier the identifier to match
     * @return the matching hierarchy, or null if none
     */
    private static BusinessItem getBusinessItemByIdentifierWithFallBack(final List<? extends BusinessItem> businessItems, final String identifier)
    {
        // Checked on every recursive call, so a null identifier fails even when the list is empty.
        if (identifier == null)
        {
            throw new IllegalArgumentException("identifier cannot be null");
        }

        // Depth-first in list order: the first hierarchy whose identifier extends the given one
        // wins, so item order decides between several matches. Dimensions are searched only
        // through their hierarchies, and other item types are skipped.
        for (BusinessItem item : businessItems)
        {
            if (item instanceof Hierarchy)
            {
                if (BICSNameBuilder.hierarchyIdentifierExtendsHierarchyName(item.getIdentifier(), identifier))
                {
                    return item;
                }
            }
            else if (item instanceof Dimension)
            {
                final Dimension dimension = (Dimension) item;
                final BusinessItem foundItem = BICSQueryGeneratorHelpers.getBusinessItemByIdentifierWithFallBack(dimension.getHierarchies(), identifier);
                if (foundItem != null)
                {
                    return foundItem;
                }
            }
            else if (item instanceof Folder)
            {
                final Folder folder = (Folder) item;
                final BusinessItem foundItem = BICSQueryGeneratorHelpers.getBusinessItemByIdentifierWithFallBack(folder.getBusinessItems(), identifier);
                if (foundItem != null)
                {
                    return foundItem;
                }
            }
        }

        return null;
    }
}

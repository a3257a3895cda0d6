/*
 * Checks business item names for three problems: an empty name, a duplicate among siblings, and a
 * trailing whitespace character. doExecute builds the item list, either the checked item with its
 * descendants or every item in a universe, and sets isBics from the universe. It then filters out
 * deprecated or hidden items according to the rule options and calls checkNaming for each
 * remaining item. checkNaming compares each item with the children of its container through
 * isItemNameDuplicated, which uses getItemName, so items in BICS universes are compared by
 * technical name. isBics must be set before the loop because getItemName reads it.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.integrity.rules.RulesOptions;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessItemsNamingValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * Rule checks for invalid-ness of business item names:
 * <ul>
 * <li>Empty names.</li>
 * <li>Names which are duplicated within the same parent folder.</li>
 * <li>Names ending with a space.</li>
 * </ul>
 */
 
public class BusinessItemsNamingValidityRuleExecutor extends AbstractDBRuleExecutor {
   
    // whether the checked universe is a BICS universe
    private boolean isBics = false;

    public BusinessItemsNamingValidityRuleExecutor(BusinessItemsNamingValidityRule rule) {
        super(rule);
        this.setLinkedToDataFoundation(false);
    }

    /**
     * Findings go through addError and addWarning; the method always returns null.
     */
    @Override
    protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {
        List<BusinessItem> businessItems;
        String taskName = getRule().getName();

        monitor.beginTask(taskName, -1);
        BusinessItem businessItem = getAdapter(checkedObject, BusinessItem.class);
        Universe universe;
        if (businessItem != null) {
            universe = UniverseHelper.getUniverse(businessItem);
            // The checked item is added after its descendants so that its own name is checked as
            // well.
            businessItems = UniverseHelper.getDescendantBusinessItems(businessItem);
            businessItems.add(businessItem);
        } else {
            universe = getAdapter(checkedObject, Universe.class);
            businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        }

        // Computed once per run and read by getItemName for every comparison.
        isBics = UniverseHelper.isBICSUniverse(universe);

        // Remove the "hidden" or "deprecated" business items when the rule options ignore them
        RulesOptions rulesOptions = getAdapter(getContext(), RulesOptions.class);
        // Removal happens in a second pass so businessItems is not modified while it is being
        // iterated.
        List<BusinessItem> removeItems = new ArrayList<BusinessItem>();
        for (BusinessItem itemC : businessItems) {
            if ((itemC.getState() == ItemState.DEPRECATED && rulesOptions.ignoreDeprecated)
                    || itemC.getState() == ItemState.HIDDEN && rulesOptions.ignoreHidden) {
                removeItems.add(itemC);
            }
        }

        for (BusinessItem itemC : removeItems) {
            businessItems.remove(itemC);
        }

        if (!businessItems.isEmpty()) {
            monitor.beginTask(taskName, businessItems.size());
            for (BusinessItem item : businessItems) {
                checkCanceled();
                monitor.subTask(item.getBusinessName());
                checkNaming(item, universe);
                monitor.worked(1);
            }
        }
        return null;
    }
    
    // BICS universes compare items by their technical name when one is set
    private String getItemName(final BusinessItem item) {
      
        // Without a property bag or a TECHNICAL_NAME value the business name is used, so a BICS
        // item may be compared by technical name against another item's business name.
        if (isBics) {
             PropertyBag bag = item.getPropertyBag();
             if (null != bag) {
                 String str = item.getPropertyBag().getPropertyValue("TECHNICAL_NAME");
                 if (null != str) {
                     return str;
                 }
             }
         }
        return item.getBusinessName();
    }
    
    /**
     * Returns true when another item in collection has the same name (exact, case-sensitive) and
     * the same concrete class, and neither item is a native folder. For example, two measures
     * named "Revenue" in one folder are duplicates, but a measure and a dimension both named
     * "Revenue" are not.
     */
    private boolean isItemNameDuplicated(final BusinessItem item, final List<BusinessItem> collection) {
        
        String itemName = getItemName(item);
        // items of different kinds (attribute, dimension, measure) in the same folder can share a name
        Class< ? > itemClass = item.getClass();
        
        // all native folders of one universe can have the same name.
        boolean isIemNativeFolder = UniverseHelper.isNativeFolder(item);
        
        // The item itself is skipped by reference, and so are hidden attributes among the
        // siblings.
        for (BusinessItem businessItem : collection) {

            // hidden attributes can have duplicated names, do not check hidden attributes.
            if (item == businessItem || UniverseHelper.isHiddenAttribute(businessItem)) {
                continue;
            }
            
            if (itemName.equals(getItemName(businessItem))) {
                if (!itemClass.equals(businessItem.getClass())) {
                    continue;
                }
                if(!isIemNativeFolder&&!UniverseHelper.isNativeFolder(businessItem))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private String getPath(final BusinessItem itemContainer) {
        
        String path = UniverseHelper.getBusinessItemPath(itemContainer);
        // Falls back to the container's business name when the helper finds no path.
        if (path == null) {
            path = itemContainer.getBusinessName();
        }
        return path;
    }

    private void checkNaming(final BusinessItem item, final Universe universe) {

        // A missing universe is reported, but the name checks still run.
        if (universe == null) {
            addError(item, null, CIMessage.RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG, item.getBusinessName());
        }

        // Only items contained in another business item are checked; any other item gets no name
        // check.
        if (item.eContainer() != null && item.eContainer() instanceof BusinessItem) {
            // hidden attributes are not checked
            if (UniverseHelper.isHiddenAttribute(item)) {
                return;
            }

            BusinessItem itemContainer = (BusinessItem) item.eContainer();
            if (isEmpty(item.getBusinessName())) {
                addError(item, null, CIMessage.RULE_BUSINESS_ITEM_NAMING_VALIDITY_MSG, getPath(itemContainer));
                // Returning here skips the other checks for an empty name, which also keeps the
                // last-character lookup below from indexing an empty string.
                return;
            }
            // Siblings are the child business items of the same container.
            if (isItemNameDuplicated(item, UniverseHelper.getChildBusinessItems(itemContainer))) {
                addError(item, null, CIMessage.RULE_BUSINESS_ITEM_NAMING_VALIDITY_DUPLICATED_MSG, getPath(itemContainer));
            }                       
            // detect a trailing whitespace character in the name
            if (Character.isWhitespace(item.getBusinessName().toCharArray()[item.getBusinessName().length() - 1])) {
                // For example, "Revenue " or a name ending in a tab gives a warning, not an error.
                addWarning(item, null, CIMessage.RULE_BUSINESS_ITEM_NAMING_VALIDITY_END_SPACE_CHAR_MSG, item.getBusinessName());
            }
        }
    }
}

/*
 * Validates the MDX-related settings of OLAP-bound business items and records errors or warnings
 * for each item. doExecute turns the checked object into a list of business items: a single item
 * with its relevant children, a folder's contents, or a whole universe. It drops deprecated or
 * hidden items when the rule options say so, then calls checkBusinessItem on each item while
 * reporting progress. checkBusinessItem picks its checks by item type: numeric solve order and
 * language, a set aggregation function, name uniqueness, and, for custom-bound measures and named
 * sets, clashes with names already in the OLAP cube. The olapClient field holds the cube
 * connection for those lookups; it is replaced for each lookup, disposed at the end of doExecute,
 * and used by cancel to stop a running query.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.integrity.rules.RulesOptions;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessItemsMDXSpecificRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Rule checks if any MDX specific settings of business items are missing or are not valid.
 */

public class BusinessItemsMDXSpecificExecutor extends AbstractDBRuleExecutor {

    /**
     * Connection used for cube lookups; shared by checkBusinessItem, the cleanup in doExecute and
     * cancel, and null when none is open.
     */
    private IOlapClient olapClient;

    public BusinessItemsMDXSpecificExecutor(BusinessItemsMDXSpecificRule rule) {
        super(rule);
        this.setLinkedToDataFoundation(false);
    }

    /**
     * Findings are recorded through addError and addWarning while the loop runs; the method itself
     * always returns null.
     */
    @Override
    protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {
        List<BusinessItem> businessItems;
        String taskName = getRule().getName();

        // The amount of work is unknown (-1) until the item list is built; the task is restarted
        // with the real count once filtering is done.
        monitor.beginTask(taskName, -1);            
        BusinessItem businessItem = getAdapter(checkedObject, BusinessItem.class);
                
        if (businessItem != null) {
            // For a hierarchy the check covers the hierarchy itself and its calculated members,
            // attributes and levels; dimensions, levels and measures add their attributes; a
            // folder contributes the items UniverseHelper finds under it.
            if (businessItem instanceof Hierarchy) {
                Hierarchy hierarchy = (Hierarchy) businessItem;
                businessItems = new ArrayList<BusinessItem>();
                businessItems.add(hierarchy);
                businessItems.addAll(hierarchy.getCalculatedMembers());
                businessItems.addAll(hierarchy.getAttributes());
                businessItems.addAll(hierarchy.getLevels());
            } else if (businessItem instanceof Dimension) {
                businessItems = new ArrayList<BusinessItem>();
                Dimension dimension = (Dimension) businessItem;
                businessItems.addAll(dimension.getAttributes());
                businessItems.add(dimension);
            } else if (businessItem instanceof Level) {
                businessItems = new ArrayList<BusinessItem>();
                Level level = (Level) businessItem;
                businessItems.addAll(level.getAttributes());                
                businessItems.add(businessItem);
            } else if (businessItem instanceof Measure) {
                businessItems = new ArrayList<BusinessItem>();
                Measure measure = (Measure) businessItem;
                businessItems.addAll(measure.getAttributes());
                businessItems.add(measure);                
            } else if (businessItem instanceof Folder) {
                Folder folder = (Folder) businessItem;
                businessItems = UniverseHelper.getBusinessItems(folder, BusinessItem.class);                   
            } else {                            
                // Wrapped in an ArrayList because the filtering below removes elements, and
                // Collections.singletonList cannot be modified.
                businessItems = new ArrayList<BusinessItem>(Collections.singletonList(businessItem));
            }
        } else {
            // When the checked object is not a business item it is treated as a universe, and
            // every business item in it is checked.
            Universe universe = getAdapter(checkedObject, Universe.class);                
            businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        }

        // Remove the "hidden" or "deprecated" business items when the rule options ignore them
        RulesOptions rulesOptions = getAdapter(getContext(), RulesOptions.class);
        // Items are collected first and removed afterwards, since removing from businessItems
        // while iterating over it would throw ConcurrentModificationException.
        List<BusinessItem> removeItems=new ArrayList<BusinessItem>();
        for(BusinessItem itemC :businessItems)
        {
            // && binds tighter than ||, so this reads as (deprecated and ignoreDeprecated) or
            // (hidden and ignoreHidden); an item in any other state is kept.
            if((itemC.getState()==ItemState.DEPRECATED&&rulesOptions.ignoreDeprecated)||itemC.getState()==ItemState.HIDDEN&&rulesOptions.ignoreHidden)
            {
                removeItems.add(itemC);
            }
        }            
            
        for (BusinessItem itemC : removeItems)
        {
            businessItems.remove(itemC);
        } 
            
        if (!businessItems.isEmpty()) {
            try {
                monitor.beginTask(taskName, businessItems.size()); 
                for (BusinessItem item : businessItems) {
                    // checkCanceled runs before each item, so a cancel request stops the loop
                    // between items.
                    checkCanceled();
                    monitor.subTask(item.getBusinessName());
                    checkBusinessItem(item, monitor);
                    monitor.worked(1);
                }
            } finally { 
             
                // The finally block disposes any client opened by the checks even when an item
                // check throws, so no cube connection outlives the run.
                if (olapClient != null ){
                    olapClient.dispose();
                    olapClient = null;
                }
            }   
        }
        return null;
    }

    /**
     * Runs each type-specific check in turn; the checks do not stop one another, so one item can
     * collect several errors. Items without an OLAP binding are skipped entirely.
     */
    private void checkBusinessItem(BusinessItem item, ITaskMonitor monitor) {        
        OLAPBinding binding = BindingHelper.getOLAPBinding(item);
        if (binding == null) {
            return;
        }
        String itemName = item.getBusinessName();
        
        // Attribute names are qualified with their parent's name for messages, e.g. attribute
        // "Code" under dimension "Customer" becomes "Code (Customer)".
        if (item instanceof Attribute) {
            BusinessItem parent = (BusinessItem)(item.eContainer());
            if (null != parent) {
                itemName = String.format("%s (%s)", itemName, parent.getBusinessName());
            }
        }
       
        if (item instanceof CalculatedMember || item instanceof Measure) {
            monitor.subTask("Checking solver order value of a the calculated measure: " + itemName);            
            OLAPBinding olapBinding = BindingHelper.getOLAPBinding(item);
            if (null != olapBinding) {               
                String solveOrderValue = "";
                solveOrderValue = olapBinding.getSolveOrder();
                // A non-empty solve order must parse as a long: "10" or "-5" passes, while "high"
                // or "1.5" records an error.
                if (!isEmpty(solveOrderValue)) {
                    try {
                        Long.parseLong(solveOrderValue);  
                    } catch (NumberFormatException e) {
                        addError(item, e, CIMessage.RULE_OLAP_CALC_MEASUREORMEMBER_INVALID_RETURN_TYPE_MSG);            
                    }                    
                }
            }           
        }
        
        if (item instanceof CalculatedMember || item instanceof Measure) {
            monitor.subTask("Checking language value of a the calculated measure: " + itemName);         
            String language = binding.getLanguage();
            // The language value is held to the same rule as solve order: when present it must
            // parse as a long.
            if (!isEmpty(language)) {
                try {
                    Long.parseLong(language);
                } catch (NumberFormatException e) {
                    addError(item, e, CIMessage.RULE_OLAP_CALC_MEASUREORMEMBER_INVALID_LANGUAGE_RETURN_MSG);
                }            
            }            
        }        
        
        if (item instanceof Measure) {
            Measure measure = (Measure) item;
            AggregationFunction aggregationType = measure.getAggregationFunction();
            if (aggregationType.getValue() == 0) { // no aggregation function set
                addError(item, null, CIMessage.RULE_OLAP_CALC_MEASURE_AGGREGATION_EMPTY_MSG);
            }
        }
        
        // Only measures with a custom binding are compared with the cube, so that their names are
        // checked against the measures the cube already defines.
        if (item instanceof Measure && binding.isCustom()) {
            Measure measure = (Measure) item;
            Universe universe = UniverseHelper.getUniverse(measure);
            OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);            
            if (olapBindingSet != null && olapBindingSet.getDataSource() != null) {
                try { 
                    String measureName =  measure.getBusinessName();                                       
                    // Any client left from an earlier lookup is disposed before a new one is
                    // created, so at most one connection is held at a time.
                    if (olapClient != null) {
                        olapClient.dispose();
                    }
                    olapClient = OlapClientHelper.createOlapClient(olapBindingSet.getDataSource(), getSolver());                
                    List<IMeasure> measureListOlap = OlapClientHelper.getMeasures(olapClient.getCube());                   
                    for (int i=0;i<measureListOlap.size();i++) {
                        IMeasure olapMeasure = measureListOlap.get(i);
                        String olapMeasureName = olapMeasure.getName();                        
                        if (null != measureName && null != olapMeasureName) {
                            // The comparison ignores case using the default locale, so "Sales"
                            // collides with a cube measure named "SALES"; break stops after the
                            // first collision, so one error is recorded per measure.
                            if (olapMeasureName.toUpperCase(Locale.getDefault()).equals(
                                measureName.toUpperCase(Locale.getDefault()))) {
                                addError(item, null, CIMessage.RULE_OLAP_MEASURE_NAME_COLLISION_MSG, itemName);
                                break;
                            }
                        }
                    }   
                }
                catch (Exception e) {

                    // Any failure while connecting or reading the cube measures is reported as one
                    // error on the item instead of ending the run.
                    addError(item, null, CIMessage.RULE_OLAP_NAMEDSET_OR_MEASURE_NAME_COLLISION_UNEXPECTED_ERR_MSG, itemName);
                }                
            }
        }       
       
        if (item instanceof CalculatedMember) {
            CalculatedMember calculatedMember = (CalculatedMember) item;            
            Hierarchy hierarchy = calculatedMember.getHierarchy();
            if (null != hierarchy) {               
                List<CalculatedMember> calculatedMemberList = hierarchy.getCalculatedMembers();
                // The count includes the member itself, so it must exceed 1 to mean that another
                // member shares the name. For example, with members "Total", "Growth" and "TOTAL",
                // checking "Total" reaches 2 at the third entry and records one error.
                int countNumberOfEqualname = 0;
                for (int i=0; i<calculatedMemberList.size(); i++) {                    
                    if (calculatedMemberList.get(i).getBusinessName().toUpperCase(Locale.getDefault()).equals(
                        calculatedMember.getBusinessName().toUpperCase(Locale.getDefault()))) {
                        countNumberOfEqualname++;
                    }
                    if (countNumberOfEqualname > 1) {                        
                        addError(item, null, CIMessage.RULE_OLAP_CALC_MEMBER_NAME_ALREADY_USED_IN_SAME_HIERARCHY_MSG, itemName);                        
                        break;
                    }                                        
                }
            } else {
                // A calculated member with no hierarchy gets this error instead of the uniqueness
                // check.
                addError(item, null, CIMessage.RULE_OLAP_CALC_MEMBER_NO_HIERARCHY_MSG);
            }
        }
        
        if (item instanceof NamedSet) {
            NamedSet namedSet = (NamedSet) item;
            if (null == namedSet.getHierarchy()) {
                addError(item, null, CIMessage.RULE_OLAP_NAMEDSET_MISSING_HIERARCHY_MSG, itemName);
            }
            String uniqueNamedSetName = namedSet.getBusinessName();           
            Universe universe = UniverseHelper.getUniverse(namedSet);
            // Named set names are checked across the whole universe, ignoring case with the
            // English locale, using the same self-inclusive count as calculated members.
            List<NamedSet> namedSetList =  UniverseHelper.getBusinessItems(universe, NamedSet.class);
            int countNumberOfEqualname = 0;
            for (int i = 0; i < namedSetList.size(); i++) {
                if (namedSetList.get(i).getBusinessName().toUpperCase(Locale.ENGLISH).equals(
                    uniqueNamedSetName.toUpperCase(Locale.ENGLISH))) {
                    countNumberOfEqualname++;
                }
                if (countNumberOfEqualname > 1) {        
                    addError(item, null, CIMessage.RULE_OLAP_NAMEDSET_NOT_UNIQUE_NAME_MSG, itemName);
                    break;
                }
            }
            
            String namedSetMDXExpr = BindingHelper.getOLAPBinding(namedSet).getExpression();
            // Matches the word anywhere after uppercasing, so "CrossJoin(...)" and
            // "NonEmptyCrossJoin(...)" both produce the warning; this finding is a warning, not an
            // error.
            if (namedSetMDXExpr.toUpperCase(Locale.ENGLISH).contains("CROSSJOIN")) {
                addWarning(item, null, CIMessage.RULE_OLAP_NAMEDSET_CONTAINS_CROSSJOIN_OPERATOR_MSG, itemName);
            }           
        }
          
        if (item instanceof NamedSet) {
            NamedSet namedSet = (NamedSet) item;
            OLAPBinding olapBinding = BindingHelper.getOLAPBinding(namedSet);
            // The cube comparison for named sets runs only for custom bindings, and only when the
            // connection's database string contains "SSAS" in any case.
            if (olapBinding.isCustom()) {                
                Universe universe = UniverseHelper.getUniverse(namedSet);                
                OlapConnection olapConn = UniverseHelper.getOlapConnection(universe, getSolver());            
                if (olapConn.getDataBase().toUpperCase(Locale.ENGLISH).contains("SSAS")) {                        
                        OLAPBindingSet olapBindingSet = (OLAPBindingSet)universe.getBindingSets().get(0);            
                        if (olapBindingSet != null && olapBindingSet.getDataSource() != null) {
                            try {                         
                                String namedSetName =  namedSet.getBusinessName();                                
                                if (olapClient != null) {
                                    olapClient.dispose();
                                }
                                olapClient = OlapClientHelper.createOlapClient(olapBindingSet.getDataSource(), getSolver());
                                // Local named sets are compared with the named sets the cube
                                // already defines, ignoring case in English; the first match
                                // records one error and ends the scan.
                                List<INamedSet> namedSetList = olapClient.getCube().getNamedSet();                                   
                                for (int i=0;i<namedSetList.size();i++) {
                                    INamedSet olapNamedSet = namedSetList.get(i);
                                    String olapNamedSetName = olapNamedSet.getName();
                                    if (null != namedSetName && null != olapNamedSetName) {
                                        if (olapNamedSetName.toUpperCase(Locale.ENGLISH).equals(
                                            namedSetName.toUpperCase(Locale.ENGLISH))) {
                                            addError(item, null, CIMessage.RULE_OLAP_NAMEDSET_NAME_COLLISION_MSG, itemName);
                                            break;
                                        }
                                    }
                                }   
                            }
                            catch (Exception e) {
                                // Here the caught exception is passed along with the error, unlike
                                // in the measure lookup.
                                addError(item, e, CIMessage.RULE_OLAP_NAMEDSET_OR_MEASURE_NAME_COLLISION_UNEXPECTED_ERR_MSG, itemName);
                            }  
                        }                       
                }
            }
        }
    }
    
    /**
     * cancel the rule
     */
    @Override
    public void cancel() {
        // After the base cancellation, a query running on the current client is cancelled too; the
        // field is copied to a local so the null check and the call use the same reference.
        super.cancel();
        IOlapClient client = olapClient;
        if (client != null) {
            try {
                client.cancelQuery();
            } catch (OlapException e) {
                // A failure to cancel the query is recorded as an error status instead of being
                // thrown.
                addStatus(new SimpleStatus(Severity.ERROR, e, e.getMessage()));
            }
        }
    }
 
}

package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.BusinessItemPathHelper;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.linkgroup.LinkGroupType;
import com.sap.sl.linkgroup.LinkgroupFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Builds the link groups of one relational universe. Semantic groups link hierarchy levels and
 * dimension attributes to their masters. The other groups gather the objects reachable through
 * joins from each fact table, and from the tables of each context. All state lives in instance
 * fields, so every call needs a fresh instance.
 */
public final class LinkGroupProcessor {

    /** Map the visible Business objects (dimensions, measures and hierarchy levels)
     * based on each table
     */
	private final Map<Table, Set<BusinessObject>> mapObjects = new HashMap<>();

	/** Set of joins processed by a context */
	private final Set<Join> processedJoins = new HashSet<>();

	/** Set of tables that have already been processed (in the current connected component) */
	private final Set<Table> processedTables = new HashSet<>();
	/** Set of tables that have already been processed */
	private final Set<Table> allProcessedTables = new HashSet<>();
	
	/** Direct association between two tables that are necessarily driven (cardinality N:1, 1:N or 1:1) */
	private final Map<Table, Set<Table>> drivenTables = new HashMap<>();
	/** Driver tables of each table, from the N:1 and 1:N joins not processed by a context */
    private final Map<Table, Set<Table>> driverTables = new HashMap<>();
    /** For the drivenTables associations, store the cases in which the driven objects may be null, as pairs */
    private final Map<Table, Set<Table>> drivenNulls = new HashMap<>();

	/** Map the masters of each Business object, from the semantic dependencies
	 * (hierarchy levels and dimension attributes)
	 */
	private final Map<BusinessObject, ListBasedSet<BusinessObject>> driverObjects = new HashMap<>();

    /** Map the Business object reference for each Business object */
    private final Map<Object, BusinessObjectReference> mapBusinessObjectReference = new HashMap<>();

	/** all the link groups created from this element */
	private final List<LinkGroup> linkGroups = new ArrayList<>();

	/**
	 * Only the static getLinkGroups creates instances, one per call, so the maps and sets below
	 * always start empty.
	 */
	private LinkGroupProcessor() {
	}
	
	/**
	 * Universes that are not relational get an empty list. A new mutable list is returned on each
	 * call.
	 */
	public static List<LinkGroup> getLinkGroups(final Universe universe) {
		if (UniverseHelper.isRelationalUniverse(universe)) {
			final DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
			final Folder rootFolder = universe.getRootFolder();
			final LinkGroupProcessor linkGroupProcessor = new LinkGroupProcessor();
			return linkGroupProcessor.getLinkGroups(dataFoundation, rootFolder);
			
		} else {
			// A new list each time, so a caller can add to it without affecting other results.
			return new ArrayList<>();
		}
		
	}

	private List<LinkGroup> getLinkGroups(final DataFoundation dataFoundation,
            final Folder rootFolder) {

		// Without a data foundation there are no joins or tables. Only the semantic groups from
		// the business layer are produced.
		if (dataFoundation != null)
			collectDrivenTables(dataFoundation);

		// This must run before the closure loop and before processContexts. It fills mapObjects
		// and driverObjects, and both steps read them.
		mapBusinessObjects(rootFolder);

		// Add the masters of the masters of each Business object to its masters
		for (final Map.Entry<BusinessObject, ListBasedSet<BusinessObject>> e : driverObjects.entrySet()) {
	        final ListBasedSet<BusinessObject> masters = e.getValue();
	        // size() is read again on each pass, so masters appended during the loop are expanded
	        // in turn. Example: A's masters are [B], B's are [C] and C's are [D]. A ends with [B,
	        // C, D]. The loop ends only because add does not append an object already present. A
	        // cycle between masters leaves each object listed among its own masters.
	        for (int i = 0 ; i < masters.size(); i++) {
	            final BusinessObject masterObject = masters.get(i);
	            final Set<BusinessObject> mastersMaster = driverObjects.get(masterObject);
	            if (mastersMaster != null) {
	                for (final BusinessObject masterMasterObject : mastersMaster) {
	                    masters.add(masterMasterObject);
	                }
	            }
	        }
	    }
		
		if (dataFoundation != null)
			processContexts(dataFoundation);

	    return linkGroups;
	}
	
	/**
	 * Collect the tables driven by each table through the joins, then flood the graph
	 * to find the nullable driven tables
	 *
	 */
	private void collectDrivenTables(final DataFoundation dataFoundation) {
	    for (Join join : dataFoundation.getJoins()) {
	    	// Shortcut joins never make one table drive another.
	    	if (join.isShortcut())
	    		continue;
	        final Cardinality card = join.getCardinality();
	        Set<Table> tables;
	        final Table leftTable =  join.getLeftTable();
	        final Table rightTable =  join.getRightTable();
	        // For N:1 the left table (the many side) drives the right one. For 1:1 both this block
	        // and the next run, so each table drives the other.
	        if (   (card == Cardinality.CN_1)
	            || (card == Cardinality.C1_1) ) {
	            tables = drivenTables.get(leftTable);
	            if (tables == null){
	                tables = new LinkedHashSet<Table>();
	                drivenTables.put(leftTable, tables);
	            }
	            tables.add(rightTable);
	            List<Column> columns = join.getLeftColumns();
	            // Only a join on a single nullable column marks the driven table as possibly
	            // missing. Joins on several columns are never treated as nullable.
	            if ((columns.size() == 1) && columns.get(0).isNullable()) {
	                // This is part of a null relationship
	                Set<Table> nullables = drivenNulls.get(leftTable);
	                if (nullables == null) {
	                    nullables = new HashSet<Table>();
	                    drivenNulls.put(leftTable, nullables);
	                }
	                nullables.add(rightTable);
	            }
	        }
	        // For 1:N the roles are swapped: the right table drives the left one.
	        if (   (card == Cardinality.C1_N)
	            || (card == Cardinality.C1_1) ) {
	        	tables = drivenTables.get(rightTable);
	            if (tables == null){
	            	tables = new LinkedHashSet<Table>();
	            	drivenTables.put(rightTable, tables);
	            }
	            tables.add(leftTable);
                List<Column> columns = join.getRightColumns();
                if ((columns.size() == 1) && columns.get(0).isNullable()) {
                    // This is part of a null relationship
                    Set<Table> nullables = drivenNulls.get(rightTable);
                    if (nullables == null) {
                        nullables = new HashSet<Table>();
                        drivenNulls.put(rightTable, nullables);
                    }
                    nullables.add(leftTable);
                }
	        }
	    }
	    
	    // Flood to set the null regions
	    for (final Map.Entry<Table, Set<Table>> e : drivenTables.entrySet()) {
	        final Table startTable = e.getKey();
            for (final Table table: e.getValue()) {
                // A fresh visited set for each direct edge. Holding the start table stops a walk
                // from coming back through a 1:1 or cyclic path.
                final Set<Table> visited = new HashSet<Table>();
                visited.add(startTable);
	            // start at the other end of this relationship
	            addTransitivelyNullDriven(startTable, table, false, visited);
	        }
	    }
	}

	private void processContexts(final DataFoundation dataFoundation) {
		// processContexts can run more than once only through getLinkGroups, so this clear keeps
		// the "already reached" test local to this pass.
		allProcessedTables.clear();
		final Set<Table> factTables = new ListBasedSet<Table>();
		
		// Create a link group for each context
		for (final Context context : dataFoundation.getContexts()) {
		    // Contexts run first. They record the joins they use in processedJoins and mark their
		    // tables in allProcessedTables, and both steps below depend on that.
		    createContextDependency(dataFoundation, context, factTables);
		}

		// Organize the driver tables
		for (Join join : dataFoundation.getJoins()) {
		    // Skip shortcut joins and joins already processed by a context
		    if (   (join.isShortcut())
		        || (processedJoins.contains(join))) {
		    	continue;
		    }
            // driverTables is built only from joins that no context used.
            // getBusinessObjectReferences reads it later, during the fact-table walks.
            final Cardinality card = join.getCardinality();
            final Table leftTable =  join.getLeftTable();
            final Table rightTable =  join.getRightTable();
            // N:1: the right (one) table lists the left (many) table among its drivers. 1:1 joins
            // add no drivers.
            if (card == Cardinality.CN_1) {
                Set<Table> tables = driverTables.get(rightTable);
                if (tables == null){
                    tables = new ListBasedSet<Table>(leftTable);
                    driverTables.put(rightTable, tables);
                } else {
                    tables.add(leftTable);
                }
            }
            else if (card == Cardinality.C1_N) {
                Set<Table> tables = driverTables.get(leftTable);
                if (tables == null) {
                    tables = new ListBasedSet<Table>(rightTable);
                    driverTables.put(leftTable, tables);
                } else  {
                    tables.add(rightTable);
                }
            }
		}

		// 1. First look at fact tables
		for (final Table table : dataFoundation.getTables()) {
		    // Fact tables that a context already started are not walked again.
		    if (   (!factTables.contains(table))
		        && (isFactTable(table))) {
		        factTables.add(table);
		        // processedTables only guards one walk. Clearing it lets tables shared with an
		        // earlier component be visited again from this fact table.
		        processedTables.clear();
		        List<BusinessObjectReference> dimensions = new ArrayList<BusinessObjectReference>();
	            List<BusinessObjectReference> measures = new ArrayList<BusinessObjectReference>();
	            List<BusinessObjectReference> nullables = new ArrayList<BusinessObjectReference>();
	            getBusinessObjectReferencesForConnectedComponent(table, dimensions, measures, nullables, false);
		    }
		}

		// 2. Then look at other tables
		// The tables reached by contexts have already been processed at this point
        for (final Table table : dataFoundation.getTables()) {
            // Any table that no context or fact-table walk reached starts its own walk.
            // allProcessedTables grows during each walk, so tables it reaches are skipped later in
            // this loop.
            if (   (!allProcessedTables.contains(table))) {
                factTables.add(table);
                processedTables.clear();
                List<BusinessObjectReference> dimensions = new ArrayList<BusinessObjectReference>();
                List<BusinessObjectReference> measures = new ArrayList<BusinessObjectReference>();
                List<BusinessObjectReference> nullables = new ArrayList<BusinessObjectReference>();
                getBusinessObjectReferencesForConnectedComponent(table, dimensions, measures, nullables, false);
            }
        }
		
	}

    private static void addBusinessObjectReferences(final LinkGroup linkGroup,
            final List<BusinessObjectReference> businessObjectReferences) {
        if (businessObjectReferences != null) {
            for (final BusinessObjectReference businessObjectReference : businessObjectReferences) {
                addBusinessObjectReference(linkGroup, businessObjectReference);
            }
        }
    }

    private static void addBusinessObjectReference(final LinkGroup linkGroup,
            final BusinessObjectReference businessObjectReference) {
        // A copy is added rather than the cached reference, which stays in
        // mapBusinessObjectReference for identity lookups.
        final BusinessObjectReference businessObjectReferenceCopy = EMFHelper.copy(businessObjectReference);
        
        linkGroup.getBusinessObjectReferences().add(businessObjectReferenceCopy);
    }

	
    private void addTransitivelyNullDriven(final Table startTable, final Table table,
            final boolean all, final Set<Table> visited) {
        // Stops at tables already seen on this walk, which also ends cycles.
        if (!visited.add(table)) {
            // Avoid cycles
            return;
        }
        Set<Table> tablesDriven = drivenTables.get(table);
        if (tablesDriven == null) {
            // Nothing further in this direction
            return;
        }
        Set<Table> startNulls = drivenNulls.get(startTable);
        final boolean addAll;
        // addAll is true when the whole path below this table is nullable as seen from startTable:
        // either an earlier table on the path was nullable, or this table is.
        if (   (all)
            || ((startNulls != null) && (startNulls.contains(table)))) {
            addAll = true;
        } else {
            addAll = false;
        }
        // Example: A drives B through a nullable column, and B drives C through a non-nullable
        // one. C is still recorded as nullable from A, because every row of C is reached through
        // B.
        if ((addAll) && (startNulls != null)) {
            // All of the tables in this graph path will have a nullable relationship
            // to the starting table
            startNulls.addAll(tablesDriven);
        } else {
            // Add only the tables marked as nullable from this table
            Set<Table> nulls = drivenNulls.get(table);
            if (nulls != null) {
                if (startNulls == null) {
                    startNulls = new HashSet<Table>();
                    drivenNulls.put(startTable, startNulls);
                }
                startNulls.addAll(nulls);
            }
        }
        // A table is passed down with all set when it is already in startNulls, so nullability
        // spreads along every later step of the path.
        for (final Table drivenTable : tablesDriven) {
            addTransitivelyNullDriven(startTable, drivenTable,
                    (   (addAll)
                     || ((startNulls != null) && (startNulls.contains(drivenTable)))),
                    visited);
        }
    }
    
	private void mapBusinessObjects(final Folder folder) {
		for (final BusinessItem item : folder.getBusinessItems()) {
			// Hidden items are skipped. A hidden folder hides all the items it contains, however
			// deep.
			if (item.getState() == ItemState.HIDDEN) {
				continue;
			} else if (item instanceof Dimension) {
				mapBusinessObjects((Dimension) item);
			} else if (item instanceof Measure) {
				mapBusinessObjects((Measure) item);
			} else if (item instanceof Hierarchy) {
				mapBusinessObjects((Hierarchy) item);
			} else if (item instanceof Folder) {
				mapBusinessObjects((Folder) item);
			}
		}
	}

	private void mapBusinessObjects(final Measure measure) {
		// add business object to the correct table list
		getBusinessObjectReference(measure);
		addBusinessObjectToTable(measure);
	}
	
	private void mapBusinessObjects(final Hierarchy hierarchy) {
	    BusinessObject previousDimension = null;
        BusinessObjectReference previousBusinessObjectReference = null;

	    // Hidden levels are skipped, so the visible levels on either side of a hidden one are
	    // linked directly.
	    for (Level level : hierarchy.getLevels()) {
            if (level.getState() == ItemState.HIDDEN) {
                continue;
            }
            BusinessObject levelDimension = level.getDimension();
            // A level with no dimension stands for itself.
            if (levelDimension == null) {
                levelDimension = level;
            }
            // Every visible level is mapped to its tables. Where an upper level shares a table
            // with a lower one, driverObjects leaves the upper level out of the table grouping.
            addBusinessObjectToTable(levelDimension);
            final BusinessObjectReference levelBusinessObjectReference = getBusinessObjectReference(levelDimension);
            
            // The upper level is recorded as driven by the level below it. Each such pair gets one
            // semantic group, unless the pair was recorded before or both levels are the same
            // object.
            if (   (previousBusinessObjectReference != null)
                && (!isDependencyProcessed(previousDimension, levelDimension))) {
                final LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();

                addBusinessObjectReference(linkGroup, levelBusinessObjectReference);
                addBusinessObjectReference(linkGroup, previousBusinessObjectReference);

                linkGroup.setLinkGroupType(LinkGroupType.SEMANTIC);
                linkGroups.add(linkGroup);
            }
            previousBusinessObjectReference = levelBusinessObjectReference;
            previousDimension = levelDimension;
        }
	}

	private void mapBusinessObjects(final Dimension dimension) {
	    // only dimensions outside of hierarchies are processed here
	    if (dimension.getHierarchies().isEmpty()) {
	        List<BusinessObjectReference> details = new ArrayList<BusinessObjectReference>();
	        addBusinessObjectToTable(dimension);
	        BusinessObjectReference masterBusinessObjectReference = getBusinessObjectReference(dimension);
    
	        for (final Attribute attribute : dimension.getAttributes()) {
	            // Attributes that are not DISPLAY attributes add nothing.
	            if (attribute.getType() != AttributeType.DISPLAY)
	                continue; // Only process display attributes
                final Dimension slaveDimension = attribute.getDimension();
                // Visible attributes with no dimension are collected and grouped with the master
                // at the end.
                if (slaveDimension == null) {
                    if (attribute.getState() != ItemState.HIDDEN) {
                        details.add(getBusinessObjectReference(attribute));
                    }
                } else
                if (   (attribute.getState() == ItemState.HIDDEN)
                    && (slaveDimension.getState() == ItemState.HIDDEN)) {
                    // Do nothing
                } else
                if (   (attribute.getState() != ItemState.HIDDEN)
                    && (slaveDimension.getState() != ItemState.HIDDEN)
                    && (!attribute.getBusinessName().trim().equals(slaveDimension.getBusinessName().trim()))) {
                    // When the attribute and the slave dimension are both visible and don't have
                    // the same name, we have to add 2 functional dependencies
                    BusinessObjectReference attributeBusinessObjectReference = getBusinessObjectReference(attribute);
                    // Records the attribute as driven by the dimension.
                    if (!isDependencyProcessed(attribute, dimension)) {
                        // dimension --> attribute
                        LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();
                        addBusinessObjectReference(linkGroup, masterBusinessObjectReference);
                        addBusinessObjectReference(linkGroup, attributeBusinessObjectReference);

                        linkGroup.setLinkGroupType(LinkGroupType.SEMANTIC);
                        linkGroups.add(linkGroup);
                    }
                    // Records the slave dimension as driven by the attribute, giving the chain
                    // dimension, attribute, slave dimension.
                    if (!isDependencyProcessed(slaveDimension, attribute)){
                        // attribute --> slaveDimension
                        LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();
                        addBusinessObjectReference(linkGroup, attributeBusinessObjectReference);
                        addBusinessObjectReference(linkGroup, getBusinessObjectReference(slaveDimension));

                        linkGroup.setLinkGroupType(LinkGroupType.SEMANTIC);
                        linkGroups.add(linkGroup);
                    }
                } else {
                    // slaveDimension --> dimension
                    if (!isDependencyProcessed(slaveDimension, dimension)) {
                        LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();
                        addBusinessObjectReference(linkGroup, masterBusinessObjectReference);
                        addBusinessObjectReference(linkGroup, getBusinessObjectReference(slaveDimension));

                        linkGroup.setLinkGroupType(LinkGroupType.SEMANTIC);
                        linkGroups.add(linkGroup);
                    }
                }
            }
            // Synthetic dimension.
            if (details.size() > 0) {
                LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();
                addBusinessObjectReference(linkGroup, masterBusinessObjectReference);
                addBusinessObjectReferences(linkGroup, details);

                linkGroup.setLinkGroupType(LinkGroupType.SEMANTIC);
                linkGroups.add(linkGroup);
            }
	    }
	}

    /**
     * Returns true if the table is a fact (contains only joins with cardinalities N to 1)
     */
    private boolean isFactTable(final Table table) {
        // Every join of the data foundation is scanned on each call, shortcut joins included.
        for (Join join : table.getDataFoundation().getJoins()) {
            if (join.getLeftTable() == table) {
                if (join.getCardinality() != Cardinality.CN_1) {
                    return false;
                }
            } else if (join.getRightTable() == table){
                if (join.getCardinality() != Cardinality.C1_N) {
                    return false;
                }
            }
        }
        // A table with no joins also counts as a fact table.
        return true;
    }
    
    /**
     * Looks for all business objects that are attached to the given table
     * and to the tables it drives, recursively, and groups them together
     * under three different lists:
     * <UL>
     * <LI>dimensions (dimensions and attributes)
     * <LI>measures
     * <LI>nullables
     * </UL>
     * Finally, if the table is a fact table, it creates a link group
     * from the dimensions and measures.
     */
    private void getBusinessObjectReferencesForConnectedComponent(final Table table,
                    final List<BusinessObjectReference> dimensions,
                    final List<BusinessObjectReference> measures,
                    final List<BusinessObjectReference> nullables,
                    final boolean nullable) {
        // Objects are added to nullables only once the walk has passed a nullable join.
        getBusinessObjectReferences(table, dimensions, measures, (nullable ? nullables : null));
        // The table is marked before recursing, so 1:1 joins and cycles do not loop.
        processedTables.add(table);
        final Set<Table> tables = drivenTables.get(table);
        if (tables != null) {
            final Set<Table> nulls = drivenNulls.get(table);
            for (final Table drivenTable : tables) {
                if (!processedTables.contains(drivenTable)) {
                    // Once a step is nullable, every table reached beyond it is nullable too.
                    getBusinessObjectReferencesForConnectedComponent(drivenTable, dimensions, measures, nullables, 
                            nullable || (nulls != null && nulls.contains(drivenTable)));
                }
            }
        }
        // Check if it is the start of the link group
        final boolean isFactTable = isFactTable(table);                    
        // Fact tables only ever start a walk, because they are never driven. The group therefore
        // holds everything collected on this walk.
        if (measures != null && isFactTable) {
            // each fact table generates its own link group
            if (dimensions.size() > 0) {
                final LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();
                addBusinessObjectReferences(linkGroup, dimensions);
                addBusinessObjectReferences(linkGroup, measures);
                linkGroups.add(linkGroup);
            }
        }
    }

	private void getBusinessObjectReferences(final Table table,
			final List<BusinessObjectReference> dimensions,
			final List<BusinessObjectReference> measures,
			final List<BusinessObjectReference> nullables) {
	
	    // Tables with no mapped objects are still marked as processed at the end.
	    final Set<BusinessObject> businessObjects = mapObjects.get(table);
		if (businessObjects != null) {
		    // Test if we are a fact table, to use only appropriate measures
		    final boolean isFactTable = isFactTable(table);
		    
		    // Process all business objects
			for (final BusinessObject businessObject : businessObjects) {
			    boolean add = true;
				// skip this business object if it is driven by a master
				// found in the same list or already in the dimensions
				final Set<BusinessObject> masters = driverObjects.get(businessObject);
				if (masters != null) {
				    // Check the masters of this business object
				    for (final BusinessObject otherObj : masters) {
				        // Attribute masters never hide an object.
				        if (otherObj instanceof Attribute) {
				            // Attributes don't define the dimension table set by themselves
				            continue; 
				        }
						// The reference comparison works because getBusinessObjectReference
						// returns one cached instance per object.
						if (   (businessObjects.contains(otherObj))
						    || (dimensions.contains(getBusinessObjectReference(otherObj)))) {
							final Set<BusinessObject> masterMasters = driverObjects.get(otherObj);
							if (   (masterMasters == null)
							    || (!masterMasters.contains(businessObject))) {
							    // Example: B is driven by A, and A sits on this table or is
							    // already collected. B is left out because A stands for it. This
							    // holds unless A is also driven by B.
							    add = false;
							    break;
							}
						    // Both are driven by each other: skip this object if the master
						    // is based on another table that drives this one
                            final Set<Table> drivers = driverTables.get(table);
                            if (drivers != null) {
                                for (final Table otherTable : getTables(otherObj)) {
                                    if (   (otherTable != table)
                                        && (drivers.contains(otherTable))) {
                                        add = false;
                                        break;
                                    }
                                }
                                if (!add) {
                                    break;
                                }
                            }
						}
					}
				}
				if (!add) {
				    continue;
				}
				if (   (businessObject instanceof Dimension)
				    || (businessObject instanceof Attribute)) {
					final BusinessObjectReference businessObjectReference = getBusinessObjectReference(businessObject);
					if (!dimensions.contains(businessObjectReference)) {
					    dimensions.add(businessObjectReference);
					}
					if (   (nullables != null)
					    && (!nullables.contains(businessObjectReference)))
                        nullables.add(businessObjectReference);
				} else if (businessObject instanceof Measure) {
					if (measures != null) {
					    final Collection<Table> tables = getTables(businessObject);
					    // A measure spread over several tables is kept only when collected from a
					    // fact table.
					    if (   (!isFactTable)
					        && (tables != null)
					        && (tables.size() > 1)) {
					        // This measure is defined on several tables
					        // and we are not on a fact table, so don't consider the measure here
					        continue;
					    }
	                    final BusinessObjectReference businessObjectReference = getBusinessObjectReference(businessObject);
					    if (!measures.contains(businessObjectReference)) {
                            measures.add(businessObjectReference);
                        }
					}
				}
			}
		}

        // Tables reached this way are skipped by the second loop of processContexts.
        allProcessedTables.add(table);
	}

    /**
     * 
     * @param slaveDimension
     * @param masterDimension
     * @return true if the dependency was already processed
     */
	private boolean isDependencyProcessed(final BusinessObject slaveDimension, final BusinessObject masterDimension) {
	    // Comparing an object with itself reports true, so no group is created and nothing is
	    // recorded.
	    if (slaveDimension == masterDimension) {
	        // No point in considering a dependency with oneself
	        return true;
	    }
	    ListBasedSet<BusinessObject> masterDimensions = driverObjects.get(slaveDimension);
        if (masterDimensions == null) {
            masterDimensions = new ListBasedSet<BusinessObject>(masterDimension);
            driverObjects.put(slaveDimension, masterDimensions);
            return false;
        } else {
            // Records masterDimension as a master of slaveDimension. Returns true when it was
            // already recorded, so each pair yields at most one group.
            return !masterDimensions.add(masterDimension);
        }
	}

	private void createContextDependency(final DataFoundation dataFoundation, final Context context, final Set<Table> factTables) {
	    List<BusinessObjectReference> dimensions = new ArrayList<BusinessObjectReference>();
	    List<BusinessObjectReference> measures = new ArrayList<BusinessObjectReference>();
	    List<BusinessObjectReference> nullables = new ListBasedSet<BusinessObjectReference>();

	    final ListBasedSet<Table> contextTables = new ListBasedSet<Table>();
	    // First find the fact tables on the 2 sides of each join
	    for (final Join join : context.getJoins()) {
	        // Only fact tables seed the context, each once. Their objects are never put in the
	        // nullable list.
	        if (   (isFactTable(join.getLeftTable())) // OK
	            && (contextTables.add(join.getLeftTable()))) { // Not already handled
	            getBusinessObjectReferences(join.getLeftTable(), dimensions, measures, null);
	            factTables.add(join.getLeftTable());
	        }
            if (   (isFactTable(join.getRightTable())) // OK
                && (contextTables.add(join.getRightTable()))) { // Not already handled
                getBusinessObjectReferences(join.getRightTable(), dimensions, measures, null);
                factTables.add(join.getRightTable());
            }
	    }
	    
	    final ListBasedSet<Table> nullableTables = new ListBasedSet<Table>();
        // There may be several levels of joins. Loop until nothing new appears
	    boolean done;
	    // done is set whenever a table is added, so passes repeat until one adds nothing.
	    do {
	        done = false;
    	    // The index loop reads size() again, so tables added during a pass are expanded in
    	    // that same pass.
    	    for (int contextTableIndex = 0; contextTableIndex < contextTables.size(); contextTableIndex++) {
    	        final Table table = contextTables.get(contextTableIndex);
                for (final Join join : dataFoundation.getJoins()) {
                    // Any join in the data foundation is followed, in both directions and whatever
                    // its cardinality. Only the context's excluded joins stop the walk.
                    if (context.getExcludedJoins().contains(join)) {
                        // Skip the excluded joins
                        continue;
                    }
                    Table table2;
                    boolean nullable;
                    if (table == join.getLeftTable()) {
                        table2 = join.getRightTable();
                        // Nullability spreads: if either end was already reached as nullable, the
                        // new table is nullable too.
                        if (   (nullableTables.contains(table))
                            || (nullableTables.contains(table2))) {
                            // Already a nullable on either side of the join: we are nullable too
                            nullable = true;
                        } else {
                            List<Column> cols = join.getLeftColumns();
                            // No nullable yet: nullable if this is single nullable column
                            nullable = (   (cols.size() == 1)
                                        && (cols.get(0).isNullable()));
                        }
                    } else if (table == join.getRightTable()) {
                        table2 = join.getLeftTable();
                        if (   (nullableTables.contains(table))
                            || (nullableTables.contains(table2))) {
                            // Already a nullable on either side of the join: we are nullable too
                            nullable = true;
                        } else {
                            List<Column> cols = join.getRightColumns();
                            // No nullable yet: nullable if this is single nullable column
                            nullable = (   (cols.size() == 1)
                                && (cols.get(0).isNullable()));
                        }
                    } else
                        continue;
                    // Only the join that first reaches a table is recorded in processedJoins.
                    // Other joins between tables of the context stay available for driverTables.
                    if (contextTables.add(table2)) {
                        // This table has not been processed yet
                        processedJoins.add(join); // skip this join when organizing the driver tables
    
                        if (nullable) {
                            nullableTables.add(table2);
                        }
                        getBusinessObjectReferences(table2, dimensions, measures, (nullable ? nullables: null));
                        done = true;
                    }
                }
    	    }
	    } while (done);
	    
		// Every context yields a group, even one with no fact table or no objects.
		final LinkGroup linkGroup = LinkgroupFactory.eINSTANCE.createLinkGroup();

		addBusinessObjectReferences(linkGroup, dimensions);
		addBusinessObjectReferences(linkGroup, measures);
		linkGroups.add(linkGroup);
	}

    private BusinessObjectReference getBusinessObjectReference(final BusinessObject businessObject) {
        BusinessObjectReference businessObjectReference = mapBusinessObjectReference.get(businessObject);

        // One reference per business object. Identity comparisons in the lists above rely on this.
        if (businessObjectReference == null) {
            try {
                businessObjectReference = createBusinessObjectReference(businessObject);
            } catch (Exception e) {
                // Any failure while building a reference is rethrown unchecked and stops the whole
                // computation.
                throw new RuntimeException("Exception ignored by DaSLSchemaAdapter.getAttribute():", e);
            }
            mapBusinessObjectReference.put(businessObject, businessObjectReference);
        }
        return businessObjectReference;
    }

    private static BusinessObjectReference createBusinessObjectReference(final BusinessObject businessObject) {
        // The path from BusinessItemPathHelper serves as the name, which keeps objects that share
        // a business name distinct.
        final String nonAmbiguousName = BusinessItemPathHelper.getBlItemPath(businessObject);
        final DataType dataType = getDataType(businessObject.getDataType());
        final String identifier = businessObject.getIdentifier();

        BusinessObjectReference businessObjectReference = LinkgroupFactory.eINSTANCE.createBusinessObjectReference();
        businessObjectReference.setName(nonAmbiguousName);
        businessObjectReference.setDataType(dataType);
        businessObjectReference.setIdentifier(identifier);

        return businessObjectReference;
    }

    private static String getQualifiedName(final EObject eObject) {

        final StringBuilder stringBuilder = new StringBuilder((eObject instanceof Entity) ? ((Entity) eObject).getBusinessName() : ((DataSourceElement) eObject).getName());

        EObject container = eObject.eContainer();
        while (   container instanceof Entity
               && (   container instanceof Folder
                   || container instanceof BusinessObject
                   || container instanceof BusinessLayerItem)) {

            stringBuilder.insert(0, '.');
            stringBuilder.insert(0, ((Entity) container).getBusinessName());
            container = container.eContainer();
        }

        return stringBuilder.toString();
    }

    private static DataType getDataType(final com.torvevia.mds.toolkit.DataType mdsToolkitDataType) {
        DataType dataType;
        // Types with no case here map to STRING. A null data type throws NullPointerException, as
        // in any switch on an enum.
        switch (mdsToolkitDataType) {
        case STRING:
        case LONG_TEXT:
        case BLOB:
        case MEMBER:
            dataType = DataType.STRING;
            break;
        case NUMERIC:
        case PERCENT:
            dataType = DataType.NUMERIC;
            break;
        case DATE:
            dataType = DataType.DATE;
            break;
        case DATE_TIME:
            dataType = DataType.DATE_TIME;
            break;
        case BOOLEAN:
            dataType = DataType.BOOLEAN;
            break;
        default:
            dataType = DataType.STRING;
            break;
        }
        return dataType;
    }

    private void addBusinessObjectToTable(final BusinessObject businessObject) {
		// Objects with no SQL binding return null here and are mapped to no table.
		final Collection<Table> tables = getTables(businessObject);
		if (tables != null) {
	        for (final Table table : tables) {
	            // create the set of objects of a table seen for the first time
	            Set<BusinessObject> objects = mapObjects.get(table);
	            if (objects == null) {
	                objects = new ListBasedSet<BusinessObject>(businessObject);
	                mapObjects.put(table, objects);
	            } else {
	                // add it if doesn't exist
	                objects.add(businessObject);
	            }
	        }
		}
	}

	private Collection<Table> getTables(final BusinessObject businessObject) {
        Collection<Table> tables = null;
		// on which table is this business object based?
        if (!businessObject.getBindings().isEmpty()) {

            // Only the first binding is read.
            EntityBinding binding  = businessObject.getBindings().get(0);

            if (binding instanceof SQLBinding) {
                // tables referenced by the SQL binding, then its extra tables
                final SQLBinding sqlBinding = (SQLBinding) binding;
                tables = getTables(sqlBinding);
                // Extra tables come after those of the result and filter expressions.
                for (final Table table : sqlBinding.getExtraTables()) {
                    if (!tables.contains(table)) {
                        tables.add(table);
                    }
                }
            }
        }

        return tables;
	}

    private static Set<Table> getTables(final SQLBinding sqlBinding) {
        final Set<Table> tables = new LinkedHashSet<Table>();
        addTables(sqlBinding.getResult(), tables);
        addTables(sqlBinding.getFilter(), tables);
        return tables;
    }
    
    /**
     * Adds all referenced tables in the expression to the given collection
     * Note that referenced tables are not necessarily tables used in the SQL expression
     * but :table in the business expression
     * @param encodedExpression
     * @param tables
     */
    private static void addTables(final BusinessSQLEncodedExpression encodedExpression, final Collection<Table> tables) {
        // A binding may have no filter or result expression.
        if (encodedExpression == null) {
            return;
        }
        for (final ParsedPart part : encodedExpression.getParsedParts()) {
            if (!(part instanceof ParsedReferencePart)) {
                continue;
            }

            final ParsedReferencePart referencePart = (ParsedReferencePart) part;
            final EObject referencedObject = referencePart.getReferencedObject();
            // Unresolved references add no table.
            if (referencedObject.eIsProxy()) {
                continue;
            }
            if (referencedObject instanceof Column) {
                // Keep track of all the referenced columns and tables.
                final Column column = (Column) referencedObject;
                tables.add(column.getTable());
            } else if (referencedObject instanceof Table) {
                final Table table = (Table)referencePart.getReferencedObject();
                tables.add(table);
            } else if (   (referencedObject instanceof Dimension)
                       || (referencedObject instanceof Measure)) {
                // If a <dimension> or a <measure> is referenced, then add the
                // tables defined in this <dimension> or <measure>.
                final BusinessObject busObject = (BusinessObject) referencedObject;
                // A referenced dimension or measure adds the tables of its result expression and
                // its extra tables, but not those of its filter.
                if (!busObject.getBindings().isEmpty()) {
                    // on which table is this business object based?
                    final EntityBinding binding = busObject.getBindings().get(0);
                    if (binding instanceof SQLBinding) {
                        // tables of the result expression, then the extra tables
                        final SQLBinding sqlBinding = (SQLBinding) binding;
                        addTables(sqlBinding.getResult(), tables);
                        for (final Table table : sqlBinding.getExtraTables()) {
                            if (!tables.contains(table)) {
                                tables.add(table);
                            }
                        }
                    }
                }
            }
        }
    }

}

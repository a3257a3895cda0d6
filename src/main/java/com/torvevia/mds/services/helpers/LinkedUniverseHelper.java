/*
 * Keeps a linked universe in step with the core universes it inherits from. It copies a core's
 * tables, joins, contexts, views, business items, lists of values and prompts into the linked
 * universe, refreshes them after the core changes, and removes or detaches them again. Each
 * inherited copy carries the core object's identifier as its core item identifier and a
 * UniverseReference whose CUID names the core, and almost every lookup pairs the two through
 * isInheritedAndEqual or getEquivalent. addCoreToLinked copies the data foundation, builds the
 * business layer, then calls refreshBusinessLayer, which rematches items, converts identifiers in
 * query definitions and copies translations.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedExecutePart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.QuerySpecHelper;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * static helper used to manipulate linked universes.
 *
 */

public class LinkedUniverseHelper {
    
    /**
     * Marker written as a table's core item identifier when the table is kept because business
     * items inherited from another core still use its columns. refreshDataFoundation checks for
     * this marker first and, when a preserved table's business name equals a core table's, gives
     * it that core table's identifier again. A preserved table that no core table matches counts
     * as shared there and is never removed.
     */
    private static String PRESERVED_TABLE = "PRESERVED_TABLE";

    /**
     * Two references are considered as equal when both are not null and
     * they are the same instance or share the same CUID.
     */
    public static boolean isInheritedAndEqual(UniverseReference reference1, UniverseReference reference2)
    {
        // A null on either side never matches, so an item with no core reference is never treated
        // as inherited from any core.
        if (reference1 == null || reference2 == null)
        {
            return false;
        }

        if (reference1 == reference2) // both references are not null (see condition at the beginning of method)
        {
            return true;
        }

        // With two distinct instances the first one's CUID decides: if it is null the result is
        // false even when the second CUID is null too. For example CUIDs A and A match, while A
        // and null do not.
        if (reference1.getCuid() == null)
        {
            return false;
        }

        return reference1.getCuid().equals(reference2.getCuid());
    }
    
    /**
     * Remove a core universe from a specific linked universe.
     *
     * @param linkedUni              The linked universe
     * @param reference              The reference to the core universe to be removed
     * @param isUpdateDataFoundation Whether the data foundation is cleaned too
     * @param solver                 The connection solver
     * @param monitor                The progress monitor
     * @return Returns the status of the operation
     */
    public static IStatus removeCore(Universe linkedUni,
                                      UniverseReference reference,
                                      boolean isUpdateDataFoundation,
                                      IConnectionSolver solver,
                                      IProgressMonitor monitor)
    {
        // A null monitor is replaced so the progress calls below need no null checks.
        if (monitor == null)
        {
            monitor = new NullProgressMonitor();
        }
        monitor.worked(10);

        // The data foundation is cleaned first, through the DataFoundation overload, which also
        // drops the core from the data foundation's own reference list and re-encodes bindings;
        // the business layer cleanup below then works on items whose tables may already be gone.
        if (isUpdateDataFoundation)
        {
            DataFoundation df = UniverseHelper.getDataFoundation(linkedUni);
            if (df != null)
            {
                removeCore(df, reference, solver, linkedUni, monitor);
            }
        }
        
        monitor.worked(30);

        monitor.setTaskName("Clean the Perspective(s)");
        monitor.worked(65);
        // Perspectives, aggregate navigation sets and navigation paths lose their members
        // inherited from this core before those business items are detached themselves.
        removeCoreElementsInPerspectives(linkedUni.getPerspectives(), reference);

        monitor.setTaskName("Clean the Aggregate Navigation(s)");
        monitor.worked(65);
        removeCoreElementsInAggregateNavigation(linkedUni.getIncompatibleItems(), reference);
        
        monitor.setTaskName("Clean the Navigation Path(s)");
        monitor.worked(65);
        removeCoreElementsInNavigationPath(linkedUni.getCustomNavigationPaths(), reference);
        
        monitor.setTaskName("Clean the Business Layer");
        // Every business item whose core reference matches the removed core is detached through
        // removeItem, which takes it out of its parent folder or, for an attribute without folder,
        // out of its owning business object.
        List<BusinessItem> listLinkedItem = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);
        for(BusinessItem bo : listLinkedItem)
        {
            if (isInheritedAndEqual(bo.getCoreReference(), reference))
            {
                monitor.subTask(bo.getBusinessName());
                removeItem(bo);
            }
        }
        monitor.worked(70);
        // Folders inherited from the core are handled in a second pass, after the business items
        // found by the first pass.
        List<Folder> listLinkedFolder = UniverseHelper.getBusinessFolders(linkedUni);
        for(Folder bo : listLinkedFolder)
        {
            if (isInheritedAndEqual(bo.getCoreReference(), reference))
            {
                monitor.subTask(bo.getBusinessName());
                removeItem(bo);
            }
        }
        monitor.subTask("");
        monitor.worked(73);
        monitor.setTaskName("Remove Lov");
        // Lists of values go before prompts; each removal first clears the references other
        // objects hold to the removed object, as done in cleanLovReferences and
        // cleanPromptReferences.
        removeLov(linkedUni.getListsOfValues(), reference);
        monitor.worked(80);
        monitor.setTaskName("Remove Prompt");
        removePrompt(linkedUni.getPrompts(), reference);

        monitor.worked(90);
        // Need to remove this reference in the "provider" reference list : 
        for (UniverseReference currentRef : linkedUni.getDynamicParameters().getCoreUniversesReferences()) 
        {
            // Only the first reference with the same CUID is removed, and the break right after
            // removal keeps the loop from stepping on over the list it has just changed. Every
            // reference in the list is expected to carry a CUID, since compareTo is called on it.
            if (currentRef.getCuid().compareTo(reference.getCuid()) == 0)
            {
                linkedUni.getDynamicParameters().getCoreUniversesReferences().remove(currentRef);
                break;
            }
        }

        monitor.setTaskName("Reencoding all bindings");
        // Bindings are re-encoded last, once the core's tables, items, lists of values and prompts
        // are gone, so encoded expressions are rebuilt against what remains.
        BindingHelper.reEncodeAllBindings(linkedUni, solver);
       
        monitor.worked(95);

        // This method has no other return, so a normal return always reports OK.
        return new SimpleStatus(Severity.OK, String.format("Remove core done : %s ", reference.getName()));
    }
    
    /**
     * Remove the elements of a core universe from the data foundation of a linked universe.
     *
     * @param linkedDF       The linked data foundation
     * @param reference      The reference to the core universe to be removed
     * @param solver         The connection solver
     * @param linkedUniverse The linked universe
     * @param monitor        The progress monitor
     */
    public static void removeCore(DataFoundation linkedDF,
                                      UniverseReference reference,
                                      IConnectionSolver solver,
                                      Universe linkedUniverse,
                                      IProgressMonitor monitor)
    {
        // As in the Universe overload, a null monitor is swapped for a NullProgressMonitor before
        // any progress call.
        if (monitor == null)
        {
            monitor = new NullProgressMonitor();
        }

        monitor.setTaskName("remove from DataFoundation");
        // Each view is scanned on its own: table views of tables inherited from this core are
        // collected first and removed after the scan, so getTableViews is not changed while it is
        // being iterated.
        for (AbstractDataFoundationView currentView : linkedDF.getDataFoundationViews()) 
        {
            ArrayList<TableView> listTableViewToRemove = new ArrayList<TableView>();
            for(TableView tableView : currentView.getTableViews())
            {
                Table table = tableView.getTable();
                if (isInheritedAndEqual(table.getCoreReference(), reference))
                {
                    monitor.subTask(table.getBusinessName());
                    // The map from getImpactedBusinessItems links each column of the table to the
                    // business items using it. A column used by more than one item, where one
                    // inherited item comes from a different core, makes the table shared: it is
                    // re-homed to that core's data foundation reference and marked PRESERVED_TABLE
                    // instead of being removed. Example: column C used by item X from this core
                    // and item Y from core B, so the table takes B's reference.
                    Hashtable<Column, List<BusinessItem>> map = RelationalUniverseHelper.getImpactedBusinessItems(linkedUniverse, table.getColumns());
                    boolean sharedTable = false;
                    for (List<BusinessItem> values : map.values()) 
                    {
                        if (values.size() > 1)
                        {                            
                            for( BusinessItem item : values)
                            {
                                if (item.isInherited() && isInheritedAndEqual(item.getCoreReference(), table.getCoreReference())==false)
                                {
                                    // The data foundation reference with the same CUID as the
                                    // other item's core is used; if none exists the table keeps
                                    // its current reference but is still marked preserved.
                                    for (UniverseReference ref : linkedDF.getCoreUniversesReferences())
                                    {
                                        if(ref.getCuid().compareTo(item.getCoreReference().getCuid()) == 0)
                                        {
                                            table.setCoreReference(ref);
                                            break;
                                        }
                                    }
                                    table.setCoreItemIdentifier(PRESERVED_TABLE);
                                    sharedTable = true;
                                    break;
                                }
                            }
                        }
                        
                        if (sharedTable)
                        {
                            break;
                        }
                    }
                    if (!sharedTable)
                    {
                        listTableViewToRemove.add(tableView);
                    }
                }
            }
            monitor.subTask("");
            // Aliases of each removed table are gathered while the table views go. An alias tagged
            // with the same core as its table is not gathered, because its own table view in this
            // view, if any, is already in the removal list; a local alias with no core reference
            // is gathered and removed with its table.
            ArrayList<Table> listAliasTableToRemove = new ArrayList<Table>();
            for (TableView tableView : listTableViewToRemove)
            {
                // Remove associated Table and Aliases
                if (tableView.getTable() != null)
                {
                    Table table = tableView.getTable();
                    List<AliasTable> aliases = AliasHelper.getAliases(table);
                    if (aliases != null) 
                    {
                        for (AliasTable aliasTable : aliases) 
                        {
                            if (isInheritedAndEqual(aliasTable.getCoreReference(), table.getCoreReference()) == false)
                            {
                                listAliasTableToRemove.add(aliasTable);
                            }
                        }
                    }

                    // The table leaves the data foundation's table list before its view is
                    // dropped; a table view whose table is null is still dropped from the view.
                    linkedDF.getTables().remove(table);
                }
                currentView.getTableViews().remove(tableView);
            }
            
            monitor.setTaskName("Clean Alias Table");
            // Each gathered alias is searched in every view, not only the current one; it leaves
            // the table list the first time it is found and is dropped from each view that shows
            // it. An alias shown in no view stays in the table list.
            for (Table tableAlias : listAliasTableToRemove)
            {
                for (AbstractDataFoundationView currentViewAlias : linkedDF.getDataFoundationViews()) 
                {
                    for(TableView tableView : currentViewAlias.getTableViews())
                    {
                        if (tableView.getTable() == tableAlias)
                        {
                            if(linkedDF.getTables().contains(tableAlias))
                            {
                                monitor.subTask(tableAlias.getBusinessName());
                                linkedDF.getTables().remove(tableAlias);
                            }
                            currentViewAlias.getTableViews().remove(tableView);
                            break;
                        }
                    }
                }
            }
        }
        monitor.subTask("");
        monitor.setTaskName("Remove Join");
        // With no core data foundation, refreshJoins only drops joins: those tagged with this core
        // and those with a column in a table no longer in the data foundation, which covers joins
        // from local tables to removed core tables.
        refreshJoins(linkedDF, null, reference,solver);     
        
        monitor.setTaskName("Remove lov");
        // Lists of values and prompts held by the data foundation are removed after the tables and
        // joins, mirroring what the Universe overload does for the business layer.
        removeLov(linkedDF.getListsOfValues(), reference);
        
        monitor.setTaskName("Remove prompt");
        removePrompt(linkedDF.getPrompts(), reference);
        
        monitor.setTaskName("Clean Reference");
        // Need to remove this reference in the reference list : 
        for (UniverseReference currentRef : linkedDF.getCoreUniversesReferences()) 
        {
            // As in the business layer loop, only the first reference with a matching CUID is
            // dropped, and the loop stops at once.
            if (currentRef.getCuid().compareTo(reference.getCuid()) == 0)
            {
                linkedDF.getCoreUniversesReferences().remove(currentRef);
                break;
            }
        }

        monitor.setTaskName("Reencoding all bindings");
        BindingHelper.reEncodeAllBindings(linkedUniverse, solver);
    }
    
    /**
     * Brings linkedDF's joins in line with the tables still present and, when coreDF is given,
     * with the core's joins. A join is slated for removal when it is tagged with this core or when
     * any left or right column belongs to a table missing from linkedDF. With coreDF, a slated
     * join whose core item identifier equals a core join's identifier is refreshed from that core
     * join and kept. Removed joins also leave every context's included and excluded lists; core
     * joins with no kept counterpart are copied in afresh.
     */
    private static void refreshJoins(DataFoundation linkedDF, DataFoundation coreDF, UniverseReference reference,
                                     IConnectionSolver solver)
    {
        EList<Join> listJoin = linkedDF.getJoins();
        EList<Context> listContext = linkedDF.getContexts();
        
        EList<Table> tablesExisting = linkedDF.getTables();
       
        ArrayList<Join> toRemove = new ArrayList<Join>();
        ArrayList<Join> toRefresh = new ArrayList<Join>();
        for (Join join : listJoin)
        {
            // The three checks run in order and stop at the first that fires, so a join is added
            // to toRemove at most once.
            boolean isRemoved = false;
            if (isInheritedAndEqual(join.getCoreReference(), reference))
            {
                toRemove.add(join);
                isRemoved = true;
            }
            if (!isRemoved)
            {
                EList<Column> leftColumns = join.getLeftColumns();
                for(Column column : leftColumns)
                {
                    // tablesExisting is the live table list, so tables removed earlier by the
                    // caller already count as missing here.
                    if (tablesExisting.contains(column.getTable()) == false)
                    {
                        toRemove.add(join);
                        isRemoved = true;
                        break;
                    }
                }
            }
            if (!isRemoved)
            {
                EList<Column> rightColumns = join.getRightColumns();
                for(Column column : rightColumns)
                {
                    if (tablesExisting.contains(column.getTable()) == false)
                    {
                        toRemove.add(join);
                        isRemoved = true;
                        break;
                    }
                }
            }
        }
        // A core join and a slated join are paired by identifier only, the core join's identifier
        // against the linked join's core item identifier, with no CUID check.
        if (coreDF != null)
        {
            EList<Join> listCoreJoin = coreDF.getJoins();
            for(Join coreJoin : listCoreJoin)
            {
                for (Join join : toRemove)
                {
                    if(coreJoin.getIdentifier().equals(join.getCoreItemIdentifier()))
                    {
                        // Core Join Found : we want to keep the join on the shared table

                        // Need to refresh the SQL query 
                        if (join instanceof SQLJoin)
                        {
                            // A linked SQL join is paired with a core join that is cast to SQLJoin
                            // too; its expression is rebuilt from the core expression through
                            // JoinHelper.setJoinExpressionEx against linkedDF, and the outer type,
                            // auto-join flag, operator, custom flag and ANSI 92 level are copied.
                            SQLJoin sqlJoin = (SQLJoin)join;
                            SQLJoin sqlJoinCore = (SQLJoin)coreJoin;
                            // Test de recreation de la requete
                            JoinHelper.setJoinExpressionEx(linkedDF,sqlJoin, coreJoin.getExpression(), solver);
                            // update sql Join properties : 
                            sqlJoin.setOuterType(sqlJoinCore.getOuterType());
                            sqlJoin.setAutoJoin(sqlJoinCore.isAutoJoin());
                            sqlJoin.setOperator(sqlJoinCore.getOperator());
                            sqlJoin.setCustom(sqlJoinCore.isCustom());
                            sqlJoin.setAnsi92Level(sqlJoinCore.getAnsi92Level());
                        }
                        // update the join properties : 
                        join.setCardinality(coreJoin.getCardinality());
                        // Cardinality and shortcut are copied for every paired join, SQL or not.
                        join.setShortcut(coreJoin.isShortcut());
                        
                        // Removing from toRemove inside its own loop is followed at once by break,
                        // so the iteration never continues over the changed list; the join moves
                        // to toRefresh, which later keeps its core join from being copied in a
                        // second time.
                        toRemove.remove(join);
                        toRefresh.add(join);
                        break;
                    }
                }
            }
        }
        // Slated joins are detached from every context, in both included and excluded lists,
        // before they leave the join list, so no context keeps a join that is gone.
        for (Join join : toRemove)
        {
            for (Context context : listContext)
            {
                if (context.getJoins().contains(join))
                {
                    context.getJoins().remove(join);
                }
                if (context.getExcludedJoins().contains(join))
                {
                    context.getExcludedJoins().remove(join);
                }
            }
            listJoin.remove(join);
        }
        
        // Then we complete joins with the core DF
        if (coreDF != null)
        {
            EList<Join> listCoreJoin = coreDF.getJoins();
            for(Join coreJoin : listCoreJoin)
            {
                // A core join is copied only when no refreshed join already carries its identifier
                // as core item identifier. Example: core joins J1 and J2 where only J1 was kept as
                // refreshed gives one new copy, of J2.
                boolean bCreate = true;
                for (Join joinKeeped : toRefresh)
                {
                    if(coreJoin.getIdentifier().equals(joinKeeped.getCoreItemIdentifier()))
                    {
                        bCreate = false;
                        break;
                    }
                }
                if (bCreate)
                {
                    // The copy is cast to SQLJoin, so every core join is expected to be an SQL
                    // join. It is tagged with the core identifier and the given reference and
                    // added to linkedDF before setJoinExpressionEx is called with linkedDF.
                    SQLJoin newJoin = (SQLJoin) EMFHelper.copy(coreJoin);
                    newJoin.setDataFoundation(linkedDF);
                    newJoin.setCoreItemIdentifier(coreJoin.getIdentifier());
                    newJoin.setCoreReference(reference);
                    linkedDF.getJoins().add(newJoin);
                    
                    JoinHelper.setJoinExpressionEx(linkedDF, newJoin, newJoin.getExpression(), solver);
                    
                    // If another join in linkedDF is equal by JoinHelper.isJoinEquals, the new
                    // copy is dropped and the similar join found by getSimilarJoin loses its core
                    // item identifier and reference, so isInheritedAndEqual no longer ties it to
                    // any core.
                    boolean isEquivalentExist = false;
                    for(Join linkedJoin : linkedDF.getJoins())
                    {
                        if (newJoin != linkedJoin)
                        {
                            if (JoinHelper.isJoinEquals(linkedJoin, newJoin))
                            {
                                isEquivalentExist = true;
                                break;
                            }
                        }
                    }
                    
                    if (isEquivalentExist)
                    {
                        Join sharedJoin = JoinHelper.getSimilarJoin(linkedDF.getJoins(), newJoin);
                        sharedJoin.setCoreItemIdentifier(null);
                        sharedJoin.setCoreReference(null);
                        linkedDF.getJoins().remove(newJoin);
                    }
                }
            }
        }
    }
    
    /**
     * Synchronises lists of values and prompts from coreUni into linkedUni for one core: data
     * foundation lists of values, data foundation prompts, business layer lists of values and
     * business layer prompts, in that order. Lists of values go before prompts because a new
     * prompt looks up its list of values by core item identifier in the list handed to
     * createFromCore. Every core entity's linked counterpart is recorded in
     * coreEntity2LinkedEntity for the translation copy, and completeItems finally points business
     * objects at their linked lists of values.
     */
    private static void refreshPromptAndLov(Universe linkedUni, Universe coreUni, UniverseReference reference, ArrayList<BusinessItem> itemsToComplete, Map<String, EObject> coreEntity2LinkedEntity, IConnectionSolver solver, IProgressMonitor monitor){
        monitor.setTaskName("Refresh Prompt and Lov");
        // Refresh DF Part for Prompt and Lov 
        DataFoundation coreDF = UniverseHelper.getDataFoundation(coreUni);
        DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUni);
        
        if (coreDF != null && linkedDF != null)
        {
            // Progress numbering starts at 0 for lists of values but at 1 for prompts below: three
            // lists of values show 0/3 to 2/3, three prompts 1/3 to 3/3.
            int nb = coreDF.getListsOfValues().size();
            int current = 0;
            for (Lov coreLov : coreDF.getListsOfValues())
            {
                monitor(monitor, current++, nb, "Refresh DF Lov : "+coreLov.getBusinessName());   
                boolean isExist = false;
                for (Lov linkedLov : linkedDF.getListsOfValues()) 
                {
                    // A linked list of values matches when it carries this core's reference and
                    // its core item identifier equals the core identifier. The map stores
                    // refreshLov's return value, because a static list of values is replaced by a
                    // new copy.
                    if (isInheritedAndEqual(linkedLov.getCoreReference(), reference) && (linkedLov.getCoreItemIdentifier().compareTo(coreLov.getIdentifier()) == 0))
                    {
                        coreEntity2LinkedEntity.put(coreLov.getIdentifier(), refreshLov(linkedLov, coreLov, linkedUni, reference.getCuid(), linkedDF.getListsOfValues()));
                        isExist = true;
                        break;
                    }
                }
                // A core list of values with no counterpart is copied in through createFromCore,
                // which refreshes the copy as well.
                if (!isExist)
                {
                    Lov newLov = createFromCore(coreLov, reference, linkedUni, linkedDF.getListsOfValues());
                    coreEntity2LinkedEntity.put(coreLov.getIdentifier(), newLov);
                }
            }
            // After the core loop, inherited lists of values from this core whose core item no
            // longer exists are removed, with references to them cleared first.
            removeUnusedLov(linkedDF.getListsOfValues(), coreDF.getListsOfValues(), reference);
        }
                
        // The core DF's resource is used to find the core items affected by a renamed prompt, for
        // DF and BL prompts alike. Without a core DF, the core universe's resource is used.
        Resource resource = coreDF != null ? coreDF.eResource() : coreUni.eResource();
        
        if (coreDF != null && linkedDF != null)
        {
            int nb = coreDF.getPrompts().size();
            int current = 1;
        
            for (Prompt corePrompt : coreDF.getPrompts()) 
            {
                monitor(monitor, current++, nb, "Refresh DF Prompt : "+corePrompt.getBusinessName());
                boolean isExist = false;
                for (Prompt linkedPrompt : linkedDF.getPrompts()) 
                {
                    // A matched prompt is refreshed in place, so the map stores the linked prompt
                    // itself.
                    if (isInheritedAndEqual(linkedPrompt.getCoreReference(), reference) && (linkedPrompt.getCoreItemIdentifier().compareTo(corePrompt.getIdentifier()) == 0))
                    {
                        refreshPrompt(linkedPrompt, corePrompt, linkedUni, reference, solver, resource);
                        coreEntity2LinkedEntity.put(corePrompt.getIdentifier(), linkedPrompt);
                        isExist = true;
                        break;
                    }
                }
                // A new data foundation prompt is created, and its business object identifier for
                // the list of values is mapped to the linked item with the same core identifier
                // and CUID.
                if (!isExist)
                {
                 // Add a new Prompt into the linked universe
                    Prompt newPrompt = createFromCore(corePrompt, reference, linkedDF.getPrompts(), linkedDF.getListsOfValues());
                
                    // Adapt the OverrideLovIdentifier : 
                    convertPromptIdentifiers(newPrompt, corePrompt, linkedUni, reference.getCuid());
                    coreEntity2LinkedEntity.put(corePrompt.getIdentifier(), newPrompt);
                }
            }
        
            removeUnusedPrompt(linkedDF.getPrompts(), coreDF.getPrompts(), reference);
        }
        
        // Refresh BL Part for Lov and Prompt
        for (Lov coreLov : coreUni.getListsOfValues()) 
        {
            // The business layer lists of values and prompts follow the same match, refresh,
            // create and remove steps as the data foundation ones, but against linkedUni's own
            // lists.
            boolean isExist = false;
            for (Lov linkedLov : linkedUni.getListsOfValues()) 
            {
                if ( isInheritedAndEqual(linkedLov.getCoreReference(), reference) && (linkedLov.getCoreItemIdentifier().compareTo(coreLov.getIdentifier()) == 0))
                {
                    coreEntity2LinkedEntity.put(coreLov.getIdentifier(), refreshLov(linkedLov, coreLov, linkedUni, reference.getCuid(), linkedUni.getListsOfValues()));
                    isExist = true;
                    break;
                }
            }
            if (!isExist)
            {
                Lov newLov = createFromCore(coreLov, reference, linkedUni, linkedUni.getListsOfValues());
                coreEntity2LinkedEntity.put(coreLov.getIdentifier(), newLov);
            }
        }
        removeUnusedLov(linkedUni.getListsOfValues(), coreUni.getListsOfValues(), reference);
        
        for (Prompt corePrompt : coreUni.getPrompts()) 
        {
            boolean isExist = false;
            for (Prompt linkedPrompt : linkedUni.getPrompts()) 
            {
                if (isInheritedAndEqual(linkedPrompt.getCoreReference(), reference) && (linkedPrompt.getCoreItemIdentifier().compareTo(corePrompt.getIdentifier()) == 0))
                {
                    refreshPrompt(linkedPrompt, corePrompt, linkedUni, reference, solver, resource);
                    coreEntity2LinkedEntity.put(corePrompt.getIdentifier(), linkedPrompt);
                    isExist = true;
                    break;
                }
            }
            if (!isExist)
            {
                // Add a new Prompt into the linked universe
                Prompt prompt = createFromCore(corePrompt, reference, linkedUni.getPrompts(), linkedUni.getListsOfValues());
                coreEntity2LinkedEntity.put(corePrompt.getIdentifier(), prompt);
            }
        }
        removeUnusedPrompt(linkedUni.getPrompts(), coreUni.getPrompts(), reference);
        
        // completeItems runs last, once every list of values in both the data foundation and the
        // business layer has its linked counterpart.
        completeItems(itemsToComplete, linkedUni, coreUni, linkedDF);
    }
    
    /**
     * For each queued linked business object, finds its core item by core item identifier, takes
     * that core item's list of values and sets the linked list of values from the same core with
     * that identifier, searching the business layer first and the data foundation second. A core
     * item with no list of values, or a list of values with no linked counterpart, is traced and
     * the linked item keeps the list of values it had.
     */
    private static void completeItems(ArrayList<BusinessItem> itemsToComplete, Universe linkedUni, Universe coreUni, DataFoundation linkedDF)
    {
        for(BusinessItem item : itemsToComplete)
        {
            BusinessItem itemCore = coreUni.getBusinessItemFromIdentifier(item.getCoreItemIdentifier()); 
            if (itemCore instanceof BusinessObject)
            {
                Lov lovCore = ((BusinessObject)itemCore).getListOfValues();
                if (lovCore == null)
                {
                    DevTrace.Error("Can't find the core lov associated to " + item.getBusinessName()); 
                }
                else
                {
                    // Find the linked lov associated to the core lov...
                    Lov lovLinked = getEquivalent(linkedUni.getListsOfValues(), lovCore.getIdentifier(), item.getCoreReference().getCuid());
                    if(null==lovLinked && null!=linkedDF)
                    {
                        lovLinked = getEquivalent(linkedDF.getListsOfValues(), lovCore.getIdentifier(), item.getCoreReference().getCuid());
                    }
                    if (lovLinked == null)
                    {
                        DevTrace.Error("Can't find the lov associated to " + item.getBusinessName()); 
                    }
                    else
                    {
                        ((BusinessObject) item).setListOfValues(lovLinked);
                    }
                }
            }
        }
    }
    
    /**
     * Removes prompts tagged with this core whose core item identifier matches no identifier in
     * coreList; a tagged prompt with a null core item identifier never matches and is removed.
     * References to each prompt are cleared before it leaves the list. A null reference returns at
     * once; isInheritedAndEqual would match nothing anyway.
     */
    private static void removeUnusedPrompt(EList<Prompt> linkedList, EList<Prompt> coreList, UniverseReference reference){
        if (reference == null)
        {
            // Nothing to erase as we are adding a core...
            return;
        }
        // Candidates are collected first and removed after the scan, so linkedList is not changed
        // while it is iterated.
        ArrayList<Prompt> toRemove = new ArrayList<Prompt>();
        for (Prompt linkedPrompt : linkedList)
        {
            if (isInheritedAndEqual(linkedPrompt.getCoreReference(), reference))
            {
                boolean isExist = false;
                for (Prompt corePrompt : coreList)
                {
                    if (linkedPrompt.getCoreItemIdentifier() != null && corePrompt.getIdentifier().compareTo(linkedPrompt.getCoreItemIdentifier()) == 0)
                    {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist)
                {
                    toRemove.add(linkedPrompt);
                }
            }
        }
        for (Prompt prompt : toRemove)
        {
            cleanPromptReferences(prompt);
            linkedList.remove(prompt);
        }
    }

    /**
     * Same rule as removeUnusedPrompt, with the match done by equals on the core identifier: a
     * null core item identifier on the linked side never equals a core identifier, so such a
     * tagged list of values is removed.
     */
    private static void removeUnusedLov(EList<Lov> linkedList, EList<Lov> coreList, UniverseReference reference)
    {
        if (reference == null)
        {
            // Nothing to erase as we are adding a core...
            return;
        }

        ArrayList<Lov> toRemove = new ArrayList<Lov>();
        for (Lov linkedLov : linkedList)
        {
            if (isInheritedAndEqual(linkedLov.getCoreReference(), reference))
            {
                boolean isExist = false;
                for (Lov coreItem : coreList)
                {
                    if (coreItem.getIdentifier().equals(linkedLov.getCoreItemIdentifier()))
                    {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist)
                {
                    toRemove.add(linkedLov);
                }
            }
        }
        for (Lov lov : toRemove)
        {
            cleanLovReferences(lov);
            linkedList.remove(lov);
        }
    }
    
    /**
     * 
     * @param lov shall not be null.
     */
    private static void cleanLovReferences(Lov lov)
    {
        // UsageCrossReferencer.find returns every setting in the list of values' resource that
        // refers to it. Business objects and prompts lose their list of values and parsed execute
        // parts lose their referenced list of values, while any other referrer is only traced.
        // Callers run this before removing the list of values from its list, while it still
        // belongs to a resource to search.
        for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(lov, lov.eResource()))
        {
            EObject foundEObject = setting.getEObject();
            if (foundEObject instanceof BusinessObject)
            {
                BusinessObject boItemFound = (BusinessObject) foundEObject;
                boItemFound.setListOfValues(null);
            }
            else if (foundEObject instanceof Prompt)
            {
                Prompt promptFound = (Prompt) foundEObject;
                promptFound.setListOfValues(null);
            }
            else if (foundEObject instanceof ParsedExecutePart)
            {
                ParsedExecutePart parsedExecutePart = (ParsedExecutePart) foundEObject;
                parsedExecutePart.setReferencedLov(null);
            }
            else
            {
                DevTrace.Error("Lov Refresh problem : Can't refresh the object " + foundEObject);
            }
        }
    }

    private static void cleanPromptReferences(Prompt prompt)
    {
        // Only parsed reference parts inside SQL expressions are cleared; any other object found
        // to refer to the prompt is traced and keeps its reference.
        for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(prompt, prompt.eResource()))
        {
            EObject foundEObject = setting.getEObject();
            if (foundEObject instanceof ParsedReferencePart)
            {
                // foundEObject is a object reference in SQL.
                ParsedReferencePart query = (ParsedReferencePart) foundEObject;
                query.setReferencedObject(null);
            }
            else
            {
                DevTrace.Error("Prompt Clean reference(s) problem : Can't clean the object " + foundEObject);
            }
        }
    }
    
    
    /** Returns the LOV that stands in listLovs after the refresh: a static LOV is replaced by a copy. */
    private static Lov refreshLov(Lov linkedLov, Lov coreLov, Universe linkedUni, String coreCuid, EList<Lov> listLovs){
        // Hidden flag, name and description come from the core. The name is made unique against
        // every other list of values in the business layer and the data foundation, so a linked
        // list of values gets a changed name when another one already uses the core name.
        linkedLov.setHidden(coreLov.isHidden());
        
        // list of lov without this one :
        ArrayList<Lov> lovs = new ArrayList<Lov>();
        for (Lov lov : linkedUni.getListsOfValues()){
            
            if (lov != linkedLov){
                 lovs.add(lov);
            }
        }
        
        DataFoundation df = UniverseHelper.getDataFoundation(linkedUni);
        if (df != null){
            for (Lov lov : df.getListsOfValues()){
              
                if (lov != linkedLov){
                 lovs.add(lov);
                }
            }
        }
            

        linkedLov.setBusinessName(NamingHelper.getUniqueName(lovs, coreLov.getBusinessName()));
        
        linkedLov.setDescription(coreLov.getDescription());
   
        if (linkedUni != null)
        {
           
            if (linkedLov instanceof BusinessObjectLov)
            {
                BusinessObjectLov boLov = (BusinessObjectLov) linkedLov;
                
                // For a hierarchical business object list of values the dimension list is emptied
                // and rebuilt: each core dimension is replaced by the first linked dimension whose
                // core item identifier equals its identifier, and a core dimension with no such
                // linked dimension is dropped.
                if (boLov.isHierarchical())
                {
                    // The core lov shall be an bo lov too
                    // Then as we copy a new hierarchical lov, we need to refresh the dimension 
                    // and identify the correct one.
                    EList<Dimension> listDimension = ((BusinessObjectLov) coreLov).getDimensions();
                    if (boLov.getDimensions() != null)
                    {
                        boLov.getDimensions().removeAll(boLov.getDimensions());

                        List<Dimension> listLinkedDimension = UniverseHelper.getBusinessItems(linkedUni, Dimension.class);
                        for(Dimension coreDimension : listDimension)
                        {
                            for(Dimension linkedDimension : listLinkedDimension)
                            {
                                if (coreDimension.getIdentifier().equals(linkedDimension.getCoreItemIdentifier()))
                                {
                                    boLov.getDimensions().add(linkedDimension);
                                    break;
                                }
                            }
                        }
                    }
                }
                else
                {
                    // A non-hierarchical one takes the Query object returned by the core list of
                    // values, after that Query's universe is set to the linked universe;
                    // convertBusinessObjectLovIdentifiers later rewrites the identifiers inside
                    // it.
                    Query linkedQuery = ((BusinessObjectLov) coreLov).getQuery();
                    if (linkedQuery != null)
                    {
                        linkedQuery.setUniverse(linkedUni);
                        boLov.setQuery(linkedQuery);
                    }
                }
            }
            else if (linkedLov instanceof StaticLov)
            {
                // Need to copy the list of values
                StaticLov lovLinked = (StaticLov) linkedLov;
                // A static list of values is replaced by a copy of the core one at the same index
                // of listLovs, carrying over the linked core item identifier, core reference and
                // business name, so the values come from the core while identity tags and unique
                // name stay. Example: a linked static list at index 2 is removed and the copy
                // inserted at index 2.
                StaticLov lovCore = (StaticLov) coreLov;

                StaticLov newLovLinked = EMFHelper.copy(lovCore);
                
                newLovLinked.setCoreItemIdentifier(lovLinked.getCoreItemIdentifier());
                newLovLinked.setCoreReference(lovLinked.getCoreReference());
                newLovLinked.setBusinessName(lovLinked.getBusinessName());
                
                // listLovs must hold lovLinked; otherwise indexOf gives -1 and the add at index -1
                // throws IndexOutOfBoundsException.
                int index = listLovs.indexOf(lovLinked);

                listLovs.remove(lovLinked);
                listLovs.add(index, newLovLinked);
                return newLovLinked;
            }
            else if (linkedLov instanceof SQLQueryLov)
            {
                // Need to copy the Query...
                SQLQueryLov lovLinked = (SQLQueryLov) linkedLov;
                // An SQL query list of values takes over the core query text.
                SQLQueryLov lovCore = (SQLQueryLov) coreLov;
                lovLinked.setQuery(lovCore.getQuery());
            }
        }
        // Every type other than a static list of values returns the same instance it was given.
        return linkedLov;
    }
    
    /**
     * Walks every business object list of values of the business layer, local ones included, and
     * rewrites its query definition so identifiers of core items from coreCuid become those of
     * their linked counterparts; identifiers with no counterpart are traced and left.
     */
    private static void convertBusinessObjectLovIdentifiers(Universe linkedUni, String coreCuid)
    {
        for (Lov lov : linkedUni.getListsOfValues())
        {
            if (lov instanceof BusinessObjectLov)
            {
                BusinessObjectLov boLov = (BusinessObjectLov) lov;
                Query linkedQuery = boLov.getQuery();
                if (linkedQuery != null)
                {
                    convertId(linkedQuery, linkedUni, coreCuid);
                    linkedQuery.setUniverse(linkedUni);            
                    boLov.setQuery(linkedQuery);
                }
            }
        }
    }

    /**
     * Parses, rewrites and stores the query definition back into the same Query, which is returned
     * for chaining.
     */
    private static Query convertId(Query linkedQuery, Universe linkedUni, String coreCuid)
    {
        linkedQuery.setQueryDefinition(convertId(linkedQuery.getQueryDefinition(), linkedUni, coreCuid));
        return linkedQuery;
    }
  

    /**
     * A non-empty business object identifier on the core prompt is mapped to the linked item whose
     * core item identifier and core CUID match; with no match the linked prompt's identifier is
     * set to null rather than keeping the core's. A null or empty identifier is copied through
     * unchanged.
     */
    private static void convertPromptIdentifiers(Prompt linkPrompt, Prompt corePrompt, Universe linkedUniverse, String coreCuid)
    {
        if (corePrompt.getListOfValuesBusinessObjectIdentifier() != null && corePrompt.getListOfValuesBusinessObjectIdentifier().length() > 0) 
        {
            List<BusinessItem> listItems = UniverseHelper.getBusinessItems(linkedUniverse, BusinessItem.class);
            BusinessItem item =  getEquivalent(listItems, corePrompt.getListOfValuesBusinessObjectIdentifier(), coreCuid);
            if (item != null)
            {
                linkPrompt.setListOfValuesBusinessObjectIdentifier(item.getIdentifier());
            }
            else
            {
                linkPrompt.setListOfValuesBusinessObjectIdentifier(null);
            }
        }
        else
        {
            linkPrompt.setListOfValuesBusinessObjectIdentifier(corePrompt.getListOfValuesBusinessObjectIdentifier());
        }
    }
    
    /**
     * Copies the core prompt's settings onto a linked prompt in place. The name is made unique
     * among all other business layer and data foundation prompts; when that changes it, SQL text
     * in the prompt's container that names it is rewritten, and core items depending on the prompt
     * are re-encoded and their expressions copied to the linked items. The list of values is
     * resolved to a linked equivalent, data foundation first, and default answers are set from
     * EMFHelper.copy of the core answers.
     */
    private static void refreshPrompt(Prompt linkPrompt, Prompt corePrompt, Universe linkedUni, UniverseReference reference, IConnectionSolver solver, Resource resource)
    {
        linkPrompt.setHidden(corePrompt.isHidden());

        // list of Prompts without this one :
        ArrayList<Prompt> prompts = new ArrayList<Prompt>();
        for (Prompt prompt : linkedUni.getPrompts()) 
        {
            if (prompt != linkPrompt)
            {
                prompts.add(prompt);
            }
        }
            
        DataFoundation df = UniverseHelper.getDataFoundation(linkedUni);
        if (df != null)
        {
            for (Prompt prompt : df.getPrompts()) 
            {
                if (prompt != linkPrompt)
                {
                    prompts.add(prompt);
                }
            }
        }

        linkPrompt.setBusinessName(NamingHelper.getUniqueName(prompts, corePrompt.getBusinessName()));

        // Example: a core prompt named Region, with another linked prompt already called Region,
        // gets a different unique name, so the names differ and the SQL and bindings that use it
        // are updated.
        if (corePrompt.getBusinessName().compareTo(linkPrompt.getBusinessName()) != 0)
        {
            updatePromptNameInSQL(corePrompt.getBusinessName(), linkPrompt, reference, solver);
            List<BusinessItem> listImpact = RelationalUniverseHelper.getImpactedBusinessItemsByPrompt(corePrompt, resource);
            List<BusinessItem> listLinkedItems = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);

            for (BusinessItem coreImpact : listImpact)
            {
                // The core prompt is renamed to the linked name before each impacted core item's
                // binding is re-encoded, so the expression that refreshBinding copies into the
                // linked item uses the linked prompt name. The core prompt object keeps that name
                // in memory afterwards.
                corePrompt.setBusinessName(linkPrompt.getBusinessName());
                BindingHelper.reEncodeBinding(UniverseHelper.getUniverse(coreImpact), coreImpact, solver);
                // The linked item is the one with the impacted item's identifier as core item
                // identifier under this core's CUID; refreshBinding does nothing when none is
                // found.
                BusinessItem linkItem = getEquivalent(listLinkedItems, coreImpact.getIdentifier(), reference.getCuid());
                refreshBinding(coreImpact, linkItem, linkedUni, solver);
            }
        }
        
        linkPrompt.setDescription(corePrompt.getDescription());

        linkPrompt.setPromptToUser(corePrompt.isPromptToUser());

        linkPrompt.setQuestion(corePrompt.getQuestion());
        linkPrompt.setDataType(corePrompt.getDataType());
        linkPrompt.setIndexAware(corePrompt.isIndexAware());
        linkPrompt.setKeepLastValues(corePrompt.isKeepLastValues());
        linkPrompt.setSelectionType(corePrompt.getSelectionType());
        linkPrompt.setKeyDataType(corePrompt.getKeyDataType());
        linkPrompt.setConstrained(corePrompt.isConstrained());

        linkPrompt.setWithListOfValues(corePrompt.isWithListOfValues());

        // The list of values is looked up in the data foundation first, then in the business
        // layer; when neither has a counterpart the linked prompt's list of values becomes null. A
        // core prompt without a list of values leaves the linked one unchanged.
        if (corePrompt.getListOfValues() != null)
        {
            Lov equivalentLov = null;
            // get Lov from DataFoundation
            DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUni);

            if (null != linkedDF)
            {
                equivalentLov = getEquivalent(linkedDF.getListsOfValues(), corePrompt.getListOfValues().getIdentifier(), reference.getCuid());
            }
            // Couldn't found the Lov into the DataFoundation, search in the BuisnessLayer 
            if (null == equivalentLov)
            {
                equivalentLov = getEquivalent(linkedUni.getListsOfValues(), corePrompt.getListOfValues().getIdentifier(), reference.getCuid());
            }

            linkPrompt.setListOfValues(equivalentLov);
        }
        convertPromptIdentifiers(linkPrompt, corePrompt, linkedUni, reference.getCuid());
        linkPrompt.setListOfValuesMappingIndex(corePrompt.getListOfValuesMappingIndex());

        linkPrompt.setDefaultValuesEnabled(corePrompt.isDefaultValuesEnabled());

        // A null core default answer leaves the linked prompt's default answer as it was;
        // otherwise a copy replaces it. The dynamic default answer below follows the same rule.
        if (corePrompt.getDefaultAnswer() != null)
        {
            Answer answer = EMFHelper.copy(corePrompt.getDefaultAnswer());
            linkPrompt.setDefaultAnswer(answer);
        }

        linkPrompt.setDynamicDefaultValuesEnabled(corePrompt.isDynamicDefaultValuesEnabled());
        if (corePrompt.getDynamicDefaultAnswer() != null)
        {
            Answer answer = EMFHelper.copy(corePrompt.getDynamicDefaultAnswer());
            linkPrompt.setDynamicDefaultAnswer(answer);
        }
    }
    
    /**
     * Detaches a business item from the model: from its parent folder when it has one, otherwise,
     * for an attribute, from its dimension or, failing that, from the business object containing
     * it. Any other item without parent folder is left in place.
     */
    private static void removeItem(BusinessItem item)
    {
        if (item.getParentFolder() != null)
        {
            item.getParentFolder().getBusinessItems().remove(item);
        }
        else if (item instanceof Attribute)
        {
            Attribute attribute = (Attribute) item;
            BusinessObject parent = attribute.getDimension();
            if (parent == null)
            {
                parent = (BusinessObject) attribute.eContainer();
            }
            parent.getAttributes().remove(attribute);
        }
    }
    
    /**
     * Removes every list of values tagged with this core, unlike removeUnusedLov, which keeps
     * those the core still has; references are cleared before each removal.
     */
    private static void removeLov(EList<Lov> listLov, UniverseReference reference){
        ArrayList<Lov> toRemove = new ArrayList<Lov>();
        for (Lov linkedLov : listLov)
        {
            if (isInheritedAndEqual(linkedLov.getCoreReference(), reference))
            {
                toRemove.add(linkedLov);
            }
        }
        for (Lov lov : toRemove)
        {
            cleanLovReferences(lov);
            listLov.remove(lov);
        }
    }
    
    /**
     * Removes every prompt tagged with this core, clearing the SQL references to each one before
     * it leaves the list.
     */
    private static void removePrompt(EList<Prompt> listPrompt, UniverseReference reference){
        ArrayList<Prompt> toRemovePrompt = new ArrayList<Prompt>();
        for (Prompt linkedPrompt : listPrompt)
        {
            if (isInheritedAndEqual(linkedPrompt.getCoreReference(), reference))
            {
                toRemovePrompt.add(linkedPrompt);
            }
        }
        for (Prompt prompt : toRemovePrompt)
        {
            cleanPromptReferences(prompt);
            listPrompt.remove(prompt);
        }
    }
    
    /**
     * Takes items inherited from this core out of every aggregate navigation set and clears the
     * set's table when that table is inherited from the core; the sets themselves are kept, even
     * when left empty.
     */
    private static void removeCoreElementsInAggregateNavigation(EList<IncompatibleItems> listIncompatibleItems, UniverseReference reference){
        for( IncompatibleItems incompatibleItems : listIncompatibleItems)
        {
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            for(BusinessItem bo : incompatibleItems.getItems())
            {
                if (isInheritedAndEqual(bo.getCoreReference(), reference))
                {
                    toRemove.add(bo);
                }
            }
            for( BusinessItem item : toRemove)
            {
                incompatibleItems.getItems().remove(item);
            }
            if (incompatibleItems.getTable() != null && isInheritedAndEqual(incompatibleItems.getTable().getCoreReference(), reference))
            {
                incompatibleItems.setTable(null);
            }
        }
    }
    
    /**
     * Removes dimensions inherited from this core from every custom navigation path; paths are
     * kept even when emptied.
     */
    private static void removeCoreElementsInNavigationPath(EList<NavigationPath> listNavigationPath, UniverseReference reference){
        for( NavigationPath path : listNavigationPath)
        {
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            for(Dimension bo : path.getDimensions())
            {
                if (isInheritedAndEqual(bo.getCoreReference(), reference))
                {
                    toRemove.add(bo);
                }
            }
            for( BusinessItem item : toRemove)
            {
                path.getDimensions().remove(item);
            }
        }
    }
    
    /**
     * Removes included items inherited from this core from every perspective; the perspectives are
     * kept.
     */
    private static void removeCoreElementsInPerspectives(EList<Perspective> list, UniverseReference reference){
        for (Perspective pp : list)
        {
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            for(BusinessItem item : pp.getIncludedItems())
            {
                if (isInheritedAndEqual(item.getCoreReference(), reference))
                {
                    toRemove.add(item);
                }
            }
            for(BusinessItem item : toRemove)
            {
                pp.getIncludedItems().remove(item);
            }
        }
    }
    
    /**
     * Unlike removeCoreElementsInPerspectives, membership is judged by presence: an included item
     * that getBusinessItems no longer returns for the universe is dropped, which catches items
     * removed during a refresh.
     */
    private static void cleanPerspectives(Universe universe)
    {
        EList<Perspective> list = universe.getPerspectives();
        List<BusinessItem> existingItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        for (Perspective pp : list)
        {
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            for(BusinessItem item : pp.getIncludedItems())
            {
                if (existingItems.contains(item) == false)
                {
                    toRemove.add(item);
                }
            }
            for(BusinessItem item : toRemove)
            {
                pp.getIncludedItems().remove(item);
            }
        }
    }
    
    /**
     * Drops items no longer in the universe from each aggregate navigation set and clears the
     * set's table unless that exact table instance is still in the data foundation's table list.
     * The universe must have a data foundation, as its table list is read directly.
     */
    private static void cleanAggregateNavigation(Universe universe)
    {
        DataFoundation linkedDF = UniverseHelper.getDataFoundation(universe);
        EList<IncompatibleItems> list = universe.getIncompatibleItems();
        List<BusinessItem> existingItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        for (IncompatibleItems pp : list)
        {
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            for(BusinessItem item : pp.getItems())
            {
                if (existingItems.contains(item) == false)
                {
                    toRemove.add(item);
                }
            }
            for(BusinessItem item : toRemove)
            {
                pp.getItems().remove(item);
            }
            boolean tableExist = false;
            for (Table table : linkedDF.getTables())
            {
                if (table == pp.getTable())
                {
                    tableExist = true;
                    break;
                }
            }
            if (tableExist == false)
            {
                pp.setTable(null);
            }
        }
    }
    
    /**
     * Drops dimensions no longer present in the universe from each custom navigation path.
     */
    private static void cleanNavigationPath(Universe universe)
    {
        EList<NavigationPath> list = universe.getCustomNavigationPaths();
        List<BusinessItem> existingItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        for (NavigationPath pp : list)
        {
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            for(Dimension item : pp.getDimensions())
            {
                if (existingItems.contains(item) == false)
                {
                    toRemove.add(item);
                }
            }
            for(BusinessItem item : toRemove)
            {
                pp.getDimensions().remove(item);
            }
        }
    }

    /**
     * Copies every core data foundation list of values and prompt into the linked data foundation,
     * tagged with the data foundation's own reference for the core, which is found by CUID from
     * the business layer reference. Prompts go through createFromCore, which points each new
     * prompt at the copied list of values with the matching core identifier. Both are recorded in
     * coreEntity2LinkedEntity.
     */
    private static void createCopyLovAndPromptDFPart(Universe linkedUni, Universe coreUni, UniverseReference referenceFromUniverse, Map<String, EObject> coreEntity2LinkedEntity, IProgressMonitor monitor)
    {
        DataFoundation coreDF = UniverseHelper.getDataFoundation(coreUni);
        DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUni);

        
        // Copy lov & Prompt
        //DFPart
        int nb = coreDF.getListsOfValues().size();
        int current = 0;
        // Nothing is copied unless both universes have a data foundation.
        if (coreDF != null && linkedDF != null)
        {
            // referenceFromDF is the data foundation's own reference with the same CUID, or null
            // when the data foundation has none.
            UniverseReference referenceFromDF = getEquivalent(referenceFromUniverse, linkedDF.getCoreUniversesReferences());
            
            for (Lov coreLov : coreDF.getListsOfValues())
            {
                monitor(monitor, current++, nb, "DFLov : "+coreLov.getBusinessName());
                // Data foundation lists of values are copied without refreshLov, so they keep
                // their core names rather than being made unique.
                Lov linkedLov = EMFHelper.copy(coreLov);
                linkedLov.setCoreItemIdentifier(coreLov.getIdentifier());
                linkedLov.setCoreReference(referenceFromDF);
                linkedDF.getListsOfValues().add(linkedLov);  
                coreEntity2LinkedEntity.put(coreLov.getIdentifier(), linkedLov);
            }
            
            nb = coreDF.getListsOfValues().size();
            current = 0;
            for (Prompt corePrompt : coreDF.getPrompts()) 
            {
                monitor(monitor, current++, nb, "DFPrompt : "+corePrompt.getBusinessName());
                Prompt newPrompt = createFromCore(corePrompt, referenceFromDF, linkedDF.getPrompts(), linkedDF.getListsOfValues());
                coreEntity2LinkedEntity.put(corePrompt.getIdentifier(), newPrompt);
            }
        }
    }
    
    /**
     * Copies the core business layer's lists of values and prompts, tagged with the business layer
     * reference. Lists of values go first, through createFromCore, which refreshes names and, for
     * hierarchical ones, dimensions, so that each new prompt can find its list of values; prompt
     * business object identifiers are then mapped to linked items. completeItems finally replaces
     * the core lists of values that copyCoreInfo put on business objects with the linked copies.
     */
    private static void createCopyLovAndPromptBLPart(Universe linkedUni, Universe coreUni, UniverseReference referenceFromUniverse, Map<String, EObject> coreEntity2LinkedEntity, ArrayList<BusinessItem> itemsToComplete, IProgressMonitor monitor){
        // Copy lov & Prompt
        // We don't take the DF prompt and DF lov because we dont want to add them one time by universe
        UniverseHelper.getDataFoundation(coreUni);
        DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUni);
        
        //BL part
        int current = 0;
        int nb = coreUni.getListsOfValues().size();
        current = 0;
        for (Lov coreLov : coreUni.getListsOfValues())
        {
            monitor(monitor, current++, nb, "BLLov : "+coreLov.getBusinessName());
            Lov newLov = createFromCore(coreLov, referenceFromUniverse, linkedUni, linkedUni.getListsOfValues());
            coreEntity2LinkedEntity.put(coreLov.getIdentifier(), newLov);
        }

        nb = coreUni.getPrompts().size();
        current = 1;
        for (Prompt corePrompt : coreUni.getPrompts()) 
        {
            monitor(monitor, current++, nb, "BLPrompt : "+corePrompt.getBusinessName());
            Prompt newPrompt = createFromCore(corePrompt, referenceFromUniverse, linkedUni.getPrompts(), linkedUni.getListsOfValues());
            
            // Adapt the OverrideLovIdentifier : 
            convertPromptIdentifiers(newPrompt, corePrompt, linkedUni, referenceFromUniverse.getCuid());
            coreEntity2LinkedEntity.put(corePrompt.getIdentifier(), newPrompt);
        }
        completeItems(itemsToComplete, linkedUni, coreUni, linkedDF);
    }
    
    /**
     * Shows the sub task as position, total and name; with 2, 5 and Sales it reads 2/5 : Sales.
     */
    private static void monitor(IProgressMonitor monitor, int current, int nb, String name){
        monitor.subTask( current+"/"+nb+" : "+name );    
    }
    
    /**
     * Copies the core prompt, tags it with the core identifier and reference and appends it to
     * listPrompts. The copy's list of values, read back into coreLov, is swapped for the entry of
     * listLovs whose core item identifier equals that list of values' identifier; when none
     * matches, the copy keeps the one it came with. Lists of values therefore have to be created
     * before prompts.
     */
    private static Prompt createFromCore(Prompt corePrompt, UniverseReference reference, EList<Prompt> listPrompts, EList<Lov> listLovs)
    {
        Prompt linkedPrompt = EMFHelper.copy(corePrompt);
        linkedPrompt.setCoreItemIdentifier(corePrompt.getIdentifier());
        linkedPrompt.setCoreReference(reference);
        listPrompts.add(linkedPrompt);
        
        Lov coreLov = linkedPrompt.getListOfValues();
        if (coreLov != null)
        {
            for (Lov lov : listLovs)
            {
                if (coreLov.getIdentifier().equals(lov.getCoreItemIdentifier()))
                {
                    linkedPrompt.setListOfValues(lov);
                    break;
                }
            }
        }
        return linkedPrompt;
    }

    /**
     * Copies, tags and appends the core list of values, then runs refreshLov; the returned object,
     * which for a static list of values is a further copy that replaced the first, is the one
     * callers must keep.
     */
    private static Lov createFromCore(Lov coreLov, UniverseReference reference, Universe linkedUni, EList<Lov> listLovs)
    {
        Lov linkedLov = EMFHelper.copy(coreLov);
        linkedLov.setCoreItemIdentifier(coreLov.getIdentifier());
        linkedLov.setCoreReference(reference);
        listLovs.add(linkedLov);
        return refreshLov(linkedLov, coreLov, linkedUni, reference.getCuid(), listLovs);
    }

    /**
     * Add a core universe to a specific linked universe.
     *
     * @param coreUni                The core universe
     * @param linkedUni              The linked universe
     * @param blUniverseReference    The reference to the core universe to be created
     * in the linked universe
     * @param isUpdateDataFoundation Whether the core data foundation is added too
     * @param solver                 The connection solver
     * @param monitor                The progress monitor (optional)
     * @return Returns the status of the operation
     */
    public static IStatus addCoreToLinked(Universe coreUni,
                                      Universe linkedUni,
                                      UniverseReference blUniverseReference,
                                      boolean isUpdateDataFoundation,
                                      IConnectionSolver solver,
                                      IProgressMonitor monitor)
    {
        if (monitor == null)
        {
            monitor = new NullProgressMonitor();
        }
        monitor.beginTask("(addCoreToLinked)", 100);
        
        // A core that itself lists core universes is refused: nothing is changed and an error
        // status is returned.
        if (coreUni.getDynamicParameters().getCoreUniversesReferences() != null &&
            coreUni.getDynamicParameters().getCoreUniversesReferences().size()>0)
        {
            String message = "Can't refresh universe core : " + coreUni.getBusinessName() + ". We do not support linked universe as core."; 
            DevTrace.Error(message);
            return new SimpleStatus(Severity.ERROR, message);
        }

        DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUni);
        monitor.worked(10);

        monitor.setTaskName("Add Core Datafoundation");

        // aliasedTableAlreadyUpdate collects linked tables that core aliases were re-pointed to by
        // changeAliases, so the alias fix-up pass below leaves those aliases alone;
        // coreEntity2LinkedEntity records core identifier to linked object for the translation
        // copy.
        ArrayList<Table> aliasedTableAlreadyUpdate = new ArrayList<Table>();
        Map<String, EObject> coreEntity2LinkedEntity = new HashMap<String, EObject>();
        
        if (isUpdateDataFoundation)
        {
            // Add a core DF for the Federative mode
            if (linkedDF != null)
            {
                // The data foundation keeps its own UniverseReference for the core: an existing
                // one with the same CUID is reused, otherwise a copy of the business layer
                // reference is added. Tables, joins, lists of values and prompts copied below are
                // tagged with it.
                DataFoundation coreDF = UniverseHelper.getDataFoundation(coreUni);
                UniverseReference dfUniverseReference = null;
                for (UniverseReference ref : linkedDF.getCoreUniversesReferences())
                {
                    if(ref.getCuid().compareTo(blUniverseReference.getCuid()) == 0)
                    {
                        dfUniverseReference = ref;
                        break;
                    }
                }
                if (dfUniverseReference == null)
                {
                    dfUniverseReference = EMFHelper.copy(blUniverseReference);
                    linkedDF.getCoreUniversesReferences().add(dfUniverseReference);               
                }
                
                // coreTable2LinkedTable maps each core table to the copy added to the linked data
                // foundation; tables skipped for a name conflict get no entry, so their table
                // views are not copied and aliases are not re-pointed to them through the map.
                Map<Table, Table> coreTable2LinkedTable = new HashMap<Table, Table>();
                for (Table coreTable : coreDF.getTables())
                {
                    monitor.subTask("Table : "+coreTable.getBusinessName());
                    
                    Table newTable = EMFHelper.copy(coreTable);
                    
                    // A copy whose qualifier, owner and business name match an existing linked
                    // table is not added; instead, unless the core table is itself an alias,
                    // changeAliases re-points the core data foundation's aliases of this table to
                    // the existing linked table. Example: core table SALES conflicting with a
                    // local SALES makes the core aliases of SALES alias the local table.
                    Table tableConflict = getTableNameConflict(linkedDF, newTable);
                    if( tableConflict == null)
                    {
                        newTable.setCoreItemIdentifier(coreTable.getIdentifier());
                        newTable.setCoreReference(dfUniverseReference);
                        // The copy takes the linked data foundation's data source in place of the
                        // core's.
                        newTable.setDataSource(linkedDF.getDataSource());
                        linkedDF.getTables().add(newTable);
                        coreTable2LinkedTable.put(coreTable, newTable);
                        // Alias copies are registered with AliasHelper at once; their aliased
                        // table is corrected in the pass after the table views are placed.
                        if (newTable instanceof AliasTable)
                        {
                            AliasHelper.registerAliasTable((AliasTable)newTable);
                        }
                        // Check if we need to Clone HanaVariable
                        if (newTable instanceof HanaView)
                        {
                          // For a HANA view copy, each variable of the copy is found by variable
                          // name and its prompt and list of values are given the identifiers of
                          // the core variable's prompt and list of values.
                          for(HanaVariable coreVariable : ((HanaView)coreTable).getVariables())
                          {
                              Prompt corePrompt = coreVariable.getPrompt();
                              SQLQueryLov coreQueryLov = coreVariable.getListOfValues();
                              
                              // Find the variable just created :
                              for(HanaVariable linkedVariable : ((HanaView)newTable).getVariables())
                              {
                                  if (linkedVariable.getVariableName().compareTo(coreVariable.getVariableName()) == 0)
                                  {
                                      // Ok so just set the Ids correctly
                                      linkedVariable.getPrompt().setIdentifier(corePrompt.getIdentifier());
                                      linkedVariable.getListOfValues().setIdentifier(coreQueryLov.getIdentifier());
                                      break;
                                  }
                              }
                          }
                        }
                    }
                    else if ((coreTable instanceof AliasTable) == false){
                        changeAliases(coreDF, coreTable, tableConflict, aliasedTableAlreadyUpdate);
                    }
                }
                
                // Index 0 is taken as the master view of both data foundations. The offset is the
                // furthest right edge of the linked table views plus a gap: width plus 50 when a
                // width is set, else 200. Example: views at x 0 width 100 and x 300 width 0 give
                // 150 and 500, so the offset is 500 and core views land to the right of existing
                // ones.
                AbstractDataFoundationView masterView = linkedDF.getDataFoundationViews().get(0);
                AbstractDataFoundationView coreMasterView = coreDF.getDataFoundationViews().get(0);

                int offset = 0;
                for (TableView mtv : masterView.getTableViews())
                {
                    int width = 200;
                    if (mtv.getBounds().width > 0)
                    {
                        width = mtv.getBounds().width + 50;
                    }
                    if (mtv.getBounds().x+ width > offset)
                    {
                        offset = mtv.getBounds().x+ width;
                    }
                    
                }

                // Only tables actually added get a view copy, shifted right by the offset,
                // detached from any family and kept at the core size.
                for (TableView ctv : coreMasterView.getTableViews())
                {
                    if (coreTable2LinkedTable.get(ctv.getTable()) != null)
                    {
                        TableView newTableView = EMFHelper.copy(ctv);
                        newTableView.setFamily(null);
                        newTableView.setDataFoundationView(masterView);
                        newTableView.setTable(coreTable2LinkedTable.get(ctv.getTable()));
                        Rectangle bounds = new Rectangle(ctv.getBounds().getX() + offset, ctv.getBounds().getY(), ctv.getBounds().getWidth(), ctv.getBounds().getHeight());
                        newTableView.setBounds(bounds);
                        masterView.getTableViews().add(newTableView);
                    }
                }
                
                // on repositionne les alias...
                for( Table table : linkedDF.getTables())
                {
                    // Aliases tagged with this data foundation reference are re-pointed through
                    // coreTable2LinkedTable, which maps their current aliased table to its linked
                    // copy; a table with no entry in the map gives null. Aliases whose aliased
                    // table is a linked table recorded by changeAliases are skipped.
                    if( table instanceof AliasTable)
                    {
                        if( isInheritedAndEqual(table.getCoreReference(), dfUniverseReference))
                        {
                            AliasTable aTable = (AliasTable) table;
                            if(aliasedTableAlreadyUpdate.contains(aTable.getAliasedTable()) == false)
                            {
                                AliasHelper.unregisterAliasTable(aTable);
                                aTable.getColumns().clear();
                                aTable.setAliasedTable(coreTable2LinkedTable.get(aTable.getAliasedTable()));
                                AliasHelper.registerAliasTable(aTable);
                            }
                        }
                    }
                    else if( table instanceof DerivedTable)
                    {
                        // Only derived tables tagged with this core lose their encoded expression;
                        // local derived tables keep theirs.
                        if( isInheritedAndEqual(table.getCoreReference(), dfUniverseReference))
                        {
                            DerivedTable aTable = (DerivedTable) table;
                            // fire an update :
                            // Avoid to check on encoded expression !!!
                            aTable.setEncodedExpression(null);
                        }
                    }
                }

                 // Add Core Lov & Prompt        
                monitor.setTaskName("Update Lov and Prompt for BL");
                // It is called with the business layer reference, from which
                // createCopyLovAndPromptDFPart finds the data foundation reference by CUID.
                createCopyLovAndPromptDFPart(linkedUni, coreUni, blUniverseReference, coreEntity2LinkedEntity, monitor);
                
                for (Join join : coreDF.getJoins())
                {
                    // Add a new Join into the linked universe
                    SQLJoin newJoin = (SQLJoin) EMFHelper.copy(join);
                    // Each core join is copied, cast to SQLJoin, tagged with the data foundation
                    // reference and added before its expression is set.
                    newJoin.setDataFoundation(linkedDF);
                    newJoin.setCoreItemIdentifier(join.getIdentifier());
                    newJoin.setCoreReference(dfUniverseReference);
                    linkedDF.getJoins().add(newJoin);
                    
                    // Without a solver no expression is rebuilt. With one, a non-OK status from
                    // setJoinExpressionEx is returned at once; tables, views, lists of values,
                    // prompts and joins already added stay in the linked data foundation, and the
                    // business layer part is not reached.
                    if (solver != null)
                    {
                        IStatus status = JoinHelper.setJoinExpressionEx(linkedDF, newJoin, newJoin.getExpression(), solver);
                        if (status.getSeverity() != Severity.OK)
                        {
                            return status;
                        }
                    }

                    // A copy equal to an existing linked join by JoinHelper.isJoinEquals is
                    // dropped, and the similar join returned by getSimilarJoin loses its core item
                    // identifier and reference, so later core passes no longer slate it by
                    // reference.
                    boolean isEquivalentExist = false;
                    for(Join linkedJoin : linkedDF.getJoins())
                    {
                        if (newJoin != linkedJoin)
                        {
                            if (JoinHelper.isJoinEquals(linkedJoin, newJoin))
                            {
                                isEquivalentExist = true;
                                break;
                            }
                        }
                    }
                    // we need to remove this join !
                    if (isEquivalentExist)
                    {
                        Join sharedJoin = JoinHelper.getSimilarJoin(linkedDF.getJoins(), newJoin);
                        sharedJoin.setCoreItemIdentifier(null);
                        sharedJoin.setCoreReference(null);
                        linkedDF.getJoins().remove(newJoin);
                    }
                }
                
                monitor.setTaskName("Update HanaVariable(s)");
                // Find all the hanaVariable(s) in the linkedDF and update the tableIdentifiers
                for (HanaVariable hanaVariable : DataFoundationHelper.getHanaVariables(linkedDF))
                {
                    // A HANA variable whose table identifier is the core identifier of a table
                    // from this core is switched to that linked table's identifier; variables with
                    // no match keep their identifier.
                    Table equivalentTable = getEquivalent(linkedDF.getTables(), hanaVariable.getTableIdentifier(),blUniverseReference.getCuid());
                    // NPE test
                    if(null!=equivalentTable)
                    {
                        hanaVariable.setTableIdentifier(equivalentTable.getIdentifier());
                    }
                }
    			
                // Add Core Comment
                for(Comment coreComment : coreMasterView.getComments())
                {
                    // Core comments are copied into the linked master view and shifted right by
                    // the same offset as the table views.
                    Comment newComment = EMFHelper.copy(coreComment);
                    newComment.getBounds().x += offset;
                    masterView.getComments().add(newComment);
                }
                
                
                // Add Core Context 
                monitor.setTaskName("Add Core Context(s)");
                // A core context is skipped entirely when a linked context already has its
                // business name, so a context of the same name is never merged with the core's
                // joins.
                for(Context coreContext : coreDF.getContexts())
                {
                    // Add a new context only if there is no context with the same name in the linked DF :
                    
                    boolean conflictName = false;
                    for(Context linkContext : linkedDF.getContexts())
                    {
                        if (linkContext.getBusinessName().compareTo(coreContext.getBusinessName()) == 0)
                        {
                            conflictName = true;
                            break;
                        }
                    }
                    
                    if (conflictName == false)
                    {
                        // The new context is marked not inherited and carries no core tags, and no
                        // method in this class removes contexts. Its included and excluded joins
                        // are the linked joins found by core identifier under this core's CUID;
                        // core joins dropped above as duplicates have no such counterpart and are
                        // left out.
                        Context linkedContext = DatafoundationFactory.eINSTANCE.createContext();
                        linkedContext.setBusinessName(coreContext.getBusinessName());
                        linkedContext.setDescription(coreContext.getDescription());
                        linkedContext.setInherited(false);
                        
                        EList<Join> listJoinsContext = coreContext.getJoins();
                        for( Join contextJoin : listJoinsContext)
                        {
                            Inheritable linkJoin = getEquivalent(linkedDF.getJoins(), contextJoin.getIdentifier(), dfUniverseReference.getCuid());
                            if (linkJoin != null)
                            {
                                linkedContext.getJoins().add((Join) linkJoin);
                            }
                        }
                        EList<Join> listExcludedJoinsContext = coreContext.getExcludedJoins();
                        for( Join contextJoin : listExcludedJoinsContext)
                        {
                            Inheritable linkJoin = getEquivalent(linkedDF.getJoins(), contextJoin.getIdentifier(), dfUniverseReference.getCuid());
                            if (linkJoin != null)
                            {
                                linkedContext.getExcludedJoins().add((Join) linkJoin);
                            }
                        }
                        
                        linkedDF.getContexts().add(linkedContext);
                    }
                }
                
            }
        }
        
        monitor.worked(30);
        monitor.setTaskName("Add Core Business Layer");
        // Ok Now we will register the universe reference
        linkedUni.getDynamicParameters().getCoreUniversesReferences().add(blUniverseReference);
        // itemsToComplete gathers linked business objects whose list of values must be switched to
        // a linked copy, and foldersToCheck gathers folders renamed for unique names, for
        // updateDependantObjectOnUpdateFolderName.
        ArrayList<BusinessItem> itemsToComplete = new ArrayList<BusinessItem>();
        ArrayList<BusinessItem> foldersToCheck = new ArrayList<BusinessItem>();
       
        // Now we work with a BusinessItem List per core Universe : 
        List<BusinessItem> linkedBusinessItems = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);
        
        // BL Part       
        createBusinessItem(linkedUni, linkedUni.getRootFolder(), coreUni.getRootFolder().getBusinessItems(), blUniverseReference, coreEntity2LinkedEntity, itemsToComplete, foldersToCheck, linkedBusinessItems, solver, monitor);

        monitor.worked(50);
        monitor.setTaskName("Update Lov and Prompt for BL");
        // Business layer lists of values and prompts are copied after the items, so completeItems
        // can find the linked business objects and their core counterparts.
        createCopyLovAndPromptBLPart(linkedUni, coreUni, blUniverseReference, coreEntity2LinkedEntity, itemsToComplete, monitor);
        monitor.worked(80);
        
        // refreshBusinessLayer then runs over the freshly copied items with the same reference: it
        // repositions them, matches and refreshes the prompts and lists of values just created,
        // converts core identifiers in query definitions to linked ones and copies translations.
        IStatus status = refreshBusinessLayer(linkedUni, blUniverseReference, coreUni, solver, monitor);
        
        // done is called before the status check, so the monitor is finished on both return paths.
        monitor.done();
        if (status.getSeverity() != Severity.OK)
        {
            return status;
        }
        
        return new SimpleStatus(Severity.OK,  "Add core : "+ coreUni.getBusinessName());
    }

    /**
     * Copies the core universe's query limits and flags onto the linked universe. The parameter
     * map is replaced only when the core map is non-empty: the linked map is cleared and every
     * core entry put in, while an empty or null core map leaves the linked map as it was. Nothing
     * happens when either universe is null.
     */
    public static void setDynamicParametersFromCoreUniverse(Universe coreUni, Universe linkedUni)
    {
        if ((coreUni != null) && (linkedUni != null)) 
        {
           //set parameters
           EMap<String, String> mapParametersBL = coreUni.getDynamicParameters().getParameters();
           if (null != mapParametersBL)
           {
            if (!mapParametersBL.isEmpty())
            { 
                linkedUni.getDynamicParameters().getParameters().clear();

                for (Map.Entry<String, String> aParameter : mapParametersBL.entrySet())
                {
                    linkedUni.getDynamicParameters().getParameters().put(aParameter.getKey(), aParameter.getValue());
                }
            }
        }

        linkedUni.getDynamicParameters().setMaxExecutionTimeEnabled(
                coreUni.getDynamicParameters().isMaxExecutionTimeEnabled());

        linkedUni.getDynamicParameters().setMaxExecutionTime(coreUni.getDynamicParameters().getMaxExecutionTime());

        linkedUni.getDynamicParameters().setMaxResultSetSizeEnabled(
                coreUni.getDynamicParameters().isMaxResultSetSizeEnabled());

        linkedUni.getDynamicParameters().setMaxResultSetSize(coreUni.getDynamicParameters().getMaxResultSetSize());

        linkedUni.getDynamicParameters().setMaxItemLengthEnabled(
                coreUni.getDynamicParameters().isMaxItemLengthEnabled());

        linkedUni.getDynamicParameters().setMaxItemLength(coreUni.getDynamicParameters().getMaxItemLength());

        linkedUni.getDynamicParameters().setCostEstimateEnabled(
                coreUni.getDynamicParameters().isCostEstimateEnabled());

        linkedUni.getDynamicParameters().setCostEstimate(coreUni.getDynamicParameters().getCostEstimate());

        linkedUni.getDynamicParameters().setAllowSubQueries(coreUni.getDynamicParameters().isAllowSubQueries());

        linkedUni.getDynamicParameters().setAllowOperators(coreUni.getDynamicParameters().isAllowOperators());

        linkedUni.getDynamicParameters().setAllowComplexOperands(
                coreUni.getDynamicParameters().isAllowComplexOperands());

        linkedUni.getDynamicParameters().setMultipleSQLForMeasure(
                coreUni.getDynamicParameters().isMultipleSQLForMeasure());

        linkedUni.getDynamicParameters().setAllowQueryStripping(
                coreUni.getDynamicParameters().isAllowQueryStripping());

        linkedUni.getDynamicParameters().setAutoUpdateQuery(coreUni.getDynamicParameters().isAutoUpdateQuery());

        linkedUni.getDynamicParameters().setAllowCombinedQueriesUnderSynchro(
                coreUni.getDynamicParameters().isAllowCombinedQueriesUnderSynchro());

        linkedUni.getDynamicParameters().setForceSortedLov(coreUni.getDynamicParameters().isForceSortedLov());

        linkedUni.getDynamicParameters().setThoroughParse(coreUni.getDynamicParameters().isThoroughParse());

        linkedUni.getDynamicParameters().setDisableArrayFetchSizeOptimization(
                coreUni.getDynamicParameters().isDisableArrayFetchSizeOptimization());

        linkedUni.getDynamicParameters().setInteractiveViewing(
                coreUni.getDynamicParameters().isInteractiveViewing());
        }
    }

    /**
     * Copies data source parameters, case and quoting flags and SQL control flags from the core
     * data foundation when its data source is an SQL data source. As with the universe parameters,
     * the linked map is replaced only for a non-empty core map, and SQL control flags are copied
     * only when both data foundations have SQL control settings. Nothing happens when either data
     * foundation is null.
     */
    public static void setParametersFromCoreDataFoundation(DataFoundation linkedDF, DataFoundation coreDF)
    {
        if ((coreDF != null) && (linkedDF != null)) 
        {
            if ((coreDF.getDataSource() != null) && 
                (coreDF.getDataSource() instanceof SQLDataSource)) 
            {
                //set parameters
                EMap<String, String> mapParameters = coreDF.getDataSource().getParameters();
                if (null != mapParameters)
                {
                    if (!mapParameters.isEmpty())
                    { 
                        linkedDF.getDataSource().getParameters().clear();

                        for (Map.Entry<String, String> aParameter : mapParameters.entrySet())
                        {
                            linkedDF.getDataSource().getParameters().put(aParameter.getKey(), aParameter.getValue());
                        }
                    }
            
                }

                linkedDF.getDataSource().setAlwaysCaseSensitive(
                    coreDF.getDataSource().isAlwaysCaseSensitive());

                linkedDF.getDataSource().setAlwaysQuoteName(
                    coreDF.getDataSource().isAlwaysQuoteName());

                if ((linkedDF.getSqlControl() != null) && (coreDF.getSqlControl() != null))
                {
                    linkedDF.getSqlControl().setAllowSubQueries(coreDF.getSqlControl().isAllowSubQueries());
                    linkedDF.getSqlControl().setAllowOperators(coreDF.getSqlControl().isAllowOperators());
                    linkedDF.getSqlControl().setAllowComplexOperands(coreDF.getSqlControl().isAllowComplexOperands());

                    linkedDF.getSqlControl().setAutoUpdateQuery(coreDF.getSqlControl().isAutoUpdateQuery());
                    linkedDF.getSqlControl().setMultipleContexts(coreDF.getSqlControl().isMultipleContexts());

                    linkedDF.getSqlControl().setMultipleSQLForContext(coreDF.getSqlControl().isMultipleSQLForContext());
                    linkedDF.getSqlControl().setMultipleSQLForMeasure(coreDF.getSqlControl().isMultipleSQLForMeasure());

                    linkedDF.getSqlControl().setPreventCartesianProduct(coreDF.getSqlControl().isPreventCartesianProduct());
                }
            }
            else if  ((coreDF.getDataSource() != null) && 
                (coreDF.getDataSource() instanceof DataFederatorDataSource)) 
            {

            }
        }

    }

    /**
     * Runs the refresh with a NullProgressMonitor.
     */
    public static IStatus refreshDataFoundation(DataFoundation linkedDF,
                                                DataFoundation coreDF,
                                                Universe coreUni,
                                                Universe linkedUni,
                                                UniverseReference referenceFromUniverse,
                                                IConnectionSolver solver)
    {
        return refreshDataFoundation(linkedDF, coreDF, coreUni, linkedUni, referenceFromUniverse, solver, new NullProgressMonitor());
    }

    /**
     * Brings the tables, keys, table views, joins and HANA variable table identifiers of linkedDF
     * in line with coreDF for one core. Core tables are matched to linked ones by core item
     * identifier or, for preserved tables, by business name; matched ones are updated in place and
     * unmatched ones copied in. Linked tables from this core that no core table matched are
     * removed with their views and aliases, unless items of another core still use them. Joins are
     * then refreshed against the core and all bindings re-encoded.
     */
    public static IStatus refreshDataFoundation(DataFoundation linkedDF,
                                                DataFoundation coreDF,
                                                Universe coreUni,
                                                Universe linkedUni,
                                                UniverseReference referenceFromUniverse,
                                                IConnectionSolver solver,
                                                IProgressMonitor monitor)
    {
        if (monitor == null)
        {
            monitor = new NullProgressMonitor();
        }
        monitor.setTaskName("Refresh Data Foundation");

        // The data foundation holds its own reference for the core; when none with the business
        // layer reference's CUID exists, the miss is traced and a copy of the business layer
        // reference is added and used.
        UniverseReference reference = getEquivalent(referenceFromUniverse, linkedDF.getCoreUniversesReferences());
        if (reference == null)
        {
            String message = "Can't find equivalent reference in the DF : " + referenceFromUniverse; 
            DevTrace.Error(message);
            if (reference == null)
            {
                reference = EMFHelper.copy(referenceFromUniverse);
                linkedDF.getCoreUniversesReferences().add(reference);
            }
        }

        // A core data foundation that itself lists core universes is refused before any table is
        // touched; a reference added just above stays in place.
        if (coreDF.getCoreUniversesReferences() != null &&
            coreDF.getCoreUniversesReferences().size()>0)
        {
            String message = String.format("Can't refresh universe core %s. We do not support linked universe as core.", coreUni.getBusinessName()); 
            DevTrace.Error(message);
            return new SimpleStatus(Severity.ERROR, message);
        }

        String bussinessName = coreDF.getBusinessName();
        // The trace scope opened here is closed in the finally block, on normal return and on
        // exceptions alike.
        Scope.Scoper scoper = TraceLog.L.scope("LinkedUniverseHelper::refreshDataFoundation: core-datafoundation [%s]",
                new Object[] { bussinessName });
        try
        {
            // linkedCoreTable gathers every linked table matched or created for a core table;
            // after the loop, tables tagged with this core that are not in it are removal
            // candidates.
            ArrayList<Table> linkedCoreTable = new ArrayList<Table>();
            for (Table coreTable : coreDF.getTables()) 
            {
                monitor.subTask("Table : "+coreTable.getBusinessName());

                Table tableToRefresh = null;
                for (Table linkedTable : linkedDF.getTables()) 
                {
                    // Preserved tables are matched by business name, since their core item
                    // identifier holds the marker. On a name match the table takes the core
                    // identifier; the scan continues either way, so a later table matched by
                    // identifier becomes the one refreshed, and both stay in linkedCoreTable.
                    if (PRESERVED_TABLE.equals(linkedTable.getCoreItemIdentifier()))
                    {
                        // Cas des tables gardees (shared item a conserver)
                        if (coreTable.getBusinessName().compareTo(linkedTable.getBusinessName()) == 0)
                        {
                            linkedTable.setCoreItemIdentifier(coreTable.getIdentifier());
                            tableToRefresh = linkedTable;
                            linkedCoreTable.add(tableToRefresh);
                        }
                        continue;
                    }
                    // An ordinary table matches on core item identifier alone, without a CUID
                    // check; the first match ends the scan.
                    if (linkedTable.getCoreItemIdentifier() != null && coreTable.getIdentifier().equals(linkedTable.getCoreItemIdentifier()))
                    {
                        tableToRefresh = linkedTable;
                        linkedCoreTable.add(tableToRefresh);
                        break;
                    }
                }
                if (tableToRefresh != null)
                {
                    tableToRefresh.setBusinessName(coreTable.getBusinessName());
                    // For an alias, the linked table equivalent to the core alias's aliased table,
                    // under the alias's own core CUID, becomes its aliased table when it differs
                    // from the current one. The alias is unregistered before its columns are
                    // cleared and its aliased table changed, then registered again.
                    if (tableToRefresh instanceof AliasTable)
                    {
                        Table linkedTable = getEquivalent(linkedDF.getTables(), ((AliasTable) coreTable).getAliasedTable().getIdentifier(),((AliasTable) tableToRefresh).getCoreReference().getCuid());
                        if( linkedTable != null && linkedTable != ((AliasTable) tableToRefresh).getAliasedTable())
                        {
                            AliasHelper.unregisterAliasTable((AliasTable) tableToRefresh);
                            ((AliasTable) tableToRefresh).getColumns().clear();
                            ((AliasTable) tableToRefresh).setAliasedTable(linkedTable);
                            AliasHelper.registerAliasTable((AliasTable) tableToRefresh);
                        }
                    }
                    // Columns are matched by position, not by name: the first linked columns take
                    // the descriptive settings of the core columns at the same index, surplus
                    // linked columns are removed and missing ones copied from the core. Example: 5
                    // linked and 3 core columns leave 3 updated columns; 2 linked and 4 core give
                    // 2 updated plus copies of core columns 2 and 3.
                    int ii=0;
                    ArrayList<Column> colToRemove = new ArrayList<Column>();
                    for (Column col : tableToRefresh.getColumns())
                    {
                        if (ii<coreTable.getColumns().size())
                        {
                            Column coreCol = coreTable.getColumns().get(ii);
                            col.setBusinessName(coreCol.getBusinessName());
                            col.setDataType(coreCol.getDataType());
                            col.setDecimalDigits(coreCol.getDecimalDigits());
                            col.setDelimitation(coreCol.getDelimitation());
                            col.setDescription(coreCol.getDescription());
                            col.setDisplaySize(coreCol.getDisplaySize());
                            col.setNullable(coreCol.isNullable());
                            col.setUnsigned(coreCol.isUnsigned());
                            col.setVisible(coreCol.isVisible());
                        }
                        else
                        {
                            colToRemove.add(col);
                        }                    
                        ii++;
                    }
                    // Surplus columns are removed after the loop, so the column list is not
                    // changed while it is iterated.
                    for (Column col : colToRemove)
                    {
                        tableToRefresh.getColumns().remove(col);
                    }
                    for(int jj=tableToRefresh.getColumns().size(); jj<coreTable.getColumns().size(); jj++)
                    {
                        Column coreCol = coreTable.getColumns().get(jj);
                        Column newColumn = EMFHelper.copy(coreCol);
                        tableToRefresh.getColumns().add(newColumn);
                    }
                    
                    // PK Part
                    Key primaryKey = tableToRefresh.getPrimaryKey();
                    // The primary key is cleared when the core has none; otherwise the existing
                    // key, or a new one, gets its columns rebuilt from linked columns whose
                    // business name equals a core key column's name. Key type and name are written
                    // inside the column loop, so a new key only gets them when the core key has at
                    // least one column. A core key column with no same-named linked column is
                    // skipped.
                    if (coreTable.getPrimaryKey() == null)
                    {
                        tableToRefresh.setPrimaryKey(null); 
                    }
                    else
                    {
                        Key coreKey = coreTable.getPrimaryKey();
                        if (primaryKey == null)
                        {
                            primaryKey = DatafoundationFactory.eINSTANCE.createKey();
                        }
                        else
                        {
                            primaryKey.getColumns().removeAll(primaryKey.getColumns());
                        }

                        for(Column column : coreKey.getColumns())
                        {
                            primaryKey.setKeyType(KeyType.PRIMARY);
                            primaryKey.setName(coreKey.getName());
                            for(Column linkColumn : tableToRefresh.getColumns())
                            {
                                if (linkColumn.getBusinessName().compareTo(column.getBusinessName())==0)
                                {
                                    primaryKey.getColumns().add(linkColumn);
                                    break;
                                }
                            }
                        }

                        tableToRefresh.setPrimaryKey(primaryKey);
                    }

                    // FK Part
                    tableToRefresh.getForeignKeys().removeAll(tableToRefresh.getForeignKeys());
                    // Foreign keys are rebuilt from scratch with one linked key per core key
                    // column, each holding at most the one linked column with that name. Example:
                    // core foreign key FK_A over C1 and C2 gives two linked keys named FK_A, one
                    // with C1 and one with C2.
                    for (Key coreForeignKey : coreTable.getForeignKeys())
                    {
                        for (Column column : coreForeignKey.getColumns())
                        {
                            Key foreignKey = DatafoundationFactory.eINSTANCE.createKey();
                            foreignKey.setName(coreForeignKey.getName());
                            foreignKey.setKeyType(KeyType.FOREIGN);
                            for (Column linkColumn : tableToRefresh.getColumns())
                            {
                                if (linkColumn.getBusinessName().compareTo(column.getBusinessName())==0)
                                {
                                    foreignKey.getColumns().add(linkColumn);
                                    break;
                                }
                            }
                            tableToRefresh.getForeignKeys().add(foreignKey);
                        }
                    }
                }
                else
                {
                    // An unmatched core table is copied in, tagged with the data foundation
                    // reference and given the linked data source, unless a linked table with the
                    // same qualifier, owner and name exists.
                    Table newTable = EMFHelper.copy(coreTable);
                    Table tableConflict = getTableNameConflict(linkedDF, newTable);
                    if (tableConflict == null){
                        newTable.setCoreItemIdentifier(coreTable.getIdentifier());
                        newTable.setCoreReference(reference);
                        newTable.setDataSource(linkedDF.getDataSource());
                        linkedDF.getTables().add(newTable);
                        linkedCoreTable.add(newTable);
                        
                        // A new alias is pointed at the linked table equivalent to its core
                        // aliased table, cleared of columns and registered; when that table has
                        // not been copied yet or has no counterpart, getEquivalent gives null and
                        // null becomes the aliased table.
                        if (newTable instanceof AliasTable)
                        {
                            AliasTable aliasTable = (AliasTable) newTable;
                            Table linkedTable = getEquivalent(linkedDF.getTables(), aliasTable.getAliasedTable().getIdentifier(),aliasTable.getCoreReference().getCuid());
                            aliasTable.getColumns().clear();
                            aliasTable.setAliasedTable(linkedTable);
                            AliasHelper.registerAliasTable(aliasTable);
                        }
                        
                        // Index 0 is treated as the master view of both data foundations. Each
                        // core master table view of this table is copied into the linked master
                        // view with its core bounds; unlike addCoreToLinked, no horizontal offset
                        // is applied.
                        AbstractDataFoundationView coreMasterView = coreDF.getDataFoundationViews().get(0);
                        AbstractDataFoundationView masterView = linkedDF.getDataFoundationViews().get(0);

                        for (TableView ctv : coreMasterView.getTableViews())
                        {
                            if (ctv.getTable().getIdentifier().compareTo(newTable.getCoreItemIdentifier()) == 0)
                            {
                                TableView newTableView = EMFHelper.copy(ctv);
                                newTableView.setFamily(null);
                                newTableView.setDataFoundationView(masterView);
                                newTableView.setTable(newTable);
                                masterView.getTableViews().add(newTableView);
                            }
                        }
                    } else {
                        // On a name conflict, the core data foundation's aliases of this table are
                        // re-pointed to the existing linked table, with no record list to update.
                        changeAliases(coreDF, coreTable, tableConflict, null);
                    }
                }
            }

            ArrayList<Table> table2Remove = new ArrayList<Table>();
            for(Table table : linkedDF.getTables())
            {
                monitor.subTask("Check Table : "+table.getBusinessName());
                // A table tagged with this core that no core table matched is removed unless it is
                // shared; a table already marked preserved counts as shared from the start, and
                // the compareTo there requires its core item identifier to be non-null.
                if (isInheritedAndEqual(table.getCoreReference(), reference) && linkedCoreTable.contains(table) == false)
                {
                    Hashtable<Column, List<BusinessItem>> map = RelationalUniverseHelper.getImpactedBusinessItems(linkedUni, table.getColumns());
                    boolean sharedTable = PRESERVED_TABLE.compareTo(table.getCoreItemIdentifier()) == 0;
                    for (List<BusinessItem> values : map.values()) 
                    {
                        // Sharing means a column used by more than one business item, where the
                        // first item whose core reference differs from the table's decides. With a
                        // core reference, the table is re-homed to the data foundation reference
                        // with that CUID, or keeps its own when none matches, and is marked
                        // preserved. An item with no core reference turns doIt false, so that
                        // column preserves nothing. Example: a column used by a local item and an
                        // item of this core leaves the table unpreserved.
                        if (values.size() > 1)
                        {
                            // Exclude the impact on the current universe : 
                            boolean doIt = true;
                            for( BusinessItem item : values)
                            {
                                if (isInheritedAndEqual(item.getCoreReference(), table.getCoreReference()) == false)
                                {
                                    for (UniverseReference ref : linkedDF.getCoreUniversesReferences())
                                    {
                                    	// cannot proceed Core reference is null 
                                    	if (item.getCoreReference() == null)
                                    	{
                                    		doIt = false;
                                    		break;
                                    	}
                                    	
                                        if(ref.getCuid().compareTo(item.getCoreReference().getCuid()) == 0)
                                        {
                                            table.setCoreReference(ref);
                                            doIt = true;
                                            break;
                                        }
                                    }
                                    if (doIt)
                                    {
                                        table.setCoreItemIdentifier(PRESERVED_TABLE);
                                        sharedTable = true;
                                    }
                                    break;
                                }
                            }
                        }

                        if (sharedTable)
                        {
                            break;
                        }
                    }
                    if (!sharedTable)
                    {
                        table2Remove.add(table);
                    }
                }
            }

            // Remove Table
            ArrayList<Table> listAliasTableToRemove = new ArrayList<Table>();
            for(Table table : table2Remove)
            {
                // For each removed table, the first table view showing it is dropped from every
                // view, then the table leaves the table list, then its aliases are handled.
                monitor.subTask("Remove Table : "+table.getBusinessName());
                
                // Remove associated views
                for (AbstractDataFoundationView views : linkedDF.getDataFoundationViews())
                {
                    for (TableView ctv : views.getTableViews())
                    {
                        if (ctv.getTable() == table)
                        {
                            views.getTableViews().remove(ctv);
                            break;
                        }
                    }
                }
                
                // Remove associated Table and Aliases
                List<AliasTable> aliases = AliasHelper.getAliases(table);

                // Every alias of the table is gathered, local or inherited. The gathered list
                // lives outside the loop, so later iterations visit earlier aliases again; the
                // contains check and the view scan make those repeat visits remove nothing
                // further.
                if (aliases != null) 
                {
                    for (AliasTable aliasTable : aliases) 
                    {
                       listAliasTableToRemove.add(aliasTable);
                    }
                }

                linkedDF.getTables().remove(table);
                
                // An alias leaves the table list only when some view shows it, and it is removed
                // from every view that does; an alias shown in no view stays in the data
                // foundation.
                for (Table tableAlias : listAliasTableToRemove)
                {
                    for (AbstractDataFoundationView currentViewAlias : linkedDF.getDataFoundationViews()) 
                    {
                        for(TableView tableView : currentViewAlias.getTableViews())
                        {
                            if (tableView.getTable() == tableAlias)
                            {
                                if(linkedDF.getTables().contains(tableAlias))
                                {
                                    linkedDF.getTables().remove(tableAlias);
                                }
                                currentViewAlias.getTableViews().remove(tableView);
                                break;
                            }
                        }
                    }
                }
            }
            monitor.subTask("");
            monitor.setTaskName("Refresh joins ...");
            // refreshJoins runs after the tables are settled, so joins to removed tables are
            // dropped and core joins are matched, refreshed or copied against the final table
            // list.
            refreshJoins(linkedDF, coreDF, reference,solver);
            
            // Find all the hanaVariable(s) in the linkedDF and update the tableIdentifiers
            for (HanaVariable hanaVariable : DataFoundationHelper.getHanaVariables(linkedDF))
            {
                // Variable table identifiers holding the core identifier of a table from this core
                // are switched to the linked table's identifier, as in addCoreToLinked.
                Table equivalentTable = getEquivalent(linkedDF.getTables(), hanaVariable.getTableIdentifier(),reference.getCuid());
                // Null check !!
                if(null!=equivalentTable)
                {
                    hanaVariable.setTableIdentifier(equivalentTable.getIdentifier());
                }
            }
            
            monitor.setTaskName("refresh binding to avoid corrupted data");
            // Every binding of the linked universe is re-encoded here, inherited or not, whereas
            // refreshBusinessLayer ends by re-encoding only non-inherited ones.
            BindingHelper.reEncodeAllBindings(linkedUni, solver);
            
        }
        finally
        {
            scoper.close();
        }
        // Reached only when the try block completes; the OK status names the core data foundation.
        return new SimpleStatus(Severity.OK, String.format("Refresh core datafoundation done : %s ", coreDF.getBusinessName()));
    }

    /* Second part which can be refresh without creating the datafoundation */
    public static IStatus refreshBusinessLayer(Universe linkedUni, UniverseReference reference, Universe coreUni, IConnectionSolver solver)
    {
        // Passes a null monitor, which the five-argument overload replaces with a
        // NullProgressMonitor.
        return refreshBusinessLayer(linkedUni, reference, coreUni, solver, null);
    }

    /**
     * Brings the linked business layer in line with coreUni for one core reference. Each core
     * business item is matched to a linked item by reference and core identifier; matched items
     * are renamed, re-parented and have their settings and bindings refreshed, while unmatched
     * ones are created. Linked items from this core with no core match, and matches of deprecated
     * core items, are then removed and perspectives, aggregate navigation and navigation paths
     * cleaned. Prompts and lists of values follow, then identifiers inside query definitions are
     * converted, renamed folders handled and translations copied.
     */
    public static IStatus refreshBusinessLayer(Universe linkedUni, UniverseReference reference, Universe coreUni, IConnectionSolver solver, IProgressMonitor monitor)
    {
        if (monitor == null)
        {
            monitor = new NullProgressMonitor();
        }
        monitor.setTaskName("Refresh Business Layer");

        // Refused for a core that itself has core universes, as in the other entry points.
        if (coreUni.getDynamicParameters().getCoreUniversesReferences() != null &&
            coreUni.getDynamicParameters().getCoreUniversesReferences().size()>0)
        {
            String message = String.format("Can't refresh universe core %s. We do not support linked universe as core.", coreUni.getBusinessName()); 
            DevTrace.Error(message);
            return new SimpleStatus(Severity.ERROR, message);
        }

        String bussinessName = linkedUni.getBusinessName();
        Scope.Scoper scoper = TraceLog.L.scope("LinkedUniverseHelper::refreshBusinessLayer: BusinessLayer [%s]",
                new Object[] { bussinessName });
        try
        {
            // linkedCoredBusinessItems holds every linked item matched or created in this pass;
            // inherited items of this core outside it are removed later. coreEntity2LinkedEntity
            // maps core identifiers to linked objects for the translation copy.
            ArrayList<BusinessItem> linkedCoredBusinessItems = new ArrayList<BusinessItem>();

            List<BusinessItem> coreBusinessItems = UniverseHelper.getBusinessItems(coreUni, BusinessItem.class);
            List<BusinessItem> linkedBusinessItems = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);
            Map<String, EObject> coreEntity2LinkedEntity = new HashMap<String, EObject>();

            ArrayList<BusinessItem> itemsToComplete = new ArrayList<BusinessItem>();
            ArrayList<BusinessItem> foldersToCheck = new ArrayList<BusinessItem>();
            
            for (BusinessItem coreItem : coreBusinessItems)
            {
                BusinessItem itemToRefresh = null;

                monitor.subTask(coreItem.getBusinessName());
                
                for (BusinessItem linkedBusinessItem : linkedBusinessItems)
                {
                    // Matching requires this core's reference and the core identifier; compareTo
                    // needs a non-null core item identifier on linked items that carry the
                    // reference.
                    if (isInheritedAndEqual(linkedBusinessItem.getCoreReference(), reference) && (coreItem.getIdentifier().compareTo(linkedBusinessItem.getCoreItemIdentifier()) == 0))
                    {
                        itemToRefresh = linkedBusinessItem;
                        break;
                    }
                }

                String oldIdentifier = null;

                // Warning cas measure
                if ((itemToRefresh != null) && (itemToRefresh.getClass() != coreItem.getClass())) 
                {
                    // When the linked item's class differs from the core item's, the linked item
                    // is removed and a new one created below; its identifier is kept so the
                    // replacement can take it over.
                    oldIdentifier = itemToRefresh.getIdentifier();
                    removeItem(itemToRefresh);
                    itemToRefresh = null;
                }

                if (itemToRefresh != null)
                {
                    // The core state is copied unless bit 0 of the overridable properties is set,
                    // and -1 always copies. Example: 2 has bit 0 clear, so the state is copied; 3
                    // has it set, so the linked state is kept.
                    if (itemToRefresh.getOverridableProperties() == -1 ||
                        (itemToRefresh.getOverridableProperties() & 0x00000001) != 1)
                    {
                        itemToRefresh.setState(coreItem.getState());
                    }

                    // The linked parent is the linked root for items under the core root or with
                    // no item container, otherwise the linked item that carries the core parent's
                    // identifier under this core.
                    BusinessItem parentFolder = getLinkedParent(linkedUni, coreItem, reference, linkedBusinessItems);

                    // We need to rename the businessItem : 
                    ArrayList<BusinessItem> listBrothers = new ArrayList<BusinessItem>();

                    // Siblings for the unique name are the other attributes of the parent business
                    // object for an attribute, or the other items of the same class in the parent
                    // folder otherwise; an attribute whose parent is not a business object gets no
                    // siblings and keeps the core name.
                    if (coreItem instanceof Attribute)
                    {
                        if (parentFolder instanceof BusinessObject)
                        {
                            for(Attribute attribute : ((BusinessObject) parentFolder).getAttributes())
                            {
                                if (attribute != itemToRefresh)
                                {
                                    listBrothers.add(attribute);
                                }
                            }
                        }
                    }
                    else if (parentFolder instanceof Folder)
                    {
                        for(BusinessItem item : ((Folder)parentFolder).getBusinessItems())
                        {
                            if (item != itemToRefresh && item.getClass() == itemToRefresh.getClass())
                            {
                                listBrothers.add(item);
                            }
                        }
                    }

                    itemToRefresh.setBusinessName(NamingHelper.getUniqueName(listBrothers, coreItem.getBusinessName()));

                    // A folder given a different name than its core folder, because a sibling
                    // folder already had the core name, is noted for
                    // updateDependantObjectOnUpdateFolderName, which re-encodes bindings of items
                    // inside it. Measures are excluded even if they pass the Folder test.
                    if (listBrothers.size() > 0 && itemToRefresh instanceof Folder && (itemToRefresh instanceof Measure) == false)
                    {
                        if (coreItem.getBusinessName().compareTo(itemToRefresh.getBusinessName()) != 0)
                        {
                            // Special case : the name of a folder changed - in this case we need to re check the dependencies later
                            foldersToCheck.add(itemToRefresh);
                        }
                    }

                    itemToRefresh.setDescription(coreItem.getDescription());

                    copyCoreInfo(itemToRefresh, coreItem, linkedUni, reference.getCuid(), linkedBusinessItems);
                    
                    // The core binding is re-encoded first and then its select and where texts are
                    // copied to the linked item; a failure is traced, so one item cannot stop the
                    // refresh of the others.
                    try
                    {
                        BindingHelper.reEncodeBinding(coreUni, coreItem, solver);
                        refreshBinding(coreItem, itemToRefresh, linkedUni, solver);
                    }
                    catch (Exception e)
                    {
                        DevTrace.Error(e, String.format("Problem on reencode binding for %s : %s", itemToRefresh.getBusinessName(), e.getMessage()));
                    }

                    // copyCoreInfo set the core's own list of values on the linked object, so
                    // objects with a list of values are queued for completeItems, which swaps in
                    // the linked copy.
                    if (itemToRefresh instanceof BusinessObject)
                    {
                        if ((((BusinessObject) itemToRefresh).isWithListOfValues()) && (((BusinessObject) itemToRefresh).getListOfValues() != null))
                        {
                            itemsToComplete.add(itemToRefresh);
                        }
                    }

                    linkedCoredBusinessItems.add(itemToRefresh);
                    coreEntity2LinkedEntity.put(coreItem.getIdentifier(), itemToRefresh);
                }
                else
                {
                    // An unmatched core item is created under its linked parent; unlike
                    // createBusinessItem, deprecated items are created here too and removed
                    // further below.
                    BusinessItem newItem = createCopyBusinessItem(linkedUni, coreItem, reference, itemsToComplete, foldersToCheck, linkedBusinessItems, solver);
                    // Restore the Inherited BusinessItem after rebuilding it to avoid dead folders
                    if (null != newItem)
                    {
                        // The replacement takes the identifier of the item it replaces. It is
                        // removed from its folder, given the identifier and added back, so it ends
                        // up last in the folder until updateItemPosition moves it.
                        if (null != oldIdentifier) 
                        {

                            Folder folder = newItem.getParentFolder();
                            if (null != folder)
                            {
                                folder.getBusinessItems().remove(newItem);
                                newItem.setIdentifier(oldIdentifier);
                                folder.getBusinessItems().add(newItem);
                            }
                            else
                            {
                                DevTrace.Error(String.format("Can't update Identifier for this item (no parent) : %s ", newItem.getBusinessName()));
                                //Best effort
                                newItem.setIdentifier(oldIdentifier);
                            }
                        }

                        linkedCoredBusinessItems.add(newItem);
                        // The new item joins linkedBusinessItems so later core items in this loop,
                        // such as its children, find it as parent through getEquivalent.
                        linkedBusinessItems.add(newItem);
                        coreEntity2LinkedEntity.put(coreItem.getIdentifier(), newItem);
                    }
                }
            }

            monitor.subTask("");
            monitor.setTaskName("Check core item didn't change parent");
            // Check if coreItem parent has not change for an already refresh item
            for (BusinessItem itemCore : coreBusinessItems)
            {
                // For each matched pair, a linked item whose folder's core item identifier differs
                // from the core item's folder identifier is moved to the linked equivalent of the
                // core parent: an attribute into a business object's attributes, any other item
                // into a folder. An unexpected parent type is traced and the item stays where it
                // was removed from.
                for(BusinessItem itemLinked : linkedCoredBusinessItems)
                {
                    if (itemCore.getIdentifier().compareTo(itemLinked.getCoreItemIdentifier()) == 0)
                    {
                        // Same item
                        if (itemLinked.getParentFolder() != null && itemCore.getParentFolder() != null)
                        {
                            BusinessItem parentFolder = getLinkedParent(linkedUni, itemCore, reference, linkedBusinessItems);

                            if( parentFolder != null && parentFolder.getCoreItemIdentifier() != null)
                            {
                                if (itemCore.getParentFolder().getIdentifier().compareTo(itemLinked.getParentFolder().getCoreItemIdentifier()) != 0)
                                {
                                    Folder oldParentFolder = itemLinked.getParentFolder();
                                    if (oldParentFolder != parentFolder)
                                    {
                                        oldParentFolder.getBusinessItems().remove(itemLinked);

                                        if (parentFolder instanceof BusinessObject && itemLinked instanceof Attribute)
                                        {
                                            ((BusinessObject) parentFolder).getAttributes().add((Attribute) itemLinked);
                                        }
                                        else if (parentFolder instanceof Folder)
                                        {
                                            ((Folder) parentFolder).getBusinessItems().add(itemLinked);
                                        }
                                        else
                                        {
                                            DevTrace.Error("Unexpected element find in Core : " + itemLinked);
                                        }
                                    }
                                }
                            }
                        }
                        else if ( itemLinked instanceof Attribute && itemCore instanceof Attribute)
                        {
                            // Display attributes without parent folder are checked by owning
                            // business object instead: when the core owner's identifier differs
                            // from the linked owner's core identifier, the attribute moves to the
                            // linked business object matching the core owner, or is traced when
                            // none exists.
                            if(((Attribute)itemCore).getType() == AttributeType.DISPLAY)
                            {
                                BusinessObject boLinked = (BusinessObject)itemLinked.eContainer();
                                BusinessObject boCore = (BusinessObject)itemCore.eContainer();

                                if(boLinked != null && boCore != null)
                                {
                                    if(boCore.getIdentifier().compareTo(boLinked.getCoreItemIdentifier()) != 0)
                                    {
                                        boLinked.getAttributes().remove(itemLinked);
                                        BusinessItem newItem = getEquivalent(linkedBusinessItems, boCore.getIdentifier(), reference.getCuid());
                                        if (newItem instanceof BusinessObject)
                                        {
                                            ((BusinessObject) newItem).getAttributes().add((Attribute) itemLinked);
                                        }
                                        else
                                        {
                                            DevTrace.Error(String.format("Attribute with no dimension  : %s", itemLinked.getBusinessName()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Positions are fixed after re-parenting, so indexes are computed in the final
            // folders.
            updateItemPosition(coreBusinessItems, linkedCoredBusinessItems,linkedBusinessItems, reference);

            monitor.setTaskName("Remove BusinessItem which doesn't exist anymore in LinkedBL");
            ArrayList<BusinessItem> toRemove = new ArrayList<BusinessItem>();
            // Items tagged with this core that were neither matched nor created, because their
            // core item is gone, are gathered and removed after the scan.
            for (BusinessItem item : linkedBusinessItems)
            {
                if (isInheritedAndEqual(item.getCoreReference(), reference) && linkedCoredBusinessItems.contains(item) == false)
                {
                    toRemove.add(item);
                    monitor.subTask(item.getBusinessName());
                }
            }

            for (BusinessItem item : toRemove)
            {
                removeItem(item);
            }

            monitor.subTask("");
            // On a juste a supprimer cet item car il ne pourra jamais etre specifique a une conception

            for (BusinessItem itemCore : coreBusinessItems)
            {
                // A linked item whose core item is deprecated is removed from the model, though it
                // stays in linkedCoredBusinessItems and in coreEntity2LinkedEntity for the rest of
                // this method.
                if (itemCore.getState() == ItemState.DEPRECATED)
                {
                    for(BusinessItem itemLinked : linkedCoredBusinessItems)
                    {
                        if (isInheritedAndEqual(itemLinked.getCoreReference(), reference) && itemCore.getIdentifier().compareTo(itemLinked.getCoreItemIdentifier()) == 0)
                        {
                            removeItem((itemLinked));
                            break;
                        }
                    }
                }
            }

            monitor.subTask("");
            monitor.setTaskName("Clean perspective(s)");
            // These cleaning steps rely on the removals above: anything no longer in the business
            // layer is dropped from perspectives, aggregate navigation and navigation paths.
            cleanPerspectives(linkedUni);
            
            monitor.subTask("");
            monitor.setTaskName("Clean Aggregate Navigation(s)");
            cleanAggregateNavigation(linkedUni);

            monitor.subTask("");
            monitor.setTaskName("Clean Navigation Path(s)");
            cleanNavigationPath(linkedUni);

            // Prompts and lists of values are refreshed after the items exist, since completeItems
            // and the prompt identifier mapping look up linked items.
            refreshPromptAndLov(linkedUni, coreUni, reference, itemsToComplete, coreEntity2LinkedEntity, solver, monitor);

            monitor.subTask("");
            monitor.setTaskName("Convert BusinessOjectLov Query IDs");

            // Identifier conversion runs after all items, prompts and lists of values exist, so
            // each core identifier in a query definition can find its linked counterpart.
            convertBusinessObjectLovIdentifiers(linkedUni, reference.getCuid());
            
            monitor.setTaskName("Convert BusinessFilterId");

            convertBusinessFilterId(linkedUni, reference.getCuid());

            monitor.setTaskName("Update folder name updated");

            // Renamed folders are handled after all bindings were refreshed above, so their
            // re-encoding is not overwritten by the item loop.
            updateDependantObjectOnUpdateFolderName(linkedUni, coreUni, reference, foldersToCheck, solver);

            // Update Translations...
            monitor.setTaskName("add Core Translation To Linked");
            // Translations are copied from the map filled by the item and prompt passes;
            // addCoreTranslationToLinked clears the map afterwards.
            addCoreTranslationToLinked(linkedUni, coreUni, coreEntity2LinkedEntity);

            // Inherited items must stay untouched, so only the bindings of non inherited items are re-encoded.
            reEncodeAllBindingsWithoutHeritable(linkedUni, solver);
        }
        finally
        {
            scoper.close();
        }
        // Reached only when the try block completes; the message names the linked universe.
        return new SimpleStatus(Severity.OK,  "Refresh core done : "+ linkedUni.getBusinessName());
    }
    
    /**
     * Re-encodes the binding of every business item that is not inherited; a null universe throws
     * IllegalArgumentException before any item is touched.
     */
    public static void reEncodeAllBindingsWithoutHeritable(Universe universe, IConnectionSolver solver)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        for (BusinessItem item : allItems)
        {
            if(!item.isInherited())
            {
                BindingHelper.reEncodeBinding(universe, item, solver);
            }
        }
    }
    
   
    /**
     * Reorders linked items so inherited items of this core follow the core order while local
     * items return to where they were. Local positions are recorded first, inherited items are
     * then moved to their core index, and local items are moved back to their recorded index. Any
     * exception is traced and stops the remaining moves.
     */
    private static void updateItemPosition(List<BusinessItem> coreBusinessItems, List<BusinessItem> linkedCoredBusinessItems, List<BusinessItem> linkedBusinessItems, UniverseReference reference)
    {
        try
        {
            HashMap<BusinessItem, Integer> mapPosition = new HashMap<BusinessItem, Integer>();
            
            // Create a map for current value
            for(BusinessItem itemLinked : linkedBusinessItems)
            {
                // Only items without core reference are recorded; one with neither parent folder
                // nor attribute role is traced and gets no recorded position.
                if (itemLinked.getCoreReference() == null)
                {
                    // Local item - keep in memory the position
                    if (itemLinked.getParentFolder() != null)
                    {
                        mapPosition.put(itemLinked, new Integer(itemLinked.getParentFolder().getBusinessItems().indexOf(itemLinked)));
                    }
                    else if( itemLinked instanceof Attribute)
                    {
                        mapPosition.put(itemLinked, new Integer((((BusinessObject)itemLinked.eContainer()).getAttributes().indexOf(itemLinked))));
                    }
                    else
                    {
                        DevTrace.Error(String.format("Ignore reposition for : %s", itemLinked.getBusinessName()));
                    }
                }
            }

            for(BusinessItem itemCore : coreBusinessItems)
            {
                for(BusinessItem itemLinked : linkedCoredBusinessItems)
                {
                    if (isInheritedAndEqual(itemLinked.getCoreReference(), reference) && itemCore.getIdentifier().compareTo(itemLinked.getCoreItemIdentifier()) == 0)
                    {
                        if (itemLinked.getParentFolder() != null && itemCore.getParentFolder() != null)
                        {
                            // Under a folder named Root, the core index is shifted by the index of
                            // the first item from this core in the linked folder, so local items
                            // placed before the core block are skipped. Example: two local items
                            // followed by this core's items give offset 2, and a core item at
                            // index 1 is moved to 3.
                            int offSet = 0;

                            if (itemLinked.getParentFolder().getBusinessName().compareTo("Root") == 0)
                            {
                                for(BusinessItem item : itemLinked.getParentFolder().getBusinessItems())
                                {
                                    if(isInheritedAndEqual(item.getCoreReference(),reference))
                                    {
                                        offSet = itemLinked.getParentFolder().getBusinessItems().indexOf(item);
                                        break;
                                    }
                                }
                            }

                            int indexCore = itemCore.getParentFolder().getBusinessItems().indexOf(itemCore) + offSet;
                            int  indexLinked = itemLinked.getParentFolder().getBusinessItems().indexOf(itemLinked);

                            if (indexCore != indexLinked)
                            {
                                // move takes the target index first and the current index second;
                                // the move happens only when both indexes fall inside the linked
                                // folder's list.
                                if (indexCore < itemLinked.getParentFolder().getBusinessItems().size() &&
                                    indexLinked < itemLinked.getParentFolder().getBusinessItems().size())
                                {
                                    itemLinked.getParentFolder().getBusinessItems().move(indexCore, indexLinked);
                                }
                            }

                            
                        }
                        else if (( itemLinked instanceof Attribute))
                        {
                            // Display attributes are reordered within their business object's
                            // attributes using the core attribute's index within its own business
                            // object.
                            if(((Attribute)itemCore).getType() == AttributeType.DISPLAY)
                            {
                                int indexCore = ((BusinessObject)itemCore.eContainer()).getAttributes().indexOf(itemCore);
                                int indexLinked  = ((BusinessObject)itemLinked.eContainer()).getAttributes().indexOf(itemLinked);
                                
                                if (indexCore != indexLinked)
                                {
                                    ((BusinessObject) itemLinked.eContainer()).getAttributes().move(indexCore, indexLinked);
                                }
                            }
                        }
                    }
                }
            }
        
            // Reposition  local items.
            for(BusinessItem itemLinked : linkedBusinessItems)
            {
                // Local items are moved back to their recorded index if it still lies within the
                // list, undoing shifts caused by the inherited pass.
                if (itemLinked.getCoreReference() == null)
                {
                    // Local item
                    if (itemLinked.getParentFolder() != null)
                    {
                        int  indexLinked = itemLinked.getParentFolder().getBusinessItems().indexOf(itemLinked);
                        int position = mapPosition.get(itemLinked).intValue();
                        if (position != indexLinked)
                        {
                            if (position < itemLinked.getParentFolder().getBusinessItems().size()) 
                            {
                                itemLinked.getParentFolder().getBusinessItems().move(position, indexLinked);
                            }
                        }
                    }
                    else if( itemLinked instanceof Attribute)
                    {
                        
                        int  indexLinked = ((BusinessObject)itemLinked.eContainer()).getAttributes().indexOf(itemLinked);
                        int position = mapPosition.get(itemLinked).intValue();
                        if (position != indexLinked)
                        {
                            if (position < ((BusinessObject)itemLinked.eContainer()).getAttributes().size()) 
                            {
                                ((BusinessObject)itemLinked.eContainer()).getAttributes().move(position, indexLinked);
                            }
                        }
                    }
                }
             }
        }
        catch (Exception e)
        {
            DevTrace.Error(String.format("Problem on update items position : %s", e));
        }
    }
    
    /**
     * Returns the linked counterpart of a core item's parent. With no parent folder, an item
     * contained by no business item maps to the linked root folder, and one contained by a
     * business item, such as an attribute inside a business object, uses that container. A parent
     * folder named Root also maps to the linked root. Otherwise the linked item with the parent's
     * identifier under the reference's CUID is returned, or null if none exists yet.
     */
    private static BusinessItem getLinkedParent(Universe linkedUni, BusinessItem itemCore, UniverseReference reference, List<BusinessItem> linkedBusinessItems)
    {
        BusinessItem parentFolder = itemCore.getParentFolder();
        if (parentFolder == null)
        {
            if (itemCore.eContainer() == null || (itemCore.eContainer() instanceof BusinessItem == false))
            {
                return linkedUni.getRootFolder();
            }
            else
            {
                parentFolder = (BusinessItem)itemCore.eContainer();
            }
        }
        else if( "Root".compareTo(parentFolder.getBusinessName()) == 0 )
        {
            return linkedUni.getRootFolder();
        }

        return getEquivalent(linkedBusinessItems, parentFolder.getIdentifier(), reference.getCuid());
    }

    /**
     * Looks for a linked table with the same qualifier, owner and business name; qualifier and
     * owner stay null for a table that is not an SQL table and are passed to
     * DataFoundationHelper.getTable as such.
     */
    private static Table getTableNameConflict(DataFoundation linkedDF,
                                              Table newTable)
    {
        String qualifier =  null;
        String owner = null;
        String tableName = newTable.getBusinessName();
        if (newTable instanceof SQLTable)
        {
            SQLTable sqlTable = (SQLTable)newTable;
            qualifier = sqlTable.getQualifier();
            owner = sqlTable.getOwner();
        }
        return DataFoundationHelper.getTable(qualifier, owner, tableName, linkedDF.getTables()); 
    }

    /**
     * Re-points every alias table in the core data foundation whose aliased table is
     * oldAliasedTable to newAliasedTable, unregistering the alias and clearing its columns before
     * the change and registering it after. When a record list is given, newAliasedTable is added
     * to it once per re-pointed alias.
     */
    private static void changeAliases(DataFoundation coreDF,
                                      Table oldAliasedTable,
                                      Table newAliasedTable,
                                      ArrayList<Table> aliasedTableAlreadyUpdate)
    {
        for (Table table : coreDF.getTables())
        {
            if( table instanceof AliasTable)
            {
                AliasTable aTable = (AliasTable) table;
                if (aTable.getAliasedTable() == oldAliasedTable)
                {
                    AliasHelper.unregisterAliasTable(aTable);
                    aTable.getColumns().clear();
                    aTable.setAliasedTable(newAliasedTable);
                    AliasHelper.registerAliasTable(aTable);
                    if (aliasedTableAlreadyUpdate != null)
                    {
                        aliasedTableAlreadyUpdate.add(newAliasedTable);
                    }
                }
            }
        }
    }

    /**
     * Recursively copies core items into the linked business layer, depth first: each
     * non-deprecated core item is created and recorded in the map and in linkedBusinessItems, and
     * then its children are created when it is a folder other than a measure. Business object
     * attributes are created in a second step, once their owner exists. A deprecated item is
     * skipped together with everything under it.
     */
    private static void createBusinessItem(Universe linkedUni,
                                           BusinessItem parentFolder,
                                           EList<BusinessItem> items,
                                           UniverseReference reference,
                                           Map<String, EObject> coreEntity2LinkedEntity,
                                           ArrayList<BusinessItem> itemsToComplete,
                                           ArrayList<BusinessItem> foldersToCheck,
                                           List<BusinessItem> linkedBusinessItems,
                                           IConnectionSolver solver,
                                           IProgressMonitor monitor)
    {
        for (BusinessItem itemCore : items)
        {
            monitor.subTask("Create Item : "+itemCore.getBusinessName());
            if (itemCore.getState() == ItemState.DEPRECATED)
            {
                // Do not add Deprecated Item
                continue;
            }

            BusinessItem itemLinked = createCopyBusinessItem(linkedUni, itemCore, reference, itemsToComplete, foldersToCheck, linkedBusinessItems, solver);

            if (null != itemLinked)
            {
                coreEntity2LinkedEntity.put(itemCore.getIdentifier(), itemLinked);
                // Adding the new item to linkedBusinessItems before its children is what lets
                // getLinkedParent find it when the children are created.
                linkedBusinessItems.add(itemLinked);
                if ((itemCore instanceof Folder) && ((itemCore instanceof Measure) == false))
                {
                    createBusinessItem(linkedUni, itemLinked, ((Folder) itemCore).getBusinessItems(), reference, coreEntity2LinkedEntity, itemsToComplete, foldersToCheck, linkedBusinessItems, solver, monitor);
                }
                if (itemCore instanceof BusinessObject)
                {
                    // Special case for attributes
                    EList<Attribute> listAttribute = ((BusinessObject) itemCore).getAttributes();
                    for(Attribute attribute : listAttribute)
                    {
                        // Attributes are created after their owner, which is already in
                        // linkedBusinessItems, so getLinkedParent resolves the linked business
                        // object for them.
                        BusinessItem newAttribute = createCopyBusinessItem(linkedUni,attribute, reference, itemsToComplete, foldersToCheck, linkedBusinessItems, solver);
                        if (null!= newAttribute){
                            coreEntity2LinkedEntity.put(attribute.getIdentifier(), newAttribute);
                            linkedBusinessItems.add(newAttribute);
                            BusinessObject bo = (BusinessObject) itemLinked;
                            bo.getAttributes().add((Attribute) newAttribute);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one linked item from a core item and places it under its linked parent. The core
     * binding's select and where texts are decoded and used to build dimensions, measures,
     * attributes and filters in the linked universe; hierarchies, levels, named sets, calculated
     * members and aggregation attributes are copied as they are. The item is then named uniquely
     * among its siblings, tagged with core identifier, reference and state, and given the core's
     * settings. Any exception is traced and whatever item was built so far, possibly null, is
     * returned.
     */
    private static BusinessItem createCopyBusinessItem(Universe linkedUni,
                                                       BusinessItem itemCore,
                                                       UniverseReference reference,
                                                       ArrayList<BusinessItem> itemsToComplete,
                                                       ArrayList<BusinessItem> foldersToCheck,
                                                       List<BusinessItem> linkedBusinessItems,
                                                       IConnectionSolver solver)
    {
        BusinessItem parentFolder = getLinkedParent(linkedUni, itemCore, reference, linkedBusinessItems);
        BusinessItem item = null;
        try
        {
            EntityBinding binding = BindingHelper.getBinding(itemCore);

            // select and where stay empty when the core binding is not an SQL binding.
            String select = "";
            String where = "";

            if (binding instanceof SQLBinding)
            {
                select = BindingHelper.decodeResultExpression(linkedUni, ((SQLBinding) binding), solver, null);
                where = BindingHelper.decodeFilterExpression(linkedUni, ((SQLBinding) binding), solver, null);
            }

            if ((itemCore instanceof Folder) && ((itemCore instanceof Measure) == false))
            {
                item =  RelationalUniverseHelper.createEmptyFolder(itemCore.getBusinessName());
            }
            else if (itemCore instanceof Dimension)
            {
                item = RelationalUniverseHelper.createDimension(linkedUni, itemCore.getBusinessName(), ((Dimension) itemCore).getDataType(), select, where, solver);
            }
            else if (itemCore instanceof Measure)
            {
                item = RelationalUniverseHelper.createMeasure(linkedUni, itemCore.getBusinessName(), ((Measure) itemCore).getDataType(), select, where, solver);
            }
            else if (itemCore instanceof Filter)
            {
                // A filter is copied from the core and its bindings are replaced by one new SQL
                // binding in the linked universe's first binding set, carrying the decoded select
                // and, when non-empty, the decoded where.
                item = EMFHelper.copy((Filter) itemCore);
                SQLBinding bind = BindingFactory.eINSTANCE.createSQLBinding();
                bind.setBindingSet(linkedUni.getBindingSets().get(0));
                
                BindingHelper.updateSelect(linkedUni, bind, select, solver);
                if (null != where && where.length() > 0)
                {
                    BindingHelper.updateWhere(linkedUni, bind, where, solver);
                }
                item.getBindings().removeAll(item.getBindings());
                item.getBindings().add(bind);
            }
            else if (itemCore instanceof Attribute)
            {
                item = RelationalUniverseHelper.createAttribute(linkedUni, itemCore.getBusinessName(), ((Attribute) itemCore).getType(), ((Attribute) itemCore).getDataType(), select, where, solver);
            }
            else if (itemCore instanceof Hierarchy)
            {
                item = EMFHelper.copy((Hierarchy) itemCore);
            }
            else if( itemCore instanceof Level)
            {
                item = EMFHelper.copy((Level) itemCore);
            }
            else if ( itemCore instanceof NamedSet)
            {
                 item = EMFHelper.copy((NamedSet)itemCore);
            }
            else if ( itemCore instanceof CalculatedMember)
            {
                 item = EMFHelper.copy((CalculatedMember)itemCore);
            }
            else if ( itemCore instanceof AggregationAttribute)
            {
                item = EMFHelper.copy((AggregationAttribute)itemCore);
            }
            else
            {
                // An unsupported type leaves item null; the next use of it throws, the catch
                // traces that, and null is returned.
                DevTrace.Error("createBusinessItem : Need to implement support for : " + itemCore);
            }
            // A missing parent is traced and the item is still tagged and returned, though
            // attached nowhere.
            if (parentFolder == null)
            {
                DevTrace.Error("NO parent for " + item.getBusinessName());
            }
            else
            {
                // We need to rename the businessItem : get the list of business items brother (exclude the current item)
                if (item instanceof Attribute)
                {
                    // Attribute names are made unique against every attribute of the parent
                    // business object, which does not yet hold the new attribute.
                    if (parentFolder instanceof BusinessObject)
                    {
                        item.setBusinessName(NamingHelper.getUniqueName(((BusinessObject) parentFolder).getAttributes(), item.getBusinessName()));
                        ((BusinessObject) parentFolder).getAttributes().add((Attribute) item);
                    }
                    else
                    {
                        DevTrace.Error("Can 't Add BusinessItem :  " + item.getBusinessName());
                    }
                }
                else if (parentFolder instanceof Folder)
                {
                    // Folder siblings are only items of the same class, so names need to be unique
                    // only among items of that class.
                    ArrayList<BusinessItem> listBrothers = new ArrayList<BusinessItem>();
                    for (BusinessItem it : ((Folder) parentFolder).getBusinessItems())
                    {
                        if (it != item && it.getClass() == item.getClass())
                        {
                            listBrothers.add(it);
                        }
                    }

                    item.setBusinessName(NamingHelper.getUniqueName(listBrothers, itemCore.getBusinessName()));
                    if ( ( listBrothers.size() > 0) && ( item instanceof Folder) && ( (item instanceof Measure) == false))
                    {
                        if (itemCore.getBusinessName().compareTo(item.getBusinessName()) != 0)
                        {
                            // Special case : the name of a folder changed - in this case we need to re check the dependencies later
                            foldersToCheck.add(item);
                        }
                    }
                    ((Folder) parentFolder).getBusinessItems().add(item);
                }
                else
                {
                    DevTrace.Error("Can 't Add BusinessItem :  " + item.getBusinessName());
                }
            }

            // Tagging happens after placement and applies even when placement failed.
            item.setCoreItemIdentifier(itemCore.getIdentifier());

            item.setCoreReference(reference);

            item.setState(itemCore.getState());

            copyCoreInfo(item, itemCore, linkedUni, reference.getCuid(), linkedBusinessItems);

            // Any attributes on the new business object are removed, since createBusinessItem adds
            // the core's attributes afterwards; objects with a list of values are queued for
            // completeItems.
            if (item instanceof BusinessObject)
            {
                if ( ((BusinessObject)item).getAttributes().size() > 0)
                {
                    ((BusinessObject)item).getAttributes().removeAll( ((BusinessObject)item).getAttributes());
                }

                if ( (((BusinessObject)itemCore).isWithListOfValues()) && (((BusinessObject)itemCore).getListOfValues() != null) )
                {
                    itemsToComplete.add(item);
                }   
            }

            // Folders other than measures are not re-encoded; every other item gets its binding
            // re-encoded in the linked universe.
            if ((itemCore instanceof Folder) == false || (itemCore instanceof Measure))
            {
                BindingHelper.reEncodeBinding(linkedUni, item, solver);
            }
        }
        catch (Exception e)
        {
            DevTrace.Error("Can 't create BusinessItem :  " + itemCore.getBusinessName());
        }
        return item;
    }

    /**
     * Copies business object settings, the attribute's dimension link and the property bag from a
     * core item onto its linked counterpart. The list of values set here is the core's own;
     * completeItems replaces it later for queued objects. The format is set from EMFHelper.copy of
     * the core format, and properties are rebuilt as new Property objects from name and
     * getValue_2, after the linked bag is emptied or created.
     */
    private static void copyCoreInfo(BusinessItem linkedItem,
                                      BusinessItem coreItem,
                                      Universe linkedUni,
                                      String coreCuid,
                                      List<BusinessItem> listItems)
    {
        if (linkedItem instanceof BusinessObject)
        {
            BusinessObject linkedObject = (BusinessObject) linkedItem;
            BusinessObject coreObject = (BusinessObject) coreItem;

            linkedObject.setDataType(coreObject.getDataType());
            linkedObject.setAccess(coreObject.getAccess());
            linkedObject.setForResult(coreObject.isForResult());
            linkedObject.setForFilter(coreObject.isForFilter());
            linkedObject.setForSort(coreObject.isForSort());

            if( coreObject.getFormat() != null)
            {
                DisplayFormat formatCopy = EMFHelper.copy(coreObject.getFormat());
                linkedObject.setFormat(formatCopy);
            }
            else
            {
                linkedObject.setFormat(null);
            }

            linkedObject.setDisplayHint(coreObject.getDisplayHint());
            linkedObject.setDatabaseFormat(coreObject.getDatabaseFormat());

            linkedObject.setLineage(coreObject.getLineage());
            linkedObject.setMapping(coreObject.getMapping());
            linkedObject.setTechnicalInformation(coreObject.getTechnicalInformation());

            linkedObject.setWithListOfValues(coreObject.isWithListOfValues());
            linkedObject.setListOfValues(coreObject.getListOfValues());
            linkedObject.setLovMappingIndex(coreObject.getLovMappingIndex());
            linkedObject.setLovEditable(coreObject.isLovEditable());
            linkedObject.setLovRefreshable(coreObject.isLovRefreshable());
            linkedObject.setLovSearchable(coreObject.isLovSearchable());
            linkedObject.setLovFilterBeforeUse(coreObject.isLovFilterBeforeUse());
        }

        if (linkedItem instanceof Attribute)
        {
            Attribute linked = (Attribute) linkedItem;
            Attribute core = (Attribute) coreItem;

            // The linked dimension is the one carrying the core dimension's identifier under
            // coreCuid; when no such dimension exists yet, the attribute keeps its current
            // dimension.
            if (core.getDimension() != null)
            {
                BusinessItem dimensionAssociated = getEquivalent(listItems, core.getDimension().getIdentifier(), coreCuid );
                if (dimensionAssociated instanceof Dimension)
                {
                    linked.setDimension((Dimension)dimensionAssociated);
                }
            }
        }

        if (coreItem.getPropertyBag() != null)
        {
            PropertyBag propertyBagCore = coreItem.getPropertyBag();
            PropertyBag propertyBagLinked = linkedItem.getPropertyBag();
            if (propertyBagLinked == null)
            {
                propertyBagLinked = EntityFactory.eINSTANCE.createPropertyBag();
                linkedItem.setPropertyBag(propertyBagLinked);
            }
            else
            {
                propertyBagLinked.getProperties().removeAll(propertyBagLinked.getProperties());
            }
            for (Property propertyCore : propertyBagCore.getProperties())
            {
                Property newProperty = EntityFactory.eINSTANCE.createProperty();
                newProperty.setName(propertyCore.getName());
                newProperty.setValue(propertyCore.getValue_2());
                propertyBagLinked.getProperties().add(newProperty);
            }

        }
    }

    /**
     * Copies localized texts of the core resource onto matching linked objects. Fallback, master
     * and source locales are taken from the core only where the linked localizer has none. For
     * each supported core locale, a missing locale is added to the target and every translated
     * attribute of every core entity is written to the linked object found by identifier; without
     * a translation the development locale text is written and marked for review. An exception
     * clears the map and is rethrown as a RuntimeException.
     */
    private static void addCoreTranslationToLinked( Universe linkedUni, Universe coreUni, Map<String, EObject> coreEntity2LinkedEntity)
    {
        try
        {
            // An empty map returns before either localizer is read.
            if (coreEntity2LinkedEntity.size() == 0)
            {
                return;
            }

            // Both universes must sit in MDResource resources, as the casts require.
            EMFLocalizer target = ((MDResource)linkedUni.eResource()).getLocalizer();
            EMFLocalizer source = ((MDResource)coreUni.eResource()).getLocalizer();
            if (source.getSupportedLocale().size() == 0)
            {
                return;
            }
            // Update FallbackLocale
            if (target.getFallbackLocale() == null)
            {
                target.setFallbackLocale(source.getFallbackLocale());
            }
            //Update MasterLocale
            if (target.getMasterLocale() == null)
            {
                target.setMasterLocale(source.getMasterLocale());
            }
            // Update source locale
            if (target.getSourceLocale() == null)
            {
                target.setSourceLocale(source.getSourceLocale());
            }
            // First we add localize to supported Locale
            AbstractLocalizer.MessageEntry<EAttribute> sourceMessageEntry;
            AbstractLocalizer.MessageEntry<EAttribute> originalMessageEntry;
            
            for (AbstractLocalizer.LocaleInfo locinfo: source.getSupportedLocaleInfos())
            {
                if (target.getSupportedLocale().contains(locinfo.getLocale()) == false)
                {
                    target.addSupportedLocale (locinfo.getLocale(), locinfo.isVisible());
                }

                // Then we browse all entity contained in it
                for (EObject entitySource : source.getEntities())
                {
                    // now we will copy the translated properties into the target EMFLocalizer.
                    EAttribute[] properties =  source.getPropertiesForEntity(entitySource);
                    // The entity loop sits inside the locale loop, so each entity and attribute is
                    // processed once per supported locale. Example: 3 locales and 10 entities give
                    // 30 entity passes.
                    if (properties.length == 0)
                    {
                        continue;
                    }
                    
                    for ( EAttribute structuralFeature: properties)
                    {
                        originalMessageEntry = source.getMessageEntry(entitySource, structuralFeature, EMFLocalizer.DEV_LOCALE, true);
                        sourceMessageEntry = source.getMessageEntry(entitySource, structuralFeature, locinfo.getLocale() , true);

                        // Find the linked entity matching the core entity identifier
                        if (entitySource instanceof Identifiable)
                        {
                            // The linked object is looked up in the linked universe by the core
                            // identifier first and in coreEntity2LinkedEntity second; entities
                            // that are not Identifiable are skipped.
                            EObject newEntity = (EObject) linkedUni.getBusinessItemFromIdentifier(((Identifiable)entitySource).getIdentifier());
                            if (newEntity == null)
                            {
                                newEntity = coreEntity2LinkedEntity.get(((Identifiable)entitySource).getIdentifier());
                            }
                            if (newEntity != null)
                            {
                                AbstractLocalizer.MessageEntry<EAttribute> targetMessageEntry = target.getMessageEntry(newEntity, structuralFeature, locinfo.getLocale(), true);
                                // copy message
                                if ( null!=sourceMessageEntry && sourceMessageEntry.getValue() != null) 
                                {
                                    // A translated value is copied with its status, approval and
                                    // update time; otherwise the development locale value is
                                    // written and flagged NEEDS_REVIEW_TRANSLATION.
                                    targetMessageEntry.setValue (sourceMessageEntry.getValue());
                                    targetMessageEntry.setStatus(sourceMessageEntry.getStatus());
                                    targetMessageEntry.setApproved(sourceMessageEntry.getApproved());
                                    targetMessageEntry.setLastUpdated(sourceMessageEntry.getLastUpdated());
                                }
                                else
                                {
                                    targetMessageEntry.setValue (originalMessageEntry.getValue());
                                    targetMessageEntry.setStatus(MessageStatus.NEEDS_REVIEW_TRANSLATION);
                                }
                            }
                        }
                    }          
                }
            }
        }
        catch (Exception e)
        {
            // The map is cleared on failure as well as at the normal end.
            coreEntity2LinkedEntity.clear();
            throw new RuntimeException("Unable to copy translation from core", e);
        }
        coreEntity2LinkedEntity.clear();
    }

    /**
     * Rewrites the query definition of every filter in the linked universe, local ones included,
     * replacing identifiers of core items from coreCuid with those of their linked counterparts.
     */
    private static void convertBusinessFilterId(Universe linkedUni, String coreCuid)
    {
        List<Filter> listItems = UniverseHelper.getBusinessItems(linkedUni, Filter.class);
        for (Filter item : listItems)
        {
            String queryDefinition = item.getQueryDefinition();
            if (queryDefinition != null)
            {
                String queryDefinitionConverted = convertId(queryDefinition, linkedUni, coreCuid);
                item.setQueryDefinition(queryDefinitionConverted);
            }
        }
    }
    
    /**
     * Parses the query definition with QuerySpecSerializer, replaces result object, condition and
     * sort identifiers that name core items from coreCuid with the identifiers of their linked
     * counterparts, and serializes the result back. Identifiers without counterpart are traced and
     * left as they are. Example: a result object holding a core item's identifier comes out
     * holding the identifier of the linked item whose core item identifier is that value.
     */
    private static String convertId(String queryDefinition, Universe linkedUni, String coreCuid)
    {
        QuerySpec querySpec = QuerySpecSerializer.fromXML(queryDefinition);
        List<BusinessItem> listItems = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);

        for (BOQuery boQuery : querySpec.getQueries())
        {
            for (ResultObject resultObject : boQuery.getResultObjects()){
                BusinessItem item =  getEquivalent(listItems, resultObject.getIdentifier(), coreCuid);
                if (item != null)
                {
                    resultObject.setIdentifier(item.getIdentifier());
                }
                else
                {
                    DevTrace.Error("convertId : CAN T FIND EQUIVALENT for : "+resultObject.getIdentifier()+" ("+resultObject.getName()+")" ); 
                }
            }

            convertQueryFilterItems(linkedUni, QuerySpecHelper.getConditionTreeNode(boQuery), coreCuid);

            // Convert sort
            for (SortObject sortObject : boQuery.getSortObjects())
            {
                BusinessItem item =  getEquivalent(listItems, sortObject.getIdentifier(), coreCuid);
                if (item == null)
                {
                    DevTrace.Error("convertId : Can't convert sort for : " + sortObject.getIdentifier());
                }
                else
                {
                    sortObject.setIdentifier(item.getIdentifier());
                }
            }
        }
        return QuerySpecSerializer.toXML(querySpec);
    }

    /**
     * Walks the condition tree depth first. For comparison and predefined conditions the condition
     * item is mapped to its linked counterpart; object operands of a comparison are mapped the
     * same way, and prompt operands are mapped to the linked prompt whose core item identifier
     * equals the prompt identifier and whose reference has a null CUID or coreCuid. When a
     * condition item has no counterpart the method returns, so that node's children are not
     * visited.
     */
    private static void convertQueryFilterItems(Universe linkedUni, ConditionTreeNode node, String coreCuid)
    {
        if (node == null)
        {
            return;
        }
        // The item list is fetched again at every node of the tree.
        List<BusinessItem> listItems = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);

        if (node.getCondition() instanceof ComparisonCondition || 
            node.getCondition() instanceof PredefinedCondition)
        {
            BusinessItem item =  getEquivalent(listItems, node.getCondition().getItemIdentifier(), coreCuid);
            
            if (item == null)
            {
                DevTrace.Error(String.format("Can't find equivalent for OPERAND : %s (%s)", 
                    node.getCondition().getItemIdentifier() , node.getCondition().getItemName())); 
                
                // Best effort
                return;
            }

            node.getCondition().setItemIdentifier(item.getIdentifier());
            if (node.getCondition() instanceof ComparisonCondition)
            {                
                ComparisonCondition condition = (ComparisonCondition) node.getCondition();
                List<Operand> listOperand = condition.getOperands();
                for (Operand  operand : listOperand)
                {
                    if (operand instanceof ObjectOperand)
                    {
                        BusinessItem itemC =  getEquivalent(listItems, ((ObjectOperand) operand).getObjectIdentifier(), coreCuid);
                        if (itemC != null)
                        {
                            ((ObjectOperand) operand).setObjectIdentifier(itemC.getIdentifier());
                        }
                        else
                        {
                            DevTrace.Error(String.format("Can't find equivalent for OPERAND : %s (%s)", ((ObjectOperand) operand).getObjectIdentifier(), ((ObjectOperand) operand).getName())); 
                        }
                    }
                    else if (operand instanceof UniversePromptOperand)
                    {
                        // We need to convert the prompt Id (BL or DF)
                        String identifier = ((UniversePromptOperand) operand).getPromptIdentifier();
                        
                        // Business layer prompts are tried first, then data foundation prompts; a
                        // match in the data foundation overwrites one found in the business layer.
                        // The universe must have a data foundation here.
                        EList<Prompt> listPrompt = linkedUni.getPrompts();
                        for(Prompt pp : listPrompt)
                        {
                            if (pp.getCoreItemIdentifier() != null && pp.getCoreItemIdentifier().compareTo(identifier) == 0)
                            {
                                if (pp.getCoreReference() != null && (pp.getCoreReference().getCuid() == null || pp.getCoreReference().getCuid().compareTo(coreCuid) == 0))
                                {
                                    ((UniversePromptOperand)operand).setPromptIdentifier(pp.getIdentifier());
                                    break;
                                }
                            }
                        }

                        DataFoundation df = UniverseHelper.getDataFoundation(linkedUni);
                        EList<Prompt> listPromptDF = df.getPrompts();
                        for(Prompt pp : listPromptDF)
                        {
                            if (pp.getCoreItemIdentifier() != null && pp.getCoreItemIdentifier().compareTo(identifier) == 0)
                            {
                                if (pp.getCoreReference() != null && (pp.getCoreReference().getCuid() == null || pp.getCoreReference().getCuid().compareTo(coreCuid) == 0))
                                {
                                    ((UniversePromptOperand)operand).setPromptIdentifier(pp.getIdentifier());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        for (ConditionTreeNode childNode : node.getChildren())
        {
            convertQueryFilterItems(linkedUni, childNode, coreCuid);
        }
    }
    
    /**
     * For each linked folder renamed for uniqueness, finds its core folder and every core item
     * with a dependant object inside that folder, by walking each dependant's container chain
     * upward. For each such item the core folder takes the linked folder's name, the core item's
     * binding is re-encoded and its expressions are copied to the linked item, so the copied
     * expressions use the linked folder name. The core folder object keeps the linked name
     * afterwards.
     */
    private static void updateDependantObjectOnUpdateFolderName(Universe linkedUni, Universe coreUni, UniverseReference reference, ArrayList<BusinessItem> foldersToCheck, IConnectionSolver solver)
    {                                     
        List<BusinessItem> listCoreItems  = UniverseHelper.getBusinessItems(coreUni, BusinessItem.class);
        List<BusinessItem> listLinkedItems = UniverseHelper.getBusinessItems(linkedUni, BusinessItem.class);

        for (BusinessItem linkFolder : foldersToCheck)
        {
            BusinessItem coreFolder = coreUni.getBusinessItemFromIdentifier(linkFolder.getCoreItemIdentifier());
            
            for (BusinessItem coreItem : listCoreItems)
            {
                List<EObject> listImpact = RelationalUniverseHelper.getDependantObjects(coreItem);
                for (EObject object : listImpact)
                {
                    EObject parent = object.eContainer();
                    while (parent != null)
                    {
                        if (parent == coreFolder)
                        {
                            coreFolder.setBusinessName(linkFolder.getBusinessName());
                            BindingHelper.reEncodeBinding(coreUni, coreItem, solver);
                            BusinessItem linkItem = getEquivalent(listLinkedItems, coreItem.getIdentifier(), reference.getCuid());
                            refreshBinding(coreItem, linkItem, linkedUni, solver);
                            // The break leaves only the container walk; the next dependant of the
                            // same core item is still checked.
                            break;
                        } 
                        else
                        {
                            parent = parent.eContainer();
                        }
                    }
                }
            }
        }
    }    

    /**
     * Check that list of core universe reference is the same between Data Foundation and Business layer.
     *
     * @param universe          The  universe
     */
    public static boolean checkCoreUniverseListHomogeneous(Universe universe)
    {
        boolean isHomogeneous = true;
        
        // A null universe is reported as not homogeneous.
        if (null == universe)
        {
             return false;
        }  
        
        int nbCoresOnBL = 0;
        int nbCoresOnDF = 0;
        
        nbCoresOnBL = universe.getDynamicParameters().getCoreUniversesReferences().size();
        
        DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        if (null != dataFoundation)
        {
             nbCoresOnDF = dataFoundation.getCoreUniversesReferences().size();
        }
               
        // No cores on either side counts as homogeneous.
        if (0 == nbCoresOnDF && 0 == nbCoresOnBL)
        {
            return true;
        }
        
        // With equal counts the lists are compared position by position, and only where both CUIDs
        // are non-empty; a null or empty CUID on either side skips that position. Example:
        // business layer A,B against data foundation A,B is homogeneous, B,A is not, and counts 2
        // and 1 are not.
        if ( nbCoresOnBL == nbCoresOnDF)
        {
            String sCuid_df = "";
            String sCuid_bl = "";
            
            for (int i = 0; i < nbCoresOnDF; i++)
            {
                sCuid_df = dataFoundation.getCoreUniversesReferences().get(i).getCuid();
                sCuid_bl = universe.getDynamicParameters().getCoreUniversesReferences().get(i).getCuid();

                if (((null != sCuid_df) && !sCuid_df.isEmpty()) && ((null!=sCuid_bl) && !sCuid_bl.isEmpty()))
                {
                    if (0 != sCuid_df.compareTo(sCuid_bl))
                    {
                        isHomogeneous = false;
                        return isHomogeneous;
                    }
                }
            }
            return isHomogeneous;
        }
        
        isHomogeneous = false;
        return isHomogeneous;
    }

    /**
     * Returns the first item whose core item identifier equals coreItemId and whose core
     * reference's CUID equals coreCUID, or null. An item with a matching identifier must carry a
     * core reference with a CUID, as getCuid is called on it.
     */
    private static <T extends Inheritable> T getEquivalent(List<? extends T> listItems, String coreItemId, String coreCUID)
    {
        for (T item : listItems)
        {
            if (item.getCoreItemIdentifier() != null && item.getCoreItemIdentifier().compareTo(coreItemId) == 0 && item.getCoreReference().getCuid().compareTo(coreCUID) == 0)
            {
                return item;
            }
        }
        return null;
    }
    
    /**
     * Returns the first reference in the list with the same CUID, or null; every reference in the
     * list is expected to have a CUID.
     */
    private static UniverseReference getEquivalent(UniverseReference universeReference, EList<UniverseReference> listReference)
    {
        for (UniverseReference ref : listReference)
        {
            if (ref.getCuid().compareTo(universeReference.getCuid()) == 0)
            {
                return ref;
            }
        }
        return null;
    }
    
    /**
     * Rewrites SQL text that names a prompt by its old name. For a prompt in a data foundation,
     * joins, calculated columns, derived tables and SQL query lists of values tagged with the same
     * core are updated, and join parts referring to the prompt object cause the join to be
     * re-decoded through JoinHelper. For a prompt in a business layer only its SQL query lists of
     * values are updated. A prompt in neither container changes nothing.
     */
    private static void updatePromptNameInSQL(String oldPromptName, Prompt renamedPrompt, UniverseReference reference, IConnectionSolver solver)
    {
        DataFoundation dataFoundation = (renamedPrompt.eContainer() instanceof DataFoundation ? (DataFoundation)renamedPrompt.eContainer() : null);
        
        // Prompt names are matched and inserted literally
        String patternToReplace = String.format("(@[Pp][Rr][Oo][Mm][Pp][Tt][ ]*\\(.*)(%s)(.*?\\))", Pattern.quote(oldPromptName));
        // The pattern finds an @Prompt call in any letter case, with optional spaces before the
        // parenthesis, and keeps the text before and after the old name; quoteReplacement stops a
        // dollar sign or backslash in the new name from being read as a group reference. Example:
        // old name Region and new name Region2 turn @prompt('Region','A') into
        // @prompt('Region2','A').
        String replacement = String.format("$1%s$3", Matcher.quoteReplacement(renamedPrompt.getBusinessName()));

        if (dataFoundation != null)
        {
            List<Join> joins = dataFoundation.getJoins();
            
            for (Join join : joins)
            {
                if (join instanceof SQLJoin && isInheritedAndEqual(reference, join.getCoreReference()))
                {
                    SQLJoin sqlJoin = (SQLJoin)join;
                    EncodedExpression expression = sqlJoin.getEncodedExpression();
                    
                    for (ParsedPart parsedPart : expression.getParsedParts())
                    {
                        if (parsedPart instanceof ParsedReferencePart)
                        {
                            ParsedReferencePart promptPart = (ParsedReferencePart)parsedPart;
                            // A reference part pointing at the prompt needs no text change; the
                            // join's decoded expression is refreshed instead.
                            if (promptPart.getReferencedObject() == renamedPrompt)
                            {
                                JoinHelper.updateDecodedJoinExpression(sqlJoin, solver);
                            }
                        }
                        else if (parsedPart instanceof ParsedTextPart)
                        {
                            ParsedTextPart textPart = (ParsedTextPart)parsedPart;
                            
                            // A text part is written back, and the join refreshed, only when the
                            // replacement changed it.
                            String newExpression = textPart.getText().replaceAll(patternToReplace, replacement);
                            if (newExpression.compareTo(textPart.getText()) != 0)
                            {
                                textPart.setText(newExpression);
                                JoinHelper.updateDecodedJoinExpression(sqlJoin, solver);
                            }
                        }
                    }
                }
            }
            
            List<Table> tables = dataFoundation.getTables();
            for (Table table : tables)
            {
                if (isInheritedAndEqual(reference, table.getCoreReference()))
                {
                    for(Column column : table.getColumns())
                    {
                        if (column instanceof CalculatedColumn)
                        {
                            // Calculated columns and derived tables are assigned the replaced text
                            // whether or not it changed.
                            String newExpression = ((CalculatedColumn) column).getExpression().replaceAll(patternToReplace, replacement);
                            ((CalculatedColumn) column).setExpression(newExpression);
                        }
                    }
                    
                    if (table instanceof DerivedTable)
                    {
                        String newExpression = ((DerivedTable)table).getExpression().replaceAll(patternToReplace, replacement);
                        ((DerivedTable)table).setExpression(newExpression);
                    }
                }
            }
            
            List<Lov> lovs = dataFoundation.getListsOfValues();
            for (Lov lov : lovs)
            {
                if (isInheritedAndEqual(reference, lov.getCoreReference()) && lov instanceof SQLQueryLov)
                {
                    if (((SQLQueryLov) lov).getQuery() != null)
                    {
                        String newQuery = ((SQLQueryLov) lov).getQuery().replaceAll(patternToReplace, replacement);
                        ((SQLQueryLov) lov).setQuery(newQuery);
                    }
                }
            }
        }
        else
        {
            Universe universe = (renamedPrompt.eContainer() instanceof Universe ? (Universe)renamedPrompt.eContainer() : null);
            
            if (universe != null)
            {
                List<Lov> lovs = universe.getListsOfValues();
                for (Lov lov : lovs)
                {
                    if (isInheritedAndEqual(reference, lov.getCoreReference()) && lov instanceof SQLQueryLov && ((SQLQueryLov) lov).getQuery() != null)
                    {
                        String newQuery = ((SQLQueryLov)lov).getQuery().replaceAll(patternToReplace, replacement);
                        ((SQLQueryLov) lov).setQuery(newQuery);
                    }
                }
            }
        }
    }
    
    /**
     * Copies the core item's SQL select and where text to a linked item and rebuilds its extra
     * tables. Nothing happens when either item is null or either binding is not an SQL binding.
     * Each core extra table maps to the linked table with its identifier under the linked item's
     * core CUID or, failing that, to the first linked table with the same business name; a table
     * with neither is traced and left out.
     */
    private static void refreshBinding(BusinessItem coreItem, BusinessItem itemToRefresh, Universe linkedUni, IConnectionSolver solver)
    {
        if (coreItem != null && itemToRefresh != null)
        {
            EntityBinding coreBinding = BindingHelper.getBinding(coreItem);
            EntityBinding linkBinding = BindingHelper.getBinding(itemToRefresh);
            
            // Update Select/Where Expressions
            if (coreBinding instanceof SQLBinding && linkBinding instanceof SQLBinding)
            {
                SQLBinding coreSqlBinding = (SQLBinding) coreBinding;
                SQLBinding linkSqlBinding = (SQLBinding) linkBinding;
                
                if (coreSqlBinding.getResult() != null)
                {
                    String coreSelectExpression = coreSqlBinding.getResult().getExpression();
                    if (coreSelectExpression != null)
                    {
                        updateSelectExpression(coreSelectExpression, linkSqlBinding, linkedUni, solver);
                    }
                }
                
                if (coreSqlBinding.getFilter() != null)
                {
                    String coreWhereExpression = coreSqlBinding.getFilter().getExpression();
                    if (coreWhereExpression != null)
                    {
                        updateWhereExpression(coreWhereExpression, linkSqlBinding, linkedUni, solver);
                    }
                }
                
                // Refresh ExtraTables
                DataFoundation linkedDF = UniverseHelper.getDataFoundation(linkedUni);
                if (linkedDF != null)
                {
                    // Extra tables are cleared only when the linked universe has a data foundation
                    // to resolve them in.
                    linkSqlBinding.getExtraTables().clear();
                    
                    for (Table coreTable : coreSqlBinding.getExtraTables())
                    {
                        Table tableLinked  = getEquivalent(linkedDF.getTables(), coreTable.getIdentifier(), itemToRefresh.getCoreReference().getCuid());
                        if (tableLinked == null)
                        {
                            // Second chance ; find an equivalent 
                            for(Table tableShared  : linkedDF.getTables())
                            {
                                if (coreTable.getBusinessName().compareTo(tableShared.getBusinessName()) == 0)
                                {
                                    tableLinked = tableShared;
                                    break;
                                }
                            }
                        }
                        if (tableLinked != null)
                        {
                            linkSqlBinding.getExtraTables().add(tableLinked);
                        }
                        else
                        {
                            DevTrace.Error("Can't find equivalent extraTable for " + coreTable.getBusinessName());
                        }
                    }
                }
            }
            
        }
    }
    
    
    /**
     * The select expression is written only when it differs from the binding's current decoded
     * text, so an unchanged binding is not rewritten.
     */
    private static void updateSelectExpression(String expression, SQLBinding sqlBinding, Universe universe, IConnectionSolver solver)
    {
        if (sqlBinding != null)
        {
            if (expression.equals(BindingHelper.decodeResultExpression(universe, sqlBinding, solver, null)) == false)
            {
                BindingHelper.updateSelect(universe, sqlBinding, expression, solver);
            }
        }
    }
    
    /**
     * Same comparison for the where expression: it is written only when the decoded filter text
     * differs.
     */
    private static void updateWhereExpression(String expression, SQLBinding sqlBinding, Universe universe, IConnectionSolver solver)
    {
        if (sqlBinding != null)
        {
            if (expression.equals(BindingHelper.decodeFilterExpression(universe, sqlBinding, solver, null)) == false)
            {
                BindingHelper.updateWhere(universe, sqlBinding, expression, solver);
            }
        }
    }

    


    /**
     * Remove the inheritance of all element of the universe from the specified provider
     * THe parametere UniverseReference shall exist int the linke universe.
     *
     * @param linkedUni        The linked universe
     * @param universeReference The reference to the core universe to be remove inheritance
     * in the linked universe
     *   
     * @return Returns true
     */
    public static boolean includeCore(Universe linkedUni, UniverseReference universeReference )
    {
        // Every data foundation table, join, prompt and list of values, then every business item,
        // prompt and list of values tagged with this core loses its tags through cleanInheritable
        // and becomes local. The matching reference is then taken out of the data foundation and
        // business layer reference lists.
        DataFoundation df = UniverseHelper.getDataFoundation(linkedUni);
        if (df != null)
        {
            // Clean data foundation
            for (Table item : df.getTables())
            {
                cleanInheritable(item, universeReference);
            }
            for (Join item : df.getJoins())
            {
                cleanInheritable(item, universeReference);
            }
            for (Prompt item : df.getPrompts())
            {
                cleanInheritable(item, universeReference);
            }
            for (Lov item : df.getListsOfValues())
            {
                cleanInheritable(item, universeReference);
            }
            
            // Need to remove this reference in the data foundation 
            for (UniverseReference ref : df.getCoreUniversesReferences())
            {
                // Only the first data foundation reference with the same CUID is removed, and the
                // loop stops right after changing the list.
                if (ref.getCuid().compareTo(universeReference.getCuid()) == 0)
                {
                    df.getCoreUniversesReferences().remove(ref);
                    break;
                }
            }
        }
       
        for (Inheritable item : UniverseHelper.getBusinessItems(linkedUni, Inheritable.class))
        {
            cleanInheritable(item, universeReference);
        }
        for (Prompt item : linkedUni.getPrompts())
        {
            cleanInheritable(item, universeReference);
        }
        for (Lov item : linkedUni.getListsOfValues())
        {
            cleanInheritable(item, universeReference);
        } 
        if (df != null)
        {
            // The data foundation list is scanned again after the business layer pass; a further
            // reference with the same CUID, if present, is removed here.
            for (UniverseReference ref : df.getCoreUniversesReferences())
            {
                if (ref.getCuid().compareTo(universeReference.getCuid()) == 0)
                {
                    df.getCoreUniversesReferences().remove(ref);
                    break;
                }
            }
        }
        
        // Need to remove this reference in the "provider"
        for (UniverseReference ref : linkedUni.getDynamicParameters().getCoreUniversesReferences()) 
        {
            if (ref.getCuid().compareTo(universeReference.getCuid()) == 0)
            {
                linkedUni.getDynamicParameters().getCoreUniversesReferences().remove(ref);
                break;
            }
        }
       
        return true;
    }
    
    /**
     * For an object tagged with the given core, overwrites the core item identifier, drops the
     * core reference, sets the overridable properties to 0 and returns true; any other object is
     * left as it is and false is returned.
     */
    private static boolean cleanInheritable(Inheritable item, UniverseReference universeReference){
         if (isInheritedAndEqual(item.getCoreReference(), universeReference))
            {
                item.setCoreItemIdentifier("");
                item.setCoreReference(null);
                item.setOverridableProperties(0);
                return true;
            }
        return false;
    }

    /**
     * Refresh the local core universe references from the given list of references.
     *
     * @param linkedUni          The linked universe
     * @param coresRefCms        The list of universe references from the cache
     * 
     * @return returns the list of status for the business layer references
     */
    public static List<IStatus> refreshUniverseReferences(Universe linkedUni, List<UniverseReference> coresRefCms)
    {
        // Data foundation references are refreshed first and their statuses discarded; only the
        // business layer statuses are returned. The universe must have a data foundation.
        List<IStatus> statuses = new ArrayList<IStatus>();
        
        // process both data foundation and business layer references
        DataFoundation linkedDaFo = UniverseHelper.getDataFoundation(linkedUni);

        // data foundation part
        refreshCoreUniverseReferences(linkedDaFo.getCoreUniversesReferences(), coresRefCms);
        
        // business layer part
        statuses = refreshCoreUniverseReferences(linkedUni.getDynamicParameters().getCoreUniversesReferences(), coresRefCms);
        
        return statuses;
    }

    /**
     * For each cached reference, finds the local reference with the same CUID and updates its name
     * and path. The name drops everything from the last occurrence of the dotted extension
     * ExtensionTypes gives for unx; when that name differs, the local name is replaced and the
     * local path keeps its part up to the last slash followed by the cached name. A non-null
     * cached path that differs then overrides the path. One OK status is added per matched
     * reference, none for unmatched ones.
     */
    private static List<IStatus> refreshCoreUniverseReferences(EList<UniverseReference> coresRefLocal, List<UniverseReference> coresRefCms)
    {
        List<IStatus> statuses = new ArrayList<IStatus>();
        // iterate over CMS references
        for (int i = 0; i < coresRefCms.size(); i ++)
        {
            // get the current reference
            String iCoreCuid = coresRefCms.get(i).getCuid();
            String iCoreName = coresRefCms.get(i).getName();
            String sPath = coresRefCms.get(i).getPath();
            String iBusinessName;
            iBusinessName = coresRefCms.get(i).getName();
           
            if (iBusinessName != null && iBusinessName.length() > 0)
            {
                String dotedExtension = ExtensionTypes.getDottedExtension("unx");
                int extPos = iBusinessName.lastIndexOf(dotedExtension);
                // Example: a name made of Sales followed by that extension becomes Sales; a name
                // without it stays whole.
                if ( extPos != -1)
                {
                    // remove unx from core bizname
                    iBusinessName = iBusinessName.substring(0,extPos);
                }
            }
            
            // iterate over local references
            for (int k = 0; k < coresRefLocal.size(); k ++)
            {
                UniverseReference coreLocalRef = coresRefLocal.get(k);
                // see if both cuid are equal
                if (iCoreCuid != null && iCoreCuid.equals(coreLocalRef.getCuid()))
                {
                    // update the name if needed
                    if (iBusinessName != null && !iBusinessName.equals(coreLocalRef.getName()))
                    {
                        // set the update on the local reference
                        coresRefLocal.get(k).setName(iBusinessName);
                        // update the path too
                        int iPos = coreLocalRef.getPath().lastIndexOf("/");
                        // Example: local path /Universes/Old with cached name New becomes
                        // /Universes/New; a path without a slash is kept.
                        if ( iPos != -1)
                        {
                            String _path = coreLocalRef.getPath().substring(0,iPos+1) + iCoreName;
                            coresRefLocal.get(k).setPath(_path);
                        }
                    }

                    // The status reflects only the path step, so a renamed reference whose path
                    // needs no further change still gets the no-update status.
                    if (sPath != null && !sPath.equals(coreLocalRef.getPath()))
                    {
                        // set the update on the local reference
                        coresRefLocal.get(k).setPath(sPath);

                        statuses.add(new SimpleStatus(Severity.OK,  String.format("The path of the Universe Reference has been updated, %s : %s", iCoreCuid, sPath)));
                    }
                    else
                    {
                        statuses.add(new SimpleStatus(Severity.OK,  String.format("No update performed for the Universe Reference, %s : %s", iCoreCuid, sPath)));
                    }

                    break;
                }
            }
        }

        return statuses;
    }

    /**
     * Creates a data foundation view mirroring coreView in the linked data foundation and returns
     * it, or null when coreView is null. A core master view gives a name built from its own name
     * and its data foundation's name in parentheses; other views get a unique name. Each core
     * table view is mapped to the linked table whose core item identifier equals the core table's
     * identifier, or else to a linked table with the same qualifier, owner and name; views of
     * tables with neither are traced and left out. Comments are copied.
     */
    public static DataFoundationView addDataFoundationView(DataFoundation dataFoundation, AbstractDataFoundationView coreView)
    {
        DataFoundationView dataFoundationView = null;
        if (coreView != null)
        {
            dataFoundationView =  ViewFactory.eINSTANCE.createDataFoundationView();

            if (coreView instanceof MasterDataFoundationView)
            {
                dataFoundationView.setBusinessName( coreView.getBusinessName() + " (" + coreView.getDataFoundation().getBusinessName() + ")");
            }
            else
            {
                String uniqueName = NamingHelper.getUniqueName(coreView.getBusinessName(), dataFoundation.getDataFoundationViews(), DataFoundationView.class, false);
                dataFoundationView.setBusinessName(uniqueName);
            }

            dataFoundationView.setDescription(coreView.getDescription());
            for (TableView tv : coreView.getTableViews())
            {
                TableView newTV = ViewFactory.eINSTANCE.createTableView();
                // Bounds and table state are taken from the core table view.
                newTV.setBounds(tv.getBounds());
                newTV.setDataFoundationView(dataFoundationView);
                newTV.setTableState(tv.getTableState());

                String id = tv.getTable().getIdentifier();

                for (Table table : dataFoundation.getTables())
                {
                    // compareTo needs every linked table scanned here to carry a core item
                    // identifier.
                    if (id.compareTo(table.getCoreItemIdentifier()) == 0)
                    {
                        newTV.setTable(table);
                        break;
                    }
                }

                if (newTV.getTable() == null){
                    Table table = getTableNameConflict(dataFoundation, tv.getTable());
                    newTV.setTable(table);
                }

                if(newTV.getTable() != null)
                {
                    dataFoundationView.getTableViews().add(newTV);
                }
                else
                {
                    DevTrace.Error("ADD DF View : Can't find the core table associated to " + tv.getTable());
                }
            }

            for(Comment coreComment : coreView.getComments())
            {
                Comment newComment = EMFHelper.copy(coreComment);
                dataFoundationView.getComments().add(newComment);
            }

            dataFoundation.getDataFoundationViews().add(dataFoundationView);
        }

        return dataFoundationView;
    }

    /**
     * Creates a perspective in the linked universe from a core perspective, or from a whole core
     * universe when corePerspective is null and universeCore is given, and appends it to
     * perspectives. Included items are the inherited linked items whose core item identifier
     * equals a core item's identifier, first match per core item, with no CUID check. The
     * whole-universe form is named after the core universe and masterName, for example Sales's
     * Master, made unique within perspectives. In the other branch corePerspective must not be
     * null.
     */
    public static Perspective addBusinessLayerView(Universe universe, Universe universeCore, List<Object> perspectives, Perspective corePerspective, String masterName)
    {
        Perspective newPerspective = UniverseFactory.eINSTANCE.createPerspective();

        List<BusinessItem> linkedBusinessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);

        if (corePerspective == null && universeCore != null)
        {
            String perspectiveName = NamingHelper.getUniqueName(perspectives, String.format("%s's %s", universeCore.getBusinessName(), masterName));
            newPerspective.setBusinessName(perspectiveName);
            List<BusinessItem> coreBusinessItems = UniverseHelper.getBusinessItems(universeCore, BusinessItem.class);
            for (BusinessItem itemCore : coreBusinessItems)
            {
                for(BusinessItem item : linkedBusinessItems)
                {
                    if (item.isInherited() && (item.getCoreItemIdentifier().compareTo(itemCore.getIdentifier()) == 0))
                    {
                        newPerspective.getIncludedItems().add(item);
                        break;
                    }
                }
            }
        }
        else
        {
            String perspectiveName = NamingHelper.getUniqueName(perspectives, corePerspective.getBusinessName());
            newPerspective.setBusinessName(perspectiveName);
            newPerspective.setDescription(corePerspective.getDescription());

            for (BusinessItem itemCore : corePerspective.getIncludedItems())
            {
                for(BusinessItem item : linkedBusinessItems)
                {
                    if (item.isInherited() && (item.getCoreItemIdentifier().compareTo(itemCore.getIdentifier()) == 0))
                    {
                        newPerspective.getIncludedItems().add(item);
                        break;
                    }
                }
            }
        }

        perspectives.add(newPerspective);
        return newPerspective;
    }
}

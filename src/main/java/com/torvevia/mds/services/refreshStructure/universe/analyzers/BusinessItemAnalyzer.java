/*
 * Builds the refresh actions that bring a target universe's business item in line with its source
 * counterpart: creation (or regeneration when the item was excluded), one modification per
 * differing attribute, moves, and deletion or deprecation depending on the OBSOLETE_OBJECT_OPTION
 * parameter. Every action is registered through properties.addAction with a numeric value, and
 * binding rewrites are separate internal actions registered at Integer.MIN_VALUE. The SELECT,
 * WHERE and extra-table modify actions only report a difference, while one internal action
 * rebuilds the SQL binding. The universe's excluded-items list is shared state: deletion and
 * deprecation add identifiers to it, and creation and un-deprecation remove them. Created items
 * are inserted right after the nearest preceding source sibling that already has a target.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.MandatoryListAnalyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.InternalAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.actions.MoveAction;
import com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService;
import com.torvevia.mds.services.resources.Messages;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.ItemState;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Abstract Analyzer class for {@link BusinessItem} subclasses
 * 
 */
public abstract class BusinessItemAnalyzer<T extends BusinessItem> extends Analyzer<T> {
    /**
     * Used both to decode binding expressions into text and to re-encode them into the target, and
     * it also supplies the PVL argument to every BindingHelper call.
     */
    private final IConnectionSolver solver;

    public BusinessItemAnalyzer(T object, IConnectionSolver solver) {
        super(object);
        this.solver = solver;
    }

    @Override
    public Object getIdentifier() {
        return object.getIdentifier();
    }

    @Override
    public String getLabel() {
        return object.getBusinessName();
    }

    @Override
    public List<RefreshAction> addCreateActions() {
        List<RefreshAction> actions = new ArrayList<RefreshAction>();
        // The source universe comes from the analyzer ancestry, and its target counterpart comes
        // from the properties mapping.
        Universe sourceUniverse = getAncestor(UniverseAnalyzer.class).getObject();
        final Universe targetUniverse = properties.getTargetObject(sourceUniverse);
        // Identifiers land in this list when an item is deleted in DELETED mode or deprecated, so
        // an item found there is re-created under the REGENERATE type code instead of as a plain
        // creation.
        boolean isRemoved = targetUniverse.getExcludedItems().contains(object.getIdentifier());
        if (isRemoved) {
            actions.add(properties.addAction(2147483637, new CreateAction(this) {
                @Override
                protected void runAction() {
                    T targetItem = createItem();
                    // copyProperties gives the new item the source identifier, so this removes the
                    // same key that deletion or deprecation added, and later refreshes treat the
                    // item normally.
                    targetUniverse.getExcludedItems().remove(targetItem.getIdentifier());
                    // This runs only after createItem has inserted the item and registered its
                    // target analyzer, so post-actions for this identifier execute once the target
                    // item exists.
                    properties.runPostActions(getIdentifier());
                }

                @Override
                public String getName() {
                    return Messages.getString("ACTION_NAME_REGENERATE");
                }

                @Override
                public String getTypeCode() {
                    return "REGENERATE";
                }
            }));
        } else {
            actions.add(properties.addAction(2147483637, new CreateAction(this) {
                @Override
                protected void runAction() {
                    createItem();
                    properties.runPostActions(getIdentifier());
                }
            }));
        }

        // The SQL binding is not copied by createItem. It is applied by this separate internal
        // action, which looks up the target item through properties.getTargetObject(object) when
        // it runs, because that item exists only after the create action has run.
        final SQLBinding sourceSQLBinding = BindingHelper.getSQLBinding(object);
        if (sourceSQLBinding != null) {
            actions.add(properties.addAction(Integer.MIN_VALUE, //
                    new InternalAction("Update SQL Binding and Extra Tables") {
                        @Override
                        protected void runAction() {
                            Universe sourceUniverse = getAncestor(UniverseAnalyzer.class).getObject();
                            Universe targetUniverse = properties.getTargetObject(sourceUniverse);
                            // update the SELECT
                            String selectExpression = BindingHelper.decodeResultExpression(
                                    sourceUniverse, sourceSQLBinding, solver, solver.getPVL());

                            // Both expressions are decoded from the source binding against the
                            // source universe, then re-encoded against the target universe by
                            // updateSQLBinding.
                            String whereExpression = BindingHelper.decodeFilterExpression(
                                    sourceUniverse, sourceSQLBinding, solver, solver.getPVL());
                            T targetItem = properties.getTargetObject(object);
                            // After the update, the binding is read back from the target item and
                            // its extra tables are replaced with the target data foundation's
                            // counterparts of the source tables.
                            BindingHelper.updateSQLBinding(targetUniverse, targetItem, selectExpression, whereExpression, solver, true);

                            // get the copy
                            SQLBinding targetBinding = BindingHelper.getSQLBinding(targetItem);
                            // update extra tables
                            copyExtraTables(sourceSQLBinding.getExtraTables(), targetBinding.getExtraTables(), targetUniverse);
                        }
                    }));
        }
        return actions;
    }

    @Override
    public List<RefreshAction> addModifyActions(final Analyzer<T> targetAnalyzer) {
        // The base class's modify actions come first, and each differing attribute below appends
        // one more.
        List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
        final BusinessItem targetBusinessItem = targetAnalyzer.getObject();

        // Compare display name
        if (!areIdentical(object.getBusinessName(), targetBusinessItem.getBusinessName())) {
            // Each ModifyAction carries the target's current value, the source value, a label and
            // a type code, and its runAction copies the source value onto the target item.
            actions.add(properties.addAction(0,
                    new ModifyAction(targetAnalyzer, targetBusinessItem.getBusinessName(), object.getBusinessName(), "name", //$NON-NLS-1$
                            "BUSINESS_NAME") //$NON-NLS-1$
                    {
                        @Override
                        protected void runAction() {
                            targetBusinessItem.setBusinessName(object.getBusinessName());
                        }
                    }));
        }

        // Compare description
        if (!areIdenticalString(object.getDescription(), targetBusinessItem.getDescription())) {
            // Descriptions are compared with areIdenticalString, while the other attributes use
            // areIdentical.
            actions.add(properties.addAction(0,
                    new ModifyAction(targetAnalyzer, targetBusinessItem.getDescription(), object.getDescription(), "description", //$NON-NLS-1$
                            "DESCRIPTION") //$NON-NLS-1$
                    {
                        @Override
                        protected void runAction() {
                            targetBusinessItem.setDescription(object.getDescription());
                        }
                    }));
        }

        // Compare overridable properties
        if (!areIdentical(Integer.valueOf(object.getOverridableProperties()),
                Integer.valueOf(targetBusinessItem.getOverridableProperties()))) {
            // The int is boxed so that areIdentical and ModifyAction compare and show objects.
            actions.add(properties.addAction(0,
                    new ModifyAction(targetAnalyzer, //
                            Integer.valueOf(targetBusinessItem.getOverridableProperties()), //
                            Integer.valueOf(object.getOverridableProperties()), //
                            "overridable properties", //$NON-NLS-1$
                            "OVERRIDABLE_PROPERTIES") //$NON-NLS-1$
                    {
                        @Override
                        protected void runAction() {
                            targetBusinessItem.setOverridableProperties(object.getOverridableProperties());
                        }
                    }));
        }

        // Compare state
        if (!areIdentical(object.getState(), targetBusinessItem.getState())) {
            // The old and new values are shown as readable names produced by getItemStateName.
            actions.add(properties.addAction(0,
                    new ModifyAction(targetAnalyzer, //
                            getItemStateName(targetBusinessItem.getState()), //
                            getItemStateName(object.getState()), //
                            "state", //$NON-NLS-1$
                            "BUSINESS_STATE") //$NON-NLS-1$
                    {
                        @Override
                        protected void runAction() {
                            // If previously deprecated, remove the item and its descendants from the excluded items
                            if (targetBusinessItem.getState() == ItemState.DEPRECATED) {
                                // The target's state is checked at run time, before setState
                                // overwrites it. If it was DEPRECATED, the identifiers that
                                // deprecate added for the item and every descendant are removed
                                // from the excluded list. Setting the state first would skip this
                                // cleanup.
                                List<String> excludedItems = ((targetAnalyzer
                                        .getAncestor(UniverseAnalyzer.class)).getObject()).getExcludedItems();
                                excludedItems.remove(targetBusinessItem.getIdentifier());

                                for (BusinessItem childBusinessItem : UniverseHelper.getDescendantBusinessItems(targetBusinessItem)) {
                                    excludedItems.remove(childBusinessItem.getIdentifier());
                                }
                            }

                            targetBusinessItem.setState(object.getState());
                        }
                    }));
        }

        // Compare properties bag
        if (UniverseAnalyzer.arePropertiesModified(object, targetBusinessItem)) {
            // The whole property bag is copied whenever arePropertiesModified reports any
            // difference.
            actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, // 
                    "properties", //$NON-NLS-1$
                    "PROPERTIES") //$NON-NLS-1$
            {
                @Override
                protected void runAction() {
                    UniverseAnalyzer.copyPropertyBag(object, targetBusinessItem);
                }
            }));
        }

        // need sources and targets universe several times
        Universe sourceUniverse = getAncestor(UniverseAnalyzer.class).getObject();
        // The target universe is taken from the target analyzer's own ancestry rather than through
        // the properties mapping.
        Universe targetUniverse = targetAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();

        // Compare SQLBinding
        SQLBinding sourceSQLBinding = BindingHelper.getSQLBinding(object);
        SQLBinding targetSQLBinding = BindingHelper.getSQLBinding(targetBusinessItem);

        // SQL comparison happens only when both items have an SQL binding. If only one side has
        // one, no SQL action is produced.
        if (sourceSQLBinding != null && targetSQLBinding != null) {
            // Compare extra tables 
            List<Table> sourceExtraTables = sourceSQLBinding.getExtraTables();
            List<Table> targetExtraTables = targetSQLBinding.getExtraTables();

            // Extra tables are compared as lists, so any difference in content or order by
            // areIdentical counts as a change.
            boolean areTableIdentical = areIdentical(sourceExtraTables, targetExtraTables);

            if (!areTableIdentical) {
                // The empty body is intentional. This action only reports the difference, and the
                // internal action registered below applies it.
                actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, //
                                "extra tables", //$NON-NLS-1$
                                "EXTRA_TABLES") { //$NON-NLS-1$
                    @Override
                    protected void runAction() {
                        // Treated in internal action
                    }
                }));
            }

            // Compare SELECT
            String sourceSelectExpression = BindingHelper.decodeResultExpression(sourceUniverse, sourceSQLBinding, solver, solver.getPVL());
            // Both sides are decoded to text with the same solver, so the comparison is between
            // decoded strings, not binding objects.
            String targetSelectExpression = BindingHelper.decodeResultExpression(targetUniverse, targetSQLBinding, solver, solver.getPVL());

            boolean areSelectIdentical = areIdentical(sourceSelectExpression, targetSelectExpression);

            if (!areSelectIdentical) {
                actions.add(properties.addAction(0, //
                        new ModifyAction(targetAnalyzer, //
                                targetSelectExpression, //
                                sourceSelectExpression, //
                                "select", //$NON-NLS-1$
                                "SELECT") { //$NON-NLS-1$
                            @Override
                            protected void runAction() {
                                // Treated in internal action
                            }
                        }));
            }

            // Compare WHERE
            String sourceWhereExpression = BindingHelper.decodeFilterExpression(sourceUniverse, sourceSQLBinding, solver, solver.getPVL());
            String targetWhereExpression = BindingHelper.decodeFilterExpression(targetUniverse, targetSQLBinding, solver, solver.getPVL());

            boolean areWhereIdentical = areIdentical(sourceWhereExpression, targetWhereExpression);

            if (!areWhereIdentical) {
                actions.add(properties.addAction(0, //
                        new ModifyAction(targetAnalyzer, //
                                targetWhereExpression, //
                                sourceWhereExpression, //
                                "where", //$NON-NLS-1$
                                "WHERE") { //$NON-NLS-1$
                            @Override
                            protected void runAction() {
                                // Treated in internal action
                            }
                        }));
            }

            // Internal action
            actions.add(properties.addAction(Integer.MIN_VALUE, new InternalAction(//
                        "SELECT_WHERE_EXPRESSION") { //$NON-NLS-1$
                    @Override
                    protected void runAction() {
                        // An identical part is re-decoded from the target when the action runs,
                        // and a differing part takes the source text computed above. For example,
                        // if only WHERE differs, SELECT is re-read from the target and WHERE comes
                        // from the source.
                        String select = areSelectIdentical ? //
                                BindingHelper.decodeResultExpression(targetUniverse, targetSQLBinding, solver, solver.getPVL())
                                : sourceSelectExpression;

                        String where = areWhereIdentical ? //
                                BindingHelper.decodeFilterExpression(targetUniverse, targetSQLBinding, solver, solver.getPVL())
                                : sourceWhereExpression;

                        BindingHelper.updateSQLBinding(targetUniverse, targetBusinessItem, select, where, solver, true);

                        // The extra tables are replaced wholesale even when they were found
                        // identical.
                        copyExtraTables(sourceExtraTables, targetExtraTables, targetUniverse);
                    }
                }));
        }

        // Compare OLAPBinding
        OLAPBinding sourceOLAPBinding = BindingHelper.getOLAPBinding(object);
        OLAPBinding targetOLAPBinding = BindingHelper.getOLAPBinding(targetBusinessItem);

        // The OLAP binding is rebuilt from the source whenever both items have one, with no
        // comparison and no reported ModifyAction.
        if (sourceOLAPBinding != null && targetOLAPBinding != null) {
            // Create a new OLAP binding on the target object
            actions.add(properties.addAction(Integer.MIN_VALUE,
                    new InternalAction(String.format("Set OLAP Binding on \"%s\"", getLabel())) { //$NON-NLS-1$
                        @Override
                        protected void runAction() {
                            setOLAPBinding(sourceOLAPBinding, targetBusinessItem, targetUniverse);
                        }
                    }));
        }

        return actions;
    }

    @Override
    public RefreshAction addMoveAction(final Analyzer<T> targetAnalyzer) {
        // Returning null means no move action is produced for custom OLAP items while
        // IGNORE_CUSTOM_OBJECTS is on.
        if (isIgnored(object)) {
            return null;
        }

        return properties.addAction(0, new MoveAction(targetAnalyzer, this) {
            @Override
            protected void runAction() {
                // insert computes the target position from the source ordering, and the same index
                // is passed to moveTargetAnalyzer so the analyzer tree follows the item.
                T targetItem = targetAnalyzer.getObject();
                int index = insert(targetItem);
                Analyzer<?> targetParentAnalyzer = getParent().getTarget();
                properties.moveTargetAnalyzer(targetAnalyzer, targetParentAnalyzer, index);
            }
        });
    }

    @Override
    public RefreshAction addInsideMoveAction(final int location) {
        if (isIgnored(object)) {
            return null;
        }

        return properties.addAction(0, new InsideMoveAction(this, location) {
            @SuppressWarnings("unchecked")
            @Override
            protected void runAction() {
                // This moves the source object to the given index inside its own parent folder's
                // list. The suppression covers the unchecked element type of that list.
                EList<BusinessItem> businessItems = object.getParentFolder().getBusinessItems();
                businessItems.move(location, object);
            }
        });
    }

    @Override
    public RefreshAction addDeleteAction() {
        // Cannot delete ignored or unsupported objects
        if (isIgnored(object) || !isSupported(object)) {
            return null;
        }

        // When the parameter is unset, DELETED is used.
        switch (properties.getParameter("OBSOLETE_OBJECT_OPTION",
                UniverseRefreshStructureService.ObsoleteObjectStatus.DELETED)) {
        case DELETED:
            // The item is removed from its universe's resource, and its identifier is recorded as
            // excluded so a later refresh regenerates it rather than creating it plainly.
            return properties.addAction(0, new DeleteAction(this) {
                @Override
                protected void runAction() {
                    List<Object> deletedItems = new ArrayList<Object>();
                    deletedItems.add(object);

                    Universe universe = getAncestor(UniverseAnalyzer.class).getObject();
                    EMFHelper.safeDelete(universe.eResource(), deletedItems);
                    universe.getExcludedItems().add(object.getIdentifier());
                }
            });

        case DEPRECATED:
            // Only do something if the object is not yet deprecated
            if (object.getState() == ItemState.DEPRECATED) {
                // An item that is already deprecated yields no action, so it is not reported
                // again.
                return null;
            }
            return properties.addAction(0, //
                    new DeleteAction(this) {
                        @Override
                        protected void runAction() {
                            // deprecate recurses through child analyzers, so descendants are
                            // deprecated and excluded as well.
                            deprecate(getAncestor(UniverseAnalyzer.class).getObject());
                        }

                        @Override
                        public String getName() {
                            return Messages.getString("ACTION_NAME_DEPRECATE");
                        }

                        @Override
                        public String getTypeCode() {
                            return "DEPRECATE";
                        }
                    });
        // Any other option value produces no delete action.
        default:
            return null;
        }
    }

    /**
     * The target list is cleared and then refilled with each source table's substitute in the
     * target data foundation, and source tables without a substitute are dropped. For example,
     * source [A, B] where only A has a counterpart A' gives target [A']. An empty source list
     * empties the target list.
     */
    public static void copyExtraTables(List<Table> sourceExtraTables, List<Table> targetExtraTables, Universe targetUniverse) {
        DataFoundation targetDataFoundation = UniverseHelper.getDataFoundation(targetUniverse);

        targetExtraTables.clear();

        for (Table sourceExtraTable : sourceExtraTables) {
            Table targetTable = (Table) UniverseHelper.getSubstitutionObject(sourceExtraTable, targetDataFoundation);

            if (targetTable != null) {
                targetExtraTables.add(targetTable);
            }
        }
    }

    /**
     * Subclasses return a blank instance of the concrete type, and createItem fills it through
     * copyProperties.
     */
    protected abstract T createEmptyItem();

    /**
     * The identifier is copied as well, so the target item keys the same as the source for
     * exclusion and analyzer lookups. Bindings are not copied here.
     */
    protected void copyProperties(T targetItem) {
        targetItem.setBusinessName(this.object.getBusinessName());
        targetItem.setDescription(this.object.getDescription());
        targetItem.setIdentifier(this.object.getIdentifier());
        targetItem.setPosition(this.object.getPosition());
        targetItem.setState(this.object.getState());

        UniverseAnalyzer.copyPropertyBag(this.object, targetItem);
    }

    /**
     * Returns an EMF deep copy of the given object, or null for null input.
     */
    protected <TO extends EObject> TO getCopy(TO object) {
        if (object == null) {
            return null;
        }
        return EcoreUtil.copy(object);
    }

    private T createItem() {
        // This requires the parent analyzer to already have a target, which supplies both the
        // universe and the list to insert into.
        Analyzer<?> targetParentAnalyzer = getParent().getTarget();

        T targetItem = createEmptyItem();

        copyProperties(targetItem);

        // Special case for OLAP binding : set it here
        OLAPBinding sourceOLAPBinding = BindingHelper.getOLAPBinding(this.object);
        if (sourceOLAPBinding != null) {
            Universe targetUniverse = targetParentAnalyzer.getAncestor(UniverseAnalyzer.class).getObject();
            setOLAPBinding(sourceOLAPBinding, targetItem, targetUniverse);
        }

        // The item is inserted only after its properties and OLAP binding are set, and the
        // analyzer is registered at the same index as the item.
        int index = insert(targetItem);
        addTargetAnalyzer(targetItem, targetParentAnalyzer, index);

        return targetItem;
    }

    /**
     * All existing bindings on the target item are replaced by one new non-custom OLAP binding
     * that copies the expression and hierarchy unique name. It is placed in the target universe's
     * first binding set, so that universe must have at least one binding set.
     */
    private void setOLAPBinding(OLAPBinding sourceOLAPBinding, BusinessItem targetItem, Universe targetUniverse) {
        OLAPBinding targetOLAPBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // the new binding always goes to the first binding set
        targetOLAPBinding.setBindingSet(targetUniverse.getBindingSets().get(0));
        targetOLAPBinding.setExpression(sourceOLAPBinding.getExpression());
        targetOLAPBinding.setCustom(false);
        // Need to set the hierarchy unique name
        targetOLAPBinding.setHierarchyUniqueName(sourceOLAPBinding.getHierarchyUniqueName());

        targetItem.getBindings().clear();
        targetItem.getBindings().add(targetOLAPBinding);
    }

    /**
     * The new item is placed right after the nearest earlier source sibling that has a target
     * analyzer. For example, with source [A, B, C], inserting C checks B and then A; if B's target
     * sits at index 4, C goes to 5. If no sibling is mapped, the item is appended; if it is first
     * in the source, it goes to 0.
     */
    private int insert(T targetItem) {
        Analyzer<?> targetParentAnalyzer = getParent().getTarget();
        // Position of last ancestor
        List<Object> sourceItems = (((MandatoryListAnalyzer) getParent()).getObject()).getItems();
        List<Object> targetItems = (((MandatoryListAnalyzer) targetParentAnalyzer).getObject()).getItems();

        // Appending at the end is the fallback, and it also applies when the object is not found
        // in the source list, because indexOf then returns -1 and the loop does not run.
        int targetIndex = targetItems.size();
        // Start at the position of the current element
        int sourceItemIndex = sourceItems.indexOf(object);

        // Don't take into account first position
        if (sourceItemIndex != 0) {
            // Rank decreasing
            for (; sourceItemIndex >= 1; sourceItemIndex--) {
                // Get all items until index = 0
                BusinessItem previousSourceItem = (BusinessItem) sourceItems.get(sourceItemIndex - 1);
                // Siblings are matched to their targets by identifier through the properties
                // registry.
                BusinessItemAnalyzer<?> targetPreviousAnalyzer = (BusinessItemAnalyzer<?>) properties.getTargetAnalyzer(previousSourceItem
                        .getIdentifier());

                if (targetPreviousAnalyzer != null) {
                    // When a target item is found, get the next item
                    targetIndex = targetItems.indexOf(targetPreviousAnalyzer.object) + 1;
                    break;
                }
            }
        } else {
            // Item at position 0
            targetIndex = 0;
        }

        // The computed index is returned so callers can place the analyzer at the same position.
        targetItems.add(targetIndex, targetItem);
        return targetIndex;
    }

    /**
     * These names are only used as display values for the state ModifyAction, and an unmatched
     * state gives an empty string.
     */
    private String getItemStateName(ItemState itemState) {
        switch (itemState) {
        case ACTIVE:
            return "Active"; //$NON-NLS-1$
        case DEPRECATED:
            return "Deprecated"; //$NON-NLS-1$
        case HIDDEN:
            return "Hidden"; //$NON-NLS-1$
        default:
            return ""; //$NON-NLS-1$
        }
    }

    /**
     * Returns whether the given item is not to be taken into account, i.e. it's a custom OLAP item
     * 
     * @param businessItem The item
     * @return True if the item is custom and should be ignored
     */
    protected boolean isIgnored(T businessItem) {
        // With the parameter off (its default), no item is ignored.
        if (!properties.getParameter("IGNORE_CUSTOM_OBJECTS", false)) {
            return false;
        }

        OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
        if (olapBinding != null) {
            return olapBinding.isCustom();
        }

        return false;
    }

    /**
     * Marks the item DEPRECATED and excludes it, then repeats for every child analyzer that is a
     * BusinessItemAnalyzer. Children of other analyzer types are skipped, along with everything
     * beneath them.
     */
    protected void deprecate(Universe universe) {
        // Set the item to deprecated
        object.setState(ItemState.DEPRECATED);
        // Exclude from regeneration
        universe.getExcludedItems().add(object.getIdentifier());

        for (Analyzer<?> childAnalyzer : getChildren()) {
            if (childAnalyzer instanceof BusinessItemAnalyzer<?>) {
                ((BusinessItemAnalyzer<?>) childAnalyzer).deprecate(universe);
            }
        }
    }

    /**
     * Only filters can be unsupported, and only when their type is not NATIVE. addDeleteAction
     * returns no action for them.
     */
    private boolean isSupported(T item) {
        // Only native filters are supported
        if (item instanceof Filter) {
            return ((Filter) item).getFilterType() == FilterType.NATIVE;
        }
        return true;
    }

}

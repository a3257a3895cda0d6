/*
 * Mirrors changes made to source tables into the alias tables that stand for them, by listening to
 * EMF notifications. Registering an alias table attaches a lifecycle adapter that creates its
 * missing alias columns and records it in a static source-to-aliases map; the first alias of a
 * source hooks one shared adapter onto that table and its columns. That adapter copies column
 * additions, removals, moves, key changes and column attribute changes to every recorded alias.
 * Unregistering, or removing the alias table from its data foundation, drops it from the map and
 * unhooks the source once it has no aliases left.
 */
package com.torvevia.mds.services.alias;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.EMFHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 * All state lives in static fields, so registrations are shared by every caller in the same class
 * loader.
 */
public final class AliasHelper {
    
    private AliasHelper() {
    }

    /**
     * Registered alias tables; membership decides whether register and unregister act, and the
     * contains check keeps each table in it once.
     */
    private static List<AliasTable> registeredTables = new ArrayList<AliasTable>();

    /**
     * One adapter instance serves every hooked source table and column, so adding, finding and
     * removing it in eAdapters lists works by that single identity.
     */
    private static AliasesAdapter aliasesAdapter = new AliasesAdapter();

    private static LifeCycleAdapter lifeCycleAdapter = new LifeCycleAdapter();

    /**
     * Source table to its alias tables. A source carries the shared aliases adapter exactly while
     * it has an entry here: attach hooks it when creating the entry, and unregister unhooks it
     * when removing the entry.
     */
    private static Hashtable<Table, List<AliasTable>> mapSource2Aliases =
            new Hashtable<Table, List<AliasTable>>();


    /**
     * Builds a registered alias of a table. If given an alias, it aliases that alias's source
     * instead, so aliasing an alias A of table T yields another alias of T. With no source,
     * registering only adds the alias to the registered list.
     */
    public static AliasTable createReflectiveAliasTable(Table aliasedTable) {
        if (aliasedTable instanceof AliasTable) {
            aliasedTable = ((AliasTable) aliasedTable).getAliasedTable();
        }

        AliasTable aliasTable = DatafoundationFactory.eINSTANCE.createAliasTable();
        if (aliasedTable != null) {
            aliasTable.setAliasedTable(aliasedTable);
        }

        registerAliasTable(aliasTable);

        return aliasTable;
    }


    /**
     * Does nothing for null or an already registered table; otherwise attach fills in alias
     * columns and maps the table to its source before it joins the registered list.
     */
    public static void registerAliasTable(AliasTable aliasTable) {
        if (aliasTable != null) {
            if (!registeredTables.contains(aliasTable)) {
                lifeCycleAdapter.attach(aliasTable);

                registeredTables.add(aliasTable);
            }
        }
    }

    /**
     * Returns the map's own list, not a copy, so changes to it affect later propagation; null for
     * a null table or one with no alias.
     */
    public static List<AliasTable> getAliases(Table aliasedTable) {
        return (aliasedTable != null) ? (mapSource2Aliases.get(aliasedTable)) : null;
    }


    /**
     * Removes the alias from its source's list and, when that list empties, unhooks the source and
     * drops its entry. The lifecycle adapter stays on the alias table; detach removes it before
     * calling here.
     */
    public static void unregisterAliasTable(AliasTable aliasTable) {
        if (aliasTable != null) {
            if (registeredTables.contains(aliasTable)) {
                Table aliasedTable = aliasTable.getAliasedTable();

                List<AliasTable> aliases = mapSource2Aliases.get(aliasedTable);
                if (aliases != null) {
                    aliases.remove(aliasTable);

                    if (aliases.size() == 0) {
                        unhook(aliasedTable);

                        mapSource2Aliases.remove(aliasedTable);
                    }
                }

                registeredTables.remove(aliasTable);
            }
        }
    }

    /**
     * Only columns present now get the adapter; later columns are picked up by the ADD branch of
     * reflectTableChange and released by its REMOVE branch.
     */
    private static void hook(Table aliasedTable) {
        aliasedTable.eAdapters().add(aliasesAdapter);

        for (Column column : aliasedTable.getColumns()) {
            column.eAdapters().add(aliasesAdapter);
        }
    }

    private static void unhook(Table aliasedTable) {
        aliasedTable.eAdapters().remove(aliasesAdapter);

        for (Column column : aliasedTable.getColumns()) {
            column.eAdapters().remove(aliasesAdapter);
        }
    }

    /**
     * Propagates changes on hooked source tables and columns to their aliases. The target field
     * just keeps whatever notifier EMF set last, since the same instance sits on many notifiers.
     */
    private static class AliasesAdapter implements Adapter {
        private Notifier target = null;

        public Notifier getTarget() {
            return target;
        }

        public void setTarget(Notifier newTarget) {
            target = newTarget;
        }

        public boolean isAdapterForType(Object type) {
            return false;
        }

        /**
         * Tables and columns go to separate handlers because their feature IDs belong to different
         * classes.
         */
        public void notifyChanged(Notification notification) {
            if (notification.getNotifier() instanceof Table) {
                reflectTableChange((Table) notification.getNotifier(), notification);
            } else if (notification.getNotifier() instanceof Column) {
                reflectColumnChange((Column) notification.getNotifier(), notification);
            }
        }

        /**
         * Each branch looks up the alias tables of the changed source and redoes the matching
         * change on each; unlisted feature IDs are ignored.
         */
        private void reflectTableChange(Table table, Notification notification) {
            // Only for table listener!
            int featureID = notification.getFeatureID(Table.class);
            switch (notification.getEventType()) {
                // A fresh primary key is built per alias from its own alias columns; a null new
                // key clears the alias key.
                case Notification.SET: // Change primary key & datasource
                    if (featureID == DatafoundationPackage.TABLE__PRIMARY_KEY) {
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            updatePrimaryKey(aliasTable, (Key) notification.getNewValue());
                        }
                    } else if (featureID == DatafoundationPackage.TABLE__DATA_SOURCE) {
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            aliasTable.setDataSource((DataSource) notification.getNewValue());
                        }
                    }
                    break;

                case Notification.ADD: // Add column / Add foreign key
                case Notification.ADD_MANY:
                    // A single add carries one column and an add of many carries a list;
                    // getNewValues turns both into a list.
                    if (featureID == DatafoundationPackage.TABLE__COLUMNS) {
                        List<Column> newColumns =
                                AliasHelper.getNewValues(notification, Column.class);
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            for (Column newColumn : newColumns) {
                                createColumn(aliasTable, newColumn);

                                // Listen on column changes
                                if (!newColumn.eAdapters().contains(aliasesAdapter)) {
                                    // Although this runs once per alias table, the contains check
                                    // means the new column gets the adapter only once.
                                    newColumn.eAdapters().add(aliasesAdapter);
                                }
                            }
                        }
                    } else if (featureID == DatafoundationPackage.TABLE__FOREIGN_KEYS) {
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            updateForeignKeys(aliasTable, table);
                        }
                    }
                    break;

                case Notification.REMOVE: // Delete column / Delete foreign key
                case Notification.REMOVE_MANY:
                    if (featureID == DatafoundationPackage.TABLE__COLUMNS) {
                        List<Column> oldColumns =
                                AliasHelper.getOldValues(notification, Column.class);
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            for (Column oldColumn : oldColumns) {
                                // Each alias loses the matching alias column, then the source
                                // column drops the adapter; later passes for other alias tables
                                // find nothing left to remove.
                                removeColumn(aliasTable, oldColumn);

                                // Unlisten column changes
                                oldColumn.eAdapters().remove(aliasesAdapter);
                            }
                        }
                    } else if (featureID == DatafoundationPackage.TABLE__FOREIGN_KEYS) {
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            updateForeignKeys(aliasTable, table);
                        }
                    }
                    break;

                // The target index is the column's place in the source after the move: for source
                // columns A, B, C with C moved to the front, indexOf gives 0, so C's alias column
                // moves to index 0.
                case Notification.MOVE: // Move column
                    if (featureID == DatafoundationPackage.TABLE__COLUMNS) {
                        List<Column> oldColumns =
                                AliasHelper.getNewValues(notification, Column.class);
                        for (AliasTable aliasTable : getImpactedTables(table)) {
                            for (Column oldColumn : oldColumns) {
                                moveColumn(aliasTable, oldColumn,
                                        table.getColumns().indexOf(oldColumn));
                            }
                        }
                    }
                    break;

                default:
                    // Nothing to do
            }
        }

        /**
         * Does nothing if an alias counterpart already exists, so updateColumns and the ADD branch
         * can both call it without creating duplicates.
         */
        private void createColumn(AliasTable aliasTable, Column newColumn) {
            AliasColumn aliasColumn = findAliasColumn(aliasTable, newColumn);
            if (aliasColumn != null) { // Already exists
                return;
            }

            aliasColumn = DatafoundationFactory.eINSTANCE.createAliasColumn();

            // Description and visibility are copied only here; reflectColumnChange does not pass
            // later changes to them on.
            aliasColumn.setBusinessName(newColumn.getBusinessName());

            aliasColumn.setAliasedColumn(newColumn);

            aliasColumn.setDataType(newColumn.getDataType());
            aliasColumn.setDecimalDigits(newColumn.getDecimalDigits());
            aliasColumn.setDisplaySize(newColumn.getDisplaySize());
            aliasColumn.setUnsigned(newColumn.isUnsigned());
            aliasColumn.setNullable(newColumn.isNullable());
            aliasColumn.setDescription(newColumn.getDescription());
            aliasColumn.setDelimitation(newColumn.getDelimitation());

            aliasColumn.setVisible(newColumn.isVisible());

            aliasTable.getColumns().add(aliasColumn);

            // Maybe we updated the primary or the foreign key...
            updatePrimaryKey(aliasTable, newColumn.getTable().getPrimaryKey());
            // Keys are rebuilt after the column is added because a key built earlier skipped
            // source key columns that had no alias column yet.
            updateForeignKeys(aliasTable, newColumn.getTable());
        }

        /**
         * The alias column is deleted through EMFHelper.safeDelete with the alias table's data
         * foundation; a source column without an alias counterpart is skipped.
         */
        private void removeColumn(AliasTable aliasTable, Column oldColumn) {
            AliasColumn aliasColumn = findAliasColumn(aliasTable, oldColumn);
            if (aliasColumn != null) {
                EMFHelper.safeDelete(aliasColumn.getTable().getDataFoundation(),
                        Arrays.asList(aliasColumn));
            }
        }

        /**
         * EList.move takes the target index first and the current index second, so the alias
         * column ends up at newPosition.
         */
        private void moveColumn(AliasTable aliasTable, Column oldColumn, int newPosition) {
            AliasColumn aliasColumn = findAliasColumn(aliasTable, oldColumn);
            if (aliasColumn != null) {
                int oldPosition = aliasTable.getColumns().indexOf(aliasColumn);
                aliasTable.getColumns().move(newPosition, oldPosition);
            }
        }

        /**
         * Only SET events matter. Each listed attribute's new value is written to every alias
         * column of the changed column, with the cast matching that attribute's type.
         */
        private void reflectColumnChange(Column column, Notification notification) {
            // Only for column listener!
            if (notification.getEventType() == Notification.SET) {
                Object newValue = notification.getNewValue();
                switch (notification.getFeatureID(Column.class)) {
                    case DatafoundationPackage.COLUMN__BUSINESS_NAME:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setBusinessName((String) newValue);
                        }
                        break;
                    case DatafoundationPackage.COLUMN__DATA_TYPE:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setDataType((SQLDataType) newValue);
                        }
                        break;
                    case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setDisplaySize((Long) newValue);
                        }
                        break;
                    case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setDecimalDigits((Integer) newValue);
                        }
                        break;
                    case DatafoundationPackage.COLUMN__UNSIGNED:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setUnsigned((Boolean) newValue);
                        }
                        break;
                    case DatafoundationPackage.COLUMN__NULLABLE:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setNullable((Boolean) newValue);
                        }
                        break;
                    case DatafoundationPackage.COLUMN__DELIMITATION:
                        for (Column aliasColumn : getImpactedColumns(column)) {
                            aliasColumn.setDelimitation((Byte) newValue);
                        }
                        break;
                    default:
                        // Nothing to do
                }
            }
        }

        /**
         * Returns null for an unmapped table; callers loop over the result directly, relying on
         * the adapter sitting only on sources that have a map entry.
         */
        private List<AliasTable> getImpactedTables(Table aliasedTable) {
            return mapSource2Aliases.get(aliasedTable);
        }

        /**
         * Collects every alias column, across all alias tables of the column's table, whose
         * aliased column is this exact object.
         */
        private List<Column> getImpactedColumns(Column aliasedColumn) {
            List<Column> aliasColumns = new ArrayList<Column>();

            List<AliasTable> impactedTables = getImpactedTables(aliasedColumn.getTable());
            for (AliasTable aliasTable : impactedTables) {
                for (Column aliasColumn : aliasTable.getColumns()) {
                    if (aliasColumn instanceof AliasColumn) {
                        if (((AliasColumn) aliasColumn).getAliasedColumn() == aliasedColumn) {
                            aliasColumns.add(aliasColumn);
                        }
                    } else {
                        // Alias tables are expected to hold only alias columns; any other column
                        // stops propagation with an AssertionError.
                        throw new AssertionError("Expected an alias column");
                    }
                }
            }

            return aliasColumns;
        }

        /**
         * Adds alias columns for source columns that lack one; existing alias columns are left as
         * they are.
         */
        private void updateColumns(AliasTable aliasTable, Table aliasedTable) {
            for (Column column : aliasedTable.getColumns()) {
                if (findAliasColumn(aliasTable, column) == null) {
                    createColumn(aliasTable, column);
                }
            }
        }

        /**
         * Replaces the alias's primary key with a fresh key of the same name over the alias
         * counterparts of the source key columns. Columns with no counterpart are skipped: for a
         * source key on ID and CODE where only ID has an alias column, the alias key holds just
         * ID.
         */
        private void updatePrimaryKey(AliasTable aliasTable, Key primaryKey) {
            if (primaryKey == null) {
                aliasTable.setPrimaryKey(null);
                return;
            }

            Key aliasPrimaryKey = DatafoundationFactory.eINSTANCE.createKey();
            aliasPrimaryKey.setKeyType(KeyType.PRIMARY);

            aliasPrimaryKey.setName(primaryKey.getName());
            for (Column column : primaryKey.getColumns()) {
                AliasColumn aliasColumn = findAliasColumn(aliasTable, column);
                if (aliasColumn != null) {
                    aliasPrimaryKey.getColumns().add(aliasColumn);
                }
            }

            aliasTable.setPrimaryKey(aliasPrimaryKey);
        }

        /**
         * Discards every alias foreign key and rebuilds one per source foreign key, copying the
         * name and other column name and mapping columns as updatePrimaryKey does.
         */
        private void updateForeignKeys(AliasTable aliasTable, Table table) {
            // Remove all foreign keys
            aliasTable.getForeignKeys().clear();

            for (Key foreignKey : table.getForeignKeys()) {
                Key aliasForeignKey = DatafoundationFactory.eINSTANCE.createKey();
                aliasForeignKey.setKeyType(KeyType.FOREIGN);

                aliasForeignKey.setName(foreignKey.getName());
                aliasForeignKey.setOtherColumnName(foreignKey.getOtherColumnName());

                for (Column column : foreignKey.getColumns()) {
                    AliasColumn aliasColumn = findAliasColumn(aliasTable, column);
                    if (aliasColumn != null) {
                        aliasForeignKey.getColumns().add(aliasColumn);
                    }
                }

                aliasTable.getForeignKeys().add(aliasForeignKey);
            }
        }

        /**
         * Linear scan by object identity that returns the first alias column of the source column,
         * or null; columns of other kinds are passed over.
         */
        private AliasColumn findAliasColumn(AliasTable aliasTable, Column column) {
            for (Column aliasColumn : aliasTable.getColumns()) {
                if (aliasColumn instanceof AliasColumn) {
                    if (((AliasColumn) aliasColumn).getAliasedColumn() == column) {
                        return (AliasColumn) aliasColumn;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Watches registered alias tables being added to or removed from a data foundation; it holds
     * no state, so it reports no target and ignores setTarget.
     */
    private static class LifeCycleAdapter implements Adapter {
        public Notifier getTarget() {
            return null;
        }

        public void setTarget(Notifier newTarget) {
        }

        public boolean isAdapterForType(Object type) {
            return false;
        }

        /**
         * Only a SET of the data foundation feature on an alias table counts. Going from none to a
         * data foundation attaches, going from a data foundation to none detaches, and a move
         * straight between two data foundations does neither.
         */
        public void notifyChanged(Notification notification) {
            if (notification.getNotifier() instanceof AliasTable &&
                    notification.getEventType() == Notification.SET &&
                    notification.getFeatureID(Table.class) == DatafoundationPackage.TABLE__DATA_FOUNDATION) {

                if (notification.getNewValue() instanceof DataFoundation &&
                        notification.getOldValue() == null) {
                    // The alias table is now owned by a data foundation
                    attach((AliasTable) notification.getNotifier());
                }
                if (notification.getNewValue() == null &&
                        notification.getOldValue() instanceof DataFoundation) {
                    // The alias table is no longer owned by a data foundation
                    detach((AliasTable) notification.getNotifier());
                }
            }
        }

        /**
         * Adds this adapter and, if the alias has a source, creates its missing alias columns and
         * records it under that source. Only the first alias of a source creates the list and
         * hooks the source, so the shared adapter goes on the source once.
         */
        public void attach(AliasTable aliasTable) {
            aliasTable.eAdapters().add(this);

            Table aliasedTable = aliasTable.getAliasedTable();
            if (aliasedTable != null) {
                aliasesAdapter.updateColumns(aliasTable, aliasedTable);

                List<AliasTable> aliases = mapSource2Aliases.get(aliasedTable);
                if (aliases == null) {
                    aliases = new ArrayList<AliasTable>();
                    aliases.add(aliasTable);
                    mapSource2Aliases.put(aliasedTable, aliases);

                    hook(aliasedTable);
                } else if (!aliases.contains(aliasTable)) {
                    aliases.add(aliasTable);
                }
            }
        }

        /**
         * After this the table is no longer watched. To track it again it must go through
         * registerAliasTable, which accepts it because unregister took it off the registered list.
         */
        private void detach(AliasTable aliasTable) {
            aliasTable.eAdapters().remove(this);

            unregisterAliasTable(aliasTable);
        }
    }

    /**
     * Resolves one level of aliasing, then returns the column as a calculated column, or null if
     * it is not one or is null.
     */
    public static CalculatedColumn getCalculatedColumn(Column column) {
        if (column instanceof AliasColumn) {
            column = ((AliasColumn) column).getAliasedColumn();
        }

        if (column instanceof CalculatedColumn) {
            return (CalculatedColumn) column;
        }

        return null;
    }

    /**
     * A removal of many carries a list of removed objects and a single removal carries the object
     * itself; both become a list. List elements are not checked against clazz; only a single value
     * is cast.
     */
    private static <T extends Entity> List<T> getOldValues(
            Notification notification, Class<T> clazz) {
        List<T> oldValues = new ArrayList<T>();

        Object oldValue = notification.getOldValue();
        if (oldValue instanceof List<?>) {
            oldValues.addAll((List<T>) oldValue);
        } else {
            oldValues.add(clazz.cast(oldValue));
        }

        return oldValues;
    }

    /**
     * Same as getOldValues, but reads the notification's new value, as used for adds and moves.
     */
    private static <T extends Entity> List<T> getNewValues(Notification notification, Class<T> clazz) {
        List<T> newValues = new ArrayList<T>();

        Object newValue = notification.getNewValue();
        if (newValue instanceof List<?>) {
            newValues.addAll((List<T>) newValue);
        } else {
            newValues.add(clazz.cast(newValue));
        }

        return newValues;
    }


    public static boolean isCalculatedColumn(Column column) {
        return (AliasHelper.getCalculatedColumn(column) != null);
    }


    public static InputColumn getInputColumn(Column column) {
        if (column instanceof AliasColumn) {
            column = ((AliasColumn) column).getAliasedColumn();
        }

        if (column instanceof InputColumn) {
            return (InputColumn) column;
        }

        return null;
    }


    public static boolean isInputColumn(Column column) {
        return (AliasHelper.getInputColumn(column) != null);
    }


    /**
     * For each alias table of the column's table, takes the first alias column of this column, so
     * there is at most one entry per alias table; two aliases that both mirror the column give a
     * two-element list. Every column visited is cast to AliasColumn.
     */
    public static List<AliasColumn> getAliasColumns(Column column) {
        if (column == null) {
            throw new IllegalArgumentException("Column cannot be null");
        }

        List<AliasTable> aliasTables = getAliases(column.getTable());
        if (aliasTables != null) {
            List<AliasColumn> aliasColumns = new ArrayList<AliasColumn>();
            for (AliasTable aliasTable : aliasTables) {
                for (Column aliasColumn : aliasTable.getColumns()) {
                    if (((AliasColumn) aliasColumn).getAliasedColumn() == column) {
                        aliasColumns.add((AliasColumn) aliasColumn);
                        break;
                    }
                }
            }

            // An empty result is reported as null, the same as a table with no aliases, so callers
            // test for null rather than for emptiness.
            return aliasColumns.isEmpty() ? null : aliasColumns;
        } else {
            return null;
        }
    }
}

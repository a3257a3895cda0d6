/*
 * Makes result rows visible in a BICS query view for grouping sets of the root node's children
 * whose group-by objects match the leading row characteristics. createInlinerAndUpdateQueryView
 * chooses an implementation from a flag and runs inline() right away, so the returned inliner can
 * then be asked through isInlined which grouping sets were handled. The no-op variant handles
 * none. The simple variant compares each child's group-by identifiers, with their first character
 * dropped, position by position against the names of the non-structure row characteristics; for
 * each match it sets the row characteristic at the index equal to the group-by count to visible.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Main goal of this class is to allow substitution of main grouping set of the query by secondary grouping set on calculation child nodes.
 *
 * Note that this transformation do not add the calculated measure.
 */
public abstract class GroupingSetInliner
{
    /**
     * Check if given groupingSet was inlined
     */
    public abstract boolean isInlined(GroupingSet groupingSet);

    /**
     * Perform inlining
     */
    abstract void inline();

    /**
     * Creates the inliner and performs the inlining on the query view.
     *
     * @param queryView the BICS query view to update
     * @param queryRootNode the root node of the query tree
     * @param inlineGroupingSet whether grouping sets must be inlined
     */
    public static GroupingSetInliner createInlinerAndUpdateQueryView(IQueryView queryView, BICSQueryTreeNode queryRootNode, boolean inlineGroupingSet)
    {
        GroupingSetInliner groupingSetInliner;
        if (inlineGroupingSet)
        {
            groupingSetInliner = new SimplepGroupingSetInliner(queryView, queryRootNode);
        }
        else
        {
            groupingSetInliner = new NoOpGroupingSetInliner();
        }
        // Inlining happens before the inliner is returned, so isInlined answers from the finished
        // state.
        groupingSetInliner.inline();
        return groupingSetInliner;
    }

    public static class NoOpGroupingSetInliner extends GroupingSetInliner
    {
        NoOpGroupingSetInliner()
        {
        }

        @Override
        public void inline()
        {
        }

        @Override
        public boolean isInlined(GroupingSet groupingSet)
        {
            // Nothing is inlined here, so every grouping set, null included, is reported as not
            // inlined.
            return false;
        }

    }

    public static class SimplepGroupingSetInliner extends GroupingSetInliner
    {

        private final IQueryView queryView;
        private final BICSQueryTreeNode queryRootNode;
        /**
         * Grouping sets that passed canBeInlined, in child order; isInlined looks them up with
         * equals.
         */
        private final List<GroupingSet> inlinedGroupingSet = new ArrayList<>();
        /**
         * Null until inline() runs; canBeInlined reads it by position.
         */
        private List<String> mainGroupingSet;

        SimplepGroupingSetInliner(IQueryView queryView, BICSQueryTreeNode queryRootNode)
        {
            this.queryView = queryView;
            this.queryRootNode = queryRootNode;
        }

        @Override
        public boolean isInlined(GroupingSet groupingSet)
        {
            if (groupingSet == null)
            {
                // A null grouping set counts as inlined here, although canBeInlined never accepts
                // one.
                return true;
            }
            else
            {
                return inlinedGroupingSet.contains(groupingSet);
            }
        }

        @Override
        public void inline()
        {
            // Must come before the loop, because canBeInlined compares against this list.
            mainGroupingSet = extractMainGroupingSet();
            for (QueryTreeNode child : queryRootNode.getChildren())
            {
                final GroupingSet groupingSet = child.getGroupingSet();

                if (canBeInlined(groupingSet))
                {
                    updateQueryViewWithGroupingSet(groupingSet);
                    inlinedGroupingSet.add(groupingSet);
                }
            }

        }

        private void updateQueryViewWithGroupingSet(GroupingSet groupingSet)
        {
            List<String> groupByObjectsIdentifiers = groupingSet.getGroupByObjectsIdentifier();
            List<String> measuresIdentifiers = groupingSet.getMeasuresIdentifier();

            // Same guard as canBeInlined, so a set without measures changes nothing.
            if (measuresIdentifiers == null || measuresIdentifiers.size() == 0)
            {
                return;
            }
            if (groupByObjectsIdentifiers == null)
            {
                groupByObjectsIdentifiers = Collections.emptyList();
            }

            // Index is the number of group-by objects: with two matching group-by objects, the
            // rows-axis characteristic at index 2 is made visible.
            IQvCharacteristic characteristic = queryView.getRowsAxis().getCharacteristics().get(groupByObjectsIdentifiers.size());
            characteristic.setResultVisibility(Visibility.VISIBLE);

        }

        private boolean canBeInlined(GroupingSet groupingSet)
        {
            if (groupingSet == null)
            {
                return false;
            }

            List<String> groupByObjectsIdentifiers = groupingSet.getGroupByObjectsIdentifier();
            List<String> measuresIdentifiers = groupingSet.getMeasuresIdentifier();

            if (measuresIdentifiers == null || measuresIdentifiers.size() == 0)
            {
                return false;
            }
            if (groupByObjectsIdentifiers == null)
            {
                groupByObjectsIdentifiers = Collections.emptyList();
            }

            // Example: main set ["Country", "City"]; stripped group-by ["Country"] matches at
            // index 0 and passes, while ["City"] fails at index 0. An empty group-by list skips
            // the loop and passes.
            for (int i = 0; i < groupByObjectsIdentifiers.size(); i++)
            {
                String identifier = groupByObjectsIdentifiers.get(i);
                identifier = toCharacteristicName(identifier);
                // check if dimension pattern match
                String mainIdentifier = mainGroupingSet.get(i);
                if (!identifier.equals(mainIdentifier))
                {
                    return false;
                }
            }
            return true;
        }

        /* dimension identifier is prepended with an additional tag character */
        private String toCharacteristicName(String identifier)
        {
            return identifier.substring(1);
        }

        private List<String> extractMainGroupingSet()
        {
            List<String> names = new ArrayList<>();

            IUnmodifiableList<? extends IQvCharacteristic> characteristicsExt = queryView.getRowsAxis().getCharacteristicsExt();
            for (IQvCharacteristic iQvCharacteristic : characteristicsExt)
            {
                // Structures are left out, so positions line up only with real characteristics in
                // rows-axis order.
                if (!iQvCharacteristic.isStructure())
                {
                    names.add(iQvCharacteristic.getName());
                }
            }

            return names;
        }
    }
}

/*
 * Classifies a universe by inspecting only its first binding set: a SQL binding marks it
 * relational, an OLAP binding marks it OLAP, and the OLAP data source and connection, or the
 * relational data foundation's connection, refine that into MDX, BICS, prompt-query, BW or HANA
 * flags. The static factory computes all seven flags up front and hands them to the private
 * constructor, so each getter only returns a stored value. A universe with no binding sets yields
 * an introspector whose flags are all false.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBindingSet;

import java.util.List;

/**
 * This class provide an easy way of introspecting a universe status Its main use is to discover the type of the universe The
 * information are generated once and cached. Consequently, this class is not useful for a universe which type has change.
 */
public class UniverseIntrospector
{
    /**
     * Set by instanceof tests on the first binding set; this flag and olapUniverse both stay false
     * when that binding set is of any other type.
     */
    private final boolean relationalUniverse;
    private final boolean olapUniverse;
    private final boolean mdxUniverse;
    private final boolean bicsUniverse;
    /**
     * True only when the universe is BICS-based and has exactly one query.
     */
    private final boolean pQueryUniverse;
    private final boolean bwUniverse;
    /**
     * Derived from the OLAP network layer for OLAP universes and from the database name for
     * relational ones.
     */
    private final boolean hanaUniverse;

    /**
     * Private so instances come only from createUniverseIntrospector, which has already resolved
     * every flag.
     */
    private UniverseIntrospector(boolean relationalUniverse, boolean olapUniverse, boolean mdxUniverse, boolean bicsUniverse, boolean pQueryUniverse, boolean bwUniverse, boolean hanaUniverse)
    {
        this.relationalUniverse = relationalUniverse;
        this.olapUniverse = olapUniverse;
        this.mdxUniverse = mdxUniverse;
        this.bicsUniverse = bicsUniverse;
        this.pQueryUniverse = pQueryUniverse;
        this.bwUniverse = bwUniverse;
        this.hanaUniverse = hanaUniverse;
    }

    public static UniverseIntrospector createUniverseIntrospector(Universe universe)
    {
        final List<BindingSet> bindingSets = universe.getBindingSets();
        // Only the first binding set matters; a null or empty list is handled like a missing
        // binding set.
        final BindingSet bindingSet = null == bindingSets || 0 == bindingSets.size() ? null : bindingSets.get(0);
        final boolean relationalUniverse;
        final boolean olapUniverse;
        final boolean mdxUniverse;
        final boolean bicsUniverse;
        final boolean pQueryUniverse;
        final boolean bwUniverse;
        final boolean hanaUniverse;

        // With no binding set nothing can be classified, so every flag is false.
        if (null == bindingSet)
        {
            relationalUniverse = false;
            olapUniverse = false;
            mdxUniverse = false;
            bicsUniverse = false;
            pQueryUniverse = false;
            bwUniverse = false;
            hanaUniverse = false;
        }
        else
        {
            relationalUniverse = bindingSet instanceof SQLBindingSet;
            olapUniverse = bindingSet instanceof OLAPBindingSet;
            if (olapUniverse)
            {
                final OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
                final OLAPDataSource olapDataSource = olapBindingSet.getDataSource();
                // A null OLAP data source leaves connection null, which the instanceof test below
                // rejects, so bwUniverse and hanaUniverse end up false.
                final Connection connection = (null == olapDataSource ? null : olapDataSource.getConnection());
                final List<Query> queryList = universe.getQueries();

                // instanceof is false for null, so a missing data source also leaves mdxUniverse
                // and bicsUniverse false.
                mdxUniverse = olapDataSource instanceof MDXDataSource;
                bicsUniverse = olapDataSource instanceof BICSDataSource;
                // Example: a BICS data source with one query gives true; zero or two queries, or a
                // null query list, give false.
                pQueryUniverse = bicsUniverse && null != queryList && 1 == queryList.size();
                if (connection instanceof OlapConnection)
                {
                    final String networkLayer = ((OlapConnection) connection).getNetworkLayer();

                    // NETWORK_LAYER.valueOf throws IllegalArgumentException for a name matching no
                    // constant and NullPointerException for null, so such a connection makes the
                    // factory throw rather than return false flags.
                    bwUniverse = NETWORK_LAYER.SAPBW_BICS == NETWORK_LAYER.valueOf(networkLayer);
                    hanaUniverse = NETWORK_LAYER.JDBC_NEWDB == NETWORK_LAYER.valueOf(networkLayer);
                }
                else
                {
                    bwUniverse = false;
                    hanaUniverse = false;
                }
            }
            else
            {
                // A non-OLAP universe is never MDX, BICS, prompt-query or BW; only the HANA flag
                // still depends on its connection.
                mdxUniverse = false;
                bicsUniverse = false;
                pQueryUniverse = false;
                bwUniverse = false;
                if (relationalUniverse)
                {
                    final SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
                    final DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
                    // Any null link in the chain from data foundation to data source to connection
                    // leaves connection null and therefore hanaUniverse false.
                    final SQLDataSource sqlDataSource = (null == dataFoundation ? null : dataFoundation.getDataSource());
                    final Connection connection = (null == sqlDataSource ? null : sqlDataSource.getConnection());

                    if (connection instanceof RelationalConnection)
                    {
                        final RelationalConnection relationalConnection = (RelationalConnection) connection;
                        final String dataBase = relationalConnection.getDataBase();

                        // Case-sensitive substring test: a database name containing HANA gives
                        // true, while a null name or one spelled in lower case gives false.
                        hanaUniverse = null != dataBase && dataBase.contains("HANA");
                    }
                    else
                    {
                        hanaUniverse = false;
                    }
                }
                else
                {
                    hanaUniverse = false;
                }
            }
        }
        // The flags are passed positionally, so their order here must match the constructor's
        // parameter order.
        return new UniverseIntrospector(relationalUniverse, olapUniverse, mdxUniverse, bicsUniverse, pQueryUniverse, bwUniverse, hanaUniverse);
    }

    public boolean isRelationalUniverse()
    {
        return relationalUniverse;
    }

    public boolean isOlapUniverse()
    {
        return olapUniverse;
    }

    /**
     * @return true iff the universe is based on a MDX connection
     */
    public boolean isMDXUniverse()
    {
        return mdxUniverse;
    }

    /**
     * @return true iff the universe is based on a BICS connection
     */
    public boolean isBicsUniverse()
    {
        return bicsUniverse;
    }

    /**
     * @return true iff the universe may have a prompt query containing the MDX query.
     */
    public boolean isPQueryUniverse()
    {
        return pQueryUniverse;
    }

    /**
     * @return true if the universe is based on a BW system
     */
    public boolean isBWUniverse()
    {
        return bwUniverse;
    }

    /**
     * @return true if the universe is based on an HANA database
     */
    public boolean isHanaUniverse()
    {
        return hanaUniverse;
    }
}

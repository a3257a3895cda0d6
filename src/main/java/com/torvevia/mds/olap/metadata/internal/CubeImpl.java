/*
 * Models a cube read from metadata properties. The constructor sets either the sub-type or the
 * type, parses the last schema update time on JDBC_NEWDB connections, and derives the schema,
 * table and qualified names. Dimensions, measures, measure groups, named sets and variables are
 * fetched lazily through the AbstractOlapClient and cached. Later calls hand the cached collection
 * the current client. refresh drops most of these caches so that the next getter fetches again.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CubeSubType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.util.StringHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CubeImpl extends OlapEntityImpl implements ICube
{
    private static GenericLogger         logger          = LoggingHelper.getLogger(CubeImpl.class);
    private ICatalog                     catalog;
    private IOlapCollection<IDimension>    dimensions;
    private IOlapCollection<IMeasureGroup> measureGroups;
    private IOlapCollection<IMeasure>      rootMeasures;
    private IOlapCollection<INamedSet>     namedSets;
    private IOlapCollection<IVariable>     variables;
    /**
     * These defaults hold unless the constructor overrides them, and it overrides at most one of
     * the two.
     */
    private CubeType                    cubeType        = CubeType.Cube;
    private CubeSubType                 cubeSubType     = CubeSubType.Unknown;
    private Date                       lastSchemaUpdate;
    private final String schemaName;
    private final String tableName;
    private final String qualifiedName;

    public CubeImpl(IOlapClient connection , ICatalog parent, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties)
    {
        super(connection, name, description, caption, uniqueName, properties);
        this.catalog = parent;

        // VIEW_TYPE takes precedence. When it is present, CUBE_TYPE is never read, so cubeType
        // stays Cube even if CUBE_TYPE is also set.
        if (propertyExists("VIEW_TYPE"))
        {
            this.cubeSubType = Helper.getCubeSubType(super.getStringProperty("VIEW_TYPE"));
        }
        else if (propertyExists("CUBE_TYPE"))
        {
            this.cubeType = Helper.getCubeType(super.getStringProperty("CUBE_TYPE"));
        }

        // The schema update time is read only on JDBC_NEWDB connections that supply the property.
        // It stays null for other network layers, for a null or empty value, and when parsing
        // fails.
        if (connection.getConnectionSpecification().getNETWORK_LAYER() == NETWORK_LAYER.JDBC_NEWDB && propertyExists("LAST_SCHEMA_UPDATE"))
        {
            String date = super.getStringProperty("LAST_SCHEMA_UPDATE");
            if (!StringHelper.StringIsNullOrEmpty(date))
            {
                // The date pattern depends on the target provider, so the same text can parse
                // differently for each provider.
                PrmProperties prmProperties = ConnectionManager.getPrmProperties(connection.getConnectionSpecification().getTARGET_PROVIDER());
                String dateFormatPattern = prmProperties.getLastSchemaUpdateFormat();
                try
                {
                    SimpleDateFormat df = new SimpleDateFormat(dateFormatPattern);
                    this.lastSchemaUpdate = df.parse(date);
                }
                catch (ParseException e)
                {
                    // A parse failure is only logged. Construction goes on with lastSchemaUpdate
                    // left null.
                    logger.logError(e);
                }
            }
        }
        
        this.schemaName = getStringProperty("SCHEMA_NAME");
        String catalogName = getStringProperty("CATALOG_NAME");
        String cubeName = getStringProperty("CUBE_NAME");
        // The table name joins catalog and cube with a slash; for example, CATALOG_NAME "SALES"
        // and CUBE_NAME "ORDERS" give "SALES/ORDERS".
        this.tableName = String.format("%s/%s", catalogName, cubeName);
        this.qualifiedName = getStringProperty("COLUMN_OBJECT");
        
    }

    @Override
    public ICatalog getCatalog()
    {
        return catalog;
    }

    @Override
    public String getSchemaName()
    {
        return schemaName;
    }

    @Override
    public String getTableName()
    {
        return tableName;
    }

    @Override
    public String getQualifiedName()
    {
        return qualifiedName;
    }
    
    @Override
    public String getMetadataTypeName()
    {
        // Only the Query cube type reports "Query"; every other type reports "Cube".
        return ((cubeType == CubeType.Query) ? "Query" : "Cube");
    }

    @Override
    public CubeType getCubeType()
    {
        return this.cubeType;
    }

    @Override
    public CubeSubType getCubeSubType()
    {
        return this.cubeSubType;
    }

    @Override
    public IOlapCollection<IDimension> getDimensions() throws OlapException
    {
        // The first call fetches dimensions for this cube. Later calls reuse the cache and only
        // pass it the current client. The other lazy getters below follow the same pattern.
        if (dimensions == null)
        {
            dimensions = ((AbstractOlapClient) getOlapClient()).getDimensions(this);
        }
        else
        {
            dimensions.setOlapClient(getOlapClient());
        }
        return dimensions;
    }
    
    @Override
    public IOlapCollection<IMeasure> getMeasures() throws OlapException
    {
        // The root measures are fetched per cube, separately from the measures of measure groups.
        if (rootMeasures == null)
        {
            rootMeasures = ((AbstractOlapClient) getOlapClient()).getMeasures(this);
        }
        else
        {
            rootMeasures.setOlapClient(getOlapClient());
        }
        return rootMeasures;
    }

    @Override
    public IOlapCollection<IMeasureGroup> getMeasureGroups() throws OlapException
    {
        if (measureGroups == null)
        {
            measureGroups = ((AbstractOlapClient) getOlapClient()).getMeasureGroups(this);
        }
        else
        {
            measureGroups.setOlapClient(getOlapClient());
        }
        return measureGroups;
    }

    @Override
    public IOlapCollection<INamedSet> getNamedSet() throws OlapException
    {
        if (namedSets == null)
        {
            namedSets = ((AbstractOlapClient) getOlapClient()).getNamedSets(this);
        }
        else
        {
            namedSets.setOlapClient(getOlapClient());
        }
        return namedSets;
    }

    @Override
    public IOlapCollection<IVariable> getVariables() throws OlapException
    {
        if (variables == null)
        {
            variables = ((AbstractOlapClient) getOlapClient()).getVariables(this);
        }
        else
        {
            variables.setOlapClient(getOlapClient());
        }
        return variables;
    }

    @Override
    public void refresh() throws OlapException
    {
        // Clearing these caches makes the next getter call fetch again. The variables cache is not
        // cleared, so getVariables keeps returning its earlier collection after refresh.
        dimensions = null;
        measureGroups = null;
        namedSets = null;
        rootMeasures = null;
    }

    @Override
    public Date getLastSchemaUpdate()
    {
        // Null unless the constructor parsed a value on a JDBC_NEWDB connection.
        return lastSchemaUpdate;
    }
}

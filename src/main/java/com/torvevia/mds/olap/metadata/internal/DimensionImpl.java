/*
 * Models a cube dimension. The constructor reads type, ordinal, default hierarchy and, on
 * JDBC_NEWDB connections, the last schema update time from properties. Several attributes can
 * arrive under two property names, and each is tried in a fixed order. Hierarchies are fetched
 * lazily through the AbstractOlapClient and cached. compareTo sorts dimensions by ordinal and puts
 * attribute dimensions after all others.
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
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.util.StringHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DimensionImpl extends OlapEntityImpl implements IDimension
{

    private static GenericLogger     logger                  = LoggingHelper.getLogger(DimensionImpl.class);

    private IOlapCollection<IHierarchy> hierarchies = null;
    private final ICube             cube;
    private final DimensionType     dimensionType;

    /**
     * Remains empty when neither DFLT_HRY nor DEFAULT_HIERARCHY is present.
     */
    private String                  defaultHierarchy        = "";                    //$NON-NLS-1$
    /**
     * Remains 0 when neither ordinal property is present, so such dimensions sort as ordinal 0.
     */
    private int                     dimensionOrdinal;

    private Date                    lastSchemaUpdate;

    /**
     * These constants come in pairs of short and long names for the same attribute. The
     * constructor decides which name of each pair wins.
     */
    private final static String     PROPERTY_DIM_TYPE            = "DIM_TYPE"; //$NON-NLS-1$
    private final static String     PROPERTY_DIM_ETYPE           = "DIM_ETYPE";                     //$NON-NLS-1$
    private final static String     PROPERTY_DIMENSION_TYPE      = "DIMENSION_TYPE"; //$NON-NLS-1$
    private final static String     PROPERTY_DEFAULT_HIERARCHY   = "DEFAULT_HIERARCHY";             //$NON-NLS-1$
    private final static String     PROPERTY_DFLT_HRY            = "DFLT_HRY";                      //$NON-NLS-1$
    private final static String     PROPERTY_DIM_ORDINAL         = "DIM_ORDINAL"; //$NON-NLS-1$
    private final static String     PROPERTY_DIMENSION_ORDINAL   = "DIMENSION_ORDINAL";             //$NON-NLS-1$
    private final static String     PROPERTY_DIMENSION_GROUP     = "DIMENSION_GROUP"; //$NON-NLS-1$
    private final static String     PROPERTY_LAST_SCHEMA_UPDATE  = "LAST_SCHEMA_UPDATE";            //$NON-NLS-1$

    public DimensionImpl(IOlapClient connection, ICube cube, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties)
    {
        super(connection, name, description, caption, uniqueName, properties);

        this.cube = cube;

        // DIM_ETYPE holds a DimensionType constant name and beats both numeric properties.
        // Enum.valueOf throws IllegalArgumentException for a name that is not a DimensionType
        // constant.
        if (propertyExists(PROPERTY_DIM_ETYPE))
        {
            String enumValue = this.getStringProperty(PROPERTY_DIM_ETYPE);
            dimensionType = DimensionType.valueOf(enumValue);
        }
        else
        {
            // -1 marks that no numeric type property exists, and Helper.getDimensionType receives
            // it in that case. DIMENSION_TYPE is checked before DIM_TYPE.
            int intDimensionType = -1;
            if (propertyExists(PROPERTY_DIMENSION_TYPE))
            {
                intDimensionType = this.getIntProperty(PROPERTY_DIMENSION_TYPE);
            }
            else if (propertyExists(PROPERTY_DIM_TYPE))
            {
                intDimensionType = this.getIntProperty(PROPERTY_DIM_TYPE);
            }

            dimensionType = Helper.getDimensionType(intDimensionType);
        }

        // The long name DIMENSION_ORDINAL beats DIM_ORDINAL.
        if (propertyExists(PROPERTY_DIMENSION_ORDINAL))
        {
            this.dimensionOrdinal = this.getIntProperty(PROPERTY_DIMENSION_ORDINAL);
        }
        else if (propertyExists(PROPERTY_DIM_ORDINAL))
        {
            this.dimensionOrdinal = this.getIntProperty(PROPERTY_DIM_ORDINAL);
        }

        // Here the order is reversed: the short name DFLT_HRY beats DEFAULT_HIERARCHY.
        if (propertyExists(PROPERTY_DFLT_HRY))
        {
            this.defaultHierarchy = this.getStringProperty(PROPERTY_DFLT_HRY);
        }
        else if (propertyExists(PROPERTY_DEFAULT_HIERARCHY))
        {
            this.defaultHierarchy = this.getStringProperty(PROPERTY_DEFAULT_HIERARCHY);
        }

        // This follows the same rule as in the cube. The value is parsed only on JDBC_NEWDB with a
        // non-empty property and the provider's date pattern. Otherwise, or on a parse error, it
        // stays null.
        if (connection.getConnectionSpecification().getNETWORK_LAYER() == NETWORK_LAYER.JDBC_NEWDB && propertyExists(PROPERTY_LAST_SCHEMA_UPDATE))
        {
            String date = super.getStringProperty(PROPERTY_LAST_SCHEMA_UPDATE);
            if (!StringHelper.StringIsNullOrEmpty(date))
            {
                PrmProperties prmProperties = ConnectionManager.getPrmProperties(connection.getConnectionSpecification().getTARGET_PROVIDER());
                String dateFormatPattern = prmProperties.getLastSchemaUpdateFormat();
                try
                {
                    SimpleDateFormat df = new SimpleDateFormat(dateFormatPattern);
                    this.lastSchemaUpdate = df.parse(date);
                }
                catch (ParseException e)
                {
                    // A parse failure is only logged, and construction continues.
                    logger.logError(e);
                }
            }
        }
    }

    @Override
    public String getMetadataTypeName()
    {
        // For example, a Time dimension reports "Dimension (Time)".
        return "Dimension (" + getDimensionType() + ")";                            //$NON-NLS-1$//$NON-NLS-2$
    }

    @Override
    public String getDefaultHierarchy()
    {
        return this.defaultHierarchy;
    }

    @Override
    public String getDimensionGroup()
    {
        // This value is read from the properties on each call rather than stored at construction.
        return getStringProperty(PROPERTY_DIMENSION_GROUP);
    }

    @Override
    public int getDimensionOrdinal()
    {
        return this.dimensionOrdinal;
    }

    @Override
    public boolean isTimeDimension()
    {
        return this.dimensionType == DimensionType.Time;
    }

    @Override
    public boolean isMeasureDimension()
    {
        return this.dimensionType == DimensionType.Measure;
    }

    @Override
    public IOlapCollection<IHierarchy> getHierarchies() throws OlapException
    {
        // The first call fetches hierarchies for this dimension. Later calls only pass the current
        // client to the cached collection.
        if (this.hierarchies == null)
        {
            this.hierarchies = ((AbstractOlapClient) getOlapClient()).getHierarchies(this);
        }
        else
        {
            this.hierarchies.setOlapClient(getOlapClient());
        }
        return this.hierarchies;
    }

    @Override
    public ICube getCube()
    {
        return this.cube;
    }

    @Override
    public DimensionType getDimensionType()
    {
        return this.dimensionType;
    }

    @Override
    public int compareTo(IDimension dimension)
    {
        // Attribute and attribute-calc dimensions compare as 0 with each other and sort after all
        // other dimensions. Other dimensions are ordered by ordinal.
        boolean thisAttribute = isAttributeDimension(this);
        boolean otherAttribute = isAttributeDimension(dimension);
        if (thisAttribute || otherAttribute)
        {
            // Boolean.compare orders false before true. A non-attribute dimension compared with an
            // attribute dimension gives -1, the reverse gives 1, and two attribute dimensions give
            // 0 regardless of ordinal.
            return Boolean.compare(thisAttribute, otherAttribute);
        }
        // For example, ordinals 2 and 5 give a negative result, so ordinal 2 sorts first.
        return Integer.compare(this.getDimensionOrdinal(), dimension.getDimensionOrdinal());
    }

    private static boolean isAttributeDimension(IDimension dimension)
    {
        // Both attribute and attribute-calc types count, so they sort together in one group at the
        // end.
        return dimension.getDimensionType() == DimensionType.AttributeCalcDimension || dimension.getDimensionType() == DimensionType.AttributeDimension;
    }

    @Override
    public Date getLastSchemaUpdate()
    {
        // Null unless the constructor parsed a value.
        return this.lastSchemaUpdate;
    }
}

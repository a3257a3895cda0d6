/*
 * Static factories that turn BICS data into the generic OLAP entities of OlapEntityFactory. Each
 * one fills a list of IOlapProperty values keyed by BICSProperties names and passes it on with a
 * parent, a name, a description, a caption and a unique name. Entities hang from their parents: a
 * cube from a catalog, a dimension from a cube, a hierarchy from a dimension, and a level from a
 * hierarchy, while members and attribute properties hang from whatever entity the caller passes. A
 * fake hierarchy carries the FAKE_HIERARCHY flag that isFakeHierarchy reads back. Missing or empty
 * texts fall back to names for captions.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSProperties;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds the OLAP entities of the BICS client, with the BICS property names (BICSProperties).
 * A characteristic without a hierarchy gets a fake flat hierarchy named like the dimension.
 */
public final class OlapEntityHelpers {

    /**
     * One shared instance for the whole program, so adding to it would change it for every caller
     * that uses it.
     */
    public static final IOlapCollection<IDimension> NO_DIMENSIONS = OlapEntityFactory.createOlapCollection();

    /**
     * Shared like NO_DIMENSIONS, so it must stay empty for all its users.
     */
    public static final IOlapCollection<ILevel> NO_LEVELS = OlapEntityFactory.createOlapCollection();

    /**
     * Property name that buildFakeHierarchy sets to "true" and isFakeHierarchy reads back; it is
     * the only mark that tells a fake hierarchy from one built by buildHierarchy.
     */
    private static final String FAKE_HIERARCHY = "FAKE_HIERARCHY";

    private OlapEntityHelpers() {
    }

    /**
     * Turns any value into its string form, with null becoming the empty string, so callers can
     * pass numbers or possibly null names directly; for example Integer 3 becomes "3".
     */
    public static IOlapProperty createOlapProperty(final String name, final Object value) {
        return OlapEntityFactory.createOlapProperty(name, value == null ? "" : String.valueOf(value));
    }

    /**
     * The single data source of a BICS client.
     */
    public static IOlapCollection<IDataSource> createSingleDatasourceCollection(final IOlapClient client) {
        // A new collection is built on each call, so callers may add to it without touching other
        // callers' results.
        final IOlapCollection<IDataSource> dataSources = OlapEntityFactory.createOlapCollection();
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(createOlapProperty("ProviderName", "BICS"));
        // Every text argument of the data source is the constant "BICS".
        dataSources.add(OlapEntityFactory.createDataSource(client, "BICS", "BICS", "BICS", "BICS", properties));
        return dataSources;
    }

    /**
     * A cube (query or InfoProvider) of the catalog, named by its key and captioned by its text.
     */
    public static ICube buildCubeWithText(final IOlapClient client, final IOlapEntity catalog, final CubeKey cubeKey,
            final String text) throws OlapException {
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        // CubeType.Query maps to "query cube"; every other cube type maps to "cube".
        properties.add(createOlapProperty(BICSProperties.CUBE_TYPE, cubeKey.getCubeType() == CubeType.Query ? "query cube"
                : "cube"));
        properties.add(createOlapProperty(BICSProperties.CUBE_NAME, cubeKey.getCubeName()));
        // The catalog name is recorded only when a catalog is given.
        if (catalog != null) {
            properties.add(createOlapProperty(BICSProperties.CATALOG_NAME, catalog.getName()));
        }
        // A null or empty text falls back to the cube name; for example key name "ZSALES" with
        // text "" gets the caption "ZSALES".
        final String caption = text == null || text.length() == 0 ? cubeKey.getCubeName() : text;
        // The cube gets a parent only when the catalog is an ICatalog. Any other entity still
        // gives its name to CATALOG_NAME, but the cube then has no parent. The caption serves as
        // both description and caption, and the cube name serves as both name and unique name.
        return OlapEntityFactory.createOlapEntity(ICube.class, client, catalog instanceof ICatalog ? catalog : null,
                properties, cubeKey.getCubeName(), caption, caption, cubeKey.getCubeName());
    }

    /**
     * The name argument serves as entity name, unique name and HIERARCHY_UNIQUE_NAME, while
     * hierarchyName goes to HIERARCHY_NAME and is the caption fallback. The description is the
     * text as given, even when null. The dimension must not be null, since its unique name is read
     * first.
     */
    public static IHierarchy buildHierarchy(final IOlapClient client, final IDimension dimension, final String name,
            final String hierarchyName, final String version, final String text) throws OlapException {
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(createOlapProperty(BICSProperties.DIMENSION_UNIQUE_NAME, dimension.getUniqueName()));
        properties.add(createOlapProperty(BICSProperties.HIERARCHY_NAME, hierarchyName));
        properties.add(createOlapProperty(BICSProperties.HIERARCHY_VERSION, version));
        properties.add(createOlapProperty(BICSProperties.HIERARCHY_UNIQUE_NAME, name));
        // Real hierarchies get "2" here, while buildFakeHierarchy writes "0".
        properties.add(createOlapProperty(BICSProperties.STRUCTURE, "2"));
        return OlapEntityFactory.createOlapEntity(IHierarchy.class, client, dimension, properties, name, text,
                text == null || text.length() == 0 ? hierarchyName : text, name);
    }

    /**
     * The flat hierarchy of a dimension without a BW hierarchy: named like the dimension.
     */
    public static IHierarchy buildFakeHierarchy(final IOlapClient client, final IDimension dimension)
            throws OlapException {
        // The fake hierarchy takes the dimension's short name, not its unique name, as
        // HIERARCHY_UNIQUE_NAME, entity name and unique name, and it reuses the dimension's
        // description and caption. It carries no HIERARCHY_NAME or HIERARCHY_VERSION.
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(createOlapProperty(BICSProperties.DIMENSION_UNIQUE_NAME, dimension.getUniqueName()));
        properties.add(createOlapProperty(BICSProperties.HIERARCHY_UNIQUE_NAME, dimension.getName()));
        properties.add(createOlapProperty(BICSProperties.STRUCTURE, "0"));
        properties.add(createOlapProperty(FAKE_HIERARCHY, "true"));
        return OlapEntityFactory.createOlapEntity(IHierarchy.class, client, dimension, properties, dimension.getName(),
                dimension.getDescription(), dimension.getCaption(), dimension.getName());
    }

    /**
     * A null hierarchy counts as not fake; otherwise the answer comes from the FAKE_HIERARCHY
     * property.
     */
    public static boolean isFakeHierarchy(final IHierarchy hierarchy) {
        return hierarchy != null && hierarchy.getBooleanProperty(FAKE_HIERARCHY);
    }

    /**
     * A level named by its BICS level number ("#1" for number 0).
     */
    public static ILevel buildLevel(final IOlapClient client, final IHierarchy hierarchy, final String levelText,
            final int levelNumber) throws OlapException {
        final String name = BICSHelpers.buildBicsLevelUniqueName(levelNumber);
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(createOlapProperty(BICSProperties.LEVEL_NUMBER, Integer.valueOf(levelNumber)));
        properties.add(createOlapProperty(BICSProperties.HIERARCHY_UNIQUE_NAME, hierarchy.getUniqueName()));
        // The unique name joins the hierarchy's unique name and the level name with a dot; for
        // example hierarchy "0CUSTOMER" with level number 0 gives "0CUSTOMER.#1". A null or empty
        // level text makes the level name the caption.
        final String uniqueName = hierarchy.getUniqueName() + "." + name;
        properties.add(createOlapProperty(BICSProperties.LEVEL_UNIQUE_NAME, uniqueName));
        return OlapEntityFactory.createOlapEntity(ILevel.class, client, hierarchy, properties, name, levelText,
                levelText == null || levelText.length() == 0 ? name : levelText, uniqueName);
    }

    /**
     * A member; its caption is the member's value in the presentation, else its text.
     */
    public static IMember buildOlapMember(final IOlapClient client, final ICharacteristicMember member,
            final IOlapEntity parent, final List<IOlapProperty> properties, final Presentation presentation)
            throws OlapException {
        final String uniqueName = BICSHelpers.getUniqueName(member);
        // With no presentation, or an empty value for it, the caption falls back to the member's
        // text.
        String caption = presentation == null ? null : member.getValue(presentation);
        if (caption == null || caption.length() == 0) {
            caption = member.getText();
        }
        // The caller's list is copied, so the shared properties it passes for many members stay
        // unchanged and each member adds only its own MEMBER_UNIQUE_NAME. The list must not be
        // null, because the ArrayList copy constructor rejects null.
        final List<IOlapProperty> memberProperties = new ArrayList<IOlapProperty>(properties);
        memberProperties.add(createOlapProperty(BICSProperties.MEMBER_UNIQUE_NAME, uniqueName));
        // The description is always the member text, while the caption may be the presentation
        // value.
        return OlapEntityFactory.createOlapEntity(IMember.class, client, parent, memberProperties, uniqueName,
                member.getText(), caption, uniqueName);
    }

    /**
     * The dimension of a characteristic, as a list of values needs it.
     */
    public static IDimension buildLovDimension(final IOlapClient client, final ICube cube, final String name,
            final ICharacteristic characteristic) throws OlapException {
        // A null cube gives an empty CUBE_NAME and no parent, and the type is always Regular.
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        properties.add(createOlapProperty(BICSProperties.CUBE_NAME, cube == null ? "" : cube.getName()));
        properties.add(createOlapProperty(BICSProperties.DIMENSION_UNIQUE_NAME, name));
        properties.add(createOlapProperty(BICSProperties.DIMENSION_TYPE, DimensionType.Regular.name()));
        // Without a characteristic, the name doubles as the description and the caption.
        final String text = characteristic == null ? name : characteristic.getText();
        return OlapEntityFactory.createOlapEntity(IDimension.class, client, cube, properties, name, text, text, name);
    }

    /**
     * Uses the given dimension, or else builds one from dimensionName with no characteristic, so
     * that name is also its text. hierarchyName becomes both unique name and hierarchy name, and
     * the version is empty. An empty caption falls back to hierarchyName through buildHierarchy.
     */
    public static IHierarchy buildLovHierarchy(final IOlapClient client, final ICube cube, final IDimension dimension,
            final String dimensionName, final String hierarchyName, final String caption) throws OlapException {
        final IDimension hierarchyDimension = dimension != null ? dimension
                : buildLovDimension(client, cube, dimensionName, null);
        return buildHierarchy(client, hierarchyDimension, hierarchyName, hierarchyName, "", caption);
    }

    /**
     * A property of an entity for one presentation of a display attribute: named
     * "entity.index attribute" and captioned with the attribute text and the presentation.
     */
    public static IProperty buildAttributeDetail(final IOlapClient client, final Presentation presentation,
            final ILocalization localization, final IOlapEntity entity, final String attributeName,
            final String attributeText, final List<IOlapProperty> commonProperties) throws OlapException {
        // The presentation index comes right after the dot with no separator before the attribute
        // name; for example entity "0CUSTOMER", index 2 and attribute "0COUNTRY" give
        // "0CUSTOMER.20COUNTRY".
        final String name = String.format("%s.%d%s", entity.getName(), Integer.valueOf(BICSHelpers.presentationToIndex(presentation)),
                attributeName);
        // For example text "Country" with a presentation named "Key" gives "Country (Key)".
        final String caption = attributeText + " (" + presentation.getName() + ")";
        // A null common list counts as empty, and any given list is copied so it stays unchanged.
        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(commonProperties == null
                ? Collections.<IOlapProperty> emptyList() : commonProperties);
        properties.add(createOlapProperty(BICSProperties.PROPERTY_NAME, name));
        properties.add(createOlapProperty(BICSProperties.PROPERTY_CAPTION, caption));
        properties.add(createOlapProperty(BICSProperties.PROPERTY_TYPE, Integer.valueOf(1)));
        return OlapEntityFactory.createOlapEntity(IProperty.class, client, entity, properties, name, caption, caption,
                name);
    }

    /**
     * The OLAP data type of a BICS value type: dates and times by name, every other value type is
     * numeric except characters and strings.
     */
    public static DataType getDataType(final ValueType valueType) {
        // Upper-casing with Locale.ENGLISH keeps the match independent of the default locale. A
        // null value type becomes "NULL" and so ends as NUMERIC. DATE and DAY are checked before
        // TIME, so a name such as DATETIME gives DATE.
        final String name = String.valueOf(valueType).toUpperCase(Locale.ENGLISH);
        if (name.contains("DATE") || name.contains("DAY")) {
            return DataType.DATE;
        }
        if (name.contains("TIME")) {
            return DataType.TIME;
        }
        if (name.contains("STRING") || name.contains("CHAR") || name.contains("TEXT")) {
            return DataType.STRING;
        }
        return DataType.NUMERIC;
    }
}

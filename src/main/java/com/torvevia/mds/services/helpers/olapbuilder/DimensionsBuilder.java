/*
 * Builds business-layer dimensions, levels and attributes from OLAP metadata, creating each object
 * through BusinessFactory and binding it to the OLAP unique name. processDimension drops measure
 * and key-figure dimensions and hands the rest to createDimension. processHierarchyLevels reads a
 * hierarchy's levels and sets its depth. For level-based hierarchies it builds one Level per OLAP
 * level through createLevel, which also turns member properties into attributes through
 * createAttribute. Value-based hierarchies instead pass each level to the
 * createValueBasedAttribute hook. Names and identifiers come from NameBuilder, and bindings come
 * from the inherited setBinding helpers.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.sap.tracelog.TraceLog;

import java.util.List;

public class DimensionsBuilder<BC extends BuildingContext> extends BusinessItemsBuilder<BC> {

	public DimensionsBuilder(BC context) {
		super(context);
	}

	/**
	 * Returns null for measure and key-figure dimensions, so callers must check the result before
	 * using it.
	 */
	public Dimension processDimension(IDimension olapDimension) {
		if (isDimensionOfMeasures(olapDimension)) {
			return null;
		}

		Dimension dimension = createDimension(olapDimension);

		return dimension;
	}

	/**
	 * If reading the level properties fails, the error is logged and the level is still returned,
	 * keeping any attributes added before the failure.
	 */
	protected Level createLevel(ILevel olapLevel) {
		if (olapLevel == null) {
			throw (new IllegalArgumentException("olapLevel cannot be null"));
		}
		Level level = BusinessFactory.eINSTANCE.createLevel();
		level.setDataType(DataType.MEMBER);

		updateLevelName(level, olapLevel);
		// The formatted name is built from the business name that updateLevelName has just set, so
		// this step must come after it.
		OlapUniverseHelper.addLevelFormattedName(level.getPropertyBag(), level.getBusinessName(), olapLevel.getLevelNumber());
		String expression = olapLevel.getUniqueName();
		setBindingWithExpression(level, expression);
		// When the level type is null, allLevel keeps whatever value the factory gave it.
		if (olapLevel.getLevelType() != null) {
			level.setAllLevel(olapLevel.getLevelType() == LevelType.All);
		}
		try {
			for (IProperty olapProperty : olapLevel.getLevelProperties()) {
				// Only Member properties become attributes; properties of every other type are
				// skipped.
				if (olapProperty.getPropertyType() == PropertyType.Member) {
					Attribute attribute = createAttribute(olapProperty);
					// createAttribute sets no identifier, so the level-specific identifier is
					// assigned here, before the attribute joins the level.
					attribute.setIdentifier(buildAttributeLevelIdentifier(olapLevel, olapProperty));

					level.getAttributes().add(attribute);
				}
			}
		} catch (OlapException e) {
			// Level properties that cannot be read are skipped; the level is still returned
			TraceLog.Error(e);
		}

		return level;
	}

	protected void updateLevelName(Level level, ILevel olapLevel) {
		NameBuilder.updateLevelName(level, olapLevel);
	}

	protected String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty) {
		return NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
	}

	/**
	 * processHierarchyLevels calls this once for each OLAP level of a value-based hierarchy.
	 */
	public void createValueBasedAttribute(Hierarchy hierarchy, ILevel olapLevel) {
		// No attribute is created here; subclasses may override
	}

	protected Dimension createDimension(IDimension olapDimension) {

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		dimension.setDataType(DataType.STRING);
		// Only CalendarDate and Currency set a business dimension type; every other type keeps the
		// factory default.
		if ((olapDimension.getDimensionType() == DimensionType.CalendarDate)) {
			dimension.setType(com.torvevia.mds.universe.business.DimensionType.CAL_DAY);
		} else if ((olapDimension.getDimensionType() == DimensionType.Currency)) {
			dimension.setType(com.torvevia.mds.universe.business.DimensionType.CURRENCY);
		}

		NameBuilder.updateDimensionName(dimension, olapDimension);

		String expression = olapDimension.getUniqueName();
		setBindingWithExpressionAndHierarchy(dimension, expression, olapDimension);

		return dimension;
	}
	/**
	 * Unlike the IDimension variant, this one maps no dimension type; it sets only the name and a
	 * binding built from the hierarchy.
	 */
	protected Dimension createDimension(IHierarchy olapHierarchy, boolean isStructure) {

		if (olapHierarchy == null) {
			throw (new IllegalArgumentException("hierarchy cannot be null"));
		}

		Dimension dimension = BusinessFactory.eINSTANCE.createDimension();

		dimension.setDataType(DataType.STRING);
		NameBuilder.updateDimensionName(dimension, olapHierarchy);

		String expression = olapHierarchy.getUniqueName();
		setBindingWithExpressionAndHierarchy(dimension, expression, olapHierarchy);

		return dimension;
	}

	/**
	 * Adds exactly one attribute to the dimension: the primary-key technical-name attribute.
	 */
	public void processDimensionAttributes(Dimension dimension, IDimension olapDimension) {
		createIndexAwareAttribute(dimension, olapDimension);
	}

	/**
	 * Starts from the technical-name template, then retypes it as PRIMARY_KEY and gives it an
	 * identifier derived from the OLAP dimension.
	 */
	protected Attribute createIndexAwareAttribute(Dimension dimension, IDimension olapDimension) {
		Attribute attribute = createTechnicalNameAttribute(olapDimension.getName());
		attribute.setType(AttributeType.PRIMARY_KEY);
		attribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(olapDimension));
		dimension.getAttributes().add(attribute);
		return attribute;
	}

	protected Attribute createAttribute(IProperty olapProperty) {
		return createAttribute(olapProperty, null);
	}

	/**
	 * A non-null dimensionName selects the naming rule that includes the dimension name; null
	 * selects the plain property name.
	 */
	protected Attribute createAttribute(IProperty olapProperty, String dimensionName) {

		if (olapProperty == null) {
			throw (new IllegalArgumentException("olapProperty cannot be null"));
		}

		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		if (dimensionName != null) {
			NameBuilder.updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName);
		} else {
			NameBuilder.updateAttributeName(attribute, olapProperty);
		}

		DataType dataType = DataType.STRING;
		// Map the property data type only for ESSBASE11 models; otherwise attributes are strings
		IOlapClient oClient = olapProperty.getOlapClient();
		// A null client counts as not ESSBASE11, so the attribute stays STRING.
		boolean isEssbase11 = (oClient != null
				   && oClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.ESSBASE11);
		if (isEssbase11) {

			com.torvevia.mds.olap.metadata.enums.DataType olapDataType = olapProperty.getDataType();
			if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.BOOLEAN) {
				dataType = DataType.BOOLEAN;
			} else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.DATE_TIME) {
				dataType = DataType.DATE_TIME;
			} else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.DATE) {
				dataType = DataType.DATE;
			} else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.NUMERIC) {
				dataType = DataType.NUMERIC;
			} else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.STRING) {
				dataType = DataType.STRING;
			} else if (olapDataType == com.torvevia.mds.olap.metadata.enums.DataType.BLOB) {
				dataType = DataType.BLOB;
			} else {
				dataType = DataType.STRING;
			}
			// DATE, DATE_TIME and BOOLEAN attributes are not offered for filtering
			if (dataType == DataType.DATE || dataType == DataType.DATE_TIME || dataType == DataType.BOOLEAN) {
				attribute.setForFilter(false);
			}
		}
		attribute.setDataType(dataType);

		// Every attribute built here is DISPLAY, whatever its data type.
		attribute.setType(AttributeType.DISPLAY);
		setBindingWithExpression(attribute, olapProperty.getUniqueName());
		return attribute;
	}

	/**
	 * The parentName is used only in the description; for example, "Sales" gives "Technical name
	 * of Sales". The binding is always the literal UNIQUE_NAME, and the attribute is excluded from
	 * filtering and sorting.
	 */
	protected Attribute createTechnicalNameAttribute(String parentName) {

		Attribute attribute = BusinessFactory.eINSTANCE.createAttribute();
		attribute.setBusinessName("Technical Name");
		attribute.setDescription(String.format("Technical name of %s", parentName));
		attribute.setType(AttributeType.DISPLAY);
		attribute.setDataType(DataType.STRING);
		attribute.setForFilter(false);
		attribute.setForSort(false);
		setBindingWithExpression(attribute, "UNIQUE_NAME");
		return attribute;
	}

	protected boolean isDimensionOfMeasures(IDimension olapDimension) {
		return (olapDimension.getDimensionType() == DimensionType.Measure || olapDimension.getDimensionType() == DimensionType.KeyFigures);
	}

	public void processHierarchyLevels(Hierarchy hierarchy, IHierarchy olapHierarchy) {
		try {
			List<ILevel> olapLevels = olapHierarchy.getLevels();

			// Depth is the level count minus one: three levels give 2, and an empty list gives -1.
			hierarchy.setMaxDepth(olapLevels.size() - 1);

			// Hierarchies of any other type get only maxDepth, with no levels or attributes.
			if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
				for (ILevel olapLevel : olapLevels) {
					Level level = createLevel(olapLevel);
					hierarchy.getLevels().add(level);
				}
			} else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
				for (ILevel olapLevel : olapLevels) {
					createValueBasedAttribute(hierarchy, olapLevel);
				}
			}

		} catch (OlapException e) {
			// If the levels cannot be read, the error is logged and the hierarchy is left without
			// a maxDepth or levels.
			TraceLog.Error(e);
		}

	}
}

package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.UniverseCreator;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Provides an API to create OLAP universes.
 * 
 */
public interface OlapUniverseCreator extends UniverseCreator<OlapConnection, OlapConnectionProvider> {

    /**
     * Provides an incremental builder to manage the processing of specific OLAP universe views.
     * 
     * @param buildingContext
     *            The building context the incremental builder works with
     * @return an {@link IncrementalBuilder} instance
     */
    IncrementalBuilder createIncrementalBuilder(BuildingContext buildingContext);

    /**
     * Provides an initial building context object that can be used within various {@link IncrementalBuilder}.
     * 
     * @return the new instance for a {@link BuildingContext}
     */
    BuildingContext createBuildingContext();

    /**
     * Creates an OLAP universe using a specified {@link OlapConnection} and {@link IConnectionSolver}.
     * 
     * @param olapConnection
     *            The OLAP connection to obtain an OLAP client from
     * @param connectionSolver
     *            The connection solver
     * @return The generated Universe object.
     */
    Universe createOlapUniverse(OlapConnection olapConnection, IConnectionSolver connectionSolver);

    /**
     * Creates an OLAP universe using a specified {@link OlapConnection} and {@link IConnectionSolver}.
     * 
     * @param olapConnection
     *            The OLAP connection to obtain an OLAP client from
     * @param connectionSolver
     *            The {@link IConnectionSolver}
     * @param createTechNameAttribute
     *            The flag that indicates if technical name attributes must be created
     * @param universeParameters
     *            The {@link UniverseGenerationParameters}
     * @return The generated Universe object.
     */
    Universe createOlapUniverse(OlapConnection olapConnection, IConnectionSolver connectionSolver,
            boolean createTechNameAttribute, UniverseGenerationParameters universeParameters);

    /**
     * Creates a cube based OLAP universe.
     * 
     * @param olapConnection
     *            The OLAP connection to obtain an OLAP client from
     * @param cube
     *            The OLAP cube the returned {@link Universe} is based upon
     * @param excludedItems
     *            The names of the items this OLAP universe leaves out
     * @param connectionSolver
     *            The {@link IConnectionSolver}
     * @param createTechNameAttribute
     *            The flag that indicates if technical name attributes must be created
     * @param universeParameters
     *            The {@link UniverseGenerationParameters}
     * @param accountDimension
     *            The account dimension recorded on the universe, or null
     * @param progressMonitor
     *            The progress monitor
     * @return The generated Universe object
     */
    Universe createOlapUniverse(OlapConnection olapConnection, ICube cube, List<String> excludedItems,
            IConnectionSolver connectionSolver, boolean createTechNameAttribute,
            UniverseGenerationParameters universeParameters, String accountDimension, IProgressMonitor progressMonitor);

    /**
     * Returns true if the given OLAP hierarchy is hidden, false otherwise.
     * 
     * @param olapHierarchy
     *            The OLAP hierarchy
     * @return true if the given OLAP hierarchy is hidden, false otherwise.
     */
    boolean isHiddenHierarchy(IHierarchy olapHierarchy);

    /**
     * Returns true if the given Hierarchy must be created, false otherwise.
     * @param olapHierarchy 
     *            The OLAP Hierarchy
     * @param olapDimension 
     *            Dimension parent of the OLAP Hierarchy
     * @param isHVDependentDimension 
     *            whether the dimension is HV dependent
     * @param isHNVDependentDimension 
     *            whether the dimension is HNV dependent
     * @param olapClient 
     *            The OLAP client
     * @return  true if the given Hierarchy must be created, false otherwise.
     * @throws OlapException 
     *            if an unexpected issue happened while using the {@link IOlapClient}.
     */
    boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension, boolean isHVDependentDimension,
            boolean isHNVDependentDimension, IOlapClient olapClient) throws OlapException;

    /**
     * Updates properties of a hierarchy, based on the content of an OLAP hierarchy.
     * 
     * @param hierarchy
     *            The business hierarchy to modify
     * @param olapHierarchy
     *            The OLAP hierarchy
     */
    void updateHierarchyProperties(Hierarchy hierarchy, IHierarchy olapHierarchy);

    /**
     * Add the Formatted Name property to the target Level PropertyBag.
     * 
     * @param levelPropertyBag
     *            The target Level PropertyBag.
     * @param levelBusinessName
     *            The Level business name.
     * @param levelNumber
     *            The Level order.
     */
    void addLevelFormattedName(PropertyBag levelPropertyBag, String levelBusinessName, int levelNumber);

    /**
     * Create a Business Level which will match the given OlapLevel.
     * 
     * @param universe
     *            The Business universe.
     * @param olapLevel
     *            The Olap level used as reference.
     * @return The Level business entity created.
     */
    Level createLevel(Universe universe, ILevel olapLevel);

    /**
     * Create a technical name attribute.
     * 
     * @param universe
     *            The business universe.
     * @param name
     *            The name used for the new Attribute.
     * @return The new Attribute holding technical names.
     */
    Attribute createTechnicalNameAttribute(Universe universe, String name);

    /**
     * Returns reference to hierarchy identified through its name; it returns null if no hierarchy is found
     * corresponding to the name passed as parameter.
     * 
     * @param universe
     *            The Business universe.
     * @param hierarchyUniqueName
     *            The HierarchyName.
     * @return The matching hierarchy, or null.
     */
    Hierarchy getHierarchy(Universe universe, String hierarchyUniqueName);

    /**
     * Create a namedSet with the parameters provided
     * 
     * @param universe
     *            The Business Universe.
     * @param namedSetName
     *            The namedSet name.
     * @param hierarchy
     *            The hierarchy on which the namedSet will be applied.
     * @param namedSetExpression
     *            The expression behind the namedSet creation.
     * @return The NamedSet business entity created.
     */
    NamedSet createNamedSet(Universe universe, String namedSetName, Hierarchy hierarchy, String namedSetExpression);

    /**
     * Add attribute which exposed data calculated from given attribute binding expression
     * 
     * @param measure
     *            The measure where the new attribute must be added.
     * @param attributeBindingExpression
     *            The attribute binding expression.
     * @param measureId
     *            The measure id.
     * @param universe
     *            The Business Universe.
     */
    void addAttributeToMeasure(Measure measure, String attributeBindingExpression, String measureId, Universe universe);
    
    /**
     * Construct a unique name for an OLAP property.
     * 
     * @param property 
     *          the {@link IProperty} of {@link ILevel olap level} represented by this {@link Attribute}
     *          
     * @return the bindingExpression
     */
    String computePropertyUniqueName(IProperty property);
}

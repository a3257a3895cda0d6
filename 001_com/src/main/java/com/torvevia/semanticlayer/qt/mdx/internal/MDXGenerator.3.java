package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedDimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import java.util.List;
import java.util.Vector;

/**
 * Translates universe business objects (levels, hierarchies, measures, attributes, dimensions)
 * into GOM query objects. Custom dimensions are built by walking the parsed parts of their encoded
 * expression. The GOM factory is shared by all instances because it is static.
 */
public final class MDXGenerator implements IMDXGenerator
{
    private static final ILogger LOGGER       = LoggerManager.getLogger(MDXGenerator.class);
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
    private PrmProperties prmProperties;
    private MDXPrinter mdxPrinter;

    /**
     * Transforms a Business Object into a GOM QueryObject, attaching the given DimensionProperty
     * 
     * @param busObj
     *            the Business Object to make
     * @param dimProp
     *            the dimension property to attach to the created dimension object, may be null
     * @return the GOM query object, or null for an attribute of unknown type
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeGomQueryObject(final BusinessObject busObj, final DimensionProperty dimProp)
    {
        // Stays null only when an attribute has a type other than DISPLAY or PRIMARY_KEY. In that
        // case the method logs at debug level and returns null. Every other unsupported case
        // throws instead.
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomObject = null;
        String hierarchyName = null;
        String levelName = null;
        if (busObj instanceof Level)
        {
            final Level level = ((Level) busObj);
            final Hierarchy hierarchyObject = level.getHierarchy();
            if (hierarchyObject == null)
            {
                // A level must belong to a hierarchy; without one, no GOM hierarchy name can be
                // built.
                throw createInternalError("Cant find parent hierarchy for level " + level.getBusinessName());
            }

            final int levelDepth = MDXGeneratorHelper.getLevelDepth(level);
            hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchyObject);
            levelName = MDXGeneratorHelper.getNameFromBusinessObject(level);
            
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomLevel = gomFactory.makeLevel(levelName, levelDepth);
            gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp);
        }
        else if (busObj instanceof Measure)
        {
            gomObject = createsGomMeasure((Measure) busObj);
        }
        else if (busObj instanceof Hierarchy)
        {
            final Hierarchy hierarchy = (Hierarchy) busObj;
            hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
            // A whole hierarchy is represented by a level carrying the hierarchy's own name at
            // depth 0.
            final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Level gomLevel = gomFactory.makeLevel(hierarchyName, 0);
            gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, dimProp);
        }
        else if (busObj instanceof Attribute)
        {
            final String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(busObj).getExpression();
            final AttributeType attributeType = ((Attribute) busObj).getType();
            if (attributeType == AttributeType.DISPLAY || attributeType == AttributeType.PRIMARY_KEY)
            {
                // The reserved bindings FORMATTED_VALUE, UNIT and UNIQUE_NAME are tested before
                // the container-based branches. Because of this order, such an attribute never
                // becomes an ordinary dimension property, even when its container is a Level or
                // Hierarchy.
                if (attributeBinding.equals("FORMATTED_VALUE"))
                {
                    if (!(busObj.eContainer() instanceof Measure))
                    {
                        throw createInternalError("FORMATTED_VALUE container must be a Measure but is "
                                + busObj.eContainer().getClass().getName());
                    }
                    // FORMATTED_VALUE is a measure property, so the attribute must live in a
                    // Measure; any other container throws.
                    gomObject = createsGomMeasure((Measure) busObj.eContainer(), gomFactory.makeFORMATTED_VALUE());
                }
                else if (attributeBinding.equals("UNIT"))
                {
                    if (!(busObj.eContainer() instanceof Measure))
                    {
                        throw createInternalError("UNIT container must be a Measure but is "
                                + busObj.eContainer().getClass().getName());
                    }
                    // UNIT is accepted only when the PRM properties report support for the unit
                    // measure property. Otherwise it is an internal error, not a silent fallback.
                    if (!prmProperties.supportUnitMeasureProperty())
                    {
                        throw createInternalError("UNIT properties are only supported on SAP");
                    }
                    gomObject = createsGomMeasure((Measure) busObj.eContainer(), gomFactory.makeUNIT());
                }
                else if (attributeBinding.equals("UNIQUE_NAME"))
                {
                    DimensionProperty gomDimensionProperty = null;

                    if (busObj.eContainer() instanceof Level)
                    {
                        final Level associatedLevel = (Level) busObj.eContainer();
                        final Hierarchy hierarchy = associatedLevel.getHierarchy();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                        // Recurses into the Level branch with the UNIQUE_NAME property, so the
                        // result is the level's own dimension object carrying that property. The
                        // Level branch does not recurse, so the depth is one call.
                        gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                    }
                    else  if (busObj.eContainer() instanceof Hierarchy)
                    {
                        // doing it with a Dimension Object on void Level
                        final Hierarchy hierarchy = (Hierarchy) busObj.eContainer();
                        hierarchyName = MDXGeneratorHelper.getNameFromBusinessObject(hierarchy);
                        final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(hierarchyName);
                        // A UNIQUE_NAME on a hierarchy uses the void level. This differs from the
                        // Hierarchy branch, which uses a level named after the hierarchy at depth
                        // 0.
                        final com.torvevia.semanticlayer.qt.mdxgen .queries.types.Level gomLevel = gomFactory.makeVOID_LEVEL();
                        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy); 
                        gomObject = gomFactory.makeDimensionObject(gomHierarchy, gomLevel, gomDimensionProperty);
                    }
                    else if (busObj.eContainer() instanceof Dimension)
                    {
                        gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute) busObj);
                    }
                    else
                    {
                        throw createInternalError("Unknown Container for attribute: "
                                + busObj.eContainer().getClass().getName());
                    }
                }
                else if (busObj.eContainer() instanceof Level)
                {
                    final Level associatedLevel = (Level) busObj.eContainer();
                    final String associatedHierarchyName = MDXGeneratorHelper
                            .getNameFromBusinessObject(associatedLevel.getHierarchy());
                    final com.torvevia.semanticlayer.qt.mdxgen.queries. types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(associatedHierarchyName);
                    DimensionProperty gomDimensionProperty = null;
                    // On HANA the property also carries the attribute's technical name; other
                    // servers get only the binding and hierarchy.
                    if(prmProperties.isHana())
                    {
                        final String propertyName = MDXGeneratorHelper.getTechnicalName(busObj);
                        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, propertyName, gomHierarchy);
                    }else{
                    	gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                    }
                    gomObject = makeGomQueryObject(associatedLevel, gomDimensionProperty);
                } 
                else if (busObj.eContainer() instanceof Hierarchy)
                {
                    final Hierarchy hierarchy = (Hierarchy) busObj.eContainer();
                    final com.torvevia.semanticlayer.qt.mdxgen.queries. types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                    DimensionProperty gomDimensionProperty = null;
                    if(prmProperties.isHana())
                    {
                        final String propertyName = MDXGeneratorHelper.getTechnicalName(busObj);
                        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, propertyName, gomHierarchy);
                    }else{
                        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                    }
                    
                    // Recurses into the Hierarchy branch, which builds its own GOM hierarchy from
                    // the name and attaches this property.
                    gomObject = makeGomQueryObject(hierarchy, gomDimensionProperty);
                }
                else if (busObj.eContainer() instanceof Dimension)
                {
                    // manage a display or key attribute that is contained by the dimension
                    gomObject = makeGomQueryObjectFromAttributeContainedByDimension((Attribute) busObj);
                }
                else
                {
                    throw createInternalError("Unknown Container for display attribute: "
                            + busObj.eContainer().getClass().getName());
                }
            }
            else
            {
                LOGGER.debug("[MDXGenerator::makeGomQueryObject] Unknown AttributeType " + attributeType);
            }
        }
        else if (busObj instanceof Dimension)
        {
            final Dimension dimension = (Dimension) busObj;

            final OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(dimension);

            // A custom dimension builds two expressions side by side. The first refers to
            // calculated measures, calculated members and user named sets by their escaped names.
            // The extended one inlines the printed full definitions of calculated measures and
            // user named sets instead. Every part is appended to both in the same order, so the
            // two texts keep the same structure.
            if (mdxBinding.isCustom())
            {
                // custom dimension: collect the referenced objects

                final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
                final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
                final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();

                final StringBuilder calculatedDimensionExpression = new StringBuilder();
                final StringBuilder extendedCalculatedDimensionExpression = new StringBuilder();

                final EncodedExpression encodedExpression = mdxBinding.getEncodedExpression();
                // The binding must already have been encoded into parsed parts. A missing or empty
                // encoding throws rather than producing an empty calculated dimension.
                if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0)
                {
                    throw createInternalError("Dimension " + dimension.getBusinessName()
                            + " has not been encoded before");
                }

                final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

                for (final ParsedPart part : parsedParts)
                {
                    if (part instanceof ParsedReferencePart)
                    {
                        final ParsedReferencePart referencePart = (ParsedReferencePart) part;
                        if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT)
                        {

                            final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                            if (businessItem instanceof Measure)
                            {
                                final Measure measure = (Measure) businessItem;
                                // if the measure is a custom one, deal with its
                                // dependencies.
                                final OLAPBinding binding = BindingHelper.getOLAPBinding(measure);
                                if(binding ==null){
                                    throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                                }
                                if (binding.isCustom())
                                {
                                    // The cast relies on a measure with a custom binding yielding
                                    // a CalculatedMeasureObject. The measure is collected so the
                                    // calculated dimension can declare it.
                                    final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) createsGomMeasure(measure);
                                    referencedCalculatedMeasures.add(calculatedMeasure);
                                    calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(
                                            calculatedMeasure.getname(), prmProperties));
                                    extendedCalculatedDimensionExpression
                                            .append(mdxPrinter.print(calculatedMeasure.getfullExpr()));

                                }
                                else
                                {
                                    calculatedDimensionExpression.append(binding.getExpression());
                                    extendedCalculatedDimensionExpression.append(binding.getExpression());
                                }
                            } // calculated member referenced by the custom dimension
                            else if(businessItem instanceof CalculatedMember){
                            	// Calculated members contribute only their escaped name to both
                            	// expressions; their definition is never inlined.
                            	UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                            	referencedCalculatedMembers.add(gomUserCalculatedMember);
                            	calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            	extendedCalculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            }  // Named set
                            else if(businessItem instanceof NamedSet){
                            	com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomNamedSet = createsGomNamedSet((NamedSet) businessItem, gomFactory.makeINCLUDED_MEMBERSELECTION());
                            	if(gomNamedSet instanceof UserNamedSet){
                            		referencedUserNamedSet.add((UserNamedSet)gomNamedSet);
                            		calculatedDimensionExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));
                            		
                            		// Unlike the short expression, the extended one inlines the
                            		// printed full selection of the user named set.
                            		extendedCalculatedDimensionExpression.append(mdxPrinter.print(gomNamedSet.getfullSelection()));
                            	}else  if (gomNamedSet instanceof ServerNamedSet)
                            	{
                            	    // server named set: Essbase uses a UDA expression,
                            	    // other servers reference the set by its name
                            	    String serverNamedSetExpression = null;
                            	    // Server named sets are not collected as dependencies. On
                            	    // Essbase the set is expressed as a printed UDA on its
                            	    // hierarchy. Elsewhere it is the bracketed raw name, for
                            	    // example a set named Top10 gives "[Top10]"; no escaping is
                            	    // applied here.
                            	    if(prmProperties.isEssbase())
                            	    {
                            	        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(gomNamedSet.gethierarchy(), gomNamedSet.getname());
                            	        serverNamedSetExpression = mdxPrinter.print(uda);
                            	    }
                            	    else
                            	    {
                            	        serverNamedSetExpression = String.format("[%s]", gomNamedSet.getname());
                            	    }

                            	    calculatedDimensionExpression.append(serverNamedSetExpression);
                                    extendedCalculatedDimensionExpression.append(serverNamedSetExpression);
                            	}
                            	else
                            	{
                            		// A named set that is neither a user nor a server named set is
                            		// rejected.
                            		throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                            	}
                            }  
                            else if (businessItem instanceof Dimension)
                            {
                                // A referenced dimension is converted recursively. A plain
                                // DimensionObject contributes its level name to both expressions.
                                // A nested calculated dimension contributes its short selection
                                // and its full selection respectively.
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomDimension = makeGomQueryObject((Dimension) businessItem);
                                // the dimension may be without measure nor CM 
                                // so gomDimension.getselection() may return null if queryobject is not a calculatedDimension
                                String expression = null;
                                String extendedExpression = null;
                                if (gomDimension instanceof DimensionObject)
                                {
                                    expression = gomDimension.getlevel().getname();
                                    extendedExpression = gomDimension.getlevel().getname();
                                }
                                else if (gomDimension instanceof CalculatedDimensionObject)
                                {
                                    expression = gomDimension.getselection().getmdxstatement();
                                    extendedExpression = gomDimension.getfullSelection().getmdxstatement();
                                }
                                else
                                {
                                    // Any other query object kind cannot be embedded in a custom
                                    // dimension expression.
                                    throw createInternalError("forbidden element "
                                            + gomDimension.getClass().getName() + " referenced by the MDXParser");
                                }
                                calculatedDimensionExpression.append(expression);
                                extendedCalculatedDimensionExpression.append(extendedExpression);
                            }
                            else
                            {
                                throw createInternalError("forbidden element referenced by the MDXParser");
                            }
                        }
                        else if (referencePart.getReferenceType() == ReferenceType.PROMPT)
                        {
                            // Prompts resolve to the same text in both expressions.
                            calculatedDimensionExpression.append(getPromptExpression(referencePart));
                            extendedCalculatedDimensionExpression.append(getPromptExpression(referencePart));
                        }
                        else
                        {
                            throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
                        }

                    }
                    else if (part instanceof ParsedTextPart)
                    {
                        final ParsedTextPart textPart = (ParsedTextPart) part;
                        calculatedDimensionExpression.append(textPart.getText());
                        extendedCalculatedDimensionExpression.append(textPart.getText());
                    }
                    else if (part instanceof ParsedLocalPromptPart)
                    {
                        final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                        calculatedDimensionExpression.append(promptPart.getExpression());
                        extendedCalculatedDimensionExpression.append(promptPart.getExpression());
                    }
                    else if (part instanceof ParsedOuterSymbolPart)
                    {
                        // Outer symbol parts are not allowed in a dimension expression. Parts of
                        // any other unlisted type fall through and add nothing to either
                        // expression.
                        throw createInternalError("Unexpected part type: " + part.getClass().getName());
                    }
                }

                // Escaped with the PRM rules and wrapped in square brackets below to form the
                // calculated dimension's name.
                final String escapedName = MDXGeneratorHelper.escapeName(dimension.getBusinessName(), prmProperties);
                if (mdxBinding.getHierarchyUniqueName() != null)
                {
                    hierarchyName = mdxBinding.getHierarchyUniqueName();
                }
                else
                {
                    // no hierarchy found: build a fallback hierarchy name
                    logError("[MDXGenerator::makeGomQueryObject] No hierarchy is is associated to dimension "
                            + dimension.getBusinessName());
                    // The fallback concatenates a fixed prefix, the business name and the binding
                    // expression. For example, a dimension "Mix" with expression "{[A]}" gives
                    // "_CustomDimHierarchy_Mix{[A]}". The error is logged but generation
                    // continues.
                    hierarchyName = "_CustomDimHierarchy_" + dimension.getBusinessName() + mdxBinding.getExpression();
                }

                // the dimension name is surrounded with square brackets []
                
                gomObject = gomFactory.makeCalculatedDimensionObject(String.format("[%s]", escapedName),
                        gomFactory.makeHierarchy(hierarchyName), gomFactory
                                .makeFreeHandMdx(calculatedDimensionExpression.toString()), gomFactory
                                .makeFreeHandMdx(extendedCalculatedDimensionExpression.toString()), gomFactory
                                .makeQueryObjects(referencedCalculatedMeasures
                                        .toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])),
                                        gomFactory.makeMemberSelectionList( referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])),
                                        gomFactory.makeMemberSelectionList( referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])),
                                dimProp);
            }
            else
            {
                // A non-custom dimension maps to its hierarchy unique name, with a level named by
                // the binding expression at depth 1.
                gomObject = gomFactory.makeDimensionObject(gomFactory.makeHierarchy(mdxBinding.getHierarchyUniqueName()),
                        gomFactory.makeLevel(mdxBinding.getExpression(), 1), dimProp);
            }
        }
        else
        {
            // Any other business object type is an internal error.
            throw createInternalError("Unknown type: " + busObj.getClass().getName());
        }
        return gomObject;
    }


}

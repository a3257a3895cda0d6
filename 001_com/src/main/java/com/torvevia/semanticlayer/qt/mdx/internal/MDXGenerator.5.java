package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CalculatedMemberPropertyList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import java.util.List;
import java.util.Vector;

/**
 * Turns universe business items (measures, calculated members, named sets) into the query objects
 * used to print MDX. Nested references are resolved by recursion through the builders below.
 */
public final class MDXGenerator implements IMDXGenerator {

    /**
     * A single factory is shared by all generator instances.
     */
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();

    private final MDXQueryTreeNode mdxQueryTreeNode;
    private PrmProperties prmProperties;
    private MDXPrinter mdxPrinter;

    /**
     * Defaults the cell property to VALUE. This overload is also used when nested custom measures
     * are built recursively.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject createsGomMeasure(final Measure measure) {

        return createsGomMeasure(measure, gomFactory.makeVALUE());
    }

    /**
     * A custom binding yields a calculated measure object built from its encoded expression; any
     * other binding yields a plain measure object on the measure hierarchy. Nested custom
     * measures, calculated members and user named sets are collected so they can be declared along
     * with this measure.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject createsGomMeasure(final Measure measure, final CellProperty cellProperty) {

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject result = null;

        /* We need to know if the native cube object represented by measure is a custom measure or not.
         * If yes it is a calculated measure object; if no it is a measure object
         */

        final OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);

        // Both plain and calculated measures are placed on the measure hierarchy named by the
        // provider properties.
        final String hierarchyName = prmProperties.getMeasureHierarchyName();
        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy measureHierarchy = gomFactory.makeHierarchy(hierarchyName);

        if(measureBinding.isCustom()) {

            final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
            final List<UserCalculatedMember> referencedCalculatedMembers = new Vector<UserCalculatedMember>();
            final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();

            final StringBuilder calculatedMeasureExpression = new StringBuilder();
            final StringBuilder extendedCalculatedMeasureExpression = new StringBuilder();

            final EncodedExpression encodedExpression = measureBinding.getEncodedExpression();

            // A custom measure must already carry a non-empty encoded expression, otherwise
            // generation stops with an internal error.
            if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
                throw createInternalError("Measure " + measure.getBusinessName() + " has not been encoded before");
            }

            final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

            // Parts are appended in their parsed order to both builders, so the two expressions
            // stay the same except where a nested item is inlined.
            for (ParsedPart part : parsedParts) {
                if (part instanceof ParsedReferencePart) {
                    final ParsedReferencePart referencePart = (ParsedReferencePart) part;

                    if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {

                        final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
                        if (businessItem instanceof Measure) {
                            final Measure measureItem = (Measure) businessItem;
                            final OLAPBinding binding = BindingHelper.getOLAPBinding(measureItem);

                            if (binding == null) {
                                throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                            }

                            if (binding.isCustom()) {
                                // The cast holds because the binding is custom, so the recursive
                                // call takes the custom branch and returns a calculated measure
                                // object.
                                final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) createsGomMeasure(measureItem);
                                referencedCalculatedMeasures.add(calculatedMeasure);
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasure.getname(), prmProperties));

                                // The short expression refers to the nested measure by its escaped
                                // name, while the extended one inlines that measure's full printed
                                // expression.
                                extendedCalculatedMeasureExpression.append(mdxPrinter.print(calculatedMeasure.getfullExpr()));
                            } else {

                                // A non-custom measure's binding expression is copied verbatim
                                // into both expressions.
                                calculatedMeasureExpression.append(binding.getExpression());
                                extendedCalculatedMeasureExpression.append(binding.getExpression());
                            }

                        } else if (businessItem instanceof CalculatedMember) {
                            // Calculated members are referenced by escaped name in both
                            // expressions and are never inlined. Their definitions travel only
                            // through the referenced members list.
                            final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory
                                    .makeINCLUDED_MEMBERSELECTION());
                            referencedCalculatedMembers.add(gomUserCalculatedMember);
                            calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));
                            extendedCalculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));

                        } else if (businessItem instanceof NamedSet) {
                            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomNamedSet = createsGomNamedSet((NamedSet) businessItem, gomFactory
                                    .makeINCLUDED_MEMBERSELECTION());
                            // A user named set is referenced by name in the short expression and
                            // inlined as its printed full selection in the extended one. It is
                            // also collected for declaration.
                            if (gomNamedSet instanceof UserNamedSet) {
                                referencedUserNamedSet.add((UserNamedSet) gomNamedSet);
                                calculatedMeasureExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));

                                extendedCalculatedMeasureExpression.append(mdxPrinter.print(gomNamedSet.getfullSelection()));
                            } else if (gomNamedSet instanceof ServerNamedSet) {
                                String serverNamedSetExpression = null;
                                // Server named sets are not collected, because they are written
                                // straight into the text. Essbase gets a UDA set expression on the
                                // set's hierarchy; other providers get the bracketed name, so
                                // Top10 becomes [Top10].
                                if (prmProperties.isEssbase()) {
                                    final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(gomNamedSet.gethierarchy(), gomNamedSet.getname());
                                    serverNamedSetExpression = mdxPrinter.print(uda);
                                } else {
                                    serverNamedSetExpression = String.format("[%s]", gomNamedSet.getname());
                                }

                                calculatedMeasureExpression.append(serverNamedSetExpression);
                                extendedCalculatedMeasureExpression.append(serverNamedSetExpression);

                            } else {
                                throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                            }
                        } else if (businessItem instanceof Dimension) {

                            final Dimension dimension = (Dimension) businessItem;
                            final DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                            // A dimension is written as the level name of its query dimension
                            // object.
                            calculatedMeasureExpression.append(gomDimensionObject.getlevel().getname());
                            extendedCalculatedMeasureExpression.append(gomDimensionObject.getlevel().getname());

                        } else if (businessItem instanceof Hierarchy) {
                            final Hierarchy hierarchy = (Hierarchy) businessItem;
                            final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                                    .makeGomHierarchy(hierarchy);
                            calculatedMeasureExpression.append(gomHierarchy.getname());
                            extendedCalculatedMeasureExpression.append(gomHierarchy.getname());

                        }

                        else {
                            throw createInternalError("Forbidden element referenced by the MDXParser");
                        }
                    } else if (referencePart.getReferenceType() == ReferenceType.PROMPT) {
                        // The prompt is decoded once for each builder, and each decode creates a
                        // new decoder.
                        calculatedMeasureExpression.append(getPromptExpression(referencePart));
                        extendedCalculatedMeasureExpression.append(getPromptExpression(referencePart));
                    }

                    else {
                        // Only object-select and prompt references are accepted.
                        throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
                    }
                } else if (part instanceof ParsedTextPart) {
                    final ParsedTextPart textPart = (ParsedTextPart) part;
                    calculatedMeasureExpression.append(textPart.getText());
                    extendedCalculatedMeasureExpression.append(textPart.getText());

                } else if (part instanceof ParsedLocalPromptPart) {
                    final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                    calculatedMeasureExpression.append(promptPart.getExpression());
                    extendedCalculatedMeasureExpression.append(promptPart.getExpression());
                } else if (part instanceof ParsedOuterSymbolPart) {
                    throw createInternalError("Unexpected part type: " + part.getClass().getName());
                }
            }

            // The unique name is resolved the same way as in the non-custom branch, so a measure
            // keeps the same name whether or not it is custom.
            final String measureUniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure, mdxQueryTreeNode.getQueryUniverse(), true);

            final CalculatedMemberPropertyList calculatedMemberProperties = createsGomCalculatedMemberPropertyList(measureBinding);

            // The referenced lists are passed so that nested calculated measures, members and user
            // named sets are defined in the query together with this measure.
            result = gomFactory.makeCalculatedMeasureObject(measureHierarchy, measureUniqueName,
                    gomFactory.makeMDXLiteral(calculatedMeasureExpression.toString()), gomFactory.makeMDXLiteral(extendedCalculatedMeasureExpression.toString()), gomFactory
                            .makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])), gomFactory
                            .makeMemberSelectionList(referencedCalculatedMembers.toArray(new UserCalculatedMember[referencedCalculatedMembers.size()])), gomFactory
                            .makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])), calculatedMemberProperties, cellProperty);
        } else {
            final String measureUniqueName = MDXGeneratorHelper.getMeasureUniqueName(measure, mdxQueryTreeNode.getQueryUniverse(), true);

            result = gomFactory.makeMeasureObject(measureHierarchy, measureUniqueName, cellProperty);
        }

        return result;
    }

    /**
     * Each property is added only when its value is non-null, non-empty and the provider
     * properties report support for it. The order is solve order, scope isolation, format string,
     * then language. If none qualifies, the result is an empty list.
     */
    private CalculatedMemberPropertyList createsGomCalculatedMemberPropertyList(final OLAPBinding olapBinding) {

        final List<CalculatedMemberProperty> calculatedMemberPropertyList = new Vector<CalculatedMemberProperty>();

        // SolveOrder
        final String solveOrder = olapBinding.getSolveOrder();

        if (solveOrder != null && !solveOrder.equals("") && prmProperties.supportSolveOrder()) {
            calculatedMemberPropertyList.add(gomFactory.makeSOLVE_ORDER(solveOrder));
        }
        // ScopeIsolation
        final String scopeIsolation = olapBinding.getScopeIsolation();

        if (scopeIsolation != null && !scopeIsolation.equals("") && prmProperties.supportScopeIsolation()) {
            calculatedMemberPropertyList.add(gomFactory.makeSCOPE_ISOLATION(scopeIsolation));
        }

        // FormatString
        final String formatString = olapBinding.getFormatString();

        if (formatString != null && !formatString.equals("") && prmProperties.supportFormatString()) {
            calculatedMemberPropertyList.add(gomFactory.makeFORMAT_STRING(formatString));
        }

        // Language
        final String language = olapBinding.getLanguage();

        if (language != null && !language.equals("") && prmProperties.supportLanguage()) {
            calculatedMemberPropertyList.add(gomFactory.makeLANGUAGE(language));
        }

        final CalculatedMemberPropertyList result = gomFactory.makeCalculatedMemberPropertyList(calculatedMemberPropertyList
                .toArray(new CalculatedMemberProperty[calculatedMemberPropertyList.size()]));

        return result;

    }

    /**
     * Builds a user calculated member from its encoded expression. Unlike the measure builder, it
     * produces a single expression with no extended form. Nested calculated members and custom
     * measures are built recursively and referenced by escaped name.
     */
    private UserCalculatedMember createsGomUserCalculatedMember(final CalculatedMember calculatedMember, final MemberSelectionPolicy memberSelectionPolicy) {
        UserCalculatedMember result = null;

        /* Container of the referenced members, measures and userNamedSet in the customCalculatedMember expression.
         * They have to added to the query thanks to the customCalculatedMember natives objects
         */
        final List<CalculatedMeasureObject> referencedCalculatedMeasures = new Vector<CalculatedMeasureObject>();
        final List<UserCalculatedMember> referencedUserCalculatedMembers = new Vector<UserCalculatedMember>();
        final List<UserNamedSet> referencedUserNamedSet = new Vector<UserNamedSet>();

        // Building of the calculated member expression
        final StringBuilder calculatedMemberExpression = new StringBuilder();
        final OLAPBinding binding = BindingHelper.getOLAPBinding(calculatedMember);
        final EncodedExpression encodedExpression = binding.getEncodedExpression();

        // An empty or missing encoded expression is an internal error, so a calculated member
        // always has expression text.
        if (encodedExpression == null || encodedExpression.getParsedParts().size() == 0) {
            throw createInternalError("Calculated Member " + calculatedMember.getBusinessName() + " can not be empty");
        }

        final List<ParsedPart> parsedParts = encodedExpression.getParsedParts();

        for (ParsedPart part : parsedParts) {
            if (part instanceof ParsedReferencePart) {
                final ParsedReferencePart referencePart = (ParsedReferencePart) part;

                if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT) {
                    final BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();

                    // Nested members are always built with the included selection policy, whatever
                    // policy the caller passed for this member.
                    if (businessItem instanceof CalculatedMember) {
                        final UserCalculatedMember gomUserCalculatedMember = createsGomUserCalculatedMember((CalculatedMember) businessItem, gomFactory
                                .makeINCLUDED_MEMBERSELECTION());
                        referencedUserCalculatedMembers.add(gomUserCalculatedMember);
                        calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(gomUserCalculatedMember.getname(), prmProperties));

                    } else if (businessItem instanceof NamedSet) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomNamedSet = createsGomNamedSet((NamedSet) businessItem, gomFactory
                                .makeINCLUDED_MEMBERSELECTION());

                        if (gomNamedSet instanceof UserNamedSet) {
                            referencedUserNamedSet.add((UserNamedSet) gomNamedSet);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(gomNamedSet.getname(), prmProperties));

                        } else if (gomNamedSet instanceof ServerNamedSet) {
                            String serverNamedSetExpression = null;
                            if (prmProperties.isEssbase()) {
                                final com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression uda = gomFactory.makeUda(gomNamedSet.gethierarchy(), gomNamedSet.getname());
                                serverNamedSetExpression = mdxPrinter.print(uda);
                            } else {
                                // Non-Essbase server named sets are written as the bracketed set
                                // name, which is the same rule the measure builder uses.
                                serverNamedSetExpression = String.format("[%s]", gomNamedSet.getname());
                            }

                            calculatedMemberExpression.append(serverNamedSetExpression);

                        } else {
                            throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                        }

                    } else if (businessItem instanceof Dimension) {
                        final Dimension dimension = (Dimension) businessItem;
                        final DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                        calculatedMemberExpression.append(gomDimensionObject.getlevel().getname());

                    } else if (businessItem instanceof Hierarchy) {
                        final Hierarchy hierarchy = (Hierarchy) businessItem;
                        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                                .makeGomHierarchy(hierarchy);
                        calculatedMemberExpression.append(gomHierarchy.getname());

                    } else if (businessItem instanceof Measure) {
                        final Measure measureItem = (Measure) businessItem;
                        final OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measureItem);
                        if (measureBinding == null) {
                            throw createInternalError("Binding is null: " + businessItem.getClass().getName());
                        }

                        // A custom measure is built as a calculated measure and referenced by
                        // escaped name. Other measures contribute their binding expression as is.
                        if (measureBinding.isCustom()) {
                            final CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) createsGomMeasure(measureItem);
                            referencedCalculatedMeasures.add(calculatedMeasure);
                            calculatedMemberExpression.append(MDXGeneratorHelper.escapeExpression(calculatedMeasure.getname(), prmProperties));

                        } else {

                            calculatedMemberExpression.append(measureBinding.getExpression());
                        }

                    } else {
                        throw createInternalError("Forbidden element referenced by the MDXParser: " + businessItem.getClass().getName());
                    }
                } else if (referencePart.getReferenceType() == ReferenceType.PROMPT) {
                    calculatedMemberExpression.append(getPromptExpression(referencePart));
                }

                else {
                    throw createInternalError("Unexpected reference type: " + referencePart.getReferenceType());
                }
            } else if (part instanceof ParsedTextPart) {
                final ParsedTextPart textPart = (ParsedTextPart) part;
                calculatedMemberExpression.append(textPart.getText());

            } else if (part instanceof ParsedLocalPromptPart) {
                final ParsedLocalPromptPart promptPart = (ParsedLocalPromptPart) part;
                calculatedMemberExpression.append(promptPart.getExpression());
            } else {
                // Here every part type other than reference, text and local prompt is rejected.
                throw createInternalError("Unexpected part type: " + part.getClass().getName());
            }
        }

        final com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(calculatedMember
                .getHierarchy());

        final ScalarExpression gomScalarExpression = gomFactory.makeMDXLiteral(calculatedMemberExpression.toString());
        final CalculatedMemberPropertyList calculatedMemberProperties = createsGomCalculatedMemberPropertyList(binding);

        String gomCalculatedMemberName = null;
        final String calculatedMemberParentMemberUniqueName = calculatedMember.getParentMemberUniqueName();

        // The business name is escaped before it is wrapped in brackets.
        final String escapedName = MDXGeneratorHelper.escapeName(calculatedMember.getBusinessName(), prmProperties);

        // The member is placed under its parent member when one is set, otherwise directly under
        // its hierarchy. For example, parent [Time].[All] and name Growth give
        // [Time].[All].[Growth].
        if (calculatedMemberParentMemberUniqueName != null) {
            gomCalculatedMemberName = String.format("%s.[%s]", calculatedMemberParentMemberUniqueName, escapedName);
        } else {
            gomCalculatedMemberName = String.format("%s.[%s]", gomMemberHierarchy.getname(), escapedName);
        }

        // The caller's selection policy applies only to this top-level member.
        result = (UserCalculatedMember) gomFactory.makeUserCalculatedMember(gomMemberHierarchy, gomCalculatedMemberName, gomScalarExpression, gomFactory
                .makeQueryObjects(referencedCalculatedMeasures.toArray(new CalculatedMeasureObject[referencedCalculatedMeasures.size()])), gomFactory
                .makeMemberSelectionList(referencedUserCalculatedMembers.toArray(new UserCalculatedMember[referencedUserCalculatedMembers.size()])), gomFactory
                .makeMemberSelectionList(referencedUserNamedSet.toArray(new UserNamedSet[referencedUserNamedSet.size()])), memberSelectionPolicy,
                calculatedMemberProperties);

        return result;
    }

    /**
     * Returns the decoded prompt text, or an empty string when the reference does not point to a
     * Prompt. Decoding uses the query universe and the current locale.
     */
    private String getPromptExpression(final ParsedReferencePart referencePart) {
        if (referencePart.getReferencedObject() != null && referencePart.getReferencedObject() instanceof Prompt) {
            final Prompt prompt = (Prompt) referencePart.getReferencedObject();
            StringBuilder promptExpression = new StringBuilder();
            final UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(mdxQueryTreeNode.getQueryUniverse().getUniverse(), getPvlLocale());
            universeMDXDecoder.decodePrompt(promptExpression, prompt, null);
            return promptExpression.toString();
        } else {
            return "";
        }
    }
}

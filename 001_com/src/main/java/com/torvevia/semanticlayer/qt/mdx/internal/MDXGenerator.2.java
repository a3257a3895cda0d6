package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionPolicy;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetExpressionImpl;
import java.util.List;
import java.util.Vector;

public final class MDXGenerator implements IMDXGenerator {

	/**
	 * One factory shared by all instances; every GOM node in this class is built through it.
	 */
	private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	private final MDXQueryTreeNode mdxQueryTreeNode;
	/**
	 * Read by the Ascendants and HierarchyMembers cases, so it must be set before those set types
	 * are processed.
	 */
	private PrmProperties prmProperties;

    /**
     * Translates each query-spec set expression into a member selection, in input order, and
     * appends it to gomMemberSelectionList, which the caller owns. hierarchyUuid supplies the
     * hierarchy for every branch except named sets, calculated members and levels; a level takes
     * its hierarchy from the level itself. An unsupported type throws and stops the loop, so
     * earlier selections stay in the list.
     */
    private void enrichGomMemberSelectionList(String hierarchyUuid, List<SetExpression> setExpressions, List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> gomMemberSelectionList) {

	    for (SetExpression setExpression : setExpressions) {
            SetExpressionImpl.validate(setExpression);
            
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomMemberSelection = null;
    
            // create the member selection policy
            MemberSelectionPolicy policy = gomFactory.makeINCLUDED_MEMBERSELECTION();
            // Every branch passes this policy through unchanged, so exclusion is carried by the
            // selection rather than by the set expression.
            if (setExpression.isExcluded()) {
                policy = gomFactory.makeEXCLUDED_MEMBERSELECTION();
            }
    
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
    
            // The instanceof checks are tried in this order, so an object matching more than one
            // type takes the first matching branch.
            if (setExpression instanceof NamedSetExpression) {
                NamedSet namedSet = (NamedSet) queryUniverse.getBusinessItemFromIdentifier(((NamedSetExpression) setExpression).getNamedSetIdentifier());
                gomMemberSelection = createsGomNamedSet(namedSet, policy);
            }
    
            else if (setExpression instanceof CalculatedMemberSetExpression) {
                CalculatedMember calculatedMember = (CalculatedMember) queryUniverse.getBusinessItemFromIdentifier(((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier());
                gomMemberSelection = createsGomUserCalculatedMember(calculatedMember, policy);
            }
            else if (setExpression instanceof LevelSetExpression) {
                // need to obtain the parent hierarchy
                String identifier = ((LevelSetExpression) setExpression).getLevelIdentifier();
                Level functionLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(identifier);
                // Only the level branch rejects an unresolved identifier here; the other branches
                // cast the lookup result without a null check.
                if (functionLevel == null) {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Invalid level : " + identifier);
                }
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomMemberLevel = MDXGeneratorHelper.makeGomLevel(functionLevel);
                Hierarchy hierarchy = functionLevel.getHierarchy();
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeMembers(gomMemberLevel);
                gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            }
    
            else if (setExpression instanceof IntervalSetExpression) {
                // The hierarchy comes from hierarchyUuid, not from the granularity level, so both
                // identifiers must refer to the same hierarchy.
                Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                Level granularityLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(((IntervalSetExpression) setExpression).getGranularityLevelIdentifier());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level gomGranularityLevel = MDXGeneratorHelper.makeGomLevel(granularityLevel);
                
                // Start of the interval is the first descendant of the start member at the
                // granularity level: item 0 of Descendants(start, level, SELF).
                MemberExpression startMember = gomFactory.makeSetItem(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberStartKey()), gomGranularityLevel, gomFactory.makeSELF()), 0);
                // End of the interval is the last descendant of the end member at that level. If
                // the end member has descendants {a, b, c} there, Tail(..., 1) gives {c} and item
                // 0 is c.
                MemberExpression endMember = gomFactory.makeSetItem(gomFactory.makeTail(gomFactory.makeDescendants(gomFactory.makeMember(((IntervalSetExpression) setExpression).getMemberEndKey()), gomGranularityLevel, gomFactory.makeSELF()), 1), 0);
                
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeInterval(startMember, endMember);
                gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
            }
            
            else if (setExpression instanceof MemberSetExpression) {
                MemberSetExpression memberSetExpression = (MemberSetExpression) setExpression;
    
                switch (memberSetExpression.getQuerySetType()) {
    
                    case Children: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeChildren(gomFactory.makeMember((memberSetExpression.getMemberKey())));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    // These three types share one branch; the distance alone picks the form, not
                    // which of the three types was given.
                    case DescendantsAll:
                    case DescendantsByDistance:
                    case DescendantsByLevel: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
    
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
                        int distance = memberSetExpression.getDistance();
                        // A distance of zero or more limits the descendants to that depth with
                        // SELF_AND_BEFORE; a negative distance takes all descendants. Both forms
                        // subtract the anchor member, so it never appears in the result.
                        if (distance >= 0) {
                            String memberKey = memberSetExpression.getMemberKey();
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsByDistance(gomFactory.makeMember(memberKey), memberSetExpression.getDistance(), gomFactory.makeSELF_AND_BEFORE()), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        } else {
                            String memberKey = memberSetExpression.getMemberKey();
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeDescendantsAll(gomFactory.makeMember(memberKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        }
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
                    // No anchor member is involved, so nothing is subtracted; the set covers the
                    // whole hierarchy down to the given distance.
                    case HierarchyMembersByDistance: {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeHierarchyMembersByDistance(gomHierarchy, memberSetExpression.getDistance(), gomFactory.makeSELF_AND_BEFORE());
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomHierarchy, gomSetExpr, policy);
                        break;
                    }
                    case Member: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberSetExpression.getMemberKey())));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    case Parent: {
    
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        // Yields a single tuple holding the parent, not the member itself.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeParent(gomFactory.makeMember(memberSetExpression.getMemberKey()))));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    case Ascendants: {
    
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = null;
    
                        String memberKey = memberSetExpression.getMemberKey();
                        // Three forms of the same set, all excluding the member: the native
                        // ascendants operator when the properties report support for it, a union
                        // of ancestors per level for non-Essbase sources, and Ancestors up to
                        // level 1 for Essbase. prmProperties must be set before this case runs.
                        if (prmProperties.supportAscendantsOperator()) {
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeAscendants(gomFactory.makeMember(memberKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        } else if (!prmProperties.isEssbase()) {
                            // Without the ascendants operator and excluding the member itself, build:
                            // UNION( ANCESTORS(member, Level0), ANCESTORS(member, Level1) ) EXCEPT Member
                            if (memberHierarchy.getType() != HierarchyType.LEVEL_BASED) // only level based hierarchies are supported here
                            {
                                throw createInternalError("Unkown hierarchy type " + memberHierarchy.getType());
                            }
                            // The member's own level bounds the union; it comes from the
                            // expression's level identifier, not from the member key.
                            Level memberLevel = (Level) queryUniverse.getBusinessObjectFromIdentifier(memberSetExpression.getLevelIdentifier());
                            List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression> toUnion = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression>();
                            
                            List<Level> hierarchyLevelList = memberHierarchy.getLevels();
                            // Collects one Ancestors set for each level above the member's level,
                            // in list order. With levels [Year, Quarter, Month] and a Month
                            // member, the union is Ancestors(m, Year) and Ancestors(m, Quarter). A
                            // member on the first level gives an empty union.
                            for (int i = 0; i < hierarchyLevelList.size(); i++) {
                            	Level currentLevel = hierarchyLevelList.get(i);
                            	// Levels are compared by reference, so memberLevel must be the
                            	// same instance as the one in getLevels. If no level matches,
                            	// every level of the hierarchy is added.
                            	if (currentLevel == memberLevel)
                            		break;
    
                            	com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExprToUnion = gomFactory.makeAncestors(gomFactory.makeMember(memberKey), MDXGeneratorHelper.makeGomLevel(currentLevel));
                            	toUnion.add(gomSetExprToUnion);
                            }
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeEnumeratedSetExpression(toUnion.toArray(new com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression[toUnion.size()])), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        }
                        else {
                            // build a Level for the top member
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level hierarchyTopMemberLevel = gomFactory.makeHierarchyLevel(gomMemberHierarchy, 1);
                            // then this expr: EXCEPT(Ancestors([member], LEVELS(1), <hierarchy>, {member})
                            gomSetExpr = gomFactory.makeExcept(gomFactory.makeAncestors(gomFactory.makeMember(memberKey), hierarchyTopMemberLevel), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
                        }
                        
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
    
                        break;
                    }
    
                    case Siblings: {
                        Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                        String memberKey = memberSetExpression.getMemberKey();
                        // Siblings include the member itself, so it is subtracted to leave only
                        // the other members.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeExcept(gomFactory.makeSiblings(gomFactory.makeMember(memberKey)), gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(memberKey))));
    
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    case HierarchyMembers: {
                        Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);
                        // The helper receives prmProperties, so the generated form can depend on
                        // the data source; prmProperties must be set before this case runs.
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = MDXCompilerHelper.makeHierarchyMembers(gomMemberHierarchy, prmProperties);
                        gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);
                        break;
                    }
    
                    default: {
                        // Any query set type without its own case ends up here and aborts
                        // generation.
                        throw createUnexpectedEnumerationType("SetExpression type " + ((MemberSetExpression) setExpression).getQuerySetType() + " is not supported");
                    }
                }
            }
            else if (setExpression instanceof PromptSetExpression)
            {
                // handle PromptSetExpression
                Hierarchy memberHierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(hierarchyUuid);
                StringBuilder buffer = new StringBuilder();

                // The decoded prompt is written into buffer, and the resulting text becomes the
                // member key of a single-member set below.
                QuerySpecHelper.decodeMemberSelectionPrompt(mdxQueryTreeNode.getQueryUniverse(), hierarchyUuid, (PromptSetExpression)setExpression, buffer, getPvlLocale());
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(memberHierarchy);
                // The decoded prompt string is used as the member key
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomFactory.makeMember(buffer.toString())));               
                gomMemberSelection = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, policy);                
            }
            else
            {
                // Any other SetExpression subtype aborts generation rather than being skipped.
                throw createInternalError("Unexpected SetExpression type " + setExpression.getClass().getName());
            }
    
            logDebug("[MDXGenerator::enrichGomMemberSelectionList] adding Member Selection " + gomMemberSelection + " to MemberSelection");
    
            // The append happens only after a branch has assigned a selection, because every other
            // path throws.
            gomMemberSelectionList.add(gomMemberSelection);
	    }

	}

	/**
	 * Defaults the query object property to MEMBER_UNIQUE_NAME.
	 */
	private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeGomQueryObject(BusinessObject busObj) {
		return makeGomQueryObject(busObj, gomFactory.makeMEMBER_UNIQUE_NAME());
	}
}

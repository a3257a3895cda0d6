package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Analyzer for a context. Source and target joins are distinct objects, so joins are matched by
 * expression, ignoring case.
 */
public class ContextAnalyzer<T extends Context> extends EntityAnalyzer<T> {
	@Override
	public String getType() {
		return "context";
	}

	@Override
	public Object getIdentifier() {
		return object.getIdentifier();
	}

	public ContextAnalyzer(T object) {
		super(object);
	}

	@Override
	public List<RefreshAction> addCreateActions() {
		List<RefreshAction> actions = new ArrayList<RefreshAction>();
		// Joins are looked up in the target data foundation when the action runs, so only joins
		// already there at that moment can be attached.
		actions.add(properties.addAction(2147483587, new CreateAction(
				this) {
			@Override
			protected void runAction() {

				Context targetContext = createContext();
				targetContext.setBusinessName(object.getBusinessName());
				targetContext.setIdentifier(object.getIdentifier());
				targetContext.setDescription(object.getDescription());
				targetContext.setInherited(object.isInherited());

				Analyzer<?> targetParentAnalyzer = getParent().getTarget();
				DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer.
						getAncestor(DataFoundationAnalyzer.class);
				DataFoundation targetDataFoundation = targetDataFoundationAnalyzer.getObject();

				// A source join whose expression has no match among the target joins is dropped
				// without notice. Source join objects are never put into the target context.
				List<Join> targetIncludedJoins = checkJoinDataFoundation(targetDataFoundation.getJoins(), object.getJoins());
				List<Join> targetExcludedJoins = checkJoinDataFoundation(targetDataFoundation.getJoins(), object.getExcludedJoins());

				targetContext.getJoins().addAll(targetIncludedJoins);
				targetContext.getExcludedJoins().addAll(targetExcludedJoins);
				
				targetDataFoundation.getContexts().add(targetContext);
				
				properties.createTargetAnalyzer(targetContext, targetParentAnalyzer, -1);
			}
		}));
		return actions;
	}

	@Override
	public List<RefreshAction> addModifyActions(Analyzer<T> targetAnalyzer) {
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
		final Context targetContext = targetAnalyzer.getObject();
		
		// The old value comes from the target and the new value from the source.
		if (!areIdentical(object.getDescription(), targetContext.getDescription()))
			actions.add(properties.addAction(0,
					new ModifyAction(targetAnalyzer,
							targetContext.getDescription(),
							object.getDescription(), "description",
							"DESCRIPTION") {
						@Override
						protected void runAction() {
							targetContext.setDescription(object
									.getDescription());
						}
					}));
		

		// Comparison is by join expression, so a target context holding other join objects with
		// the same expressions needs no action.
		if (!contextEquals(object, targetContext )) {
			actions.add(properties.addAction(0, new ModifyAction(
					targetAnalyzer,  "included/excluded joins", "INCLUDED_EXCLUDED_JOINS") {
				@Override
				protected void runAction() {
					
					Analyzer<?> targetParentAnalyzer = getParent().getTarget();
					DataFoundation targetDataFoundation = targetParentAnalyzer.
							getAncestor(DataFoundationAnalyzer.class).getObject();

					// Both lists are cleared before rebuilding, so joins no longer in the source
					// are removed. The rebuilt order follows the target data foundation's join
					// list, not the source context.
					targetContext.getJoins().clear();
					targetContext.getExcludedJoins().clear();

					List<Join> targetIncludedJoins = checkJoinDataFoundation(targetDataFoundation.getJoins(), object.getJoins());
					List<Join> targetExcludedJoins = checkJoinDataFoundation(targetDataFoundation.getJoins(), object.getExcludedJoins());
					targetContext.getJoins().addAll(targetIncludedJoins);
					targetContext.getExcludedJoins().addAll(targetExcludedJoins);
					
				}
			}));
		}
		
		return actions;
	}
	@Override
	public RefreshAction addMoveAction(Analyzer<T> targetAnalyzer) {
				return null;
			}
			

			@Override
			public RefreshAction addInsideMoveAction(int location) {
				return null;
			}
			
	@Override
	public RefreshAction addDeleteAction() {
		return addDeleteAction(0, new DeleteAction(this) {
			@Override
			protected void runAction() {
				// This only records the context; the shared delete-all action removes it later.
				addDeletedObject(object);
			}

		});
	}

	protected Context createContext() {
		return DatafoundationFactory.eINSTANCE.createContext();
	}

	/**
	 * Returns the target joins whose expression matches, ignoring case, the
	 * expression of one of the given joins.
	 * 
	 * @param targetJoins
	 *            the joins of the target data foundation
	 * 
	 * @param joins
	 *            the joins to look up
	 * 
	 * @return the matching target joins
	 */
	private List<Join> checkJoinDataFoundation(List<Join> targetJoins,
			List<Join> joins) {
		// Locale.ENGLISH keeps the lowercasing independent of the default locale. Every expression
		// must be non-null. Duplicate source expressions collapse in the set, and an empty join
		// list gives an empty result.
		Set<String> expressions = new HashSet<String>();
		for (Join join : joins) {
			expressions.add(join.getExpression().toLowerCase(
					Locale.ENGLISH));
		}

		List<Join> returnedList = new ArrayList<Join>();

		for (Join join : targetJoins) {
			if (expressions.contains(join.getExpression().toLowerCase(
					Locale.ENGLISH))) {
				returnedList.add(join);
			}
		}

		return returnedList;
	}

	private boolean contextEquals(Context source, Context target )
	{
		return equalsUnorderedArray(source.getJoins(), target.getJoins()) && equalsUnorderedArray(source.getExcludedJoins(), target.getExcludedJoins());
	}
	
	/**
	 * Matches each source join to one not yet matched target join whose expression is equal,
	 * ignoring case, and requires the match count to equal both sizes. Example: [A, B] against
	 * [b, a] gives 2 pairs, so the lists are equal.
	 */
	private boolean equalsUnorderedArray(List<Join> srcJoins, List<Join> tgtJoins)
	{
		
		// Lists of different sizes are never equal.
		if ( srcJoins.size() != tgtJoins.size())
			return false;
		
		List<Join> joins = new ArrayList<Join>();
		
		for( Join srcJoin : srcJoins)
		{
			String sExpression = srcJoin.getExpression();
			for( Join tgtJoin : tgtJoins)
			{
				if ( sExpression.equalsIgnoreCase(tgtJoin.getExpression()) && !joins.contains(tgtJoin) )
				{
					joins.add(tgtJoin);
					break;
				}
			}
		}
		
		if ( (joins.size() == srcJoins.size()) && (joins.size() == tgtJoins.size()))
			return true;
		else			
			return false;
	}
}

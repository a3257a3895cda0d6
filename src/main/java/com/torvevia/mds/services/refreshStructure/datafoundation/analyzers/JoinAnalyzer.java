/*
 * Compares a source join with its matched target join during a structure refresh and builds the
 * refresh actions that bring the target in line. Joins are matched and labelled by their
 * expression text. Modify actions copy cardinality, the shortcut flag and, for SQL joins, the
 * outer type. The create action builds a new SQL join in the target data foundation through the
 * helper and the connection solver. Inside-move reorders the data foundation's join list, and
 * delete only registers the join. Each action is registered through properties.addAction with an
 * integer and does its work later in its runAction body.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class JoinAnalyzer extends DataFoundationObjectAnalyzer<Join>
{
	/**
	 * Passed to DataFoundationHelper.createJoin so that a created join can be built from the
	 * source expression.
	 */
	private final IConnectionSolver solver;

	public JoinAnalyzer(Join join, IConnectionSolver solver)
	{
		super(join);

		this.solver = solver;
	}

	/**
	 * Source and target joins are paired by comparing their expression strings.
	 */
	public Object getIdentifier()
	{
		return object.getExpression();
	}

	public String getLabel()
	{
		return object.getExpression();
	}

	public String getType()
	{
		return "join";
	}

	// Actions

	@Override
	public List<RefreshAction> addModifyActions(Analyzer<Join> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		final Join targetJoin = targetAnalyzer.getObject();

		// ModifyAction takes the current target value first and the source value second, then a
		// display name and a key.
		if (!areIdentical(object.getCardinality(), targetJoin.getCardinality()))
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetJoin.getCardinality(),
				object.getCardinality(), "cardinality", "CARDINALITY")
			{
				@Override
				protected void runAction()
				{
					targetJoin.setCardinality(object.getCardinality());
				}
			}));

		if (!areIdentical(object.isShortcut(), targetJoin.isShortcut()))
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetJoin.isShortcut(),
				object.isShortcut(), "shortcut", "SHORTCUT")
			{
				@Override
				protected void runAction()
				{
					targetJoin.setShortcut(object.isShortcut());
				}
			}));

		if (object instanceof SQLJoin)
		{
			final SQLJoin sourceSQLJoin = (SQLJoin) object;
			// Assumes that a target matched to a SQL source join is also a SQLJoin; any other type
			// throws ClassCastException here.
			final SQLJoin targetSQLJoin = (SQLJoin) targetJoin;

			if (!areIdentical(sourceSQLJoin.getOuterType(), targetSQLJoin.getOuterType()))
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetSQLJoin.getOuterType(),
					sourceSQLJoin.getOuterType(), "outer type", "OUTER_TYPE")
				{
					@Override
					protected void runAction()
					{
						targetSQLJoin.setOuterType(sourceSQLJoin.getOuterType());
					}
				}));
		}

		return actions;
	}

	@Override
	public List<RefreshAction> addCreateActions()
	{
		List<RefreshAction> actions = new ArrayList<>();

		// Registered with Integer.MAX_VALUE - 50, while every other action in this class uses 0
		// and SQL table creation uses Integer.MAX_VALUE - 20.
		actions.add(properties.addAction(Integer.MAX_VALUE - 50, new CreateAction(this)
		{
			@Override
			protected void runAction()
			{
				// Requires the parent's target to exist when this runs, because the new join is
				// attached to that parent's data foundation.
				Analyzer<?> targetParentAnalyzer = getParent().getTarget();

				DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class);

				DataFoundation targetDataFoundation = targetDataFoundationAnalyzer.getObject();

				// Always produces a SQLJoin, so the outer type below is copied only when the
				// source is also a SQL join.
				SQLJoin targetSQLJoin = DataFoundationHelper.createJoin(targetDataFoundation,
					object.getExpression(), solver);

				targetSQLJoin.setCardinality(object.getCardinality());

				targetSQLJoin.setShortcut(object.isShortcut());

				if (object instanceof SQLJoin)
				{
					SQLJoin sourceSQLJoin = (SQLJoin) object;

					targetSQLJoin.setOuterType(sourceSQLJoin.getOuterType());
				}

				// Add join

				targetDataFoundation.getJoins().add(targetSQLJoin);

				// Create target analyzer

				properties.createTargetAnalyzer(targetSQLJoin, targetParentAnalyzer, -1);
			}
		}));

		return actions;
	}

	@Override
	public RefreshAction addMoveAction(Analyzer<Join> targetAnalyzer)
	{
		// Joins are never moved between parents, so calling this always throws.
		throw new IllegalStateException("Not supported");
	}

	@Override
	public RefreshAction addInsideMoveAction(final int location)
	{
		return properties.addAction(0, new InsideMoveAction(this, location)
		{
			@Override
			protected void runAction()
			{
				EList<Join> joins = (object).getDataFoundation().getJoins();

				// EList.move shifts the join to index location inside the join list of its owning
				// data foundation.
				joins.move(location, object);
			}
		});
	}

	@Override
	public RefreshAction addDeleteAction()
	{
		return addDeleteAction(0, new DeleteAction(this)
		{
			@Override
			protected void runAction()
			{
				// Only records the join for deletion; it is not removed from its list here.
				addDeletedObject(object);
			}
		});
	}
}

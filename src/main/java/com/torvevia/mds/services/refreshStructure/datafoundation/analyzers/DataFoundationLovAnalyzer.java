package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Analyzer for a list of values held in the data foundation. Building and updating the target LOV
 * is done by MdsLovPromptHelper.
 */
public class DataFoundationLovAnalyzer extends EntityAnalyzer<Lov> {

	@Override
	public String getType() {
		return "lov";
	}

	@Override
	public Object getIdentifier() {
		return object.getIdentifier();
	}

	public DataFoundationLovAnalyzer(Lov object) {
		super(object);
	}

	@Override
	public List<RefreshAction> addCreateActions() {
		List<RefreshAction> actions = new ArrayList<RefreshAction>();
		// Integer.MAX_VALUE is the largest priority used by these analyzers. Context creation uses
		// 2147483587, which is 60 lower.
		actions.add(properties.addAction(Integer.MAX_VALUE, new CreateAction(
				this) {
			@Override
			protected void runAction() {
				Analyzer<?> targetParentAnalyzer = getParent().getTarget();
				DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer
						.getAncestor(DataFoundationAnalyzer.class);
				DataFoundation targetDataFoundation = targetDataFoundationAnalyzer
						.getObject();
				final Lov targetLov = MdsLovPromptHelper.createTargetLov(object, null);
				// The LOV joins the target data foundation before its target analyzer is created.
				targetDataFoundation.getListsOfValues().add(targetLov);
				properties.createTargetAnalyzer(targetLov, targetParentAnalyzer, -1);
			}
		}));
		return actions;
	}

	@Override
	public List<RefreshAction> addModifyActions(
			Analyzer<Lov> targetAnalyzer) {
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		// The helper appends its modify actions to this list.
		MdsLovPromptHelper.updateTargetLov(object, targetAnalyzer.getObject(), targetAnalyzer, properties, actions );
		return actions;
	}

	@Override
	public RefreshAction addMoveAction(Analyzer<Lov> targetAnalyzer) {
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
				// This only records the LOV; the shared delete-all action removes it later.
				addDeletedObject(object);
			}
		});
	}
	
	@Override
	protected void changeName(Lov targetLov, String newName)
	{
		super.changeName(targetLov, newName);	

	}
}

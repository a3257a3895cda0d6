/*
 * Gathers the serial algorithms of the consumption package under one Serials instance, each algo
 * being typed by an EMF model side and a protobuf message side. That instance is built once, from
 * the ConsumptionPbSCore world and the numbering, when this class initializes, and every
 * AbstractAlgo subclass hands it to the inherited constructor. The static block then reads the
 * serial field of each listed type, so those holder classes initialize and their algos exist by
 * the time this class is ready. Initialization order matters: the instance must exist before the
 * block runs, because algo constructors read it.
 */
package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxy.serial.PbSCore;
import com.sap.sl.proxy.serial.Serial;

import org.eclipse.emf.ecore.EObject;

/**
 * Package-private with a private constructor, so the serials field below is its only instance and
 * only code in this package can reach it.
 */
final class ConsumptionSerials extends Serial.Serials.Abstract {
	
	/**
	 * The world and numbering passed to the base class are fixed here; no other instance can be
	 * built with different ones.
	 */
	private ConsumptionSerials() {
		super(ConsumptionPbSCore.world, Numbering.numbering());
	}
	
	/**
	 * Common base for the algos of this package. The six type parameters pair an ESCore wrapper
	 * MOD with its EMF object MODEL, and a PbSCore message MSG and builder BLD with their
	 * generated protobuf MESSAGE and BUILDER. Each parameter is bound recursively to its own type,
	 * as the TypedAlgo base requires.
	 */
	abstract static class AbstractAlgo <
		MOD extends ESCore.Obj<MOD, MODEL>,
		MODEL extends EObject,
		MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>,
		MESSAGE extends GeneratedMessage,
		BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>,
		BUILDER extends GeneratedMessage.Builder<BUILDER>>
	extends com.sap.sl.proxy.serial.Serial.TypedAlgo.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {

		/**
		 * Supplies the package's single serials instance itself, so a subclass passes only its
		 * model object and message type.
		 */
		AbstractAlgo(MOD modelObject, MSG messageType) {
			super(serials, modelObject, messageType);
		}
		
	}
	
	/**
	 * Must stay above the static block. Static initializers run in textual order, and an algo
	 * built while that block runs reads this field through AbstractAlgo. Declared later, it would
	 * still be null at that point, and every such constructor would receive null.
	 */
	final static ConsumptionSerials serials = new ConsumptionSerials();
	
	static {
		// Each call only reads a serial field. Reading it runs the holder class's static
		// initialization, which constructs that algo. The entries are grouped by package (common,
		// datasource, lov, member, parameter, queryexecutionplan, rpc) and sorted by type within
		// each group.
		loadAndBuild(ConsumptionSerial.common.Field.serial);
		loadAndBuild(ConsumptionSerial.common.Property.serial);
		loadAndBuild(ConsumptionSerial.common.PropertyBag.serial);
		// Datasource entries begin here. A type that also serves as a base for others, such as
		// BusinessLayerItem or DataSourceElement, still needs its own line, since reading a
		// subtype's field does not read the base's serial field.
		loadAndBuild(ConsumptionSerial.datasource.AggregationAttribute.serial);
		loadAndBuild(ConsumptionSerial.datasource.AnalysisDimension.serial);
		loadAndBuild(ConsumptionSerial.datasource.Attribute.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessLayer.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessLayerItem.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessObject.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessSet.serial);
		loadAndBuild(ConsumptionSerial.datasource.BusinessSetAlias.serial);
		loadAndBuild(ConsumptionSerial.datasource.CalculatedMember.serial);
		loadAndBuild(ConsumptionSerial.datasource.Calendar.serial);
		loadAndBuild(ConsumptionSerial.datasource.Context.serial);
		// Simple names repeat across groups, such as DataSource here and in queryexecutionplan, or
		// Lov here and in rpc. The group qualifier makes them distinct holder classes, so each
		// needs its own line and one cannot stand in for the other.
		loadAndBuild(ConsumptionSerial.datasource.DataSource.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceCapability.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceElement.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceHeader.serial);
		loadAndBuild(ConsumptionSerial.datasource.DataSourceIdentifier.serial);
		loadAndBuild(ConsumptionSerial.datasource.Dimension.serial);
		loadAndBuild(ConsumptionSerial.datasource.Filter.serial);
		loadAndBuild(ConsumptionSerial.datasource.FolderNode.serial);
		loadAndBuild(ConsumptionSerial.datasource.GeneralCapability.serial);
		loadAndBuild(ConsumptionSerial.datasource.Hierarchy.serial);
		loadAndBuild(ConsumptionSerial.datasource.ItemNode.serial);
		loadAndBuild(ConsumptionSerial.datasource.Level.serial);
		loadAndBuild(ConsumptionSerial.datasource.Lov.serial);
		loadAndBuild(ConsumptionSerial.datasource.Measure.serial);
		loadAndBuild(ConsumptionSerial.datasource.NamedSet.serial);
		loadAndBuild(ConsumptionSerial.datasource.Period.serial);
		loadAndBuild(ConsumptionSerial.datasource.Perspective.serial);
		loadAndBuild(ConsumptionSerial.datasource.Prompt.serial);
		loadAndBuild(ConsumptionSerial.datasource.Property.serial);
		loadAndBuild(ConsumptionSerial.datasource.Query.serial);
		loadAndBuild(ConsumptionSerial.datasource.QueryCapability.serial);
		loadAndBuild(ConsumptionSerial.datasource.TreeNode.serial);
		loadAndBuild(ConsumptionSerial.datasource.XIBusinessSet.serial);
		// The lov group is separate from the Lov types under datasource and rpc; listing these
		// does not initialize either of those.
		loadAndBuild(ConsumptionSerial.lov.DataFilterSetting.serial);
		loadAndBuild(ConsumptionSerial.lov.DataFilterSettings.serial);
		loadAndBuild(ConsumptionSerial.lov.LovInfo.serial);
		loadAndBuild(ConsumptionSerial.lov.LovProperties.serial);
		loadAndBuild(ConsumptionSerial.lov.LovProviderSettings.serial);
		loadAndBuild(ConsumptionSerial.lov.SearchSettings.serial);
		loadAndBuild(ConsumptionSerial.lov.SortSettings.serial);
		loadAndBuild(ConsumptionSerial.member.Member.serial);
		loadAndBuild(ConsumptionSerial.member.MemberProperty.serial);
		loadAndBuild(ConsumptionSerial.parameter.Answer.serial);
		loadAndBuild(ConsumptionSerial.parameter.AnswerInformation.serial);
		loadAndBuild(ConsumptionSerial.parameter.AnswerLovInformation.serial);
		loadAndBuild(ConsumptionSerial.parameter.AnswerValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.BaseHierarchicalValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.CompatibleContextPair.serial);
		loadAndBuild(ConsumptionSerial.parameter.ComplexAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.ContextParameter.serial);
		loadAndBuild(ConsumptionSerial.parameter.DynamicValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.ErrorAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.ExecPlanContext.serial);
		loadAndBuild(ConsumptionSerial.parameter.FlatValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.HierarchicalValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.Identified.serial);
		loadAndBuild(ConsumptionSerial.parameter.Interval.serial);
		loadAndBuild(ConsumptionSerial.parameter.IntervalAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.MultiValueAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.Named.serial);
		// Parameter and its variants, such as PromptParameter and ContextParameter, are listed one
		// by one, each forcing its own holder class.
		loadAndBuild(ConsumptionSerial.parameter.Parameter.serial);
		loadAndBuild(ConsumptionSerial.parameter.PromptParameter.serial);
		loadAndBuild(ConsumptionSerial.parameter.Range.serial);
		loadAndBuild(ConsumptionSerial.parameter.SapBwKeyDateVariable.serial);
		loadAndBuild(ConsumptionSerial.parameter.SapBwRegularVariable.serial);
		loadAndBuild(ConsumptionSerial.parameter.SapBwVariable.serial);
		loadAndBuild(ConsumptionSerial.parameter.SetExpressionValue.serial);
		loadAndBuild(ConsumptionSerial.parameter.SingleValueAnswer.serial);
		loadAndBuild(ConsumptionSerial.parameter.SkippedAnswer.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.AttributeOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.CalendarPeriod.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.CalendarRelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.DataProviderValues.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.DataSource.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.DimensionOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.FlatRelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.HierarchicalRelationalQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.HierarchyOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.JobProperties.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.MeasureOlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.NativeQueryNode.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.OlapQueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.OperatorNode.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.QueryExecutionPlan.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.QueryExecutionPlanNode.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.QueryObject.serial);
		loadAndBuild(ConsumptionSerial.queryexecutionplan.RelationalQueryObject.serial);
		// The rpc group lists the input, result and wrapper types, such as ExecutionPlanInput and
		// QueryExecutionPlanWrapper, alongside the model types above, so they are available
		// through the same serials instance.
		loadAndBuild(ConsumptionSerial.rpc.Answers.serial);
		loadAndBuild(ConsumptionSerial.rpc.BoVariables.serial);
		loadAndBuild(ConsumptionSerial.rpc.CheckCustomSqlInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.CheckCustomSqlResult.serial);
		loadAndBuild(ConsumptionSerial.rpc.CheckDataAccessRightInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.CubeConnection.serial);
		loadAndBuild(ConsumptionSerial.rpc.CubeDataSource.serial);
		loadAndBuild(ConsumptionSerial.rpc.CubeDataSourceHeader.serial);
		loadAndBuild(ConsumptionSerial.rpc.CustomSQLUpdate.serial);
		loadAndBuild(ConsumptionSerial.rpc.CustomSQLUpdates.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceForRefreshInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceHeaderInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceIdentifier.serial);
		loadAndBuild(ConsumptionSerial.rpc.DataSourceVersion.serial);
		loadAndBuild(ConsumptionSerial.rpc.ExecutionPlanInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.LocalizationBinding.serial);
		loadAndBuild(ConsumptionSerial.rpc.Lov.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovColumn.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovInput.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovQuery.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovRow.serial);
		loadAndBuild(ConsumptionSerial.rpc.LovStatic.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryOnQueryUpdate.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryOnQueryUpdates.serial);
		loadAndBuild(ConsumptionSerial.rpc.QueryParameters.serial);
		loadAndBuild(ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial);
		loadAndBuild(ConsumptionSerial.rpc.SearchSettings.serial);
		loadAndBuild(ConsumptionSerial.rpc.SessionVariables.serial);
		loadAndBuild(ConsumptionSerial.rpc.StringValue.serial);
		loadAndBuild(ConsumptionSerial.rpc.StringValues.serial);
		loadAndBuild(ConsumptionSerial.rpc.SubstitutePromptInput.serial);
		// Last entry. A type whose serial field is left out of this list is built only when other
		// code first touches its holder class, not when this class initializes.
		loadAndBuild(ConsumptionSerial.rpc.SubstitutionInput.serial);
	}
	
	// Intentionally empty: reading each serial field is what forces its holder class to initialize.
	private static void loadAndBuild(@SuppressWarnings("unused") AbstractAlgo<?, ?, ?, ?, ?, ?> required) {
	}
	
}

/*
 * Dispatches on the model classes of seven Ecore packages and builds tree walks on top of that
 * dispatch. Abstract has one visit overload per model class, and each relays to the overload of
 * one supertype until visit(EObject) is reached, so a subclass overrides only the levels it cares
 * about. The shared Switches table turns a package and a classifier ID into a cast and a call to
 * the matching typed overload. Traversal folds one value through a model tree, computing on each
 * object before its children, and asks Children which children to descend into. Children lists
 * each object's direct contained objects through ConsumptionESCore field accessors, inherited
 * fields first.
 */
package com.sap.sl.proxyconsumption;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.BusinessSetAlias;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Period;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.XIBusinessSet;
import com.sap.sl.lov.DataFilterSetting;
import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.DynamicValue;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Visitor;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore;
import com.sap.sl.proxyconsumption.services.rpc.Answers;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Visitor over the classes of the Ecore model. Returns an object of type RESULT, modulo a
 * visitor-specific type argument ARG.
 * 
 */
public interface ConsumptionVisitor<RESULT, ARG> extends Visitor<RESULT, ARG> {

    /**
     * Relays each visiting method to the one of the more general type.
     */
    public abstract static class Abstract<RESULT, ARG> extends Visitor.Abstract<Abstract<RESULT, ARG>, RESULT, ARG> implements ConsumptionVisitor<RESULT, ARG> {

        /**
         * Abstract declares no fields. Its dispatch table comes from switches() rather than from
         * instance state, so creating a visitor needs no setup beyond the object itself.
         */
        public Abstract() {
            super();
        }

        @Override
        public String toString() {
            // Traversal and Children do not override this, so they report the same label.
            return "ConsumptionVisitor";
        }

        /**
         * Visitor.Abstract gets Abstract itself as its first type argument. That is why visitor()
         * and the Switch callbacks can hand an Abstract to the typed overloads declared in this
         * class.
         */
        @Override
        protected final Abstract<RESULT, ARG> visitor() {
            // Final, so the dispatch always calls back into this instance and the typed overloads
            // it defines.
            return this;
        }

        @Override
        protected final Switches<RESULT, ARG> switches() {
            // All visitors share one switch table. See Switches.get for why one instance fits
            // every type argument.
            return Switches.get();
        }

        /**
         * The cast to EObject picks the overload at compile time. Without it the call would bind
         * to this same method and recurse until the stack overflows. Every relay in this class
         * depends on such a cast to move one level up.
         */
        public RESULT visit(final Field obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        /**
         * Property here is the imported com.sap.sl.common.Property. Like Field and PropertyBag, it
         * relays straight to EObject, so the three common types share no intermediate overload.
         */
        public RESULT visit(final Property obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        /**
         * An override of this method sees only PropertyBag objects. The Property objects a bag
         * holds arrive through visit(Property) as separate calls when a traversal reaches them.
         */
        public RESULT visit(final PropertyBag obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        /**
         * AggregationAttribute relays to BusinessObject. From there the chain is
         * BusinessLayerItem, then DataSourceElement, then EObject. An override anywhere on that
         * chain changes the result for every type below it.
         */
        public RESULT visit(final AggregationAttribute obj, final ARG arg) {
            return this.visit((BusinessObject) obj, arg);
        }


        public RESULT visit(final AnalysisDimension obj, final ARG arg) {
            // AnalysisDimension skips BusinessObject and relays to BusinessLayerItem. An override
            // of visit(BusinessObject) does not see it, but an override of
            // visit(BusinessLayerItem) does.
            return this.visit((BusinessLayerItem) obj, arg);
        }


        public RESULT visit(final Attribute obj, final ARG arg) {
            // Attribute needs four further calls to reach EObject: BusinessObject,
            // BusinessLayerItem, DataSourceElement, then visit(EObject).
            return this.visit((BusinessObject) obj, arg);
        }


        public RESULT visit(final BusinessLayer obj, final ARG arg) {
            // BusinessLayer goes straight to DataSourceElement. It is not a BusinessLayerItem in
            // these relays, so an override of visit(BusinessLayerItem) does not see the layer
            // itself, only the items it holds.
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final BusinessLayerItem obj, final ARG arg) {
            // This is where the business layer item kinds meet. AnalysisDimension,
            // CalculatedMember, Filter, NamedSet and every BusinessObject kind arrive here, and
            // BusinessSetAlias does too by way of Filter.
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final BusinessObject obj, final ARG arg) {
            // Dimension, Hierarchy, Level, Measure, Attribute and AggregationAttribute all arrive
            // here first, so one override of this method changes the result for all six.
            return this.visit((BusinessLayerItem) obj, arg);
        }


        public RESULT visit(final BusinessSet obj, final ARG arg) {
            // XIBusinessSet arrives here and BusinessSetAlias does not. BusinessSet then skips
            // BusinessLayerItem and goes to DataSourceElement.
            return this.visit((DataSourceElement) obj, arg);
        }


        /**
         * BusinessSetAlias relays through Filter, not BusinessSet. An override of
         * visit(BusinessSet) does not see aliases, but an override of visit(Filter) does.
         */
        public RESULT visit(final BusinessSetAlias obj, final ARG arg) {
            return this.visit((Filter) obj, arg);
        }


        public RESULT visit(final CalculatedMember obj, final ARG arg) {
            // CalculatedMember relays to BusinessLayerItem directly, not through Hierarchy, even
            // though a Hierarchy lists its calculated members as children.
            return this.visit((BusinessLayerItem) obj, arg);
        }


        public RESULT visit(final Calendar obj, final ARG arg) {
            // Calendar and Period each relay straight to DataSourceElement. A Period is not routed
            // through Calendar, so an override of visit(Calendar) does not see the periods a
            // calendar holds.
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final Context obj, final ARG arg) {
            // Context relays to DataSourceElement. It is unrelated to ContextParameter and
            // ExecPlanContext in the parameter package, which have chains of their own.
            return this.visit((DataSourceElement) obj, arg);
        }


        /**
         * DataSource skips DataSourceElement and relays to EObject directly.
         */
        public RESULT visit(final DataSource obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceCapability obj, final ARG arg) {
            // DataSourceCapability sits outside the DataSourceElement chain and reaches EObject in
            // one step, as do DataSourceHeader, DataSourceIdentifier and the datasource Property.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceElement obj, final ARG arg) {
            // An override here reaches BusinessLayer, Lov, Prompt, Query, Perspective, Calendar,
            // Period, Context, BusinessSet, XIBusinessSet and every BusinessLayerItem kind. It
            // does not reach DataSource, the capability types, the header, the identifier, the
            // datasource Property or the tree nodes.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceHeader obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceIdentifier obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final Dimension obj, final ARG arg) {
            // Dimension takes the BusinessObject route. AnalysisDimension, despite the similar
            // name, does not.
            return this.visit((BusinessObject) obj, arg);
        }


        public RESULT visit(final Filter obj, final ARG arg) {
            // Filter is the meeting point for Filter and BusinessSetAlias objects. From here the
            // call continues to BusinessLayerItem.
            return this.visit((BusinessLayerItem) obj, arg);
        }


        public RESULT visit(final FolderNode obj, final ARG arg) {
            // FolderNode and ItemNode both go through TreeNode, so an override of visit(TreeNode)
            // sees every node of a perspective's node tree.
            return this.visit((TreeNode) obj, arg);
        }


        public RESULT visit(final GeneralCapability obj, final ARG arg) {
            // GeneralCapability relays straight to EObject, not through QueryCapability or
            // DataSourceCapability, even though a QueryCapability lists it as its child.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final Hierarchy obj, final ARG arg) {
            // Hierarchy relays to BusinessObject. A drill path held by a DataSource and a
            // hierarchy held by a Dimension are both Hierarchy objects, and both come here.
            return this.visit((BusinessObject) obj, arg);
        }


        public RESULT visit(final ItemNode obj, final ARG arg) {
            return this.visit((TreeNode) obj, arg);
        }


        public RESULT visit(final Level obj, final ARG arg) {
            // Level relays to BusinessObject, not through Hierarchy, although hierarchies list
            // their levels.
            return this.visit((BusinessObject) obj, arg);
        }


        public RESULT visit(final Lov obj, final ARG arg) {
            // This is the imported datasource Lov, and it relays to DataSourceElement. The rpc Lov
            // has its own overload that goes straight to EObject, so overriding one does not
            // affect the other.
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final Measure obj, final ARG arg) {
            // Measure relays to BusinessObject. MeasureOlapQueryObject in the query execution plan
            // package has its own unrelated chain.
            return this.visit((BusinessObject) obj, arg);
        }


        public RESULT visit(final NamedSet obj, final ARG arg) {
            // NamedSet goes straight to BusinessLayerItem, not through Hierarchy.
            return this.visit((BusinessLayerItem) obj, arg);
        }


        public RESULT visit(final Period obj, final ARG arg) {
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final Perspective obj, final ARG arg) {
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final Prompt obj, final ARG arg) {
            // Prompt relays to DataSourceElement. PromptParameter in the parameter package is a
            // separate type whose chain runs through Parameter.
            return this.visit((DataSourceElement) obj, arg);
        }


        /**
         * This is com.sap.sl.datasource.Property, a different class from the imported
         * com.sap.sl.common.Property. The two overloads exist side by side and only the parameter
         * type tells them apart, so the qualified name must stay.
         */
        public RESULT visit(final com.sap.sl.datasource.Property obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final Query obj, final ARG arg) {
            // Query relays to DataSourceElement. No query execution plan type passes through it in
            // these relays.
            return this.visit((DataSourceElement) obj, arg);
        }


        public RESULT visit(final QueryCapability obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final TreeNode obj, final ARG arg) {
            // TreeNode is the common step for both node kinds before EObject.
            return this.visit((EObject) obj, arg);
        }


        /**
         * XIBusinessSet goes through BusinessSet and then DataSourceElement.
         */
        public RESULT visit(final XIBusinessSet obj, final ARG arg) {
            return this.visit((BusinessSet) obj, arg);
        }


        public RESULT visit(final DataFilterSetting obj, final ARG arg) {
            // All seven lov package types relay straight to EObject. None of them shares an
            // intermediate overload with another.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataFilterSettings obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovInfo obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovProperties obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovProviderSettings obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final SearchSettings obj, final ARG arg) {
            // This SearchSettings is the lov package type from the imports. The rpc type with the
            // same simple name has its own overload further down.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final SortSettings obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final Member obj, final ARG arg) {
            // Member and MemberProperty each go straight to EObject, so an override for one type
            // is not reached by the other.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final MemberProperty obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final Answer obj, final ARG arg) {
            // Answer collects six kinds: ComplexAnswer, ErrorAnswer, IntervalAnswer,
            // MultiValueAnswer, SingleValueAnswer and SkippedAnswer all relay here before EObject.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final AnswerInformation obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final AnswerLovInformation obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final AnswerValue obj, final ARG arg) {
            // FlatValue, DynamicValue and BaseHierarchicalValue relay here, and
            // BaseHierarchicalValue brings HierarchicalValue and SetExpressionValue with it. An
            // override here sees every value kind.
            return this.visit((EObject) obj, arg);
        }


        /**
         * BaseHierarchicalValue sits between the hierarchical value kinds and AnswerValue.
         * HierarchicalValue and SetExpressionValue both pass through it.
         */
        public RESULT visit(final BaseHierarchicalValue obj, final ARG arg) {
            return this.visit((AnswerValue) obj, arg);
        }


        public RESULT visit(final CompatibleContextPair obj, final ARG arg) {
            // CompatibleContextPair goes straight to EObject. It does not pass through
            // ContextParameter, which lists it.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final ComplexAnswer obj, final ARG arg) {
            return this.visit((Answer) obj, arg);
        }


        public RESULT visit(final ContextParameter obj, final ARG arg) {
            // ContextParameter relays to Parameter directly, not through SapBwVariable, so an
            // override of visit(SapBwVariable) does not see it.
            return this.visit((Parameter) obj, arg);
        }


        public RESULT visit(final DynamicValue obj, final ARG arg) {
            return this.visit((AnswerValue) obj, arg);
        }


        public RESULT visit(final ErrorAnswer obj, final ARG arg) {
            return this.visit((Answer) obj, arg);
        }


        public RESULT visit(final ExecPlanContext obj, final ARG arg) {
            // ExecPlanContext relays straight to EObject and is not part of the ContextParameter
            // chain.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final FlatValue obj, final ARG arg) {
            return this.visit((AnswerValue) obj, arg);
        }


        public RESULT visit(final HierarchicalValue obj, final ARG arg) {
            return this.visit((BaseHierarchicalValue) obj, arg);
        }


        public RESULT visit(final Identified obj, final ARG arg) {
            // Identified is the last step before EObject for every parameter kind and for Named,
            // so an override here sees all of them.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final Interval obj, final ARG arg) {
            // Interval and Range each relay straight to EObject. Neither passes through an Answer
            // overload, although IntervalAnswer and ComplexAnswer hold them.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final IntervalAnswer obj, final ARG arg) {
            return this.visit((Answer) obj, arg);
        }


        public RESULT visit(final MultiValueAnswer obj, final ARG arg) {
            return this.visit((Answer) obj, arg);
        }


        public RESULT visit(final Named obj, final ARG arg) {
            // Named relays to Identified. A PromptParameter therefore takes four calls after its
            // own: Parameter, Named, Identified, then visit(EObject).
            return this.visit((Identified) obj, arg);
        }


        /**
         * Parameter relays to Named, and Named relays to Identified. Every parameter kind (prompt,
         * context and both SAP BW variable kinds) ends on this chain.
         */
        public RESULT visit(final Parameter obj, final ARG arg) {
            return this.visit((Named) obj, arg);
        }


        public RESULT visit(final PromptParameter obj, final ARG arg) {
            return this.visit((Parameter) obj, arg);
        }


        public RESULT visit(final Range obj, final ARG arg) {
            // Range relays straight to EObject, as Interval does.
            return this.visit((EObject) obj, arg);
        }


        /**
         * The key date variable and the regular variable share SapBwVariable, then Parameter,
         * Named and Identified.
         */
        public RESULT visit(final SapBwKeyDateVariable obj, final ARG arg) {
            return this.visit((SapBwVariable) obj, arg);
        }


        public RESULT visit(final SapBwRegularVariable obj, final ARG arg) {
            return this.visit((SapBwVariable) obj, arg);
        }


        public RESULT visit(final SapBwVariable obj, final ARG arg) {
            // SapBwVariable joins the Parameter chain, so both BW variable kinds also reach
            // visit(Parameter).
            return this.visit((Parameter) obj, arg);
        }


        public RESULT visit(final SetExpressionValue obj, final ARG arg) {
            // SetExpressionValue shares BaseHierarchicalValue with HierarchicalValue, then
            // continues to AnswerValue and EObject.
            return this.visit((BaseHierarchicalValue) obj, arg);
        }


        public RESULT visit(final SingleValueAnswer obj, final ARG arg) {
            return this.visit((Answer) obj, arg);
        }


        public RESULT visit(final SkippedAnswer obj, final ARG arg) {
            return this.visit((Answer) obj, arg);
        }


        public RESULT visit(final AttributeOlapQueryObject obj, final ARG arg) {
            // All four OLAP query object kinds relay to OlapQueryObject, which then goes to
            // QueryObject.
            return this.visit((OlapQueryObject) obj, arg);
        }


        public RESULT visit(final CalendarPeriod obj, final ARG arg) {
            // CalendarPeriod relays straight to EObject, not through
            // CalendarRelationalQueryObject, which lists it.
            return this.visit((EObject) obj, arg);
        }


        /**
         * CalendarRelationalQueryObject climbs four levels: HierarchicalRelationalQueryObject,
         * RelationalQueryObject, QueryObject, then EObject.
         */
        public RESULT visit(final CalendarRelationalQueryObject obj, final ARG arg) {
            return this.visit((HierarchicalRelationalQueryObject) obj, arg);
        }


        public RESULT visit(final DataProviderValues obj, final ARG arg) {
            // DataProviderValues relays straight to EObject.
            return this.visit((EObject) obj, arg);
        }


        /**
         * This is the DataSource of the query execution plan package, not the datasource package
         * one. It relays straight to EObject.
         */
        public RESULT visit(final com.sap.sl.queryexecutionplan.DataSource obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DimensionOlapQueryObject obj, final ARG arg) {
            return this.visit((OlapQueryObject) obj, arg);
        }


        public RESULT visit(final FlatRelationalQueryObject obj, final ARG arg) {
            // FlatRelationalQueryObject relays to RelationalQueryObject.
            return this.visit((RelationalQueryObject) obj, arg);
        }


        public RESULT visit(final HierarchicalRelationalQueryObject obj, final ARG arg) {
            // HierarchicalRelationalQueryObject also carries CalendarRelationalQueryObject on its
            // way to RelationalQueryObject.
            return this.visit((RelationalQueryObject) obj, arg);
        }


        public RESULT visit(final HierarchyOlapQueryObject obj, final ARG arg) {
            return this.visit((OlapQueryObject) obj, arg);
        }


        public RESULT visit(final JobProperties obj, final ARG arg) {
            // JobProperties relays straight to EObject.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final MeasureOlapQueryObject obj, final ARG arg) {
            return this.visit((OlapQueryObject) obj, arg);
        }


        public RESULT visit(final NativeQueryNode obj, final ARG arg) {
            // NativeQueryNode and OperatorNode both pass through QueryExecutionPlanNode before
            // EObject.
            return this.visit((QueryExecutionPlanNode) obj, arg);
        }


        public RESULT visit(final OlapQueryObject obj, final ARG arg) {
            // OlapQueryObject relays to QueryObject, where it meets the relational branch.
            return this.visit((QueryObject) obj, arg);
        }


        public RESULT visit(final OperatorNode obj, final ARG arg) {
            return this.visit((QueryExecutionPlanNode) obj, arg);
        }


        public RESULT visit(final QueryExecutionPlan obj, final ARG arg) {
            // QueryExecutionPlan relays straight to EObject, not through QueryExecutionPlanNode,
            // so the plan and its nodes are separate levels in these relays.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final QueryExecutionPlanNode obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final QueryObject obj, final ARG arg) {
            // QueryObject is where the relational and OLAP query object branches meet, so an
            // override here sees every query object kind.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final RelationalQueryObject obj, final ARG arg) {
            // RelationalQueryObject relays to QueryObject.
            return this.visit((QueryObject) obj, arg);
        }


        public RESULT visit(final Answers obj, final ARG arg) {
            // From here on the rpc types relay straight to EObject. The exceptions are LovQuery
            // and LovStatic, which go through the rpc Lov overload first.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final BoVariables obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CheckCustomSqlInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CheckCustomSqlResult obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CheckDataAccessRightInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CubeConnection obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CubeDataSource obj, final ARG arg) {
            // CubeDataSource relays straight to EObject. This call does not visit the DataSource
            // it wraps, and a traversal reaches that DataSource as a listed child.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CubeDataSourceHeader obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CustomSQLUpdate obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final CustomSQLUpdates obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceForRefreshInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceHeaderInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        /**
         * This is the rpc DataSourceIdentifier, distinct from the datasource one. It relays
         * straight to EObject, so an override of the datasource overload does not see it.
         */
        public RESULT visit(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final DataSourceVersion obj, final ARG arg) {
            // DataSourceVersion relays straight to EObject.
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final ExecutionPlanInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LocalizationBinding obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        /**
         * This is the rpc Lov, distinct from the datasource Lov. LovQuery and LovStatic relay
         * here.
         */
        public RESULT visit(final com.sap.sl.proxyconsumption.services.rpc.Lov obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovColumn obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovQuery obj, final ARG arg) {
            // The cast names the rpc Lov in full. In this file the simple name Lov means the
            // imported datasource Lov, whose overload relays to DataSourceElement.
            return this.visit((com.sap.sl.proxyconsumption.services.rpc.Lov) obj, arg);
        }


        public RESULT visit(final LovRow obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final LovStatic obj, final ARG arg) {
            // LovStatic takes the same route as LovQuery: the rpc Lov overload, then EObject.
            return this.visit((com.sap.sl.proxyconsumption.services.rpc.Lov) obj, arg);
        }


        public RESULT visit(final QueryExecutionPlanWrapper obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final QueryOnQueryUpdate obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final QueryOnQueryUpdates obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final QueryParameters obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final QuerySpecAndStrippingObjects obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        /**
         * This is the rpc SearchSettings, distinct from the lov package's SearchSettings.
         */
        public RESULT visit(final com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final SessionVariables obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final StringValue obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final StringValues obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final SubstitutePromptInput obj, final ARG arg) {
            return this.visit((EObject) obj, arg);
        }


        public RESULT visit(final SubstitutionInput obj, final ARG arg) {
            // SubstitutionInput, like most rpc types here, reaches visit(EObject) in one step.
            return this.visit((EObject) obj, arg);
        }

        /**
         * Maps each Ecore package to a switch that turns a classifier ID into the matching typed
         * visit. The table is filled once, in the constructor, with one declare per package.
         */
        private static final class Switches<RESULT, ARG> extends AbstractSwitches<Abstract<RESULT, ARG>, RESULT, ARG> {

            /**
             * The constructor is private and the only instance created is the singleton field, so
             * the declare calls below run once.
             */
            @SuppressWarnings("synthetic-access")
            private Switches() {
                // The declare calls that follow register one switch for each of seven packages:
                // common, datasource, lov, member, parameter, query execution plan and rpc.
                super();


                // Case labels are the classifier IDs within the common package. Each label must
                // match the class named in its cast, or the cast throws ClassCastException.
                this.declare(CommonPackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        // The pattern has no format specifiers and no arguments, so String.format
                        // returns the literal text. Each switch carries a label naming its
                        // package.
                        return String.format("Switch[common]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        // The case is chosen from classifierID alone. eobj is cast without any
                        // check of its class, so the caller must pass the ID of eobj's own class
                        // within this package.
                        switch (classifierID) {
                        case CommonPackage.FIELD: {
                            final Field obj = (Field) eobj;
                            // obj is declared as Field, so this call binds at compile time to
                            // visit(Field). If the visitor's class overrides that overload, normal
                            // dynamic dispatch then runs the override.
                            return visitor.visit(obj, arg);
                        }
                        case CommonPackage.PROPERTY_BAG: {
                            final PropertyBag obj = (PropertyBag) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case CommonPackage.PROPERTY: {
                            final Property obj = (Property) eobj;
                            return visitor.visit(obj, arg);
                        }
                        // IDs outside 0 to 2 are not classes this switch knows. They go to
                        // wrongVisit instead of being cast.
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });


                // Classifier IDs of the datasource package. The labels run from 0 to 34 without
                // 31.
                this.declare(DatasourcePackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        // Label for the datasource switch, returned only by toString.
                        return String.format("Switch[datasource]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        // Example: an object of class Measure arrives with the ID MEASURE, is cast
                        // to Measure and goes to visit(Measure). In Abstract that relays through
                        // BusinessObject, BusinessLayerItem and DataSourceElement to
                        // visit(EObject).
                        switch (classifierID) {
                        case DatasourcePackage.DATA_SOURCE: {
                            // This case reaches the datasource DataSource overload. The query
                            // execution plan DataSource is handled by the switch of its own
                            // package.
                            final DataSource obj = (DataSource) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.DATA_SOURCE_IDENTIFIER: {
                            final DataSourceIdentifier obj = (DataSourceIdentifier) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.DATA_SOURCE_HEADER: {
                            final DataSourceHeader obj = (DataSourceHeader) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.DATA_SOURCE_ELEMENT: {
                            // This case is taken only when DataSourceElement itself is the class
                            // of eobj. Objects of its subclasses carry their own IDs and take
                            // their own cases.
                            final DataSourceElement obj = (DataSourceElement) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.BUSINESS_LAYER: {
                            final BusinessLayer obj = (BusinessLayer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.BUSINESS_LAYER_ITEM: {
                            final BusinessLayerItem obj = (BusinessLayerItem) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.BUSINESS_OBJECT: {
                            final BusinessObject obj = (BusinessObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.FILTER: {
                            final Filter obj = (Filter) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.BUSINESS_SET_ALIAS: {
                            // A Java switch matches case labels by value, so BUSINESS_SET_ALIAS
                            // coming before BUSINESS_SET has no effect on dispatch.
                            final BusinessSetAlias obj = (BusinessSetAlias) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.BUSINESS_SET: {
                            final BusinessSet obj = (BusinessSet) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.XI_BUSINESS_SET: {
                            final XIBusinessSet obj = (XIBusinessSet) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.CALENDAR: {
                            final Calendar obj = (Calendar) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.PERIOD: {
                            final Period obj = (Period) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.ANALYSIS_DIMENSION: {
                            final AnalysisDimension obj = (AnalysisDimension) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.HIERARCHY: {
                            final Hierarchy obj = (Hierarchy) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.LEVEL: {
                            final Level obj = (Level) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.DIMENSION: {
                            final Dimension obj = (Dimension) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.ATTRIBUTE: {
                            final Attribute obj = (Attribute) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.MEASURE: {
                            final Measure obj = (Measure) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.AGGREGATION_ATTRIBUTE: {
                            final AggregationAttribute obj = (AggregationAttribute) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.NAMED_SET: {
                            final NamedSet obj = (NamedSet) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.CALCULATED_MEMBER: {
                            final CalculatedMember obj = (CalculatedMember) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.QUERY: {
                            final Query obj = (Query) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.PERSPECTIVE: {
                            final Perspective obj = (Perspective) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.TREE_NODE: {
                            // TREE_NODE, ITEM_NODE and FOLDER_NODE each have a case, so a node
                            // reaches the most specific overload for its own class and then relays
                            // upward.
                            final TreeNode obj = (TreeNode) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.ITEM_NODE: {
                            final ItemNode obj = (ItemNode) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.FOLDER_NODE: {
                            final FolderNode obj = (FolderNode) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.PROPERTY: {
                            // The qualified name is needed because the simple name Property refers
                            // to the imported common Property, whose case is in the common switch.
                            final com.sap.sl.datasource.Property obj = (com.sap.sl.datasource.Property) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.PROMPT: {
                            final Prompt obj = (Prompt) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.LOV: {
                            // Lov here is the imported datasource Lov, matching
                            // DatasourcePackage.LOV. The rpc Lov has its case in the rpc switch.
                            final Lov obj = (Lov) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.CONTEXT: {
                            final Context obj = (Context) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.QUERY_CAPABILITY: {
                            final QueryCapability obj = (QueryCapability) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.DATA_SOURCE_CAPABILITY: {
                            final DataSourceCapability obj = (DataSourceCapability) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case DatasourcePackage.GENERAL_CAPABILITY: {
                            final GeneralCapability obj = (GeneralCapability) eobj;
                            return visitor.visit(obj, arg);
                        }
                        // Any classifier ID without a case, 31 included, reaches wrongVisit, as
                        // does any ID above 34.
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });


                // The lov switch has seven cases, one for each lov package type with an overload
                // in Abstract.
                this.declare(LovPackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        return String.format("Switch[lov]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        switch (classifierID) {
                        case LovPackage.LOV_PROVIDER_SETTINGS: {
                            final LovProviderSettings obj = (LovProviderSettings) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case LovPackage.SEARCH_SETTINGS: {
                            // SearchSettings resolves to the lov package import here, which
                            // matches LovPackage.SEARCH_SETTINGS.
                            final SearchSettings obj = (SearchSettings) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case LovPackage.SORT_SETTINGS: {
                            final SortSettings obj = (SortSettings) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case LovPackage.LOV_INFO: {
                            final LovInfo obj = (LovInfo) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case LovPackage.LOV_PROPERTIES: {
                            final LovProperties obj = (LovProperties) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case LovPackage.DATA_FILTER_SETTING: {
                            final DataFilterSetting obj = (DataFilterSetting) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case LovPackage.DATA_FILTER_SETTINGS: {
                            final DataFilterSettings obj = (DataFilterSettings) eobj;
                            return visitor.visit(obj, arg);
                        }
                        default:
                            // Any ID without a case goes to wrongVisit, as in every switch in this
                            // table.
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });


                // The member switch has two cases, Member and MemberProperty. Every other member
                // ID goes to wrongVisit.
                this.declare(MemberPackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        return String.format("Switch[member]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        switch (classifierID) {
                        case MemberPackage.MEMBER: {
                            final Member obj = (Member) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case MemberPackage.MEMBER_PROPERTY: {
                            final MemberProperty obj = (MemberProperty) eobj;
                            return visitor.visit(obj, arg);
                        }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });


                // Parameter package IDs run from 0 to 26 with no gaps. The PARAMETER and ANSWER
                // cases dispatch to the base overloads, reached only by objects whose own class has
                // that ID.
                this.declare(ParameterPackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        return String.format("Switch[parameter]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        // There are twenty-seven cases. They include the base types Identified,
                        // Named, Parameter, Answer, AnswerValue and BaseHierarchicalValue, each
                        // reached only when it is eobj's own class.
                        switch (classifierID) {
                        case ParameterPackage.EXEC_PLAN_CONTEXT: {
                            final ExecPlanContext obj = (ExecPlanContext) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.COMPATIBLE_CONTEXT_PAIR: {
                            final CompatibleContextPair obj = (CompatibleContextPair) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.IDENTIFIED: {
                            final Identified obj = (Identified) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.NAMED: {
                            final Named obj = (Named) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.PARAMETER: {
                            final Parameter obj = (Parameter) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.SAP_BW_VARIABLE: {
                            final SapBwVariable obj = (SapBwVariable) eobj;
                            // This case is taken for an object whose own class is SapBwVariable.
                            // The key date and regular kinds have separate cases and reach
                            // visit(SapBwVariable) only through their relays.
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.SAP_BW_KEY_DATE_VARIABLE: {
                            final SapBwKeyDateVariable obj = (SapBwKeyDateVariable) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.SAP_BW_REGULAR_VARIABLE: {
                            final SapBwRegularVariable obj = (SapBwRegularVariable) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.CONTEXT_PARAMETER: {
                            final ContextParameter obj = (ContextParameter) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.PROMPT_PARAMETER: {
                            final PromptParameter obj = (PromptParameter) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.ANSWER_INFORMATION: {
                            final AnswerInformation obj = (AnswerInformation) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.ANSWER_LOV_INFORMATION: {
                            final AnswerLovInformation obj = (AnswerLovInformation) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.ANSWER: {
                            final Answer obj = (Answer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.SINGLE_VALUE_ANSWER: {
                            final SingleValueAnswer obj = (SingleValueAnswer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.MULTI_VALUE_ANSWER: {
                            final MultiValueAnswer obj = (MultiValueAnswer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.INTERVAL_ANSWER: {
                            final IntervalAnswer obj = (IntervalAnswer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.COMPLEX_ANSWER: {
                            final ComplexAnswer obj = (ComplexAnswer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.SKIPPED_ANSWER: {
                            final SkippedAnswer obj = (SkippedAnswer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.ERROR_ANSWER: {
                            final ErrorAnswer obj = (ErrorAnswer) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.ANSWER_VALUE: {
                            final AnswerValue obj = (AnswerValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.BASE_HIERARCHICAL_VALUE: {
                            final BaseHierarchicalValue obj = (BaseHierarchicalValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.HIERARCHICAL_VALUE: {
                            final HierarchicalValue obj = (HierarchicalValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.SET_EXPRESSION_VALUE: {
                            final SetExpressionValue obj = (SetExpressionValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.FLAT_VALUE: {
                            final FlatValue obj = (FlatValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.INTERVAL: {
                            final Interval obj = (Interval) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.RANGE: {
                            // RANGE and INTERVAL are separate types with separate cases, though
                            // both list a low value and a high value as children.
                            final Range obj = (Range) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case ParameterPackage.DYNAMIC_VALUE: {
                            final DynamicValue obj = (DynamicValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });


                // Query execution plan IDs run from 0 to 17. Both the relational branch (8 to 11)
                // and the OLAP branch (13 to 17) are listed in the same switch.
                this.declare(QueryexecutionplanPackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        return String.format("Switch[queryexecutionplan]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        // Eighteen cases cover the plan, its nodes, its query objects, calendar
                        // periods, and the plan-level data source, provider values and job
                        // properties.
                        switch (classifierID) {
                        case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN: {
                            final QueryExecutionPlan obj = (QueryExecutionPlan) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.DATA_SOURCE: {
                            // The qualified name keeps this cast on the query execution plan
                            // DataSource. The simple name DataSource means the imported datasource
                            // type.
                            final com.sap.sl.queryexecutionplan.DataSource obj = (com.sap.sl.queryexecutionplan.DataSource) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.DATA_PROVIDER_VALUES: {
                            final DataProviderValues obj = (DataProviderValues) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.JOB_PROPERTIES: {
                            final JobProperties obj = (JobProperties) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE: {
                            final QueryExecutionPlanNode obj = (QueryExecutionPlanNode) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.OPERATOR_NODE: {
                            final OperatorNode obj = (OperatorNode) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.NATIVE_QUERY_NODE: {
                            final NativeQueryNode obj = (NativeQueryNode) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.QUERY_OBJECT: {
                            final QueryObject obj = (QueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.RELATIONAL_QUERY_OBJECT: {
                            final RelationalQueryObject obj = (RelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT: {
                            final FlatRelationalQueryObject obj = (FlatRelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT: {
                            final HierarchicalRelationalQueryObject obj = (HierarchicalRelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT: {
                            final CalendarRelationalQueryObject obj = (CalendarRelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.CALENDAR_PERIOD: {
                            final CalendarPeriod obj = (CalendarPeriod) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.OLAP_QUERY_OBJECT: {
                            final OlapQueryObject obj = (OlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT: {
                            final HierarchyOlapQueryObject obj = (HierarchyOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.DIMENSION_OLAP_QUERY_OBJECT: {
                            final DimensionOlapQueryObject obj = (DimensionOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT: {
                            final MeasureOlapQueryObject obj = (MeasureOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT: {
                            final AttributeOlapQueryObject obj = (AttributeOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                        }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });


                // The rpc IDs run from 0 to 32. The DATA_SOURCE_IDENTIFIER, SEARCH_SETTINGS and LOV
                // cases use fully qualified names so the casts reach the rpc classes and not the
                // imported ones with the same simple names.
                this.declare(rpcPackage.eINSTANCE, new Switch<Abstract<RESULT, ARG>, RESULT, ARG>() {

                    @Override
                    public String toString() {
                        return String.format("Switch[rpc]");
                    }


                    @Override
                    public RESULT call(final Abstract<RESULT, ARG> visitor, final int classifierID, final EObject eobj, final ARG arg) {
                        // Thirty-three cases, one for each rpc type with an overload in Abstract.
                        switch (classifierID) {
                        case rpcPackage.STRING_VALUE: {
                            final StringValue obj = (StringValue) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.STRING_VALUES: {
                            final StringValues obj = (StringValues) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS: {
                            final QuerySpecAndStrippingObjects obj = (QuerySpecAndStrippingObjects) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.EXECUTION_PLAN_INPUT: {
                            final ExecutionPlanInput obj = (ExecutionPlanInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CUBE_DATA_SOURCE: {
                            final CubeDataSource obj = (CubeDataSource) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.SUBSTITUTE_PROMPT_INPUT: {
                            final SubstitutePromptInput obj = (SubstitutePromptInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CUBE_CONNECTION: {
                            final CubeConnection obj = (CubeConnection) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.DATA_SOURCE_IDENTIFIER: {
                            final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj = (com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.SEARCH_SETTINGS: {
                            final com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj = (com.sap.sl.proxyconsumption.services.rpc.SearchSettings) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOV_INPUT: {
                            final LovInput obj = (LovInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOV: {
                            // The LOV case is for objects whose class is the rpc Lov itself.
                            // LovQuery and LovStatic objects carry their own IDs and cases.
                            final com.sap.sl.proxyconsumption.services.rpc.Lov obj = (com.sap.sl.proxyconsumption.services.rpc.Lov) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOV_QUERY: {
                            final LovQuery obj = (LovQuery) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOV_STATIC: {
                            final LovStatic obj = (LovStatic) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOV_ROW: {
                            final LovRow obj = (LovRow) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOV_COLUMN: {
                            final LovColumn obj = (LovColumn) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER: {
                            final QueryExecutionPlanWrapper obj = (QueryExecutionPlanWrapper) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CUSTOM_SQL_UPDATE: {
                            final CustomSQLUpdate obj = (CustomSQLUpdate) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CUSTOM_SQL_UPDATES: {
                            final CustomSQLUpdates obj = (CustomSQLUpdates) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.QUERY_ON_QUERY_UPDATE: {
                            final QueryOnQueryUpdate obj = (QueryOnQueryUpdate) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.QUERY_ON_QUERY_UPDATES: {
                            final QueryOnQueryUpdates obj = (QueryOnQueryUpdates) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.BO_VARIABLES: {
                            final BoVariables obj = (BoVariables) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.SESSION_VARIABLES: {
                            final SessionVariables obj = (SessionVariables) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.SUBSTITUTION_INPUT: {
                            final SubstitutionInput obj = (SubstitutionInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.QUERY_PARAMETERS: {
                            final QueryParameters obj = (QueryParameters) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.LOCALIZATION_BINDING: {
                            final LocalizationBinding obj = (LocalizationBinding) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CHECK_CUSTOM_SQL_INPUT: {
                            final CheckCustomSqlInput obj = (CheckCustomSqlInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CHECK_CUSTOM_SQL_RESULT: {
                            final CheckCustomSqlResult obj = (CheckCustomSqlResult) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT: {
                            final CheckDataAccessRightInput obj = (CheckDataAccessRightInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.DATA_SOURCE_VERSION: {
                            final DataSourceVersion obj = (DataSourceVersion) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.DATA_SOURCE_HEADER_INPUT: {
                            final DataSourceHeaderInput obj = (DataSourceHeaderInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT: {
                            final DataSourceForRefreshInput obj = (DataSourceForRefreshInput) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.CUBE_DATA_SOURCE_HEADER: {
                            final CubeDataSourceHeader obj = (CubeDataSourceHeader) eobj;
                            return visitor.visit(obj, arg);
                        }
                        case rpcPackage.ANSWERS: {
                            // ANSWERS is the rpc Answers type. The parameter package Answer kinds
                            // are dispatched by the parameter switch.
                            final Answers obj = (Answers) eobj;
                            return visitor.visit(obj, arg);
                        }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
            }

            /**
             * Built once when the class is initialised. Every visitor then shares the same switch
             * table, so building a visitor does not rebuild the package dispatch.
             */
            private static final Switches<?, ?> singleton = new Switches<Object, Object>();

            /**
             * Abstract.switches() is the caller, and every visitor gets this same object from it.
             */
            @SuppressWarnings("unchecked")
            static <RESULT, ARG> Switches<RESULT, ARG> get() {
                // One instance serves every RESULT and ARG pair, and this unchecked cast does not
                // fail at run time because of erasure. The switches only cast eobj to model
                // classes and pass arg and the visitor's result straight through. They never store
                // or create values of RESULT or ARG.
                return (Switches<RESULT, ARG>) Switches.singleton;
            }
        }
    }

    /**
     * A fold over a model tree in which the visit result and the argument share the type ARG, so
     * each step's result is the next step's argument. Traversal is its own Combiner. Combining one
     * object walks that object's subtree, and combining a sequence walks each object's subtree in
     * turn, threading one value through.
     */
    static abstract class Traversal<ARG> extends Abstract<ARG, ARG> implements Combiner<ARG> {

        /**
         * The folded value is carried in the arg parameter from call to call rather than in a
         * field declared by this class.
         */
        public Traversal() {
            super();
        }


        /**
         * All four combine methods are final. A subclass changes what is computed through compute
         * and visit, not how objects are fed to the dispatch.
         */
        @Override
        public final ARG combine(final EObject eobj, final ARG arg) {
            // call hands the object to the visitor's dispatch. The dispatch ends in a typed visit
            // and, for a Traversal, in doVisit, which continues into the children.
            return this.call(eobj, arg);
        }


        @Override
        public final ARG combine(final EObject eobj) {
            // The start value comes from defaultArg(). A caller that needs a particular seed
            // passes it to the two-argument form.
            return this.combine(eobj, this.defaultArg());
        }


        @Override
        public final ARG combine(final Iterable<? extends EObject> eobjs, final ARG arg) {
            // The value left after one object is the start value for the next. An object's whole
            // subtree is folded before its next sibling is started.
            return this.doCombine(this, eobjs, arg);
        }


        /**
         * The sequence form takes its seed from defaultArg(), the same seed the single-object form
         * uses.
         */
        @Override
        public final ARG combine(final Iterable<? extends EObject> eobjs) {
            return this.combine(eobjs, this.defaultArg());
        }

        /**
         * Every compute chain ends here. Because this returns arg unchanged, a subclass that
         * overrides nothing returns its start value after walking the whole tree.
         */
        protected ARG compute(final EObject eobj, ARG arg) {
            // Example: with ARG as Integer and an override that returns arg + 1, a walk counts
            // nodes. A root with two leaf children, started at 0, gives 1 after the root, 2 after
            // the first child and 3 after the second, and 3 is the result.
            return arg;
        }

        /**
         * Each typed compute forwards to the overload of one chosen supertype, the same chain as
         * the visit relays, and so ends at compute(EObject, ARG). The cast selects the overload at
         * compile time. Without it the method would call itself.
         */
        protected ARG compute(final Field x, ARG arg) {
            // Field, Property and PropertyBag each reach compute(EObject) in one step, like their
            // visit relays.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Property x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final PropertyBag x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final AggregationAttribute x, ARG arg) {
            // AggregationAttribute takes four further calls: BusinessObject, BusinessLayerItem,
            // DataSourceElement, then compute(EObject). Each step passes on the value it gets back
            // unless a subclass overrides that level.
            arg = this.compute((BusinessObject)x, arg);
            return arg;
        }

        protected ARG compute(final AnalysisDimension x, ARG arg) {
            // AnalysisDimension bypasses compute(BusinessObject), matching its visit relay.
            arg = this.compute((BusinessLayerItem)x, arg);
            return arg;
        }

        protected ARG compute(final Attribute x, ARG arg) {
            arg = this.compute((BusinessObject)x, arg);
            return arg;
        }

        protected ARG compute(final BusinessLayer x, ARG arg) {
            // Each typed compute reassigns arg from the supertype call and returns it. An override
            // at any level along the chain therefore decides the value handed back to the original
            // caller.
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final BusinessLayerItem x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        /**
         * Overriding this one also changes what Dimension, Hierarchy, Level, Measure, Attribute
         * and AggregationAttribute compute, since their chains pass through BusinessObject.
         */
        protected ARG compute(final BusinessObject x, ARG arg) {
            arg = this.compute((BusinessLayerItem)x, arg);
            return arg;
        }

        protected ARG compute(final BusinessSet x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final BusinessSetAlias x, ARG arg) {
            // BusinessSetAlias goes through compute(Filter), not compute(BusinessSet).
            arg = this.compute((Filter)x, arg);
            return arg;
        }

        protected ARG compute(final CalculatedMember x, ARG arg) {
            arg = this.compute((BusinessLayerItem)x, arg);
            return arg;
        }

        protected ARG compute(final Calendar x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final Context x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final DataSource x, ARG arg) {
            // DataSource skips compute(DataSourceElement), as its visit relay does.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceCapability x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceElement x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceHeader x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceIdentifier x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Dimension x, ARG arg) {
            arg = this.compute((BusinessObject)x, arg);
            return arg;
        }

        protected ARG compute(final Filter x, ARG arg) {
            arg = this.compute((BusinessLayerItem)x, arg);
            return arg;
        }

        protected ARG compute(final FolderNode x, ARG arg) {
            arg = this.compute((TreeNode)x, arg);
            return arg;
        }

        protected ARG compute(final GeneralCapability x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Hierarchy x, ARG arg) {
            arg = this.compute((BusinessObject)x, arg);
            return arg;
        }

        protected ARG compute(final ItemNode x, ARG arg) {
            arg = this.compute((TreeNode)x, arg);
            return arg;
        }

        protected ARG compute(final Level x, ARG arg) {
            arg = this.compute((BusinessObject)x, arg);
            return arg;
        }

        protected ARG compute(final Lov x, ARG arg) {
            // The datasource Lov chain runs through DataSourceElement. The rpc Lov overload
            // further down goes straight to EObject.
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final Measure x, ARG arg) {
            arg = this.compute((BusinessObject)x, arg);
            return arg;
        }

        protected ARG compute(final NamedSet x, ARG arg) {
            arg = this.compute((BusinessLayerItem)x, arg);
            return arg;
        }

        protected ARG compute(final Period x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final Perspective x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final Prompt x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final com.sap.sl.datasource.Property x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Query x, ARG arg) {
            arg = this.compute((DataSourceElement)x, arg);
            return arg;
        }

        protected ARG compute(final QueryCapability x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final TreeNode x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final XIBusinessSet x, ARG arg) {
            // XIBusinessSet goes through compute(BusinessSet), then DataSourceElement.
            arg = this.compute((BusinessSet)x, arg);
            return arg;
        }

        protected ARG compute(final DataFilterSetting x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataFilterSettings x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovInfo x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovProperties x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovProviderSettings x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final SearchSettings x, ARG arg) {
            // This is the lov package SearchSettings. The rpc one has a separate overload.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final SortSettings x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Member x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final MemberProperty x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Answer x, ARG arg) {
            // All six answer kinds pass here on their way to compute(EObject).
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final AnswerInformation x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final AnswerLovInformation x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final AnswerValue x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final BaseHierarchicalValue x, ARG arg) {
            // BaseHierarchicalValue relays to compute(AnswerValue), and HierarchicalValue and
            // SetExpressionValue pass through it first.
            arg = this.compute((AnswerValue)x, arg);
            return arg;
        }

        protected ARG compute(final CompatibleContextPair x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final ComplexAnswer x, ARG arg) {
            arg = this.compute((Answer)x, arg);
            return arg;
        }

        protected ARG compute(final ContextParameter x, ARG arg) {
            // ContextParameter joins the Parameter chain directly.
            arg = this.compute((Parameter)x, arg);
            return arg;
        }

        protected ARG compute(final DynamicValue x, ARG arg) {
            arg = this.compute((AnswerValue)x, arg);
            return arg;
        }

        protected ARG compute(final ErrorAnswer x, ARG arg) {
            arg = this.compute((Answer)x, arg);
            return arg;
        }

        protected ARG compute(final ExecPlanContext x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final FlatValue x, ARG arg) {
            arg = this.compute((AnswerValue)x, arg);
            return arg;
        }

        protected ARG compute(final HierarchicalValue x, ARG arg) {
            arg = this.compute((BaseHierarchicalValue)x, arg);
            return arg;
        }

        protected ARG compute(final Identified x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final Interval x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final IntervalAnswer x, ARG arg) {
            arg = this.compute((Answer)x, arg);
            return arg;
        }

        protected ARG compute(final MultiValueAnswer x, ARG arg) {
            arg = this.compute((Answer)x, arg);
            return arg;
        }

        protected ARG compute(final Named x, ARG arg) {
            // Named continues to compute(Identified), the last step before compute(EObject) for
            // every parameter kind.
            arg = this.compute((Identified)x, arg);
            return arg;
        }

        protected ARG compute(final Parameter x, ARG arg) {
            arg = this.compute((Named)x, arg);
            return arg;
        }

        protected ARG compute(final PromptParameter x, ARG arg) {
            arg = this.compute((Parameter)x, arg);
            return arg;
        }

        protected ARG compute(final Range x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final SapBwKeyDateVariable x, ARG arg) {
            // Both BW variable kinds pass compute(SapBwVariable), then Parameter, Named,
            // Identified and EObject: five calls after their own.
            arg = this.compute((SapBwVariable)x, arg);
            return arg;
        }

        protected ARG compute(final SapBwRegularVariable x, ARG arg) {
            arg = this.compute((SapBwVariable)x, arg);
            return arg;
        }

        protected ARG compute(final SapBwVariable x, ARG arg) {
            arg = this.compute((Parameter)x, arg);
            return arg;
        }

        protected ARG compute(final SetExpressionValue x, ARG arg) {
            arg = this.compute((BaseHierarchicalValue)x, arg);
            return arg;
        }

        protected ARG compute(final SingleValueAnswer x, ARG arg) {
            arg = this.compute((Answer)x, arg);
            return arg;
        }

        protected ARG compute(final SkippedAnswer x, ARG arg) {
            arg = this.compute((Answer)x, arg);
            return arg;
        }

        protected ARG compute(final AttributeOlapQueryObject x, ARG arg) {
            arg = this.compute((OlapQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final CalendarPeriod x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CalendarRelationalQueryObject x, ARG arg) {
            // CalendarRelationalQueryObject goes through HierarchicalRelationalQueryObject,
            // RelationalQueryObject and QueryObject before compute(EObject).
            arg = this.compute((HierarchicalRelationalQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataProviderValues x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final com.sap.sl.queryexecutionplan.DataSource x, ARG arg) {
            // The query execution plan DataSource reaches compute(EObject) directly.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DimensionOlapQueryObject x, ARG arg) {
            arg = this.compute((OlapQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final FlatRelationalQueryObject x, ARG arg) {
            arg = this.compute((RelationalQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final HierarchicalRelationalQueryObject x, ARG arg) {
            arg = this.compute((RelationalQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final HierarchyOlapQueryObject x, ARG arg) {
            arg = this.compute((OlapQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final JobProperties x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final MeasureOlapQueryObject x, ARG arg) {
            arg = this.compute((OlapQueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final NativeQueryNode x, ARG arg) {
            // Both plan node kinds pass compute(QueryExecutionPlanNode).
            arg = this.compute((QueryExecutionPlanNode)x, arg);
            return arg;
        }

        protected ARG compute(final OlapQueryObject x, ARG arg) {
            arg = this.compute((QueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final OperatorNode x, ARG arg) {
            arg = this.compute((QueryExecutionPlanNode)x, arg);
            return arg;
        }

        protected ARG compute(final QueryExecutionPlan x, ARG arg) {
            // The plan itself does not pass compute(QueryExecutionPlanNode).
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final QueryExecutionPlanNode x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final QueryObject x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final RelationalQueryObject x, ARG arg) {
            // The relational and OLAP branches meet at compute(QueryObject).
            arg = this.compute((QueryObject)x, arg);
            return arg;
        }

        protected ARG compute(final Answers x, ARG arg) {
            // From here the rpc types relay straight to compute(EObject). The exceptions are
            // LovQuery and LovStatic.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final BoVariables x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CheckCustomSqlInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CheckCustomSqlResult x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CheckDataAccessRightInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CubeConnection x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CubeDataSource x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CubeDataSourceHeader x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CustomSQLUpdate x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final CustomSQLUpdates x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceForRefreshInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceHeaderInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier x, ARG arg) {
            // The rpc DataSourceIdentifier relays straight to EObject, apart from the datasource
            // overload with the same simple name.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final DataSourceVersion x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final ExecutionPlanInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LocalizationBinding x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final com.sap.sl.proxyconsumption.services.rpc.Lov x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovColumn x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovQuery x, ARG arg) {
            // The qualified cast keeps LovQuery on the rpc Lov chain.
            arg = this.compute((com.sap.sl.proxyconsumption.services.rpc.Lov)x, arg);
            return arg;
        }

        protected ARG compute(final LovRow x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final LovStatic x, ARG arg) {
            arg = this.compute((com.sap.sl.proxyconsumption.services.rpc.Lov)x, arg);
            return arg;
        }

        protected ARG compute(final QueryExecutionPlanWrapper x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final QueryOnQueryUpdate x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final QueryOnQueryUpdates x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final QueryParameters x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final QuerySpecAndStrippingObjects x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final com.sap.sl.proxyconsumption.services.rpc.SearchSettings x, ARG arg) {
            // This is the rpc SearchSettings, apart from the lov one.
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final SessionVariables x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final StringValue x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final StringValues x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final SubstitutePromptInput x, ARG arg) {
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        protected ARG compute(final SubstitutionInput x, ARG arg) {
            // Like most rpc overloads, this one adds a single step before compute(EObject).
            arg = this.compute((EObject)x, arg);
            return arg;
        }

        /**
         * Progresses the traversal: collects the children of the given object, runs
         * {@link #compute(EObject, Object)} on the object itself, then combines the children from left to right
         * starting from that result.
         */
        protected final ARG doVisit(final EObject eobj, ARG arg) {
            /* Before anything, we need the list of submodels. */
            final List<EObject> children = Children.of(eobj);

            // Children are listed before compute runs on the object, so the descent follows the
            // contained objects the object had on entry to doVisit. The call below has static type
            // EObject and so binds to compute(EObject, ARG). A subclass that needs work done for
            // every node overrides that overload.
            final ARG x = this.compute(eobj, arg);

            /* Consume the collection of children, recurring on each; then combine */
            arg = this.combine(children, x);
            // The result is the fold over the object and its whole subtree, depth first. The
            // parent is computed before its children, and the value left by one child's subtree is
            // the start value for the next sibling. Recursion depth grows with the nesting depth
            // of the model.
            return arg;
        }

        /**
         * Unlike the combine methods, this method is not final. A subclass can replace the default
         * handling for every object at once by overriding it.
         */
        @Override
        public ARG visit(final EObject obj, final ARG arg) {
            // Every typed visit inherited from Abstract relays up its supertype chain and ends
            // here, so doVisit handles each object by default. A subclass that overrides a typed
            // visit and does not call up the chain stops the descent at that object, and none of
            // its children are visited.
            return this.doVisit(obj, arg);
        }
    }

    /**
     * Lists the direct contained children of one model object, without descending. Each typed
     * visit first collects what its supertype chain contributes, then appends its own containment
     * fields in the order written. The result is ordered with inherited fields first. Types with
     * no containment fields return the accumulator unchanged and are leaves. Traversal.doVisit
     * uses this class to decide where to descend, so adding, removing or reordering a field here
     * changes which subtrees every traversal reaches and in what order.
     */
    static final class Children extends Abstract<Serial.AddEmAll<EObject>, Serial.AddEmAll<EObject>> implements Combiner<Serial.AddEmAll<EObject>> {

        /**
         * Children has no instance fields, so this one shared instance serves every call. That
         * includes the nested calls made from inside a running Traversal.
         */
        static private final Combiner<Serial.AddEmAll<EObject>> combiner = new Children();

        // To access from outside in a more comfortable way
        static public List<EObject> of(final EObject parent) {
            // combine(parent) starts from the empty accumulator of defaultArg and dispatches once
            // on the parent. get() turns what was collected into the list.
            final List<EObject> children = Children.combiner.combine(parent).get();
            // Example: a Level with one custom property and two attributes gives a list of three.
            // The property comes first from the DataSourceElement step, then the two attributes in
            // list order.
            return children;
        }

        // To access from outside in a more comfortable way
        static public List<? extends EObject> of(final Iterable<? extends EObject> parents) {
            // Children of all parents are collected into one accumulator in the iteration order of
            // parents.
            return Children.combiner.combine(parents).get();
        }

        /**
         * The constructor is private and the static combiner is the only instance created in this
         * class. Callers go through the two of() methods.
         */
        private Children() {
            super();
        }


        @Override
        public final Serial.AddEmAll<EObject> combine(final EObject eobj, final Serial.AddEmAll<EObject> arg) {
            // This visits only the object given. The typed visits below add field values to the
            // accumulator and never combine them, so no grandchildren are collected.
            return this.call(eobj, arg);
        }


        /**
         * of(EObject) ends here, and each call takes a new seed from defaultArg().
         */
        @Override
        public final Serial.AddEmAll<EObject> combine(final EObject eobj) {
            return this.combine(eobj, this.defaultArg());
        }


        @Override
        public final Serial.AddEmAll<EObject> combine(final Iterable<? extends EObject> eobjs, final Serial.AddEmAll<EObject> arg) {
            // The class passes itself as the combiner for each object, so every object in the
            // sequence adds its own children to the same accumulator.
            return this.doCombine(this, eobjs, arg);
        }


        /**
         * of(Iterable) ends here, so the children of all the given parents share one seed.
         */
        @Override
        public final Serial.AddEmAll<EObject> combine(final Iterable<? extends EObject> eobjs) {
            return this.combine(eobjs, this.defaultArg());
        }


        @Override
        protected final Serial.AddEmAll<EObject> defaultArg() {
            // Each top-level call starts from a fresh empty accumulator, so results of earlier
            // calls never leak into a new list.
            return Serial.AddEmAll.empty();
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Field obj, final Serial.AddEmAll<EObject> arg) {
            // A Field holds nothing for the traversal to descend into, so it ends the descent
            // wherever it appears.
            return arg;
        }


        /**
         * The common Property is a leaf. PropertyBag lists these properties, so a bag adds exactly
         * one level beneath it.
         */
        @Override
        public Serial.AddEmAll<EObject> visit(final Property obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final PropertyBag obj, Serial.AddEmAll<EObject> arg) {

            // The cast to raw List is checked only against List itself. The element type is not
            // checked here, and a wrong element would only fail where it is read as that type.
            final List<? extends Property> properties = (List) ConsumptionESCore.common.PropertyBag.obj.fields().properties().get(obj);
            // add returns the accumulator to carry forward. The result is always assigned back to
            // arg and used for the next add.
            arg = arg.add(properties);
            // The result for a bag is its properties alone, with nothing inherited, since this
            // visit calls no supertype overload.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final AggregationAttribute obj, Serial.AddEmAll<EObject> arg) {
            // AggregationAttribute has no fields of its own to list. Its children are what the
            // chain up to DataSourceElement contributes, which is the custom properties.
            arg = this.visit((BusinessObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final AnalysisDimension obj, Serial.AddEmAll<EObject> arg) {
            // Inherited custom properties come first, then hierarchies, then dimensions.
            arg = this.visit((BusinessLayerItem) obj, arg);

            // When the traversal reaches each hierarchy listed here, that hierarchy lists its own
            // levels, calculated members, named sets and attributes.
            final List<? extends Hierarchy> hierarchies = (List) ConsumptionESCore.datasource.AnalysisDimension.obj.fields().hierarchies().get(obj);
            arg = arg.add(hierarchies);

            // These dimensions are the same type BusinessLayer lists, so each one expands the same
            // way wherever it is met.
            final List<? extends Dimension> dimensions = (List) ConsumptionESCore.datasource.AnalysisDimension.obj.fields().dimensions().get(obj);
            arg = arg.add(dimensions);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Attribute obj, Serial.AddEmAll<EObject> arg) {
            // Attribute has no fields of its own, so it contributes only the custom properties
            // from the chain.
            arg = this.visit((BusinessObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BusinessLayer obj, Serial.AddEmAll<EObject> arg) {
            // Children come in this order: inherited custom properties, analysis dimensions,
            // hierarchies, filters, dimensions, measures. Reordering these adds changes the order
            // in which a traversal visits the subtrees, which matters to any fold whose result
            // depends on order.
            arg = this.visit((DataSourceElement) obj, arg);

            // Analysis dimensions come right after the inherited custom properties.
            final List<? extends AnalysisDimension> analysisDimensions = (List) ConsumptionESCore.datasource.BusinessLayer.obj.fields().analysisDimensions().get(obj);
            arg = arg.add(analysisDimensions);

            final List<? extends Hierarchy> hierarchies = (List) ConsumptionESCore.datasource.BusinessLayer.obj.fields().hierarchies().get(obj);
            arg = arg.add(hierarchies);

            final List<? extends Filter> filters = (List) ConsumptionESCore.datasource.BusinessLayer.obj.fields().filters().get(obj);
            arg = arg.add(filters);

            final List<? extends Dimension> dimensions = (List) ConsumptionESCore.datasource.BusinessLayer.obj.fields().dimensions().get(obj);
            arg = arg.add(dimensions);

            final List<? extends Measure> measures = (List) ConsumptionESCore.datasource.BusinessLayer.obj.fields().measures().get(obj);
            // Example: with no custom properties, one analysis dimension, no hierarchies, two
            // filters, three dimensions and four measures, the list holds ten objects in that
            // order.
            arg = arg.add(measures);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BusinessLayerItem obj, Serial.AddEmAll<EObject> arg) {
            // BusinessLayerItem adds nothing of its own and passes the call on to
            // DataSourceElement.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BusinessObject obj, Serial.AddEmAll<EObject> arg) {
            // BusinessObject adds nothing either, so every BusinessObject kind starts its list
            // with the custom properties alone.
            arg = this.visit((BusinessLayerItem) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BusinessSet obj, Serial.AddEmAll<EObject> arg) {
            // BusinessSet lists only its inherited custom properties, and XIBusinessSet adds
            // nothing more.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BusinessSetAlias obj, Serial.AddEmAll<EObject> arg) {
            // BusinessSetAlias relays through Filter here too, matching Abstract's relay.
            arg = this.visit((Filter) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CalculatedMember obj, Serial.AddEmAll<EObject> arg) {
            // CalculatedMember contributes only custom properties.
            arg = this.visit((BusinessLayerItem) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Calendar obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((DataSourceElement) obj, arg);

            // Periods follow the inherited custom properties. A Period itself only contributes its
            // own custom properties.
            final List<? extends Period> periods = (List) ConsumptionESCore.datasource.Calendar.obj.fields().periods().get(obj);
            arg = arg.add(periods);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Context obj, Serial.AddEmAll<EObject> arg) {
            // Context contributes only custom properties.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSource obj, Serial.AddEmAll<EObject> arg) {
            // In Abstract, DataSource relays straight to EObject rather than to DataSourceElement,
            // so its children have no custom properties. The list starts with the single business
            // layer. Single-valued fields (business layer, query capability, data source
            // capability, header, property bag) are added as one element each, and list fields in
            // list order.
            final BusinessLayer businessLayer = ConsumptionESCore.datasource.DataSource.obj.fields().businessLayer().get(obj);
            // The business layer brings the largest subtree: analysis dimensions, hierarchies,
            // filters, dimensions and measures.
            arg = arg.add(businessLayer);

            final List<? extends Perspective> perspectives = (List) ConsumptionESCore.datasource.DataSource.obj.fields().perspectives().get(obj);
            arg = arg.add(perspectives);

            final List<? extends Prompt> prompts = (List) ConsumptionESCore.datasource.DataSource.obj.fields().prompts().get(obj);
            // Prompts contribute only their custom properties. The data source's parameters are
            // reached through the header.
            arg = arg.add(prompts);

            final List<? extends Lov> listsOfValues = (List) ConsumptionESCore.datasource.DataSource.obj.fields().listsOfValues().get(obj);
            // The datasource Lov objects listed here contribute only their custom properties.
            arg = arg.add(listsOfValues);

            final List<? extends Context> contexts = (List) ConsumptionESCore.datasource.DataSource.obj.fields().contexts().get(obj);
            arg = arg.add(contexts);

            final List<? extends Query> queries = (List) ConsumptionESCore.datasource.DataSource.obj.fields().queries().get(obj);
            arg = arg.add(queries);

            final QueryCapability queryCapability = ConsumptionESCore.datasource.DataSource.obj.fields().queryCapability().get(obj);
            // The query capability leads on to its general capability.
            arg = arg.add(queryCapability);

            final DataSourceCapability dataSourceCapability = ConsumptionESCore.datasource.DataSource.obj.fields().dataSourceCapability().get(obj);
            arg = arg.add(dataSourceCapability);

            final DataSourceHeader header = ConsumptionESCore.datasource.DataSource.obj.fields().header().get(obj);
            // The header leads on to its parameters and its capability.
            arg = arg.add(header);

            final List<? extends Hierarchy> drillPaths = (List) ConsumptionESCore.datasource.DataSource.obj.fields().drillPaths().get(obj);
            // Drill paths are Hierarchy objects, so each expands into levels, calculated members,
            // named sets and attributes.
            arg = arg.add(drillPaths);

            final List<? extends Calendar> calendars = (List) ConsumptionESCore.datasource.DataSource.obj.fields().calendars().get(obj);
            // Each calendar expands into its periods.
            arg = arg.add(calendars);

            final List<? extends BusinessSet> businessSets = (List) ConsumptionESCore.datasource.DataSource.obj.fields().businessSets().get(obj);
            arg = arg.add(businessSets);

            final PropertyBag propertyBag = ConsumptionESCore.datasource.DataSource.obj.fields().propertyBag().get(obj);
            // The property bag is added last, so a traversal reaches its properties after every
            // other subtree of the data source.
            arg = arg.add(propertyBag);

            // Example: when all eight list fields are empty, only the five single-valued fields
            // are listed, in the order business layer, query capability, data source capability,
            // header, property bag.
            return arg;
        }


        /**
         * No children. The same kind of object is also reachable as
         * DataSource.dataSourceCapability and as DataSourceHeader.capability.
         */
        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceCapability obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceElement obj, Serial.AddEmAll<EObject> arg) {
            // Every datasource type whose chain reaches DataSourceElement gets its custom
            // properties first, before its own fields.
            final List<? extends com.sap.sl.datasource.Property> customProperties = (List) ConsumptionESCore.datasource.DataSourceElement.obj.fields().customProperties().get(obj);
            arg = arg.add(customProperties);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceHeader obj, Serial.AddEmAll<EObject> arg) {
            // Parameters come before the capability. Each parameter descends further through its
            // answer information.
            final List<? extends Parameter> parameters = (List) ConsumptionESCore.datasource.DataSourceHeader.obj.fields().parameters().get(obj);
            // Each parameter is visited as its own kind, so a ContextParameter listed here also
            // lists its useful contexts and compatible pairs.
            arg = arg.add(parameters);

            final DataSourceCapability capability = ConsumptionESCore.datasource.DataSourceHeader.obj.fields().capability().get(obj);
            arg = arg.add(capability);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceIdentifier obj, Serial.AddEmAll<EObject> arg) {

            // The datasource identifier lists its answers. The rpc type with the same simple name
            // lists nothing.
            final List<? extends Answer> answers = (List) ConsumptionESCore.datasource.DataSourceIdentifier.obj.fields().answers().get(obj);
            // Each answer expands by kind: a single-value answer into its value, a multi-value
            // answer into its values, an interval answer into its interval and a complex answer
            // into its ranges. Skipped and error answers list nothing.
            arg = arg.add(answers);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Dimension obj, Serial.AddEmAll<EObject> arg) {
            // Order: custom properties, attributes, hierarchies. A hierarchy lists its own levels
            // and attributes, and each level lists its attributes, so attributes can be met at
            // several depths under one dimension.
            arg = this.visit((BusinessObject) obj, arg);

            final List<? extends Attribute> attributes = (List) ConsumptionESCore.datasource.Dimension.obj.fields().attributes().get(obj);
            // Attributes come before hierarchies.
            arg = arg.add(attributes);

            final List<? extends Hierarchy> hierarchies = (List) ConsumptionESCore.datasource.Dimension.obj.fields().hierarchies().get(obj);
            arg = arg.add(hierarchies);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Filter obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((BusinessLayerItem) obj, arg);

            // Filter adds nothing of its own. BusinessSetAlias inherits exactly this.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final FolderNode obj, Serial.AddEmAll<EObject> arg) {
            // FolderNode and ItemNode only contribute the TreeNode children list.
            arg = this.visit((TreeNode) obj, arg);

            return arg;
        }


        /**
         * GeneralCapability is a leaf. It is reached through QueryCapability.generalCapability.
         */
        @Override
        public Serial.AddEmAll<EObject> visit(final GeneralCapability obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Hierarchy obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((BusinessObject) obj, arg);

            // Order after the inherited custom properties: levels, calculated members, named sets,
            // attributes.
            final List<? extends Level> levels = (List) ConsumptionESCore.datasource.Hierarchy.obj.fields().levels().get(obj);
            // Levels come first, and each one later lists its own attributes.
            arg = arg.add(levels);

            final List<? extends CalculatedMember> calculatedMembers = (List) ConsumptionESCore.datasource.Hierarchy.obj.fields().calculatedMembers().get(obj);
            arg = arg.add(calculatedMembers);

            final List<? extends NamedSet> namedSets = (List) ConsumptionESCore.datasource.Hierarchy.obj.fields().namedSets().get(obj);
            arg = arg.add(namedSets);

            final List<? extends Attribute> attributes = (List) ConsumptionESCore.datasource.Hierarchy.obj.fields().attributes().get(obj);
            arg = arg.add(attributes);

            // Example: a hierarchy with no custom properties, two levels, no calculated members or
            // named sets and one attribute gives three children: the two levels, then the
            // attribute.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final ItemNode obj, Serial.AddEmAll<EObject> arg) {
            // ItemNode contributes only the TreeNode children list.
            arg = this.visit((TreeNode) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Level obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((BusinessObject) obj, arg);

            // A level's attributes follow its custom properties.
            final List<? extends Attribute> attributes = (List) ConsumptionESCore.datasource.Level.obj.fields().attributes().get(obj);
            arg = arg.add(attributes);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Lov obj, Serial.AddEmAll<EObject> arg) {
            // The datasource Lov lists only its custom properties.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Measure obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((BusinessObject) obj, arg);

            // Plain attributes come before aggregation attributes. Both contribute only their
            // inherited custom properties.
            final List<? extends Attribute> attributes = (List) ConsumptionESCore.datasource.Measure.obj.fields().attributes().get(obj);
            arg = arg.add(attributes);

            final List<? extends AggregationAttribute> aggregationAttributes = (List) ConsumptionESCore.datasource.Measure.obj.fields().aggregationAttributes().get(obj);
            arg = arg.add(aggregationAttributes);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final NamedSet obj, Serial.AddEmAll<EObject> arg) {
            // NamedSet contributes only custom properties.
            arg = this.visit((BusinessLayerItem) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Period obj, Serial.AddEmAll<EObject> arg) {
            // Period contributes only custom properties.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Perspective obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((DataSourceElement) obj, arg);

            // Root nodes follow the custom properties. Each TreeNode lists its own children, so
            // the traversal walks the whole node tree beneath.
            final List<? extends TreeNode> rootNodes = (List) ConsumptionESCore.datasource.Perspective.obj.fields().rootNodes().get(obj);
            arg = arg.add(rootNodes);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Prompt obj, Serial.AddEmAll<EObject> arg) {
            // Prompt lists only custom properties, while PromptParameter lists its answer
            // information.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final com.sap.sl.datasource.Property obj, Serial.AddEmAll<EObject> arg) {
            // Custom properties are leaves, so listing them never extends the descent.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Query obj, Serial.AddEmAll<EObject> arg) {
            // Query contributes only custom properties.
            arg = this.visit((DataSourceElement) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryCapability obj, Serial.AddEmAll<EObject> arg) {
            // A QueryCapability's only child is its general capability.
            final GeneralCapability generalCapability = ConsumptionESCore.datasource.QueryCapability.obj.fields().generalCapability().get(obj);
            arg = arg.add(generalCapability);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final TreeNode obj, Serial.AddEmAll<EObject> arg) {
            // Child nodes of a tree node. Each is visited in turn by the traversal, so nesting may
            // go to any depth.
            final List<? extends TreeNode> children = (List) ConsumptionESCore.datasource.TreeNode.obj.fields().children().get(obj);
            arg = arg.add(children);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final XIBusinessSet obj, Serial.AddEmAll<EObject> arg) {
            // XIBusinessSet adds nothing beyond BusinessSet's list.
            arg = this.visit((BusinessSet) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataFilterSetting obj, final Serial.AddEmAll<EObject> arg) {
            // DataFilterSetting is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataFilterSettings obj, Serial.AddEmAll<EObject> arg) {
            // Filter settings are listed in list order. Each DataFilterSetting is a leaf.
            final List<? extends DataFilterSetting> filters = (List) ConsumptionESCore.lov.DataFilterSettings.obj.fields().filters().get(obj);
            arg = arg.add(filters);
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovInfo obj, final Serial.AddEmAll<EObject> arg) {
            // LovInfo is a leaf. AnswerLovInformation is the type that lists it.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovProperties obj, final Serial.AddEmAll<EObject> arg) {
            // LovProperties is a leaf, listed by AnswerLovInformation.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovProviderSettings obj, Serial.AddEmAll<EObject> arg) {
            // Order: search settings, sort settings, filter settings. Only the filter settings
            // descend further.
            final SearchSettings searchSettings = ConsumptionESCore.lov.LovProviderSettings.obj.fields().searchSettings().get(obj);
            arg = arg.add(searchSettings);

            final SortSettings sortSettings = ConsumptionESCore.lov.LovProviderSettings.obj.fields().sortSettings().get(obj);
            arg = arg.add(sortSettings);

            final DataFilterSettings filterSettings = ConsumptionESCore.lov.LovProviderSettings.obj.fields().filterSettings().get(obj);
            arg = arg.add(filterSettings);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SearchSettings obj, final Serial.AddEmAll<EObject> arg) {
            // The lov SearchSettings is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SortSettings obj, final Serial.AddEmAll<EObject> arg) {
            // SortSettings is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Member obj, Serial.AddEmAll<EObject> arg) {
            // Key field, caption field, then member properties. Each MemberProperty adds its
            // single field.
            final Field keyField = ConsumptionESCore.member.Member.obj.fields().keyField().get(obj);
            arg = arg.add(keyField);

            final Field captionField = ConsumptionESCore.member.Member.obj.fields().captionField().get(obj);
            arg = arg.add(captionField);

            final List<? extends MemberProperty> properties = (List) ConsumptionESCore.member.Member.obj.fields().properties().get(obj);
            // Fields therefore appear at two depths under a member: the key and caption fields
            // directly, the rest one level down through the member properties.
            arg = arg.add(properties);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final MemberProperty obj, Serial.AddEmAll<EObject> arg) {
            final Field field = ConsumptionESCore.member.MemberProperty.obj.fields().field().get(obj);
            // This single field is the only child.
            arg = arg.add(field);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Answer obj, final Serial.AddEmAll<EObject> arg) {
            // The base Answer contributes nothing. Each answer kind calls this first and then adds
            // its own values.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final AnswerInformation obj, Serial.AddEmAll<EObject> arg) {

            // Order: previous answer, default answer, LOV information, dynamic default answer.
            // Each answer descends through its own values.
            final Answer previousAnswer = ConsumptionESCore.parameter.AnswerInformation.obj.fields().previousAnswer().get(obj);
            // The previous answer is listed first.
            arg = arg.add(previousAnswer);

            final Answer defaultAnswer = ConsumptionESCore.parameter.AnswerInformation.obj.fields().defaultAnswer().get(obj);
            arg = arg.add(defaultAnswer);

            final AnswerLovInformation lovInformation = ConsumptionESCore.parameter.AnswerInformation.obj.fields().lovInformation().get(obj);
            arg = arg.add(lovInformation);

            final Answer dynamicDefaultAnswer = ConsumptionESCore.parameter.AnswerInformation.obj.fields().dynamicDefaultAnswer().get(obj);
            // The dynamic default answer comes last.
            arg = arg.add(dynamicDefaultAnswer);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final AnswerLovInformation obj, Serial.AddEmAll<EObject> arg) {

            // LOV info before LOV properties. Both are leaves.
            final LovInfo lovInfo = ConsumptionESCore.parameter.AnswerLovInformation.obj.fields().lovInfo().get(obj);
            arg = arg.add(lovInfo);

            final LovProperties lovProperties = ConsumptionESCore.parameter.AnswerLovInformation.obj.fields().lovProperties().get(obj);
            arg = arg.add(lovProperties);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final AnswerValue obj, Serial.AddEmAll<EObject> arg) {
            // Key field before caption field. Every value kind (flat, hierarchical, set
            // expression, dynamic) inherits these first.
            final Field keyField = ConsumptionESCore.parameter.AnswerValue.obj.fields().keyField().get(obj);
            arg = arg.add(keyField);

            final Field captionField = ConsumptionESCore.parameter.AnswerValue.obj.fields().captionField().get(obj);
            arg = arg.add(captionField);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BaseHierarchicalValue obj, Serial.AddEmAll<EObject> arg) {
            // The key and caption fields come first, from AnswerValue.
            arg = this.visit((AnswerValue) obj, arg);

            // The value path follows the inherited key and caption fields. Each entry is a
            // FlatValue with its own key and caption fields.
            final List<? extends FlatValue> valuePath = (List) ConsumptionESCore.parameter.BaseHierarchicalValue.obj.fields().valuePath().get(obj);
            arg = arg.add(valuePath);

            // Example: with both fields set and a value path of three flat values, the list holds
            // five children: key field, caption field, then the three path entries.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CompatibleContextPair obj, final Serial.AddEmAll<EObject> arg) {
            // CompatibleContextPair is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final ComplexAnswer obj, Serial.AddEmAll<EObject> arg) {
            // Answer adds nothing, so the ranges make up the whole list.
            arg = this.visit((Answer) obj, arg);

            // Ranges are listed in list order. Each range then lists its low value and its high
            // value.
            final List<? extends Range> ranges = (List) ConsumptionESCore.parameter.ComplexAnswer.obj.fields().ranges().get(obj);
            arg = arg.add(ranges);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final ContextParameter obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((Parameter) obj, arg);

            // The answer information inherited from Parameter comes first, then useful contexts,
            // then compatible context pairs. Both of the latter are leaves.
            final List<? extends ExecPlanContext> usefulContexts = (List) ConsumptionESCore.parameter.ContextParameter.obj.fields().usefulContexts().get(obj);
            arg = arg.add(usefulContexts);

            final List<? extends CompatibleContextPair> compatibleContexts = (List) ConsumptionESCore.parameter.ContextParameter.obj.fields().compatibleContexts().get(obj);
            arg = arg.add(compatibleContexts);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DynamicValue obj, Serial.AddEmAll<EObject> arg) {
            // The key and caption fields come first.
            arg = this.visit((AnswerValue) obj, arg);

            // The property bag follows the key and caption fields, so its properties are visited
            // last under a dynamic value.
            final PropertyBag propertyBag = ConsumptionESCore.parameter.DynamicValue.obj.fields().propertyBag().get(obj);
            arg = arg.add(propertyBag);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final ErrorAnswer obj, Serial.AddEmAll<EObject> arg) {
            // An error answer lists nothing, since the Answer base adds nothing.
            arg = this.visit((Answer) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final ExecPlanContext obj, final Serial.AddEmAll<EObject> arg) {
            // ExecPlanContext is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final FlatValue obj, Serial.AddEmAll<EObject> arg) {
            // FlatValue lists only its key and caption fields, so the value path entries of a
            // hierarchical value end there.
            arg = this.visit((AnswerValue) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final HierarchicalValue obj, Serial.AddEmAll<EObject> arg) {
            // HierarchicalValue adds nothing beyond BaseHierarchicalValue's key, caption and value
            // path.
            arg = this.visit((BaseHierarchicalValue) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Identified obj, final Serial.AddEmAll<EObject> arg) {
            // Identified is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Interval obj, Serial.AddEmAll<EObject> arg) {

            // The low value is listed before the high value. Range below has the same shape but is
            // a separate type with its own accessor.
            final AnswerValue lowValue = ConsumptionESCore.parameter.Interval.obj.fields().lowValue().get(obj);
            arg = arg.add(lowValue);

            final AnswerValue highValue = ConsumptionESCore.parameter.Interval.obj.fields().highValue().get(obj);
            arg = arg.add(highValue);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final IntervalAnswer obj, Serial.AddEmAll<EObject> arg) {
            // Answer adds nothing, so the interval is the whole list.
            arg = this.visit((Answer) obj, arg);

            // An interval answer has a single interval child.
            final Interval interval = ConsumptionESCore.parameter.IntervalAnswer.obj.fields().interval().get(obj);
            arg = arg.add(interval);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final MultiValueAnswer obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((Answer) obj, arg);

            // Answer values are listed in list order.
            final List<? extends AnswerValue> answerValues = (List) ConsumptionESCore.parameter.MultiValueAnswer.obj.fields().answerValues().get(obj);
            arg = arg.add(answerValues);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Named obj, Serial.AddEmAll<EObject> arg) {
            // Identified contributes nothing, so a parameter's children come only from Parameter's
            // own field.
            arg = this.visit((Identified) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Parameter obj, Serial.AddEmAll<EObject> arg) {
            // Named and Identified add nothing.
            arg = this.visit((Named) obj, arg);

            // Answer information is the only child of every parameter kind except
            // ContextParameter.
            final AnswerInformation answerInformation = ConsumptionESCore.parameter.Parameter.obj.fields().answerInformation().get(obj);
            arg = arg.add(answerInformation);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final PromptParameter obj, Serial.AddEmAll<EObject> arg) {
            // PromptParameter adds nothing beyond the answer information.
            arg = this.visit((Parameter) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final Range obj, Serial.AddEmAll<EObject> arg) {

            final AnswerValue lowValue = ConsumptionESCore.parameter.Range.obj.fields().lowValue().get(obj);
            arg = arg.add(lowValue);

            final AnswerValue highValue = ConsumptionESCore.parameter.Range.obj.fields().highValue().get(obj);
            // Range lists the low value before the high value, as Interval does. Range is the
            // element type ComplexAnswer lists.
            arg = arg.add(highValue);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SapBwKeyDateVariable obj, Serial.AddEmAll<EObject> arg) {
            // SapBwKeyDateVariable lists only the answer information.
            arg = this.visit((SapBwVariable) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SapBwRegularVariable obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((SapBwVariable) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SapBwVariable obj, Serial.AddEmAll<EObject> arg) {
            // SapBwVariable adds nothing of its own.
            arg = this.visit((Parameter) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SetExpressionValue obj, Serial.AddEmAll<EObject> arg) {
            // SetExpressionValue lists the same children as HierarchicalValue.
            arg = this.visit((BaseHierarchicalValue) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SingleValueAnswer obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((Answer) obj, arg);

            // A single-value answer has exactly one value child.
            final AnswerValue answerValue = ConsumptionESCore.parameter.SingleValueAnswer.obj.fields().answerValue().get(obj);
            arg = arg.add(answerValue);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SkippedAnswer obj, Serial.AddEmAll<EObject> arg) {
            // SkippedAnswer lists nothing.
            arg = this.visit((Answer) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final AttributeOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            // No OLAP query object kind lists anything, since OlapQueryObject and QueryObject add
            // nothing.
            arg = this.visit((OlapQueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CalendarPeriod obj, final Serial.AddEmAll<EObject> arg) {
            // CalendarPeriod is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CalendarRelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((HierarchicalRelationalQueryObject) obj, arg);

            // Calendar periods follow what the relational chain contributes, which is nothing,
            // since QueryObject adds no children.
            final List<? extends CalendarPeriod> calendarPeriods = (List) ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.obj.fields().calendarPeriods().get(obj);
            arg = arg.add(calendarPeriods);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataProviderValues obj, final Serial.AddEmAll<EObject> arg) {
            // DataProviderValues is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final com.sap.sl.queryexecutionplan.DataSource obj, final Serial.AddEmAll<EObject> arg) {
            // The plan-level DataSource is a leaf, unlike the datasource package DataSource.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DimensionOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((OlapQueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final FlatRelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            // FlatRelationalQueryObject lists nothing.
            arg = this.visit((RelationalQueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final HierarchicalRelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            // HierarchicalRelationalQueryObject lists nothing.
            arg = this.visit((RelationalQueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final HierarchyOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((OlapQueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final JobProperties obj, final Serial.AddEmAll<EObject> arg) {
            // JobProperties is a leaf.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final MeasureOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((OlapQueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final NativeQueryNode obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((QueryExecutionPlanNode) obj, arg);

            // Query objects are listed after what QueryExecutionPlanNode contributes, which is
            // nothing.
            final List<? extends QueryObject> queryObjects = (List) ConsumptionESCore.queryexecutionplan.NativeQueryNode.obj.fields().queryObjects().get(obj);
            arg = arg.add(queryObjects);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final OlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((QueryObject) obj, arg);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final OperatorNode obj, Serial.AddEmAll<EObject> arg) {
            arg = this.visit((QueryExecutionPlanNode) obj, arg);

            // Children of an operator node are plan nodes themselves, so the plan tree may nest to
            // any depth and traversal recursion follows it.
            final List<? extends QueryExecutionPlanNode> children = (List) ConsumptionESCore.queryexecutionplan.OperatorNode.obj.fields().children().get(obj);
            arg = arg.add(children);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryExecutionPlan obj, Serial.AddEmAll<EObject> arg) {

            // Order: plan tree, data source, data provider values, parameters, job properties.
            // Only the plan tree and the parameters descend further.
            final QueryExecutionPlanNode queryExecPlanTree = ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields().queryExecPlanTree().get(obj);
            // The root of the plan tree comes first, and OperatorNode children nest beneath it.
            arg = arg.add(queryExecPlanTree);

            final com.sap.sl.queryexecutionplan.DataSource dataSource = ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields().dataSource().get(obj);
            arg = arg.add(dataSource);

            final List<? extends DataProviderValues> dataProviderValues = (List) ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields().dataProviderValues().get(obj);
            arg = arg.add(dataProviderValues);

            final List<? extends Parameter> parameters = (List) ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields().parameters().get(obj);
            // The plan's parameters then expand through their answer information.
            arg = arg.add(parameters);

            final JobProperties jobProperties = ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields().jobProperties().get(obj);
            arg = arg.add(jobProperties);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryExecutionPlanNode obj, final Serial.AddEmAll<EObject> arg) {
            // QueryExecutionPlanNode adds nothing, so each node kind lists only its own field.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryObject obj, final Serial.AddEmAll<EObject> arg) {
            // QueryObject adds nothing.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final RelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            // RelationalQueryObject adds nothing.
            arg = this.visit((QueryObject) obj, arg);

            return arg;
        }


        /**
         * The rpc Answers lists no children, so a traversal does not descend into it.
         */
        @Override
        public Serial.AddEmAll<EObject> visit(final Answers obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final BoVariables obj, final Serial.AddEmAll<EObject> arg) {
            // BoVariables lists no children. Six rpc types list children here:
            // CheckCustomSqlResult, CubeDataSource, CubeDataSourceHeader, the rpc Lov, LovQuery
            // and LovStatic.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CheckCustomSqlInput obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CheckCustomSqlResult obj, Serial.AddEmAll<EObject> arg) {

            // Parameters are listed in list order. Each one descends through its answer
            // information.
            final List<? extends Parameter> parameters = (List) ConsumptionESCore.rpc.CheckCustomSqlResult.obj.fields().parameters().get(obj);
            arg = arg.add(parameters);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CheckDataAccessRightInput obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CubeConnection obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CubeDataSource obj, Serial.AddEmAll<EObject> arg) {
            // This is a datasource-package DataSource, so its whole business layer subtree hangs
            // under it. The connection and the localization bindings follow, both leaves.
            final DataSource dataSource = ConsumptionESCore.rpc.CubeDataSource.obj.fields().dataSource().get(obj);
            // The wrapped DataSource comes first.
            arg = arg.add(dataSource);

            final CubeConnection connection = ConsumptionESCore.rpc.CubeDataSource.obj.fields().connection().get(obj);
            arg = arg.add(connection);

            final List<? extends LocalizationBinding> localizationBindings = (List) ConsumptionESCore.rpc.CubeDataSource.obj.fields().localizationBindings().get(obj);
            arg = arg.add(localizationBindings);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CubeDataSourceHeader obj, Serial.AddEmAll<EObject> arg) {
            // The header comes before the connection. The header descends into its parameters and
            // capability.
            final DataSourceHeader dataSourceHeader = ConsumptionESCore.rpc.CubeDataSourceHeader.obj.fields().dataSourceHeader().get(obj);
            arg = arg.add(dataSourceHeader);

            final CubeConnection connection = ConsumptionESCore.rpc.CubeDataSourceHeader.obj.fields().connection().get(obj);
            arg = arg.add(connection);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CustomSQLUpdate obj, final Serial.AddEmAll<EObject> arg) {
            // CustomSQLUpdate lists nothing.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final CustomSQLUpdates obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceForRefreshInput obj, final Serial.AddEmAll<EObject> arg) {
            // DataSourceForRefreshInput lists nothing.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceHeaderInput obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj, final Serial.AddEmAll<EObject> arg) {
            // The rpc DataSourceIdentifier lists nothing, unlike the datasource one, which lists
            // its answers.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final DataSourceVersion obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final ExecutionPlanInput obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LocalizationBinding obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final com.sap.sl.proxyconsumption.services.rpc.Lov obj, Serial.AddEmAll<EObject> arg) {

            // Columns come first for every LOV kind, since LovQuery and LovStatic call this before
            // adding their own fields.
            final List<? extends LovColumn> columns = (List) ConsumptionESCore.rpc.Lov.obj.fields().columns().get(obj);
            arg = arg.add(columns);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovColumn obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovInput obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovQuery obj, Serial.AddEmAll<EObject> arg) {
            // The columns come first, from the rpc Lov step.
            arg = this.visit((com.sap.sl.proxyconsumption.services.rpc.Lov) obj, arg);

            // After the columns comes a whole query execution plan, so a traversal of a LovQuery
            // also walks that plan's node tree and parameters.
            final QueryExecutionPlan executionPlan = ConsumptionESCore.rpc.LovQuery.obj.fields().executionPlan().get(obj);
            arg = arg.add(executionPlan);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovRow obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final LovStatic obj, Serial.AddEmAll<EObject> arg) {
            // The columns come first here as well.
            arg = this.visit((com.sap.sl.proxyconsumption.services.rpc.Lov) obj, arg);

            // After the columns come the rows. Each LovRow is a leaf.
            final List<? extends LovRow> rows = (List) ConsumptionESCore.rpc.LovStatic.obj.fields().rows().get(obj);
            arg = arg.add(rows);

            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryExecutionPlanWrapper obj, final Serial.AddEmAll<EObject> arg) {
            // The wrapper lists nothing, so a traversal does not reach a plan through it.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryOnQueryUpdate obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryOnQueryUpdates obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QueryParameters obj, final Serial.AddEmAll<EObject> arg) {
            // QueryParameters lists nothing.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final QuerySpecAndStrippingObjects obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj, final Serial.AddEmAll<EObject> arg) {
            // The rpc SearchSettings lists nothing.
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SessionVariables obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final StringValue obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final StringValues obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SubstitutePromptInput obj, final Serial.AddEmAll<EObject> arg) {
            return arg;
        }


        @Override
        public Serial.AddEmAll<EObject> visit(final SubstitutionInput obj, final Serial.AddEmAll<EObject> arg) {
            // SubstitutionInput lists nothing.
            return arg;
        }
    }
}

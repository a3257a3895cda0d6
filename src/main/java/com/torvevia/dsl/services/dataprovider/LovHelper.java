package com.torvevia.dsl.services.dataprovider;

import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.resultset.ResultValueType;

import java.util.List;

/**
 * Helpers shared by the list-of-values providers: member fields and properties, value types,
 * static lists and the filter of a search delegated to the database.
 */
public final class LovHelper {

    private LovHelper() {
    }

    /**
     * Sets the key of a member from a value of any kind; a null value leaves the member without
     * key.
     */
    public static void initializeMemberKey(Member member, Object value) {
        member.setKeyField(CommonFactory.createField(value));
    }

    /**
     * Sets the caption of a member from a value of any kind; a null value leaves the member
     * without caption.
     */
    public static void initializeMemberCaption(Member member, Object value) {
        member.setCaptionField(CommonFactory.createField(value));
    }

    public static MemberProperty createMemberProperty(String name, Object value, boolean advanced) {
        MemberProperty property = MemberFactory.eINSTANCE.createMemberProperty();
        property.setName(name);
        property.setValue(value == null ? null : value.toString());
        property.setField(CommonFactory.createField(value));
        property.setAdvanced(advanced);
        return property;
    }

    /**
     * @return the result value type of the values of a business object of the given data type
     */
    public static ResultValueType getResultValueType(DataType dataType) {
        if (dataType == null) {
            return ResultValueType.STRING;
        }
        switch (dataType) {
            case NUMERIC:
            case PERCENT:
                return ResultValueType.NUMERIC;
            case DATE:
                return ResultValueType.DATE;
            case DATE_TIME:
                return ResultValueType.DATE_TIME;
            case CALENDAR_DATE:
                return ResultValueType.CALENDAR_DATE;
            case BOOLEAN:
                return ResultValueType.BOOLEAN;
            case BLOB:
                return ResultValueType.BLOB;
            default:
                return ResultValueType.STRING;
        }
    }

    /**
     * @param enumeratedValues the captions of the list
     * @param enumeratedKeyValues the keys of the list, in the order of the captions, or null
     */
    public static StaticLov createStaticLov(List<String> enumeratedValues, List<String> enumeratedKeyValues) {
        StaticLov staticLov = LovFactory.eINSTANCE.createStaticLov();
        StaticLovColumn captionColumn = LovFactory.eINSTANCE.createStaticLovColumn();
        captionColumn.setName("Values"); //$NON-NLS-1$
        captionColumn.setType(DataType.STRING);
        staticLov.getColumns().add(captionColumn);
        StaticLovColumn keyColumn = null;
        if (enumeratedKeyValues != null) {
            keyColumn = LovFactory.eINSTANCE.createStaticLovColumn();
            keyColumn.setName("Keys"); //$NON-NLS-1$
            keyColumn.setType(DataType.STRING);
            keyColumn.setHidden(true);
            staticLov.getColumns().add(keyColumn);
            captionColumn.setKeyColumn(keyColumn);
        }
        for (int index = 0; index < enumeratedValues.size(); index++) {
            StaticLovRow row = LovFactory.eINSTANCE.createStaticLovRow();
            row.setId(index);
            staticLov.getRows().add(row);
            captionColumn.getData().put(Integer.valueOf(index), enumeratedValues.get(index));
            if (keyColumn != null && index < enumeratedKeyValues.size()) {
                keyColumn.getData().put(Integer.valueOf(index), enumeratedKeyValues.get(index));
            }
        }
        return staticLov;
    }

    /**
     * Adds to the query a condition that keeps the values of the business object matching the
     * search pattern, on their key or their caption. It is combined with the query's own
     * conditions through AND.
     */
    public static void injectDelegateSearchFilter(BOQuery boQuery, Universe universe, BusinessObject businessObject,
            String searchPattern, boolean searchOnKey) {
        if (searchPattern == null) {
            return;
        }
        QueryspecFactory factory = QueryspecFactory.eINSTANCE;
        ComparisonCondition condition = factory.createComparisonCondition();
        condition.setItemIdentifier(businessObject.getIdentifier());
        condition.setItemName(businessObject.getBusinessName());
        condition.setComparisonOperator(ComparisonOperator.LIKE);

        ConstantOperand operand = factory.createConstantOperand();
        operand.setSearchPattern(true);
        // the SQL generator reads the pattern from the caption or key field of the value
        AnswerValue value = searchOnKey ? ParameterHelper.createFlatValue(null, searchPattern) : ParameterHelper.createFlatValue(searchPattern);
        operand.getMembers().add(value);
        condition.getOperands().add(operand);

        ConditionDataNode dataNode = factory.createConditionDataNode();
        dataNode.setCondition(condition);

        BOReqConditionPart conditionPart = boQuery.getConditionPart();
        if (conditionPart == null) {
            conditionPart = factory.createBOReqConditionPart();
            boQuery.setConditionPart(conditionPart);
        }
        ConditionTreeNode tree = conditionPart.getConditionTree();
        if (tree == null) {
            conditionPart.setConditionTree(dataNode);
        } else {
            ConditionOperatorNode and = factory.createConditionOperatorNode();
            and.setLogicalOperator(LogicalOperator.AND);
            conditionPart.setConditionTree(and);
            and.getChildren().add(tree);
            and.getChildren().add(dataNode);
        }
    }
}

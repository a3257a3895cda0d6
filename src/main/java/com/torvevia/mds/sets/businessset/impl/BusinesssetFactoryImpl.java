package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ConsumptionInfo;
import com.torvevia.mds.sets.businessset.DateAggregationType;
import com.torvevia.mds.sets.businessset.DateBeforeAfterType;
import com.torvevia.mds.sets.businessset.DateConditionGrainType;
import com.torvevia.mds.sets.businessset.DateConditionType;
import com.torvevia.mds.sets.businessset.DateFilterType;
import com.torvevia.mds.sets.businessset.DateFixedFloatingType;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.IntegrityStatus;
import com.torvevia.mds.sets.businessset.NumericAggregationType;
import com.torvevia.mds.sets.businessset.NumericDateFilter;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.QueryPanelStep;
import com.torvevia.mds.sets.businessset.SetEntity;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.sets.businessset.StepAction;
import com.torvevia.mds.sets.businessset.StepType;
import com.torvevia.mds.sets.businessset.StringAggregationType;
import com.torvevia.mds.sets.businessset.StringFilter;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.TemporalType;
import com.torvevia.mds.sets.businessset.VisualDataObject;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;
import com.torvevia.mds.sets.businessset.VisualDataType;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.businessset.VisualSetUniverseType;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class BusinesssetFactoryImpl extends EFactoryImpl implements BusinesssetFactory {
    public static BusinesssetFactory init() {
        try {
            BusinesssetFactory theBusinesssetFactory = (BusinesssetFactory)EPackage.Registry.INSTANCE.getEFactory(BusinesssetPackage.eNS_URI);
            if (theBusinesssetFactory != null) {
                return theBusinesssetFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new BusinesssetFactoryImpl();
    }

    public BusinesssetFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case BusinesssetPackage.SET_FOLDER: return createSetFolder();
            case BusinesssetPackage.PROCESSING_GROUP: return createProcessingGroup();
            case BusinesssetPackage.SET_ROOT_FOLDER: return createSetRootFolder();
            case BusinesssetPackage.BUSINESS_SET: return createBusinessSet();
            case BusinesssetPackage.XI_BUSINESS_SET: return createXIBusinessSet();
            case BusinesssetPackage.BUSINESS_STEP: return createBusinessStep();
            case BusinesssetPackage.VISUAL_DATA_OBJECT: return createVisualDataObject();
            case BusinesssetPackage.QUERY_PANEL_STEP: return createQueryPanelStep();
            case BusinesssetPackage.VISUAL_DATA_OBJECT_VALUE: return createVisualDataObjectValue();
            case BusinesssetPackage.VISUAL_SET_PARENT_UNIVERSE: return createVisualSetParentUniverse();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE: return createVisualSetUniverse();
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_SET: return createVisualSetUniverseSet();
            case BusinesssetPackage.VISUAL_SET_SEGMENT_SELECTION: return createVisualSetSegmentSelection();
            case BusinesssetPackage.VISUAL_DATA_YES_NO: return createVisualDataYesNo();
            case BusinesssetPackage.BUSINESS_DATE_YES_NO: return createBusinessDateYesNo();
            case BusinesssetPackage.BUSINESS_NUMERIC_YES_NO: return createBusinessNumericYesNo();
            case BusinesssetPackage.BUSINESS_STRING_YES_NO: return createBusinessStringYesNo();
            case BusinesssetPackage.DATE_YES_NO_CONDITION: return createDateYesNoCondition();
            case BusinesssetPackage.BUSINESS_SET_HISTORY: return createBusinessSetHistory();
            case BusinesssetPackage.SUBJECT: return createSubject();
            case BusinesssetPackage.CONSUMPTION_INFO: return createConsumptionInfo();
            case BusinesssetPackage.SET_ENTITY: return createSetEntity();
            case BusinesssetPackage.GROUP_MEMBER: return createGroupMember();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case BusinesssetPackage.STEP_TYPE:
                return createStepTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.VISUAL_DATA_TYPE:
                return createVisualDataTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.STEP_ACTION:
                return createStepActionFromString(eDataType, initialValue);
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_TYPE:
                return createVisualSetUniverseTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.SET_TYPE:
                return createSetTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.TEMPORAL_TYPE:
                return createTemporalTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.STRING_FILTER:
                return createStringFilterFromString(eDataType, initialValue);
            case BusinesssetPackage.NUMERIC_DATE_FILTER:
                return createNumericDateFilterFromString(eDataType, initialValue);
            case BusinesssetPackage.DATE_FILTER_TYPE:
                return createDateFilterTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.STRING_AGGREGATION_TYPE:
                return createStringAggregationTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.DATE_AGGREGATION_TYPE:
                return createDateAggregationTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.NUMERIC_AGGREGATION_TYPE:
                return createNumericAggregationTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.DATE_FIXED_FLOATING_TYPE:
                return createDateFixedFloatingTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.DATE_CONDITION_TYPE:
                return createDateConditionTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.DATE_CONDITION_GRAIN_TYPE:
                return createDateConditionGrainTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.DATE_BEFORE_AFTER_TYPE:
                return createDateBeforeAfterTypeFromString(eDataType, initialValue);
            case BusinesssetPackage.INTEGRITY_STATUS:
                return createIntegrityStatusFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case BusinesssetPackage.STEP_TYPE:
                return convertStepTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.VISUAL_DATA_TYPE:
                return convertVisualDataTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.STEP_ACTION:
                return convertStepActionToString(eDataType, instanceValue);
            case BusinesssetPackage.VISUAL_SET_UNIVERSE_TYPE:
                return convertVisualSetUniverseTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.SET_TYPE:
                return convertSetTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.TEMPORAL_TYPE:
                return convertTemporalTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.STRING_FILTER:
                return convertStringFilterToString(eDataType, instanceValue);
            case BusinesssetPackage.NUMERIC_DATE_FILTER:
                return convertNumericDateFilterToString(eDataType, instanceValue);
            case BusinesssetPackage.DATE_FILTER_TYPE:
                return convertDateFilterTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.STRING_AGGREGATION_TYPE:
                return convertStringAggregationTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.DATE_AGGREGATION_TYPE:
                return convertDateAggregationTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.NUMERIC_AGGREGATION_TYPE:
                return convertNumericAggregationTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.DATE_FIXED_FLOATING_TYPE:
                return convertDateFixedFloatingTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.DATE_CONDITION_TYPE:
                return convertDateConditionTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.DATE_CONDITION_GRAIN_TYPE:
                return convertDateConditionGrainTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.DATE_BEFORE_AFTER_TYPE:
                return convertDateBeforeAfterTypeToString(eDataType, instanceValue);
            case BusinesssetPackage.INTEGRITY_STATUS:
                return convertIntegrityStatusToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public SetFolder createSetFolder() {
        com.torvevia.mds.sets.businessset.impl.SetFolderImpl o = new SetFolderImpl();
        return o;
    }

    public ProcessingGroup createProcessingGroup() {
        com.torvevia.mds.sets.businessset.impl.ProcessingGroupImpl o = new ProcessingGroupImpl();
        return o;
    }

    public SetRootFolder createSetRootFolder() {
        com.torvevia.mds.sets.businessset.impl.SetRootFolderImpl o = new SetRootFolderImpl();
        return o;
    }

    public BusinessSet createBusinessSet() {
        com.torvevia.mds.sets.businessset.impl.BusinessSetImpl o = new BusinessSetImpl();
        return o;
    }

    public XIBusinessSet createXIBusinessSet() {
        com.torvevia.mds.sets.businessset.impl.XIBusinessSetImpl o = new XIBusinessSetImpl();
        return o;
    }

    public BusinessStep createBusinessStep() {
        com.torvevia.mds.sets.businessset.impl.BusinessStepImpl o = new BusinessStepImpl();
        return o;
    }

    public VisualDataObject createVisualDataObject() {
        com.torvevia.mds.sets.businessset.impl.VisualDataObjectImpl o = new VisualDataObjectImpl();
        return o;
    }

    public QueryPanelStep createQueryPanelStep() {
        com.torvevia.mds.sets.businessset.impl.QueryPanelStepImpl o = new QueryPanelStepImpl();
        return o;
    }

    public VisualDataObjectValue createVisualDataObjectValue() {
        com.torvevia.mds.sets.businessset.impl.VisualDataObjectValueImpl o = new VisualDataObjectValueImpl();
        return o;
    }

    public VisualSetParentUniverse createVisualSetParentUniverse() {
        com.torvevia.mds.sets.businessset.impl.VisualSetParentUniverseImpl o = new VisualSetParentUniverseImpl();
        return o;
    }

    public VisualSetUniverse createVisualSetUniverse() {
        com.torvevia.mds.sets.businessset.impl.VisualSetUniverseImpl o = new VisualSetUniverseImpl();
        return o;
    }

    public VisualSetUniverseSet createVisualSetUniverseSet() {
        com.torvevia.mds.sets.businessset.impl.VisualSetUniverseSetImpl o = new VisualSetUniverseSetImpl();
        return o;
    }

    public VisualSetSegmentSelection createVisualSetSegmentSelection() {
        com.torvevia.mds.sets.businessset.impl.VisualSetSegmentSelectionImpl o = new VisualSetSegmentSelectionImpl();
        return o;
    }

    public VisualDataYesNo createVisualDataYesNo() {
        com.torvevia.mds.sets.businessset.impl.VisualDataYesNoImpl o = new VisualDataYesNoImpl();
        return o;
    }

    public BusinessDateYesNo createBusinessDateYesNo() {
        com.torvevia.mds.sets.businessset.impl.BusinessDateYesNoImpl o = new BusinessDateYesNoImpl();
        return o;
    }

    public BusinessNumericYesNo createBusinessNumericYesNo() {
        com.torvevia.mds.sets.businessset.impl.BusinessNumericYesNoImpl o = new BusinessNumericYesNoImpl();
        return o;
    }

    public BusinessStringYesNo createBusinessStringYesNo() {
        com.torvevia.mds.sets.businessset.impl.BusinessStringYesNoImpl o = new BusinessStringYesNoImpl();
        return o;
    }

    public DateYesNoCondition createDateYesNoCondition() {
        com.torvevia.mds.sets.businessset.impl.DateYesNoConditionImpl o = new DateYesNoConditionImpl();
        return o;
    }

    public BusinessSetHistory createBusinessSetHistory() {
        com.torvevia.mds.sets.businessset.impl.BusinessSetHistoryImpl o = new BusinessSetHistoryImpl();
        return o;
    }

    public Subject createSubject() {
        com.torvevia.mds.sets.businessset.impl.SubjectImpl o = new SubjectImpl();
        return o;
    }

    public ConsumptionInfo createConsumptionInfo() {
        com.torvevia.mds.sets.businessset.impl.ConsumptionInfoImpl o = new ConsumptionInfoImpl();
        return o;
    }

    public SetEntity createSetEntity() {
        com.torvevia.mds.sets.businessset.impl.SetEntityImpl o = new SetEntityImpl();
        return o;
    }

    public GroupMember createGroupMember() {
        com.torvevia.mds.sets.businessset.impl.GroupMemberImpl o = new GroupMemberImpl();
        return o;
    }

    public StepType createStepTypeFromString(EDataType eDataType, String initialValue) {
        StepType result = StepType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertStepTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public VisualDataType createVisualDataTypeFromString(EDataType eDataType, String initialValue) {
        VisualDataType result = VisualDataType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertVisualDataTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public StepAction createStepActionFromString(EDataType eDataType, String initialValue) {
        StepAction result = StepAction.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertStepActionToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public VisualSetUniverseType createVisualSetUniverseTypeFromString(EDataType eDataType, String initialValue) {
        VisualSetUniverseType result = VisualSetUniverseType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertVisualSetUniverseTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public SetType createSetTypeFromString(EDataType eDataType, String initialValue) {
        SetType result = SetType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertSetTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public TemporalType createTemporalTypeFromString(EDataType eDataType, String initialValue) {
        TemporalType result = TemporalType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertTemporalTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public StringFilter createStringFilterFromString(EDataType eDataType, String initialValue) {
        StringFilter result = StringFilter.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertStringFilterToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public NumericDateFilter createNumericDateFilterFromString(EDataType eDataType, String initialValue) {
        NumericDateFilter result = NumericDateFilter.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertNumericDateFilterToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DateFilterType createDateFilterTypeFromString(EDataType eDataType, String initialValue) {
        DateFilterType result = DateFilterType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDateFilterTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public StringAggregationType createStringAggregationTypeFromString(EDataType eDataType, String initialValue) {
        StringAggregationType result = StringAggregationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertStringAggregationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DateAggregationType createDateAggregationTypeFromString(EDataType eDataType, String initialValue) {
        DateAggregationType result = DateAggregationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDateAggregationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public NumericAggregationType createNumericAggregationTypeFromString(EDataType eDataType, String initialValue) {
        NumericAggregationType result = NumericAggregationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertNumericAggregationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DateFixedFloatingType createDateFixedFloatingTypeFromString(EDataType eDataType, String initialValue) {
        DateFixedFloatingType result = DateFixedFloatingType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDateFixedFloatingTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DateConditionType createDateConditionTypeFromString(EDataType eDataType, String initialValue) {
        DateConditionType result = DateConditionType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDateConditionTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DateConditionGrainType createDateConditionGrainTypeFromString(EDataType eDataType, String initialValue) {
        DateConditionGrainType result = DateConditionGrainType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDateConditionGrainTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public DateBeforeAfterType createDateBeforeAfterTypeFromString(EDataType eDataType, String initialValue) {
        DateBeforeAfterType result = DateBeforeAfterType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertDateBeforeAfterTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public IntegrityStatus createIntegrityStatusFromString(EDataType eDataType, String initialValue) {
        IntegrityStatus result = IntegrityStatus.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertIntegrityStatusToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public BusinesssetPackage getBusinesssetPackage() {
        return (BusinesssetPackage)getEPackage();
    }

    @Deprecated
    public static BusinesssetPackage getPackage() {
        return BusinesssetPackage.eINSTANCE;
    }

} //BusinesssetFactoryImpl

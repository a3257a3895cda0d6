package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Entity-set descriptors for the member and parameter model objects,
 * including their object accessors and field accessors.
 */
public interface ConsumptionESCore {
	
	/**
	 * This nests the member entity sets; the name mirrors the com.sap.sl.member model package.
	 */
	interface member {
		interface Member {
			/**
			 * This is implicitly public static final. It is set when Member is first initialized,
			 * which in turn initializes Impl and builds its fields.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.member.Member> {
				interface ESFields {
					/**
					 * Field is an inner class of Abstract, so declarations outside Impl must name
					 * the parameterized outer type in full.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties();
				}
				ESFields fields();
				
				final static class Impl
				extends Abstract<ESObj,com.sap.sl.member.Member>
				implements ESObj
				{
					private Impl() {
						// This pairs the Java interface with its EMF class literal. Both must
						// describe the same model type, or instances and features will not match.
						super(com.sap.sl.member.Member.class,MemberPackage.Literals.MEMBER);
					}
					/**
					 * This is the only instance, since the constructor is private. The obj
					 * constant above reads it, so the interface and Impl.obj() always hand out the
					 * same object.
					 */
					final static Impl impl = new Impl();
					@Override
					public final ESObj obj() { return this;}
					
					@Override protected com.sap.sl.member.Member newInstance() {
						// Instances come from the package's EMF factory singleton rather than a
						// constructor, so they carry the model's metadata.
						return MemberFactory.eINSTANCE.createMember();
					}
					
					/**
					 * Each Field is built inside Impl, after its superclass constructor has run,
					 * so attributeToOne and referenceToOne bind it to this entity set. Because
					 * impl is the only instance, each Field exists once and is shared by all
					 * callers.
					 */
					private final ESFields fields = new ESFields() {
						// The class argument and the feature literal must describe the same
						// attribute. For example, MEMBER__IDENTIFIER is read as String.
						private final Field<String> identifier = attributeToOne(String.class,MemberPackage.Literals.MEMBER__IDENTIFIER);
						@Override public final Field<String> identifier() {return identifier;}
						
						private final Field<String> name = attributeToOne(String.class,MemberPackage.Literals.MEMBER__NAME);
						@Override public final Field<String> name() {return name;}
						
						private final Field<String> levelIdentifier = attributeToOne(String.class,MemberPackage.Literals.MEMBER__LEVEL_IDENTIFIER);
						@Override public final Field<String> levelIdentifier() {return levelIdentifier;}
						
						private final Field<MemberType> memberType = attributeToOne(MemberType.class,MemberPackage.Literals.MEMBER__MEMBER_TYPE);
						@Override public final Field<MemberType> memberType() {return memberType;}
						
						private final Field<Integer> levelIndex = attributeToOne(Integer.class,MemberPackage.Literals.MEMBER__LEVEL_INDEX);
						@Override public final Field<Integer> levelIndex() {return levelIndex;}
						
						private final Field<Integer> childrenCount = attributeToOne(Integer.class,MemberPackage.Literals.MEMBER__CHILDREN_COUNT);
						@Override public final Field<Integer> childrenCount() {return childrenCount;}
						
						private final Field<Boolean> withChildren = attributeToOne(Boolean.class,MemberPackage.Literals.MEMBER__WITH_CHILDREN);
						@Override public final Field<Boolean> withChildren() {return withChildren;}
						
						
						// Reference fields point to other model objects, not plain values. Here
						// parent refers back to the same Member type, so a member can link to
						// another member.
						private final Field<com.sap.sl.member.Member> parent = referenceToOne(com.sap.sl.member.Member.class,MemberPackage.Literals.MEMBER__PARENT);
						@Override public final Field<com.sap.sl.member.Member> parent() {return parent;}
						
						private final Field<com.sap.sl.common.Field> keyField = referenceToOne(com.sap.sl.common.Field.class,MemberPackage.Literals.MEMBER__KEY_FIELD);
						@Override public final Field<com.sap.sl.common.Field> keyField() {return keyField;}
						
						
						private final Field<com.sap.sl.common.Field> captionField = referenceToOne(com.sap.sl.common.Field.class,MemberPackage.Literals.MEMBER__CAPTION_FIELD);
						@Override public final Field<com.sap.sl.common.Field> captionField() {return captionField;}
						
						
						
						// This is a to-many reference. Its elements are described by the
						// MemberProperty entity set below, and the field's type is a List of them.
						private final Field<List<? extends com.sap.sl.member.MemberProperty>> properties = referenceToMany(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER__PROPERTIES);
						@Override public final Field<List<? extends com.sap.sl.member.MemberProperty>> properties() {return properties;}
					};
					@Override public final ESFields fields() {return fields;}
				}
			}
		}
		
		interface MemberProperty {
			/**
			 * This follows the same singleton layout as Member, using MemberPackage literals and
			 * the MemberFactory.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.MemberProperty> {
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field(); 
				}
				ESFields fields();
				
				final static class Impl
				extends Abstract<ESObj,com.sap.sl.member.MemberProperty>
				implements ESObj
				{
					private Impl() {
						super(com.sap.sl.member.MemberProperty.class,MemberPackage.Literals.MEMBER_PROPERTY);
					}
					final static Impl impl = new Impl();
					@Override
					public final ESObj obj() { return this;}
					
					@Override protected com.sap.sl.member.MemberProperty newInstance() {
						return MemberFactory.eINSTANCE.createMemberProperty();
					}
					
					private final ESFields fields = new ESFields() {
						private final Field<String> name = attributeToOne(String.class,MemberPackage.Literals.MEMBER_PROPERTY__NAME);
						@Override public final Field<String> name() {return name;}
						
						private final Field<String> value = attributeToOne(String.class,MemberPackage.Literals.MEMBER_PROPERTY__VALUE);
						@Override public final Field<String> value() {return value;}
						
						private final Field<Boolean> advanced = attributeToOne(Boolean.class,MemberPackage.Literals.MEMBER_PROPERTY__ADVANCED);
						@Override public final Field<Boolean> advanced() {return advanced;}
						
						// This reference holds a common Field model object, not an ESCore Field
						// accessor.
						private final Field<com.sap.sl.common.Field> field = referenceToOne(com.sap.sl.common.Field.class,MemberPackage.Literals.MEMBER_PROPERTY__FIELD);
						@Override public final Field<com.sap.sl.common.Field> field() {return field;}
					};
					@Override public final ESFields fields() {return fields;}
				}
			}
		}
	}
	
	
	/**
	 * This nests the parameter entity sets; the name mirrors the com.sap.sl.parameter model
	 * package.
	 */
	interface parameter {
		
		interface Answer {
			/**
			 * This uses the same singleton layout as Member, but it is built from ParameterPackage
			 * literals and the ParameterFactory.
			 */
			ESObj obj = ESObj.Impl.impl;
			
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Answer> {
				interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId();
					
					/**
					 * The three type fields are enum attributes whose classes come from the
					 * parameter package.
					 */
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive();
					
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<AnswerType> answerType();
					ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> multipleEntries();
					
				}
				ESFields fields();
				
				final static class Impl
				extends Abstract<ESObj,com.sap.sl.parameter.Answer>
				implements ESObj
				{
					private Impl() {
						super(com.sap.sl.parameter.Answer.class,ParameterPackage.Literals.ANSWER);
					}
					final static Impl impl = new Impl();
					@Override
					public final ESObj obj() { return this;}
					
					@Override protected com.sap.sl.parameter.Answer newInstance() {
						return ParameterFactory.eINSTANCE.createAnswer();
					}
					
					private final ESFields fields = new ESFields() {
						private final Field<String> parameterId = attributeToOne(String.class,ParameterPackage.Literals.ANSWER__PARAMETER_ID);
						@Override public final Field<String> parameterId() {return parameterId;}
						
						private final Field<String> dpId = attributeToOne(String.class,ParameterPackage.Literals.ANSWER__DP_ID);
						@Override public final Field<String> dpId() {return dpId;}
						
						
						private final Field<SelectionType> selectionType = attributeToOne(SelectionType.class,ParameterPackage.Literals.ANSWER__SELECTION_TYPE);
						@Override public final Field<SelectionType> selectionType() {return selectionType;}
						
						
						private final Field<DataType> dataType = attributeToOne(DataType.class,ParameterPackage.Literals.ANSWER__DATA_TYPE);
						@Override public final Field<DataType> dataType() {return dataType;}
						
						private final Field<ValueObjectType> valueObjectType = attributeToOne(ValueObjectType.class,ParameterPackage.Literals.ANSWER__VALUE_OBJECT_TYPE);
						@Override public final Field<ValueObjectType> valueObjectType() {return valueObjectType;}
						
						
						private final Field<Boolean> definitive = attributeToOne(Boolean.class,ParameterPackage.Literals.ANSWER__DEFINITIVE);
						@Override public final Field<Boolean> definitive() {return definitive;}
						
						private final Field<AnswerType> answerType = attributeToOne(AnswerType.class,ParameterPackage.Literals.ANSWER__ANSWER_TYPE);
						@Override public final Field<AnswerType> answerType() {return answerType;}
						
						private final Field<Boolean> multipleEntries = attributeToOne(Boolean.class,ParameterPackage.Literals.ANSWER__MULTIPLE_ENTRIES);
						@Override public final Field<Boolean> multipleEntries() {return multipleEntries;}
					};
					@Override public final ESFields fields() {return fields;}
				}
				
				
			}
				
				
		}
	}
}

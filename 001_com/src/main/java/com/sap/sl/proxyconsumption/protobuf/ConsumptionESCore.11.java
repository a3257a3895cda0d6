package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

// Nested descriptor interfaces and their implementations for several parameter types,
// each exposing the fields of one type.
public interface ConsumptionESCore {

   
   
   /**
    * One nested interface per model type. Each exposes a singleton descriptor as obj, and a typed
    * Field for each of the type's own features.
    */
   static interface parameter {
            
      static interface BaseHierarchicalValue {
         
         /**
          * Interface fields are implicitly public static final. This one is not a compile-time
          * constant, so reading it first initializes the interface, which initializes Impl and
          * builds the singleton. Every read returns that same instance.
          */
         final ESObj obj = ESObj.Impl.impl;
         
         /**
          * The first type argument is this interface itself, so inherited methods can return ESObj
          * rather than a raw base type.
          */
         static interface ESObj extends ESCore.Obj<BaseHierarchicalValue.ESObj, com.sap.sl.parameter.BaseHierarchicalValue> {
            
            ESFields fields();
            
            /**
             * The constructor is private and impl is assigned once during class initialization, so
             * impl is the only instance.
             */
            static final class Impl extends ESCore.Obj.Abstract<BaseHierarchicalValue.ESObj, com.sap.sl.parameter.BaseHierarchicalValue> implements BaseHierarchicalValue.ESObj {
               
               private Impl() {
                  // The Java class and the metaclass literal must name the same model type;
                  // nothing here checks one against the other. The fields member is assigned only
                  // after this super call returns, so any code run by the superclass constructor
                  // sees it as null.
                  super(com.sap.sl.parameter.BaseHierarchicalValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE);
               }
               
               static final BaseHierarchicalValue.ESObj.Impl impl = new BaseHierarchicalValue.ESObj.Impl();
               
               /**
                * Returns this, typed as the self type that the base class is parameterized with.
                */
               @Override
               public final BaseHierarchicalValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.BaseHierarchicalValue newInstance() {
                  return ParameterFactory.eINSTANCE.createBaseHierarchicalValue();
               }
               
               @Override
               public final BaseHierarchicalValue.ESObj.ESFields fields() { return fields; }
               
               /**
                * This anonymous class is an inner class of Impl. Unqualified calls such as
                * attributeToOne therefore resolve to the enclosing Impl's inherited methods, and
                * each Field is bound to this descriptor.
                */
               private final BaseHierarchicalValue.ESObj.ESFields fields = new BaseHierarchicalValue.ESObj.ESFields(){
                  
                  @Override
                  public final Field<Integer> levelDepth() { return levelDepth; } 
                  
                  // Boxed Integer because a type argument cannot be primitive.
                  private final Field<Integer> levelDepth = 
                     attributeToOne(Integer.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath() { return valuePath; } 
                  
                  // The wildcard lets callers read elements as FlatValue but not add to the list
                  // through this type without a cast.
                  private final Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath = 
                     referenceToMany(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__VALUE_PATH);
                  
               };
               
            }
            
            /**
             * Field is an inner class of Abstract parameterized by this ESObj and model type. A
             * Field from another descriptor is therefore not assignable here, even when the value
             * types match.
             */
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath();
            }
         }      
         
      } 
      /**
       * Two to-one references of the same type. Only the feature literal distinguishes first from
       * second, so swapping the literals still compiles but reads the wrong feature.
       */
      static interface CompatibleContextPair {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<CompatibleContextPair.ESObj, com.sap.sl.parameter.CompatibleContextPair> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<CompatibleContextPair.ESObj, com.sap.sl.parameter.CompatibleContextPair> implements CompatibleContextPair.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR);
               }
               
               static final CompatibleContextPair.ESObj.Impl impl = new CompatibleContextPair.ESObj.Impl();
               
               @Override
               public final CompatibleContextPair.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.CompatibleContextPair newInstance() {
                  return ParameterFactory.eINSTANCE.createCompatibleContextPair();
               }
               
               @Override
               public final CompatibleContextPair.ESObj.ESFields fields() { return fields; }
               
               private final CompatibleContextPair.ESObj.ESFields fields = new CompatibleContextPair.ESObj.ESFields(){
                  
                  @Override
                  public final Field<com.sap.sl.parameter.ExecPlanContext> firstContext() { return firstContext; } 
                  
                  // Must use the FIRST_CONTEXT literal; the value type alone does not pin the
                  // feature.
                  private final Field<com.sap.sl.parameter.ExecPlanContext> firstContext = 
                     referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);
                  
                  @Override
                  public final Field<com.sap.sl.parameter.ExecPlanContext> secondContext() { return secondContext; } 
                  
                  // Must use the SECOND_CONTEXT literal.
                  private final Field<com.sap.sl.parameter.ExecPlanContext> secondContext = 
                     referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext();
            }
         }      
         
      } 
      /**
       * Exposes only the to-many ranges reference.
       */
      static interface ComplexAnswer {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ComplexAnswer.ESObj, com.sap.sl.parameter.ComplexAnswer> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ComplexAnswer.ESObj, com.sap.sl.parameter.ComplexAnswer> implements ComplexAnswer.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ComplexAnswer.class, ParameterPackage.Literals.COMPLEX_ANSWER);
               }
               
               static final ComplexAnswer.ESObj.Impl impl = new ComplexAnswer.ESObj.Impl();
               
               @Override
               public final ComplexAnswer.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ComplexAnswer newInstance() {
                  return ParameterFactory.eINSTANCE.createComplexAnswer();
               }
               
               @Override
               public final ComplexAnswer.ESObj.ESFields fields() { return fields; }
               
               private final ComplexAnswer.ESObj.ESFields fields = new ComplexAnswer.ESObj.ESFields(){
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.Range>> ranges() { return ranges; } 
                  
                  // The element type Range must match the referenced type of
                  // COMPLEX_ANSWER__RANGES; nothing here enforces that.
                  private final Field<List<? extends com.sap.sl.parameter.Range>> ranges = 
                     referenceToMany(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.COMPLEX_ANSWER__RANGES);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges();
            }
         }      
         
      } 
      /**
       * Five features: two attributes and three to-many references. Two of the references share
       * the element type ExecPlanContext.
       */
      static interface ContextParameter {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ContextParameter.ESObj, com.sap.sl.parameter.ContextParameter> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ContextParameter.ESObj, com.sap.sl.parameter.ContextParameter> implements ContextParameter.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ContextParameter.class, ParameterPackage.Literals.CONTEXT_PARAMETER);
               }
               
               static final ContextParameter.ESObj.Impl impl = new ContextParameter.ESObj.Impl();
               
               @Override
               public final ContextParameter.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ContextParameter newInstance() {
                  return ParameterFactory.eINSTANCE.createContextParameter();
               }
               
               @Override
               public final ContextParameter.ESObj.ESFields fields() { return fields; }
               
               private final ContextParameter.ESObj.ESFields fields = new ContextParameter.ESObj.ESFields(){
                  
                  @Override
                  public final Field<Integer> position() { return position; } 
                  
                  // Boxed Integer because a type argument cannot be primitive.
                  private final Field<Integer> position = 
                     attributeToOne(Integer.class, ParameterPackage.Literals.CONTEXT_PARAMETER__POSITION);
                  
                  @Override
                  public final Field<String> boQueryIdentifier() { return boQueryIdentifier; } 
                  
                  private final Field<String> boQueryIdentifier = 
                     attributeToOne(String.class, ParameterPackage.Literals.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts() { return usefulContexts; } 
                  
                  // Same element type as chosenContexts. Only the USEFUL_CONTEXTS literal keeps
                  // the two apart, so a copied line with the wrong literal still compiles.
                  private final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts = 
                     referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts() { return chosenContexts; } 
                  
                  // Must use CHOSEN_CONTEXTS, not USEFUL_CONTEXTS.
                  private final Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts = 
                     referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
                  
                  @Override
                  public final Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts() { return compatibleContexts; } 
                  
                  // The elements are CompatibleContextPair objects, each of which refers to two
                  // ExecPlanContext values.
                  private final Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts = 
                     referenceToMany(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts();
            }
         }      
         
      } 
      /**
       * Two String attributes and one to-one reference to a type from another package.
       */
      static interface DynamicValue {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<DynamicValue.ESObj, com.sap.sl.parameter.DynamicValue> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<DynamicValue.ESObj, com.sap.sl.parameter.DynamicValue> implements DynamicValue.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.DynamicValue.class, ParameterPackage.Literals.DYNAMIC_VALUE);
               }
               
               static final DynamicValue.ESObj.Impl impl = new DynamicValue.ESObj.Impl();
               
               @Override
               public final DynamicValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.DynamicValue newInstance() {
                  return ParameterFactory.eINSTANCE.createDynamicValue();
               }
               
               @Override
               public final DynamicValue.ESObj.ESFields fields() { return fields; }
               
               private final DynamicValue.ESObj.ESFields fields = new DynamicValue.ESObj.ESFields(){
                  
                  @Override
                  public final Field<String> userFormula() { return userFormula; } 
                  
                  private final Field<String> userFormula = 
                     attributeToOne(String.class, ParameterPackage.Literals.DYNAMIC_VALUE__USER_FORMULA);
                  
                  @Override
                  public final Field<String> tokenizedFormula() { return tokenizedFormula; } 
                  
                  private final Field<String> tokenizedFormula = 
                     attributeToOne(String.class, ParameterPackage.Literals.DYNAMIC_VALUE__TOKENIZED_FORMULA);
                  
                  @Override
                  public final Field<com.sap.sl.common.PropertyBag> propertyBag() { return propertyBag; } 
                  
                  // The value type comes from com.sap.sl.common, but the feature literal still
                  // comes from ParameterPackage because the feature belongs to DynamicValue.
                  private final Field<com.sap.sl.common.PropertyBag> propertyBag = 
                     referenceToOne(com.sap.sl.common.PropertyBag.class, ParameterPackage.Literals.DYNAMIC_VALUE__PROPERTY_BAG);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.DynamicValue>.Field<String> userFormula();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.DynamicValue>.Field<String> tokenizedFormula();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.DynamicValue>.Field<com.sap.sl.common.PropertyBag> propertyBag();
            }
         }      
         
      } 
      /**
       * Exposes a single String attribute.
       */
      static interface ErrorAnswer {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ErrorAnswer.ESObj, com.sap.sl.parameter.ErrorAnswer> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ErrorAnswer.ESObj, com.sap.sl.parameter.ErrorAnswer> implements ErrorAnswer.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ErrorAnswer.class, ParameterPackage.Literals.ERROR_ANSWER);
               }
               
               static final ErrorAnswer.ESObj.Impl impl = new ErrorAnswer.ESObj.Impl();
               
               @Override
               public final ErrorAnswer.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ErrorAnswer newInstance() {
                  return ParameterFactory.eINSTANCE.createErrorAnswer();
               }
               
               @Override
               public final ErrorAnswer.ESObj.ESFields fields() { return fields; }
               
               private final ErrorAnswer.ESObj.ESFields fields = new ErrorAnswer.ESObj.ESFields(){
                  
                  @Override
                  public final Field<String> errorMessage() { return errorMessage; } 
                  
                  private final Field<String> errorMessage = 
                     attributeToOne(String.class, ParameterPackage.Literals.ERROR_ANSWER__ERROR_MESSAGE);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ErrorAnswer>.Field<String> errorMessage();
            }
         }      
         
      } 
      /**
       * This type is the target of the context references in CompatibleContextPair and
       * ContextParameter.
       */
      static interface ExecPlanContext {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<ExecPlanContext.ESObj, com.sap.sl.parameter.ExecPlanContext> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<ExecPlanContext.ESObj, com.sap.sl.parameter.ExecPlanContext> implements ExecPlanContext.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT);
               }
               
               static final ExecPlanContext.ESObj.Impl impl = new ExecPlanContext.ESObj.Impl();
               
               @Override
               public final ExecPlanContext.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.ExecPlanContext newInstance() {
                  return ParameterFactory.eINSTANCE.createExecPlanContext();
               }
               
               @Override
               public final ExecPlanContext.ESObj.ESFields fields() { return fields; }
               
               private final ExecPlanContext.ESObj.ESFields fields = new ExecPlanContext.ESObj.ESFields(){
                  
                  @Override
                  public final Field<String> identifier() { return identifier; } 
                  
                  private final Field<String> identifier = 
                     attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__IDENTIFIER);
                  
                  @Override
                  public final Field<String> name() { return name; } 
                  
                  private final Field<String> name = 
                     attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__NAME);
                  
                  @Override
                  public final Field<String> description() { return description; } 
                  
                  private final Field<String> description = 
                     attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__DESCRIPTION);
                  
               };
               
            }
            
            static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description();
            }
         }      
         
      } 
      /**
       * This type declares no fields of its own here.
       */
      static interface FlatValue {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<FlatValue.ESObj, com.sap.sl.parameter.FlatValue> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<FlatValue.ESObj, com.sap.sl.parameter.FlatValue> implements FlatValue.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.FLAT_VALUE);
               }
               
               static final FlatValue.ESObj.Impl impl = new FlatValue.ESObj.Impl();
               
               @Override
               public final FlatValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.FlatValue newInstance() {
                  return ParameterFactory.eINSTANCE.createFlatValue();
               }
               
               @Override
               public final FlatValue.ESObj.ESFields fields() { return fields; }
               
               /**
                * Even with no members, fields() returns a non-null empty implementation, so
                * callers can call fields() on any descriptor without a null check.
                */
               private final FlatValue.ESObj.ESFields fields = new FlatValue.ESObj.ESFields(){};
               
            }
            
            /**
             * Empty, so no feature of FlatValue can be reached through fields(). A feature added
             * to the model has to be declared here and implemented above before it can be used.
             */
            static interface ESFields {
            }
         }      
         
      } 
      /**
       * Like FlatValue, this type declares no fields of its own here.
       */
      static interface HierarchicalValue {
         
         final ESObj obj = ESObj.Impl.impl;
         
         static interface ESObj extends ESCore.Obj<HierarchicalValue.ESObj, com.sap.sl.parameter.HierarchicalValue> {
            
            ESFields fields();
            
            static final class Impl extends ESCore.Obj.Abstract<HierarchicalValue.ESObj, com.sap.sl.parameter.HierarchicalValue> implements HierarchicalValue.ESObj {
               
               private Impl() {
                  super(com.sap.sl.parameter.HierarchicalValue.class, ParameterPackage.Literals.HIERARCHICAL_VALUE);
               }
               
               static final HierarchicalValue.ESObj.Impl impl = new HierarchicalValue.ESObj.Impl();
               
               @Override
               public final HierarchicalValue.ESObj obj() { return this; }
               
               @Override
               protected com.sap.sl.parameter.HierarchicalValue newInstance() {
                  return ParameterFactory.eINSTANCE.createHierarchicalValue();
               }
               
               @Override
               public final HierarchicalValue.ESObj.ESFields fields() { return fields; }
               
               /**
                * A non-null empty implementation, as for FlatValue.
                */
               private final HierarchicalValue.ESObj.ESFields fields = new HierarchicalValue.ESObj.ESFields(){};
               
            }
            
            /**
             * Empty. A new accessor has to be added both here and in the anonymous class above, or
             * Impl no longer compiles.
             */
            static interface ESFields {
            }
         }      
         
      } 
   }

}

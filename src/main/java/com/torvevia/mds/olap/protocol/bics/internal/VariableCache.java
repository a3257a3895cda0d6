/*
 * Turns the input variables of a BICS query view's variable processor into BW variable objects for
 * one cube, each carrying a list of OLAP properties and default answers taken from its current
 * selection, value or input string. Call fill first: it stores the cube and catalog names that
 * createVariable copies into every variable, collects the accepted variables, then sorts a copy by
 * processing priority to attach reference dimensions to hierarchy variables and, if configured, to
 * link each variable to variables of the next lower priority. Raw input strings are kept in a map
 * keyed by technical name and read back through getDefaultInput.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IDoubleVariable;
import com.sap.ip.bi.base.application.variables.IIntegerVariable;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.SingleMember;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class VariableCache {

   /**
    * Orders variables by ascending processing priority; for priorities 3 and 1 the result is 2, so
    * the variable with priority 1 sorts first.
    */
   static final class ByPriorityMDSVariableComparator implements Comparator<BWVariable> {

      @Override
      public int compare(final BWVariable mdsV1, final BWVariable mdsV2) {
         return mdsV1.getPriority() - mdsV2.getPriority();
      }
   }

   /**
    * Member text that marks an unassigned member; date members and date interval bounds with this
    * text are left out of the default answers.
    */
   private static final String NOT_ASSIGNED = "#";

   private final BICSClient        client;
   private final ICube              cube;
   private final IQueryView         queryView;

   private final IOlapCollection<BWVariable> variables;
   /**
    * Technical name to raw input string, filled by setDefaultInput only for variables that have an
    * input string; a lookup for any other name returns null.
    */
   private final Map<String, String>   defaultInputs;

   /**
    * Set at the start of fill, before any variable is created, because createVariable copies both
    * into the CAT_NAM and CUBE_NAM properties; null until fill runs.
    */
   private String                cubeName;
   private String                catalogName;

   /**
    * At least one integer digit and one or two fraction digits: 3 formats as "3.0", 2.456 as
    * "2.46", 0.5 as "0.5".
    */
   private DecimalFormat       doubleFormatter = new DecimalFormat("#0.0#");

   /**
    * Stores references only and starts with an empty collection and map; nothing is read from the
    * query view until fill.
    */
   VariableCache(final BICSClient client, final ICube cube, final IQueryView queryView) {
      this.client    = client;
      this.cube      = cube;
      this.queryView = queryView;

      this.variables      = OlapEntityFactory.createOlapCollection();
      this.defaultInputs  = new TreeMap<String, String>();
   }

   /**
    * Both the trace scope and the statistics scope are closed in the finally block, so they are
    * also released on the early return and when variable creation throws.
    */
   void fill() throws OlapException {

      Scope.Scoper scoper = TraceLog.L.scope("VariableCache::fill Variables [" + this.cube.getName() + "]");
      StatisticsSink.Scope scope;
      
      scope = client.createScope("VariableCache.fill");

      IVariableProcessor       vp    = null;

      try {
         cubeName       = cube.getName();
         catalogName    = cube.getStringProperty("CAT_NAM");

         vp = queryView.getVariableProcessor();
         // Without a variable processor the collection stays empty, though the cube and catalog
         // names have already been stored.
         if (vp == null)
            return;

         for (IProcessorVariable var : vp.getInputVariables()) {
            // Only variables that accept string input are taken; characteristic member variables
            // also need a characteristic that supports a selection state, and the rest are skipped
            // without a trace.
            if (var.supportsStringInput()) {
               if(var instanceof ICharacteristicMemberVariable){
                  ICharacteristicMemberVariable charMemVar = (ICharacteristicMemberVariable) var;
                  // The cast assumes the characteristic implements IVariableCharacteristic; if it
                  // does not, a ClassCastException leaves fill.
                  IVariableCharacteristic variableCharacteristic = (IVariableCharacteristic) charMemVar.getCharacteristic();
                  if(variableCharacteristic.supportsSelectionState()) {
                     this.variables.add(  createVariable((charMemVar))  );
                  }
               }
               else {
                  this.variables.add(  createVariable( var)   );
               }
            }
         }

         // Runs only after every variable exists, because a hierarchy variable is matched against
         // node variables that come later in the sorted list; the sorted copy it returns is the
         // input for dependency setting.
         List<BWVariable> prioritizedBWVars =  guessReferenceCharacteristicForHierarchyVariables(variables, vp);

         // Dependency guessing is switched by runtime configuration and must come after the
         // previous step, since the node-to-hierarchy rule compares the reference dimensions set
         // there.
         if(BICSRuntimeConfig.INSTANCE.guessBWVariableDependencies()) {
           setVariableDependencies( prioritizedBWVars);
         }

      } finally {
         scoper.close();
         client.notifyWithScope(scope);
      }

   }

   /**
    * For each hierarchy variable that has values, scans the later hierarchy node variables in
    * priority order and copies the reference dimension of the first one whose characteristic knows
    * a hierarchy named like one of the values. Example: hierarchy variable H (priority 1) with
    * value "H1" and node variables N1 and N2 (priority 2) on characteristics C1 and C2; if only C2
    * knows "H1", H gets reference dimension C2.
    */
   static private List<BWVariable>  guessReferenceCharacteristicForHierarchyVariables(IOlapCollection<BWVariable> bwVariables, IVariableProcessor variableProcessor)
   {
      List<BWVariable>  prioritizedBWVars = new ArrayList<BWVariable>(bwVariables);

      Collections.sort( prioritizedBWVars, new ByPriorityMDSVariableComparator() ) ;

      for(int i = 0; i< prioritizedBWVars.size(); i++)
      {
         BWVariable bwHierarchyVariable = prioritizedBWVars.get(i);

         // only check for hierarchy variables
         if(! bwHierarchyVariable.isHierarchyVariable()) {
            continue;
         }

         // Takes the first BICS variable with the same technical name and casts it to
         // IObjectVariable; an empty lookup result throws IndexOutOfBoundsException and a
         // different type throws ClassCastException.
         IObjectVariable   bicsHVar      = (IObjectVariable) variableProcessor.getVariablesByTechnicalName(bwHierarchyVariable.getName()).get(0);
         IUnmodifiableList<IObject> bicsHVarValues = bicsHVar.getObjects();

         // With no values there is no hierarchy name to match, so the variable gets no reference
         // dimension here.
         if(bicsHVarValues == null || bicsHVarValues.size() == 0) {
            continue;
         }

         // use the hierarchynodevariable to get proper reference dimension
         nodeVariableLoop:
         for( int j = i+1 ; j < prioritizedBWVars.size(); j++)
         {
            BWVariable    bwDependingVar      =  prioritizedBWVars.get(j);

            if(! bwDependingVar.isHierarchyNodeVariable()) {
               continue;
            }

            List<IProcessorVariable>  bicsDependingVars   = variableProcessor.getVariablesByTechnicalName(bwDependingVar.getName());
            // The first lookup result is assumed to be a characteristic member variable, as the
            // node variable's characteristic is needed to resolve hierarchies.
            ICharacteristicMemberVariable bicsHNVar = (ICharacteristicMemberVariable) bicsDependingVars.get(0);

            for(IObject bicsHVarValue : bicsHVarValues)
            {
               String hierarchyName = bicsHVarValue.getName();

               IMdHierarchy bicsHierarchy = bicsHNVar.getCharacteristic().getMdHierarchy(hierarchyName);
               // A match is either a hierarchy the characteristic can resolve by that name, or the
               // characteristic's currently assigned hierarchy carrying that name.
               if(bicsHierarchy != null || (bicsHNVar.getCharacteristic().getHierarchy() != null && hierarchyName.equals(bicsHNVar.getCharacteristic().getHierarchy().getName()) ))
               {
                  bwHierarchyVariable.getProperties().add(OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.REFERENCE_DIMENSION.name(), bwDependingVar.getReferenceDimension()));

                  // only the first matching node variable sets the reference dimension
                  break nodeVariableLoop;
               }
            }
         }
      }

      return prioritizedBWVars;
   }

   /**
    * Expects the list sorted by ascending priority and groups variables into layers of equal
    * priority; each variable may depend only on variables of the layer just before its own.
    * Example: A and B at priority 1, C at 2, D at 3 give C candidates A and B, while D gets only
    * C, never A or B.
    */
   static  private void setVariableDependencies(List<BWVariable>  prioritizedVars)
   {
      // Starting below any priority of zero or more makes the first variable open a new layer with
      // an empty previous layer, so it gets no dependencies.
      int currentPriority = -1;

      List<BWVariable>  previousLayer  = new ArrayList<BWVariable>();
      List<BWVariable>  currentLayer   = new ArrayList<BWVariable>();

      for(BWVariable variable: prioritizedVars)
      {
         // update the layers on priority increase
         int priority = variable.getPriority();
         if(priority > currentPriority  ) {
            // swap lists
            List<BWVariable> temp   = previousLayer;
            previousLayer           = currentLayer;
            currentLayer            = temp;

            currentLayer.clear();
            currentPriority         = priority;
         }

         // create dependencies for the given variable
         currentLayer.add(variable);

         // Collects only names for the debug trace; the dependencies themselves are added to the
         // variable directly.
         DependencyPrettyPrinter    depsPrinter = new DependencyPrettyPrinter();

         for(BWVariable impactingVar : previousLayer)
         {
            if(shouldSetDependency(variable, impactingVar))
            {
               variable.getDependencies().add(impactingVar);
               depsPrinter.add(impactingVar.getName());
            }
         }     
         DevTrace.Debug(formatTraceMsg(VariableCache.class.getName(), variable.getName(), depsPrinter));
      }
   }
   
   /**
    * Everything depends on the lower layer except two cases: a hierarchy variable on a text
    * variable, and a hierarchy node variable on a hierarchy variable with a different reference
    * dimension.
    */
   static private boolean shouldSetDependency(BWVariable dependentVar, BWVariable impactingVar)
   {
      if(dependentVar.isHierarchyVariable() && impactingVar.isTextVariable())
      {
         return false;
      }
      else if(dependentVar.isHierarchyNodeVariable() && impactingVar.isHierarchyVariable() && ! sameReferenceDimension(impactingVar, dependentVar))
      {
         return false;
      }

      return true;
   }
   
   static private boolean sameReferenceDimension(BWVariable v1, BWVariable v2)
   {
     // A missing reference dimension matches only another missing one.
     if (v1.getReferenceDimension() == null) {
        return v2.getReferenceDimension() == null;
     }
     return v1.getReferenceDimension().equals(v2.getReferenceDimension());
   }

   /**
    * With dependencies A and B the message reads "<class> : Variable [V] depends on ([A], [B])";
    * with none it says the variable has no dependency.
    */
   static private String formatTraceMsg(String className, String variableName, DependencyPrettyPrinter depsPrinter)
   {
     String msg;
     if(depsPrinter.size() > 0)
     {
        msg = String.format("%s : Variable [%s] depends on (%s)" , className, variableName, depsPrinter.toString()                       );
     }
     else 
     {
        msg = String.format("%s : Variable [%s] has no dependency" , className, variableName                        );
     }
     return msg;
   }
   
   /**
    * Pretty printer for dependencies 
    */
   static class DependencyPrettyPrinter extends ArrayList<String>
   {
      /**
       * Each name is wrapped in square brackets and followed by the separator.
       */
      private static final String FORMAT      = "[%s]";
      private static final String SEPARATOR   = ", ";
      
      @Override
      public String toString() 
      {
         // Names A and B first build "[A], [B], " and the trailing ", " is then cut off;
         // formatTraceMsg calls this only when at least one name exists.
         StringBuilder     csv   = new StringBuilder();
         
         for(String dep: this) {
            csv.append(String.format(FORMAT, dep));
            csv.append(SEPARATOR);
         }
         // remove trailing separator
         csv.delete( csv.length() - SEPARATOR.length(), csv.length() );
         
         return csv.toString();
      }
   }

   /**
    * Builds the property list, creates the variable, then fills default answers from one of three
    * sources: the characteristic selection when it has components, otherwise the raw input string,
    * or for scalar variables the typed value.
    */
   private BWVariable createVariable(final IProcessorVariable bicsVariable) throws OlapException {
      IComponentList defaultAnswerSelection = null;
      List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
      properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
      properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.TECH_NAME.name(),
            bicsVariable.getTechnicalName()));
      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.CAPTION.name(), bicsVariable.getText()));
      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.UID.name(), bicsVariable.getName()));

      // The input string is both exposed as the DEFAULT_ANSWER property and recorded for
      // getDefaultInput.
      if (bicsVariable.hasInputString()) {
         String defaultAnswerInputString = bicsVariable.getInputString();
         properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.DEFAULT_ANSWER.name(), defaultAnswerInputString));
         setDefaultInput(bicsVariable, defaultAnswerInputString);
      }

      // Priority is stored as a decimal string, for example processing priority 2 becomes "2".
      properties.add(OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.PRIORITY.name(),
            Integer.toString(bicsVariable.getProcessingPriority())));
      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.VARIABLE_TYPE.name(),
            encodeVariableType(bicsVariable)));
      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.DATA_TYPE.name(),
            encodeDataType(bicsVariable).toString()));
      // Variables that are not characteristic member variables keep SINGLE_VALUE; characteristic
      // variables take the type their selection capabilities allow.
      SelectionType selectionType = SelectionType.SINGLE_VALUE;

      if (bicsVariable instanceof ICharacteristicMemberVariable) {
         ICharacteristicMemberVariable charMemberVar = (ICharacteristicMemberVariable) bicsVariable;
         
         IVariableCharacteristic variableCharacteristic = (IVariableCharacteristic) charMemberVar.getCharacteristic();
         ISelectionCapabilities capabilities = variableCharacteristic.getSelectionStateCapabilities();
         selectionType = BWVariableImpl.adaptSelectionType(capabilities);
         IComponent  selection = charMemberVar.getSelection();
         // Only a characteristic selection is used as the source of default answers; any other
         // component type leaves it null, so the input-string branch below is taken.
         if (selection != null && selection.getType() == Selection.ComponentType.CHARACTERISTIC_SELECTION) {
            defaultAnswerSelection = (IComponentList) selection;
         }
 
         String referenceCharacteristicName = getCharacteristicName(charMemberVar);

         properties.add(OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.REFERENCE_DIMENSION.name(),
               referenceCharacteristicName));

         boolean isHierarchyAssigned = variableCharacteristic.isHierarchyAssigned();

         properties.add(OlapEntityFactory.createOlapProperty(BWVariable.BWPropertyName.IS_HIERARCHICAL.name(), Boolean
               .toString(isHierarchyAssigned)));
      }

      // Entry type and selection type are stored as numbers, entry type as its enum ordinal, so
      // reordering EntryType would change the encoded values.
      IVariable.EntryType entryType = bicsVariable.isMandatory() ? IVariable.EntryType.MANDATORY : IVariable.EntryType.OPTIONAL;
      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.ENTRY_TYPE.name(), Integer
            .toString(entryType.ordinal())));

      properties.add(OlapEntityFactory.createOlapProperty(IVariable.PropertyName.SELECTION_TYPE.name(), Integer
            .toString(SelectionType.intValue(selectionType))));
      BWVariable result = new BWVariableImpl(client, cube, bicsVariable.getTechnicalName(), bicsVariable.getText(), bicsVariable.getText(), bicsVariable.getTechnicalName(), properties);
      // An empty selection falls through to the branch that uses the input string or value
      // instead.
      if (defaultAnswerSelection != null && defaultAnswerSelection.getComponents().size() > 0) {
         boolean dslCompatible = true;
         // Decides whether each component can become a default answer: a complex selection with
         // more than one component cannot, and every component must be a single member, an
         // interval, or an including range with EQUAL, BETWEEN, GREATER_EQUAL or LESS_EQUAL.
         // Example: an EXCLUDING range or a LESS range makes the whole selection incompatible.
         if (selectionType == SelectionType.COMPLEX_SELECTION && defaultAnswerSelection.getComponents().size() > 1) {
            dslCompatible = false;
         } else {
            for (IComponent component : defaultAnswerSelection.getComponents()) {
               if (component.getType() != Selection.ComponentType.SINGLE_MEMBER && component.getType() != Selection.ComponentType.INTERVAL
                     && component.getType() != Selection.ComponentType.RANGE) {
                  dslCompatible = false;
                  break;
               } else {
                  if (component.getType() == Selection.ComponentType.RANGE) {
                     if (((IRange) component).getOperator() != Selection.RangeOperator.EQUAL
                           && ((IRange) component).getOperator() != Selection.RangeOperator.BETWEEN
                           && ((IRange) component).getOperator() != Selection.RangeOperator.GREATER_EQUAL
                           && ((IRange) component).getOperator() != Selection.RangeOperator.LESS_EQUAL) {
                        dslCompatible = false;
                        break;
                     }
                     if (((IRange) component).getSign() != Selection.RangeSign.INCLUDING) {
                        dslCompatible = false;
                        break;
                     }
                  }
               }
            }
         }

         if (dslCompatible) {
            try {
               for (IComponent component : defaultAnswerSelection.getComponents()) {
                  Selection.ComponentType componentType = component.getType();
                  if (componentType == Selection.ComponentType.SINGLE_MEMBER) {
                     // The cast relies on the single-member component being the SingleMember
                     // implementation; a different class ends in the exception handler below.
                     SingleMember singleMember = (SingleMember) component;
                     IInfoObjectMember member = singleMember.get();
                     String key = BICSHelpers.getUniqueName(member);
                     // skip unassigned (#) date members
                     if (encodeDataType(bicsVariable) == VariableDataType.DATE && member.getText().equals(NOT_ASSIGNED)) {
                        continue;
                     }
                     
                     // For interval and complex selection types a single member is stored as a low
                     // and high pair with equal ends, so all answers have the same two-bound
                     // shape.
                     if (selectionType == SelectionType.INTERVAL || selectionType == SelectionType.COMPLEX_SELECTION) {
                        result.getDefaultAnswers().add(new DefaultAnswer(key, member.getText(), key, member.getText()));
                     } else {
                        result.getDefaultAnswers().add(new DefaultAnswer(key, member.getText()));
                     }
                  } else if (componentType == Selection.ComponentType.INTERVAL) {
                     // skip date intervals with an unassigned (#) bound
                     if (encodeDataType(bicsVariable) == VariableDataType.DATE &&
                         (((IInterval) component).getLow().getText().equals(NOT_ASSIGNED) || ((IInterval) component).getHigh().getText().equals(NOT_ASSIGNED))) {
                        continue;
                     }
                     addInterval(result, (IInterval) component);
                  } else if (componentType == Selection.ComponentType.RANGE) {
                     addRange(result, bicsVariable, (IRange) component);

                  }
               }
            } catch (Exception ex) {
               DevTrace.Error(ex , "Exception while parsing default answers for Variable "+result.getName());
               DevTrace.Path("Variable "+result.getName()+" has incompletely supported SelectionState.\n"+
                     "SELECTION_STATE :"+defaultAnswerSelection.getDisplayString(true));
               result.getDefaultAnswers().clear();
               result.getDefaultAnswers().add(new DefaultAnswer(bicsVariable.getInputString(), bicsVariable
                     .getInputString()));
            }
         } else {
            // Incompatible selections are not broken into components; the whole input string
            // becomes one default answer.
            DevTrace.Path("Variable "+result.getName()+" has incompletely supported SelectionState.\n"+
                  "SELECTION_STATE :"+defaultAnswerSelection.getDisplayString(true));
            String input = bicsVariable.getInputString();
            // The regex "\\\\" matches one literal backslash, so an input written as A\;B becomes
            // A;B.
            if(selectionType == SelectionType.COMPLEX_SELECTION )
            {
              // strip backslash escape characters
              input= input.replaceAll("\\\\","");
            }
            result.getDefaultAnswers().add(new DefaultAnswer(input, input));
         }
      } else {
         // Without a selection only a non-empty input string yields a default; integers use their
         // value as a long, doubles go through doubleFormatter (2.5 gives "2.5"), and anything
         // else uses the string as it is.
         if (bicsVariable.hasInputString() && bicsVariable.getInputString().length() > 0) {
            String def="";
            if(bicsVariable instanceof IIntegerVariable)
            {
              def = Long.toString(((IIntegerVariable) bicsVariable).getValue());
            }
            else if(bicsVariable instanceof IDoubleVariable){
               def=  doubleFormatter.format(((IDoubleVariable) bicsVariable).getValue());
            }else {
               def = bicsVariable.getInputString();
            }
            result.getDefaultAnswers().add(new DefaultAnswer(def, def));
         }
      }
      return result;
   }

   /**
    * Operators with two parameters, such as BETWEEN, use both bounds; open-ended date ranges get a
    * generated far bound; any other operator, such as EQUAL, uses the low member for both ends.
    */
   private void addRange(BWVariable result, IProcessorVariable var, IRange range) {
      String lowKey = BICSHelpers.getUniqueName(range.getLow());
      if (range.getOperator().getNumberOfParameters() == 2) {
         String highKey = BICSHelpers.getUniqueName(range.getHigh());
         result.getDefaultAnswers().add(
               new DefaultAnswer(lowKey, range.getLow().getText(), highKey, range.getHigh().getText()));
      } else if (range.getOperator() == Selection.RangeOperator.GREATER_EQUAL && encodeDataType(var) == VariableDataType.DATE) {
         String high = getFormattedFuture();
         result.getDefaultAnswers().add(new DefaultAnswer(lowKey, range.getLow().getText(), high, high));
      } else if (range.getOperator() == Selection.RangeOperator.LESS_EQUAL && encodeDataType(var) == VariableDataType.DATE) {
         String low = getFormattedPast();
         result.getDefaultAnswers().add(new DefaultAnswer(low, low, lowKey, range.getLow().getText()));
      } else {
         result.getDefaultAnswers()
               .add(new DefaultAnswer(lowKey, range.getLow().getText(), lowKey, range.getLow().getText()));
      }
   }

   /**
    * Both interval ends are stored with their unique names as keys and member texts as display
    * values.
    */
   private static void addInterval(BWVariable result, IInterval interval) {
      String lowKey = BICSHelpers.getUniqueName(interval.getLow());
      String highKey = BICSHelpers.getUniqueName(interval.getHigh());
      result.getDefaultAnswers().add(
            new DefaultAnswer(lowKey, interval.getLow().getText(), highKey, interval.getHigh().getText()));
   }

   /**
    * Returns the characteristic's base info object name, or null when the variable has no
    * characteristic.
    */
   private static String getCharacteristicName(final ICharacteristicMemberVariable variable) {
      ICharacteristic variableCharacteristic = variable.getCharacteristic();
      if (variableCharacteristic == null)
         return null;

      String baseInfoObjectName = variableCharacteristic.getBaseInfoObjectName();
      return baseInfoObjectName;
   }

   /**
    * The order of checks matters: integer and double types are classified as NUMERIC before the
    * IObjectVariable test, and any type not matched throws UnsupportedOperationException, which
    * leaves createVariable and fill.
    */
   private static String encodeVariableType(final IProcessorVariable variable) {
      VariableType olapVariableType;
      if (variable instanceof ICharacteristicMemberVariable) {
         if (variable.hasVariableSubType() && variable.getVariableSubType() == VariableSubType.HIERARCHY_NODE)
            olapVariableType = VariableType.HIERARCHY_NODE;
         else
            olapVariableType = VariableType.MEMBER;
      } else {
         com.sap.ip.bi.base.application.variables.VariableType type = variable.getVariableType();
         if (com.sap.ip.bi.base.application.variables.VariableType.DOUBLE.equals(type)
               || com.sap.ip.bi.base.application.variables.VariableType.INTEGER.equals(type))
            olapVariableType = VariableType.NUMERIC;

         else if (variable instanceof IObjectVariable)
            // object variable
            olapVariableType = VariableType.HIERARCHY;

         else if (com.sap.ip.bi.base.application.variables.VariableType.TEXT.equals(type))
            olapVariableType = VariableType.TEXT;

         else if (com.sap.ip.bi.base.application.variables.VariableType.PASSWORD.equals(type))
            olapVariableType = VariableType.PASSWORD;
         else
            throw new UnsupportedOperationException("Unsupported variable type for " + variable);
      }
      return olapVariableType.name();
   }

   /**
    * Only calendar day, the two string types and double are mapped; every other value type is
    * NOT_SUPPORTED, so the date-only rules elsewhere apply to calendar days alone.
    */
   private static VariableDataType encodeDataType(final IProcessorVariable variable) {
      ValueType bicsType = variable.getValueType();
      if (ValueType.CALENDAR_DAY == bicsType)
         return VariableDataType.DATE;
      if (ValueType.UPPER_CASE_STRING == bicsType)
         return VariableDataType.CHARACTER;
      if (ValueType.STRING == bicsType)
         return VariableDataType.CHARACTER;
      if (ValueType.DOUBLE == bicsType)
         return VariableDataType.NUMBER;
      return VariableDataType.NOT_SUPPORTED;
   }

   /**
    * Returns null for variables without a recorded input string, including every variable before
    * fill has run.
    */
   public String getDefaultInput(final IProcessorVariable variable) {
      String defaultInput = defaultInputs.get(variable.getTechnicalName());
      return defaultInput;
   }

   private void setDefaultInput(final IProcessorVariable bicsVariable, String inputString) {
      this.defaultInputs.put(bicsVariable.getTechnicalName(), inputString);
   }

   public IOlapCollection<BWVariable> getVariables() {
      return variables;
   }

   /**
    * Keeps today's day and month and adds a hundred years; the lenient default calendar rolls a
    * leap day forward when the target year has none, and the time of day stays that of now.
    */
   private String getFormattedFuture() {
      Calendar localCalendar = Calendar.getInstance();
      int year = localCalendar.get(Calendar.YEAR);
      int month = localCalendar.get(Calendar.MONTH);
      int day = localCalendar.get(Calendar.DAY_OF_MONTH);
      localCalendar.set(year + 100, month, day);

      // Without a calendar-day formatter in the application the bound is null.
      IFormatter formatter=queryView.getApplication().getFormatter(ValueType.CALENDAR_DAY);
      if(formatter!=null)
        return formatter.formatObject(localCalendar.getTime());
      return null;
   }

   private String getFormattedPast() {
      Calendar localCalendar = Calendar.getInstance();
      // Month index 0 is January in Calendar; only the date is set, so the time of day stays that
      // of now.
      localCalendar.set(1970, 0, 1);
      IFormatter formatter=queryView.getApplication().getFormatter(ValueType.CALENDAR_DAY);
      if(formatter!=null)
        return formatter.formatObject(localCalendar.getTime());
      return null;
   }

}

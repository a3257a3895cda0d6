/*
 * Fills a query view's unset input variables with sample values so the query can be submitted.
 * applySampleValues first tries a plain submit. Only if that fails does it walk the processor's
 * input variables in ascending processing priority, give each a value suited to its kind, and
 * re-check the processor after each one, stopping at the first valid state. If no state checks
 * valid, the processor's own bulk sampling is used, and a final submit decides the result. Date
 * values come from the injected TodayFormater.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SLVariableValueSampler implements VariableValueSampler {

  private static final String EMPTY_STRING = "";

  private final IQueryView queryView;

  /**
   * Supplies today's date as an input string for date-time variables; a null result leaves the
   * variable untouched.
   */
  private final TodayFormater todayFormater;

  public SLVariableValueSampler(final IQueryView queryView, TodayFormater todayFormater) {
    this.todayFormater = todayFormater;
    this.queryView = queryView;
  }

  /**
   * {@inheritDoc}
   */
  public boolean applySampleValues() {


    Scope.Scoper scoper = TraceLog.L.scope("SLVariableValueSampler::applySampleValues");
    boolean allMandatoryVariablesAreSet = true;
    try {
      IVariableProcessor processor = queryView.getVariableProcessor();
      if (queryView.hasVariables() && processor != null) {
        if (!processor.submitVariables()) {
          allMandatoryVariablesAreSet = false;

          // Sorting a copy leaves the list returned by the processor in its own order.
          List<IProcessorVariable> processorVariables = new ArrayList<IProcessorVariable>(processor.getInputVariables());
          Collections.sort(processorVariables, new ByPriorityBICSVariableComparator());

          // Starts true, so if every variable is skipped by a continue, no check runs and the bulk
          // fallback below is never taken.
          boolean status = true;
          for (IProcessorVariable variable : processorVariables) {

            Scope.Scoper varScoper = TraceLog.L.scope("Variable " + variable.getName());
            try {

              if (variable.supportsStringInput()) {

                if (variable instanceof IObjectVariable) {

                  IObjectVariable hierarchyVariable = (IObjectVariable) variable;

                  //Use the first provided Input string if there is one
                  if (hierarchyVariable.hasInputString() && hierarchyVariable.getInputString().length() != 0) {
                    variable.applySampleValue(true);
                  } else {
                    // Fill the input value with the name of the first object
                    // (if one or more objects are available).
                    IUnmodifiableList<IObject> hierarchies = hierarchyVariable.getObjects();
                    if (!hierarchies.isEmpty()) {
                      // Only mandatory object variables get the first object's name; optional ones
                      // are cleared so they are submitted empty.
                      if (variable.isMandatory()) {
                        variable.setInputString(hierarchies.get(0).getName());
                      } else {
                        variable.setInputString(EMPTY_STRING);
                      }
                    } else {
                      variable.applySampleValue(true);
                    }
                  }
                } else if (variable instanceof ICharacteristicMemberVariable) {
                  ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) variable).getCharacteristic();
                  if (variableCharacteristic != null && variableCharacteristic.supportsSelectionState()) {
                    ValueType valueType = variable.getValueType();
                    // A date-time member variable gets today's formatted date regardless of
                    // whether it is mandatory.
                    if (valueType.isDateTime()) {
                      String today = todayFormater.getFormattedToday();
                      if (today != null) {
                        variable.setInputString(today);
                      }
                    } else {
                      // apply empty string by default if it is not mandatory
                      if (variable.isMandatory()) {
                        variable.applySampleValue(true);
                        setDefaultValue(variable, processor);
                      } else {
                        variable.setInputString(EMPTY_STRING);
                      }
                    }
                  } else {
                    // Variables without a characteristic that supports selection state are skipped
                    // without any check.
                    continue;
                  }
                } else {

                  // Other variable kinds get the processor's sample value first; mandatory ones
                  // then get a type-based literal if the values are still invalid.
                  variable.applySampleValue(true);

                  if (variable.isMandatory()) {
                    setDefaultValue(variable, processor);
                  }

                }

              } else {
                continue;
              }

              // stop sampling as soon as the current values are valid
              status = processor.checkValues(true);
              if (!status) {
                // continue still runs the finally block, so this variable's trace scope closes
                // before the next one opens.
                continue;
              }
            } finally {
              varScoper.close();
            }
            // Reached only when checkValues returned true, ending the loop with status true.
            break;
          }

          // Provisional; the fallback and the final submit below can still turn it false.
          allMandatoryVariablesAreSet = true;
          if (!status) {
            // No single variable produced a valid state, so the processor samples all values
            // itself.
            allMandatoryVariablesAreSet = processor.applySampleValues(true);
          }

          Scope.Scoper submitScoper = TraceLog.L.scope("submitVariables ");
          try {
            if (!processor.submitVariables()) {
              allMandatoryVariablesAreSet = false;
            }
          } catch (BIBaseRuntimeException exc) {
            allMandatoryVariablesAreSet = false;
          } finally {
            submitScoper.close();
          }
        } else {
          // The first submit succeeded, so no sampling was needed.
          allMandatoryVariablesAreSet = true;

        }
      } else {
        // nothing to sample:
        allMandatoryVariablesAreSet = true;
      }
    } finally {
      scoper.close();
    }

    return allMandatoryVariablesAreSet;
  }


  /**
   * Acts only if the processor still reports invalid values, and only on an input-enabled variable
   * whose input string is empty. Booleans get "true", numbers get "1" and date-times get today;
   * any other value type is left empty.
   */
  private void setDefaultValue(IProcessorVariable variable, IVariableProcessor processor) {
    boolean status = processor.checkValues(true);
    if (!status) {
      boolean inputEnable = variable.isInputEnabled();
      boolean empty = (variable.getInputString().length() == 0);

      if (inputEnable && empty) {
        // these 2 criteria make sure we are dealing with a variable
        // that needs some value to be submitted

        ValueType valueType = variable.getValueType();
        if (valueType.isBoolean()) {
          variable.setInputString("true");
        } else if (valueType.isNumber()) {
          variable.setInputString("1");
        } else if (valueType.isDateTime()) {
          String today = todayFormater.getFormattedToday();
          if (today != null) {
            variable.setInputString(today);
          }
        }
      }

    }

  }

  /**
   * {@inheritDoc}
   */
  public boolean submitVariables() {
    // Always reports success without submitting; submission is done inside applySampleValues.
    return true;
  }

  static final class ByPriorityBICSVariableComparator implements Comparator<IVariable> {

    /**
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compare(final IVariable o1, final IVariable o2) {
      // Ascending order by priority: priorities 3 and 1 give 3 - 1 = 2, so the variable with
      // priority 1 sorts first.
      return o1.getProcessingPriority() - o2.getProcessingPriority();
    }
  }
}

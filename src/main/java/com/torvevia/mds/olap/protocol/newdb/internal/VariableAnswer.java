/*
 * Holds one variable's answer: its technical name, a skipped flag fixed at construction, and an
 * input string that stays null until package code calls setInputString. toString shows the name
 * with either the input string or Skipped, and equals and hashCode are built from these three
 * fields.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.metadata.IAnswer;

final class VariableAnswer implements IAnswer
{
    private final String variableTechnicalName;

    /**
     * The only field that can change after construction, and only through the package-private
     * setter.
     */
    private String inputString;

    private final boolean isSkipped;

    VariableAnswer(String variableTechnicalName, boolean isSkipped)
    {
        this.variableTechnicalName = variableTechnicalName;
        this.isSkipped = isSkipped;
    }

    public String getVariableName()
    {
        return variableTechnicalName;
    }

    public boolean isSkipped()
    {
        return isSkipped;
    }

    public String getInputString()
    {
        return inputString;
    }

    void setInputString(String value)
    {
        this.inputString = value;
    }

    @Override
    public String toString()
    {
        if (isSkipped == true)
        {
          return variableTechnicalName + " -> Skipped"; //$NON-NLS-1$
        }

        // An input that was never set prints as null, for example VAR -> null.
        return variableTechnicalName + " -> " + inputString;   //$NON-NLS-1$
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((inputString == null) ? 0 : inputString.hashCode());
        result = prime * result + (isSkipped ? 1231 : 1237);
        result = prime * result + ((variableTechnicalName == null) ? 0 : variableTechnicalName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        VariableAnswer other = (VariableAnswer) obj;
        if (isSkipped != other.isSkipped)
        {
            return false;
        }
        if (variableTechnicalName == null)
        {
            if (other.variableTechnicalName != null)
            {
                return false;
            }
        }
        else
        {
            if (!variableTechnicalName.equals(other.variableTechnicalName))
            {
                return false;
            }
        }
        // Two skipped answers with the same name are equal whatever their input strings, because a
        // skipped answer's input is not compared.
        if (isSkipped == true)
        {
            return true;
        }
        if (inputString == null)
        {
            if (other.inputString != null)
            {
                return false;
            }
        }
        else
        {
            if (!inputString.equals(other.inputString))
            {
                return false;
            }
        }
        return true;
    }

   
}

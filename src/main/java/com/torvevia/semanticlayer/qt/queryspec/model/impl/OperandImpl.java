/*
 * Holds the state shared by query operands: the owning query, a detailed internal type and an
 * internal format. The instance getType and setType translate between the internal type and the
 * coarser public OperandType. The static getType gives a second translation that groups the last
 * few kinds differently. Equality and hashing use type and format only, so two operands of the
 * same class compare equal even when they belong to different queries.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

public abstract class OperandImpl implements IVisitable, Operand {

    /**
     * définition du request d'appartenance
     */
    BOQueryImpl request;
    /**
     * Type de l'opérande
     */
    InternalOperandType type;
    /**
     * Format de l'opérande
     */
    private InternalOperandFormat format;

    /**
     * A new operand starts as a constant of unknown format; subclasses or callers change either
     * through the setters afterwards.
     */
    public OperandImpl(BOQueryImpl req) {
        request = req;
        type = InternalOperandType.CONST;
        format = InternalOperandFormat.UNKNOWN;
    }

    /**
     * Copy constructor; the new operand refers to the same owning query object as the source
     * rather than a duplicate of it.
     */
    public OperandImpl(OperandImpl rO) {
        this.copy(rO);
    }

    private OperandImpl copy(OperandImpl rO) {
        this.request = rO.request;
        this.type = rO.type;
        this.format = rO.format;

        return this;
    }

    /**
     * Several internal kinds collapse into one public kind, so detail is lost. A MACRO operand
     * reports OBJECT, and NULL, XL_RANGE, XL_NAME and DP all report DATA_PROVIDER. Any internal
     * kind without a case, such as HIERARCHICAL_CONST, reports NULL.
     */
    @Override
    public OperandType getType() {
        OperandType externalType;
        switch (this.getInternType()) {
        case CONST:
            externalType = OperandType.CONSTANT;
            break;
        case VAR:
            externalType = OperandType.VARIABLE;
            break;
        case OBJECT:
        case MACRO:
            externalType = OperandType.OBJECT;
            break;
        case QUERYALL:
        case QUERYANY:
        case QUERY:
            externalType = OperandType.SUBQUERY;
            break;
        case FUNC_SUM:
        case FUNC_MIN:
        case FUNC_MAX:
        case FUNC_AVG:
        case FUNC_COUNT:
        case FUNC_COUNTDISTINCT:
        case FUNC_INOBJECT:
            externalType = OperandType.COMPLEX_SUBQUERY;
            break;
        case NULL:
        case XL_RANGE:
        case XL_NAME:
        case DP:
            externalType = OperandType.DATA_PROVIDER;
            break;
        default:
            externalType = OperandType.NULL;
            break;
        }
        return externalType;
    }

    /**
     * Only CONSTANT, VARIABLE and OBJECT change the internal type, so a round trip can change it.
     * For example, an operand of internal type MACRO reads back as OBJECT, and passing that value
     * here stores internal OBJECT. Any public kind without a case, such as DATA_PROVIDER, raises
     * an internal error built by QTExceptionFactory.
     */
    @Override
    public void setType(OperandType nType) {
        switch (nType) {
        case CONSTANT:
            setInternType(InternalOperandType.CONST);
            break;
        case VARIABLE:
            setInternType(InternalOperandType.VAR);
            break;
        case OBJECT:
            setInternType(InternalOperandType.OBJECT);
            break;
        // Subquery types cannot be set; they are ignored
        case SUBQUERY:
        case COMPLEX_SUBQUERY:
            break;
        default:
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, nType);
        }
    }

    /**
     * Stores the detailed kind directly, bypassing the public mapping, so subquery and function
     * kinds that setType ignores can be set here.
     */
    public void setInternType(InternalOperandType nType) {
        type = nType;
    }

    public InternalOperandType getInternType() {
        return type;
    }

    /**
     * @return format
     */
    public InternalOperandFormat getInternFormat() {
        return format;
    }

    public void setInternFormat(InternalOperandFormat theFormat) {
        format = theFormat;
    }

    @Override
    public Object accept(BOQueryVisitor visitor) {


        return null;
    }

    /**
     * @return requète
     */
    public BOQueryImpl getRequest() {
        return this.request;
    }


    public void setRequest(BOQueryImpl request) {
        this.request = request;
    }

    /**
     * Matches the instance getType except in the last group. NULL, XL_RANGE, XL_NAME and
     * HIERARCHICAL_CONST give HIERARCHICAL_CONSTANT, while DP has no case here and falls to NULL.
     */
    public static OperandType getType(OperandImpl operand) {
        OperandType type;
        switch (operand.getInternType()) {
        case CONST:
            type = OperandType.CONSTANT;
            break;
        case VAR:
            type = OperandType.VARIABLE;
            break;
        case OBJECT:
        case MACRO:
            type = OperandType.OBJECT;
            break;
        case QUERYALL:
        case QUERYANY:
        case QUERY:
            type = OperandType.SUBQUERY;
            break;
        case FUNC_SUM:
        case FUNC_MIN:
        case FUNC_MAX:
        case FUNC_AVG:
        case FUNC_COUNT:
        case FUNC_COUNTDISTINCT:
        case FUNC_INOBJECT:
            type = OperandType.COMPLEX_SUBQUERY;
            break;
        case NULL:
        case XL_RANGE:
        case XL_NAME:
        case HIERARCHICAL_CONST:
            type = OperandType.HIERARCHICAL_CONSTANT;
            break;
        default:
            type = OperandType.NULL;
            break;
        }
        return type;
    }

    /**
     * Combines exactly the two fields that equals compares, so equal operands hash alike: result =
     * 31 * (31 + format hash) + type hash, with 0 for a null field.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((format == null) ? 0 : format.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so instances of two different subclasses never
        // compare equal even with matching type and format.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OperandImpl other = (OperandImpl) obj;
        if (format == null) {
            if (other.format != null) {
                return false;
            }
        } else if (!format.equals(other.format)) {
            return false;
        }
        if (type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!type.equals(other.type)) {
            return false;
        }
        return true;
    }

}

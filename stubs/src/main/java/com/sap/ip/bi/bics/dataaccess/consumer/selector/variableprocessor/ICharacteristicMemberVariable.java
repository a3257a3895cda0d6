// Stand-in for the BW client library (BICS) (outside library): ICharacteristicMemberVariable, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

public interface ICharacteristicMemberVariable {

}

package com.sap.sl.qs.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the list of ResultObject Element.
 * The ResultObjects is part of QueryData element,
 * which is used to list the objects of your query.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultObjects", propOrder = {
    "resultObjects"
})
public class ResultObjects {

    // Each entry is written as a resultObject element, in list order.
    @XmlElement(name = "resultObject")
    protected List<ResultObject> resultObjects;

    // Never null: the list is created on first call and edited in place, since there is no setter.
    public List<ResultObject> getResultObjects() {
        if (resultObjects == null) {
            resultObjects = new ArrayList<>();
        }
        return this.resultObjects;
    }

}

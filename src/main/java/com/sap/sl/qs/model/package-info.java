/**
 * Puts this package's JAXB-mapped XML elements in one namespace, with qualified local elements
 * too, while attributes stay unqualified.
 */
@XmlSchema(namespace = "http://www.sap.com/rws/sl/universe", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sap.sl.qs.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

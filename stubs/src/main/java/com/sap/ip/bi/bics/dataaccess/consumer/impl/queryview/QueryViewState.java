// Stand-in for the BW client library (BICS) (outside library): the state XML of the in-memory query view, which
// it writes and reads back (the form is this stand-in's own):
// <queryView kind="QUERY|INFO_PROVIDER|HANA_CUBE..." dataSource="..." text="...">
//   <characteristic name="..." text="..." structure="true|false" keyfigures="true|false" valueType="STRING"
//                   visibility="VISIBLE|HIDDEN">
//     <presentation name="KEY" types="RESULT_SET SELECTION"/>
//     <attribute name="..." text="..." types="RESULT_SET"> <presentation name="TEXT" types="RESULT_SET"/> </attribute>
//     <member name="..." text="..." type="MEMBER"> <value name="aggregation">SUM</value> </member>
//     <selection>input string</selection>
//   </characteristic>
//   <axis name="ROWS|COLUMNS|FREE" zeroSuppression="NONE" symmetricDrill="false"> <characteristic ref="..."/> </axis>
//   <variable name="..." text="..." type="TEXT" valueType="STRING" subType="" mandatory="true" inputEnabled="true"
//             priority="0" characteristic="..." hierarchyOf="..." input="..."/>
// </queryView>
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.impl.Application;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.MemberType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

final class QueryViewState {

    private QueryViewState() { }

    static String write(QueryView view) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement("queryView");
            document.appendChild(root);
            set(root, "kind", view.dataSourceKind);
            set(root, "dataSource", view.dataSource);
            set(root, "text", view.text);
            for (IQvCharacteristic each : view.characteristics) {
                QvCharacteristic characteristic = (QvCharacteristic) each;
                Element element = child(root, "characteristic");
                set(element, "name", characteristic.name);
                set(element, "text", characteristic.text);
                set(element, "structure", String.valueOf(characteristic.structure));
                set(element, "keyfigures", String.valueOf(characteristic.keyfigures));
                set(element, "valueType", characteristic.memberValueType == null ? null : characteristic.memberValueType.name());
                set(element, "visibility", characteristic.resultVisibility.name());
                writePresentations(element, characteristic);
                for (IAttribute attribute : characteristic.attributes) {
                    Element attributeElement = child(element, "attribute");
                    set(attributeElement, "name", attribute.getName());
                    set(attributeElement, "text", ((QvCharacteristic.Attribute) attribute).text);
                    StringBuilder uses = new StringBuilder();
                    for (PresentationType type : PresentationType.values())
                        if (characteristic.attributesForType.get(type).contains(attribute)) uses.append(uses.length() == 0 ? "" : " ").append(type.name());
                    set(attributeElement, "types", uses.toString());
                    writePresentations(attributeElement, attribute);
                }
                for (IInfoObjectMember eachMember : characteristic.members) {
                    QvMember member = (QvMember) eachMember;
                    Element memberElement = child(element, "member");
                    set(memberElement, "name", member.name);
                    set(memberElement, "text", member.text);
                    set(memberElement, "type", member.type.name());
                    for (Map.Entry<String, String> value : member.attributes.entrySet()) {
                        Element valueElement = child(memberElement, "value");
                        set(valueElement, "name", value.getKey());
                        valueElement.setTextContent(value.getValue());
                    }
                }
                if (!characteristic.selectionState.getComponents().isEmpty()) child(element, "selection").setTextContent(characteristic.selectionState.getInputString());
            }
            for (QvAxis axis : new QvAxis[] { view.rowsAxis, view.columnsAxis, view.freeAxis }) {
                Element element = child(root, "axis");
                set(element, "name", axis.name.name());
                set(element, "zeroSuppression", axis.zeroTupleSuppressionMode.name());
                set(element, "symmetricDrill", String.valueOf(axis.symmetricDrillMode));
                for (IQvCharacteristic characteristic : axis.characteristics) set(child(element, "characteristic"), "ref", characteristic.getName());
            }
            for (IProcessorVariable each : view.variableProcessor.variables) {
                QvVariableProcessor.Variable variable = (QvVariableProcessor.Variable) each;
                Element element = child(root, "variable");
                set(element, "name", variable.name);
                set(element, "text", variable.text);
                set(element, "type", variable.type == null ? null : variable.type.name());
                set(element, "valueType", variable.valueType == null ? null : variable.valueType.name());
                set(element, "subType", variable.subType == null ? null : variable.subType.name());
                set(element, "mandatory", String.valueOf(variable.mandatory));
                set(element, "inputEnabled", String.valueOf(variable.inputEnabled));
                set(element, "priority", String.valueOf(variable.processingPriority));
                if (variable instanceof QvVariableProcessor.CharacteristicMemberVariable) {
                    set(element, "characteristic", ((QvVariableProcessor.CharacteristicMemberVariable) variable).characteristic.name);
                }
                if (variable instanceof QvVariableProcessor.HierarchyVariable) {
                    set(element, "hierarchyOf", ((QvVariableProcessor.HierarchyVariable) variable).characteristicName);
                }
                set(element, "input", variable.getInputString());
            }
            StringWriter xml = new StringWriter();
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(xml));
            return xml.toString();
        } catch (Exception e) {
            throw new BIBaseRuntimeException("The query view state cannot be written", e);
        }
    }

    static QueryView read(Application application, String xml) {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new BIBaseRuntimeException("The query view state is not readable: " + e.getMessage(), e);
        }
        if (!"queryView".equals(root.getTagName())) throw new BIBaseRuntimeException("Not a query view state: <" + root.getTagName() + ">");
        QueryView view = new QueryView(application);
        view.dataSourceKind = get(root, "kind");
        view.dataSource = get(root, "dataSource");
        view.text = get(root, "text");
        for (Element element : children(root, "characteristic")) {
            QvCharacteristic characteristic = view.addCharacteristic(new QvCharacteristic(view, get(element, "name"), get(element, "text"),
                Boolean.parseBoolean(get(element, "structure")), Boolean.parseBoolean(get(element, "keyfigures")),
                get(element, "valueType") == null ? null : ValueType.valueOf(get(element, "valueType"))));
            if (get(element, "visibility") != null) characteristic.resultVisibility = Visibility.valueOf(get(element, "visibility"));
            readPresentations(element, characteristic, characteristic.presentations);
            for (Element attributeElement : children(element, "attribute")) {
                QvCharacteristic.Attribute attribute = new QvCharacteristic.Attribute(get(attributeElement, "name"), get(attributeElement, "text"));
                readPresentations(attributeElement, attribute, attribute.presentations);
                characteristic.attributes.add(attribute);
                String uses = get(attributeElement, "types");
                if (uses != null) for (String type : uses.trim().split("\\s+")) if (!type.isEmpty()) characteristic.attributesForType.get(PresentationType.valueOf(type)).add(attribute);
            }
            for (Element memberElement : children(element, "member")) {
                QvMember member = characteristic.addMember(get(memberElement, "name"), get(memberElement, "text"),
                    get(memberElement, "type") == null ? MemberType.MEMBER : MemberType.valueOf(get(memberElement, "type")));
                for (Element valueElement : children(memberElement, "value")) member.attributes.put(get(valueElement, "name"), valueElement.getTextContent());
            }
            for (Element selectionElement : children(element, "selection")) characteristic.selectionState.setInputString(selectionElement.getTextContent());
        }
        for (Element element : children(root, "axis")) {
            QvAxis axis = (QvAxis) view.getAxis(Axis.valueOf(get(element, "name")));
            if (get(element, "zeroSuppression") != null) axis.zeroTupleSuppressionMode = ZeroSuppressionMode.valueOf(get(element, "zeroSuppression"));
            axis.symmetricDrillMode = Boolean.parseBoolean(get(element, "symmetricDrill"));
            for (Element reference : children(element, "characteristic")) {
                IQvCharacteristic characteristic = view.getCharacteristic(get(reference, "ref"));
                if (characteristic == null) throw new BIBaseRuntimeException("The axis " + axis + " names an unknown characteristic " + get(reference, "ref"));
                axis.characteristics.add(characteristic);
            }
        }
        for (Element element : children(root, "variable")) {
            QvVariableProcessor processor = view.variableProcessor;
            String name = get(element, "name");
            String text = get(element, "text");
            VariableType type = get(element, "type") == null ? null : VariableType.valueOf(get(element, "type"));
            ValueType valueType = get(element, "valueType") == null ? null : ValueType.valueOf(get(element, "valueType"));
            VariableSubType subType = get(element, "subType") == null ? null : VariableSubType.valueOf(get(element, "subType"));
            boolean mandatory = Boolean.parseBoolean(get(element, "mandatory"));
            boolean inputEnabled = get(element, "inputEnabled") == null || Boolean.parseBoolean(get(element, "inputEnabled"));
            int priority = get(element, "priority") == null ? 0 : Integer.parseInt(get(element, "priority"));
            QvVariableProcessor.Variable variable;
            if (get(element, "characteristic") != null) {
                // The variable's own characteristic, of the same name and members as the view's if it has one
                String characteristicName = get(element, "characteristic");
                QvCharacteristic viewCharacteristic = (QvCharacteristic) view.getCharacteristic(characteristicName);
                QvCharacteristic characteristic = new QvCharacteristic(view, characteristicName, viewCharacteristic == null ? null : viewCharacteristic.text,
                    false, false, viewCharacteristic == null ? valueType : viewCharacteristic.memberValueType);
                if (viewCharacteristic != null) characteristic.members.addAll(viewCharacteristic.members);
                variable = new QvVariableProcessor.CharacteristicMemberVariable(processor, name, text, type, valueType, subType, mandatory, inputEnabled, priority, characteristic);
            } else if (get(element, "hierarchyOf") != null) {
                variable = new QvVariableProcessor.HierarchyVariable(processor, name, text, type, valueType, subType, mandatory, inputEnabled, priority, get(element, "hierarchyOf"));
            } else {
                variable = new QvVariableProcessor.Variable(processor, name, text, type, valueType, subType, mandatory, inputEnabled, priority);
            }
            if (get(element, "input") != null) variable.setInputString(get(element, "input"));
            processor.variables.add(variable);
        }
        return view;
    }

    /** The presentations of a characteristic or attribute, each with the uses (types) it is on */
    private static void writePresentations(Element element, IInfoObject infoObject) {
        for (Presentation presentation : infoObject.getPresentations()) {
            Element presentationElement = child(element, "presentation");
            set(presentationElement, "name", presentation.name());
            StringBuilder types = new StringBuilder();
            for (PresentationType type : PresentationType.values())
                if (infoObject.getPresentationsForType(type).contains(presentation)) types.append(types.length() == 0 ? "" : " ").append(type.name());
            set(presentationElement, "types", types.toString());
        }
    }

    private static void readPresentations(Element element, IInfoObject infoObject, java.util.List<Presentation> presentations) {
        for (Element presentationElement : children(element, "presentation")) {
            Presentation presentation = Presentation.valueOf(get(presentationElement, "name"));
            presentations.add(presentation);
            String types = get(presentationElement, "types");
            if (types != null) for (String type : types.trim().split("\\s+")) if (!type.isEmpty()) infoObject.getPresentationsForType(PresentationType.valueOf(type)).add(presentation);
        }
    }

    private static Element child(Element parent, String name) {
        Element element = parent.getOwnerDocument().createElement(name);
        parent.appendChild(element);
        return element;
    }

    private static void set(Element element, String name, String value) {
        if (value != null) element.setAttribute(name, value);
    }

    private static String get(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    private static java.util.List<Element> children(Element parent, String name) {
        java.util.List<Element> elements = new java.util.ArrayList<>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && ((Element) node).getTagName().equals(name)) elements.add((Element) node);
        }
        return elements;
    }
}

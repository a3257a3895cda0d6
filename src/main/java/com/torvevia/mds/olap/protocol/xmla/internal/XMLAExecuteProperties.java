package com.torvevia.mds.olap.protocol.xmla.internal;

/**
 * The properties of an Execute request: by default a multidimensional result in tuple format.
 */
public class XMLAExecuteProperties extends XMLAProperties {

    public XMLAExecuteProperties() {
        setFormat("Multidimensional");
        setAxisFormat("TupleFormat");
        setContent("SchemaData");
    }

    /**
     * An empty format leaves the property out.
     */
    @Override
    public void setFormat(String format) {
        super.setFormat(format == null || format.length() == 0 ? null : format);
    }

    public void setAxisFormat(String axisFormat) {
        setProperty("AxisFormat", axisFormat == null || axisFormat.length() == 0 ? null : axisFormat);
    }

    @Override
    public void setContent(String content) {
        super.setContent(content == null || content.length() == 0 ? null : content);
    }
}

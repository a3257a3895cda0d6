// Stand-in for the JCo RFC client library (outside library): JCoAttributes, only the members this code calls.
// It answers what the destination's properties give; the releases and the partner host are facts of the
// BW server, which is not here, so asking for them fails.
package com.sap.conn.jco;

import java.util.Properties;

public class JCoAttributes {

    private final Properties properties;

    public JCoAttributes(Properties properties) { this.properties = properties; }

    public String getISOLanguage() throws JCoException { return properties.getProperty("jco.client.lang"); }
    public String getKernelRelease() throws JCoException { throw noServer("kernel release"); }
    public String getPartnerHost() throws JCoException { throw noServer("partner host"); }
    public String getPartnerRelease() throws JCoException { throw noServer("partner release"); }
    public String getRelease() throws JCoException { throw noServer("release"); }
    public String getSystemID() { return properties.getProperty("jco.client.r3name"); }

    private static JCoException noServer(String what) { return new JCoException("No BW server is connected: the " + what + " is not known"); }
}

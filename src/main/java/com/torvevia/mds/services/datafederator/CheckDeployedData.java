package com.torvevia.mds.services.datafederator;

import java.util.Date;

/**
 * What DFConnectionManager.checkDeploy finds for a connection: its CUID and repository id, when it
 * was last updated, and, when deployed, its catalog and deployment time.
 */
public class CheckDeployedData {

    private String cuid;

    private int id;

    private Date connectionUpdateTS;

    private String catalog;

    private Date deployedTS;

    public String getCuid() {
        return this.cuid;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getConnectionUpdateTS() {
        return this.connectionUpdateTS;
    }

    public void setConnectionUpdateTS(Date connectionUpdateTS) {
        this.connectionUpdateTS = connectionUpdateTS;
    }

    public String getCatalog() {
        return this.catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public Date getDeployedTS() {
        return this.deployedTS;
    }

    public void setDeployedTS(Date deployedTS) {
        this.deployedTS = deployedTS;
    }

    /**
     * True when the connection is deployed and was not updated since.
     */
    public boolean isUpToDate() {
        return this.catalog != null && this.deployedTS != null
                && (this.connectionUpdateTS == null || !this.connectionUpdateTS.after(this.deployedTS));
    }
}

package com.briravel.fac.helper;

/**
 * Credentials of the freight-tracking SDK for one organisation, as returned by OrgHelper.getOrgBean.
 */
public class OrgBean {

    private String orgName;
    private String orgAppId;
    private String orgAppSecurity;
    /**
     * Environment name passed to the SDK, e.g. "release".
     */
    private String keyType;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgAppId() {
        return orgAppId;
    }

    public void setOrgAppId(String orgAppId) {
        this.orgAppId = orgAppId;
    }

    public String getOrgAppSecurity() {
        return orgAppSecurity;
    }

    public void setOrgAppSecurity(String orgAppSecurity) {
        this.orgAppSecurity = orgAppSecurity;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }
}

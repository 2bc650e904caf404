package com.briravel.fac.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * The freight-tracking SDK's credentials for the organisation a waybill belongs to (its orgtype),
 * in the given environment ("release" or "debug"). The platform issues the real app id and
 * secret; the ones here are this build's placeholders, one set per environment.
 */
public class OrgHelper {

    private static final OrgHelper INSTANCE = new OrgHelper();

    private final Map<String, String[]> credentials = new HashMap<>();

    private OrgHelper() {
        credentials.put("release", new String[]{"huoyunda-release", "huoyunda-release-secret"});
        credentials.put("debug", new String[]{"huoyunda-debug", "huoyunda-debug-secret"});
    }

    public static OrgHelper getInstance() {
        return INSTANCE;
    }

    public OrgBean getOrgBean(String orgtype, String env) {
        String[] c = credentials.get(env);
        OrgBean bean = new OrgBean();
        bean.setOrgName(orgtype);
        bean.setOrgAppId(c[0]);
        bean.setOrgAppSecurity(c[1]);
        bean.setKeyType(env);
        return bean;
    }
}

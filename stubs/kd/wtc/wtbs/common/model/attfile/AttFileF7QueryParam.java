// Stand-in for the attendance base module's parameter of an attendance file selection query.
package kd.wtc.wtbs.common.model.attfile;

import java.util.Set;

import kd.wtc.wtbs.common.enums.file.AttStatusEnum;

public class AttFileF7QueryParam {

    private final boolean withPerm;
    private String properties;
    private Set<Long> affiliateAdminOrgSetIds;
    private Set<Long> boDelSetIds;
    private Set<Long> setBoIds;
    private String formId;
    private String appId;
    private String permField;
    private AttStatusEnum attStatus;

    public AttFileF7QueryParam(boolean withPerm) {
        this.withPerm = withPerm;
    }

    public boolean isWithPerm() {
        return withPerm;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public Set<Long> getAffiliateAdminOrgSetIds() {
        return affiliateAdminOrgSetIds;
    }

    public void setAffiliateAdminOrgSetIds(Set<Long> affiliateAdminOrgSetIds) {
        this.affiliateAdminOrgSetIds = affiliateAdminOrgSetIds;
    }

    public Set<Long> getBoDelSetIds() {
        return boDelSetIds;
    }

    public void setBoDelSetIds(Set<Long> boDelSetIds) {
        this.boDelSetIds = boDelSetIds;
    }

    public Set<Long> getSetBoIds() {
        return setBoIds;
    }

    public void setSetBoIds(Set<Long> setBoIds) {
        this.setBoIds = setBoIds;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPermField() {
        return permField;
    }

    public void setPermField(String permField) {
        this.permField = permField;
    }

    public AttStatusEnum getAttStatus() {
        return attStatus;
    }

    public void setAttStatus(AttStatusEnum attStatus) {
        this.attStatus = attStatus;
    }
}

// Stand-in for the attendance base module's parameter of an attendance file selection query.
package kd.wtc.wtbs.common.model.attfile;

import java.util.Set;

import kd.wtc.wtbs.common.enums.file.AttStatusEnum;

public class AttFileF7QueryParam {

    private String properties;
    private Set<Long> affiliateAdminOrgSetIds;
    private Set<Long> boDelSetIds;
    private Set<Long> setBoIds;
    private AttStatusEnum attStatus;

    /** The stand-in checks no permission, so the flag, the form, the app and the permission field are not kept. */
    public AttFileF7QueryParam(boolean withPerm) {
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

    public void setFormId(String formId) {
    }

    public void setAppId(String appId) {
    }

    public void setPermField(String permField) {
    }

    public AttStatusEnum getAttStatus() {
        return attStatus;
    }

    public void setAttStatus(AttStatusEnum attStatus) {
        this.attStatus = attStatus;
    }
}

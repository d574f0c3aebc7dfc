// Stand-in for the org service: the orgs below given orgs, from the in-memory store's "haos_adminorghr"
// rows that name their parent in "parentorg".
package kd.wtc.wtbs.business.web.mservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class HAOSMServiceImpl {

    private static final HAOSMServiceImpl INSTANCE = new HAOSMServiceImpl();

    public static HAOSMServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Every org below each given org, at any depth, as a map with "orgId". */
    public List<Map<String, Object>> batchGetAllSubOrg(List<Long> orgIds, Date date) {
        HRBaseServiceHelper helper = new HRBaseServiceHelper("haos_adminorghr");
        List<Map<String, Object>> subOrgs = new ArrayList<>();
        for (Long orgId : orgIds) {
            List<Long> parents = Collections.singletonList(orgId);
            while (!parents.isEmpty()) {
                List<Long> children = new ArrayList<>();
                for (DynamicObject org : helper.query(new QFilter[]{new QFilter("parentorg", "in", parents)})) {
                    Map<String, Object> subOrg = new HashMap<>(2);
                    subOrg.put("orgId", org.getLong("id"));
                    subOrgs.add(subOrg);
                    children.add(org.getLong("id"));
                }
                parents = children;
            }
        }
        return subOrgs;
    }
}

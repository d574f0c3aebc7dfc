// Stand-in for the attendance base module's attendance file queries, on the in-memory store's
// "wtp_attfilebase" rows (id, boid, a reference "affiliateadminorg", "attstatus").
package kd.wtc.wtbs.business.web.file;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.model.Page;
import kd.wtc.wtbs.common.model.attfile.AttFileF7QueryParam;

public class AttFileQueryServiceImpl {

    public static final String ATT_FILE = "wtp_attfilebase";

    private static final AttFileQueryServiceImpl INSTANCE = new AttFileQueryServiceImpl();

    public static AttFileQueryServiceImpl getInstance() {
        return INSTANCE;
    }

    /**
     * The files in the param's attendance status whose affiliate admin org is one of its orgs, less its
     * deleted boids, within its boids when that set is not empty; rows start to start + limit.
     */
    public Page<DynamicObject> queryAttFileF7WithPerm(AttFileF7QueryParam param, int start, int limit) {
        List<QFilter> filters = new ArrayList<>();
        filters.add(new QFilter("attstatus", "=", param.getAttStatus().getCode()));
        filters.add(new QFilter("affiliateadminorg", "in", param.getAffiliateAdminOrgSetIds()));
        if (param.getBoDelSetIds() != null && !param.getBoDelSetIds().isEmpty()) {
            filters.add(new QFilter("boid", "not in", param.getBoDelSetIds()));
        }
        if (param.getSetBoIds() != null && !param.getSetBoIds().isEmpty()) {
            filters.add(new QFilter("boid", "in", param.getSetBoIds()));
        }
        DynamicObject[] files = new HRBaseServiceHelper(ATT_FILE).query(param.getProperties(), filters.toArray(new QFilter[0]));
        return new Page<>(Arrays.stream(files).skip(start).limit(limit).collect(Collectors.toList()));
    }

    /** The files of the ids, in the ids' order, null where there is none. */
    public List<DynamicObject> queryAttFileByIds(String properties, List<Long> ids) {
        HRBaseServiceHelper helper = new HRBaseServiceHelper(ATT_FILE);
        return ids.stream().map(id -> helper.queryOne(properties, id)).collect(Collectors.toList());
    }
}

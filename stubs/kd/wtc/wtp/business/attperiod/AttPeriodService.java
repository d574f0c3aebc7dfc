// Stand-in for the attendance period module's service: the attendance files of period entries, from the
// in-memory store's "wtp_perattperiod" rows (a file's "attfileboid" and its "periodentryid").
package kd.wtc.wtp.business.attperiod;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AttPeriodService {

    private AttPeriodService() {
    }

    /** Period entry id to the boids of the files that have that period; entries without files are left out. */
    public static Map<Long, Set<Long>> getPeriodEntryFileIdMapByPeriodEntryId(Set<Long> periodEntryIds) {
        Map<Long, Set<Long>> result = new HashMap<>();
        for (DynamicObject row : new HRBaseServiceHelper("wtp_perattperiod").query(new QFilter[]{new QFilter("periodentryid", "in", periodEntryIds)})) {
            result.computeIfAbsent(row.getLong("periodentryid"), key -> new HashSet<>()).add(row.getLong("attfileboid"));
        }
        return result;
    }
}

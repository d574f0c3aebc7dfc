// Stand-in for the attendance base module's period service: an org's attendance periods, from the
// in-memory store's "wtp_attperiod" rows (id, a reference "org").
package kd.wtc.wtbs.business.web.attperiod;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AttPeriodDetailService {

    private static final AttPeriodDetailService INSTANCE = new AttPeriodDetailService();

    public static AttPeriodDetailService getInstance() {
        return INSTANCE;
    }

    public List<Long> getAttPeriodIdsByOrgId(Long orgId) {
        return Arrays.stream(new HRBaseServiceHelper("wtp_attperiod").query("id", new QFilter[]{new QFilter("org", "=", orgId)}))
                .map(period -> period.getLong("id")).collect(Collectors.toList());
    }
}

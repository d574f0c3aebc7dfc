// Stand-in for the attendance base module's history service: picks the version of base data that is in
// effect on a date, from its "startdate" and "enddate" (no end date: open).
package kd.wtc.wtbs.business.history.service;

import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class WTCHisServiceHelper {

    private WTCHisServiceHelper() {
    }

    /** The version whose effective range holds the date, else null. */
    public static DynamicObject getHisVersionDy(Date date, List<DynamicObject> versions) {
        for (DynamicObject version : versions) {
            Date start = version.getDate("startdate");
            Date end = version.getDate("enddate");
            if ((start == null || !date.before(start)) && (end == null || !date.after(end))) {
                return version;
            }
        }
        return null;
    }
}

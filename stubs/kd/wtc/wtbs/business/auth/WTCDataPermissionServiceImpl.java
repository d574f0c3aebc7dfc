// Stand-in for the attendance base module's permission service: a plain stand-in that sets no data rule.
package kd.wtc.wtbs.business.auth;

import java.util.Map;

import kd.bos.orm.query.QFilter;

public class WTCDataPermissionServiceImpl {

    private static final WTCDataPermissionServiceImpl INSTANCE = new WTCDataPermissionServiceImpl();

    public static WTCDataPermissionServiceImpl getInstance() {
        return INSTANCE;
    }

    /** The user's data rule on the entity's field; here there is none (null). */
    public QFilter getDataRule(long userId, String appId, String entityNumber, String field, String permItemId,
                               Map<String, Object> params) {
        return null;
    }
}

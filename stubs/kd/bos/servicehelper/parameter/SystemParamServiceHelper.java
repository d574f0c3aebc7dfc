// Stand-in for the host platform's app parameters: the values a caller set per app, org and key.
package kd.bos.servicehelper.parameter;

import java.util.AbstractMap.SimpleEntry;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.param.AppParam;

public class SystemParamServiceHelper {

    private static final Map<SimpleEntry<AppParam, String>, Object> PARAMETERS = new ConcurrentHashMap<>();

    private SystemParamServiceHelper() {
    }

    /** Sets the value of the app's parameter for the org; for callers that hand the host's data in. */
    public static void saveAppParameter(AppParam appParam, String key, Object value) {
        PARAMETERS.put(new SimpleEntry<>(appParam, key), value);
    }

    /** The value set for that app, org and key, else null. */
    public static Object loadAppParameterFromCache(AppParam appParam, String key) {
        return PARAMETERS.get(new SimpleEntry<>(appParam, key));
    }
}

// Stand-in for the attendance base module's project parameters: read from JVM system properties.
package kd.wtc.wtbs.common.helper;

public class WTCAppContextHelper {

    private WTCAppContextHelper() {
    }

    public static ProjectParams getProjectParams() {
        return new ProjectParams();
    }

    public static class ProjectParams {

        /** The JVM system property as an integer, else the default. */
        public Integer getInteger(String key, int defaultValue) {
            return Integer.getInteger(key, defaultValue);
        }
    }
}

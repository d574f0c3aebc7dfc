// Stand-in for the host platform's app metadata cache: an app's info by its number.
package kd.bos.entity;

public class AppMetadataCache {

    private AppMetadataCache() {
    }

    public static AppInfo getAppInfo(String appNumber) {
        return new AppInfo(appNumber);
    }
}

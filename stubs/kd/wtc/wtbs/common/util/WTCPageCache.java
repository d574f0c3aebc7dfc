// Stand-in for the attendance base module's page cache: values kept per view page id.
package kd.wtc.wtbs.common.util;

import java.util.HashMap;
import java.util.Map;

import kd.bos.form.IFormView;

public class WTCPageCache {

    private static final Map<String, Map<String, Object>> PAGES = new HashMap<>();

    private final Map<String, Object> page;

    public WTCPageCache(IFormView view) {
        synchronized (PAGES) {
            this.page = PAGES.computeIfAbsent(view.getPageId(), key -> new HashMap<>());
        }
    }

    public void put(String key, Object value) {
        page.put(key, value);
    }

    public <T> T get(String key, Class<T> type) {
        return type.cast(page.get(key));
    }
}

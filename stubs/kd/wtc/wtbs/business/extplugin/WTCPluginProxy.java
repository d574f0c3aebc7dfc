// Stand-in for the attendance base module's extension plug-in proxy: the plug-ins it was made with, each
// called in turn.
package kd.wtc.wtbs.business.extplugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class WTCPluginProxy<T> {

    private final List<T> plugins;

    public WTCPluginProxy(List<T> plugins) {
        this.plugins = new ArrayList<>(plugins);
    }

    public List<T> getPlugins() {
        return plugins;
    }

    public void invokeReplace(Consumer<T> invoker) {
        plugins.forEach(invoker);
    }
}

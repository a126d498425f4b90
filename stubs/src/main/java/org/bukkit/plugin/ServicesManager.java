/* Stand-in for the Bukkit API's org.bukkit.plugin.ServicesManager: the services plugins hand each other. */
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Ignores plugin and priority; unlike Bukkit, the latest registration replaces earlier ones.
 */
public class ServicesManager {
    private final Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();

    public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
        providers.put(service, new RegisteredServiceProvider<T>(provider));
    }

    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) providers.get(service);
    }
}

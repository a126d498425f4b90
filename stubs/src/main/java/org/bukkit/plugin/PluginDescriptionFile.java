/* Stand-in for the Bukkit API's org.bukkit.plugin.PluginDescriptionFile: what plugin.yml says. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Reads plugin.yml without checks: unlike Bukkit, a missing name, version or main gives "null".
 */
public class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }

    public String getName() { return String.valueOf(map.get("name")); }

    public String getVersion() { return String.valueOf(map.get("version")); }

    public String getMain() { return String.valueOf(map.get("main")); }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() { return (List<String>) map.get("authors"); }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.get("commands"); }
}

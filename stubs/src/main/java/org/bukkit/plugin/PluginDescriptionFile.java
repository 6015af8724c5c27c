// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private Map<String, Object> yml;
	/**
	 * No validation, unlike Bukkit, which rejects a bad description.
	 */
	public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }
	public String getName() { return (String) yml.get("name"); }
	public String getVersion() { return yml.get("version").toString(); }
	public String getMain() { return (String) yml.get("main"); }
	public Map<?, Map<?, ?>> getCommands() { return (Map<?, Map<?, ?>>) yml.get("commands"); }
}

// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>(), defaults;
	private File file;

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = new Yaml().load(defaults);
		this.file = file;
		if (file.exists()) values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
	}

	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * Keys are matched whole, so dotted paths into nested sections find nothing, unlike Bukkit.
	 */
	public String getString(String path) { return Objects.toString(values.getOrDefault(path, defaults.get(path)), null); }

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
	}
}

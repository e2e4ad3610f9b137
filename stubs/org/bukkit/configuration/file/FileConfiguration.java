// Stand-in for the Minecraft server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values are kept as nested maps, as YAML reads them; paths separate the keys with dots.
 */
public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	public String getString(String path) {
		Object v = get(path);
		if (v == null) {
			v = defaults.get(path);
		}
		return v == null ? null : v.toString();
	}
	
	private Object get(String path) {
		Object v = values;
		for (String key : path.split("\\.")) {
			// Keys are matched as strings, so a YAML key read as a number, such as 1, is not
			// found; Bukkit turns every key into a string when loading.
			v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
		}
		return v;
	}
	
	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = values;
		for (int i = 0; i < keys.length - 1; i++) {
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
		}
		map.put(keys[keys.length - 1], value);
	}
	
	public FileConfigurationOptions options() {
		return this.options;
	}
	
	/**
	 * With copyDefaults set, each default whose path has no value is written too.
	 */
	public void save(File file) throws IOException {
		if (options.copyDefaults()) {
			for (Map.Entry<String, Object> d : defaults.entrySet()) {
				if (get(d.getKey()) == null) {
					set(d.getKey(), d.getValue());
				}
			}
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(o).dump(values, w);
		}
	}
}

// Bukkit API stand-in: no reachable registry serves Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	/**
	 * Keys are flat here, while Bukkit splits dotted paths into nested sections.
	 */
	private Map<String, Object> values = new LinkedHashMap<>();

	public String getString(String path, String def) {
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}

	public void set(String path, Object value) {
		if (value == null) values.remove(path);
		else values.put(path, value);
	}

	public void load(File file) throws IOException {
		values = new Yaml().load(Files.readString(file.toPath()));
		if (values == null) values = new LinkedHashMap<>();
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}

// Stand-in; see README.
package org.bukkit.configuration.file;

import java.util.*;
import java.util.stream.Collectors;

public class FileConfiguration {
	private final Map<?, ?> root;

	public FileConfiguration(Map<?, ?> root) { this.root = root; }

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public List<String> getStringList(String path) {
		// A missing path throws here; Bukkit returns an empty list.
		return ((List<?>) get(path)).stream().map(String::valueOf).collect(Collectors.toList());
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}

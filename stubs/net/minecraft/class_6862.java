// Stand-in for Minecraft's TagKey: its values are read once, as from a data pack, from data/<namespace>/tags/<folder>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862(class_2960 id, Set<String> values) {
	private static final Map<String, class_6862> TAGS = new HashMap<>();

	public static class_6862 method_40092(class_2378 registry, class_2960 id) {
		return TAGS.computeIfAbsent("/data/" + id.namespace() + "/tags/" + registry.tagFolder() + "/" + id.path() + ".json", file -> new class_6862(id, read(file)));
	}

	private static Set<String> read(String file) {
		Set<String> values = new HashSet<>();
		// Only one file is read, whereas Minecraft merges same-named tags across data packs and
		// expands #references.
		try (InputStream in = class_6862.class.getResourceAsStream(file)) {
			if (in != null)
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					values.add(value.getAsString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}
}

// Stand-in backend (see StubServer): the in-memory store. Every table is a map from id to row; a
// row is a JSON-like map. Operator content (tags, levels, music, tasks, news, adverts, brands,
// plans, ...) is loaded from stubs/server/data.json, whose top-level keys are table names.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, Map<String, Map<String, Object>>> tables = new LinkedHashMap<>();
    private long ids = 1000;

    Store() {
        try (Reader reader = new InputStreamReader(
                Store.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, Object>>> data = StubServer.GSON.fromJson(reader,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet()) {
                for (Map<String, Object> row : e.getValue()) {
                    insert(e.getKey(), new LinkedHashMap<>(row));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("stubs/server/data.json", e);
        }
    }

    public String nextId() {
        return String.valueOf(++ids);
    }

    public Map<String, Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    public Map<String, Object> row(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    /** Stores the row under its "id", giving it a new one when it has none. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) {
            row.put("id", nextId());
        }
        table(table).put(String.valueOf(row.get("id")), row);
        return row;
    }

    public List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : table(table).values()) {
            if (filter.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    /** The first row whose field equals the value, or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table).values()) {
            if (value != null && value.equals(row.get(field))) {
                return row;
            }
        }
        return null;
    }
}

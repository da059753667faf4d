/*
 * Plain stand-in for the analytics hit builder (MapBuilder).
 */
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class aq {
    private final Map<String, String> fields = new HashMap<>();

    /** An app view hit. */
    public static aq b() {
        return new aq().a("&t", "appview");
    }

    /** An event hit. */
    public static aq a(String category, String action, String label) {
        return new aq().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label);
    }

    public aq a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(fields);
    }
}

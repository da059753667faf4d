/*
 * Plain stand-in for Google Analytics v3's hit builder (com.google.analytics.tracking.android
 * MapBuilder).
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map<String, String> fields = new HashMap<>();

    /** An app view hit. */
    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    /** An event hit; value is the event's value, null for none. */
    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label)
                .set("&ev", value == null ? null : Long.toString(value));
    }

    public MapBuilder set(String paramName, String paramValue) {
        fields.put(paramName, paramValue);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }
}

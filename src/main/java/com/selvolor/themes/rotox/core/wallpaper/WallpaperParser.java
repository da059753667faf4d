package com.selvolor.themes.rotox.core.wallpaper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the wallpaper manifest: {"groups": [{"name": ..., "wallpapers": [{"name": ..., "url": ...,
 * "thumbnail": ...}, ...]}. Missing parts read as empty; a manifest with no group gives null, as
 * one that has not arrived (the list shows the first group).
 */
public final class WallpaperParser {

    public static ArrayList<WallpaperGroup> parse(JSONObject manifest) {
        ArrayList<WallpaperGroup> groups = new ArrayList<>();
        // Null when the key is missing or not an array. The loop then never runs.
        JSONArray groupArray = manifest.optJSONArray("groups");
        for (int i = 0; groupArray != null && i < groupArray.length(); i++) {
            JSONObject groupJson = groupArray.optJSONObject(i);
            // Entries that are not objects are skipped.
            if (groupJson == null) {
                continue;
            }
            // optString gives "" for a missing name.
            WallpaperGroup group = new WallpaperGroup(groupJson.optString("name"));
            JSONArray wallArray = groupJson.optJSONArray("wallpapers");
            for (int j = 0; wallArray != null && j < wallArray.length(); j++) {
                JSONObject wall = wallArray.optJSONObject(j);
                if (wall != null) {
                    group.items.add(new Wallpaper(wall.optString("name"), wall.optString("url"),
                            wall.optString("thumbnail")));
                }
            }
            // A group with no wallpapers is still kept.
            groups.add(group);
        }
        // Null instead of an empty list, so WallpaperCache.groups != null means at least one group
        // exists.
        return groups.isEmpty() ? null : groups;
    }
}

// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): DataSnapshot,
// a copy of the tree at one path, read into objects through Gson.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final String path;
    private final JsonElement value;

    DataSnapshot(String path, JsonElement value) {
        this.path = path;
        this.value = value;
    }

    /** The value as an instance of valueType, or null when nothing is stored here. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : FirebaseDatabase.gson.fromJson(value, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + path.substring(path.lastIndexOf('/') + 1) + ", value = " + value + " }";
    }
}

// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): FirebaseDatabase.
// An in-process JSON tree, no network. Its first content is the file named by the system property
// "firebase.data" (default "stubs/firebase-data.json" relative to the working directory; missing file = empty
// tree). In that file "{BASE}" stands for the system property "base.url" without its trailing slash (as in
// stubs/server/data.json) and is replaced when that property is set. Listeners run on the main looper: once
// when attached, and after every write at, above or below their path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    static final Gson gson = new Gson();
    private final JsonObject root = new JsonObject();
    private final List<Object[]> listeners = new ArrayList<>(); // {String path, ValueEventListener}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    private FirebaseDatabase() {
        File file = new File(System.getProperty("firebase.data", "stubs/firebase-data.json"));
        if (!file.isFile()) return;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            String base = System.getProperty("base.url");
            if (base != null) text = text.replace("{BASE}", base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
            JsonElement data = JsonParser.parseString(text);
            if (data.isJsonObject()) for (String key : data.getAsJsonObject().keySet()) root.add(key, data.getAsJsonObject().get(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    synchronized JsonElement read(String path) {
        JsonElement node = root;
        if (path.isEmpty()) return node.deepCopy();
        for (String key : path.split("/")) {
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) return null;
            node = node.getAsJsonObject().get(key);
        }
        return node.deepCopy();
    }

    void write(String path, Object value) {
        JsonElement element = value == null ? null : gson.toJsonTree(value);
        synchronized (this) {
            if (path.isEmpty()) {
                for (String key : new ArrayList<>(root.keySet())) root.remove(key);
                if (element != null && element.isJsonObject()) for (String key : element.getAsJsonObject().keySet()) root.add(key, element.getAsJsonObject().get(key));
            } else {
                String[] keys = path.split("/");
                JsonObject node = root;
                for (int i = 0; i < keys.length - 1; i++) {
                    JsonElement next = node.get(keys[i]);
                    if (next == null || !next.isJsonObject()) {
                        if (element == null) return;
                        next = new JsonObject();
                        node.add(keys[i], next);
                    }
                    node = next.getAsJsonObject();
                }
                if (element == null || element.isJsonNull()) node.remove(keys[keys.length - 1]);
                else node.add(keys[keys.length - 1], element);
            }
        }
        for (Object[] l : listenersSnapshot()) {
            String p = (String) l[0];
            if (within(p, path) || within(path, p)) deliver(p, (ValueEventListener) l[1]);
        }
    }

    private static boolean within(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    private synchronized List<Object[]> listenersSnapshot() {
        return new ArrayList<>(listeners);
    }

    synchronized void addListener(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
        deliver(path, listener);
    }

    synchronized void removeListener(String path, ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i)[0].equals(path) && listeners.get(i)[1] == listener) listeners.remove(i);
        }
    }

    private synchronized boolean isListening(String path, ValueEventListener listener) {
        for (Object[] l : listeners) if (l[0].equals(path) && l[1] == listener) return true;
        return false;
    }

    /** Posts the value at path as it is when the post runs, to a listener still attached then. */
    private void deliver(final String path, final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isListening(path, listener)) listener.onDataChange(new DataSnapshot(path, read(path)));
            }
        });
    }
}

// Replacement for the Firebase Realtime Database, which no registry serves: the whole database is one JSON
// document, read from the file that the system property firebase.database names (default: the sample stubs/walo.json).
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        // A new object per call; Firebase returns one shared instance.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        String file = System.getProperty("firebase.database", "stubs/walo.json");
        try {
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            for (String key : path.split("/")) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            return new DatabaseReference(node);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the database " + file, e);
        }
    }
}

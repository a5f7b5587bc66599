// Replacement for the Firebase Realtime Database, which no registry serves: one node of the JSON document.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DatabaseReference {
    private final Object node;

    DatabaseReference(Object node) {
        this.node = node;
    }

    /** Hands each child, in key order, to onChildAdded with the key of the child before it. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        if (node instanceof JSONObject) {
            JSONObject children = (JSONObject) node;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = children.keys(); it.hasNext(); ) keys.add(it.next());
            Collections.sort(keys);
            String previous = null;
            for (String key : keys) {
                // Called inside this call; Firebase calls back later, on the main thread.
                listener.onChildAdded(new DataSnapshot(children.opt(key)), previous);
                previous = key;
            }
        }
        return listener;
    }

    /** The document is read once and holds no listener, so there is none to remove. */
    public void removeEventListener(ChildEventListener listener) {
    }
}

// Replacement for the Firebase Realtime Database, which no registry serves: the value of one node.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** Makes the object with its no-argument constructor and fills it through the setters of the node's fields. */
    public <T> T getValue(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            JSONObject fields = (JSONObject) value;
            // Only setters, as int or String; Firebase also fills public fields and other types.
            for (Method setter : valueType.getMethods()) {
                String name = setter.getName();
                if (!name.startsWith("set") || name.length() < 4 || setter.getParameterTypes().length != 1) continue;
                String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (!fields.has(field)) continue;
                Class<?> type = setter.getParameterTypes()[0];
                setter.invoke(object, type == int.class || type == Integer.class ? fields.getInt(field) : fields.getString(field));
            }
            return object;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("cannot make a " + valueType.getName(), e);
        }
    }
}

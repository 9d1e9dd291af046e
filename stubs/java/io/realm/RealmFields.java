// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Reads and writes models through their Java fields: the store keeps plain model instances. */
final class RealmFields {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private RealmFields() {
    }

    /** The stored fields of a model: every non-static, non-transient field declared below RealmObject. */
    static List<Field> of(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int modifiers = f.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            return fields;
        });
    }

    /** The @PrimaryKey field of a model, or null. */
    static Field primaryKey(Class<?> clazz) {
        for (Field f : of(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    /** Resolves a query field name; "subject.id" follows the link field subject to its id. */
    static Field[] path(Class<?> clazz, String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> type = clazz;
        for (int i = 0; i < names.length; i++) {
            if (i > 0 && !RealmObject.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException("Invalid query: '" + names[i - 1] + "' does not refer to a class.");
            }
            for (Field f : of(type)) {
                if (f.getName().equals(names[i])) {
                    path[i] = f;
                }
            }
            if (path[i] == null) {
                throw new IllegalArgumentException("Field '" + names[i] + "' does not exist in " + type.getSimpleName() + ".");
            }
            type = path[i].getType();
        }
        return path;
    }

    /** The value at the end of a path, or null where a link on the way is null. */
    static Object value(Object object, Field[] path) {
        for (Field f : path) {
            if (object == null) {
                return null;
            }
            object = get(object, f);
        }
        return object;
    }

    /** int gives Integer, and so on; other types stay as they are. */
    static Class<?> boxed(Class<?> type) {
        return MethodType.methodType(type).wrap().returnType();
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException for a null or wrongly typed value, e.g. null into an int field. */
    static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

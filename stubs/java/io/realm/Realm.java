// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.Table;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An in-memory Realm: one store per RealmConfiguration name, shared by every getInstance with that
 * name in this JVM. The store keeps the model instances themselves ("managed" objects), per class in
 * insertion order. Writes need a write transaction, which one thread at a time holds;
 * cancelTransaction puts back the objects and field values the transaction began with.
 */
public class Realm {
    private static final Map<String, Realm> INSTANCES = new HashMap<>();

    private final RealmConfiguration configuration;
    /** Read by the generated proxies only. */
    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    /** Run on their own thread's looper after each commit; kept weakly, by their owners. */
    private final Map<Runnable, Handler> changeListeners = new WeakHashMap<>();
    /** The store as the open write transaction found it. */
    private Map<Class<?>, List<RealmObject>> tablesAtBegin;
    private Map<RealmObject, Object[]> valuesAtBegin;
    private boolean deleted;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (INSTANCES) {
            Realm realm = INSTANCES.get(configuration.getName());
            if (realm == null) {
                realm = new Realm(configuration);
                INSTANCES.put(configuration.getName(), realm);
            }
            return realm;
        }
    }

    /** Drops the store of this name; the Realm that held it refuses further use. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (INSTANCES) {
            Realm realm = INSTANCES.remove(configuration.getName());
            if (realm != null) {
                realm.deleted = true;
            }
            return true;
        }
    }

    /** The store stays in memory for the other holders of this name: nothing to release. */
    public void close() {
    }

    public String getPath() {
        return configuration.getPath();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** Waits while another thread holds the write transaction. */
    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        writeLock.lock();
        synchronized (this) {
            tablesAtBegin = new HashMap<>();
            valuesAtBegin = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                tablesAtBegin.put(table.getKey(), new ArrayList<>(table.getValue()));
                List<Field> fields = RealmFields.of(table.getKey());
                for (RealmObject object : table.getValue()) {
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = RealmFields.get(object, fields.get(i));
                    }
                    valuesAtBegin.put(object, values);
                }
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            tablesAtBegin = null;
            valuesAtBegin = null;
        }
        writeLock.unlock();
        synchronized (changeListeners) {
            for (Map.Entry<Runnable, Handler> listener : changeListeners.entrySet()) {
                listener.getValue().post(listener.getKey());
            }
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    object.realm = null;
                }
            }
            for (Map.Entry<RealmObject, Object[]> entry : valuesAtBegin.entrySet()) {
                List<Field> fields = RealmFields.of(entry.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    RealmFields.set(entry.getKey(), fields.get(i), entry.getValue()[i]);
                }
                entry.getKey().realm = this;
            }
            tables.clear();
            tables.putAll(tablesAtBegin);
            tablesAtBegin = null;
            valuesAtBegin = null;
        }
        writeLock.unlock();
    }

    /** A new object of the class, stored in this Realm. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
        synchronized (this) {
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            table.add(object);
        }
        object.realm = this;
        return object;
    }

    /** A new stored object with this primary key; the key must not be stored already. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Field key = RealmFields.primaryKey(clazz);
        if (key == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined");
        }
        if (primaryKeyValue == null) {
            throw new IllegalArgumentException("Primary key value must not be null.");
        }
        if (find(clazz, key, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Value already exists: " + primaryKeyValue);
        }
        E object = createObject(clazz);
        RealmFields.set(object, key, primaryKeyValue);
        return object;
    }

    /**
     * Stores the object: the stored object with its primary key gets every field of it, else a copy
     * of it is stored. Linked objects go the same way (a linked class without a key is copied).
     * Returns the stored object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmFields.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyOrUpdate(object, new IdentityHashMap<RealmObject, RealmObject>());
    }

    /**
     * Creates or updates (found by primary key) an object from a JSON object whose keys are field
     * names. Fields the JSON does not name keep their values; a JSON null clears a field.
     */
    public <E extends RealmObject> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        checkInTransaction();
        if (RealmFields.primaryKey(clazz) == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey, so it cannot be updated.");
        }
        try {
            return fromJson(clazz, new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not read JSON: " + json, e);
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyOrUpdate(E source, Map<RealmObject, RealmObject> copies) {
        if (source.realm == this) {
            return source;
        }
        E target = (E) copies.get(source);
        if (target != null) {
            return target;
        }
        Class<E> clazz = (Class<E>) source.getClass();
        Field key = RealmFields.primaryKey(clazz);
        if (key != null) {
            Object value = RealmFields.get(source, key);
            if (value == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            target = find(clazz, key, value);
        }
        if (target == null) {
            target = createObject(clazz);
        }
        copies.put(source, target);
        for (Field f : RealmFields.of(clazz)) {
            Object value = RealmFields.get(source, f);
            RealmFields.set(target, f, value instanceof RealmObject ? copyOrUpdate((RealmObject) value, copies) : value);
        }
        return target;
    }

    private <E extends RealmObject> E fromJson(Class<E> clazz, JSONObject json) throws JSONException {
        Field key = RealmFields.primaryKey(clazz);
        E object;
        if (key != null && json.has(key.getName())) {
            Object value = json.isNull(key.getName()) ? null : jsonValue(json, key);
            object = value == null ? null : find(clazz, key, value);
            if (object == null) {
                object = createObject(clazz, value);
            }
        } else {
            object = createObject(clazz);
        }
        for (Field f : RealmFields.of(clazz)) {
            if (json.has(f.getName())) {
                RealmFields.set(object, f, json.isNull(f.getName()) ? null : jsonValue(json, f));
            }
        }
        return object;
    }

    private Object jsonValue(JSONObject json, Field field) throws JSONException {
        String name = field.getName();
        Class<?> type = RealmFields.boxed(field.getType());
        if (type == String.class) {
            return json.getString(name);
        } else if (type == Integer.class) {
            return json.getInt(name);
        } else if (type == Long.class) {
            return json.getLong(name);
        } else if (type == Float.class) {
            return (float) json.getDouble(name);
        } else if (type == Double.class) {
            return json.getDouble(name);
        } else if (type == Boolean.class) {
            return json.getBoolean(name);
        } else if (RealmObject.class.isAssignableFrom(type)) {
            return fromJson(type.asSubclass(RealmObject.class), json.getJSONObject(name));
        }
        throw new IllegalArgumentException("Field '" + name + "' of type " + type.getSimpleName() + " cannot be read from JSON.");
    }

    /** Removes a stored object; fields of other stored objects that link to it become null. */
    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = tables.get(object.getClass());
        for (int i = table.size() - 1; i >= 0; i--) {
            if (table.get(i) == object) {
                table.remove(i);
            }
        }
        object.realm = null;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field f : RealmFields.of(row.getClass())) {
                    if (RealmFields.get(row, f) == object) {
                        RealmFields.set(row, f, null);
                    }
                }
            }
        }
    }

    /** The stored objects of a class, in store order, as a new list. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> objects(Class<E> clazz) {
        checkIfValid();
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<E>() : new ArrayList<>((List<E>) (List<?>) table);
    }

    private synchronized <E extends RealmObject> E find(Class<E> clazz, Field key, Object value) {
        for (E object : objects(clazz)) {
            if (value.equals(RealmFields.get(object, key))) {
                return object;
            }
        }
        return null;
    }

    /** Keeps the listener (weakly) and runs it on this thread's looper after every commit. */
    void addChangeListener(Runnable listener) {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            synchronized (changeListeners) {
                changeListeners.put(listener, new Handler(looper));
            }
        }
    }

    void checkIfValid() {
        if (deleted) {
            throw new IllegalStateException("This Realm was deleted: " + getPath());
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Called by the generated proxies only: the in-memory store keeps no tables. */
    Table getTable(Class<? extends RealmObject> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm keeps no tables for " + clazz.getSimpleName());
    }
}

/*
 * Maps NotReadModel objects onto rows of the Realm table class_NotReadModel. Each proxy reads and
 * writes its row through the column indices held in a NotReadModelColumnInfo. Static helpers
 * create the table, check an existing file against the expected schema, and build managed objects
 * from JSON objects or streams. Others copy or update unmanaged objects into a Realm keyed by the
 * identification primary key, or make detached copies. The proxies built here get realm and row
 * assigned right after construction, and every accessor checks the Realm before touching the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratavo.bfg.model.NotReadModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotReadModelRealmProxy extends NotReadModel
    implements RealmObjectProxy {
    /**
     * Persisted field names, in the same order as the columns initTable adds. The list is wrapped
     * as unmodifiable so the shared static copy cannot be altered by callers.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("identification");
        fieldNames.add("parentIdentification");
        fieldNames.add("modelTableName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Resolved column indices for this table. The constructor casts whatever ColumnInfo the schema
     * hands over, so any other subclass fails with ClassCastException.
     */
    private final NotReadModelColumnInfo columnInfo;

    NotReadModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (NotReadModelColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getIdentification() {
        // checkIfValid runs before each row access so that an unusable Realm is reported before
        // any read or write.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.identificationIndex);
    }

    @Override
    public void setIdentification(String value) {
        // identification is the primary key and initTable creates its column as non-nullable, so
        // null is rejected here instead of being stored.
        realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field identification to null.");
        }
        row.setString(columnInfo.identificationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getParentIdentification() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.parentIdentificationIndex);
    }

    @Override
    public void setParentIdentification(String value) {
        // parentIdentification is a nullable column, so null is written as a database null rather
        // than rejected.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.parentIdentificationIndex);
            return;
        }
        row.setString(columnInfo.parentIdentificationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getModelTableName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.modelTableNameIndex);
    }

    @Override
    public void setModelTableName(String value) {
        // Same null handling as setParentIdentification, which matches the nullable column created
        // in initTable.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.modelTableNameIndex);
            return;
        }
        row.setString(columnInfo.modelTableNameIndex, value);
    }

    /**
     * On first use, creates the table with identification as a non-nullable, indexed primary key
     * and the other two columns nullable. An existing table is returned as is, without checking
     * its columns; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NotReadModel")) {
            Table table = transaction.getTable("class_NotReadModel");
            table.addColumn(RealmFieldType.STRING, "identification", false);
            table.addColumn(RealmFieldType.STRING, "parentIdentification", true);
            table.addColumn(RealmFieldType.STRING, "modelTableName", true);
            // validateTable later demands both this search index and the primary key on
            // identification, so a table made here passes those checks.
            table.addSearchIndex(table.getColumnIndex("identification"));
            table.setPrimaryKey("identification");
            return table;
        }
        return transaction.getTable("class_NotReadModel");
    }

    /**
     * Compares an existing table with the expected schema and throws RealmMigrationNeededException
     * at the first mismatch. The table must exist and have exactly 3 columns, each field must be
     * present and of String type with the right nullability, and identification must also be the
     * indexed primary key. On success it returns the resolved column indices.
     */
    public static NotReadModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NotReadModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The NotReadModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_NotReadModel");
        // Checking the count first makes an added or dropped column fail here, even when all three
        // expected names would still be found.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the columns. The fixed bound of 3 relies on the count check
        // just above.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final NotReadModelColumnInfo columnInfo = new NotReadModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("identification")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'identification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("identification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'identification' in existing Realm file.");
        }
        // Unlike the two later fields, which must allow null, the primary key column must not.
        if (table.isColumnNullable(columnInfo.identificationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'identification' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'identification' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey yields a column index, compared here with the index of identification.
        if (table.getPrimaryKey() != table.getColumnIndex("identification")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'identification' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("identification"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'identification' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("parentIdentification")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'parentIdentification' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parentIdentification") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'parentIdentification' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.parentIdentificationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'parentIdentification' is required. Either set @Required to field 'parentIdentification' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("modelTableName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'modelTableName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("modelTableName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'modelTableName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.modelTableNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'modelTableName' is required. Either set @Required to field 'modelTableName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_NotReadModel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, an existing row is looked up by the JSON identification value and wrapped
     * in a fresh proxy. A new object is created when update is off, when no row matches, or when
     * the key is absent or JSON null. Each field present in the JSON is then written; absent
     * fields stay untouched and a JSON null takes the setter's null path. Example:
     * {"identification":"a1","modelTableName":null} with update on and row a1 existing rewrites
     * identification with the same value, nulls modelTableName and keeps parentIdentification.
     */
    @SuppressWarnings("cast")
    public static NotReadModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        NotReadModel obj = null;
        if (update) {
            Table table = realm.getTable(NotReadModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // -1 is the not-found result of findFirstString, so an unknown or null key falls
            // through to creating a new object.
            long rowIndex = -1L;
            if (!json.isNull("identification")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("identification"));
            }
            if (rowIndex != -1L) {
                obj = new NotReadModelRealmProxy(realm.schema.getColumnInfo(NotReadModel.class));
                obj.realm = realm;
                obj.row = table.getUncheckedRow(rowIndex);
            }
        }
        if (obj == null) {
            if (json.has("identification")) {
                if (json.isNull("identification")) {
                    obj = (NotReadModel)realm.createObject(NotReadModel.class, null);
                } else {
                    obj = (NotReadModel)realm.createObject(NotReadModel.class, json.getString("identification"));
                }
            } else {
                obj = (NotReadModel)realm.createObject(NotReadModel.class);
            }
        }
        // setIdentification rejects null, so a JSON null identification that reaches this point
        // ends in IllegalArgumentException.
        if (json.has("identification")) {
            if (json.isNull("identification")) {
                obj.setIdentification(null);
            } else {
                obj.setIdentification((String) json.getString("identification"));
            }
        }
        if (json.has("parentIdentification")) {
            if (json.isNull("parentIdentification")) {
                obj.setParentIdentification(null);
            } else {
                obj.setParentIdentification((String) json.getString("parentIdentification"));
            }
        }
        if (json.has("modelTableName")) {
            if (json.isNull("modelTableName")) {
                obj.setModelTableName(null);
            } else {
                obj.setModelTableName((String) json.getString("modelTableName"));
            }
        }
        return obj;
    }

    /**
     * Creates a new object before reading anything, so it never looks up an existing row, and the
     * primary key is not passed to createObject. It then reads one JSON object name by name.
     * Unknown names are consumed with skipValue so the reader stays aligned, and a JSON null is
     * skipped before the setter's null path runs.
     */
    @SuppressWarnings("cast")
    public static NotReadModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        NotReadModel obj = realm.createObject(NotReadModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIdentification(null);
                } else {
                    obj.setIdentification((String) reader.nextString());
                }
            } else if (name.equals("parentIdentification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setParentIdentification(null);
                } else {
                    obj.setParentIdentification((String) reader.nextString());
                }
            } else if (name.equals("modelTableName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setModelTableName(null);
                } else {
                    obj.setModelTableName((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already held by a Realm at the same path is returned unchanged. Otherwise, with
     * update set, identification is looked up in the target table: a hit updates that row in place
     * and a miss falls back to copy. The cache maps each source object to its managed counterpart.
     * A null identification throws only when update is set.
     */
    public static NotReadModel copyOrUpdate(Realm realm, NotReadModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        NotReadModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(NotReadModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (object.getIdentification() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getIdentification());
            if (rowIndex != -1L) {
                realmObject = new NotReadModelRealmProxy(realm.schema.getColumnInfo(NotReadModel.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // Clearing canUpdate sends a key that was not found to copy, which still receives
                // the caller's update flag.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with its primary key value up front and registers it in the cache before any
     * field is set. It then copies all three fields from the source.
     */
    public static NotReadModel copy(Realm realm, NotReadModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        NotReadModel realmObject = realm.createObject(NotReadModel.class, newObject.getIdentification());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setIdentification(newObject.getIdentification());
        realmObject.setParentIdentification(newObject.getParentIdentification());
        realmObject.setModelTableName(newObject.getModelTableName());
        return realmObject;
    }

    /**
     * Builds an unmanaged NotReadModel holding the row's current values, or returns null past
     * maxDepth or for a null input. The cache, keyed by the managed object, keeps one standalone
     * copy with the smallest depth at which it was reached.
     */
    public static NotReadModel createDetachedCopy(NotReadModel realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        NotReadModel standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<NotReadModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            // Example: first seen at depth 2 and later at depth 1, the second call lowers minDepth
            // to 1 and copies the fields again into the same instance.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new NotReadModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setIdentification(realmObject.getIdentification());
        standaloneObject.setParentIdentification(realmObject.getParentIdentification());
        standaloneObject.setModelTableName(realmObject.getModelTableName());
        return standaloneObject;
    }

    /**
     * Only the non-key fields are copied. identification is left alone because the row was found
     * by that same value.
     */
    static NotReadModel update(Realm realm, NotReadModel realmObject, NotReadModel newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setParentIdentification(newObject.getParentIdentification());
        realmObject.setModelTableName(newObject.getModelTableName());
        return realmObject;
    }

    /**
     * An invalid object yields fixed text without reading the row. Otherwise the output looks like
     * NotReadModel = [{identification:a1},{parentIdentification:null},{modelTableName:t}].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NotReadModel = [");
        stringBuilder.append("{identification:");
        stringBuilder.append(getIdentification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentIdentification:");
        stringBuilder.append(getParentIdentification() != null ? getParentIdentification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelTableName:");
        stringBuilder.append(getModelTableName() != null ? getModelTableName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The 64-bit row index is folded by XORing its halves; for index 5
     * the high half is 0, giving 5.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they are of the same class and point at the same row index of a
     * same-named table in a Realm with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotReadModelRealmProxy aNotReadModel = (NotReadModelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aNotReadModel.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aNotReadModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aNotReadModel.row.getIndex()) return false;

        return true;
    }

    /**
     * Resolves each field's column index by name once. It also records the indices in a
     * name-to-index map handed to setIndicesMap.
     */
    static final class NotReadModelColumnInfo extends ColumnInfo {
        public final long identificationIndex;
        public final long parentIdentificationIndex;
        public final long modelTableNameIndex;

        NotReadModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.identificationIndex = getValidColumnIndex(path, table, "NotReadModel", "identification");
            indicesMap.put("identification", this.identificationIndex);
            this.parentIdentificationIndex = getValidColumnIndex(path, table, "NotReadModel", "parentIdentification");
            indicesMap.put("parentIdentification", this.parentIdentificationIndex);
            this.modelTableNameIndex = getValidColumnIndex(path, table, "NotReadModel", "modelTableName");
            indicesMap.put("modelTableName", this.modelTableNameIndex);

            setIndicesMap(indicesMap);
        }
    }
}

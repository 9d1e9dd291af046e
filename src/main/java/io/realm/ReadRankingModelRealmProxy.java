/*
 * Binds the ReadRankingModel fields to an 11-column Realm table, with every accessor reading and
 * writing a native row instead of Java fields. The flow is: initTable creates the table when it is
 * missing, validateTable checks an existing table and returns a ReadRankingModelColumnInfo, and
 * the constructor takes that column info. A proxy's realm and row must be set before any accessor
 * is called; the lookup paths here set them by hand. JSON objects, JSON streams and standalone
 * objects are written into rows through createOrUpdateUsingJsonObject, createUsingJsonStream,
 * copyOrUpdate, copy and update. createDetachedCopy goes the other way and returns plain objects,
 * while equals and hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.bratavo.bfg.model.ReadRankingModel;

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

/**
 * Managed form of ReadRankingModel: each getter and setter overrides the model's own and goes
 * through the inherited realm and row fields, using column indices from columnInfo.
 */
public class ReadRankingModelRealmProxy extends com.bratavo.bfg.model.ReadRankingModel
    implements RealmObjectProxy
{
    /**
     * Resolves each field name to its column index once per table, so accessors index the row by
     * number rather than looking columns up by name on every call.
     */
    static final class ReadRankingModelColumnInfo
        extends ColumnInfo
    {
        /**
         * One index per persisted field, all fixed at construction; they are only meaningful for
         * the table they were resolved against.
         */
        public final long userIdIndex;
        public final long userIconIndex;
        public final long realNameIndex;
        public final long readTimeLenIndex;
        public final long reportSupportCountIndex;
        public final long reportCommentCountIndex;
        public final long reportUrlIndex;
        public final long idIndex;
        public final long bookNameIndex;
        public final long myPostCountIndex;
        public final long typeIndex;
        
        /**
         * Each line both assigns the final index field and records the same value under the field
         * name, so the typed fields and the name map always agree.
         */
        ReadRankingModelColumnInfo(final String path, final Table table) {
            // Initial capacity 11 matches the number of persisted fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            indicesMap.put("userId", this.userIdIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "userId"));
            indicesMap.put("userIcon", this.userIconIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "userIcon"));
            indicesMap.put("realName", this.realNameIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "realName"));
            indicesMap.put("readTimeLen", this.readTimeLenIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "readTimeLen"));
            indicesMap.put("reportSupportCount", this.reportSupportCountIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "reportSupportCount"));
            indicesMap.put("reportCommentCount", this.reportCommentCountIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "reportCommentCount"));
            indicesMap.put("reportUrl", this.reportUrlIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "reportUrl"));
            indicesMap.put("id", this.idIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "id"));
            indicesMap.put("bookName", this.bookNameIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "bookName"));
            indicesMap.put("myPostCount", this.myPostCountIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "myPostCount"));
            indicesMap.put("type", this.typeIndex = this.getValidColumnIndex(path, table, "ReadRankingModel", "type"));
            // Hands the name-to-index map to the ColumnInfo base, where code that knows only field
            // names can use it.
            this.setIndicesMap(indicesMap);
        }
    }
    
    /**
     * Field names in column order, filled once in the static block at the end and wrapped
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Shared column indices for this table; every accessor reads its index from here.
     */
    private final ReadRankingModelColumnInfo columnInfo;
    
    /**
     * The argument must really be a ReadRankingModelColumnInfo, otherwise the cast throws
     * ClassCastException; realm and row are not set here and must be assigned by the caller before
     * any accessor runs.
     */
    ReadRankingModelRealmProxy(final ColumnInfo columnInfo) {
        this.columnInfo = (ReadRankingModelColumnInfo)columnInfo;
    }
    
    /**
     * Every accessor first calls checkIfValid on the owning Realm, so a proxy whose Realm is no
     * longer usable fails there rather than touching the row.
     */
    public String getUserId() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.userIdIndex);
    }
    
    /**
     * userId is the one non-nullable string column, the primary key, so null is rejected here with
     * IllegalArgumentException instead of being written.
     */
    public void setUserId(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field userId to null.");
        }
        this.row.setString(this.columnInfo.userIdIndex, value);
    }
    
    public String getUserIcon() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.userIconIndex);
    }
    
    /**
     * Nullable string setters map Java null to an explicit null cell with setNull; any other
     * value, the empty string included, is stored as given.
     */
    public void setUserIcon(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.userIconIndex);
            return;
        }
        this.row.setString(this.columnInfo.userIconIndex, value);
    }
    
    public String getRealName() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.realNameIndex);
    }
    
    public void setRealName(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.realNameIndex);
            return;
        }
        this.row.setString(this.columnInfo.realNameIndex, value);
    }
    
    /**
     * The column holds a 64-bit integer and the getter narrows it with a plain cast, so a stored
     * 4294967297 would read back as 1; values written through setReadTimeLen always fit because
     * they start as int.
     */
    public int getReadTimeLen() {
        this.realm.checkIfValid();
        return (int)this.row.getLong(this.columnInfo.readTimeLenIndex);
    }
    
    /**
     * The int is widened to long for the INTEGER column; no null case exists, matching the
     * non-nullable column.
     */
    public void setReadTimeLen(final int value) {
        this.realm.checkIfValid();
        this.row.setLong(this.columnInfo.readTimeLenIndex, value);
    }
    
    /**
     * reportSupportCount is kept in a nullable STRING column, so it comes back as text and may be
     * null.
     */
    public String getReportSupportCount() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.reportSupportCountIndex);
    }
    
    public void setReportSupportCount(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.reportSupportCountIndex);
            return;
        }
        this.row.setString(this.columnInfo.reportSupportCountIndex, value);
    }
    
    public String getReportCommentCount() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.reportCommentCountIndex);
    }
    
    public void setReportCommentCount(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.reportCommentCountIndex);
            return;
        }
        this.row.setString(this.columnInfo.reportCommentCountIndex, value);
    }
    
    public String getReportUrl() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.reportUrlIndex);
    }
    
    public void setReportUrl(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.reportUrlIndex);
            return;
        }
        this.row.setString(this.columnInfo.reportUrlIndex, value);
    }
    
    /**
     * id is an ordinary nullable string column here; the table's primary key is userId, not id.
     */
    public String getId() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.idIndex);
    }
    
    public void setId(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.idIndex);
            return;
        }
        this.row.setString(this.columnInfo.idIndex, value);
    }
    
    public String getBookName() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.bookNameIndex);
    }
    
    public void setBookName(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.bookNameIndex);
            return;
        }
        this.row.setString(this.columnInfo.bookNameIndex, value);
    }
    
    public String getMyPostCount() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.myPostCountIndex);
    }
    
    public void setMyPostCount(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.myPostCountIndex);
            return;
        }
        this.row.setString(this.columnInfo.myPostCountIndex, value);
    }
    
    public String getType() {
        this.realm.checkIfValid();
        return this.row.getString(this.columnInfo.typeIndex);
    }
    
    public void setType(final String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(this.columnInfo.typeIndex);
            return;
        }
        this.row.setString(this.columnInfo.typeIndex, value);
    }
    
    /**
     * Creates the table and its 11 columns only when the file has none; an existing table is
     * returned untouched with no checks, so validateTable is what confirms its shape. The column
     * order here sets the indices later resolved by ReadRankingModelColumnInfo.
     */
    public static Table initTable(final ImplicitTransaction transaction) {
        Table table;
        if (!transaction.hasTable("class_ReadRankingModel")) {
            table = transaction.getTable("class_ReadRankingModel");
            // The third argument is nullability: only userId and readTimeLen are created
            // non-nullable, matching the setters that reject null.
            table.addColumn(RealmFieldType.STRING, "userId", false);
            table.addColumn(RealmFieldType.STRING, "userIcon", true);
            table.addColumn(RealmFieldType.STRING, "realName", true);
            table.addColumn(RealmFieldType.INTEGER, "readTimeLen", false);
            table.addColumn(RealmFieldType.STRING, "reportSupportCount", true);
            table.addColumn(RealmFieldType.STRING, "reportCommentCount", true);
            table.addColumn(RealmFieldType.STRING, "reportUrl", true);
            table.addColumn(RealmFieldType.STRING, "id", true);
            table.addColumn(RealmFieldType.STRING, "bookName", true);
            table.addColumn(RealmFieldType.STRING, "myPostCount", true);
            table.addColumn(RealmFieldType.STRING, "type", true);
            // userId gets a search index and becomes the primary key; validateTable later requires
            // both, and findFirstString lookups in the copy and JSON paths search this column.
            table.addSearchIndex(table.getColumnIndex("userId"));
            table.setPrimaryKey("userId");
        }
        else {
            table = transaction.getTable("class_ReadRankingModel");
        }
        return table;
    }
    
    /**
     * Checks an existing table against this model and throws RealmMigrationNeededException at the
     * first mismatch: missing table, wrong column count, then for each field in turn presence,
     * type and nullability, plus key and index for userId.
     */
    public static ReadRankingModelColumnInfo validateTable(final ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ReadRankingModel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ReadRankingModel class is missing from the schema for this Realm.");
        }
        final Table table = transaction.getTable("class_ReadRankingModel");
        // The exact count is checked first, so a table with an extra column fails here even if all
        // 11 expected columns are present and correct.
        if (table.getColumnCount() != 11L) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of the 11 columns so the checks below can test each field by
        // name regardless of column position.
        for (long i = 0L; i < 11L; ++i) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // Column info is built before the per-field checks because the nullability checks need the
        // resolved indices.
        final ReadRankingModelColumnInfo columnInfo = new ReadRankingModelColumnInfo(transaction.getPath(), table);
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        // userId must be non-nullable, and must also be the primary key and carry a search index,
        // which is what initTable creates.
        if (table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userId' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'userId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, so this compares it with userId's own index rather
        // than comparing names.
        if (table.getPrimaryKey() != table.getColumnIndex("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'userId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("userId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("userIcon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userIcon' in existing Realm file.");
        }
        // The nullable string fields need a nullable column: a non-nullable one fails here,
        // because setting null through the proxy would write setNull into a column that forbids
        // it.
        if (!table.isColumnNullable(columnInfo.userIconIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userIcon' is required. Either set @Required to field 'userIcon' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("realName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'realName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'realName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.realNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'realName' is required. Either set @Required to field 'realName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("readTimeLen")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'readTimeLen' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("readTimeLen") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'readTimeLen' in existing Realm file.");
        }
        // readTimeLen maps to a Java int, which cannot hold null, so a nullable column is
        // rejected.
        if (table.isColumnNullable(columnInfo.readTimeLenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'readTimeLen' does support null values in the existing Realm file. Use corresponding boxed type for field 'readTimeLen' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("reportSupportCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reportSupportCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportSupportCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reportSupportCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reportSupportCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reportSupportCount' is required. Either set @Required to field 'reportSupportCount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("reportCommentCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reportCommentCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportCommentCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reportCommentCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reportCommentCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reportCommentCount' is required. Either set @Required to field 'reportCommentCount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("reportUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reportUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reportUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reportUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.reportUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reportUrl' is required. Either set @Required to field 'reportUrl' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id' is required. Either set @Required to field 'id' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("bookName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bookName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bookName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bookName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bookNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bookName' is required. Either set @Required to field 'bookName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("myPostCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'myPostCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("myPostCount") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'myPostCount' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.myPostCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'myPostCount' is required. Either set @Required to field 'myPostCount' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The validated indices returned here are what the proxy constructor expects to receive.
        return columnInfo;
    }
    
    public static String getTableName() {
        return "class_ReadRankingModel";
    }
    
    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return ReadRankingModelRealmProxy.FIELD_NAMES;
    }
    
    /**
     * Writes one JSON object into a row. With update set and a userId that matches an existing
     * row, that row is reused; otherwise a new object is created. Then only keys present in the
     * JSON are applied: an absent key leaves the cell as it was, and a JSON null becomes null for
     * nullable fields.
     */
    public static ReadRankingModel createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json, final boolean update) throws JSONException {
        ReadRankingModel obj = null;
        if (update) {
            final Table table = realm.getTable(ReadRankingModel.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is also true when the key is absent, so with no userId, or a null
            // one, the lookup is skipped and the code falls through to creation.
            if (!json.isNull("userId")) {
                final long rowIndex = table.findFirstString(pkColumnIndex, json.getString("userId"));
                // findFirstString returns -1 when no row has this key; only then is obj left null
                // for the creation branch.
                if (rowIndex != -1L) {
                    // The proxy is built by hand from the schema's column info and then bound to
                    // the found row, the same pattern copyOrUpdate uses.
                    obj = new ReadRankingModelRealmProxy(realm.schema.getColumnInfo(ReadRankingModel.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    // A present but null userId is passed on as a null primary key value; what
                    // happens next depends on createObject.
                    obj = realm.createObject(ReadRankingModel.class, null);
                }
                else {
                    obj = realm.createObject(ReadRankingModel.class, json.getString("userId"));
                }
            }
            else {
                // With no userId key at all, the object is created without a primary key value.
                obj = realm.createObject(ReadRankingModel.class);
            }
        }
        // userId is written again even when the row was found or created with it; for a found row
        // the value equals the key that matched it.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                // setUserId throws IllegalArgumentException on null, so a JSON null userId that
                // reaches this line ends the call with an exception.
                obj.setUserId(null);
            }
            else {
                obj.setUserId(json.getString("userId"));
            }
        }
        if (json.has("userIcon")) {
            if (json.isNull("userIcon")) {
                obj.setUserIcon(null);
            }
            else {
                obj.setUserIcon(json.getString("userIcon"));
            }
        }
        if (json.has("realName")) {
            if (json.isNull("realName")) {
                obj.setRealName(null);
            }
            else {
                obj.setRealName(json.getString("realName"));
            }
        }
        // A null readTimeLen is rejected before getInt; getInt also accepts numeric strings, so
        // "42" and 42 both store 42.
        if (json.has("readTimeLen")) {
            if (json.isNull("readTimeLen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field readTimeLen to null.");
            }
            obj.setReadTimeLen(json.getInt("readTimeLen"));
        }
        if (json.has("reportSupportCount")) {
            if (json.isNull("reportSupportCount")) {
                obj.setReportSupportCount(null);
            }
            else {
                obj.setReportSupportCount(json.getString("reportSupportCount"));
            }
        }
        if (json.has("reportCommentCount")) {
            if (json.isNull("reportCommentCount")) {
                obj.setReportCommentCount(null);
            }
            else {
                obj.setReportCommentCount(json.getString("reportCommentCount"));
            }
        }
        if (json.has("reportUrl")) {
            if (json.isNull("reportUrl")) {
                obj.setReportUrl(null);
            }
            else {
                obj.setReportUrl(json.getString("reportUrl"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.setId(null);
            }
            else {
                obj.setId(json.getString("id"));
            }
        }
        if (json.has("bookName")) {
            if (json.isNull("bookName")) {
                obj.setBookName(null);
            }
            else {
                obj.setBookName(json.getString("bookName"));
            }
        }
        if (json.has("myPostCount")) {
            if (json.isNull("myPostCount")) {
                obj.setMyPostCount(null);
            }
            else {
                obj.setMyPostCount(json.getString("myPostCount"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.setType(null);
            }
            else {
                obj.setType(json.getString("type"));
            }
        }
        return obj;
    }
    
    /**
     * Streams one JSON object into a newly created row. There is no update or primary key lookup,
     * and fields are set in the order the keys appear in the stream.
     */
    public static ReadRankingModel createUsingJsonStream(final Realm realm, final JsonReader reader) throws IOException {
        // The object is created before any key is read, so userId is only set later through
        // setUserId like any other field.
        final ReadRankingModel obj = realm.createObject(ReadRankingModel.class);
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("userId")) {
                // A null token is consumed with skipValue before the null is applied, keeping the
                // reader positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserId(null);
                }
                else {
                    obj.setUserId(reader.nextString());
                }
            }
            else if (name.equals("userIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserIcon(null);
                }
                else {
                    obj.setUserIcon(reader.nextString());
                }
            }
            else if (name.equals("realName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRealName(null);
                }
                else {
                    obj.setRealName(reader.nextString());
                }
            }
            else if (name.equals("readTimeLen")) {
                // The null is consumed before the exception is thrown, so the reader stays
                // consistent even though parsing stops here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field readTimeLen to null.");
                }
                obj.setReadTimeLen(reader.nextInt());
            }
            else if (name.equals("reportSupportCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReportSupportCount(null);
                }
                else {
                    obj.setReportSupportCount(reader.nextString());
                }
            }
            else if (name.equals("reportCommentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReportCommentCount(null);
                }
                else {
                    obj.setReportCommentCount(reader.nextString());
                }
            }
            else if (name.equals("reportUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setReportUrl(null);
                }
                else {
                    obj.setReportUrl(reader.nextString());
                }
            }
            else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setId(null);
                }
                else {
                    obj.setId(reader.nextString());
                }
            }
            else if (name.equals("bookName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBookName(null);
                }
                else {
                    obj.setBookName(reader.nextString());
                }
            }
            else if (name.equals("myPostCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMyPostCount(null);
                }
                else {
                    obj.setMyPostCount(reader.nextString());
                }
            }
            else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setType(null);
                }
                else {
                    obj.setType(reader.nextString());
                }
            }
            else {
                // Unknown names have their whole value skipped, nested objects or arrays included,
                // so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject; the reader must be at the end of this object
        // for it to succeed.
        reader.endObject();
        return obj;
    }
    
    /**
     * Brings an object into this Realm. One that already belongs to a Realm with the same path is
     * returned as is. With update set, a row with the same userId is looked up and overwritten
     * through update; if none exists, or update is false, copy inserts a new row.
     */
    public static ReadRankingModel copyOrUpdate(final Realm realm, final ReadRankingModel object, final boolean update, final Map<RealmObject, RealmObjectProxy> cache) {
        // Standalone objects have a null realm and always go on to copy or update; managed objects
        // from another Realm file are copied as well.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        ReadRankingModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(ReadRankingModel.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // When updating, the key must be non-null before lookup, and the failure is an
            // IllegalArgumentException rather than a failed search.
            if (object.getUserId() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            final long rowIndex = table.findFirstString(pkColumnIndex, object.getUserId());
            if (rowIndex != -1L) {
                realmObject = new ReadRankingModelRealmProxy(realm.schema.getColumnInfo(ReadRankingModel.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The cache maps the source object to the managed proxy that now stands for it,
                // and is filled before the fields are written.
                cache.put(object, (RealmObjectProxy)realmObject);
            }
            else {
                // No matching row, so the update becomes an insert and control falls through to
                // copy.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        }
        return copy(realm, object, update, cache);
    }
    
    /**
     * Creates a row keyed by the source's userId, records it in the cache, then copies all 11
     * fields through the proxy setters, which check the Realm and nullability as they write.
     */
    public static ReadRankingModel copy(final Realm realm, final ReadRankingModel newObject, final boolean update, final Map<RealmObject, RealmObjectProxy> cache) {
        final ReadRankingModel realmObject = realm.createObject(ReadRankingModel.class, newObject.getUserId());
        cache.put(newObject, (RealmObjectProxy)realmObject);
        // The key passed to createObject is written again through the setter; it is the same
        // value.
        realmObject.setUserId(newObject.getUserId());
        realmObject.setUserIcon(newObject.getUserIcon());
        realmObject.setRealName(newObject.getRealName());
        realmObject.setReadTimeLen(newObject.getReadTimeLen());
        realmObject.setReportSupportCount(newObject.getReportSupportCount());
        realmObject.setReportCommentCount(newObject.getReportCommentCount());
        realmObject.setReportUrl(newObject.getReportUrl());
        realmObject.setId(newObject.getId());
        realmObject.setBookName(newObject.getBookName());
        realmObject.setMyPostCount(newObject.getMyPostCount());
        realmObject.setType(newObject.getType());
        return realmObject;
    }
    
    /**
     * Builds a standalone ReadRankingModel copy of a managed one. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache keyed by the managed object stops
     * repeated copying and records the shallowest depth at which each object was copied.
     */
    public static ReadRankingModel createDetachedCopy(final ReadRankingModel realmObject, final int currentDepth, final int maxDepth, final Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        ReadRankingModel standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            standaloneObject = null;
        }
        else {
            final RealmObjectProxy.CacheData<ReadRankingModel> cachedObject = (RealmObjectProxy.CacheData<ReadRankingModel>)(RealmObjectProxy.CacheData)cache.get(realmObject);
            if (cachedObject != null) {
                // If the cached copy was made at a depth no deeper than now, it is returned as is.
                // With minDepth 3 and currentDepth 5, the cached object comes back untouched; with
                // currentDepth 1, minDepth drops to 1 and the fields are copied again into the
                // same object.
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            else {
                // A plain model instance, not a proxy, so these setters write ordinary Java fields
                // and the result is not tied to the Realm.
                standaloneObject = new ReadRankingModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            // Each getter here runs on the managed object and so needs its Realm to still be valid
            // while the copy is made.
            standaloneObject.setUserId(realmObject.getUserId());
            standaloneObject.setUserIcon(realmObject.getUserIcon());
            standaloneObject.setRealName(realmObject.getRealName());
            standaloneObject.setReadTimeLen(realmObject.getReadTimeLen());
            standaloneObject.setReportSupportCount(realmObject.getReportSupportCount());
            standaloneObject.setReportCommentCount(realmObject.getReportCommentCount());
            standaloneObject.setReportUrl(realmObject.getReportUrl());
            standaloneObject.setId(realmObject.getId());
            standaloneObject.setBookName(realmObject.getBookName());
            standaloneObject.setMyPostCount(realmObject.getMyPostCount());
            standaloneObject.setType(realmObject.getType());
        }
        return standaloneObject;
    }
    
    /**
     * Overwrites every field except userId, because the target row was matched by that key. The
     * realm and cache parameters are not used in the body.
     */
    static ReadRankingModel update(final Realm realm, final ReadRankingModel realmObject, final ReadRankingModel newObject, final Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setUserIcon(newObject.getUserIcon());
        realmObject.setRealName(newObject.getRealName());
        realmObject.setReadTimeLen(newObject.getReadTimeLen());
        realmObject.setReportSupportCount(newObject.getReportSupportCount());
        realmObject.setReportCommentCount(newObject.getReportCommentCount());
        realmObject.setReportUrl(newObject.getReportUrl());
        realmObject.setId(newObject.getId());
        realmObject.setBookName(newObject.getBookName());
        realmObject.setMyPostCount(newObject.getMyPostCount());
        realmObject.setType(newObject.getType());
        return realmObject;
    }
    
    /**
     * Returns "Invalid object" when the proxy is no longer valid; otherwise each field is written
     * as {name:value}, joined by commas inside "ReadRankingModel = [ ]", with nullable fields
     * shown as the text null.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ReadRankingModel = [");
        stringBuilder.append("{userId:");
        // userId is appended without a null check because its column is non-nullable.
        stringBuilder.append(this.getUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userIcon:");
        stringBuilder.append(this.getUserIcon() != null ? this.getUserIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realName:");
        stringBuilder.append(this.getRealName() != null ? this.getRealName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readTimeLen:");
        stringBuilder.append(this.getReadTimeLen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportSupportCount:");
        stringBuilder.append(this.getReportSupportCount() != null ? this.getReportSupportCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportCommentCount:");
        stringBuilder.append(this.getReportCommentCount() != null ? this.getReportCommentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportUrl:");
        stringBuilder.append(this.getReportUrl() != null ? this.getReportUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(this.getId() != null ? this.getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookName:");
        stringBuilder.append(this.getBookName() != null ? this.getBookName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myPostCount:");
        stringBuilder.append(this.getMyPostCount() != null ? this.getMyPostCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(this.getType() != null ? this.getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
    
    /**
     * Hashes the same three things equals compares, so proxies for the same row in the same Realm
     * file hash alike. Nulls count as 0, and the long row index is folded by XOR of its high and
     * low halves: index 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        final String realmName = this.realm.getPath();
        final String tableName = this.row.getTable().getName();
        final long rowIndex = this.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }
    
    /**
     * Two proxies are equal when they have exactly the same class and point to the same row: same
     * Realm path, same table name, same row index. Field values are never compared.
     */
    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        if (this == o) {
            result = true;
        }
        else if (o == null || this.getClass() != o.getClass()) {
            result = false;
        }
        else {
            final ReadRankingModelRealmProxy other = (ReadRankingModelRealmProxy)o;
            final String path = this.realm.getPath();
            final String otherPath = other.realm.getPath();
            // The labelled block acts as a null-safe string compare: equal paths, or both null,
            // break out early, and any other case falls to the line that sets result false.
            pathCheck: {
                if (path != null) {
                    if (path.equals(otherPath)) {
                        break pathCheck;
                    }
                }
                else if (otherPath == null) {
                    break pathCheck;
                }
                result = false;
            }
            if (result) {
                final String tableName = this.row.getTable().getName();
                final String otherTableName = other.row.getTable().getName();
                // Same null-safe pattern for the table name, reached only when the paths matched.
                tableCheck: {
                    if (tableName != null) {
                        if (tableName.equals(otherTableName)) {
                            break tableCheck;
                        }
                    }
                    else if (otherTableName == null) {
                        break tableCheck;
                    }
                    result = false;
                }
                if (result) {
                    // Row index is compared last and decides the result on its own once path and
                    // table agree.
                    result = (this.row.getIndex() == other.row.getIndex());
                }
            }
        }
        return result;
    }
    
    static {
        // The order here matches the column order in initTable and the field order validated in
        // validateTable.
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("userIcon");
        fieldNames.add("realName");
        fieldNames.add("readTimeLen");
        fieldNames.add("reportSupportCount");
        fieldNames.add("reportCommentCount");
        fieldNames.add("reportUrl");
        fieldNames.add("id");
        fieldNames.add("bookName");
        fieldNames.add("myPostCount");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}

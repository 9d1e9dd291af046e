// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm.internal;

import io.realm.RealmFieldType;

/** A stored table as the generated proxies address it (proxies only; the store keeps model instances). */
public interface Table {
    long addColumn(RealmFieldType type, String name, boolean isNullable);

    void addSearchIndex(long columnIndex);

    boolean hasSearchIndex(long columnIndex);

    void setPrimaryKey(String columnName);

    long getPrimaryKey();

    long getColumnCount();

    long getColumnIndex(String columnName);

    String getColumnName(long columnIndex);

    RealmFieldType getColumnType(long columnIndex);

    boolean isColumnNullable(long columnIndex);

    long findFirstString(long columnIndex, String value);

    Row getUncheckedRow(long rowIndex);

    String getName();
}

// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm.internal;

/** One row of a Table as the generated proxies read and write it (proxies only). */
public interface Row {
    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    void setNull(long columnIndex);

    Table getTable();

    long getIndex();
}

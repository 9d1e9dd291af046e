// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column indices per model class, as the generated proxies look them up. The in-memory store keeps
 * plain model instances and no tables, so it has none to give.
 */
public final class RealmSchema {
    RealmSchema() {
    }

    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm keeps no column indices for " + clazz.getSimpleName());
    }
}

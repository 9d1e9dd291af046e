// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm.exceptions;

/**
 * Thrown when stored data does not match the model classes. The in-memory store lives for one JVM
 * run only, so it never needs a migration; callers and the generated proxies still name this type.
 */
public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage + " (" + path + ")");
    }
}

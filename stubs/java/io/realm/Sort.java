// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

/** Order of RealmQuery.findAllSorted. */
public enum Sort {
    ASCENDING, DESCENDING
}

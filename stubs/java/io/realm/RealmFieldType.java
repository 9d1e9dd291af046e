// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

/** Column types named by the generated proxies. */
public enum RealmFieldType {
    INTEGER, STRING
}

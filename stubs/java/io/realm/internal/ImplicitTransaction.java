// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm.internal;

/** The read transaction the generated proxies build and check their tables in (proxies only). */
public interface ImplicitTransaction {
    boolean hasTable(String name);

    Table getTable(String name);

    String getPath();
}

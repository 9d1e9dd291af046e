// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import io.realm.internal.Row;

/**
 * Base of every model. A managed object is the very instance kept in its Realm's store (realm is set),
 * so setters called inside a transaction change what later queries see; an unmanaged one (new, or
 * removed) has realm == null.
 */
public abstract class RealmObject {
    /** The Realm whose store holds this object, or null. */
    protected Realm realm;
    /** Only the generated proxies use this; the store never sets it. */
    protected Row row;

    /** Removes this object from its Realm, inside a write transaction; links to it become null. */
    public void removeFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.remove(this);
    }

    public boolean isValid() {
        return realm != null;
    }
}

// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm.internal;

import io.realm.RealmObject;

/**
 * Marker of the generated proxy classes (src/main/java/io/realm/*RealmProxy.java). The in-memory
 * store keeps plain model instances, so nothing here is ever implemented at run time.
 */
public interface RealmObjectProxy {

    /** An unmanaged copy made by a proxy's createDetachedCopy, with the depth it was made at. */
    class CacheData<E extends RealmObject> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}

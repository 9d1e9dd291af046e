// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * A live view of a query: every access reads the store again, so objects written, changed or
 * removed after the query show at once (removing the row at index 0 shifts the next one there).
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    /** Null keeps store order. */
    private final Comparator<? super E> order;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> filter, Comparator<? super E> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
    }

    /** The matching stored objects right now, as a new list. */
    List<E> rows() {
        List<E> rows = realm.objects(clazz);
        rows.removeIf(filter.negate());
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Goes over the rows that matched when the loop began, so removing the current one skips none. */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    /** Removes every matching object from the Realm (inside a write transaction). */
    @Override
    public void clear() {
        for (E row : rows()) {
            row.removeFromRealm();
        }
    }
}

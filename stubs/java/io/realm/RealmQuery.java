// Stand-in for Realm Java 0.8x (io.realm:realm-android): not served by any registry; only the members this app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions on the fields of one model class, named as in the Java class ("subject.id" follows a
 * link). Conditions are joined by AND; or() starts another alternative, so a.b.or().c means
 * (a AND b) OR c. beginGroup() and endGroup() bracket alternatives that count as one condition.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private List<List<Predicate<Object>>> alternatives = new ArrayList<>();
    /** The alternatives of the groups around the open one, innermost first. */
    private final Deque<List<List<Predicate<Object>>>> outer = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<Predicate<Object>>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, String.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, String.class, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, String.class, v -> v != null && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Object.class, Objects::isNull);
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        outer.push(alternatives);
        alternatives = new ArrayList<>();
        alternatives.add(new ArrayList<Predicate<Object>>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Predicate<Object> group = matcher();
        alternatives = outer.pop();
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public long count() {
        return findAll().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matcher(), null);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, matcher(), order(fieldName, sortOrder));
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return new RealmResults<>(realm, clazz, matcher(), order(fieldName1, sortOrder1).thenComparing(order(fieldName2, sortOrder2)));
    }

    /** The first match in store order, or null. */
    public E findFirst() {
        List<E> rows = findAll().rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The field must hold values of the given kind (boxed), as the condition compares them. */
    private RealmQuery<E> add(String fieldName, Class<?> kind, Predicate<Object> test) {
        Field[] path = RealmFields.path(clazz, fieldName);
        Class<?> type = RealmFields.boxed(path[path.length - 1].getType());
        if (!kind.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + kind.getSimpleName() + ", expected " + type.getSimpleName() + ".");
        }
        alternatives.get(alternatives.size() - 1).add(o -> test.test(RealmFields.value(o, path)));
        return this;
    }

    /** The conditions as they stand now; later calls on this query do not change it. */
    private Predicate<Object> matcher() {
        List<List<Predicate<Object>>> copy = new ArrayList<>();
        for (List<Predicate<Object>> all : alternatives) {
            copy.add(new ArrayList<>(all));
        }
        return o -> copy.stream().anyMatch(all -> all.stream().allMatch(c -> c.test(o)));
    }

    /** Orders by a String, number or boolean field; nulls come first when ascending. */
    @SuppressWarnings("unchecked")
    private Comparator<E> order(String fieldName, Sort sortOrder) {
        Field[] path = RealmFields.path(clazz, fieldName);
        Class<?> type = RealmFields.boxed(path[path.length - 1].getType());
        if (!Comparable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + type.getSimpleName() + " cannot be sorted on.");
        }
        Comparator<E> order = Comparator.comparing(o -> (Comparable<Object>) RealmFields.value(o, path),
                Comparator.nullsFirst(Comparator.<Comparable<Object>>naturalOrder()));
        return sortOrder == Sort.DESCENDING ? order.reversed() : order;
    }
}

package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery: selects stored objects of one class whose fields equal the
 * given values. As in Realm, a value must have its field's type: a String for a String field, an
 * Integer for an int field; another type throws IllegalArgumentException.
 */
public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    final Class<E> clazz;
    private final Map<Field, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, value, Integer.class);
    }

    private RealmQuery<E> equalTo(String fieldName, Object value, Class<?> type) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
        if ((field.getType() == int.class ? Integer.class : field.getType()) != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch, " + type.getSimpleName() + " given.");
        }
        // A second condition on the same field replaces the first in this stub. Realm joins both
        // with AND.
        conditions.put(field, value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, realm.select(clazz, this::matches));
    }

    public E findFirst() {
        List<E> found = realm.select(clazz, this::matches);
        return found.isEmpty() ? null : found.get(0);
    }

    boolean matches(Object object) {
        try {
            for (Map.Entry<Field, Object> condition : conditions.entrySet()) {
                if (!Objects.equals(condition.getKey().get(object), condition.getValue())) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's RealmQuery: selects stored objects of one class whose fields equal the
 * given values (each field's value compared as a string).
 */
public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    final Class<E> clazz;
    private final Map<Field, String> conditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName());
        }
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
            for (Map.Entry<Field, String> condition : conditions.entrySet()) {
                Object value = condition.getKey().get(object);
                if (!Objects.equals(value == null ? null : String.valueOf(value), condition.getValue())) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

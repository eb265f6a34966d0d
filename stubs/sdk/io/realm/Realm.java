/*
 * Every write runs through add, which copies the object, finds its id field and edits the shared
 * map under LOCK; the static WRITE lock lets one transaction run at a time across all instances.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

/**
 * Stand-in for the Realm Android library, whose native core is built only for devices and cannot
 * run on the JVM: an in-memory store shared by all instances that {@link #getDefaultInstance()}
 * returns. {@link #init(Context)} starts it empty, as a fresh app data directory would.
 * The store keeps its own shallow copies (made through the no-arg constructor and the fields), so
 * later changes to the caller's objects don't reach it; queries return the stored objects and
 * copyFromRealm returns detached copies. The primary key is the field named {@code id}:
 * insertOrUpdate, copyToRealmOrUpdate and createOrUpdateObjectFromJson replace the stored object of
 * the same class with the same id, insert and copyToRealm refuse an id already stored; objects
 * without an {@code id} field are just added. Writes need a write transaction (one at a time);
 * cancelTransaction() puts back the data as it was at beginTransaction().
 */
public class Realm implements Closeable {
    private static final Object LOCK = new Object();
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static Map<Class<?>, List<RealmModel>> store;

    private Map<Class<?>, List<RealmModel>> snapshot;
    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        synchronized (LOCK) {
            store = new HashMap<>();
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (store == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
        }
        // Each call builds a new instance, unlike Realm, which hands out one reference-counted
        // instance per thread.
        return new Realm();
    }

    @Override
    public void close() {
        if (snapshot != null) {
            cancelTransaction();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkOpen();
        if (WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE.lock();
        synchronized (LOCK) {
            snapshot = copyOf(store);
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        WRITE.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (LOCK) {
            store = snapshot;
        }
        snapshot = null;
        WRITE.unlock();
    }

    public void insert(RealmModel object) {
        add(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            add(object, false);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        add(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            add(object, true);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return add(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(add(object, false));
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return add(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(add(object, true));
        }
        return stored;
    }

    public <E extends RealmModel> E createOrUpdateObjectFromJson(Class<E> clazz, String json) {
        // Fields missing from the JSON come out at their defaults and replace the stored values,
        // whereas Realm leaves them unchanged when updating.
        return add(new Gson().fromJson(json, clazz), true);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (LOCK) {
            store.remove(clazz);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (LOCK) {
            store.clear();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Any object is copied, even one never stored and even after close, whereas Realm rejects
     * unmanaged objects and closed instances.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> select(Class<E> clazz, Predicate<Object> filter) {
        List<E> found = new ArrayList<>();
        synchronized (LOCK) {
            List<RealmModel> table = store.get(clazz);
            if (table != null) {
                for (RealmModel object : table) {
                    if (filter.test(object)) {
                        found.add((E) object);
                    }
                }
            }
        }
        return found;
    }

    boolean delete(Class<?> clazz, Predicate<Object> filter) {
        checkInTransaction();
        synchronized (LOCK) {
            List<RealmModel> table = store.get(clazz);
            return table != null && table.removeIf(filter);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private <E extends RealmModel> E add(E object, boolean update) {
        checkInTransaction();
        E copy = copy(object);
        Field id = field(copy.getClass(), "id");
        synchronized (LOCK) {
            List<RealmModel> table = store.computeIfAbsent(copy.getClass(), c -> new ArrayList<>());
            for (int i = 0; id != null && i < table.size(); i++) {
                Object key = read(id, copy);
                if (Objects.equals(read(id, table.get(i)), key)) {
                    if (!update) {
                        // Realm throws RealmPrimaryKeyConstraintException here instead.
                        throw new IllegalArgumentException("Primary key value already exists: " + key);
                    }
                    table.set(i, copy);
                    return copy;
                }
            }
            // A class without an id field is appended even by the update methods, which in Realm
            // throw IllegalArgumentException for a class without a primary key.
            table.add(copy);
        }
        return copy;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    private static Map<Class<?>, List<RealmModel>> copyOf(Map<Class<?>, List<RealmModel>> data) {
        Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : data.entrySet()) {
            List<RealmModel> table = new ArrayList<>();
            for (RealmModel object : entry.getValue()) {
                table.add(copy(object));
            }
            copy.put(entry.getKey(), table);
        }
        return copy;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}

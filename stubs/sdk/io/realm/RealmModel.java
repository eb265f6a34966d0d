package io.realm;

/**
 * Stand-in for Realm's RealmModel: marks a class whose objects the in-memory {@link Realm} stores.
 */
public interface RealmModel {
}

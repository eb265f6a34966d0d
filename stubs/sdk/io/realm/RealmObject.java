package io.realm;

/**
 * Stand-in for Realm's RealmObject: a base class for objects the in-memory {@link Realm} stores.
 */
public abstract class RealmObject implements RealmModel {
}

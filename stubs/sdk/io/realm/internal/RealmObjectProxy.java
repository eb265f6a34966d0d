package io.realm.internal;

/**
 * Stand-in for Realm's generated-proxy interface; the in-memory Realm makes no proxies.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}

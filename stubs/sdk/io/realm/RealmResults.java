package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults: the objects a {@link RealmQuery} found.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query, List<E> found) {
        super(found);
        this.query = query;
    }

    /** Deletes from the Realm the objects the query matches; must run inside a transaction. */
    public boolean deleteAllFromRealm() {
        boolean deleted = query.realm.delete(query.clazz, query::matches);
        clear();
        return deleted;
    }
}

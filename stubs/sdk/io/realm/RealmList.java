package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList: a plain list of objects.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}

/*
 * Wraps one caller-supplied Realm and exposes writes, deletes and queries on it. Each write method
 * follows one pattern: begin a transaction, make a single Realm call and commit. On any exception
 * it prints the stack trace, cancels the transaction and reports failure by returning false or
 * null instead of throwing. Queries and copies run outside transactions. Their managed results are
 * read through this same instance, so callers should finish with them or detach them before
 * calling close.
 */
package com.base.library.manager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class RealmManager {
    /**
     * The instance is held rather than created here. The caller owns its thread and lifetime, and
     * it is released only through close.
     */
    private Realm realm;

    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    public void close() {
        try {
            // Any exception thrown while closing is printed and swallowed.
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 插入数据 */
    public boolean insert(RealmModel object) {
        boolean res = false;
        try {
            realm.beginTransaction();
            // insert hands back no managed object, so only the boolean reports success.
            realm.insert(object);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入数据 */
    public boolean insert(RealmList<? extends RealmModel> list) {
        boolean res = false;
        try {
            realm.beginTransaction();
            realm.insert(list);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入或更新数据 要求表为PrimaryKey */
    public boolean insertOrUpdate(RealmModel object) {
        boolean res = false;
        try {
            realm.beginTransaction();
            // Realm throws for a model class without a primary key, and that case ends in the
            // catch and returns false.
            realm.insertOrUpdate(object);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入或更新数据 */
    public boolean insertOrUpdate(RealmList<? extends RealmModel> list) {
        boolean res = false;
        try {
            realm.beginTransaction();
            realm.insertOrUpdate(list);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入数据，返回受Realm管理的对象，失败时返回null */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        // Stays null when any step fails, which is how callers detect failure.
        E res = null;
        try {
            realm.beginTransaction();
            // The returned object is managed and readable only while this Realm is open.
            res = realm.copyToRealm(object);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入数据 */
    public boolean copyToRealm(RealmList<? extends RealmModel> list) {
        boolean res = false;
        try {
            realm.beginTransaction();
            realm.copyToRealm(list);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入或者更新数据，返回受Realm管理的对象，失败时返回null */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        E res = null;
        try {
            realm.beginTransaction();
            // An existing row with the same primary key is overwritten, and the managed object is
            // returned.
            res = realm.copyToRealmOrUpdate(object);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 插入或者更新数据 */
    public boolean copyToRealmOrUpdate(RealmList<? extends RealmModel> list) {
        boolean res = false;
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(list);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 更新数据，要求表为PrimaryKey */
    public RealmModel insertOrUpdateFromJSON(Class<? extends RealmModel> clazz, String jsonObject) {
        RealmModel res = null;
        try {
            realm.beginTransaction();
            // Parses the JSON string into clazz and updates the row with a matching primary key.
            // Returns null on parse or write failure.
            res = realm.createOrUpdateObjectFromJson(clazz, jsonObject);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 删除表中所有数据 */
    public boolean deleteAll(Class<? extends RealmModel> clazz) {
        boolean res = false;
        try {
            realm.beginTransaction();
            // Removes only objects of this class. Other classes are left untouched.
            realm.delete(clazz);
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 删除表中固定条件的数据 */
    public boolean deleteByField(Class<? extends RealmModel> clazz, String idFieldName, int id) {
        boolean res = false;
        try {
            realm.beginTransaction();
            // Deletes every object whose field equals id, so duplicates on a non-unique field all
            // go. With no match it still commits and returns true.
            realm.where(clazz).equalTo(idFieldName, id).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /** 删除表中固定条件的数据 */
    public boolean deleteByField(Class<? extends RealmModel> clazz, String idFieldName, String id) {
        boolean res = false;
        try {
            realm.beginTransaction();
            // Same as the int overload, but matches a String field value.
            realm.where(clazz).equalTo(idFieldName, id).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }

    /**
     * copyFromRealm 从Realm中查询到对象之后，因为Realm对象有个特性，就是说该对象在关闭Realm之后就无法读取了 所以需要用copyFromRealm来复制一个对象。这个对象是脱离Realm管理，
     * 可以当做普通的java对象使用
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Needs no transaction. The detached copy stays readable after close.
        return realm.copyFromRealm(realmObject);
    }

    /**
     * copyFromRealm 从Realm中查询到对象之后，因为Realm对象有个特性，就是说该对象在关闭Realm之后就无法读取了 所以需要用copyFromRealm来复制一个对象。这个对象是脱离Realm管理，
     * 可以当做普通的java对象使用
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return realm.copyFromRealm(realmObjects);
    }

    public RealmResults findAll(Class<? extends RealmModel> clazz) {
        // Returns raw, untyped RealmResults that stay tied to this Realm.
        return realm.where(clazz).findAll();
    }

    public <E extends RealmModel> E findFirst(Class<E> clazz) {
        // Returns null when the class has no stored objects.
        return realm.where(clazz).findFirst();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        // Exposes the query builder so callers can add conditions the helpers lack.
        return realm.where(clazz);
    }

    /** 清空数据库 */
    public boolean clearDatabase() {
        boolean res = false;
        try {
            realm.beginTransaction();
            // Removes objects of every class in this Realm and keeps the schema.
            realm.deleteAll();
            realm.commitTransaction();
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        }
        return res;
    }
}

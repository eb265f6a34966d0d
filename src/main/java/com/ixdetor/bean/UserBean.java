/*
 * Realm model with one string id. The constructor injects the object context only when the
 * instance is a RealmObjectProxy subclass, and the accessors read and write the field directly.
 */
package com.ixdetor.bean;

import io.realm.RealmModel;
import io.realm.UserBeanRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class UserBean implements RealmModel, UserBeanRealmProxyInterface {
    public String id;

    public UserBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}

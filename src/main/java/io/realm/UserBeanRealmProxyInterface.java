/*
 * Declares a getter and a setter for one String id value.
 */
package io.realm;

public interface UserBeanRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String id);
}

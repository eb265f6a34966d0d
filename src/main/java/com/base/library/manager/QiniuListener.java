package com.base.library.manager;

/**
 * It declares no methods, so implementers have nothing to provide.
 */
public interface QiniuListener {
}

package com.base.library.manager;

/**
 * 七牛云操作类
 *
 */
public class QiniuManager {
}

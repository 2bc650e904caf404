// Stand-in for OkGo (com.lzy.okgo), which no registry serves: a small working replacement over OkHttp, holding only the members this app calls.
package com.lzy.okgo.cache;

/**
 * Cache strategies a request can name. This replacement keeps no cache: every mode simply
 * performs the network request.
 */
public enum CacheMode {
    NO_CACHE,
    DEFAULT,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST
}

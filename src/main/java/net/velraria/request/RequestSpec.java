package net.velraria.request;

import okhttp3.Headers;
import u.s0;

/**
 * Describes one request. Headers and body come as functions that build them on demand.
 */
public interface RequestSpec {
    String getUrl();
    kotlin.jvm.functions.Function0<s0> getBody();
    HttpMethod getMethod();
    kotlin.jvm.functions.Function0<Headers> getHeaders();
}

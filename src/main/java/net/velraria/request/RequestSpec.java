package net.velraria.request;

import okhttp3.Headers;
import u.s0;

/**
 * Describes one request. Headers and body come as objects whose b() builds them on demand.
 */
public interface RequestSpec {
    String getUrl();
    r.v.b.a<s0> getBody();
    HttpMethod getMethod();
    r.v.b.a<Headers> getHeaders();
}

/*
 * Builds, each time b runs, a one-entry header set carrying Authorization: Bearer followed by the
 * token exactly as it was passed in.
 */
package net.velraria.request;

import app.util.text.StringConcat;

import r.v.c.l_2;

import okhttp3.Headers;

public final class BearerAuthHeader extends l_2 implements r.v.b.a {
    public final String token;

    @Override // r.v.b.a
    public Object b() {
        return Headers.of("Authorization", StringConcat.concat("Bearer ", this.token));
    }

    public BearerAuthHeader(String token) {
        super(0);
        this.token = token;
    }
}

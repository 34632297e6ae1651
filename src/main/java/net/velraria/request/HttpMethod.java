/*
 * The HTTP verbs a RequestSpec can report; the shown specs use POST and PATCH.
 */
package net.velraria.request;

public enum HttpMethod {
    PATCH, POST, GET, DELETE
}

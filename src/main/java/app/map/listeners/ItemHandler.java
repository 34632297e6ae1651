/*
 * Declares an empty interface whose type parameter must extend SimpleMapObject.
 */
package app.map.listeners;

import app.map.SimpleMapObject;

public interface ItemHandler<T extends SimpleMapObject> {
}

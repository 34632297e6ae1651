/*
 * Keeps one UserActivityScorer in a mutable static field shared across the process.
 */
package app.barcode.coroutine;

import app.scoring2.UserActivityScorer;

public abstract class BarcodeHolder {
    public static UserActivityScorer writer;
}

// Stand-in: com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl of ML Kit (not served); l = the default options.
package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Executor;

import o.e.a.b.g.g.oc;
import o.e.g.b.a.b;
import o.e.g.b.a.d.i;

public class BarcodeScannerImpl extends MobileVisionBase implements o.e.g.b.a.a {
    public static final b l = new b();

    public BarcodeScannerImpl(b options, i task, Executor executor, oc logger) {
        super(task, executor);
    }
}

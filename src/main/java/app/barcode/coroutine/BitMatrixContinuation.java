/*
 * Encodes content into a ZXing BitMatrix of the given format, width and height, as a coroutine
 * body run in a CoroutineScope. Both invoke and invokeSuspend build the same hints and call
 * MultiFormatWriter.encode. Any exception is turned into a RecordScoringCoroutine for
 * ScoringEvent.EXCEPTION, which is handed to s0.o0, and null is returned. create copies the four
 * fields into a fresh instance bound to the new continuation, so each run gets its own object.
 */
package app.barcode.coroutine;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import o.e.c.a.g0.s0;

import app.scoring.ScoringEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.blooddonor.app.core.common.utils.BarcodeUtilsKt$generateBarcodeBitMatrix$2", f = "BarcodeUtils.kt", l = {}, m = "invokeSuspend")
public final class BitMatrixContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super BitMatrix>, Object> {
    public final String content;
    public final BarcodeFormat format;
    public final int height;
    public final int width;

    // The third argument becomes width and the fourth becomes height, which is not the order the
    // fields are declared in.
    public BitMatrixContinuation(String str, BarcodeFormat aVar, int i, int i2, Continuation<? super BitMatrixContinuation> eVar) {
        super(2, (Continuation) eVar);
        this.content = str;
        this.format = aVar;
        this.width = i;
        this.height = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope appScope, Continuation<? super BitMatrix> eVar) {
        String $content = this.content;
        s0.T0(Unit.INSTANCE);
        Map hashMap = new HashMap();
        // A MARGIN of 0 asks ZXing for no quiet-zone border, so the symbol itself fills the
        // requested width and height.
        hashMap.put(EncodeHintType.MARGIN, new Integer(0));
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = writer.encode($content, this.format, this.width, this.height, hashMap);
        } catch (Exception __) {
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.EXCEPTION, null), 3, null);
        }
        return bitMatrix;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        s0.T0($result);
        Map hashMap = new HashMap();
        hashMap.put(EncodeHintType.MARGIN, new Integer(0));
        Writer writer = new MultiFormatWriter();
        String $content = this.content;
        BitMatrix bitMatrix = null;
        try {
            // This path builds the same MARGIN 0 hints as invoke, so both routes produce the same
            // matrix for the same fields.
            bitMatrix = writer.encode($content, this.format, this.width, this.height, hashMap);
        } catch (Exception __) {
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.EXCEPTION, null), 3, null);
        }
        return bitMatrix;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> eVar) {
        // Passes along the current field values, so the new instance encodes the same content at
        // the same size.
        return (Continuation<Unit>) (Continuation) new BitMatrixContinuation(this.content, this.format, this.width, this.height, (Continuation) eVar);
    }
}

/*
 * Reads a whole asset file as UTF-8 text through the Context given at construction, and returns
 * null when the asset cannot be opened or read. readAsset buffers the stream and copies it in
 * chunks into a StringWriter. On an IOException it hands a RecordScoringCoroutine for
 * ScoringEvent.EXCEPTION to s0.o0 instead of throwing. The three Logging overrides route through
 * m_2, so the interface's other defaults, which call them, take that route as well.
 */
package app.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.logging.Level;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.barcode.coroutine.RecordScoringCoroutine;

import app.logging.api.Logging;

import app.scoring.ScoringEvent;

import o.e.c.a.g0.s0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class AssetReader implements Logging {
    public final Context context;

    public AssetReader(Context context) {
        this.context = context;
    }

    @Override // app.logging.api.Logging
    public Logger loggerFor(Class<? extends Logging> cls) {
        return m_2.G1(cls);
    }

    @Override // app.logging.api.Logging
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override // app.logging.api.Logging
    public void log(String levelName, Function1<? super Logger, Unit> description) {
        m_2.E0(this, levelName, description);
    }

    /**
     * An IOException from open, or from a read rethrown by the inner catch, lands in the outer
     * catch and yields null. Other throwables reach the caller.
     */
    public final String readAsset(String filename) {
        m_2.j1(this);
        String message = "Reading " + filename + " from assets.";
        try {
            InputStream stream = this.context.getAssets().open(filename);
            Charset charset = Charsets.UTF_8;
            Reader streamReader = new InputStreamReader(stream, charset);
            // The InputStreamReader is wrapped in a BufferedReader of 8192 chars; the instanceof
            // check keeps a reader that is already buffered as it is.
            Reader reader = streamReader instanceof BufferedReader
                    ? (BufferedReader) streamReader
                    : new BufferedReader(streamReader, 8192);
            String text;
            try {
                m_2.j1(this);
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // Copies until read returns -1. A 20000-char asset, for example, may arrive as
                // reads of 8192, 8192 and 3616 chars before the end marker.
                while (true) {
                    int read = reader.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    writer.write(buffer, 0, read);
                }
                text = writer.toString();
            } catch (Throwable cause) {
                // close the reader, keeping the original failure
                s0.t(reader, cause);
                throw cause;
            }
            // The success path makes the same call with null as the cause, once the text is
            // complete.
            s0.t(reader, null);
            return text;
        } catch (IOException cause) {
            s0.o0(s0.c(), null, null, new RecordScoringCoroutine(ScoringEvent.EXCEPTION, null), 3, null);
            m_2.j1(this);
            Level level = Level.SEVERE;
            String errorMessage = "Could not read " + filename + " from assets";
            return null;
        }
    }
}

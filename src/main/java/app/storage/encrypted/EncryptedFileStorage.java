/*
 * Writes byte arrays to disk as streaming-encrypted files and deletes them again, as a
 * SecureStorage with logging. A write builds a master key for the instance's alias, deletes
 * anything already at the target path, and loads a streaming keyset kept in app SharedPreferences
 * and tied to that key. It then streams the content through an encrypting stream into a new file.
 * The instance write methods both call one static synchronized method, so writes from every
 * instance run one at a time on the class lock.
 */
package app.storage.encrypted;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import l.x.a.i;
import l.x.a.j;
import l.x.a.k_2;

import app.common.result.ui.ViewUtils;

import app.logging.api.Logging;
import app.storage.SecureStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import o.e.c.a.f0.h;
import o.e.c.a.g0.s0;

public class EncryptedFileStorage implements SecureStorage {
    public final Context context;
    public final String keyAlias;

    // Default-argument constructor: bit 2 of mask means the alias was left out.
    public EncryptedFileStorage(Context context, String keyAlias, int mask) {
        // For example, a mask of 2 or 3 replaces whatever alias was passed with
        // encrypted-storage-alias, while a mask of 0 or 1 keeps the passed alias, null included.
        if ((mask & 2) != 0) keyAlias = "encrypted-storage-alias";
        this.context = context;
        this.keyAlias = keyAlias;
    }

    public EncryptedFileStorage(Context context, String keyAlias) {
        this.context = context;
        this.keyAlias = keyAlias;
    }

    /**
     * Any Throwable raised inside, checked or not, leaves through rethrow as the same object; on
     * success the result is Unit.
     */
    public static synchronized Object writeEncryptedFile(EncryptedFileStorage storage, final String filePath, byte[] fileContent) {
        try {
            m_2.j1(storage);

            final Context context = storage.context;
            final String keyAlias = storage.keyAlias;

            final i builder = new i(context, keyAlias);

            builder.b(j.AES256_GCM);
            builder.d = true;

            // The master key is built for this instance's alias, and its a_3 value later forms the
            // keystore URI given to the keyset builder.
            final k_2 key = builder.a();

            final File unencryptedFile = new File(filePath);

            final File parentFile = unencryptedFile.getParentFile();
            // Missing parent directories are created so the output stream can open; a false result
            // from mkdirs is ignored.
            if (parentFile != null) parentFile.mkdirs();

            // Anything already at the path, file or directory, is removed first, because the
            // exists check below refuses to write over an existing file.
            if (unencryptedFile.exists()) {
                ViewUtils.deleteRecursively(unencryptedFile);
            }

            final Context fileContext = storage.context;
            final File encryptedFile = new File(filePath);
            final l.x.a.c scheme = l.x.a.c.AES256_GCM_HKDF_4KB;
            final Context applicationContext = fileContext.getApplicationContext();
            final String masterKeyAlias = key.a_3;
            h.a();
            final o.e.c.a.a0.a.b keysetManagerBuilder = new o.e.c.a.a0.a.b();
            keysetManagerBuilder.f = scheme.e_2;
            keysetManagerBuilder.e(applicationContext, "__androidx_security_crypto_encrypted_file_keyset__",
                    "__androidx_security_crypto_encrypted_file_pref__");
            keysetManagerBuilder.d("android-keystore://" + masterKeyAlias);
            final o.e.c.a.w_2 streamingAead = keysetManagerBuilder.a().c().b(o.e.c.a.w_2.class);

            m_2.j1(storage);

            // If a file is present at the path at this point, the write stops with an IOException
            // before any byte is written.
            if (encryptedFile.exists()) {
                throw new IOException("output file already exists, please use a new file: " + encryptedFile.getName());
            }
            final FileOutputStream fileStream = new FileOutputStream(encryptedFile);
            final OutputStream encryptingStream = streamingAead.a(fileStream, encryptedFile.getName().getBytes(StandardCharsets.UTF_8));
            final l.x.a.b outputStream = new l.x.a.b(fileStream.getFD(), encryptingStream);

            // If the write fails, "throw e" inside try/finally makes s0.t run with the error
            // before the error reaches the outer catch; on success, s0.t runs with null instead.
            try {
                outputStream.e.write(fileContent);
                m_2.j1(storage);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    s0.t(outputStream, e);
                }
            }
            s0.t(outputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Writes fileContent encrypted to filePath, replacing the file there. */
    public void writeEncryptedFile(String filePath, byte[] fileContent) {
        writeEncryptedFile(this, filePath, fileContent);
    }

    /** Stores fileContent encrypted at filePath, with no expiry. */
    public void storeEncrypted(String filePath, byte[] fileContent) {
        writeEncryptedFile(this, filePath, fileContent);
    }

    /**
     * Runs the recursive delete directly, without suspending, and returns deleteRecursively's
     * result as the Boolean answer; the continuation is not touched.
     */
    public Object clear(final String filePath, Continuation<? super Boolean> continuation) {
        final File file = new File(filePath);
        m_2.j1(this);

        Object result = ViewUtils.deleteRecursively(file);
        return result;
    }

    @Override
    public Logger logger() {
        return m_2.j1(this);
    }

    @Override
    public Logger loggerFor(Class<? extends Logging> loggingClass) {
        return m_2.G1(loggingClass);
    }

    @Override
    public void log(String msg, Function1<? super Logger, Unit> action) {
        m_2.E0(this, msg, action);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same Throwable is thrown unchecked; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Keeps an Android Context and returns its no-backup files directory, and implements Logging by
 * passing each call to m_2 helpers. The directory is looked up again on each call rather than
 * cached.
 */
package app.storage.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;

import r.n_2;
import r.v.b.l_2;

public final class NoBackupDirectoryLogger implements Logging {
    public final Context context;

    @Override
    public Logger loggerFor(Class<? extends Logging> paramClass) {
        return m_2.G1(paramClass);
    }

    @Override
    public Logger getLogger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> logBlock) {
        m_2.E0(this, tag, logBlock);
    }

    public NoBackupDirectoryLogger(Context context) {
        this.context = context;
    }

    /**
     * Android excludes this directory from backups, so files here do not reach a restored device.
     */
    public java.io.File noBackupDir() {
        // getNoBackupFilesDir creates the directory if it does not exist yet, so callers can
        // create files in the returned File directly.
        return context.getNoBackupFilesDir();
    }
}

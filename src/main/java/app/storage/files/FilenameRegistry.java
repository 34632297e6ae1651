/*
 * Maps a category string to a file name kept in SharedPreferences. The first request for a
 * category generates a UUID-based name ending in ".bin" and commits it; later requests return the
 * stored name, so a category keeps its file name across restarts.
 */
package app.storage.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

import java.util.UUID;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import app.logging.api.Logging;

import r.a0.k_2;
import r.n_2;
import r.v.b.l_2;

public final class FilenameRegistry implements Logging {
    public final SharedPreferences prefs;
    public final String filenameKey;

    @Override
    public Logger loggerFor(Class<? extends Logging> paramClass) {
        return m_2.G1(paramClass);
    }

    public String getOrCreateFilename(String category) {
        // For category "keys" this gives "generated-filename-keys", so each category has its own
        // entry in the same preferences file.
        String categoryKey = filenameKey + "-" + category;

        if (prefs.contains(categoryKey)) {
            // contains was checked first, so "default" is returned only if the entry disappears
            // between the two calls. A non-string value under this key makes getString throw
            // ClassCastException.
            String str = prefs.getString(categoryKey, "default");
            m_2.j1(this);
            String message = "Filename for " + category + " already exists. and is " + str;
            return str;
        }
        // Random UUID without dashes as the new file name
        String fileName = k_2.v(UUID.randomUUID().toString(), "-", "", false, 4) + ".bin";
        // commit writes synchronously, so the new name is stored before it is returned, and a
        // later call for the same category finds it through contains.
        prefs.edit()
            .putString(categoryKey, fileName)
            .commit();
        m_2.j1(this);
        String message = "Generated new file [" + fileName + "] for " + category;
        return fileName;
    }

    @Override
    public Logger getLogger() {
        return m_2.j1(this);
    }

    @Override
    public void log(String tag, Function1<? super Logger, Unit> logBlock) {
        m_2.E0(this, tag, logBlock);
    }

    public FilenameRegistry(SharedPreferences prefs) {
        this.prefs = prefs;
        // Fixed prefix for every stored key. If it changes, existing entries no longer match, and
        // each category gets a fresh file name.
        this.filenameKey = "generated-filename";
    }
}

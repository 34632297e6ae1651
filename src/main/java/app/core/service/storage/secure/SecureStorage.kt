/*
 * Keeps values as encrypted files in a secure-storage folder under the no-backup directory, one
 * file per key, with file names taken from the FilenameRegistry. Writes turn values into JSON and
 * pass the bytes to EncryptedTimedStorage. Reads open the file with EncryptedFile under a
 * MasterKey and rebuild the value from JSON. SharedPreferences holds shared bookkeeping: a set of
 * keys that carry an expiry, plus an epoch-millisecond expiry stored under each such key's own
 * name. removeExpiredKeys scans that set and hands due keys to deleteKeyFiles, which removes their
 * files and prunes the set.
 */
package app.core.service.storage.secure

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import app.common.Flags
import app.common.result.ui.futureEpochMillis
import app.common.result.ui.launchAfterDelay
import app.common.result.ui.resolvePath
import app.json.JsonConverter
import app.common.log
import app.logging.api.e
import app.logging.api.log
import app.logging.impl.AppContextHolder
import app.logging.impl.DefaultLoggerProvider
import app.logging.impl.LoggerConfigurator
import app.logging.impl.RandomExceptionThrower
import app.storage.encrypted.EncryptedFileStorage
import app.storage.encrypted.EncryptedTimedStorage
import app.storage.files.FilenameRegistry
import app.storage.files.NoBackupDirectoryLogger
import at.valnetix.blooddonor.app.App
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import o.f.a.b

/**
 * Encrypted file storage for sensitive and longer living data.
 */
class SecureStorage(
    private val fileManager: EncryptedTimedStorage,
    private val keyMapper: FilenameRegistry,
    internal val preferences: SharedPreferences,
    private val directoryProvider: NoBackupDirectoryLogger,
    private val serializer: JsonConverter
) : SecureStorageService {

    private val storageDirName = "secure-storage"
    /**
     * Preference key holding the set of keys stored with an expiry; it is built from the folder
     * name, giving "secure-storage-all-keys".
     */
    private val allKeysKey = "$storageDirName-all-keys"
    internal val editFlagKey = "edit-has-happened-key"
    internal val timestampKey = "last-edited-time-stamp"


    /**
     * Expiry is not consulted here, so an expired entry whose file has not yet been removed still
     * counts as present.
     */
    override suspend fun hasKey(key: String): Boolean {
        val fileName = keyMapper.getOrCreateFilename(key)
        val fullPath = buildFullPath(fileName)
        val exists = fullPath.exists()
        log { "(exists: $exists) Path for key $key -> $fullPath" }
        return exists
    }

    override suspend fun removeExpiredKeys() {
        var expiredKeys = arrayOf<String>()

        // Only keys stored with a non-zero duration enter this set, and a key whose expiry reads
        // back as 0 is skipped.
        preferences.getStringSet(allKeysKey, HashSet<String>())?.let { allEntries ->
            for (entry in allEntries) {
                val expiration = getExpiryTime(entry)
                if (expiration != 0L) {
                    val expired = Instant.now().isAfter(Instant.ofEpochMilli(expiration))
                    if (expired) {
                        log { "[SECURE-STORAGE] Entry expired" }
                        expiredKeys += entry
                    }
                }
            }
        }

        // Due keys are deleted in one batch after the scan, so the preference set is rewritten
        // once; an empty batch still commits an edit.
        deleteKeyFiles(*expiredKeys)
    }

    override suspend fun deleteKeyFiles(vararg keys: String) {
        for (key in keys) {
            log { "Deleting $key" }
            val fileName = keyMapper.getOrCreateFilename(key)
            val fullPath = buildFullPath(fileName)
            fileManager.clear(fullPath.absolutePath)
        }

        // Files are cleared first, then the set is pruned; when no key remains, the preference
        // entry is removed instead of being stored as an empty set.
        val previousKeys = preferences.getStringSet(allKeysKey, HashSet<String>())
        val editor = preferences.edit()
        val newKeys = previousKeys?.toMutableSet()?.apply { removeAll(keys.toHashSet()) }
        if (newKeys != null) {
            if (newKeys.isEmpty()) {
                log { "[SECURE-STORAGE] All keys are gone" }
                editor.remove(allKeysKey)
            } else {
                log { "[SECURE-STORAGE] Removing expired keys ($newKeys)" }
                editor.putStringSet(allKeysKey, newKeys)
            }
        }

        // commit writes synchronously, so the updated set is on disk before this function returns.
        editor.commit()
    }

    override suspend fun putValue(key: String, value: Any?, duration: Duration) {
        // Values travel as JSON text, so getValue can rebuild them only through a class the
        // converter maps back from that text.
        val body = serializer.toJson(value)
        storeBytes(key, body.toByteArray(), duration)
    }

    override suspend fun clearAllKeys() {
        // Clearing the folder removes every key file at once, including keys stored without
        // expiry, which never enter the preference set.
        val baseDir = directoryProvider.noBackupDir().resolvePath(storageDirName)
        fileManager.clear(baseDir.absolutePath)

        val editor = preferences.edit()
        editor.remove(allKeysKey)
        editor.commit()
    }

    override suspend fun <T> getValue(key: String, fetchClass: Class<T>): T? {
        // --- Security checks ---
        val ctx = App.context
        DefaultLoggerProvider.log { "Created security object with context = $ctx" }
        DefaultLoggerProvider.log { "Security measures enabled: ${Flags.enabled}" }
        AppContextHolder.context = ctx
        val clearOnRuntime: Boolean? = true
        DefaultLoggerProvider.log { "Running security checks" }

        val securityContext = AppContextHolder.context
        // Security counts as active only when a context is present, Flags.enabled is true and c()
        // on the object built by b returns true; a missing context yields false.
        val hasWorkingSecurity = if (securityContext != null) {
            val securityChecker = b(securityContext)
            securityChecker.d(Flags.rootCheckLogging)
            Flags.enabled and securityChecker.c()
        } else {
            false
        }

        log(DefaultLoggerProvider, null,
            LoggerConfigurator(false, hasWorkingSecurity, hasWorkingSecurity)
        )

        // When active, all keys are removed before the read below. RandomExceptionThrower is then
        // launched in GlobalScope after 3 to 12 seconds: Random.nextInt(10) gives 0 to 9, so a
        // draw of 4 becomes 7 and a delay of 7000 ms.
        if (hasWorkingSecurity) {
            // --- Clear on runtime ---
            val delay = Random.nextInt(10) + 3
            clearAllKeys()
            if (clearOnRuntime == true) {
                launchAfterDelay(GlobalScope, delay * 1000L, ::RandomExceptionThrower)
            }
        }

        // --- Actual key fetching ---
        return try {
            // Any failure to read, decrypt or parse is caught and returned as null, including a
            // file removed just above.
            val readValue = readEncryptedBytes(key)
            val jsonString = String(readValue)
            serializer.fromJson(jsonString, fetchClass)
        } catch (th: Exception) {
            logger.e { "Could not decrypt key $key" }
            null
        }
    }


    override suspend fun readEncryptedBytes(key: String): ByteArray {
        val fileName = keyMapper.getOrCreateFilename(key)
        val fullPath = buildFullPath(fileName).absolutePath
        log { "Reading encrypted value" }

        fileManager.log { "Opening encrypted file" }
        // The master key uses AES-256 GCM and requests StrongBox backing, built from fileManager's
        // context and key alias.
        val masterKey = MasterKey.Builder(fileManager.context, fileManager.keyAlias)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .setRequestStrongBoxBacked(true)
            .build()

        val file = File(fullPath)
        // Missing parent folders are created before the encrypted file is opened.
        file.parentFile?.mkdirs()
        file.exists()

        // A write deletes the file and writes it anew under EncryptedFileStorage's class lock, so
        // the read takes the same lock and never sees a missing or half-written file.
        return synchronized(EncryptedFileStorage::class.java) {
            val encryptedFile = EncryptedFile.Builder(
                fileManager.context,
                File(fullPath),
                masterKey,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
            fileManager.log { "Decrypting file" }

            // use closes the stream even when reading throws, and the whole decrypted content is
            // returned.
            encryptedFile.openFileInput().use { input ->
                val bytes = input.readBytes()
                fileManager.log { "Encrypted file read" }
                bytes
            }
        }
    }

    internal suspend fun storeBytes(
        key: String,
        value: ByteArray,
        duration: Duration
    ) {
        val filePath = keyMapper.getOrCreateFilename(key)
        log { "[SECURE-STORAGE] Saving value" }

        val fullPath = buildFullPath(filePath)
        // A zero duration stores the file and returns early, so the key never enters the
        // bookkeeping set and removeExpiredKeys never deletes it.
        if (Duration.ZERO == duration) {
            log { "[SECURE-STORAGE] Storing without expiration date" }
            fileManager.storeEncrypted(fullPath.absolutePath, value)
            return
        }

        fileManager.storeEncrypted(fullPath.absolutePath, value, duration)

        // The returned set is copied because the set from getStringSet must not be changed in
        // place.
        val existingKeys = preferences.getStringSet(allKeysKey, HashSet<String>())?.toMutableSet()
        val editor = preferences.edit()

        // getStringSet falls back to the empty HashSet when nothing is stored yet, so this
        // assertion holds on the first timed write.
        existingKeys!!.add(key)

        val expiryDate = futureEpochMillis(duration)
        log { "[SECURE-STORAGE] Expires at: ${Date(expiryDate)}" }
        // The expiry long is stored under the key's own name, which is where getExpiryTime reads
        // it back.
        editor.putLong(key, expiryDate)
        editor.putStringSet(allKeysKey, existingKeys)

        editor.commit()
    }

    suspend fun getExpiryTime(key: String): Long {
        // Returns 0 for a key with no stored expiry, which removeExpiredKeys treats as never
        // expiring.
        return preferences.getLong(key, 0L)
    }

    fun storagePath(fileName: String): String {
        // Joins the folder name and the file name; buildFullPath resolves the result against the
        // no-backup directory.
        return File(storageDirName, fileName).absolutePath
    }

    private suspend fun buildFullPath(fileName: String): File {
        return directoryProvider.noBackupDir().resolvePath(storagePath(fileName))
    }
}

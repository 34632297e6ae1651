/*
 * Downloads a report attachment, saves it as a PDF in the shared Downloads collection and posts a
 * notification that opens it. download fetches the attachment through ReportFetcher, writes its
 * bytes to a file in the app cache, then copies that file into a new MediaStore entry. It then
 * notifies on the channel keyed by orkAllKey and passes the entry's URI to presenter.success. A
 * missing attachment or a failed insert goes to presenter.exceptionally.
 */
package app.findings.results

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import at.valnetix.blooddonor.app.App
import at.valnetix.blooddonor.app.R
import app.notifications.NotificationListServiceImpl as FileNotificationHelper
import app.common.result.ScopedResponse
import extensions.drawableToBitmap
import extensions.markLoaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

class ReportDownloader(
    private val presenter: ScopedResponse<Any?, Any?>,
    private val owner: ResultsViewModel,
    private val reportId: String,
    private val language: String,
    private val initFilename: String
) : suspend (CoroutineScope) -> Unit {
    suspend fun download() {
        // The fetch runs on Dispatchers.Default inside owner.ioScope and is awaited, so download
        // goes on only once the attachment has arrived.
        val fetchedAttachment =
            owner.ioScope.async(Dispatchers.Default) {
                ReportFetcher(
                    owner = owner,
                    reportId = reportId,
                    language = language
                ).invoke()
            }.await()
        val attachment = fetchedAttachment.value
        if (attachment != null) {
            // The name is the text after the last "filename=" in the first element; without that
            // marker the whole text is used, and initFilename applies only when the first element
            // is null.
            var filename = attachment.first?.toString()?.split("filename=")?.last() ?: initFilename
            // The space-free name is used only for the cache file; the MediaStore entry keeps the
            // name as received.
            val modifiedFilename = filename.replace(" ", "")
            val resolver = App.context?.contentResolver
            val media = MediaStore.Downloads.EXTERNAL_CONTENT_URI

            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val uri = resolver?.insert(media, values)

            val file = cacheFile(App.context?.cacheDir, modifiedFilename)
            // An older cache file with the same name is removed first, so createNewFile can return
            // true and the bytes go into a fresh file.
            if (file.exists()) file.delete()
            val newFileCreated: Boolean = file.createNewFile()

            if (newFileCreated) {
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use { out -> out.write(attachment.second) }
            }

            // A null URI reports failure but does not return; the let below is then skipped, so
            // neither a notification nor success follows.
            if (uri == null) presenter.exceptionally()

            // The cache file is read back whole and written into the MediaStore entry through a
            // write descriptor, which use closes afterwards.
            uri?.let { downloadedUri ->
                resolver?.openFileDescriptor(downloadedUri, "w").use { uriDescriptor ->
                    ParcelFileDescriptor.AutoCloseOutputStream(uriDescriptor).write(file.readBytes())
                }

                val fileNotificationHelper = owner.fileStorage as FileNotificationHelper
                val downloadsIntent = Intent(Intent.ACTION_VIEW)
                downloadsIntent.setDataAndType(downloadedUri, downloadsIntent.type)
                downloadsIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                val pendingIntent = PendingIntent.getActivity(
                    fileNotificationHelper.context,
                    0, downloadsIntent, PendingIntent.FLAG_IMMUTABLE
                )

                val bitmap = ContextCompat.getDrawable(
                    fileNotificationHelper.context,
                    R.drawable.notification_icon_red
                )
                    ?.run { drawableToBitmap(this) }

                val builder = NotificationCompat.Builder(
                    fileNotificationHelper.context,
                    fileNotificationHelper.orkAllKey
                )
                    .setSmallIcon(R.drawable.notification_download_done)
                    .setContentTitle(filename)
                    .setColor(
                        ContextCompat.getColor(
                            fileNotificationHelper.context,
                            R.color.colorPrimary
                        )
                    )
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setNumber(0)

                bitmap?.let(builder::setLargeIcon)

                // Wraps the clock into the Int range to get a non-negative id; for example
                // 2147483650 rem 2147483647 is 3.
                val notificationId = (System.currentTimeMillis().rem(Int.MAX_VALUE.toLong())).toInt()
                fileNotificationHelper.markLoaded()
                val channelName =
                    fileNotificationHelper.context.getString(R.string.general_appname)
                val channelDescription =
                    fileNotificationHelper.context.getString(R.string.android_notification_channel_description)
                val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(
                    fileNotificationHelper.orkAllKey,
                    channelName,
                    channelImportance
                ).apply { description = channelDescription }

                val notificationManager = NotificationManagerCompat.from(fileNotificationHelper.context)

                // The channel is registered before notify, because on Android 8 and later a
                // notification on a channel that does not exist is not shown.
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId(fileNotificationHelper.orkAllKey)

                if (NotificationManagerCompat.from(fileNotificationHelper.context).areNotificationsEnabled()) {
                    notificationManager.notify(notificationId, builder.build())
                }

                presenter.success(downloadedUri)
            }
        } else {
            // When there is no attachment, the presenter fails (report_download_error).
            presenter.exceptionally()
        }
    }

    /**
     * Keeps name only if its canonical path lies directly in dir; a name such as ../x.pdf or
     * sub/x.pdf resolves to another parent, so the space-free initFilename is used instead. A null
     * dir is compared with the canonical current directory.
     */
    private fun cacheFile(dir: File?, name: String): File {
        val candidate = File(dir, name)
        val base = (dir ?: File("")).canonicalFile
        return if (candidate.canonicalFile.parentFile == base) {
            candidate
        } else {
            File(dir, initFilename.replace(" ", ""))
        }
    }

    /**
     * Lets the downloader be passed where a suspend function of a CoroutineScope is expected; the
     * scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        download()
    }
}

package extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.logging.api.Logging

// Small extensions of the results screens (ReportDownloader, HistoryLoader).

/** The drawable drawn into a bitmap of its intrinsic size. */
fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

/** Notes in the owner's log that its data has been loaded (history data, a downloaded report). */
fun Logging.markLoaded() = log("${javaClass.simpleName}: loaded") {}

/*
 * Top-level helpers for Android screens and the plumbing around them: field validation and
 * keyboard handling, fading views, showing or hiding the global progress view and snackbar
 * messages, date and number formatting, bitmap scaling, file deletion, an OkHttp TLS setup,
 * query-string building and delayed coroutine launches. Failures are mostly handled by runOrNull
 * and tryOrNull, which turn any Throwable into a null result. The second half of the file is
 * forwarding names. Those that take a mask Int pick a default for a parameter when its bit is set:
 * 1 for the scope, 2 for the message duration and 4 for showError. The only shared state is
 * EMAIL_PATTERN, which isValidEmail reads.
 */
@file:JvmName("ViewUtils")
@file:JvmMultifileClass

package app.common.result.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService

import app.common.ResourceIds
import app.common.result.BooleanResult
import app.common.logger
import app.common.loggerFor

import at.valnetix.blooddonor.app.core.service.communication.device.model.DeviceData

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import androidx.fragment.app.FragmentActivity

import okhttp3.OkHttpClient

import java.io.File
import java.math.RoundingMode
import java.security.KeyStore
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.logging.Level
import java.util.regex.Pattern

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

val EMAIL_PATTERN: Pattern = Pattern.compile(
    "^([a-zA-Z0-9_\\+\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,63})$"
)

/**
 * Putting both selection ends at the text length leaves the cursor after the last character with
 * nothing selected.
 */
fun moveCursorToEnd(editText: EditText) = editText.setSelection(editText.text.length)

/**
 * True when no argument is null; with no arguments at all it is also true.
 */
fun allNotNull(vararg params: Any?) = !params.any { it == null }

/**
 * Walks every field without stopping early, so each blank field gets the error and each filled one
 * has its error cleared. The success callback runs only when all fields had text. The
 * BooleanResult is built from the negation of success, so it carries true when at least one field
 * was blank.
 */
fun validateFields(errorMessage: String, vararg fields: Any,
                   showError: Boolean = true, onValidationSuccess: () -> Unit): BooleanResult {
    var success = true
    var currentText: Editable? = null
    var currentErrorSetter: ((error: String?) -> Unit)? = null

    fields.forEach {
        if (it is TextInputLayout) {
            currentText = it.editText?.text
            currentErrorSetter = { error -> it.error = error }
        } else if (it is EditText) {
            currentText = it.text
            currentErrorSetter = { error -> it.error = error }
        }

        // A TextInputLayout without an edit text yields null here and counts as empty;
        // whitespace-only text counts as blank too.
        if (currentText == null || currentText!!.isBlank()) {
            success = false
            if (showError) {
                currentErrorSetter?.invoke(errorMessage)
            }
        } else {
            // Clearing here removes an error left over from an earlier failed validation.
            currentErrorSetter?.invoke(null)
        }
    }

    if (success) {
        onValidationSuccess()
    }

    return BooleanResult(!success)
}

/**
 * Sets the listener which fires event when the Enter key is pressed in the [EditText].
 *
 * @param onDonePressed fires event when done key is pressed
 */
fun EditText.setOnEnterListener(onDonePressed: () -> Unit) {
    // Only the key-down of Enter is consumed and fires the callback, once per press; its key-up
    // and every other key return false, so normal handling still sees them.
    setOnKeyListener { _, keyCode, event ->
        val keyDown = event.action == KeyEvent.ACTION_DOWN
        val enterKeyPressed = keyCode == KeyEvent.KEYCODE_ENTER
        if (keyDown && enterKeyPressed) {
            onDonePressed()
            return@setOnKeyListener true
        } else {
            return@setOnKeyListener false
        }
    }
}

fun View.fadeOut() {
    // The 500 ms fade changes only alpha; visibility is untouched, so the view keeps its space in
    // the layout.
    animate()
        .setDuration(500)
        .alpha(0f)
        .start()

    // Disabled at once rather than when the fade ends, so the view ignores input during the
    // animation.
    isEnabled = false
}

/**
 * Mirrors fadeOut: the view is enabled immediately while alpha animates back to 1 over 500 ms.
 */
fun View.fadeIn() {
    animate()
        .setDuration(500)
        .alpha(1f)
        .start()

    isEnabled = true
}

/**
 * Shows the global progress
 */
fun FragmentActivity.showProgress() {
    try {
        // findViewById returns null when the layout lacks the global progress view, and the safe
        // call then does nothing; the catch covers any other throwable.
        val progress = findViewById<LinearLayout>(ResourceIds.progress_view_global)
        progress?.visibility = View.VISIBLE
    } catch (e: Throwable) {
        logger {}
        Level.WARNING
    }
}

/**
 * Hides the global progress
 */
fun FragmentActivity.hideProgress() {
    // GONE, unlike INVISIBLE, also gives up the view's layout space.
    try {
        val progress = findViewById<LinearLayout>(ResourceIds.progress_view_global)
        progress?.visibility = View.GONE
    } catch (e: Throwable) {
        logger {}
        Level.WARNING
    }
}

/**
 * Shows a message over the activity.
 */
fun FragmentActivity.showMessage(message: String, duration: Long? = 5000L) {
    runOrNull {
        // The content root is forced non-null; if it is missing, runOrNull swallows the exception
        // and no message appears. A non-null duration goes to the snackbar as a custom length in
        // milliseconds, and null falls back to LENGTH_LONG, so a plain call shows the message for
        // 5000 ms.
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            message,
            duration?.toInt() ?: Snackbar.LENGTH_LONG
        ).show()
    }
}

/**
 * Shows an error message over the activity.
 */
fun FragmentActivity.showErrorMessage(message: String, duration: Long?) {
    // Same display path as showMessage but with no default, so callers must pass a duration, or
    // null for LENGTH_LONG.
    runOrNull {
        Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            message,
            duration?.toInt() ?: Snackbar.LENGTH_LONG
        ).show()
    }
}

/**
 * Tints the progress drawable of the [ProgressBar].
 *
 * @param color the custom color to override style color.
 */
fun ProgressBar.tintProgress(@ColorInt color: Int) {
    // A bar with no progress drawable is left untouched.
    progressDrawable?.setTint(color)
}

/**
 * Show the keyboard for the view.
 */
fun View.showKeyboard() {
    // The InputMethodManager is forced non-null, so a missing service throws here.
    context.getSystemService<InputMethodManager>()!!.showSoftInput(this, 0)
}

/**
 * Hide the keyboard over activity.
 */
fun Activity.hideKeyboard() {
    // With no focused view there is no window token to hide from, and nothing happens.
    currentFocus?.let {
        getSystemService<InputMethodManager>()!!.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

// Convert zoned date to date
fun isoZonedDateToDate(stringDate: String): String {
    val dateFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    // The zone written in the string is kept: toLocalDateTime drops it without shifting to the
    // device zone, so the printed day is the string's own. A string with no offset throws
    // DateTimeParseException.
    val parsedDate = ZonedDateTime.parse(stringDate, DateTimeFormatter.ISO_ZONED_DATE_TIME)

    return dateFormat.format(parsedDate.toLocalDateTime())
}
/**
 * These converters read the Long as epoch milliseconds in the device's default zone, so one value
 * can print a different day on devices in different zones.
 */
fun Long.dateTimeToString(): String {
    return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
        .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()))
}
fun Long.dateToString(): String {
    return DateTimeFormatter.ofPattern("dd.MM.yyyy")
        .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).toLocalDate())
}
fun Long.dateToStringISO(): String {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd")
        .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).toLocalDate())
}
fun Long.dateToStringCompact(): String {
    return DateTimeFormatter.ofPattern("yyyyMMdd")
        .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault()).toLocalDate())
}
/**
 * This one renders in UTC, which matches the literal 'Z' suffix; seconds are kept and milliseconds
 * dropped.
 */
fun Long.dateTimeToStringISO(): String {
    return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.of("UTC")))
}

/**
 * A null receiver makes format throw, and the catch turns that, like any other failure, into an
 * empty string.
 */
fun LocalDate?.formatDate(): String {
    return try {
        DateTimeFormatter.ofPattern("dd.MM.yyyy").format(this)
    } catch (throwable: Throwable) {
        logger {}
        Level.WARNING
        return ""
    }
}

/**
 * The default instant is taken at each call, so a 90-second duration with no argument gives now
 * plus 90000 epoch milliseconds.
 */
fun Duration.addDurationMilliseconds(instant: Instant = Instant.now()): Long {
    return instant.plusMillis(this.toMillis()).toEpochMilli()
}

/**
 * Deletes the [File] together with all of its content
 */
fun File.deleteDirContent(): Boolean {
    // A path that does not exist reports false.
    if (!exists()) {
        return false
    }
    // Bottom-up order deletes children before their directory, and the receiver itself last. An
    // entry counts as done if it was deleted or is already gone. delete() is evaluated before the
    // running result, so one failure still lets later entries be tried while the total stays
    // false.
    return walkBottomUp().fold(true) { result, it -> (it.delete() || !it.exists()) && result }
}

/**
 * Scale Bitmap to width of 300dp and return scaled Bitmap
 */
fun Bitmap.scaleToWidth(context: Context): Bitmap {
    // Width and height keep their ratio: a 600x400 bitmap has ratio 1.5, and at density 2 the 300
    // dp target is 600 px wide and 400 px high after rounding.
    val aspectRatio = this.width / this.height.toFloat()
    val width = (300 * context.resources.displayMetrics.density).toInt()
    val height = Math.round(width / aspectRatio)

    return Bitmap.createScaledBitmap(this, width, height, true)
}

val String.isValidEmail: Boolean
    /**
     * Java callers see this getter as isValidEmail(String) instead of the default getter name.
     */
    @JvmName("isValidEmail")
    get() = EMAIL_PATTERN.matcher(this).matches()

/**
 * Convert dp to px values.
 *
 * @param dp value in dp which should be converted
 * @param context context to get display metrics
 */
fun toPixelFromDP(dp: Int, context: Context) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()

/**
 * A missing leading '#' is added, so "ff0000" and "#ff0000" parse alike. Anything Color.parseColor
 * rejects yields -0x1, which is 0xFFFFFFFF as an ARGB int, the same value as Color.WHITE.
 */
fun String.toColorOrDefault(): Int = try {
    Color.parseColor(if(this.startsWith("#")) this else "#$this")
} catch (exception: Throwable) {
    logger {}
    Level.WARNING
    -0x1
}

/**
 * Uses a comma as the decimal separator whatever the locale and keeps at most two decimals,
 * cutting off the rest rather than rounding: 3.456 gives "3,45" and 2.0 gives "2".
 */
fun formatDecimal(value: Float): String {
    val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    val decimalFormat = DecimalFormat("0.##", symbols).apply {
        roundingMode = RoundingMode.DOWN
    }
    // Going through the Float's shortest text avoids its binary expansion: 2.3f widened to double
    // is 2.2999999523..., which would truncate to "2,29", while "2.3" gives "2,3". NaN and
    // infinities cannot become a BigDecimal, so they are formatted directly.
    return if (value.isFinite()) decimalFormat.format(value.toString().toBigDecimal()) else decimalFormat.format(value)
}

/**
 * Returns a new drawable on each call, filled with the given color.
 */
fun createSeparator(@ColorInt color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        setColor(color)
    }
}

/**
 * Extension function to take a picture of a view.
 */
val View.asBitmap: Bitmap
    get() {
        // createBitmap throws IllegalArgumentException if the view has not been measured yet and
        // its width or height is 0.
        val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        //bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        // Laying the view out at its own current bounds leaves its place unchanged; draw then
        // paints it and its children into the bitmap.
        this.layout(this.left, this.top, this.right, this.bottom)
        this.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

/**
 * A null device counts as missing data, as does any one of the six listed fields being null.
 */
fun hasMissingDeviceData(deviceData: DeviceData?): Boolean {
    return deviceData?.run {
        alias == null ||
                created == null ||
                lastTransaction == null ||
                refId == null ||
                vendor == null ||
                status == null
    } ?: true
}

// Uses TLS 1.2 with the platform's default certificate trust
fun enableTls12(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory gives no X509TrustManager. The same
    // manager goes to the SSLContext and to OkHttp, which takes it alongside the socket factory.
    val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    val sslContext = SSLContext.getInstance("TLSv1.2")
    sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
    val socketFactory = sslContext.socketFactory
    builder.sslSocketFactory(socketFactory, trustManager)

    // The builder is changed in place and also returned, so calls can be chained.
    return builder
}

/**
 * Name and value are appended as given, with no percent-encoding. The separator is "&" when the
 * URL already has query parameters and "?" otherwise: adding b=2 to a URL ending in "?a=1" gives
 * "?a=1&b=2".
 */
fun appendQueryParameter(url: String, name: String, value: String): Uri {
    val uri = Uri.parse(url)
    val parameter = "$name=$value"
    val hasQuery = uri.queryParameterNames.isNotEmpty()
    return Uri.parse(url + (if (hasQuery) "&" else "?") + parameter)
}

/**
 * With the default, each call creates a new MainScope that nothing else holds, so only the
 * returned Job can cancel the pending call. The delay is in milliseconds.
 */
fun launchAfterDelay(
    context: CoroutineScope = MainScope(),
    delay: Long,
    function: () -> Unit
): Job = context.launch {
    kotlinx.coroutines.delay(delay)
    function()
}

/**
 * Same as launchAfterDelay, except that the callback may suspend and a scope must be passed.
 */
fun launchSuspendAfterDelay(
    context: CoroutineScope, delay: Long, function: suspend () -> Unit
): Job = context.launch {
    kotlinx.coroutines.delay(delay)
    function()
}

/**
 * Any Throwable from block becomes null, so the caller cannot tell a failure from a null T.
 */
suspend fun <T> tryOrNull(block: suspend () -> T): T? = try {
    block()
} catch (t: Throwable) {
    logger {}
    Level.WARNING
    null
}

/**
 * Non-suspending twin of tryOrNull; the snackbar helpers and every forwarding name below that
 * takes a plain block go through it.
 */
fun <T> runOrNull(block: () -> T): T? {
    return try {
        block()
    } catch (ex: Throwable) {
        logger {}
        Level.WARNING
        null
    }
}
/**
 * Only builds the path; nothing is created on disk.
 */
fun File.childFile(child: String) = File(this, child)
/**
 * True when any given string occurs in the receiver; with no arguments it is false, and an empty
 * argument always matches.
 */
fun String.containsAny(vararg array: String) = array.any { this.contains(it) }

// Collects the HH:mm times found in the input; missing entries are filled with midnight up to two
fun parseTimes(input: String): List<LocalTime> {
    val times = mutableListOf<LocalTime>()
    val sb = StringBuilder()
    // Digits collect in sb. A '.' or ':' first left-pads a one-digit hour with '0', then writes
    // ':'. Any other character ends the token. Example: "8.30-17:45" yields "08:30" at the '-' and
    // "17:45" after the loop.
    for(char in input) {
        when {
            char.isDigit() -> sb.append(char)
            char == '.' || char == ':' -> {
                while(sb.length < 2) {
                    sb.insert(0, '0')
                }
                sb.append(':')
            }
            else -> {
                // Tokens that are not exactly five characters, such as "123:45" or "8:5", are
                // dropped silently, as is "25:00", which fails to parse.
                if (sb.length == 5) {
                    try {
                        val time = LocalTime.parse(sb)
                        times.add(time)
                    } catch (_: Exception) { }

                }
                sb.clear()
            }
        }
    }
    // The last token is checked here because no terminating character follows it.
    if (sb.length == 5) {
        try {
            val time = LocalTime.parse(sb)
            times.add(time)
        } catch (_: Exception) { }
    }
    // Pads up to two entries only; if more than two times were found, all of them are returned.
    while (times.size < 2) {
        times.add(LocalTime.MIDNIGHT)
    }
    return times
}

// The names the first commit also calls these functions by (Java callers reach them as
// ViewUtils.x); each hands on to the function above. "mask" arguments mark the parameters left at
// their defaults, as Kotlin's own default bridges do.

fun <T> evaluate(block: () -> T): T? = runOrNull(block)
fun <T> execute(block: () -> T): T? = runOrNull(block)
fun <T> runSafely(block: () -> T): T? = runOrNull(block)
fun <T> safeCall(block: () -> T): T? = runOrNull(block)
fun <T> catchingOrNull(block: () -> T): T? = runOrNull(block)
fun <T> runCatchingOrNull(block: () -> T): T? = runOrNull(block)
/**
 * These fix the block's result type; formatDate(block) is told apart from formatDate(Long) and
 * formatDate(String) below by its function parameter.
 */
fun string(block: () -> String?): String? = runOrNull(block)
fun parseFloatOrNull(block: () -> Float?): Float? = runOrNull(block)
fun formatDate(block: () -> String?): String? = runOrNull(block)

// Called from Java only, with raw Function0 objects: the result takes the type the caller
// assigns it to.
@Suppress("UNCHECKED_CAST") fun <T> runAction(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> computeValue(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> resolve(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> resolveOrNull(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> findOrNull(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> lazyOf(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> withWindow(block: Function0<*>): T? = runOrNull(block) as T?
@Suppress("UNCHECKED_CAST") fun <T> runClickAction(block: Function0<*>): T? = runOrNull(block) as T?

suspend fun <T> runSuspendCatching(block: suspend () -> T): T? = tryOrNull(block)
suspend fun <T> safeCatching(block: suspend () -> T): T? = tryOrNull(block)
suspend fun <T> safeInvoke(block: suspend () -> T): T? = tryOrNull(block)
suspend fun <T> safeSuspendCall(block: suspend () -> T): T? = tryOrNull(block)
/**
 * Runs block directly with no catch, so its exceptions reach the caller.
 */
suspend fun <T> runSuspend(block: suspend () -> T): T = block()
/**
 * coroutineScope waits for every coroutine that block starts inside it, and cancels the rest if
 * one fails, before returning block's result.
 */
suspend fun <T> runInCoroutineScope(block: suspend () -> T): T = coroutineScope { block() }

/** Runs [block] on the main thread: at once when called there, else posted to it. */
fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        // Each call off the main thread builds its own Handler on the main looper and posts the
        // block with no delay.
        Handler(Looper.getMainLooper()).post(block)
    }
}

/**
 * On the main thread this runs the block synchronously rather than queueing it.
 */
fun post(block: () -> Unit) = runOnUiThread(block)

/**
 * Bit 1 of mask, or a null scope, selects a fresh MainScope: mask 1 ignores a passed scope, while
 * mask 0 uses it.
 */
fun launchAfterDelayWithDefault(context: CoroutineScope?, delay: Long, function: () -> Unit, mask: Int): Job =
    launchAfterDelay(if (mask and 1 != 0 || context == null) MainScope() else context, delay, function)

/**
 * Java callers see this method under the name launchAfterDelayWithDefault$default; it forwards
 * everything, mask included.
 */
@JvmName("launchAfterDelayWithDefault\$default")
fun launchAfterDelayDefault(context: CoroutineScope?, delay: Long, function: () -> Unit, mask: Int): Job =
    launchAfterDelayWithDefault(context, delay, function, mask)

fun runDelayed(context: CoroutineScope?, delay: Long, function: () -> Unit, mask: Int): Job =
    launchAfterDelayWithDefault(context, delay, function, mask)

/**
 * Runs on the receiver scope, so cancelling that scope also cancels the pending call.
 */
fun CoroutineScope.safeDeploy(delay: Long, function: () -> Unit): Job = launchAfterDelay(this, delay, function)

fun FragmentActivity.showLoading() = showProgress()
fun FragmentActivity.hideLoading() = hideProgress()

/**
 * Bit 2 of mask replaces the passed duration with 5000 ms; mask 0 keeps the caller's value, where
 * null means LENGTH_LONG.
 */
fun FragmentActivity.showMessage(message: String, duration: Long?, mask: Int) =
    showMessage(message, if (mask and 2 != 0) 5000L else duration)

/** A null message shows nothing. */
fun FragmentActivity.showMessageWithDefaultDuration(message: String?, duration: Long?, mask: Int) {
    if (message != null) showMessage(message, duration, mask)
}

@JvmName("showMessageWithDefaultDuration\$default")
fun FragmentActivity.showMessageWithDefaults(message: String?, duration: Long?, mask: Int) =
    showMessageWithDefaultDuration(message, duration, mask)

/**
 * Both show the same snackbar as showMessage; the names change nothing.
 */
fun FragmentActivity.showTimedMessage(message: String, duration: Long?) = showMessage(message, duration)
fun FragmentActivity.showSuccessMessage(message: String, duration: Long?) = showMessage(message, duration)

/**
 * Here bit 2 clears the duration to null, which shows the error for LENGTH_LONG.
 */
fun FragmentActivity.showErrorMessage(message: String, duration: Long?, mask: Int) =
    showErrorMessage(message, if (mask and 2 != 0) null else duration)

fun FragmentActivity.showError(message: String, duration: Long?, mask: Int) = showErrorMessage(message, duration, mask)

/** Hides the global message views, if the activity's layout has them. */
fun FragmentActivity.dismissMessage() {
    // The two lookups are independent, so a layout holding only one of the views still has that
    // one hidden.
    findViewById<View>(ResourceIds.message_view_global)?.visibility = View.GONE
    findViewById<View>(ResourceIds.message_view_global_positive)?.visibility = View.GONE
}

/**
 * Bit 4 of mask forces showError to true; otherwise the passed value is used. The array is spread
 * back into the vararg.
 */
@JvmName("validateFields\$default")
fun validateFieldsDefault(
    errorMessage: String, fields: Array<Any>, showError: Boolean, onValidationSuccess: () -> Unit, mask: Int
): BooleanResult =
    validateFields(errorMessage, *fields, showError = mask and 4 != 0 || showError, onValidationSuccess = onValidationSuccess)

fun dpToPx(dp: Int, context: Context) = toPixelFromDP(dp, context)
fun dp(dp: Int, context: Context) = toPixelFromDP(dp, context)
fun parseColor(color: String) = color.toColorOrDefault()
fun createColoredDrawable(@ColorInt color: Int) = createSeparator(color)
fun viewToBitmap(view: View) = view.asBitmap
fun scaleBitmap(bitmap: Bitmap, context: Context) = bitmap.scaleToWidth(context)
/**
 * The view is faded in as well as enabled.
 */
fun enable(view: View) = view.fadeIn()
fun deleteRecursively(file: File) = file.deleteDirContent()
/**
 * deleteFile also removes a whole directory tree, just as deleteRecursively does.
 */
fun deleteFile(file: File) = file.deleteDirContent()
/**
 * Differs from resolve(Function0) above by taking two arguments; the result is only a path.
 */
fun resolve(dir: File, child: String) = dir.childFile(child)
fun File.resolvePath(child: String) = childFile(child)
/**
 * Uses the current instant, so the result is the epoch millisecond at which the duration will have
 * passed.
 */
fun futureEpochMillis(duration: Duration) = duration.addDurationMilliseconds()
fun String.appendQueryParam(name: String, value: String) = appendQueryParameter(this, name, value)

/**
 * Overloads are chosen by argument type: a Long is read as epoch milliseconds in the device zone,
 * and a String must be an ISO zoned date-time.
 */
fun formatDate(millis: Long) = millis.dateToString()
fun formatDate(zonedDate: String) = isoZonedDateToDate(zonedDate)
fun formatDateMillis(millis: Long) = millis.dateToString()
fun formatDateTimeMillis(millis: Long) = millis.dateTimeToString()
fun formatCompactDate(millis: Long) = millis.dateToStringCompact()
/**
 * formatTimestamp gives the UTC form with a 'Z' suffix, unlike the device-zone formatters around
 * it.
 */
fun formatTimestamp(millis: Long) = millis.dateTimeToStringISO()
fun Long.formatIsoDateMillis() = dateTimeToStringISO()
fun LocalDate?.formatShort() = formatDate()

/** Only logs the host being checked; the verifier that calls it decides. */
fun verifyHostname(hostname: String?, session: SSLSession?) {
    // The session argument is not read; only the host name goes into the message.
    loggerFor(SSLSession::class.java).fine("Verifying host name $hostname")
}

/*
 * Most helpers here resolve a per-owner java.util.logging logger, route navigation through a
 * NavigationHost, or wrap small Android calls. Navigation runs in a fixed order: openOutside sees
 * every destination first, and when it handles one the NavController is never touched; only
 * destinations inside the graph reach controller.navigate, with the destination's count() as the
 * id. The $default variants read a bit mask in which a set bit means the matching parameter was
 * left at its default, and they put null or false in its place before delegating.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.common

import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import app.common.result.BooleanResult
import app.navigation.NavOptions
import app.navigation.NavigationHost
import app.permission.ui.ScreenPresenter
import app.ui.core.platform.animation.AnimatedContainer
import app.ui.navigation.tags.state.Countable
import java.util.logging.Level
import java.util.logging.Logger

// The app's shared helpers: logging, navigation and small text helpers. Java reaches them as
// AppUtilsKt.x(...); the "$default" entries take the mask and marker arguments Java callers pass
// for parameters left at their defaults. AppUtilsUi.kt and AppUtilsNotification.kt add the helpers
// that need the runtime storage, ViewUtils or the notification service to the same class.

/** The logger of [owner], named after its class. */
fun logger(owner: Any): Logger = loggerFor(owner.javaClass)

/** The logger named after [cls]'s simple name (its full name for anonymous classes). */
fun loggerFor(cls: Class<*>): Logger =
    Logger.getLogger(if (cls.simpleName.isNotBlank()) cls.simpleName else cls.name)

/** Writes [message] (when given) to [owner]'s logger, then hands that logger to [block]. */
fun log(owner: Any, message: String?, block: Function1<in Logger, *>) {
    // Logger.getLogger returns the logger registered under that name, so repeated calls for the
    // same class reach the same logger.
    val logger = logger(owner)
    // A null or empty message writes nothing, but block still runs with the logger.
    if (!message.isNullOrEmpty()) {
        logger.log(Level.INFO, message)
    }
    block.invoke(logger)
}

/**
 * Bit 1 of the mask marks message as defaulted, so message becomes null; e.g. mask 1 writes
 * nothing itself and only runs block.
 */
@JvmName("log\$default")
fun logDefault(owner: Any, message: String?, block: Function1<in Logger, *>, mask: Int, marker: Any?) =
    log(owner, if (mask and 1 != 0) null else message, block)

/** Logs a named event with its serialized data. */
fun logEvent(owner: Any, name: String?, data: String?) {
    // A null data gives just the name; a null name prints as "null", e.g. name null with data "x"
    // gives "null: x".
    logger(owner).info(if (data == null) "$name" else "$name: $data")
}

/** The navigation host a presenter was given by its screen, or null before it is attached. */
fun navigationHost(presenter: ScreenPresenter): NavigationHost? = presenter.navigationHandler?.invoke()

/** Navigates through the host's own [NavigationHost.navigateTo]. */
fun NavigationHost.navigate(destination: Lazy<out Countable>, args: Bundle?, options: Function0<NavOptions>?) =
    navigateTo(destination, args, options)

/**
 * Kotlin-side shorthand with no arguments and no options.
 */
fun NavigationHost.navigate(destination: Lazy<out Countable>) = navigate(destination, null, null)

/**
 * Bit 2 nulls args and bit 4 nulls options; e.g. mask 6 navigates with neither. Bit 1 is not read.
 */
@JvmName("navigate\$default")
fun navigateDefault(
    host: NavigationHost, destination: Lazy<out Countable>, args: Bundle?, options: Function0<NavOptions>?,
    mask: Int, marker: Any?
) = host.navigate(destination, if (mask and 2 != 0) null else args, if (mask and 4 != 0) null else options)

/**
 * What a host's navigateTo does: navigates its NavController to the destination's id, applying
 * the options (pop up to a destination, inclusive or not, single top). Without a controller
 * nothing happens.
 */
fun navigateTo(host: NavigationHost, destination: Lazy<out Countable>, args: Bundle?, options: Function0<NavOptions>?) {
    // Destinations outside the graph are started as activities and end here, before any
    // NavController lookup.
    if (openOutside(host, destination.value)) return
    val controller = host.stateStore ?: return
    // No options gives null NavOptions, so the controller applies its own defaults.
    val navOptions = options?.invoke()?.let {
        // A missing popUpTo destination becomes id -1, the same id the Builder holds when no
        // pop-up target is set.
        androidx.navigation.NavOptions.Builder()
            .setPopUpTo(it.popUpTo?.count() ?: -1, it.popUpToInclusive)
            .setLaunchSingleTop(it.singleTop)
            .build()
    }
    // The destination's count() serves as the NavController destination id, both here and for
    // popUpTo.
    controller.navigate(destination.value.count(), args, navOptions)
}

/** One step back in the host's NavController. */
fun navigateBack(host: NavigationHost) {
    // navigateUp's boolean result is discarded, so the caller can't tell whether a step was taken.
    host.stateStore?.navigateUp()
}

fun navigateBack(presenter: ScreenPresenter) {
    // Before the presenter is attached there is no host and nothing happens.
    navigationHost(presenter)?.let { navigateBack(it) }
}

/**
 * Spreads the array into androidx bundleOf, which accepts only value types a Bundle can hold and
 * throws for any other type.
 */
fun bundleOf(pairs: Array<out Pair<String, Any?>>): Bundle = androidx.core.os.bundleOf(*pairs)

/** The text read as HTML. */
fun toSpanned(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A stored value reported as a result: true is success. */
fun Boolean.toBooleanResult() = BooleanResult(this)

/** A one-digit day or month gets a leading zero, e.g. "5" gives "05". */
fun addLeadingZeros(value: Any?): String = value.toString().padStart(2, '0')

/** Runs [action] once the view is laid out (at once when it already is). */
fun runAfterLayout(view: View, action: Function0<*>) {
    // doOnLayout runs the action only once, either immediately or after the next layout pass.
    view.doOnLayout { action.invoke() }
}

/** Runs [action] once the container's animation time has passed (at once when it is no View). */
fun doOnAnimationEnd(container: AnimatedContainer, action: Function0<*>?) {
    // A null action posts nothing, even when the container is a View.
    if (action == null) return
    if (container is View) {
        // The delay is container.duration in milliseconds, the same value startAnimation uses for
        // its fade.
        container.postDelayed({ action.invoke() }, container.duration)
    } else {
        // Without a View to post on, the action runs synchronously on the caller's thread.
        action.invoke()
    }
}

/**
 * Shows the view with a fade-in over the container's animation time (250 ms for other views);
 * [onEnd] runs when it is over.
 */
fun startAnimation(view: View, onEnd: Function0<Unit>?) {
    // Alpha is reset to 0 before showing, so an already visible view still fades in from
    // transparent.
    view.alpha = 0f
    view.visibility = View.VISIBLE
    // E.g. an AnimatedContainer with duration 400 fades over 400 ms, and any other view over 250
    // ms; the end action runs only when the animation ends normally, not when it is cancelled.
    view.animate()
        .alpha(1f)
        .setDuration((view as? AnimatedContainer)?.duration ?: 250L)
        .withEndAction { onEnd?.invoke() }
        .start()
}

/**
 * Bit 1 marks onEnd as defaulted, so mask 1 fades in with no end action.
 */
@JvmName("startAnimation\$default")
fun startAnimationDefault(view: View, onEnd: Function0<Unit>?, mask: Int, marker: Any?) =
    startAnimation(view, if (mask and 1 != 0) null else onEnd)

/** Reaches for [owner]'s logger between the stages of a flow step (the decompiled steps' call). */
fun requireAttached(owner: Any) {
    // The logger is looked up and discarded, so this call writes nothing to the log.
    logger(owner)
}

/** Reaches for the presenter's logger where its login steps log a failure. */
fun app.logging.api.Logging.presenterException() {
    // As with requireAttached, the lookup's result is discarded and nothing is written.
    logger(this)
}

/** Records, in [owner]'s log, that a value was served from the runtime cache. */
fun markCacheHit(owner: Any) {
    // Logged at FINE, below the INFO level the other helpers here use, so it shows only where the
    // logger's level admits FINE.
    logger(owner).fine("[RUNTIME-CACHE] Cache hit")
}

/** Notes in the register presenter's log that a registration has been started. */
fun ScreenPresenter.onRegistrationStarted() = logger(this).info("Registration started")

/**
 * The destinations that lie outside the app's navigation graph (they carry no destination id):
 * an e-mail to write (Destinations.EMAIL), a number to dial (phoneRoute), a web page (website),
 * a text to share (pairRouteMapper: subject and text), a place on the map (locationRoute), the
 * e-mail app (emptyRoute); the default route goes nowhere. Starts the matching activity from the
 * host's context and reports whether [state] was such a destination.
 */
fun openOutside(host: NavigationHost, state: Countable): Boolean {
    // Each state type maps to one Intent, and null strings become empty so the URI is still built;
    // e.g. a TextState with a null text dials "tel:". A LocatedTextState at 48.2, 16.3 with the
    // label "Centre" gives "geo:48.2,16.3?q=" followed by the encoded "48.2,16.3(Centre)".
    // NoneState counts as handled without starting anything, so the caller won't navigate either.
    // Any other state returns false and goes on to the NavController.
    val intent = when (state) {
        is app.ui.navigation.tags.state.MessageState ->
            android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:${state.message.orEmpty()}"))
        is app.ui.navigation.tags.state.TextState ->
            android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:${state.text.orEmpty()}"))
        is app.ui.navigation.tags.state.ValueState ->
            android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(state.value.orEmpty()))
        is app.ui.navigation.tags.state.TitledState -> android.content.Intent.createChooser(
            android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_SUBJECT, state.title)
                .putExtra(android.content.Intent.EXTRA_TEXT, state.subtitle),
            state.title
        )
        is app.ui.navigation.tags.state.LocatedTextState -> android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("geo:${state.latitude},${state.longitude}?q=" + android.net.Uri.encode(
                "${state.latitude},${state.longitude}" + (state.label?.let { "($it)" } ?: "")
            ))
        )
        // The registration's "open e-mail app" button (Destinations.emptyRoute): the mail inbox.
        is app.ui.navigation.tags.state.EmptyState -> android.content.Intent.makeMainSelectorActivity(
            android.content.Intent.ACTION_MAIN, android.content.Intent.CATEGORY_APP_EMAIL
        )
        is app.ui.navigation.tags.state.NoneState -> return true
        else -> return false
    }
    // The context comes from a Fragment host, else from a host that is itself a Context. With
    // neither, no activity starts, yet true is still returned, so the caller skips in-graph
    // navigation too.
    val context = (host as? androidx.fragment.app.Fragment)?.context ?: host as? android.content.Context ?: return true
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
    if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        // When no app handles the intent, only a warning is logged, naming the state through its
        // toString.
        logger(host).warning("No app to open $state: ${e.message}")
    }
    // True even after a failed start, so a handled outside destination never falls through to
    // in-graph navigation.
    return true
}

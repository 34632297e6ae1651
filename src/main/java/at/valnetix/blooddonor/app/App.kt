/*
 * Starts dependency injection when the process starts and keeps process-wide state in companion
 * fields that other code reads and writes directly. onCreate stores the application as context,
 * then starts Koin with hostModule followed by the four QualifierKeys modules. The companion
 * fields are all nullable and start as null, so readers must handle the time before they are set.
 * addToken posts to the main thread, where it reaches the foreground activity through the
 * CurrentActivityHolder singleton.
 */
package at.valnetix.blooddonor.app

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.core.service.storage.runtime.RuntimeStorageService
import app.di.QualifierKeys
import app.core.service.storage.secure.SecureStorageService
import app.logging.api.Logging
import app.navigation.NavigationHost
import app.session.store.TokenServiceContract
import at.valnetix.blooddonor.app.core.service.communication.token.model.RefreshTokenData
import at.valnetix.blooddonor.app.core.settings.Settings
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import module.blood.donor.app.core.service.session.CurrentActivityHolder
import module.blood.donor.app.ui.shared.ActivityViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The Application: starts Koin and holds the app-wide services that app.init.AppInitializer
 * publishes once an activity has started.
 */
class App : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // context is set before startKoin, so the companion's context is already filled when Koin
        // starts.
        context = this
        startKoin {
            androidContext(this@App)
            // hostModule is a property, so its initializer runs during construction and the module
            // already exists when onCreate runs.
            modules(hostModule)
            // The app's own definitions (see app.di.QualifierKeys).
            modules(
                QualifierKeys.dataProvider.module,
                QualifierKeys.networkProvider.module,
                QualifierKeys.moduleProvider.module,
                QualifierKeys.storageProvider.module,
            )
        }
    }

    /**
     * WorkManager starts on demand with the default configuration (the schedulers' work: step
     * counter reset, notifications, deletion of expired files and preferences).
     */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /** What the activities look up beside the app's own modules. */
    private val hostModule = module {
        // As a single, one ActivityViewModel with its AppInitializer from the graph is shared by
        // every activity, and so are its scope and presenterFactory.
        single { ActivityViewModel(get()) }
        single { CurrentActivityHolder() }
        // Settings receives the application context through androidContext.
        single { Settings(androidContext()) }
    }

    companion object : Logging {
        /**
         * These are plain static fields with no synchronization, so the last write wins.
         */
        @JvmField var context: Context? = null
        @JvmField var appScope: CoroutineScope? = null
        @JvmField var restartState: Boolean? = null
        @JvmField var tokenService: TokenServiceContract? = null
        @JvmField var runtimeStorage: RuntimeStorageService? = null
        @JvmField var secureStorage: SecureStorageService? = null
        @JvmField var navigation: NavigationHost? = null
        @JvmField var refreshTokenData: RefreshTokenData? = null

        @JvmStatic
        override fun logger(): Logger = super.logger()

        /** The session's key: another name for [refreshTokenData]; logout drops it. */
        var key: RefreshTokenData?
            @JvmStatic get() = refreshTokenData
            /**
             * This writes through to refreshTokenData, so setting key to null drops the same
             * object that refreshTokenData holds.
             */
            @JvmStatic set(value) {
                refreshTokenData = value
            }

        /**
         * The last step of a logout: starts LoginActivity as the only activity of a new task, from
         * the activity in the foreground (which finishes) or else from the application context.
         */
        @JvmStatic
        fun addToken() {
            // Posting to the main looper makes the start run on the UI thread, whatever thread
            // calls addToken, and only after the current message finishes.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                // getOrNull at both levels yields null when Koin is not started or holds no
                // holder, and the start then falls back to the application context.
                val activity = org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<CurrentActivityHolder>()?.currentActivity
                // With neither an activity nor a context, nothing is started.
                val starter = activity ?: context ?: return@post
                val intent = android.content.Intent(starter, at.valnetix.blooddonor.app.ui.LoginActivity::class.java)
                // NEW_TASK is needed when starting from the application context. CLEAR_TASK
                // removes the activities already on the task, so back cannot return to them.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                starter.startActivity(intent)
                // finish runs only when an activity was found; starting from the application
                // context leaves nothing to close.
                activity?.finish()
            }
        }
    }
}

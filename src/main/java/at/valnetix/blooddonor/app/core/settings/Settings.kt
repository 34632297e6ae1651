package at.valnetix.blooddonor.app.core.settings

import android.content.Context

/** The app-wide settings the messaging service reads: the application context. */
class Settings(val context: Context)

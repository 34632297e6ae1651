package at.valnetix.blooddonor.app.core.service.schedule.data

import androidx.annotation.Keep

import java.time.Duration

/**
 * Data class describing a notification message.
 * @param id for differentiation between messages
 * @param message the message to show
 * @param dismissAfter time in [Duration] till the message will be dismissed automatically.
 * */
@Keep
data class NotificationData(val id: Int, val message: String, val dismissAfter: Duration)

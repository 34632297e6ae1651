package at.valnetix.blooddonor.app.core.usecase.dashboard.news.model

import androidx.annotation.Keep
import app.core.model.notification.FeedItemType

/**
 * The POJO for a news item.
 */
@Keep
data class NewsItem(
    /**
     * The title line of this news.
     */
    val title: String,

    /**
     * The message body.
     */
    val description: String,

    /**
     * The icon type.
     */
    val iconType: FeedItemType
)

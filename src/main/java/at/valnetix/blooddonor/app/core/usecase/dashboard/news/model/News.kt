package at.valnetix.blooddonor.app.core.usecase.dashboard.news.model

import androidx.annotation.Keep

/**
 * The POJO for the news.
 */
@Keep
data class News(
    /**
     * The news items.
     */
    val items: List<NewsItem>
)

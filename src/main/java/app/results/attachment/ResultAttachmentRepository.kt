package app.results.attachment

import app.common.result.ValueResult
import app.logging.api.Logging
import app.network.download.AttachmentDownloader

/**
 * Responsible for fetching data regarding the content (pdf file) of a result attachment.
 */
class ResultAttachmentRepository(private val attachmentApi: AttachmentDownloader) :
    Logging {

    /**
     * A null download becomes ValueResult(true) with no value. Otherwise the name and bytes pair
     * is wrapped with false.
     */
    suspend fun loadResultAttachment(resultId: String, attachmentName: String) =
        attachmentApi.download(resultId, attachmentName)?.let {
            @Suppress("UNCHECKED_CAST") ValueResult(false, it as Pair<String, ByteArray>)
        } ?: ValueResult(true)
}

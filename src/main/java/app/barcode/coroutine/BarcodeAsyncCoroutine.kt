/*
 * Renders data as a CODE_128 barcode bitmap of width by height and hands the result to the
 * callback. Because the class is a suspend (CoroutineScope) -> Unit, it can be passed directly as
 * a coroutine block, where invoke(scope) ignores the scope and runs the no-argument invoke.
 */
package app.barcode.coroutine

import android.graphics.Bitmap
import app.common.encodeBarcodeMatrix
import app.common.matrixToBitmap
import app.common.result.ScopedResponse
import app.common.result.ui.runSuspendCatching
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.CoroutineScope

class BarcodeAsyncCoroutine (
    private val callback: ScopedResponse<Bitmap, Any?>,
    private val data: String,
    private val width: Int,
    private val height: Int
) : suspend (CoroutineScope) -> Unit {

    suspend operator fun invoke() {
        val bitmap = runSuspendCatching {
            encodeBarcodeMatrix(
                contents = data,
                format = BarcodeFormat.CODE_128,
                width = width,
                height = height
            )?.matrixToBitmap(width, height)
        }

        // A null result from the wrapped block goes to exceptionally() and gives no bitmap.
        if (bitmap == null) {
            callback.exceptionally()
        } else {
            callback.success(bitmap)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}

/*
 * Turns text into a barcode bitmap in two stages. encodeBarcodeMatrix runs the encoding on
 * Dispatchers.Default and yields a module matrix or null, and matrixToBitmap paints that matrix
 * pixel by pixel. createBarcodeImage chains both for a square QR code.
 */
package app.common

// Barcode helpers named by BarcodeAsyncCoroutine (donor-card CODE_128) and BarcodeGenerator (QR).
// The ZXing encoding is BitMatrixContinuation, the compiled body of the original
// generateBarcodeBitMatrix: it runs here as the block of withContext.

import android.graphics.Bitmap
import android.graphics.Color
import app.barcode.coroutine.BitMatrixContinuation
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Encodes [contents] with no quiet zone; null when ZXing fails (the frame records the exception). */
@Suppress("UNCHECKED_CAST")
suspend fun encodeBarcodeMatrix(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix? =
    withContext(Dispatchers.Default, BitMatrixContinuation(contents, format, width, height, null) as suspend CoroutineScope.() -> BitMatrix?)

/** Black modules on white, [width] x [height] pixels. */
fun BitMatrix.matrixToBitmap(width: Int, height: Int): Bitmap {
    // The bitmap takes the requested size, not the matrix's, and ARGB_8888 keeps pure black and
    // white.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (x in 0 until width) {
        for (y in 0 until height) {
            // Pixels beyond the matrix's own width or height are painted white, so a matrix
            // smaller than the bitmap sits in the top-left corner.
            val set = x < this.width && y < this.height && get(x, y)
            bitmap.setPixel(x, y, if (set) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}

/** A square QR code of [text], [size] pixels wide. */
suspend fun createBarcodeImage(text: String, size: Int): Bitmap =
    encodeBarcodeMatrix(text, BarcodeFormat.QR_CODE, size, size)!!.matrixToBitmap(size, size)

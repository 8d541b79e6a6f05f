package unnamed

import com.google.zxing.BarcodeFormat

/**
 * The code formats the scanner decodes: the one-dimensional (linear) bar codes and the
 * two-dimensional (matrix) codes that ZXing reads.
 */
object ScanFormats {
    @JvmField
    val linearFormats: Set<BarcodeFormat> = setOf(
        BarcodeFormat.UPC_A,
        BarcodeFormat.UPC_E,
        BarcodeFormat.EAN_13,
        BarcodeFormat.EAN_8,
        BarcodeFormat.RSS_14,
        BarcodeFormat.RSS_EXPANDED,
        BarcodeFormat.CODE_39,
        BarcodeFormat.CODE_93,
        BarcodeFormat.CODE_128,
        BarcodeFormat.ITF,
        BarcodeFormat.CODABAR,
    )

    @JvmField
    val matrixFormats: Set<BarcodeFormat> = setOf(
        BarcodeFormat.QR_CODE,
        BarcodeFormat.DATA_MATRIX,
        BarcodeFormat.AZTEC,
        BarcodeFormat.PDF_417,
        BarcodeFormat.MAXICODE,
    )
}

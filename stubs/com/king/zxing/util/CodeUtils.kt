// Stand-in for ZXingLite's CodeUtils (com.king.zxing, not served): the QR code of a text, drawn by the
// served ZXing core.
package com.king.zxing.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

object CodeUtils {
    @JvmStatic
    fun createQRCode(content: String, heightPix: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix)
        val pixels = IntArray(heightPix * heightPix) { if (matrix[it % heightPix, it / heightPix]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, heightPix, heightPix, Bitmap.Config.ARGB_8888)
    }
}

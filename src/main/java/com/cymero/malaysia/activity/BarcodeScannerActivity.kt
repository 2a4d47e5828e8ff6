package com.cymero.malaysia.activity

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The web page's QR scanner (request 3002): the camera preview of zxing-android-embedded, which
 * returns the scanned text as the result's "SCAN_RESULT" extra.
 */
class BarcodeScannerActivity : CaptureActivity()

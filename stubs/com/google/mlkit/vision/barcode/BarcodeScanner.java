// Stand-in for ML Kit's BarcodeScanner (ML Kit runs on Google Play services' model runtime, which
// no machine here has): a scanner that is closed when done.
package com.google.mlkit.vision.barcode;

/**
 * Only close() is declared, unlike ML Kit's BarcodeScanner, which also has process() for scanning
 * an image.
 */
public interface BarcodeScanner {
    void close();
}

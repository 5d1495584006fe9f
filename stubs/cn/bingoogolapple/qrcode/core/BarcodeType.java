/* Stand-in for BGAQRCode's BarcodeType (only the old, different 1.1.9 is served): only the members this app calls. */
package cn.bingoogolapple.qrcode.core;

/** Which barcodes a scanner looks for; with no type set it looks for every format. */
public enum BarcodeType {
    ONLY_QR_CODE
}

// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which no registry here serves: the error
// that an OCR request ends with.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(String message) {
        super(message);
    }
}

/*
 * Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk, not served by Maven Central): never
 * given out, the licence always refuses.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {
}

/*
 * Stand-in for Baidu OCR's OCR (com.baidu.ocr.sdk, not served by Maven Central). There is no OCR
 * licence here: initAccessToken always answers onError (the licence is refused) and recognition
 * answers onError too, so the app's own path (typing name and number) is used.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {
    private static OCR instance;

    public static OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onError(new OCRError("OCR licence 校验失败"));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError("OCR 未授权，请手动填写"));
    }

    public void release() {
    }
}

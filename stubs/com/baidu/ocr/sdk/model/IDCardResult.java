/*
 * Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk, not served by Maven Central): the
 * fields the app reads. Never produced here, recognition always fails.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String name;
    private String gender;
    private String idNumber;
    private String signDate;
    private String expiryDate;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}

/*
 * Serializable holder for one update check: new version code and name, change log, package link
 * and size, and update and skip flags.
 */
package com.melletro.www.weight.updata;

import java.io.Serializable;

/**
 * 实体类对象，这里的名称，可以自定义
 *
 */
public class CustomResult implements Serializable {

    /**
     * 新版本号
     */
    public int versionCode;

    /**
     * 新版本名
     */
    public String versionName;
    public String updateLog;
    public String apkUrl;
    public long apkSize;
    public boolean hasUpdate;
    public boolean isIgnorable;
}

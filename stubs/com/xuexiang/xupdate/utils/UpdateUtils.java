// Stand-in for XUpdate (com.xuexiang.xupdate): text describing an update; written from the app's calls.
package com.xuexiang.xupdate.utils;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateUtils {
    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        return "新版本：" + updateEntity.getVersionName() + "\n\n更新内容：\n" + updateEntity.getUpdateContent();
    }
}

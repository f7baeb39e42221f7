/*
 * Turns the update server's JSON into an XUpdate UpdateEntity. Both parseJson overloads go through
 * getParseResult, which reads the text with Gson into UpDataBean and copies the version, content
 * and download link from its data object.
 */
package com.melletro.www.weight.updata;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * 自定义解析json数据
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    /**
     * Any non-null bean becomes a mandatory update: hasUpdate is true and it cannot be ignored.
     * The version must be a plain integer string, so "12" gives code 12, while "1.2" makes
     * Integer.valueOf throw. Null or empty input makes Gson return null, and then null is
     * returned.
     */
    private UpdateEntity getParseResult(String json) {
        Log.e("Stringjson",""+json);
        UpDataBean dataBean=new Gson().fromJson(json,UpDataBean.class);

        if (dataBean != null) {
            return new UpdateEntity()
                    .setHasUpdate(true)
                    .setIsIgnorable(false)
                    .setVersionCode(Integer.valueOf(dataBean.getData().getVersion()))
                    .setVersionName(dataBean.getData().getVersion())
                    .setUpdateContent(dataBean.getData().getContent())
                    .setDownloadUrl(dataBean.getData().getDownload_url());
        }
        return null;
    }

    @Override
    public void parseJson(String json, @NonNull IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        // False marks the parser as synchronous; the callback overload still yields the same
        // entity.
        return false;
    }
}

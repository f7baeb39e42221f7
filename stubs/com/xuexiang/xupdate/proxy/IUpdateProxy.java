// Stand-in for XUpdate (com.xuexiang.xupdate): what the prompter may ask of the update; written from the app's calls.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);
}

/*
 * Shows XUpdate's update prompt as a custom dialog. showPrompt passes the entity and proxy to
 * showUpdatePrompt, which opens an UpDataFragmentDialog holding the update text. When the dialog's
 * callback fires, the proxy starts the download, and a horizontal progress dialog tracks it until
 * the download completes or fails.
 */
package com.melletro.www.weight.updata;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.melletro.www.dialog.CallBackAdvance;
import com.melletro.www.weight.UpDataFragmentDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

public class CustomUpdatePrompter implements IUpdatePrompter {

    /**
     * Both come from the constructor: the manager shows the dialog, and the context feeds the
     * display-info call and the progress dialog.
     */
    private FragmentManager Manager;
    private Context mContext;

    public CustomUpdatePrompter(Context mContext, FragmentManager manager) {
        this.mContext = mContext;
        this.Manager = manager;
    }

    private void showUpdatePrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy) {
        UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity);


        UpDataFragmentDialog upDataFragmentDialog = new UpDataFragmentDialog(updateEntity.getUpdateContent());
        // The dialog's callback is the signal to download the entity's file through the proxy.
        upDataFragmentDialog.setSelectAddresFinish(new CallBackAdvance() {
            @Override
            public void Callback(String address) {
                updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        // Opened when the download begins; onCompleted and onError both close it.
                        HProgressDialogUtils.showHorizontalProgressDialog(mContext, "下载进度", false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is a fraction from 0 to 1, scaled to a whole percent: 0.456
                        // becomes Math.round(45.6) = 46.
                        HProgressDialogUtils.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        HProgressDialogUtils.cancel();
                        // Returning true lets XUpdate go on to install the downloaded file.
                        return true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HProgressDialogUtils.cancel();
                    }
                });
            }
        });
        // Shown with an empty tag through the manager given to the constructor.
        upDataFragmentDialog.show(Manager, "");

    }


    @Override
    public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateProxy, @NonNull PromptEntity promptEntity) {
        // The prompt is always this custom dialog, whatever PromptEntity holds.
        showUpdatePrompt(updateEntity, updateProxy);
    }
}

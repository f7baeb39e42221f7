// Stand-in for XUpdate (com.xuexiang.xupdate): newBuild(context)...update() calls the checker's onBeforeCheck,
// POSTs to the update URL with OkHttp (off the main thread), hands the reply to the app's parser on the main
// thread and, when it finds an update, to the app's prompter; then onAfterCheck. No APK can be downloaded or
// installed here: a download reports onStart, then onError. Written from the app's calls.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class XUpdate {

    /**
     * The context is ignored here, while the library's builder keeps it for its prompt and
     * download.
     */
    public static Builder newBuild(Context context) {
        return new Builder();
    }

    public static class Builder implements IUpdateProxy {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private DefaultUpdateChecker checker = new DefaultUpdateChecker();
        private IUpdateParser parser;
        private IUpdatePrompter prompter;

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateChecker(DefaultUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public void update() {
            checker.onBeforeCheck();
            Request request = new Request.Builder().url(updateUrl).post(new FormBody.Builder().build()).build();
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("XUpdate", "update check failed", e);
                    done(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    done(response.isSuccessful() ? response.body().string() : null);
                }
            });
        }

        // on the main thread: parse the reply, prompt if there is an update, then onAfterCheck
        private void done(final String json) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (json != null && parser.isAsyncParser()) {
                            parser.parseJson(json, new IUpdateParseCallback() {
                                @Override
                                public void onParseResult(UpdateEntity updateEntity) {
                                    prompt(updateEntity);
                                }
                            });
                        } else if (json != null) {
                            prompt(parser.parseJson(json));
                        }
                    } catch (Exception e) {
                        Log.e("XUpdate", "update reply not understood", e);
                    }
                    checker.onAfterCheck();
                }
            });
        }

        private void prompt(UpdateEntity updateEntity) {
            if (updateEntity != null && updateEntity.isHasUpdate()) {
                prompter.showPrompt(updateEntity, this, new PromptEntity());
            }
        }

        @Override
        public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener) {
            downloadListener.onStart();
            downloadListener.onError(new UnsupportedOperationException("no download here"));
        }
    }
}

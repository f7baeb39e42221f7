// Stand-in for XUpdate (com.xuexiang.xupdate): the hooks XUpdate calls before the update request and after
// the reply has been handled (or has failed); the app overrides them. Written from the app's calls.
package com.xuexiang.xupdate.proxy.impl;

public class DefaultUpdateChecker {
    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }
}

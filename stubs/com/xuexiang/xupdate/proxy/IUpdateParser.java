// Stand-in for XUpdate (com.xuexiang.xupdate): turns the update reply into an UpdateEntity; written from the app's calls.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    // true: XUpdate uses the callback form
    boolean isAsyncParser();
}

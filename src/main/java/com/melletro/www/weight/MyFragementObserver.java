/*
 * Abstract subclass that only passes its constructor arguments on; subclasses still supply
 * onSuccess and onError.
 */
package com.melletro.www.weight;

import android.content.Context;

/**
 * Fragment 中用的请求观察者，与 MyObserver 相同（传入 getActivity()）。
 */
public abstract class MyFragementObserver extends MyObserver {
    public MyFragementObserver(Context context, boolean showDialog) {
        super(context, showDialog);
    }
}

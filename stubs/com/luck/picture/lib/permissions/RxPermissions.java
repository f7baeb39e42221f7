/*
 * Stand-in for PictureSelector's RxPermissions (com.luck.picture.lib, not served by Maven
 * Central): request() emits whether all the permissions are granted now; those that are not are
 * asked for from the system, so they hold the next time.
 */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            ActivityCompat.requestPermissions(activity, permissions, 42);
        }
        // Unlike the library, this emits before the user answers the system dialog.
        return Observable.just(granted);
    }
}

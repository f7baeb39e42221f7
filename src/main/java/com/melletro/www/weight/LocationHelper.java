/*
 * Wraps an AMap location client so that each startLocate() delivers one result to a
 * LocationListener. The constructor gives the client high-accuracy options that return an address.
 * It also installs a callback that reports success only for a non-null location with error code 0,
 * and then stops the client. startLocate() starts the client again and reports loading. A separate
 * static helper clears a stored city entry from shared preferences.
 */
package com.melletro.www.weight;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {

    public static final int Location_Success = 1;
    public static final int Location_Loading = 0;
    public static final int Location_Failed = 2;


    private Application app;
    public AMapLocationClient mLocationClient = null;
    private LocationListener locationListener;

    private static final String MAP_LOCATION_SHARE = "map_location_share";
    private static final String SELECTED_CITY_BEAN = "selected_city_bean";

    public interface LocationListener {

        void loadingLocation();

        void finishLocation(boolean success, AMapLocation aMapLocation);
    }

    public LocationHelper(Application app, LocationListener listener) {
        this.app = app;
        locationListener = listener;
        mLocationClient = new AMapLocationClient(app);

        mLocationClient.setLocationOption(getDefaultOption());
        AMapLocationListener mapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location is also reported as a failure, and null is passed on as the
                // location.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        listener.finishLocation(true, aMapLocation);
                    } else {
                        listener.finishLocation(false, aMapLocation);
                    }
                } else {
                    listener.finishLocation(false, aMapLocation);
                }
                // Stopping after the first callback ends the repeating 2-second interval after one
                // report, so each startLocate() yields a single result.
                mLocationClient.stopLocation();
            }
        };
        //设置定位回调监听
        mLocationClient.setLocationListener(mapLocationListener);

    }

    /**
     * Calls the listener's loadingLocation right after asking the client to start; the result
     * arrives later through the callback set in the constructor.
     */
    public void startLocate() {
        mLocationClient.startLocation();
        locationListener.loadingLocation();


    }


    /**
     * Removes only the selected_city_bean key from the map_location_share preferences; apply()
     * writes in the background and returns no result.
     */
    public static void clearCityBean(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MAP_LOCATION_SHARE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(SELECTED_CITY_BEAN);
        edit.apply();
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This protocol setter is static, so it applies to the client class as a whole rather than
        // to mOption alone.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

}

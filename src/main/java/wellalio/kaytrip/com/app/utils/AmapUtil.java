/*
 * Builds a deep-link URI for one of four map apps from a location map and starts it as an
 * activity, reached through a lazily created singleton. Every launcher reads the same keys from
 * the map: GCJ02_LAT and GCJ02_LNG for the point and DESTINATION for the place name. Any exception
 * from building or starting the intent, such as the target app not being installed, is caught and
 * dropped, so a failed launch shows nothing to the caller.
 */
package wellalio.kaytrip.com.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/**
 * 跳转地图应用的工具类，单例
 */

public class AmapUtil {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    private static volatile AmapUtil mAmapUtil;
    public final static String GOOGLEMAP_PACKAGENAME = "com.google.android.apps.maps";

    private AmapUtil() {
    }

    public static AmapUtil getInstance() {
        if (mAmapUtil == null) {
            synchronized (AmapUtil.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (mAmapUtil == null) {
                    mAmapUtil = new AmapUtil();
                }
            }
        }
        return mAmapUtil;
    }

    public final static String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";
    public final static String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";
    public final static String QQMAP_PACKAGENAME = "com.tencent.map";
    public final static String AUTONAVI_NAME = "高德地图";
    public final static String BAIDUMAP_NAME = "百度地图";
    public final static String QQMAP_NAME = "腾讯地图";
    public final static String GOOGLEMAP_NAME = "谷歌地图";

    public final static String DESTINATION = "destination";//目的地的意思
    /**
     * gcj-02
     **/
    public final static String GCJ02_LAT = "gd_lat";
    public final static String GCJ02_LNG = "gd_lng";


    /**
     * 拉起百度地图app，只需要有百度地图应用，不需要进行坐标的转换
     **/
    public void invokeBaiDuMap(Context context, Map loc_map) {
        try {
            StringBuffer stringBuffer = new StringBuffer()
                    .append("baidumap://map/geocoder?")
                    .append("location=").append(loc_map.get(GCJ02_LAT)).append(",").append(loc_map.get(GCJ02_LNG))
                    .append("&name=").append(Uri.encode(String.valueOf(loc_map.get(DESTINATION))))
                    .append("&coord_type=gcj02");
            Uri uri = Uri.parse(stringBuffer.toString());
            Intent intent = new Intent();
            // The explicit package keeps the intent to the Baidu app instead of letting another
            // handler take the URI.
            intent.setPackage(BAIDUMAP_PACKAGENAME);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * 拉起谷歌地图
     */
    public void openGoogleNavi(Context context, Map loc_map) {
        try {
            StringBuffer local = new StringBuffer();
            // Only the coordinates are sent, as q=lat,lng plus mode=d; the destination name is not
            // used here.
            local.append("google.navigation:").append("q=").append(loc_map.get(GCJ02_LAT)).append(",").append(loc_map.get(GCJ02_LNG)).append("&mode=d");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(local.toString()));
            intent.setPackage(GOOGLEMAP_PACKAGENAME);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }


    /**
     * 拉起高德地图
     */

    public void invokeAuToNaveMap(Context context, Map loc_map) {
        try {
            StringBuffer stringBuffer = new StringBuffer()
                    .append("androidamap://route?")
                    .append("sourceApplication=").append("{你的应用名称}&")  //非必须，自己应用的名字
                    .append("dlat=").append(loc_map.get(GCJ02_LAT)).append("&")
                    .append("dlon=").append(loc_map.get(GCJ02_LNG)).append("&")
                    .append("dname=").append(Uri.encode(String.valueOf(loc_map.get(DESTINATION)))).append("&")
                    .append("dev=0&m=0&t=0");
            // No package is set, so Android resolves this by its androidamap scheme to whichever
            // installed app handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }


    /**
     * 拉起腾讯地图
     */
    public void invokeQQMap(Context context, Map loc_map) {
        try {
            // Here the encoded name comes before the point, which follows as tocoord=lat,lng;
            // String.valueOf turns a missing destination into the encoded text null.
            StringBuffer stringBuffer = new StringBuffer()
                    .append("qqmap://map/routeplan?type=drive")
                    .append("&to=").append(Uri.encode(String.valueOf(loc_map.get(DESTINATION))))
                    .append("&tocoord=").append(loc_map.get(GCJ02_LAT)).append(",").append(loc_map.get(GCJ02_LNG))
                    .append("&referer={你的应用名称}");
            Intent intent = new Intent();
            intent.setData(Uri.parse(stringBuffer.toString()));
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

}

/*
 * Static wrapper around Hawk storage that keeps cached home and menu lists, ad-related id strings,
 * a splash-ads flag and the date, limit and count used for automatic interstitials. Each setter
 * puts a value under a fixed key, and each getter reads it back, with a default where one is
 * given. Hawk must have been initialised before any of these methods run.
 */
package com.brivetec.home.company_51.localData;

import com.brivetec.home.company_51.model.HomeModel;
import com.brivetec.home.company_51.model.MenuModel;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * The suffix is part of the key. Changing it means values saved under the old key are no
     * longer read.
     */
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String HOME = "HOME_v1";

    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String SPLASH_ADS = "SPLASH_ADS";

    public static void setStartappDevid(String key) {
        Hawk.put(STARTAPP_DEVID, key);
    }

    public static String getStartappDevid() {
        // Returns an empty string when nothing has been stored yet.
        return Hawk.get(STARTAPP_DEVID, "");
    }


    public static void setStartappId(String key) {
        Hawk.put(STARTAPP_ID, key);
    }

    public static String getStartappId() {
        return Hawk.get(STARTAPP_ID, "");
    }


    public static void setSplashAds(boolean show) {
        Hawk.put(SPLASH_ADS, show);
    }

    public static boolean getSplashAds() {
        // Defaults to false, so splash ads stay off until a value is saved.
        return Hawk.get(SPLASH_ADS, false);
    }

    public static void setHome(List<HomeModel> listModel) {
        Hawk.put(HOME, listModel);
    }

    public static List<HomeModel> getHome() {
        // Returns null when no home list has been cached, so callers must handle null.
        return Hawk.get(HOME, null);
    }

    public static void setMenu(List<MenuModel> menuModels) {
         Hawk.put(MENU, menuModels);
    }

    public static List<MenuModel> getMenu() {
        // The early return gives the same result as the default below: null when the key is
        // absent.
        if (Hawk.get(MENU) == null) return null;

        return Hawk.get(MENU, null);
    }

    public static void setMenu2(List<MenuModel> menuModels) {
        Hawk.put(MENU2, menuModels);
    }

    public static List<MenuModel> getMenu2() {
        if (Hawk.get(MENU2) == null)  return null;
        return Hawk.get(MENU2, null);
    }



    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    public static void setAutoIntersDate(Date date) {
        Hawk.put(AUTO_INTERS_DATE, date);
    }

    /**
     * The first read with nothing stored saves the current time and returns it. Later reads keep
     * returning that time until setAutoIntersDate replaces it.
     */
    public static Date getAutoIntersDate() {
        if (Hawk.get(AUTO_INTERS_DATE) == null)
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        return Hawk.get(AUTO_INTERS_DATE);
    }

    public static void setAutoIntersLimit(Integer limit) {
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }

    public static Integer getAutoIntersLimit() {
        // There is no default, so this returns null when unset. Unboxing the result to int would
        // then throw NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }

    public static void setAutoIntersCount(Integer count) {
        Hawk.put(AUTO_INTERS_COUNT, count);
    }

    public static Integer getAutoIntersCount() {
        // Like the limit, this is null until setAutoIntersCount has stored a value.
        return Hawk.get(AUTO_INTERS_COUNT);
    }


}

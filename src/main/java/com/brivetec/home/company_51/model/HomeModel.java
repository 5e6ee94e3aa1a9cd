/*
 * Serializable item of the home and photo screens. It holds a name, an image given either as a
 * drawable resource id or as an asset path in url, a lock flag, html and text strings, and a
 * marker for ad slots. Being Serializable lets the fragments pass it through argument bundles.
 * getHomeData builds a fixed sample list from these constructors.
 */
package com.brivetec.home.company_51.model;

import com.brivetec.home.company_51.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {

    /**
     * Name, url and html start as empty strings rather than null, and the fragments use an empty
     * url to choose the drawable id. text has no initialiser and stays null unless set.
     */
    private  String Name = "";
    private  String url = "";
    private int Image;
    /**
     * Unlocked by default. Only the four-argument constructor or setUnlock can lock an item.
     */
    private boolean unlock = true;
    private  String html = "";
    private boolean isAds = false;
    private String text;

    public HomeModel(){}

    /**
     * Only this constructor and the four-argument one set Image. All others leave it at 0.
     */
    public HomeModel(int image) {
        Image = image;
    }
    public HomeModel(String url) {
        this.url = url;
    }


    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public HomeModel(String name, int image, boolean unlock, String html) {
        this.Name = name;
        Image = image;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * Ad placeholder: only the flag is set, so the strings stay empty and Image stays 0.
     */
    public HomeModel(boolean isAds) {
        this.isAds = isAds;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Ignores the instance's own fields and returns a new 12-entry list on each call. It holds ten
     * named screenshot items and two ad placeholders at indexes 2 and 7. Stones 1 to 6 are
     * unlocked and stones 7 to 10 are locked.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> list = new ArrayList<>();
        list.add(new HomeModel("Natural Stone 1", R.drawable.screenshot01, true, ""));
        list.add(new HomeModel("Natural Stone 2", R.drawable.screenshot02, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Natural Stone 3", R.drawable.screenshot03, true, ""));
        list.add(new HomeModel("Natural Stone 4", R.drawable.screenshot04, true, ""));
        list.add(new HomeModel("Natural Stone 5", R.drawable.screenshot05, true, ""));
        list.add(new HomeModel("Natural Stone 6", R.drawable.screenshot06, true, ""));
        list.add(new HomeModel(true));
        list.add(new HomeModel("Natural Stone 7", R.drawable.screenshot07, false, ""));
        list.add(new HomeModel("Natural Stone 8", R.drawable.screenshot08, false, ""));
        list.add(new HomeModel("Natural Stone 9", R.drawable.screenshot09, false, ""));
        list.add(new HomeModel("Natural Stone 10", R.drawable.screenshot10, false, ""));
        return list;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

}

package com.brivetec.home.company_51.model;

import com.brivetec.home.company_51.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One menu entry: main and sub text, an image resource id and, for the text menu, the detail
 * rows; or an ad placeholder when isAds is true.
 */
public class MenuModel {

    private String mainText = "";
    private String subText = "";
    private int image;
    private boolean unlock = true;
    private boolean isAds = false;
    private List<HomeModel> details = new ArrayList<>();

    public MenuModel() {}

    public MenuModel(String mainText, String subText, int image, boolean unlock, List<HomeModel> details) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
        this.details = details;
    }

    public MenuModel(boolean isAds) {
        this.isAds = isAds;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return isAds;
    }

    public List<HomeModel> getDetails() {
        return details;
    }

    /**
     * Builds the text menu: three stones with their detail rows (an asset image with text, then
     * an image-only row), an ad slot at index 2 and a locked stone last.
     */
    public List<MenuModel> getMenuData() {
        List<MenuModel> list = new ArrayList<>();
        list.add(textEntry("Natural Stone 1", "Granite", "detail/detail01.png", "detail/detail02.png", true));
        list.add(textEntry("Natural Stone 2", "Marble", "detail/detail03.png", "detail/detail04.png", true));
        list.add(new MenuModel(true));
        list.add(textEntry("Natural Stone 3", "Slate", "detail/detail05.png", "detail/detail06.png", true));
        list.add(textEntry("Natural Stone 7", "Onyx", "detail/detail07.png", "detail/detail08.png", false));
        return list;
    }

    private MenuModel textEntry(String name, String stone, String url, String imageUrl, boolean unlock) {
        return new MenuModel(name, stone, 0, unlock, Arrays.asList(
                new HomeModel(url, name + " is made of <b>" + stone + "</b>, a natural stone."),
                new HomeModel(imageUrl, null)));
    }

    /**
     * Builds the image menu: three stone pictures, an ad slot at index 2 and a locked stone last.
     */
    public List<MenuModel> getMenu2Data() {
        List<MenuModel> list = new ArrayList<>();
        list.add(new MenuModel("Natural Stone 1", "", R.drawable.screenshot01, true, new ArrayList<>()));
        list.add(new MenuModel("Natural Stone 2", "", R.drawable.screenshot02, true, new ArrayList<>()));
        list.add(new MenuModel(true));
        list.add(new MenuModel("Natural Stone 3", "", R.drawable.screenshot03, true, new ArrayList<>()));
        list.add(new MenuModel("Natural Stone 7", "", R.drawable.screenshot07, false, new ArrayList<>()));
        return list;
    }
}

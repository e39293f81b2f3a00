package com.developer.pasevascheduler.model;

/**
 * One tile of the dashboard grid: its label, the count shown on it ("0" hides it) and its icon.
 */
public class HomeModel {

    private String item_name;
    private String item_count;
    private int imgid;
    private Class<?> screen;

    public HomeModel(String item_name, String item_count, int imgid, Class<?> screen) {
        this.item_name = item_name;
        this.item_count = item_count;
        this.imgid = imgid;
        this.screen = screen;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_count() {
        return item_count;
    }

    public int getImgid() {
        return imgid;
    }

    public Class<?> getScreen() {
        return screen;
    }
}

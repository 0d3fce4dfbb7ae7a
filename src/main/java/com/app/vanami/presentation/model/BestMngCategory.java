/*
 * Holds one best-practice category as plain fields with getters and setters: its name, image name,
 * background colour text and the array of its parts. Setters store what they are given, so passing
 * null replaces an empty-string default. getBestMngSubCategory returns the stored array itself, so
 * changes made through it reach this object.
 */
package com.app.vanami.presentation.model;

/**
 * The category fields start non-null. bestMngSubCategory stays null until setBestMngSubCategory is
 * called.
 */
public class BestMngCategory {

    private String category_name = "";
    private String category_image = "";
    private String bg_color = "";
    private BestMngSubCategory[] bestMngSubCategory;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public BestMngSubCategory[] getBestMngSubCategory() {
        return bestMngSubCategory;
    }

    public void setBestMngSubCategory(BestMngSubCategory[] bestMngSubCategory) {
        this.bestMngSubCategory = bestMngSubCategory;
    }
}

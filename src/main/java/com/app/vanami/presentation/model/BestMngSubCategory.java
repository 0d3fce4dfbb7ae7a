package com.app.vanami.presentation.model;

import java.io.Serializable;

/**
 * One part of a best management practice: its text and the drawable name of its image.
 * Serializable, since the parts travel to the detail screen as an Intent extra.
 */
public class BestMngSubCategory implements Serializable {

    private String description = "";
    private String image = "";

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

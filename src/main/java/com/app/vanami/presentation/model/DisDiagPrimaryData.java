/*
 * Holds one primary symptom: an image name, a title and a description as Strings that start empty,
 * plus a boolean status that stays false until setStatus is called. Each field has a plain getter
 * and setter that store and return values unchanged.
 */
package com.app.vanami.presentation.model;

/**
 * A primary symptom. status tells whether it has associated symptoms.
 */
public class DisDiagPrimaryData {

    private String primary_symp_image_name = "";
    private boolean status;
    private String title = "";
    private String description = "";

    public String getPrimary_symp_image_name() {
        return primary_symp_image_name;
    }

    public void setPrimary_symp_image_name(String primary_symp_image_name) {
        this.primary_symp_image_name = primary_symp_image_name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

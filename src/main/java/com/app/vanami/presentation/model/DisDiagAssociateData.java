/*
 * Holds one associated symptom for the diagnosis screens: an image reference, a description, a
 * title and an image name. Each is a String that starts empty and has a plain getter and setter.
 * Values are stored as given, so a getter returns null only after null has been set.
 */
package com.app.vanami.presentation.model;

/**
 * An associated symptom; an empty description means there is no diagnosis for it.
 */
public class DisDiagAssociateData {

    private String associate_symptoms_image = "";
    private String description = "";
    private String title = "";
    private String imageName = "";

    public String getAssociate_symptoms_image() {
        return associate_symptoms_image;
    }

    public void setAssociate_symptoms_image(String associate_symptoms_image) {
        this.associate_symptoms_image = associate_symptoms_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}

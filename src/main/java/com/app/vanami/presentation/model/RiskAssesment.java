package com.app.vanami.presentation.model;

import java.io.Serializable;

/**
 * One risk assessment question. questionOptionValue holds the three option texts joined by commas.
 * Serializable, since each page gets it through its arguments Bundle.
 */
public class RiskAssesment implements Serializable {

    private String question = "";
    private String imageName = "";
    private String level = "";
    private String questionOptionValue = "";

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getQuestionOptionValue() {
        return questionOptionValue;
    }

    public void setQuestionOptionValue(String questionOptionValue) {
        this.questionOptionValue = questionOptionValue;
    }
}

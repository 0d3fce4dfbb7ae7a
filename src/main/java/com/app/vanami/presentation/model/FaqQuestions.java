package com.app.vanami.presentation.model;

import java.io.Serializable;

/**
 * One FAQ question with its HTML answer and the drawable name of its image. Serializable, since
 * the questions travel between screens as an Intent extra.
 */
public class FaqQuestions implements Serializable {

    private String faq_question = "";
    private String faq_answer = "";
    private String faq_image = "";

    public String getFaq_question() {
        return faq_question;
    }

    public void setFaq_question(String faq_question) {
        this.faq_question = faq_question;
    }

    public String getFaq_answer() {
        return faq_answer;
    }

    public void setFaq_answer(String faq_answer) {
        this.faq_answer = faq_answer;
    }

    public String getFaq_image() {
        return faq_image;
    }

    public void setFaq_image(String faq_image) {
        this.faq_image = faq_image;
    }
}

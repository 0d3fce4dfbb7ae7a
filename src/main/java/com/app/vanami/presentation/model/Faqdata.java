/*
 * Plain data holder for one FAQ group: a title, a title image name and an array of question
 * entries, each read and written through a getter and setter.
 */
package com.app.vanami.presentation.model;

public class Faqdata {

    private String faq_title = "";
    private String faq_title_image =  "";
    /**
     * Starts null until setFaqQuestions runs, unlike the two strings, which start empty.
     */
    private FaqQuestions[] faqQuestions;

    public FaqQuestions[] getFaqQuestions ()
    {
        return faqQuestions;
    }

    public void setFaqQuestions (FaqQuestions[] faqQuestions)
    {
        this.faqQuestions = faqQuestions;
    }


    public String getFaq_title() {
        return faq_title;
    }

    public void setFaq_title(String faq_title) {
        this.faq_title = faq_title;
    }

    public String getFaq_title_image() {
        return faq_title_image;
    }

    public void setFaq_title_image(String faq_title_image) {
        this.faq_title_image = faq_title_image;
    }

}

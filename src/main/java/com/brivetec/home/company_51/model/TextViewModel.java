package com.brivetec.home.company_51.model;

/**
 * One row of an info page: a title, empty when the row has only body text, and an HTML body.
 */
public class TextViewModel {

    private String title;
    private String body;

    public TextViewModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}

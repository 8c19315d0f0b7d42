/*
 * Holds one news item's id, title, display date, image url and link url exactly as given.
 * NewsAdapter reads the id, title, date and image; url has no getter, so nothing shown here reads
 * it.
 */
package com.lanvazo.halalmui.model;

/**
 * One news item; date is already formatted for display by Helper.tanggalan.
 */
public class News {
    private String news_id;
    private String title;
    private String date;
    private String image;
    private String url;

    public News(String news_id, String title, String date, String image, String url) {
        this.news_id = news_id;
        this.title = title;
        this.date = date;
        this.image = image;
        this.url = url;
    }

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}

package com.lanvazo.halalmui.model;

/**
 * A video (type 0, shown by its thumb and opened at url) or a photo (type 1, thumb empty and url
 * the picture).
 */
public class FotoVideo {
    private String judul;
    private String url;
    private String thumb;
    private String date;
    private String url_share;
    private int type;

    public FotoVideo(String judul, String url, String thumb, String date, String url_share, int type) {
        this.judul = judul;
        this.url = url;
        this.thumb = thumb;
        this.date = date;
        this.url_share = url_share;
        this.type = type;
    }

    public String getJudul() {
        return judul;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDate() {
        return date;
    }

    public String getUrl_share() {
        return url_share;
    }

    public int getType() {
        return type;
    }
}

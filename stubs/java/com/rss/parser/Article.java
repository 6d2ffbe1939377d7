package com.rss.parser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One RSS item, as the small replacement Parser reads it.
 */
public class Article {
    private String title;
    private String link;
    private String description;
    private String image;
    private Date pubDate;
    private final List<String> categories = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    void setImage(String image) {
        this.image = image;
    }

    public Date getPubDate() {
        return pubDate;
    }

    void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }

    public List<String> getCategories() {
        return categories;
    }
}

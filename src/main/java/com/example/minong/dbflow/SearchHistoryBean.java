package com.example.minong.dbflow;

/**
 * One search history entry, a row of the SearchHistoryBean table (see SearchHistoryBean_Table).
 */
public class SearchHistoryBean {

    private long id;
    private String content;
    /**
     * Plain fields with getters and setters; content and type are stored as given, with no
     * trimming or length check here.
     */
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

package com.example.minong.bean;

/**
 * One fixed shortcut of a grid: a label and a drawable resource id. Built in code, not parsed.
 */
public class BaseRecImageAndTextBean {

    private String text;
    /**
     * A drawable resource id, not a URL, so it is loaded as a resource.
     */
    private int image;

    public BaseRecImageAndTextBean(String text, int image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}

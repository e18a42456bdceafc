/*
 * Holds a card's name, url and image int, readable and writable through getters and setters, and
 * mappable to JSON by Gson.
 */
package com.galsavik.cargodriver.model.market_place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Primitive int, so an unset or missing image is 0.
     */
    @SerializedName("image")
    @Expose
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

package com.solvivan.newrebus.data;

import org.json.JSONObject;

/**
 * One record of the puzzle file.
 */
public class Puzzle {

    private final JSONObject data;

    public Puzzle(JSONObject data) {
        this.data = data;
    }

    /**
     * Missing keys give an empty string or 0 instead of failing, so a broken record shows up only
     * as an empty puzzle.
     */
    public String getSolution() {
        return data.optString("solution");
    }

    public String getLetters() {
        return data.optString("letters");
    }

    /** The whole record, for games that read more of it. */
    public JSONObject getData() {
        return data;
    }

    public int getImageIndex() {
        return data.optInt("image");
    }
}

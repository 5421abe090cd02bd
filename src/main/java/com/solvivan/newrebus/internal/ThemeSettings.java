package com.solvivan.newrebus.internal;

/**
 * Theme choices that a game's settings name.
 */
public class ThemeSettings {

    /**
     * Each enum holds one value, so every setting has a single choice.
     */
    public enum ThemeColor { BLUE }

    public enum ThemeStyle { MATERIAL }
}

package com.solvivan.newrebus.data;

import android.util.Pair;

import com.solvivan.newrebus.internal.ThemeSettings;

/**
 * Settings of one game; each game fills them in its own subclass and the screens read them.
 */
public class GameConstants {

    public enum GameMode { PLAY, OTHER }

    public enum Language { EN }

    public String packageName;
    public GameMode gameMode;
    public Language language;

    // Regular and large answer grids: slots per row and rows.
    public int lettersPerLine, rowsCount, largeLettersPerLine, largeRowsCount;

    public int levelCount, puzzlesPerLevel, startCoins, bonusCoins, hintCost, maxLetters, timeLimit;
    public float scoreMultiplier;
    public boolean timerEnabled, hintsEnabled, extraFeatureEnabled;
    // Letter grid: keys per row and rows.
    public Pair<Integer, Integer> letterGridSize;

    /**
     * Switches for the outside game services. When they are on, the ids below are read.
     */
    public boolean leaderboardsEnabled, achievementsEnabled;
    // String resources holding the service's ids.
    public int leaderboardId;
    /**
     * Parallel arrays: the threshold at an index belongs to the achievement id at that index. The
     * thresholds need at least as many entries as the ids.
     */
    public int[] achievementIds, achievementThresholds;

    public boolean themeColorsEnabled, themeStyleEnabled;
    public ThemeSettings.ThemeColor themeColor;
    public ThemeSettings.ThemeStyle themeStyle;

    public String bannerAdUnitId, interstitialAdUnitId, playAppId, playAppSignature, otherAppId,
            otherAppSignature, appId, appSignature, videoAppId, videoZoneId, storeOptions,
            serviceAppId, analyticsTrackingId, cloudAppId, cloudClientKey;
}

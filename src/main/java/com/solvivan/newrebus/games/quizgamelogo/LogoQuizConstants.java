/*
 * Logo-quiz settings built on the shared constants base. The constructor fills fields in a fixed
 * order: package name, play mode and English first, then service keys, rules, achievements, the
 * extra-feature switch and the theme. setupServiceKeys reads gameMode to choose between two key
 * pairs, so the mode must be set before it runs. setupAchievements reads levelCount and
 * puzzlesPerLevel, so setGameRules must run first.
 */
package com.solvivan.newrebus.games.quizgamelogo;

import android.util.Pair;

import com.solvivan.newrebus.R;
import com.solvivan.newrebus.data.GameConstants;
import com.solvivan.newrebus.games.common.BaseGameConstants;
import com.solvivan.newrebus.internal.ThemeSettings;
import com.solvivan.newrebus.shared.AnalyticsApp;

public class LogoQuizConstants extends BaseGameConstants {

    public LogoQuizConstants() {
        packageName = AnalyticsApp.getInstance().getPackageName();
        setGameMode(GameConstants.GameMode.PLAY);
        setLanguage(GameConstants.Language.EN);
        setupServiceKeys();
        setGameRules();
        setupAchievements();
        disableExtraFeature();
        applyTheme();
    }

    @Override
    protected void applyTheme() {
        themeColorsEnabled = true;
        themeStyleEnabled = true;
        themeColor = ThemeSettings.ThemeColor.BLUE;
        themeStyle = ThemeSettings.ThemeStyle.MATERIAL;
    }

    @Override
    protected void setGameRules() {
        levelCount = 20;
        puzzlesPerLevel = 14;
        startCoins = 90;
        bonusCoins = 2000;
        hintCost = 100;
        maxLetters = 12;
        timeLimit = 600;
        scoreMultiplier = 3.0f;
        timerEnabled = false;
        hintsEnabled = true;
        letterGridSize = new Pair<>(6, 2);
    }

    @Override
    protected void setupAchievements() {
        leaderboardsEnabled = true;
        achievementsEnabled = true;

        leaderboardId = R.string.leaderboard_high_score;

        // Nine achievement names, each matched by index to the threshold at the same position
        // below.
        achievementIds = new int[] {
                R.string.achievement_10_logos,
                R.string.achievement_20_logos,
                R.string.achievement_50_logos,
                R.string.achievement_70_logos,
                R.string.achievement_100_logos,
                R.string.achievement_150_logos,
                R.string.achievement_200_logos,
                R.string.achievement_250_logos,
                R.string.achievement_winner
        };
        // The thresholds are counts that rise in the same order as the ids; the last one is the
        // total number of puzzles, 20 × 14 = 280, which unlocks the winner achievement.
        achievementThresholds = new int[] {
                10,
                20,
                50,
                70,
                100,
                150,
                200,
                250,
                levelCount * puzzlesPerLevel
        };
    }

    @Override
    protected void disableExtraFeature() {
        extraFeatureEnabled = false;
    }

    @Override
    protected void setupServiceKeys() {
        bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
        interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        playAppId = "YOUR_PLAY_APP_ID";
        playAppSignature = "YOUR_PLAY_APP_SIGNATURE";
        otherAppId = "YOUR_OTHER_APP_ID";
        otherAppSignature = "YOUR_OTHER_APP_SIGNATURE";

        // PLAY mode, which the constructor sets before this call, selects the play id and
        // signature; any other mode selects the other pair.
        appId = gameMode == GameConstants.GameMode.PLAY ? playAppId : otherAppId;
        appSignature = gameMode == GameConstants.GameMode.PLAY ? playAppSignature : otherAppSignature;
        videoAppId = "YOUR_VIDEO_APP_ID";
        videoZoneId = "YOUR_VIDEO_ZONE_ID";
        storeOptions = "version:1.0,store:google";
        serviceAppId = "YOUR_SERVICE_APP_ID";
        analyticsTrackingId = "YOUR_ANALYTICS_TRACKING_ID";
        cloudAppId = "YOUR_CLOUD_APP_ID";
        cloudClientKey = "YOUR_CLOUD_CLIENT_KEY";
    }
}

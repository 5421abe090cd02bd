package com.solvivan.newrebus.games.common;

import com.solvivan.newrebus.data.GameConstants;

/**
 * Base of each game's settings: the steps a game fills in, and grid sizes that match the slot
 * grids of the game layouts.
 */
public abstract class BaseGameConstants extends GameConstants {

    /**
     * These sizes stand for the layouts' slot grids: 7 slots by 2 rows regular, 9 by 2 large. The
     * test lowers them to 6 and 8.
     */
    protected BaseGameConstants() {
        lettersPerLine = 7;
        rowsCount = 2;
        largeLettersPerLine = 9;
        largeRowsCount = 2;
    }

    protected void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    protected void setLanguage(Language language) {
        this.language = language;
    }

    protected abstract void applyTheme();

    protected abstract void setGameRules();

    protected abstract void setupAchievements();

    protected abstract void disableExtraFeature();

    protected abstract void setupServiceKeys();
}

package com.solvivan.newrebus.games.wordguess;

import android.content.Context;

import com.solvivan.newrebus.data.GameConstants;
import com.solvivan.newrebus.data.Puzzle;
import com.solvivan.newrebus.internal.Game;

import org.json.JSONException;

/**
 * Supplies one word-guess game's settings, layout, game objects and screen.
 */
public abstract class WordGuessFactory {

    public abstract GameConstants createConstants();

    public abstract int createGameLayoutResource(Context context);

    /**
     * May throw JSONException when a record lacks what the game reads. The screen turns it into
     * IllegalStateException.
     */
    public abstract Game createGame(Puzzle puzzle) throws JSONException;

    /**
     * A fully qualified class name, which MainActivity starts by name.
     */
    public abstract String createGameActivityClassName();

    /** The id of the app's resource of that type and name, or 0 when there is none. */
    protected int getResourceIdFromString(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

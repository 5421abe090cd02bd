/*
 * Holds app-wide game state in one eagerly created singleton. MainActivity sets the factory; the
 * settings and the puzzles are built from that factory or from the app's assets on first request
 * and then cached for every later caller.
 */
package com.solvivan.newrebus.internal;

import com.solvivan.newrebus.data.GameConstants;
import com.solvivan.newrebus.data.Puzzle;
import com.solvivan.newrebus.games.wordguess.WordGuessFactory;
import com.solvivan.newrebus.shared.AnalyticsApp;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The game that the app runs: its factory, settings and puzzles.
 */
public class GameSession {

    private static final GameSession instance = new GameSession();

    private WordGuessFactory factory;
    private GameConstants constants;
    private List<Puzzle> puzzles;

    public static GameSession getInstance() {
        return instance;
    }

    /**
     * A new factory does not reset settings that are already cached.
     */
    public void setFactory(WordGuessFactory factory) {
        this.factory = factory;
    }

    public WordGuessFactory getFactory() {
        return factory;
    }

    public GameConstants getConstants() {
        // Built once on the first call; the factory must be set before this, or the call throws
        // NullPointerException.
        if (constants == null) {
            constants = factory.createConstants();
        }
        return constants;
    }

    /** The puzzles of assets/puzzles.json. */
    public List<Puzzle> getPuzzles() {
        if (puzzles == null) {
            // Reaches the assets through the Application instance, so that instance's onCreate
            // must already have run.
            try (InputStream in = AnalyticsApp.getInstance().getAssets().open("puzzles.json")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token.
                JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                puzzles = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    puzzles.add(new Puzzle(array.getJSONObject(i)));
                }
            } catch (IOException | JSONException e) {
                // Read and parse failures surface as an unchecked exception.
                throw new IllegalStateException("Cannot read puzzles.json", e);
            }
        }
        return puzzles;
    }
}

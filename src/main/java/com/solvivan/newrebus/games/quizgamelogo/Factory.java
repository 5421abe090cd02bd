/*
 * Plugs the logo quiz into the word-guess framework. It supplies the logo-quiz constants and looks
 * up the logo layout by its name. It builds a WordGuessGame from a puzzle's solution, letters and
 * data, and reports the name of the activity class that shows it.
 */
package com.solvivan.newrebus.games.quizgamelogo;

import android.content.Context;

import com.solvivan.newrebus.data.GameConstants;
import com.solvivan.newrebus.data.Puzzle;
import com.solvivan.newrebus.games.wordguess.WordGuessFactory;
import com.solvivan.newrebus.games.wordguess.WordGuessGame;
import com.solvivan.newrebus.internal.Game;

import org.json.JSONException;

public class Factory extends WordGuessFactory {
    @Override
    public GameConstants createConstants() {
        return new LogoQuizConstants();
    }

    @Override
    public int createGameLayoutResource(Context context) {
        return getResourceIdFromString(context, "layout", "game_logo_quiz_activity");
    }

    @Override
    public Game createGame(Puzzle puzzle) throws JSONException {
        return new WordGuessGame(puzzle.getSolution(), puzzle.getLetters(), puzzle.getData());
    }

    @Override
    public String createGameActivityClassName() {
        return LogoQuizActivity.class.getCanonicalName();
    }
}

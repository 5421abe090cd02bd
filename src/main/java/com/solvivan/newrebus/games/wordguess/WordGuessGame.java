package com.solvivan.newrebus.games.wordguess;

import com.solvivan.newrebus.internal.Game;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * A puzzle whose answer is typed letter by letter: one or more words, offered among other letters.
 */
public class WordGuessGame implements Game {

    private final String solution;
    private final String letters;

    /** The plain word-guess game needs nothing of data beyond the solution and letters. */
    public WordGuessGame(String solution, String letters, JSONObject data) {
        this.solution = solution;
        this.letters = letters;
    }

    /** The solution's words, in order. */
    public List<String> getWords() {
        // Splits on single spaces: "RED DOT" gives [RED, DOT]. Two spaces in a row would give an
        // empty word.
        return Arrays.asList(solution.split(" "));
    }

    @Override
    public String getLetters() {
        return letters;
    }

    @Override
    public boolean checkAnswer(String answer) {
        // Spaces are dropped because the slots hold letters only, and case is ignored: "Red Dot"
        // accepts "REDDOT".
        return solution.replace(" ", "").equalsIgnoreCase(answer);
    }
}

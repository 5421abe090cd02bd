package com.solvivan.newrebus.internal;

/**
 * What a game screen asks of the game behind it.
 */
public interface Game {

    /** The letters offered on the letter grid. */
    String getLetters();

    /** Whether the letters typed into the slots, in order, solve the puzzle. */
    boolean checkAnswer(String answer);
}

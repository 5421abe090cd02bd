/*
 * Runs a word-guess puzzle screen. onCreate loads the factory's layout and a random puzzle from
 * the session. After that, each click does one of three things: it moves a key's letter into the
 * first empty answer slot, it gives a filled slot's letter back to its key, or, on the next
 * button, it draws a new puzzle. The slot list, the fill position and the current game are state
 * that the subclass's initViews lays out and that refreshViews reads to judge a full answer. The
 * session's factory must be set before this screen starts.
 */
package com.solvivan.newrebus.games.wordguess;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvivan.newrebus.R;
import com.solvivan.newrebus.data.Puzzle;
import com.solvivan.newrebus.external.GridButton;
import com.solvivan.newrebus.internal.Game;
import com.solvivan.newrebus.internal.GameSession;

import org.json.JSONException;

import java.util.List;
import java.util.Random;

/**
 * Screen of the word-guess games: moves letters between the letter keys and the answer slots that
 * the game's own screen lays out.
 */
public abstract class GuessWordActivity extends Activity implements View.OnClickListener {

    /**
     * Answer slots in answer order; the answer is their texts joined in this order, and a filled
     * slot's tag is the key whose letter it holds.
     */
    protected List<GridButton> letterButtons;
    // The slot that the next typed letter fills.
    protected int currentLetter;
    protected Game game;
    // The puzzle on screen.
    protected Puzzle puzzle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GameSession.getInstance().getFactory().createGameLayoutResource(this));
        findViewById(R.id.nextButton).setOnClickListener(this);
        nextPuzzle();
    }

    private void nextPuzzle() {
        List<Puzzle> puzzles = GameSession.getInstance().getPuzzles();
        // Draws from the whole list each time, so the same puzzle can come again; an empty list
        // makes nextInt throw IllegalArgumentException.
        puzzle = puzzles.get(new Random().nextInt(puzzles.size()));
        try {
            game = GameSession.getInstance().getFactory().createGame(puzzle);
        } catch (JSONException e) {
            // onCreate and onClick cannot throw JSONException, so a record the factory cannot turn
            // into a game stops the screen with an unchecked exception.
            throw new IllegalStateException(e);
        }
        initViews();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.nextButton) {
            nextPuzzle();
            return;
        }
        // Slot clicks come only from filled slots, since clickability is turned on when a slot is
        // filled and off when it is emptied.
        if (letterButtons.contains(v)) {
            // A filled slot gives its letter back to its key.
            ((View) v.getTag()).setVisibility(View.VISIBLE);
            ((Button) v).setText("");
            v.setClickable(false);
        } else if (currentLetter < letterButtons.size()) {
            GridButton slot = letterButtons.get(currentLetter);
            slot.setText(((Button) v).getText());
            slot.setTag(v);
            slot.setClickable(true);
            v.setVisibility(View.INVISIBLE);
        }
        // Rescans from the start instead of stepping forward, because taking a letter back can
        // open a gap in the middle: slots "A", "", "C" give currentLetter 1, and all slots filled
        // give letterButtons.size().
        currentLetter = 0;
        while (currentLetter < letterButtons.size()
                && letterButtons.get(currentLetter).length() > 0) {
            currentLetter++;
        }
        refreshViews(false);
    }

    /**
     * Puts a new puzzle's letters on the keys; else a full right answer flips to the answer page and
     * a full wrong one turns the slots red.
     */
    protected void refreshViews(boolean newPuzzle) {
        // Keys letterKey1 up to rows times columns of letterGridSize each get one letter; with a 6
        // by 2 grid and 10 letters, keys 11 and 12 are blank and hidden.
        if (newPuzzle) {
            Pair<Integer, Integer> size = GameSession.getInstance().getConstants().letterGridSize;
            String letters = game.getLetters();
            for (int i = 0; i < size.first * size.second; i++) {
                Button key = findViewById(GameSession.getInstance().getFactory()
                        .getResourceIdFromString(this, "id", "letterKey" + (i + 1)));
                key.setText(i < letters.length() ? letters.substring(i, i + 1) : "");
                key.setVisibility(i < letters.length() ? View.VISIBLE : View.INVISIBLE);
                key.setOnClickListener(this);
            }
            return;
        }
        // True only when the rescan in onClick found no empty slot.
        boolean full = currentLetter == letterButtons.size();
        StringBuilder answer = new StringBuilder();
        for (GridButton slot : letterButtons) {
            answer.append(slot.getText());
        }
        // A right answer shows the solution with its spaces and moves the flipper to its next
        // page, leaving the slot colours as they are.
        if (full && game.checkAnswer(answer.toString())) {
            ((TextView) findViewById(R.id.answerText)).setText(puzzle.getSolution());
            ((ViewFlipper) findViewById(R.id.Turn_ViewFlipper)).showNext();
            return;
        }
        // Red marks a full wrong answer; taking any letter back empties a slot, so full turns
        // false and the colours return to white.
        for (GridButton slot : letterButtons) {
            slot.setTextColor(full ? Color.RED : Color.WHITE);
        }
    }

    protected Animation getInAnimation() {
        return AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
    }

    protected Animation getOutAnimation() {
        return AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
    }

    protected int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    protected abstract void initViews();

    protected abstract void resizeRebusImages();

    public abstract void layoutSolutionButtons();
}

/*
 * Shows a logo puzzle: it flips to the game view, scales the two framing text views and the logo
 * image to the screen width, and lays out one blank, unclickable answer button per letter of the
 * solution words. Buttons come from two grids built in advance and addressed by numbered view ids,
 * a regular one and a large one. Every button is hidden first, then the words are packed into the
 * regular grid row by row, and the large grid is used if they do not fit. The chosen buttons go
 * into letterButtons, shared with the parent activity, in word and letter order.
 */
package com.solvivan.newrebus.games.quizgamelogo;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvivan.newrebus.R;
import com.solvivan.newrebus.external.GridButton;
import com.solvivan.newrebus.games.wordguess.GuessWordActivity;
import com.solvivan.newrebus.games.wordguess.WordGuessGame;
import com.solvivan.newrebus.internal.GameSession;

import java.util.ArrayList;
import java.util.List;

public class LogoQuizActivity extends GuessWordActivity {

    /**
     * True after layoutSolutionButtons finds a word longer than a regular row or more rows than
     * the regular grid has; the large grid then holds the answer.
     */
    private boolean overflowed;

    @Override
    protected void initViews() {
        // Both are reset before layout because layoutSolutionButtons appends to letterButtons.
        letterButtons = new ArrayList<>();
        currentLetter = 0;
        final ViewFlipper vf = findViewById(R.id.Turn_ViewFlipper);
        // Set in/out flipping animations
        vf.setInAnimation(getInAnimation());
        vf.setOutAnimation(getOutAnimation());
        // Moves the flipper to its next child, using the animations just set.
        vf.showNext();
        resizeRebusImages();

        // Hiding every button and extra row first leaves on screen only the buttons that
        // layoutSolutionButtons makes visible.
        hideAllButtons();
        layoutSolutionButtons();


        refreshViews(true);
    }

    @Override
    protected void resizeRebusImages() {
        final int screenWidth = getScreenWidth();

        // Above 480 the image keeps three quarters of the width, otherwise two thirds; for example
        // 720 gives 540, 480 gives 320 and 320 gives 214.
        int imageSize = screenWidth;
        if (screenWidth > 480) {
            imageSize -= screenWidth / 4;
        } else if (screenWidth > 320) {
            imageSize -= screenWidth / 3;
        } else {
            imageSize -= screenWidth / 3;
        }

        TextView rebusImageR1 = findViewById(R.id.rebusImageR1);
        TextView rebusImageR2 = findViewById(R.id.rebusImageR2);
        RelativeLayout.LayoutParams r1p = (RelativeLayout.LayoutParams) rebusImageR1
                .getLayoutParams();
        if (screenWidth > 320) {
            // For example, imageSize 540 gives (int) 324.0 + 77 = 401 for both sides.
            r1p.width = (int) (imageSize * 0.6f) + imageSize / 7;
            r1p.height = r1p.width;
        } else {
            // For example, width 320 gives imageSize 214 and a side of 237.
            r1p.width = imageSize + 23;
            r1p.height = r1p.width;
        }
        rebusImageR1.setLayoutParams(r1p);
        RelativeLayout.LayoutParams r2p = (RelativeLayout.LayoutParams) rebusImageR2
                .getLayoutParams();
        // For example, imageSize 540 gives a 354 by 354 square.
        r2p.height = (int) (imageSize * 0.6f) + 30;
        r2p.width = r2p.height;
        rebusImageR2.setLayoutParams(r2p);

        ImageView rebusImageId = findViewById(R.id.rebusImageId);
        // Builds a drawable name from the image index padded to four digits, so index 7 gives
        // logo0007; getIdentifier returns 0 when no drawable has that name.
        String resource = String.format(
                GameSession.getInstance().getConstants().packageName + ":drawable/logo%04d",
                puzzle.getImageIndex());
        int imageResource = getResources().getIdentifier(resource, null, null);
        rebusImageId.setImageResource(imageResource);
    }

    @Override
    public void layoutSolutionButtons() {
        // The words of the solution, one run of buttons each, in order.
        final List<String> wordList = ((WordGuessGame) game).getWords();
        overflowed = false;
        // The regular grid is shown first and hidden again if the words overflow it.
        findViewById(getIdentifierId("solutionLLarge")).setVisibility(View.VISIBLE);
        // row is 0-based and totalButtonsX is the 1-based column of the next free cell; button ids
        // run row-major, so cell (row, column) is letterButton(column + lettersPerLine * row).
        int row = 0;
        int totalButtonsX = 1;
        for (String word : wordList) {
            // A word joins the current row only if it fits, after a gap once the row holds a word;
            // otherwise it starts a new row.
            if (GameSession.getInstance().getConstants().lettersPerLine - (totalButtonsX > 1 ? totalButtonsX : 0) >= word.length()) {
                // With lettersPerLine 12, a 5-letter word leaves totalButtonsX at 6; a second
                // 5-letter word passes since 12 - 6 >= 5, takes column 6 as its gap and fills
                // columns 7 to 11.
                if (totalButtonsX > 1) {
                    // The gap is made invisible, not gone, so it still takes up a cell's width in
                    // the row.
                    findViewById(getIdentifierId("letterButton"
                            + (totalButtonsX + GameSession.getInstance().getConstants().lettersPerLine
                            * row))).setVisibility(View.INVISIBLE);
                    totalButtonsX++;
                }
                for (int i = 0; i < word.length(); i++) {
                    GridButton b = findViewById(getIdentifierId("letterButton"
                            + (totalButtonsX + GameSession.getInstance().getConstants().lettersPerLine
                            * row)));
                    b.setVisibility(View.VISIBLE);
                    b.setText("");
                    b.setOnClickListener(this);
                    // Each answer cell starts empty and unclickable, and letterButtons grows in
                    // the order of the solution's letters.
                    b.setClickable(false);
                    letterButtons.add(b);
                    totalButtonsX++;
                }
            } else {
                // Only reached on a full row or, on the first word, when the word alone is wider
                // than a row; such a word can never fit the regular grid.
                if (word.length() > GameSession.getInstance().getConstants().lettersPerLine) {
                    overflowed = true;
                    findViewById(getIdentifierId("solutionLLarge")).setVisibility(View.GONE);
                    break;
                }
                row++;

                // row is 0-based, so row + 1 rows are now in use, and more than rowsCount
                // overflows.
                if (row + 1 > GameSession.getInstance().getConstants().rowsCount) {
                    overflowed = true;
                    findViewById(getIdentifierId("solutionLLarge")).setVisibility(View.GONE);
                    break;
                }

                // hideAllButtons hid every row container after the first, so each new row's
                // container is shown here; container ids are 1-based.
                findViewById(
                        getIdentifierId("linearLayoutSolution" + (row + 1)))
                        .setVisibility(View.VISIBLE);
                totalButtonsX = 1;
                for (int i = 0; i < word.length(); i++) {
                    GridButton b = findViewById(getIdentifierId("letterButton"
                            + (totalButtonsX + GameSession.getInstance().getConstants().lettersPerLine
                            * row)));
                    b.setVisibility(View.VISIBLE);
                    b.setText("");
                    b.setOnClickListener(this);
                    b.setClickable(false);
                    letterButtons.add(b);
                    totalButtonsX++;
                }
            }
        }

        // The words do not fit the regular grid: lay them out on the large grid instead
        if (overflowed) {
            // Drops the regular-grid buttons that were added before the overflow was found.
            letterButtons.clear();
            findViewById(getIdentifierId("solutionLLLarge")).setVisibility(View.VISIBLE);
            row = 0;
            totalButtonsX = 1;
            for (String word : wordList) {
                // Same packing as above, but on the large grid with lletterButton ids and
                // largeLettersPerLine.
                if (GameSession.getInstance().getConstants().largeLettersPerLine - (totalButtonsX > 1 ? totalButtonsX : 0)
                        >= word.length()) {
                    if (totalButtonsX > 1) {
                        findViewById(
                                getIdentifierId("lletterButton"
                                        + (totalButtonsX + GameSession.getInstance().getConstants().largeLettersPerLine
                                        * row))).setVisibility(View.INVISIBLE);

                        totalButtonsX++;
                    }
                    for (int i = 0; i < word.length(); i++) {
                        GridButton b = findViewById(getIdentifierId("lletterButton"
                                + (totalButtonsX + GameSession.getInstance().getConstants().largeLettersPerLine
                                * row)));
                        b.setVisibility(View.VISIBLE);
                        b.setText("");
                        b.setOnClickListener(this);
                        b.setClickable(false);
                        letterButtons.add(b);

                        totalButtonsX++;
                    }
                } else {
                    // No bounds are checked on this pass, so the words must fit the large grid: no
                    // word longer than largeLettersPerLine and at most largeRowsCount rows.
                    row++;

                    findViewById(
                            getIdentifierId("llinearLayoutSolution" + (row + 1)))
                            .setVisibility(View.VISIBLE);
                    totalButtonsX = 1;
                    for (int i = 0; i < word.length(); i++) {
                        GridButton b = findViewById(getIdentifierId("lletterButton"
                                + (totalButtonsX + GameSession.getInstance().getConstants().largeLettersPerLine
                                * row)));
                        b.setVisibility(View.VISIBLE);
                        b.setText("");
                        b.setOnClickListener(this);
                        b.setClickable(false);
                        letterButtons.add(b);
                        totalButtonsX++;
                    }
                }
            }
        }
    }

    private void hideAllButtons() {
        findViewById(getIdentifierId("solutionLLLarge")).setVisibility(View.GONE);
        // Row containers start at 2; the first row stays as it is and is shown or hidden together
        // with its grid.
        for (int j = 2; j <= GameSession.getInstance().getConstants().largeRowsCount; j++) {
            findViewById(getIdentifierId("llinearLayoutSolution" + j)).setVisibility(
                    View.GONE);
        }
        // Button ids run from 1 to letters per line times rows, matching the row-major numbering
        // that layoutSolutionButtons uses.
        for (int i = 1; i <= GameSession.getInstance().getConstants().largeLettersPerLine * GameSession.getInstance().getConstants().largeRowsCount;
             i++) {
            findViewById(getIdentifierId("lletterButton" + i)).setVisibility(
                    View.GONE);
            ((Button) findViewById(getIdentifierId("lletterButton" + i)))
                    .setTextColor(Color.WHITE);
        }
        for (int j = 2; j <= GameSession.getInstance().getConstants().rowsCount; j++) {
            findViewById(getIdentifierId("linearLayoutSolution" + j)).setVisibility(View.GONE);
        }
        for (int i = 1; i <= GameSession.getInstance().getConstants().lettersPerLine * GameSession.getInstance().getConstants().rowsCount;
             i++) {
            findViewById(getIdentifierId("letterButton" + i)).setVisibility(
                    View.GONE);
            ((Button) findViewById(getIdentifierId("letterButton" + i)))
                    .setTextColor(Color.WHITE);
        }
    }

    /**
     * Resolves a view id by its name in the app package; getIdentifier returns 0 when no id has
     * that name.
     */
    protected int getIdentifierId(String idName) {
        return getResources().getIdentifier(idName, "id", GameSession.getInstance().getConstants().packageName);
    }
}

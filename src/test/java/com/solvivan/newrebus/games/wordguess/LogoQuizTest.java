/*
 * Robolectric tests of the logo quiz, driven through the shared GuessWordActivity code. start()
 * goes through MainActivity's launch, and show() swaps the random puzzle for a fixed record of
 * puzzles.json before laying the screen out again. Letters are typed by clicking keys, and results
 * are read back from the slots, the key views and the flipper page. The session singleton and its
 * cached settings carry over between tests, so a test that changes them puts them back.
 */
package com.solvivan.newrebus.games.wordguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solvivan.newrebus.MainActivity;
import com.solvivan.newrebus.R;
import com.solvivan.newrebus.data.GameConstants;
import com.solvivan.newrebus.games.quizgamelogo.Factory;
import com.solvivan.newrebus.games.quizgamelogo.LogoQuizActivity;
import com.solvivan.newrebus.internal.GameSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

// In the machinery's package, to reach the puzzle on screen.
@RunWith(RobolectricTestRunner.class)
public class LogoQuizTest {

    /**
     * MainActivity must finish after starting the game, and the game screen is built from the very
     * intent it started.
     */
    private GuessWordActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(LogoQuizActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets the fields directly and reruns initViews, so the slot layout for a chosen record can be
     * checked apart from the random pick.
     */
    private GuessWordActivity show(int puzzle) throws Exception {
        GuessWordActivity a = start();
        a.puzzle = GameSession.getInstance().getPuzzles().get(puzzle);
        a.game = GameSession.getInstance().getFactory().createGame(a.puzzle);
        a.initViews();
        return a;
    }

    private static View view(GuessWordActivity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    /**
     * Spaces are stripped because the slots hold none. Used keys are hidden, so repeated letters
     * take different keys. isShown is checked first, so blank hidden keys never reach charAt(0).
     */
    private static void type(GuessWordActivity a, String letters) {
        for (char c : letters.replace(" ", "").toCharArray()) {
            for (int i = 1; i <= 12; i++) {
                Button key = (Button) view(a, "letterKey" + i);
                if (key.isShown() && key.getText().charAt(0) == c) {
                    key.performClick();
                    break;
                }
            }
        }
    }

    private static int page(GuessWordActivity a) {
        return ((ViewFlipper) a.findViewById(R.id.Turn_ViewFlipper)).getDisplayedChild();
    }

    @Test
    public void startOpensTheLogoQuiz() {
        assertTrue(start() instanceof LogoQuizActivity);
    }

    /**
     * The puzzle page is child 1 of the flipper. The image is the drawable named logo plus the
     * four-digit image index, so image 7 gives logo0007, and keys 1 to 12 show the first 12
     * letters.
     */
    @Test
    public void screenShowsThePuzzlesLogoSlotsAndLetters() {
        GuessWordActivity a = start();
        assertEquals(1, page(a));
        assertEquals(a.getResources().getIdentifier(String.format("logo%04d",
                a.puzzle.getImageIndex()), "drawable", a.getPackageName()), shadowOf(((ImageView)
                a.findViewById(R.id.rebusImageId)).getDrawable()).getCreatedFromResId());
        assertEquals(a.puzzle.getSolution().replace(" ", "").length(), a.letterButtons.size());
        for (int i = 1; i <= 12; i++) {
            assertEquals(a.puzzle.getLetters().charAt(i - 1),
                    ((Button) view(a, "letterKey" + i)).getText().charAt(0));
        }
    }

    @Test
    public void factoryGameGivesThePuzzlesWords() throws Exception {
        start();
        assertEquals(Arrays.asList("RED", "DOT"), ((WordGuessGame) new Factory().createGame(
                GameSession.getInstance().getPuzzles().get(1))).getWords());
    }

    @Test
    public void settingsTakePlayIdsAndEndAchievementsAtEveryPuzzle() {
        start();
        GameConstants c = GameSession.getInstance().getConstants();
        assertEquals(c.playAppId, c.appId);
        assertEquals(280, c.achievementThresholds[c.achievementIds.length - 1]);
    }

    /**
     * Puzzle 1, RED DOT, fits one row with slot 4 hidden as the gap, so its fourth answer slot is
     * letterButton5; puzzle 2 goes to the large grid.
     */
    @Test
    public void wordsShareARowWithAGapOrOverflowToTheLargeGrid() throws Exception {
        GuessWordActivity a = show(1);
        assertEquals(View.INVISIBLE, view(a, "letterButton4").getVisibility());
        assertEquals(view(a, "letterButton5"), a.letterButtons.get(3));
        a = show(2);
        assertEquals(View.GONE, view(a, "solutionLLarge").getVisibility());
        assertEquals(View.VISIBLE, view(a, "solutionLLLarge").getVisibility());
        assertEquals(view(a, "lletterButton8"), a.letterButtons.get(7));
        // The settings are cached in the singleton and seen by later tests, so the narrower rows
        // are put back to 7 and 9 in finally.
        GameConstants c = GameSession.getInstance().getConstants();
        c.lettersPerLine = 6;
        c.largeLettersPerLine = 8;
        try {
            a = show(0);
            assertEquals(view(a, "letterButton1"), a.letterButtons.get(0));
            a = show(2);
            assertEquals(view(a, "lletterButton1"), a.letterButtons.get(0));
        } finally {
            c.lettersPerLine = 7;
            c.largeLettersPerLine = 9;
        }
    }

    /**
     * The w720dp qualifier runs the screen on a wide configuration, where the image frame is laid
     * out as a 401 by 401 square.
     */
    @Test
    @Config(qualifiers = "w720dp")
    public void wideScreenSizesTheImageFrame() {
        View frame = start().findViewById(R.id.rebusImageR1);
        assertEquals(401, frame.getLayoutParams().width);
        assertEquals(401, frame.getLayoutParams().height);
    }

    /**
     * A right answer shows page 0 with the solution text; the next button brings back page 1 with
     * empty slots sized to the new puzzle and the keys shown again.
     */
    @Test
    public void rightAnswerShowsItAndNextBringsANewPuzzle() {
        GuessWordActivity a = start();
        String solution = a.puzzle.getSolution();
        type(a, solution);
        assertEquals(0, page(a));
        assertEquals(solution, ((TextView) a.findViewById(R.id.answerText)).getText().toString());
        a.findViewById(R.id.nextButton).performClick();
        assertEquals(1, page(a));
        assertEquals(a.puzzle.getSolution().replace(" ", "").length(), a.letterButtons.size());
        assertEquals("", a.letterButtons.get(0).getText().toString());
        assertTrue(view(a, "letterKey1").isShown());
    }

    /**
     * Typing the reversed solution fills every slot with the same letters in another order, and
     * the test relies on that order being wrong. Taking back slot 0 clears full, so slot 1 goes
     * from red to white.
     */
    @Test
    public void wrongAnswerTurnsRedUntilALetterIsTakenBack() {
        GuessWordActivity a = start();
        type(a, new StringBuilder(a.puzzle.getSolution()).reverse().toString());
        assertEquals(1, page(a));
        assertEquals(0xFFFF0000, a.letterButtons.get(1).getCurrentTextColor());
        a.letterButtons.get(0).performClick();
        assertEquals("", a.letterButtons.get(0).getText().toString());
        assertEquals(0xFFFFFFFF, a.letterButtons.get(1).getCurrentTextColor());
    }
}

package com.solvivan.newrebus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvivan.newrebus.games.quizgamelogo.Factory;
import com.solvivan.newrebus.internal.GameSession;

/**
 * Launcher: hands the logo quiz to the session and opens its game screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Factory factory = new Factory();
        // The game screen asks the session for its layout and puzzles as it starts, so the factory
        // must be set first.
        GameSession.getInstance().setFactory(factory);
        startActivity(new Intent().setClassName(this, factory.createGameActivityClassName()));
        // Finished at once, so leaving the game does not return to this empty screen.
        finish();
    }
}

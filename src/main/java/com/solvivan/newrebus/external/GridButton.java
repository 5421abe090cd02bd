package com.solvivan.newrebus.external;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A slot or key of the letter grids.
 */
public class GridButton extends Button {

    public GridButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

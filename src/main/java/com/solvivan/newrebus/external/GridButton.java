package com.solvivan.newrebus.external;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A slot of the answer grids.
 */
public class GridButton extends Button {

    /**
     * This two-argument constructor lets layouts inflate the slot from XML.
     */
    public GridButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

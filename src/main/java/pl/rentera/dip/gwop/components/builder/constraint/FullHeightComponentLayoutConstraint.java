/*
 * Gives the component vertical weight 1 and shifts its fill.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class FullHeightComponentLayoutConstraint implements ComponentLayoutConstraint {
    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        // (fill + 3) % 4 turns NONE (0) into VERTICAL (3) and HORIZONTAL (2), as fullWidth sets,
        // into BOTH (1).
        constraints.fill = (constraints.fill + 3) % 4;
        constraints.weighty = 1.0d;
    }
}

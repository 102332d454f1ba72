/*
 * Stretches a component from its column to the last column and gives it horizontal weight 1.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class FullWidthComponentLayoutConstraint implements ComponentLayoutConstraint {
    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        // With 4 columns and gridx 1, gridwidth becomes 3.
        constraints.gridwidth = columnCount - constraints.gridx;
        // (fill + 2) % 4 turns NONE (0) into HORIZONTAL (2) and VERTICAL (3), as fullHeight sets,
        // into BOTH (1).
        constraints.fill = (constraints.fill + 2) % 4;
        constraints.weightx = 1.0d;
    }
}

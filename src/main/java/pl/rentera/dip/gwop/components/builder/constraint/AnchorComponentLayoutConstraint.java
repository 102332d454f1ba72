/*
 * Replaces the LINE_START anchor that LayoutBuilder starts with, using a GridBagConstraints anchor
 * constant chosen by the caller.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class AnchorComponentLayoutConstraint implements ComponentLayoutConstraint {
    private final int anchor;

    public AnchorComponentLayoutConstraint(int anchor) {
        this.anchor = anchor;
    }

    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        constraints.anchor = anchor;
    }
}

/*
 * Replaces the component's fill with the given GridBagConstraints fill constant, discarding any
 * fill set by earlier constraints.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class FillComponentLayoutConstaraint implements ComponentLayoutConstraint {
    private final int fill;

    public FillComponentLayoutConstaraint(int fill) {
        this.fill = fill;
    }

    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        constraints.fill = fill;
    }
}

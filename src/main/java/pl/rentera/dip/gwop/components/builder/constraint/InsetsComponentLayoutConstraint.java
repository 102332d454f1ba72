/*
 * Replaces a component's insets with one given Insets object, assigned by reference rather than
 * copied; later insetsLeft or insetsRight constraints clone it before changing a side.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class InsetsComponentLayoutConstraint implements ComponentLayoutConstraint {
    private final Insets insets;

    public InsetsComponentLayoutConstraint(Insets insets) {
        this.insets = insets;
    }

    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        constraints.insets = insets;
    }
}

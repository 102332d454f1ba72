/*
 * Base for constraints that change one side of a component's insets to a stored integer.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public abstract class AbstractInsetsComponentLayoutConstraint implements ComponentLayoutConstraint {
    private final int value;

    public AbstractInsetsComponentLayoutConstraint(int value) {
        this.value = value;
    }

    @Override
    public final void updateLayout(GridBagConstraints constraints, int columnCount) {
        // Cloning first keeps the builder's shared default Insets, and any Insets passed to
        // Constraints.insets, from changing for other components.
        constraints.insets = (Insets) constraints.insets.clone();
        updateInsets(constraints.insets);
    }

    protected int getValue() {
        return value;
    }

    protected abstract void updateInsets(Insets insets);
}

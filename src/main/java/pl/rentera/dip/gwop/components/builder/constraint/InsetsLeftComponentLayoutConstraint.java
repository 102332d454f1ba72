/*
 * Sets only the left inset on the copy the base class makes, keeping the other sides from the
 * default or an earlier insets constraint.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.Insets;

public class InsetsLeftComponentLayoutConstraint extends AbstractInsetsComponentLayoutConstraint {
    public InsetsLeftComponentLayoutConstraint(int value) {
        super(value);
    }

    @Override
    protected void updateInsets(Insets insets) {
        insets.left = getValue();
    }
}

/*
 * Sets only the right inset on the copy the base class makes, keeping the other sides from the
 * default or an earlier insets constraint.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.Insets;

public class InsetsRightComponentLayoutConstraint extends AbstractInsetsComponentLayoutConstraint {
    public InsetsRightComponentLayoutConstraint(int value) {
        super(value);
    }

    @Override
    protected void updateInsets(Insets insets) {
        insets.right = getValue();
    }
}

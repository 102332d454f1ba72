/*
 * Sets the component's horizontal weight, overriding the 1.0 from fullWidth when it comes later in
 * the constraint list.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public class WeightXComponentLayoutConstraint implements ComponentLayoutConstraint {
    private final double weight;

    public WeightXComponentLayoutConstraint(double weight) {
        this.weight = weight;
    }

    @Override
    public void updateLayout(GridBagConstraints constraints, int columnCount) {
        constraints.weightx = weight;
    }
}

/*
 * Each implementation edits one component's GridBagConstraints; columnCount is the component count
 * of the widest row.
 */
package pl.rentera.dip.gwop.components.builder.constraint;

import java.awt.GridBagConstraints;

public interface ComponentLayoutConstraint {
    void updateLayout(GridBagConstraints constraints, int columnCount);
}

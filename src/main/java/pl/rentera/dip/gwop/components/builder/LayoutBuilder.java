/*
 * Collects Swing components into rows, then places them on a GridBagLayout with one grid row per
 * non-empty row. Within a row, each component takes the next cell, advanced by the gridwidth its
 * constraints produce. New components go into the last row, and newRow starts another one. For
 * each component, build first runs the dimension strategy. It then starts from a LINE_START anchor
 * and the builder's insets, and lets the component's constraints edit the GridBagConstraints in
 * the order they were given.
 */
package pl.rentera.dip.gwop.components.builder;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import pl.rentera.dip.gwop.components.builder.constraint.ComponentLayoutConstraint;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.util.Constants;

public final class LayoutBuilder {
    /**
     * Static and shared by every builder that has no strategy of its own, so changing it affects
     * later build calls on all of them.
     */
    private static DimensionStrategy defaultDimensionStrategy = new NullDimensionStrategy();
    private final List<FormRow> rows = new ArrayList<FormRow>();
    private final Insets defaultInsets;

    private DimensionStrategy dimensionStrategy = null;

    public LayoutBuilder() {
        this(Constants.INSETS_LAYOUT_BUILDER_DEFAULT);
    }

    /**
     * @param insets top, left, bottom, right
     */
    public LayoutBuilder(int insets) {
        this(new Insets(insets, insets, insets, insets));
    }

    /**
     * @param defaultInsets default Insets for components
     */
    public LayoutBuilder(Insets defaultInsets) {
        this.defaultInsets = defaultInsets;
        // Opens the first row, so getCurrentRow always finds a row to append to.
        newRow();
    }

    public static void setDefaultDimensionStrategy(DimensionStrategy dimensionStrategy) {
        LayoutBuilder.defaultDimensionStrategy = dimensionStrategy;
    }

    /**
     * Sets component resize strategy, overrides default strategy
     */
    public void setDimensionStrategy(DimensionStrategy dimensionStrategy) {
        this.dimensionStrategy = dimensionStrategy;
    }

    /**
     * Creates another row of components
     */
    public void newRow() {
        rows.add(new FormRow());
    }

    /**
     * Adds component with layout constraints and optional tooltip
     */
    public <T extends JComponent> T addComponent(T component, String tooltip, ComponentLayoutConstraint... constraints) {
        if (tooltip != null) {
            component.setToolTipText(tooltip);
        }
        getCurrentRow().addComponent(component, constraints);
        return component;
    }

    /**
     * Adds component with layout constraints
     */
    public <T extends JComponent> T addComponent(T component, ComponentLayoutConstraint... constraints) {
        return addComponent(component, null, constraints);
    }

    /**
     * That serves as dummy for resizing YAxis
     */
    public void addYFiller() {
        // Starts a new row; components added after the filler join that row unless newRow is
        // called again.
        newRow();
        addComponent(new JPanel(), Constraints.weightY(1d));
    }

    /**
     * Replaces form's layout manager with a GridBagLayout, adds every collected component to it
     * and returns the same form.
     */
    public JComponent build(JComponent form) {
        form.setLayout(new GridBagLayout());

        // The widest row sets the column count; rows of 2, 3 and 1 components give 3, and
        // fullWidth spans up to that count.
        int columnCount = getColumnCount();
        // Counts only non-empty rows, so a row left empty (e.g. newRow called twice) leaves no gap
        // in gridy.
        int rowIndex = 0;
        for (FormRow row : rows) {
            // skip empty rows
            if (row.getComponentCount() == 0) continue;
            // Advances by each component's gridwidth. With 3 columns, a fullWidth component at
            // gridx 1 gets width 2, so a following one in that row lands at gridx 3.
            int columnIndex = 0;
            for (ComponentLayout componentLayout : row.getComponents()) {
                // The strategy gets the whole ComponentLayout, so it can fetch constraints such as
                // size ones by class.
                getDimensionStrategy().resize(componentLayout);
                // prepare GridBagConstraints for component
                GridBagConstraints gridBagConstraints = prepareGridBagConstraints(columnIndex, rowIndex, componentLayout, columnCount);
                // add component to parent container
                form.add(componentLayout.getComponent(), gridBagConstraints);
                // increment gridx index
                columnIndex += gridBagConstraints.gridwidth;
            }
            // increment gridy index
            rowIndex++;
        }

        return form;
    }

    /**
     * Creates new JPanel and adds components to the panel
     */
    public JComponent build() {
        return build(new JPanel());
    }

    private FormRow getCurrentRow() {
        return rows.get(rows.size() - 1);
    }

    private int getColumnCount() {
        int columns = 0;
        for (FormRow row : rows) {
            columns = Math.max(columns, row.getComponentCount());
        }
        return columns;
    }

    private GridBagConstraints prepareGridBagConstraints(int x, int y, ComponentLayout componentLayout, int columnCount) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = x;
        gridBagConstraints.gridy = y;
        // Starting anchor; an anchor constraint can override it because constraints are applied
        // afterwards.
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;

        // The same Insets object goes to every component; constraints that change one side clone
        // it first, so the default stays unchanged.
        gridBagConstraints.insets = defaultInsets;

        // apply layout constraints
        for (ComponentLayoutConstraint constraint : componentLayout.getConstraints()) {
            // Applied in the order given to addComponent, so a later constraint overwrites an
            // earlier one on the same field, and fullWidth and fullHeight shift whatever fill is
            // already set.
            constraint.updateLayout(gridBagConstraints, columnCount);
        }
        return gridBagConstraints;
    }

    /**
     * A per-builder strategy wins; otherwise the static default applies, which starts as
     * NullDimensionStrategy.
     */
    private DimensionStrategy getDimensionStrategy() {
        if (dimensionStrategy != null) {
            return dimensionStrategy;
        }
        return defaultDimensionStrategy;
    }
}

/*
 * Builds a MainPane and calls funkcjaChanged directly with Z, SR and S in turn. After each call it
 * checks which top-level tabs and which sub-tabs of tabs 3 and 4 are enabled. The S step also
 * checks which sub-tab of tab 3 ends up selected.
 */
package pl.rentera.dip.gwop.frame.pane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;

public class MainPaneTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    static JTabbedPane subPane(MainPane mainPane, int index) {
        // A sub-pane is the first child of the top-level tab's component; any tab laid out
        // otherwise makes the casts fail.
        return (JTabbedPane) ((Container) mainPane.getComponentAt(index)).getComponent(0);
    }

    @Test
    public void functionChangeEnablesItsTabs() {
        // builds every form, glossary and GUI text of the main window
        MainPane mainPane = new MainPane();
        // There are nine top-level tabs, and tab 3's sub-pane is kept as finanse so it can be
        // checked after each change.
        assertEquals(9, mainPane.getTabCount());
        JTabbedPane finanse = subPane(mainPane, 3);

        mainPane.funkcjaChanged(FunkcjaWniosku.Z);
        assertFalse(mainPane.isEnabledAt(5));
        assertFalse(mainPane.isEnabledAt(7));
        assertTrue(finanse.isEnabledAt(0));
        assertFalse(finanse.isEnabledAt(1));
        assertFalse(subPane(mainPane, 4).isEnabledAt(1));

        mainPane.funkcjaChanged(FunkcjaWniosku.SR);
        assertTrue(mainPane.isEnabledAt(5));
        assertTrue(mainPane.isEnabledAt(7));
        assertTrue(finanse.isEnabledAt(4));
        assertFalse(mainPane.isEnabledAt(8));

        // Under S, sub-tab 0 of finanse is disabled and the selection rests on sub-tab 5.
        mainPane.funkcjaChanged(FunkcjaWniosku.S);
        assertFalse(finanse.isEnabledAt(0));
        assertEquals(5, finanse.getSelectedIndex());
    }
}

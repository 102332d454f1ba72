/*
 * Combo box listing a glossary's entries, optionally preceded by a fixed null entry. It selects by
 * entry key and remembers the item that was selected before the latest selection change. The
 * constructor and setGlossary both load a list of entries and then call onGlossaryUpdate. That
 * method puts the null entry back at index 0, enables the box only when it has a real entry to
 * choose, and selects index 0.
 */
package pl.rentera.dip.gwop.components.input;

import java.awt.Color;
import java.text.MessageFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import pl.rentera.dip.gwop.components.font.DefaultFont;
import pl.rentera.dip.gwop.i18n.glossary.Glossary;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;

public class SelectBox<T> extends JComboBox {

    private static final long serialVersionUID = 369728535736431472L;

    private final GlossaryEntry<T> nullEntry;
    private GlossaryEntry<T> previousItem;

    public SelectBox(Glossary<T> dictionary, GlossaryEntry<T> nullEntry) {
        super(dictionary.getEntries());
        this.nullEntry = nullEntry;
        this.previousItem = nullEntry;
        this.setFont(new DefaultFont());
        setBackground(Color.WHITE);
        onGlossaryUpdate();
    }

    public SelectBox(Glossary<T> dictionary) {
        this(dictionary, null);
    }

    /**
     * Returns null both when nothing is selected and when the selected entry's key is null, so
     * callers cannot tell these cases apart.
     */
    public T getSelectedKey() {
        GlossaryEntry<T> selectedItem = (GlossaryEntry<T>) getSelectedItem();
        if (selectedItem == null) {
            return null;
        }
        return selectedItem.getKey();
    }

    /**
     * Searches from index 0, and the first entry whose key equals value wins. A null value matches
     * the first entry with a null key. With no match it throws IllegalArgumentException and leaves
     * the selection unchanged.
     */
    public void setSelectedKey(T value) {
        for (int i = 0; i < getModel().getSize(); i++) {
            GlossaryEntry<T> currentElement = (GlossaryEntry<T>) getModel().getElementAt(i);
            T elementKey = currentElement.getKey();
            if (elementKey == null && value == null) {
                setSelectedIndex(i);
                return;
            } else if (elementKey != null && value != null && elementKey.equals(value)) {
                setSelectedIndex(i);
                return;
            }
        }
        throw new IllegalArgumentException(MessageFormat.format("Value {0} is not present in select box!", value));
    }

    public void setGlossary(ResourceBundleGlossary resourceBundleGlossary) {
        setModel(new DefaultComboBoxModel<>(resourceBundleGlossary.getEntries()));
        onGlossaryUpdate();
    }

    private void onGlossaryUpdate() {
        if (nullEntry == null) {
            setEnabled(getModel().getSize() > 0);
        } else {
            insertItemAt(nullEntry, 0);
            // The null entry does not count toward enabling: a glossary with no entries gives size
            // 1 here, which leaves the box disabled.
            setEnabled(getModel().getSize() > 1);
        }
        // setSelectedIndex goes through setSelectedItem, so this also overwrites previousItem. An
        // empty box has nothing to select.
        if (getModel().getSize() > 0) {
            setSelectedIndex(0);
        }
    }

    public GlossaryEntry<T> getPreviousItem() {
        return previousItem;
    }

    @Override
    public void setSelectedItem(Object anObject) {
        // The current item is captured before delegating, so previousItem changes on every call,
        // even when the new item equals the current one.
        this.previousItem = (GlossaryEntry<T>) this.getSelectedItem();
        super.setSelectedItem(anObject);
    }
}

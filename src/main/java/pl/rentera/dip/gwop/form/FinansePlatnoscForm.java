/*
 * Holds the payment type select box and three currency fields, and copies them to and from the
 * Wniosek's Platnosc. A type change passes through VetoableItemActionListener. It asks for
 * confirmation when leaving KONCOWA or POSREDNIA, puts the previous item back if the user answers
 * No, and otherwise notifies the registered TypPlatnosciListeners. Function changes swap the type
 * glossary and reset fields. Qualified-expense amount updates fill the read-only expenses field.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.input.DecimalField;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.listener.KwotaWydatkowKwalifiokowanychListener;
import pl.rentera.dip.gwop.listener.TypPlatnosciListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Platnosc;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.util.Constants;

public final class FinansePlatnoscForm extends AbstractForm implements
        FunkcjaWnioskuListener, KwotaWydatkowKwalifiokowanychListener {
    private static final long serialVersionUID = -5197917317973853944L;

    /**
     * Only SELECTED events are handled, and only while propagation is true. The flag lets a
     * programmatic revert pass without a second dialog or any notification.
     */
    protected class VetoableItemActionListener implements ItemListener {
        private boolean propagation = true;
        public VetoableItemActionListener() { }
        @Override
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED && propagation) {
                TypPlatnosci typPlatnosci = null;
                // The selected key is turned into a TypPlatnosci with valueOf, so a key that
                // matches no constant throws IllegalArgumentException; no key gives null.
                final String typPlatnosciSelectedKey = platnoscSelectBox.getSelectedKey();
                if (typPlatnosciSelectedKey == null) {
                    typPlatnosci = null;
                } else {
                    typPlatnosci = TypPlatnosci.valueOf(typPlatnosciSelectedKey);
                }

                // The item the box is reset to if the user declines the change.
                final GlossaryEntry<String> previousItem = platnoscSelectBox.getPreviousItem();

                if (typPlatnosci != null) {
                    // The two branches exclude each other. Example: previous POSREDNIA, new
                    // KONCOWA fails the first test because the new type is KONCOWA, then matches
                    // the second. Previous KONCOWA, new KONCOWA asks nothing.
                    if (typPlatnosci != TypPlatnosci.KONCOWA && previousItem != null
                            && previousItem.getKey() != null
                            && previousItem.getKey().equals(TypPlatnosci.KONCOWA.name())) {
                        final int result = JOptionPane.showConfirmDialog(FinansePlatnoscForm.this,
                                MessageSourceContext.getMessage("form.finanse.platnosc.platnosc.typPlatnosci.changeConfirm.fromKoncowa"),
                                MessageSourceContext.getMessage("dialog.confirm.title"),
                                JOptionPane.YES_NO_OPTION );
                        // Only NO_OPTION reverts. Closing the dialog returns CLOSED_OPTION, so the
                        // change goes through and listeners are notified.
                        if (result == JOptionPane.NO_OPTION) {
                            // propagation is switched off around setSelectedItem so the SELECTED
                            // event raised by the revert is ignored. The return then skips the
                            // notification.
                            propagation = false;
                            platnoscSelectBox.setSelectedItem(previousItem);
                            propagation = true;
                            return;
                        }
                    } else if (typPlatnosci != TypPlatnosci.POSREDNIA && previousItem != null
                            && previousItem.getKey() != null
                            && previousItem.getKey().equals(TypPlatnosci.POSREDNIA.name())) {
                        final int result = JOptionPane.showConfirmDialog(FinansePlatnoscForm.this,
                                MessageSourceContext.getMessage("form.finanse.platnosc.platnosc.typPlatnosci.changeConfirm.fromPosrednia"),
                                MessageSourceContext.getMessage("dialog.confirm.title"),
                                JOptionPane.YES_NO_OPTION );
                        if (result == JOptionPane.NO_OPTION) {
                            propagation = false;
                            platnoscSelectBox.setSelectedItem(previousItem);
                            propagation = true;
                            return;
                        }
                    }
                }

                // Reached when the change is accepted or needs no confirmation; listeners also
                // receive null when the selection has no key.
                fireTypPlatnosciChanged(typPlatnosci);
            }
        }
    }

    /**
     * The glossary behind this box is replaced in funkcjaChanged, depending on whether the
     * function is Z.
     */
    private final SelectBox<String> platnoscSelectBox = createSelectBox(new ResourceBundleGlossary(
            Constants.GLOSSARY_PLATNOSC));

    /**
     * Read-only field, set only through kwotaWydatkowKwalifiokowanychChanged,
     * populateUserInterface and funkcjaChanged.
     */
    private final DecimalField kwotaWydatkow = new DecimalField(FormatFactory.createCurrencyFormat());

    private final DecimalField wniskowanaKwota = new DecimalField(FormatFactory.createCurrencyFormat());

    private final DecimalField calkowitaKwota = new DecimalField(FormatFactory.createCurrencyFormat());
    
    /**
     * Listeners are called in registration order; nothing here removes one.
     */
    private final List<TypPlatnosciListener> typPlatnosciListeners = new ArrayList<TypPlatnosciListener>();

    public FinansePlatnoscForm() {
        super("form.finanse.platnosc");
        layoutComponents(true);
    }

    @Override
    protected void initFormComponents(LayoutBuilder builder) {
        addHeaderSection(builder, "platnosc");

        newDataRow(builder, getMessage("platnosc.typPlatnosci"));
        builder.addComponent(platnoscSelectBox);
        newDataRow(builder, getMessage("platnosc.kwotaWydatkow"));
        kwotaWydatkow.setEditable(false);
        builder.addComponent(kwotaWydatkow);
        newDataRow(builder, getMessage("platnosc.wnioskowanaKwota"));
        builder.addComponent(wniskowanaKwota);
        newDataRow(builder, getMessage("platnosc.calkowitaKwota"));
        builder.addComponent(calkowitaKwota);
    }

    @Override
    protected void injectListeners() {
        platnoscSelectBox.addItemListener(new VetoableItemActionListener());
    }

    @Override
    public Wniosek populateModel(Wniosek model) {
        final Platnosc platnosc = model.getWniosekPlatnosc().getPlatnosc();

        platnosc.setKwotaWydatkow(kwotaWydatkow.getBigDecimalValue());
        // No selected key stores a null payment type.
        platnosc.setTypPlatnosci(platnoscSelectBox.getSelectedKey() == null ? null : TypPlatnosci
                .valueOf(platnoscSelectBox.getSelectedKey()));
        platnosc.setWnioskowanaKwota(wniskowanaKwota.getBigDecimalValue());
        platnosc.setCalkowitaKwota(calkowitaKwota.getBigDecimalValue());

        return model;
    }

    @Override
    public void populateUserInterface(Wniosek model) {
        final Platnosc platnosc = model.getWniosekPlatnosc().getPlatnosc();

        platnoscSelectBox.setSelectedKey(platnosc.getTypPlatnosci() == null ? null : platnosc
                .getTypPlatnosci().toString());
        kwotaWydatkow.setValue(platnosc.getKwotaWydatkow());
        wniskowanaKwota.setValue(platnosc.getWnioskowanaKwota());
        calkowitaKwota.setValue(platnosc.getCalkowitaKwota());
    }

    @Override
    public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
        // For S the fields are reset first: no type, expenses at 0.00 (scale 2), the other two
        // amounts null. Because S is not Z, the else branch below then restores the general
        // glossary and makes the total editable.
        if (funkcjaWniosku == FunkcjaWniosku.S) {
            platnoscSelectBox.setSelectedKey(null);
            kwotaWydatkow.setValue(BigDecimal.ZERO.setScale(2));
            wniskowanaKwota.setValue(null);
            calkowitaKwota.setValue(null);
        }
        if (funkcjaWniosku == FunkcjaWniosku.Z) {
            // For Z the box switches to the advance-payment glossary, and the total is forced to
            // 0.0 and locked. Every other function unlocks it.
            platnoscSelectBox.setGlossary(new ResourceBundleGlossary(Constants.GLOSSARY_PLATNOSC_ZALICZKOWA));
            calkowitaKwota.setValue(0.0);
            calkowitaKwota.setEditable(false);
        } else {
            platnoscSelectBox.setGlossary(new ResourceBundleGlossary(Constants.GLOSSARY_PLATNOSC));
            calkowitaKwota.setEditable(true);
        }
    }
    
    public void addTypPlatnosciListener(TypPlatnosciListener listener) {
        typPlatnosciListeners.add(listener);
    }

    /**
     * Called from the item listener. A listener that throws stops the ones after it.
     */
    protected void fireTypPlatnosciChanged(TypPlatnosci typPlatnosci) {
        for (TypPlatnosciListener listener : typPlatnosciListeners) {
            listener.typPlatnosciChanged(typPlatnosci);
        }
    }

    @Override
    public void kwotaWydatkowKwalifiokowanychChanged(BigDecimal kwota) {
        kwotaWydatkow.setValue(kwota);
    }

    /**
     * Uses the same key-to-enum conversion as the item listener; returns null when nothing is
     * selected.
     */
    public TypPlatnosci getTypPlatnosci() {
        final String typPlatnosciSelectedKey = platnoscSelectBox.getSelectedKey();
        TypPlatnosci typPlatnosci = null;
        if (typPlatnosciSelectedKey == null) {
            typPlatnosci = null;
        } else {
            typPlatnosci = TypPlatnosci.valueOf(typPlatnosciSelectedKey);
        }
        return typPlatnosci;
    }
}

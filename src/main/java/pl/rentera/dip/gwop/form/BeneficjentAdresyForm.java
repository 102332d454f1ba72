/*
 * Swing form holding two parallel sets of contact fields (name, phone, mobile phone, fax and
 * e-mail) for the beneficiary's "DotPostepu" and "DotPrzebiegu" contact persons. The constructor
 * wires a button that copies the first set into the second, then lays out the form. populateModel
 * writes the field values into the existing OsobaKontaktowa and DaneKontaktowe objects reached
 * through model.getWniosekPlatnosc().getBeneficjent(), and populateUserInterface reads them back
 * in the same order. Both methods create no model objects, so every object in that chain must
 * already exist.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.input.EMailField;
import pl.rentera.dip.gwop.components.input.PhoneNumberField;
import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.model.Beneficjent;
import pl.rentera.dip.gwop.model.DaneKontaktowe;
import pl.rentera.dip.gwop.model.OsobaKontaktowa;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.util.Constants;

public class BeneficjentAdresyForm extends AbstractForm {

    private static final long serialVersionUID = 4056504586709400683L;

    /**
     * The five "Postep" fields are paired one to one with the five "Przebieg" fields below; the
     * copy button and both populate methods rely on that pairing.
     */
    private final TextField imieNazwiskoPostepTextField = new TextField();
    private final PhoneNumberField nrTelefonuPostepField = new PhoneNumberField();
    private final PhoneNumberField nrTelefonuKomorkowegoPostepField = new PhoneNumberField(
            true);
    private final PhoneNumberField nrFaksuPostepField = new PhoneNumberField();
    private final EMailField adresPocztowyPostepField = new EMailField();

    private final TextField imieNazwiskoPrzebiegTextField = new TextField();
    private final PhoneNumberField nrTelefonuPrzebiegField = new PhoneNumberField();
    private final PhoneNumberField nrTelefonuKomorkowegoPrzebiegField = new PhoneNumberField(
            true);
    private final PhoneNumberField nrFaksuPrzebiegField = new PhoneNumberField();
    private final EMailField adresPocztowyPrzebiegField = new EMailField();
    private final JButton copyInfoButton = new JButton();

    public BeneficjentAdresyForm() {
        super("form.beneficjent.adresy");
        // getMessage prefixes the form ID, so the key looked up is
        // "form.beneficjent.adresy.osobaKontaktowaPrzebieg.jw".
        copyInfoButton.setText(getMessage("osobaKontaktowaPrzebieg.jw"));
        // Copies a snapshot at click time only; later edits to the first set are not mirrored.
        // Phone fields are copied through getValue/setValue, so the value object passes over
        // rather than the displayed text.
        copyInfoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                imieNazwiskoPrzebiegTextField
                        .setText(imieNazwiskoPostepTextField.getText());
                nrTelefonuPrzebiegField.setValue(nrTelefonuPostepField
                        .getValue());
                nrTelefonuKomorkowegoPrzebiegField
                        .setValue(nrTelefonuKomorkowegoPostepField.getValue());
                nrFaksuPrzebiegField.setValue(nrFaksuPostepField.getValue());
                adresPocztowyPrzebiegField
                        .setText(adresPocztowyPostepField.getText());
            }
        });
        // Must run after the fields and button are set up, because it calls initFormComponents.
        // Passing true adds a vertical filler so spare height collects below the last row. The
        // listener is attached directly above because injectListeners is not overridden here.
        layoutComponents(true);
    }

    @Override
    protected void initFormComponents(LayoutBuilder builder) {
        // Header and help text come from "form.beneficjent.adresy.osobaKontaktowaPostep" and the
        // same key plus ".help"; the helper already starts the next row.
        addHeaderSection(builder, "osobaKontaktowaPostep");
        newDataRow(builder,
                getMessage("osobaKontaktowaPostep.imieNazwisko"));
        // Every input in both sections gets the same fixed width, keeping the two columns aligned.
        builder.addComponent(imieNazwiskoPostepTextField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPostep.nrTelefonu"));
        builder.addComponent(nrTelefonuPostepField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPostep.nrTelefonuKomorkowego"));
        builder.addComponent(nrTelefonuKomorkowegoPostepField,
                Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPostep.nrFaksu"));
        builder.addComponent(nrFaksuPostepField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPostep.email"));
        builder.addComponent(adresPocztowyPostepField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));

        addHeaderSection(builder, "osobaKontaktowaPrzebieg");
        // Puts the copy button on its own row between the second header and the first "Przebieg"
        // data row.
        builder.newRow();
        builder.addComponent(composeButtons(copyInfoButton));
        newDataRow(builder,
                getMessage("osobaKontaktowaPrzebieg.imieNazwisko"));
        builder.addComponent(imieNazwiskoPrzebiegTextField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPrzebieg.nrTelefonu"));
        builder.addComponent(nrTelefonuPrzebiegField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(
                builder,
                getMessage("osobaKontaktowaPrzebieg.nrTelefonuKomorkowego"));
        builder.addComponent(nrTelefonuKomorkowegoPrzebiegField,
                Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPrzebieg.nrFaksu"));
        builder.addComponent(nrFaksuPrzebiegField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder,
                getMessage("osobaKontaktowaPrzebieg.email"));
        builder.addComponent(adresPocztowyPrzebiegField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
    }

    @Override
    public Wniosek populateModel(Wniosek model) {
        // Throws NullPointerException if the payment part, the beneficiary, either contact person
        // or either DaneKontaktowe is null.
        Beneficjent beneficjent = model.getWniosekPlatnosc().getBeneficjent();

        OsobaKontaktowa osobaKontaktowaDotPostepu = beneficjent
                .getOsobaKontaktowaDotPostepu();
        DaneKontaktowe daneKontaktoweDotPostepu = beneficjent
                .getOsobaKontaktowaDotPostepu().getDaneKontaktowe();
        osobaKontaktowaDotPostepu.setNazwiskoImie(imieNazwiskoPostepTextField
                .getText());
        // The cast throws ClassCastException if the field's value is anything other than a String
        // or null.
        daneKontaktoweDotPostepu
                .setNrTelefonu((String) nrTelefonuPostepField.getValue());
        daneKontaktoweDotPostepu
                .setNrTelefonuKom((String) nrTelefonuKomorkowegoPostepField
                        .getValue());
        daneKontaktoweDotPostepu.setNrFaxu((String) nrFaksuPostepField
                .getValue());
        daneKontaktoweDotPostepu.setAdresEmail(adresPocztowyPostepField
                .getText());
        osobaKontaktowaDotPostepu.setDaneKontaktowe(daneKontaktoweDotPostepu);

        OsobaKontaktowa osobaKontaktowaDotPrzebiegu = beneficjent
                .getOsobaKontaktowaDotPrzebiegu();
        DaneKontaktowe daneKontaktoweDotPrzebiegu = beneficjent
                .getOsobaKontaktowaDotPrzebiegu().getDaneKontaktowe();
        osobaKontaktowaDotPrzebiegu
                .setNazwiskoImie(imieNazwiskoPrzebiegTextField.getText());
        // The same casts apply to the "Przebieg" phone and fax values.
        daneKontaktoweDotPrzebiegu.setNrTelefonu((String) nrTelefonuPrzebiegField.getValue());
        daneKontaktoweDotPrzebiegu
                .setNrTelefonuKom((String) nrTelefonuKomorkowegoPrzebiegField
                        .getValue());
        daneKontaktoweDotPrzebiegu.setNrFaxu((String) nrFaksuPrzebiegField
                .getValue());
        daneKontaktoweDotPrzebiegu.setAdresEmail(adresPocztowyPrzebiegField
                .getText());
        osobaKontaktowaDotPrzebiegu
                .setDaneKontaktowe(daneKontaktoweDotPrzebiegu);

        // Returns the same instance it was given, now changed in place.
        return model;
    }

    /**
     * Mirrors populateModel field by field and has the same non-null requirements on the model
     * chain.
     */
    public void populateUserInterface(Wniosek model) {
        Beneficjent beneficjent = model.getWniosekPlatnosc().getBeneficjent();
        OsobaKontaktowa osobaKontaktowaDotPostepu = beneficjent
                .getOsobaKontaktowaDotPostepu();
        DaneKontaktowe daneKontaktoweDotPostepu = beneficjent
                .getOsobaKontaktowaDotPostepu().getDaneKontaktowe();
        imieNazwiskoPostepTextField.setText(osobaKontaktowaDotPostepu
                .getNazwiskoImie());
        nrTelefonuPostepField.setValue(daneKontaktoweDotPostepu
                .getNrTelefonu());
        nrTelefonuKomorkowegoPostepField
                .setValue(daneKontaktoweDotPostepu.getNrTelefonuKom());
        // Values pass to the phone fields through setValue, matching how populateModel reads them
        // with getValue.
        nrFaksuPostepField.setValue(daneKontaktoweDotPostepu.getNrFaxu());
        adresPocztowyPostepField.setText(daneKontaktoweDotPostepu
                .getAdresEmail());

        OsobaKontaktowa osobaKontaktowaDotPrzebiegu = beneficjent
                .getOsobaKontaktowaDotPrzebiegu();
        DaneKontaktowe daneKontaktoweDotPrzebiegu = beneficjent
                .getOsobaKontaktowaDotPrzebiegu().getDaneKontaktowe();
        imieNazwiskoPrzebiegTextField.setText(osobaKontaktowaDotPrzebiegu
                .getNazwiskoImie());
        nrTelefonuPrzebiegField.setValue(daneKontaktoweDotPrzebiegu
                .getNrTelefonu());
        nrTelefonuKomorkowegoPrzebiegField
                .setValue(daneKontaktoweDotPrzebiegu.getNrTelefonuKom());
        nrFaksuPrzebiegField.setValue(daneKontaktoweDotPrzebiegu.getNrFaxu());
        adresPocztowyPrzebiegField.setText(daneKontaktoweDotPrzebiegu
                .getAdresEmail());
    }
}

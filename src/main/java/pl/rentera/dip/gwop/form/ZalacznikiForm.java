package pl.rentera.dip.gwop.form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.form.components.ZalacznikCheckBox;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.Zalaczniki;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

public class ZalacznikiForm extends AbstractForm implements FunkcjaWnioskuListener {

  private static final long serialVersionUID = 5504626784254048099L;

  /**
   * Field initializers run after the super constructor, so getMessage here is called once
   * AbstractForm's constructor has completed.
   */
  private final ZalacznikCheckBox zalacznikLine1 = new ZalacznikCheckBox(getMessage("zalacznik1"));

  private final ZalacznikCheckBox zalacznikLine2 = new ZalacznikCheckBox(getMessage("zalacznik2"));

  private final ZalacznikCheckBox zalacznikLine3 = new ZalacznikCheckBox(getMessage("zalacznik3"));

  private final ZalacznikCheckBox zalacznikLine4 = new ZalacznikCheckBox(getMessage("zalacznik4"));

  private final ZalacznikCheckBox zalacznikLine5 = new ZalacznikCheckBox(getMessage("zalacznik5"));

  private final ZalacznikCheckBox zalacznikLine6 = new ZalacznikCheckBox(getMessage("zalacznik6"));

  private final EditableTextArea inneZalacznikiField = new EditableTextArea();

  public ZalacznikiForm() {
    super("form.zalaczniki");
    layoutComponents(true);
  }

  protected void initFormComponents(LayoutBuilder builder) {
    addHeaderSection(builder, "zalaczniki");
    builder.newRow();
    builder.addComponent(new MultiLineLabel(getMessage("zalaczniki.label")), Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
    builder.newRow();
    builder.addComponent(zalacznikLine1);
    builder.newRow();
    builder.addComponent(zalacznikLine2);
    builder.newRow();
    builder.addComponent(zalacznikLine3);
    builder.newRow();
    builder.addComponent(zalacznikLine4);
    builder.newRow();
    builder.addComponent(zalacznikLine5);
    builder.newRow();
    builder.addComponent(zalacznikLine6);
    zalacznikLine6.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        toggleInneZalacznikiField();
      }
    });
    builder.newRow();
    builder.addComponent(inneZalacznikiField, Constraints.width(Constants.SIZE_INPUT_HUGE_WIDTH));
    attachCounter(builder, inneZalacznikiField, WniosekValidationConstansts.LENGTH_INNE_ZALACZNIKI);
    toggleInneZalacznikiField();
  }

  private void toggleInneZalacznikiField() {
    inneZalacznikiField.setEnabled(zalacznikLine6.isSelected());
    if (!inneZalacznikiField.isEnabled()) {
      inneZalacznikiField.setText("");
    }
  }

  public Wniosek populateModel(Wniosek model) {
    // The model's WniosekPlatnosc and its Zalaczniki must be non-null.
    Zalaczniki zalaczniki = model.getWniosekPlatnosc().getZalaczniki();
    zalaczniki.setKopiaFaktur(zalacznikLine1.isSelected());
    zalaczniki.setKopiaDokumentow(zalacznikLine2.isSelected());
    zalaczniki.setPodatekVat(zalacznikLine3.isSelected());
    zalaczniki.setHarmonogramPlatnosci(zalacznikLine4.isSelected());
    zalaczniki.setKorektyWydatkow(zalacznikLine5.isSelected());
    zalaczniki.setInneZalaczniki(zalacznikLine6.isSelected());
    zalaczniki.setInneZalacznikiOpis(inneZalacznikiField.getText());
    return model;
  }

  public void populateUserInterface(Wniosek model) {
    Zalaczniki zalaczniki = model.getWniosekPlatnosc().getZalaczniki();
    zalacznikLine1.setSelected(zalaczniki.isKopiaFaktur());
    zalacznikLine2.setSelected(zalaczniki.isKopiaDokumentow());
    zalacznikLine3.setSelected(zalaczniki.isPodatekVat());
    zalacznikLine4.setSelected(zalaczniki.isHarmonogramPlatnosci());
    zalacznikLine5.setSelected(zalaczniki.isKorektyWydatkow());
    zalacznikLine6.setSelected(zalaczniki.isInneZalaczniki());
    inneZalacznikiField.setText(zalaczniki.getInneZalacznikiOpis());
    toggleInneZalacznikiField();
  }

  /**
   * FunkcjaWniosku.Z unselects every line and empties and disables the description. Other values
   * change nothing.
   */
  public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
    if (funkcjaWniosku == FunkcjaWniosku.Z) {
      zalacznikLine1.setSelected(false);
      zalacznikLine2.setSelected(false);
      zalacznikLine3.setSelected(false);
      zalacznikLine4.setSelected(false);
      zalacznikLine5.setSelected(false);
      zalacznikLine6.setSelected(false);
      toggleInneZalacznikiField();
    }

  }
}

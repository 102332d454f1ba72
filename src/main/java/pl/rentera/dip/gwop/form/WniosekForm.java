/*
 * Edits basic request data: the function choice in FunkcjaWnioskuPanel, a from/to date range and a
 * correction checkbox. The panel is also the source of function change events, which
 * addFunkcjaWnioskuListener passes to other forms. This form reacts to those events itself in
 * funkcjaChanged. The disableAndClean flag links funkcjaChanged with the end date listener. While
 * the selected function is Z, the dates are disabled and cleared, and a picked end date is not
 * copied to DeklaracjeForm's dataMiejsceZlozeniaField. For any other function, the end date is
 * mirrored there.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.jdesktop.swingx.JXDatePicker;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;

public class WniosekForm extends AbstractForm implements FunkcjaWnioskuListener {

  private static final long serialVersionUID = -7852084995345957950L;

  private final FunkcjaWnioskuPanel funkcjaWnioskuPanel = new FunkcjaWnioskuPanel();

  private final JXDatePicker odDate = new JXDatePicker();

  /**
   * Starts true, so before the first funkcjaChanged call an end date choice is not copied to the
   * declaration form.
   */
  private boolean disableAndClean = true;

  private final JXDatePicker doDate = new JXDatePicker();

  private final JCheckBox korektaCheckbox = new JCheckBox();

  public WniosekForm() {
    super("form.wniosek");
    odDate.setFormats(FormatFactory.createDateFormatter());
    doDate.setFormats(FormatFactory.createDateFormatter());
    doDate.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Copies the chosen end date into the DeklaracjeForm instance's field only while the
        // function is not Z.
        if (!disableAndClean) {
          DeklaracjeForm.getInstance().dataMiejsceZlozeniaField.setDate(doDate.getDate());
        }

      }
    });

    layoutComponents(true);
  }

  protected void initFormComponents(LayoutBuilder builder) {
    addHeaderSection(builder, "funkcja");
    newDataRow(builder, getMessage("funkcjaWniosku"));
    builder.addComponent(funkcjaWnioskuPanel);
    addHeaderSection(builder, "dane");
    newDataRow(builder, getMessage("okres"));
    builder.addComponent(createDatesBox());
    addHeaderSection(builder, "korekta");
    newDataRow(builder, getMessage("korektaWniosku"));
    builder.addComponent(korektaCheckbox);
  }

  public Wniosek populateModel(Wniosek model) {
    // Reads all four values straight from the controls; either date is null when not picked or
    // after a Z change cleared it.
    model.getWniosekPlatnosc().getDanePodstawowe().setFunkcjaWniosku(funkcjaWnioskuPanel.getSelectedFunkcjaWniosku());
    model.getWniosekPlatnosc().getDanePodstawowe().setKorektaWniosku(korektaCheckbox.isSelected());
    model.getWniosekPlatnosc().getDanePodstawowe().setOkresOd(odDate.getDate());
    model.getWniosekPlatnosc().getDanePodstawowe().setOkresDo(doDate.getDate());
    return model;
  }

  public void populateUserInterface(Wniosek model) {
    funkcjaWnioskuPanel.setSelectedFunkcjaWniosku(model.getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku());
    korektaCheckbox.setSelected(model.getWniosekPlatnosc().getDanePodstawowe().isKorektaWniosku());
    odDate.setDate(model.getWniosekPlatnosc().getDanePodstawowe().getOkresOd());
    doDate.setDate(model.getWniosekPlatnosc().getDanePodstawowe().getOkresDo());

  }

  /**
   * Lays out strut, "od" label, strut, start picker, strut, "do" label, strut, end picker, with
   * 10-pixel gaps.
   */
  private Box createDatesBox() {
    Box box = Box.createHorizontalBox();
    box.add(Box.createHorizontalStrut(10));
    box.add(new JLabel(getMessage("od")));
    box.add(Box.createHorizontalStrut(10));
    box.add(odDate);
    box.add(Box.createHorizontalStrut(10));
    box.add(new JLabel(getMessage("do")));
    box.add(Box.createHorizontalStrut(10));
    box.add(doDate);

    return box;
  }

  /**
   * Registers the listener on the panel, not on this form, so other forms hear function changes
   * from the panel directly; this form reacts only if it is registered the same way.
   */
  public void addFunkcjaWnioskuListener(FunkcjaWnioskuListener listener) {
    funkcjaWnioskuPanel.addListener(listener);
  }

  public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
    // Example: Z sets the flag, clears both dates, the checkbox and the declaration date, then
    // disables both pickers; any other value clears the flag and enables the pickers, leaving
    // their values as they are. The checkbox is never disabled.
    disableAndClean = funkcjaWniosku == FunkcjaWniosku.Z;
    if (disableAndClean) {
      doDate.setDate(null);
      odDate.setDate(null);
      korektaCheckbox.setSelected(false);
      // Also clears the declaration date, which may still hold an end date copied earlier by the
      // listener.
      DeklaracjeForm.getInstance().dataMiejsceZlozeniaField.setDate(null);

    }

    odDate.setEnabled(!disableAndClean);
    doDate.setEnabled(!disableAndClean);
  }

}

/*
 * Start window that asks whether to create a new proposal or open an existing XML file. The last
 * accepted path is kept in "path.dat" in the working directory: it is read to prefill the field
 * and rewritten on OK. Cancel and the close button notify listeners through windowClosing, and a
 * valid OK notifies them through proceed. Listeners then call getXmlFilePath, which gives the path
 * only in open mode. Both radio buttons send MODE_CHANGED, which enables the path controls only
 * when opening an existing file.
 */
package pl.rentera.dip.gwop.frame;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

import pl.rentera.dip.gwop.components.action.Button;
import pl.rentera.dip.gwop.components.action.RadioButton;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.Label;
import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.format.MediaType;
import pl.rentera.dip.gwop.frame.dialog.FileChooser;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;

public class StartFrame extends AbstractFrame {

  private static final long serialVersionUID = 1747020683599885206L;

  private static final String ACTION_ACCEPT_SELECTION = "ACCEPT_SELECTION";

  private static final String ACTION_BROWSE = "BROWSE";

  private static final String ACTION_MODE_CHANGED = "MODE_CHANGED";

  private final List<StartFrameListener> listeners = new ArrayList<StartFrameListener>();

  private final TextField sciezkaTextField;

  private final RadioButton nowyWniosekButton;

  private final RadioButton otworzWniosekButton;

  private final Button przegladajButton;

  private final Label pathLabel;

  /**
   * Order matters: components must exist before initComponents places them, pack sizes the window
   * after layout, and modeChanged last syncs the enabled state with the initial "new" selection,
   * which disables the path controls.
   */
  public StartFrame() {
    super(MessageSourceContext.getMessage("dialog.start.title"));
    try {
		setIconImage(ImageIO.read(Icons.class.getResource("/images/icon.png")));
	  } catch (IOException e) {}
    sciezkaTextField = new TextField();
    sciezkaTextField.setText(getPath());
    // Not editable, so the path only changes through the file chooser or the value read from
    // path.dat.
    sciezkaTextField.setEditable(false);
    przegladajButton = new Button(getMessage("dialog.start.browse"), ACTION_BROWSE, getFrameEventListener());
    nowyWniosekButton = new RadioButton(getMessage("dialog.start.new"), ACTION_MODE_CHANGED, getFrameEventListener(),
            true);
    otworzWniosekButton = new RadioButton(getMessage("dialog.start.open"), ACTION_MODE_CHANGED, getFrameEventListener());
    pathLabel = new Label(getMessage("dialog.start.path"));
    initComponents();
    createLayout();
    setResizable(false);
    pack();
    modeChanged();
  }

  private void initComponents() {
    LayoutBuilder builder = new LayoutBuilder(new Insets(2, 5, 2, 5));

    // Makes the two radio buttons mutually exclusive.
    ButtonGroup radioButtonGroups = new ButtonGroup();
    radioButtonGroups.add(nowyWniosekButton);
    radioButtonGroups.add(otworzWniosekButton);

    builder.newRow();
    builder.addComponent(new JLabel(Icons.getLogoIcon()), Constraints.fullWidth());
    builder.newRow();
    builder.addComponent(nowyWniosekButton, Constraints.fullWidth());
    builder.newRow();
    builder.addComponent(otworzWniosekButton, Constraints.fullWidth());
    builder.newRow();
    // The path row has an indented label, a text field that takes all extra width and the browse
    // button.
    builder.addComponent(pathLabel, Constraints.insetsLeft(25));
    builder.addComponent(sciezkaTextField, Constraints.weightX(1.0), Constraints.fill(GridBagConstraints.HORIZONTAL));
    builder.addComponent(przegladajButton);
    builder.newRow();
    // The button panel spans the full width but keeps its own size and sits at the line end.
    builder.addComponent(createButtons(), Constraints.fullWidth(), Constraints.fill(GridBagConstraints.NONE),
            Constraints.anchor(GridBagConstraints.LINE_END));

    builder.build(getRootPane());
  }

  private JComponent createButtons() {
    LayoutBuilder builder = new LayoutBuilder();
    builder.addComponent(new Button(getMessage("dialog.start.ok"), ACTION_ACCEPT_SELECTION, getFrameEventListener()));
    // Cancel reuses ACTION_EXIT_REQUEST, so it behaves exactly like the window close button.
    builder.addComponent(new Button(getMessage("dialog.start.cancel"), ACTION_EXIT_REQUEST, getFrameEventListener()),
            Constraints.insetsRight(0));
    return builder.build();
  }

  public void addStartDialogListener(StartFrameListener listener) {
    listeners.add(listener);
  }

  /**
   * Returns null in "new proposal" mode even if the field holds a remembered path.
   */
  public String getXmlFilePath() {
    if (otworzWniosekButton.isSelected()) {
      return sciezkaTextField.getText();
    }
    return null;
  }

  public void fireStartCancelled() {
    for (StartFrameListener listener : listeners) {
      listener.windowClosing();
    }
  }

  public void fireStartConfirmed() {
    for (StartFrameListener listener : listeners) {
      listener.proceed();
    }
  }

  @Override
  protected void processEvents(String actionCommand) {
    if (ACTION_EXIT_REQUEST.equals(actionCommand)) {
      fireStartCancelled();
    } else if (ACTION_ACCEPT_SELECTION.equals(actionCommand)) {
      selectionAccepted();
    } else if (ACTION_MODE_CHANGED.equals(actionCommand)) {
      modeChanged();
    } else if (ACTION_BROWSE.equals(actionCommand)) {
      chooseFile();
    }
  }

  /**
   * Checks run only in open mode: a blank path or a file that does not exist shows an error and
   * returns without saving the path or notifying listeners.
   */
  private void selectionAccepted() {
    if (otworzWniosekButton.isSelected()) {
      if (StringUtils.isBlank(sciezkaTextField.getText())) {
        JOptionPane.showMessageDialog(this, getMessage("dialog.start.noPath"), getMessage("dialog.start.error"),
                JOptionPane.ERROR_MESSAGE);
        return;
      }
      if (!new File(sciezkaTextField.getText()).exists()) {
        JOptionPane.showMessageDialog(this, getMessage("dialog.start.noFile"), getMessage("dialog.start.error"),
                JOptionPane.ERROR_MESSAGE);
        return;
      }
    }
    // Runs in both modes, so in new mode the field's current text is written back to path.dat.
    setPath(sciezkaTextField.getText());
    fireStartConfirmed();
  }

  private void modeChanged() {
    boolean openExisiting = otworzWniosekButton.isSelected();
    sciezkaTextField.setEnabled(openExisiting);
    przegladajButton.setEnabled(openExisiting);
    pathLabel.setEnabled(openExisiting);
  }

  /**
   * The chooser is built for XML; cancelling it leaves the field unchanged.
   */
  private void chooseFile() {
    FileChooser fileChooser = new FileChooser(MediaType.XML);

    int dialogResult = fileChooser.showOpenDialog(this);
    if (dialogResult == JFileChooser.APPROVE_OPTION) {
      sciezkaTextField.setText(fileChooser.getSelectedFile().getAbsolutePath());
    }
  }
  /**
   * Gives the first line of path.dat, or "" when the file cannot be read, e.g. on the first run
   * before any path was saved.
   */
  private String getPath(){
    try {
      BufferedReader in = new BufferedReader(new FileReader("path.dat"));
      String line=in.readLine();
      in.close();
      return line;
    }catch (IOException e){

    }
    return "";
  }

  /**
   * Replaces path.dat with the path plus a line separator; returns false on IOException, and
   * selectionAccepted ignores the result.
   */
  private boolean setPath(String path){
    try {
      File file = new File("path.dat");
      file.delete();
      FileWriter outFile = new FileWriter("path.dat");
      PrintWriter out = new PrintWriter(outFile);
      out.println(path);
      out.close();
      return true;
    }catch (IOException e){
      return false;
    }
  }
  
  /**
   * A value of 2 selects "open existing"; any other value selects "new". Enabled states are set
   * directly, with the same result as modeChanged.
   */
  public void setSelectedOption(int num){
	if(num==2){
	      otworzWniosekButton.setSelected(true);
	      nowyWniosekButton.setSelected(false);
	      sciezkaTextField.setEnabled(true);
	      przegladajButton.setEnabled(true);
	      pathLabel.setEnabled(true);
	    }else{
	      otworzWniosekButton.setSelected(false);
	      nowyWniosekButton.setSelected(true);
	      sciezkaTextField.setEnabled(false);
	      przegladajButton.setEnabled(false);
	      pathLabel.setEnabled(false);
	    }
  }
}

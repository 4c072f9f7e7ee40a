/*
 * Swing panel that edits one fuzzy type: a variable name, a universe range and a set of member
 * functions drawn and held by a Fuzzy1DEditor. Clicking the editor picks the nearest function and
 * loads its name, type and parameters into the bottom row and into one of four parameter cards.
 * The add, modify and delete buttons build a MemberFunction from whichever card the combo box
 * shows and hand it to the editor. The combo index, the MemberFunction type constant and the
 * numeric suffix of the card name are used interchangeably, so all three must stay in the same
 * order. Labels and combo items come from a ResourceBundle, so setLanguage or setResource must run
 * before the panel shows any text or the add button's duplicate warning can read res.
 */
package mefe;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * One panel instance owns its editor, and selectedFunction is the only state shared between the
 * mouse handler and the three button handlers.
 */
public class Panel1DFunc extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  ResourceBundle res;
  JButton deleteFuncButton = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();
  JLabel jLabel14 = new JLabel();
  JLabel jLabel15 = new JLabel();
  /**
   * Triangle card fields, read by getMemberFunction in the order min, vertex, max.
   */
  NumField trMinNumField = new NumField();
  NumField trVertexNumField = new NumField();
  NumField trMaxNumField = new NumField();
  /**
   * Trapezoid card fields, passed to MFTrapezoid in the order min, vertexA, vertexB, max.
   */
  NumField tpMinNumField = new NumField();
  NumField tpVANumField = new NumField();
  NumField tpVBNumField = new NumField();
  NumField tpMaxNumField = new NumField();
  NumField sgNumField = new NumField();
  NumField gaVertexNumField = new NumField();
  NumField gaRadiusNumField = new NumField();
  JLabel funcLabel = new JLabel();
  JComboBox funcjComboBox = new JComboBox();
  /**
   * Holds the four parameter cards under CardLayout; only the card named "cFuncPanel" plus the
   * current type index is visible.
   */
  JPanel cardPanel = new JPanel();
  JLabel universumLabel = new JLabel();
  JTextField wordValuejTextField = new JTextField();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  CardLayout cardLayout = new CardLayout();
  GridBagLayout gridBagLayout0 = new GridBagLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JPanel cFuncPanel0 = new JPanel();
  JPanel cFuncPanel1 = new JPanel();
  JPanel cFuncPanel2 = new JPanel();
  JPanel cFuncPanel3 = new JPanel();
  JLabel minLabel = new JLabel();
  JLabel maxLabel = new JLabel();
  /**
   * Universe bounds; typing in them pushes the value straight into the editor's range.
   */
  NumField maxNumField = new NumField();
  NumField minNumField = new NumField();
  JLabel wordValueLabel = new JLabel();
  Fuzzy1DEditor fuzzy1DEditor1 = new Fuzzy1DEditor();
  JButton addFuncButton = new JButton();
  JButton modifyFuncButton = new JButton();
  JPanel jPanel2 = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JTextField varNameTextField = new JTextField();
  JLabel titleLabel = new JLabel();

  /**
   * Function last picked in the editor, or just added or modified; null means nothing is selected,
   * which disables modify and delete.
   */
  MemberFunction selectedFunction = null;

  /**
   * Exceptions from building the layout are only printed, so a failure leaves a partly built
   * panel; texts stay empty until a bundle is set.
   */
  public Panel1DFunc() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Lays out one parameter card as a title row above label/field pairs; each case sets gridx,
   * gridy and gridwidth before its first add, so values left in the shared constraints by an
   * earlier call do not leak in, while ipad and fill come from the caller. An unknown type adds
   * nothing.
   */
  private void addCFuncPanel(int mftype, GridBagConstraints gbc) {
    switch (mftype) {
      case MemberFunction.TRIANGLE:
        trMinNumField.setPreferredSize(new Dimension(50, 19));
        trVertexNumField.setPreferredSize(new Dimension(50, 19));
        trMaxNumField.setPreferredSize(new Dimension(50, 19));
        cFuncPanel0.setLayout(gridBagLayout0);
        // The title spans both columns of the label/field pairs below it.
        gbc.gridwidth = 2;
        gbc.gridx = 0;
        gbc.gridy = 0;
        cFuncPanel0.add(jLabel4, gbc);
        gbc.gridwidth = 1;
        gbc.gridy = 1;
        cFuncPanel0.add(jLabel1, gbc);
        gbc.gridx = 1;
        cFuncPanel0.add(trMinNumField, gbc);
        gbc.gridx = 0;
        gbc.gridy = 2;
        cFuncPanel0.add(jLabel2, gbc);
        gbc.gridx = 1;
        cFuncPanel0.add(trVertexNumField, gbc);
        gbc.gridx = 0;
        gbc.gridy = 3;
        cFuncPanel0.add(jLabel3, gbc);
        gbc.gridx = 1;
        cFuncPanel0.add(trMaxNumField, gbc);
        break;
      case MemberFunction.TRAPEZOID:
        tpMinNumField.setPreferredSize(new Dimension(50, 19));
        tpMaxNumField.setPreferredSize(new Dimension(50, 19));
        tpVBNumField.setPreferredSize(new Dimension(50, 19));
        tpVANumField.setPreferredSize(new Dimension(50, 19));
        cFuncPanel1.setLayout(gridBagLayout1);
        // The trapezoid card puts two label/field pairs per row, so its title spans four columns.
        gbc.gridwidth = 4;
        gbc.gridx = 0;
        gbc.gridy = 0;
        cFuncPanel1.add(jLabel5, gbc);
        gbc.gridwidth = 1;
        gbc.gridy = 1;
        cFuncPanel1.add(jLabel6, gbc);
        gbc.gridx = 1;
        cFuncPanel1.add(tpMinNumField, gbc);
        gbc.gridx = 2;
        cFuncPanel1.add(jLabel7, gbc);
        gbc.gridx = 3;
        cFuncPanel1.add(tpVANumField, gbc);
        gbc.gridy = 2;
        gbc.gridx = 0;
        cFuncPanel1.add(jLabel8, gbc);
        gbc.gridx = 1;
        cFuncPanel1.add(tpVBNumField, gbc);
        gbc.gridx = 2;
        cFuncPanel1.add(jLabel9, gbc);
        gbc.gridx = 3;
        cFuncPanel1.add(tpMaxNumField, gbc);
        break;
      case MemberFunction.SINGLETON:
        sgNumField.setPreferredSize(new Dimension(50, 19));
        cFuncPanel2.setLayout(gridBagLayout2);
        gbc.gridwidth = 2;
        gbc.gridx = 0;
        gbc.gridy = 0;
        cFuncPanel2.add(jLabel11, gbc);
        gbc.gridwidth = 1;
        gbc.gridy = 1;
        cFuncPanel2.add(jLabel10, gbc);
        gbc.gridx = 1;
        cFuncPanel2.add(sgNumField, gbc);
        break;
      case MemberFunction.GAUSS:
        gaVertexNumField.setPreferredSize(new Dimension(50, 19));
        gaRadiusNumField.setPreferredSize(new Dimension(50, 19));
        cFuncPanel3.setLayout(gridBagLayout3);
        gbc.gridwidth = 2;
        gbc.gridx = 0;
        gbc.gridy = 0;
        cFuncPanel3.add(jLabel13, gbc);
        gbc.gridwidth = 1;
        gbc.gridy = 1;
        cFuncPanel3.add(jLabel14, gbc);
        gbc.gridx = 1;
        cFuncPanel3.add(gaVertexNumField, gbc);
        gbc.gridy = 2;
        gbc.gridx = 0;
        cFuncPanel3.add(jLabel15, gbc);
        gbc.gridx = 1;
        cFuncPanel3.add(gaRadiusNumField, gbc);
        break;
    }
  }

  /**
   * Wires listeners and the focus chain, then assembles the panel: title and variable name in the
   * north, the editor in the center, and in the south the universe row, the card panel and the
   * button row.
   */
  private void jbInit() throws Exception {

    // Buttons cycle focus add, modify, delete and back to add; the inputs cycle min, max, word
    // value, combo and back to min.
    deleteFuncButton.setNextFocusableComponent(addFuncButton);
    deleteFuncButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        deleteFuncButton_actionPerformed(e);
      }
    });
    funcjComboBox.setPreferredSize(new Dimension(100, 19));
    funcjComboBox.setNextFocusableComponent(minNumField);
    funcjComboBox.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        funcjComboBox_actionPerformed(e);
      }
    });
    funcjComboBox.setMinimumSize(new Dimension(100, 19));
    cardPanel.setPreferredSize(new Dimension(10, 60));
    cardPanel.setLayout(cardLayout);
    wordValuejTextField.setPreferredSize(new Dimension(100, 19));
    wordValuejTextField.setNextFocusableComponent(funcjComboBox);
    wordValuejTextField.setFont(jLabel1.getFont());
    // Both the released and the typed key re-run validateButtons, so the add button tracks whether
    // the word value is empty.
    wordValuejTextField.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        wordValuejTextField_keyReleased(e);
      }

      public void keyTyped(KeyEvent e) {
        wordValuejTextField_keyTyped(e);
      }
    });
    flowLayout2.setHgap(15);
    jPanel1.setPreferredSize(new Dimension(741, 200));
    jPanel1.setMinimumSize(new Dimension(771, 100));
    jPanel1.setLayout(borderLayout4);
    jPanel3.setPreferredSize(new Dimension(741, 55));
    jPanel3.setLayout(flowLayout2);
    jPanel4.setPreferredSize(new Dimension(157, 33));
    jPanel4.setLayout(flowLayout3);
    wordValueLabel.setText("WordValue");
    fuzzy1DEditor1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        fuzzy1DEditor1_mousePressed(e);
      }
    });
    fuzzy1DEditor1.setPreferredSize(new Dimension(400, 100));
    modifyFuncButton.setNextFocusableComponent(deleteFuncButton);
    jPanel2.setPreferredSize(new Dimension(10, 30));
    varNameTextField.setPreferredSize(new Dimension(100, 19));
    varNameTextField.setFont(jLabel1.getFont());
    jPanel2.setLayout(flowLayout1);
    modifyFuncButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        modifyFuncButton_actionPerformed(e);
      }
    });
    addFuncButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addFuncButton_actionPerformed(e);
      }
    });
    addFuncButton.setNextFocusableComponent(modifyFuncButton);
    fuzzy1DEditor1.setForeground(Color.blue);

    minNumField.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        minNumField_keyTyped(e);
      }
    });
    minNumField.setNextFocusableComponent(maxNumField);
    minNumField.setPreferredSize(new Dimension(50, 19));
    maxNumField.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        maxNumField_keyTyped(e);
      }
    });
    maxNumField.setNextFocusableComponent(wordValuejTextField);
    maxNumField.setPreferredSize(new Dimension(50, 19));
    flowLayout2.setAlignment(FlowLayout.LEFT);
    this.setLayout(borderLayout1);
    this.add(fuzzy1DEditor1, BorderLayout.CENTER);
    this.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(jPanel3, BorderLayout.NORTH);
    jPanel3.add(universumLabel, null);
    jPanel3.add(minLabel, null);
    jPanel3.add(minNumField, null);
    jPanel3.add(maxLabel, null);
    jPanel3.add(maxNumField, null);
    jPanel3.add(wordValueLabel, null);
    jPanel3.add(wordValuejTextField, null);
    jPanel3.add(funcLabel, null);
    jPanel3.add(funcjComboBox, null);
    jPanel1.add(cardPanel, BorderLayout.CENTER);

    // One constraints object is shared by all four cards, so ipad 5 and no fill apply to each.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.ipadx = 5;
    gbc.ipady = 5;
    gbc.fill = GridBagConstraints.NONE;
    this.addCFuncPanel(MemberFunction.TRIANGLE, gbc);
    this.addCFuncPanel(MemberFunction.TRAPEZOID, gbc);
    this.addCFuncPanel(MemberFunction.SINGLETON, gbc);
    this.addCFuncPanel(MemberFunction.GAUSS, gbc);
    // The card names must end in the type index, because the combo and mouse handlers show cards
    // by "cFuncPanel" plus that index.
    cardPanel.add(cFuncPanel0, "cFuncPanel0");
    cardPanel.add(cFuncPanel1, "cFuncPanel1");
    cardPanel.add(cFuncPanel2, "cFuncPanel2");
    cardPanel.add(cFuncPanel3, "cFuncPanel3");
    jPanel1.add(jPanel4, BorderLayout.SOUTH);
    jPanel4.add(addFuncButton, null);
    jPanel4.add(modifyFuncButton, null);
    jPanel4.add(deleteFuncButton, null);
    this.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(titleLabel, null);
    jPanel2.add(jLabel12, null);
    jPanel2.add(varNameTextField, null);
    // The word value field is still empty and nothing is selected here, so all three buttons start
    // disabled.
    validateButtons();
  }

  /**
   * Requires res to be set first; a null bundle throws NullPointerException and a missing key
   * throws MissingResourceException.
   */
  void setTexts() {
    deleteFuncButton.setText(res.getString("deleteFuncButton.Text"));
    deleteFuncButton.setToolTipText(res.getString("deleteFuncButton.ToolTipText"));
    jLabel1.setText(res.getString("jLabel1.Text"));
    jLabel2.setText(res.getString("jLabel2.Text"));
    jLabel3.setText(res.getString("jLabel3.Text"));
    jLabel4.setText(res.getString("jLabel4.Text"));
    jLabel5.setText(res.getString("jLabel5.Text"));
    jLabel6.setText(res.getString("jLabel6.Text"));
    jLabel7.setText(res.getString("jLabel7.Text"));
    jLabel8.setText(res.getString("jLabel8.Text"));
    jLabel9.setText(res.getString("jLabel9.Text"));
    jLabel10.setText(res.getString("jLabel10.Text"));
    jLabel11.setText(res.getString("jLabel11.Text"));
    jLabel12.setText(res.getString("jLabel12.Text"));
    jLabel13.setText(res.getString("jLabel13.Text"));
    jLabel14.setText(res.getString("jLabel14.Text"));
    jLabel15.setText(res.getString("jLabel15.Text"));
    funcLabel.setText(res.getString("funcLabel.Text"));
    universumLabel.setText(res.getString("universumLabel.Text"));
    minLabel.setText(res.getString("minLabel.Text"));
    maxLabel.setText(res.getString("maxLabel.Text"));
    maxNumField.setToolTipText(res.getString("maxNumField.ToolTipText"));
    minNumField.setToolTipText(res.getString("minNumField.ToolTipText"));
    wordValueLabel.setText(res.getString("wordValueLabel.Text"));
    addFuncButton.setToolTipText(res.getString("addFuncButton.ToolTipText"));
    modifyFuncButton.setText(res.getString("modifyFuncButton.Text"));
    varNameTextField.setToolTipText(res.getString("varNameTextField.ToolTipText"));
    addFuncButton.setText(res.getString("addFuncButton.Text"));

    // nastaveni poli v jComboBox
    if (funcjComboBox.getItemCount() > 0) {
      // Clearing first keeps a second call, such as a language switch, from duplicating the
      // entries.
      funcjComboBox.removeAllItems();
    }
    // Items are added in type order so that item index equals type constant; filling an empty
    // combo selects the first item, the triangle.
    funcjComboBox.addItem(res.getString(MemberFunction.sTypeNames[MemberFunction.TRIANGLE]));
    funcjComboBox.addItem(res.getString(MemberFunction.sTypeNames[MemberFunction.TRAPEZOID]));
    funcjComboBox.addItem(res.getString(MemberFunction.sTypeNames[MemberFunction.SINGLETON]));
    funcjComboBox.addItem(res.getString(MemberFunction.sTypeNames[MemberFunction.GAUSS]));
  }

  /**
   * Sets resource bundle (the other way how to set language)
   *
   * @param rb ResourceBundle
   */
  public void setResource(ResourceBundle rb) {
    // Any bundle carrying the same keys as the two built-in ones can be used.
    res = rb;
    this.setTexts();
  }

  /**
   * Sets language.
   *
   * @param lang String language code ("cs" or "en")
   */
  public void setLanguage(String lang) {
    // Only "cs" and "en" are recognised; any other code leaves the bundle and texts unchanged, and
    // a null code throws NullPointerException.
    if (lang.equals("cs")) {
      res = ResourceBundle.getBundle("mefe.ResPanel1DFunc");
      this.setTexts();
    } else if (lang.equals("en")) {
      res = ResourceBundle.getBundle("mefe.ResPanel1DFuncEN");
      this.setTexts();
    }
  }

  /**
   * Finds the function nearest the pressed x pixel and mirrors it into the controls; the casts
   * rely on getType matching the concrete subclass. With no hit, the fields are reset and the
   * selection stays null.
   */
  void fuzzy1DEditor1_mousePressed(MouseEvent e) {
    selectedFunction = fuzzy1DEditor1.getNearestFunction(e.getX());
    if (selectedFunction != null) {
      wordValuejTextField.setText(selectedFunction.getName());
      funcjComboBox.setSelectedIndex(selectedFunction.getType());
      // The card is chosen from the function's type, for example type 1 shows "cFuncPanel1", the
      // trapezoid card.
      cardLayout.show(cardPanel, "cFuncPanel" + selectedFunction.getType());
      switch (selectedFunction.getType()) {
        case MemberFunction.TRIANGLE:
          trMinNumField.setValue(((MFTriangle) selectedFunction).getMin());
          trMaxNumField.setValue(((MFTriangle) selectedFunction).getMax());
          trVertexNumField.setValue(((MFTriangle) selectedFunction).
                                    getVertex());
          break;
        case MemberFunction.TRAPEZOID:
          tpMinNumField.setValue(((MFTrapezoid) selectedFunction).getMin());
          tpMaxNumField.setValue(((MFTrapezoid) selectedFunction).getMax());
          tpVANumField.setValue(((MFTrapezoid) selectedFunction).getVertexA());
          tpVBNumField.setValue(((MFTrapezoid) selectedFunction).getVertexB());
          break;
        case MemberFunction.SINGLETON:
          sgNumField.setValue(((MFSingleton) selectedFunction).getVertex());
          break;
        case MemberFunction.GAUSS:
          gaVertexNumField.setValue(((MFGauss) selectedFunction).getVertex());
          gaRadiusNumField.setValue(((MFGauss) selectedFunction).getRadius());
          break;
      }
    }
    else {
      this.resetValues();
    }
    validateButtons();
  }

  void minNumField_keyTyped(KeyEvent e) {
    // Sends the field's current value to the editor's lower bound on each typed key;
    // setUniversumMin is the programmatic path that sets both together.
    fuzzy1DEditor1.setMin(minNumField.getValue());
  }

  void maxNumField_keyTyped(KeyEvent e) {
    fuzzy1DEditor1.setMax(maxNumField.getValue());
  }

  void funcjComboBox_actionPerformed(ActionEvent e) {
    // Only switches the visible card; the fields of the card being left keep their values.
    cardLayout.show(cardPanel,
                    "cFuncPanel" + funcjComboBox.getSelectedIndex());
  }

  /**
   * Clears the word value and all card fields but leaves the selection, the universe, the editor
   * and the button states alone. Setting the word to "WordValue" means add is enabled at the next
   * validateButtons call.
   */
  public void resetValues() {
    wordValuejTextField.setText("WordValue");
    // Index 0 is the triangle, and the combo listener then shows card 0.
    funcjComboBox.setSelectedIndex(0);
    trMinNumField.setValue(0.0);
    trVertexNumField.setValue(0.0);
    trMaxNumField.setValue(0.0);
    tpMinNumField.setValue(0.0);
    tpVANumField.setValue(0.0);
    tpVBNumField.setValue(0.0);
    tpMaxNumField.setValue(0.0);
    sgNumField.setValue(0.0);
    gaVertexNumField.setValue(0.0);
    gaRadiusNumField.setValue(0.0);
  }

  /**
   * Returns the panel to a fresh type: universe -5 to 5, name "TNewType", the editor's removeAll
   * called, no selection, and buttons re-checked.
   */
  public void resetAll() {
    resetValues();
    this.setUniversumMin( -5);
    this.setUniversumMax(5);
    this.setvarName("TNewType");
    fuzzy1DEditor1.removeAll();
    selectedFunction = null;
    validateButtons();
  }

  /**
   * The case of setvarName and getvarName is used as it stands by callers.
   */
  public void setvarName(String varName) {
    varNameTextField.setText(varName);
  }

  public String getvarName() {
    return varNameTextField.getText();
  }

  public void setUniversumMin(double value) {
    minNumField.setValue(value);
    fuzzy1DEditor1.setMin(value);
  }

  public double getUniversumMin() {
    return minNumField.getValue();
  }

  public void setUniversumMax(double value) {
    maxNumField.setValue(value);
    fuzzy1DEditor1.setMax(value);
  }

  public double getUniversumMax() {
    return maxNumField.getValue();
  }

  public void setTitle(String title) {
    titleLabel.setText(title);
  }

  public String getTitle() {
    return titleLabel.getText();
  }

  public boolean isCardOK() {
    // True only when the editor holds at least one function and the name is not empty; a name of
    // only spaces still passes.
    return fuzzy1DEditor1.getNumFunctionts() > 0 && !
        varNameTextField.getText().equals("");
  }

  /**
   * Builds a new function attached to the editor from the card the combo shows, not from the
   * selected function's type; the name comes from the word value field. For example, with the
   * trapezoid chosen and fields 0, 1, 2, 3, it returns an MFTrapezoid with min 0, vertexA 1,
   * vertexB 2 and max 3. An index of -1 (empty combo) returns null.
   */
  MemberFunction getMemberFunction() {
    switch (funcjComboBox.getSelectedIndex()) {
      case MemberFunction.TRIANGLE:
        return new MFTriangle(fuzzy1DEditor1, wordValuejTextField.getText(),
                              trMinNumField.getValue(),
                              trVertexNumField.getValue(),
                              trMaxNumField.getValue());
      case MemberFunction.TRAPEZOID:
        return new MFTrapezoid(fuzzy1DEditor1, wordValuejTextField.getText(),
                               tpMinNumField.getValue(),
                               tpVANumField.getValue(),
                               tpVBNumField.getValue(),
                               tpMaxNumField.getValue());
      case MemberFunction.SINGLETON:
        return new MFSingleton(fuzzy1DEditor1, wordValuejTextField.getText(),
                               sgNumField.getValue());
      case MemberFunction.GAUSS:
        return new MFGauss(fuzzy1DEditor1, wordValuejTextField.getText(),
                           gaVertexNumField.getValue(),
                           gaRadiusNumField.getValue());
      default:
        return null;
    }
  }

  public Vector getFunctions() {
    // Returns the editor's own vector, so changes made through it reach the editor directly.
    return fuzzy1DEditor1.functions;
  }

  /**
   * Add needs a non-empty word value; modify and delete need a selection. Every handler that
   * changes text or selection calls this last.
   */
  public void validateButtons() {
    addFuncButton.setEnabled(!wordValuejTextField.getText().equals(""));
    modifyFuncButton.setEnabled(selectedFunction != null);
    deleteFuncButton.setEnabled(selectedFunction != null);
  }

  void addFuncButton_actionPerformed(ActionEvent e) {
    MemberFunction mf = getMemberFunction();
    // A function the editor already contains is not added; the warning uses the bundle's dlgMsg
    // and dlgTitle and is parented to this panel's container.
    if (fuzzy1DEditor1.contains(mf)) {
      JOptionPane.showMessageDialog(this.getParent(),res.getString("dlgMsg"),res.getString("dlgTitle"),JOptionPane.WARNING_MESSAGE);
    } else {
      fuzzy1DEditor1.addFunction(mf);
      // The added function becomes the selection, which enables modify and delete.
      selectedFunction=mf;
    }
    validateButtons();
  }

  void deleteFuncButton_actionPerformed(ActionEvent e) {
    if (selectedFunction!=null) {
      // After removal the fields are cleared and the selection dropped, so modify and delete
      // disable again.
      fuzzy1DEditor1.removeFunction(selectedFunction);
      resetValues();
      selectedFunction=null;
    }
    validateButtons();
  }

  void modifyFuncButton_actionPerformed(ActionEvent e) {
    if (selectedFunction!=null) {
      // The selected function is replaced by a new object built from the current fields, using the
      // card the combo currently shows; the new object becomes the selection.
      MemberFunction mf = getMemberFunction();
      fuzzy1DEditor1.modifyFunction(selectedFunction,mf);
      selectedFunction=mf;
    }
    validateButtons();
  }

  void wordValuejTextField_keyReleased(KeyEvent e) {
    // keyReleased comes after the key has changed the text, so add follows the word value field.
    validateButtons();
  }

  public void importFromFuzzyType(FuzzyType ft) {
    // The range fields are written as text built from the doubles, e.g. -5.0 becomes "-5.0"; this
    // method does not call setMin or setMax on the editor, so its bounds are left to the editor's
    // own import.
    fuzzy1DEditor1.importFromFuzzyType(ft);
    minNumField.setText("" + ft.getMinRange());
    maxNumField.setText("" + ft.getMaxRange());
    varNameTextField.setText(ft.getName());
  }

  public FuzzyType getFuzzyType() {
    // The new type gets the editor's function vector itself, together with the current name and
    // range.
    return new FuzzyType(getvarName(), getUniversumMin(), getUniversumMax(),
                         fuzzy1DEditor1.functions);
  }

  /**
   * Renders the type as a declaration-like text; with name "Temp", range -5 to 5 and functions f1
   * and f2 it yields "FuzzyType ftTemp (-5.0, 5.0,\n  f1,\n  f2\n);\n\n", and with no functions
   * the line after the range is just ");".
   */
  public String toString() {
    String tmp = "FuzzyType ft";
    tmp += getvarName();
    tmp += " (";
    tmp += getUniversumMin();
    tmp += ", ";
    tmp += getUniversumMax();
    tmp += ",\n";
    String mfs = "";
    Enumeration fs = fuzzy1DEditor1.functions.elements();
    while (fs.hasMoreElements()) {
      mfs+="  " + fs.nextElement();
      // A comma follows every function but the last, and each function ends its own line.
      if (fs.hasMoreElements()) {
        mfs += ",";
      }
      mfs += "\n";
    }
    tmp += mfs;
    tmp += ");\n\n";
    return tmp;
  }

  void wordValuejTextField_keyTyped(KeyEvent e) {
    // The keyTyped check pairs with the keyReleased one, which sees the text after the edit.
    validateButtons();
  }

}

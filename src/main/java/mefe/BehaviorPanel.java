/*
 * Edits the rule grid of one two-input fuzzy class, with a class-name field on top, a
 * BehaviorTable in the centre and the two input names below. The caller supplies the
 * member-function lists through setFunctions and may load an existing FuzzyClass through
 * importFromFuzzyClass. Results are read back through getFuzzyClass or getClassDefinition.
 * setResource must run before the labels show text. setTexts resets the input labels to in1 and
 * in2, so calling setResource after an import overwrites the imported names.
 */
package mefe;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BehaviorPanel extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  ResourceBundle res;
  BehaviorTable bTable = new BehaviorTable();
  JPanel jPanel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JTextField ClassNameTextField = new JTextField();
  JPanel jPanel2 = new JPanel();
  JLabel jLabel2 = new JLabel();
  JLabel xLabel = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel yLabel = new JLabel();
  String outName = null;

  public BehaviorPanel() {
  try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jPanel1.setPreferredSize(new Dimension(10, 30));
    this.add(bTable, BorderLayout.CENTER);
    this.add(jPanel1, BorderLayout.NORTH);
    jPanel1.add(jLabel1, null);
    jPanel1.add(ClassNameTextField, null);
    this.add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(jLabel2, null);
    jPanel2.add(xLabel, null);
    jPanel2.add(jLabel4, null);
    jPanel2.add(yLabel, null);
    jPanel2.setPreferredSize(new Dimension(10, 30));
    ClassNameTextField.setPreferredSize(new Dimension(150, 19));

    ClassNameTextField.setFont(jLabel1.getFont());
  }
  void setTexts() {
    yLabel.setText("in2");
    jLabel4.setText(res.getString("BehjLabel4.Text"));
    xLabel.setText("in1");
    jLabel2.setText(res.getString("BehjLabel2.Text"));
    jLabel1.setText(res.getString("BehjLabel1.Text"));
  }
  public void setResource(ResourceBundle rb) {
    res = rb;
    setTexts();
  }
  public void setFunctions(Vector fx, Vector fy, Vector fz) {
    bTable.setFunctions(fx, fy, fz);
    repaint();
  }
  public void setClassName(String name) {
    ClassNameTextField.setText(name);
  }
  public String getClassName() {
    return ClassNameTextField.getText();
  }
  public void setInput1Name(String name) {
    xLabel.setText(name);
  }
  public void setInput2Name(String name) {
    yLabel.setText(name);
  }
  public void setOutputName(String name) {
    outName = name;
  }
  /**
   * Names are set before the grid, so they appear even when the grid import fails. The table
   * throws when setFunctions has not been called yet; the exception is only printed and the old
   * grid stays in place.
   */
  public void importFromFuzzyClass(FuzzyClass fc) {
    setInput1Name(fc.getIn1().getName());
    setInput2Name(fc.getIn2().getName());
    setOutputName(fc.getOut().getName());
    setClassName(fc.getName());
    try {
      bTable.importFromFuzzyClass(fc);
    } catch (Exception e) {
      e.printStackTrace();
    }
    repaint();
  }
  /**
   * The types are added in input-1, input-2, output order, which getIn1, getIn2 and getOut rely
   * on. The third addType builds an empty grid, and setGrid then replaces it with the table's own
   * grid array, the same array the table edits in place.
   */
  public FuzzyClass getFuzzyClass(FuzzyType in1, FuzzyType in2, FuzzyType out) {
    FuzzyClass fc = new FuzzyClass();

    fc.setName(getClassName());
    fc.addType(in1);
    fc.addType(in2);
    fc.addType(out);
    fc.setGrid(bTable.getGrid());
    return fc;
  }
  /**
   * Builds declaration text from the class-name field, the two input labels and outName. outName
   * is set only by setOutputName or importFromFuzzyClass. Each input name appears as a member and,
   * prefixed with ft, as a constructor parameter.
   */
  public String getClassDefinition() { /* Pozor: Zde je sugeno!!! */
      return "class "+getClassName()+" : public FuzzyBlock\n"+
             "{\n"+
             "  private:\n"+
             "    FuzzyInput "+xLabel.getText()+", "+yLabel.getText()+";\n"+
             "    FuzzyOutput "+outName+";\n"+
             "  public:\n"+
             "    "+getClassName()+"(FuzzyType &ft"+xLabel.getText()+", FuzzyType &ft"+yLabel.getText()+", FuzzyType &ft"+outName+")\n"+
             "    : "+xLabel.getText()+"(/**/, ft"+xLabel.getText()+"),\n"+
             "      "+yLabel.getText()+"(/**/, ft"+yLabel.getText()+"),\n"+
             "      "+outName+"(ft"+outName+", sugeno)\n"+
             "      { EndConcstructor(); }\n"+
             "};\n\n";
  }
  /**
   * Only an empty name fails; a name made of spaces passes.
   */
  public boolean isCardOK() {
    return !"".equals(getClassName());
  }
}

/*
 * Draws a horizontal axis labelled with the range min to max and paints a list of member functions
 * over it, keeping the list ordered by mean value. Pixel positions map linearly onto the range
 * between the left and right margins. mousePosToXValue and getNearestFunction use this mapping to
 * turn a mouse x into a value and a function. The list grows through addFunction or is taken whole
 * from a FuzzyType by importFromFuzzyType, which also makes this editor each function's parent.
 */
package mefe;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Fuzzy1DEditor je <code>Canvas</code>, který zobrazuje a edituje 1D Fuzzy typ.
 * Rozměry <code>Fuzzy1DEditora</code> jsou nastaveny metodou <code>
 * setPreferredSize(Dimension)</code>.
 */
public class Fuzzy1DEditor extends Canvas implements MFPaint {
    double min, max;
    Dimension preferredSize;
    Vector functions = new Vector(5);
    /**
     * The margins are static, so changing one affects every editor.
     */
    public static int upMargin = 10;
    public static int downMargin = 20;
    public static int leftMargin = 10;
    public static int rightMargin = 10;
    
    public Fuzzy1DEditor() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Draws with its own Graphics from getGraphics rather than the one passed to paint, and
     * disposes it afterwards. min is written at the left and max right-aligned by its string
     * width.
     */
    void drawBackground() {
        Dimension d = this.getSize();
        Graphics g = this.getGraphics();
        FontMetrics fm = this.getFontMetrics(this.getFont());
        
        g.setPaintMode();
        g.drawLine(leftMargin, upMargin-2, leftMargin, d.height-downMargin+2);  /* svislice */
        g.drawLine(leftMargin-2, d.height-downMargin, d.width-rightMargin+2, d.height-downMargin);    /* vodorovka */
        g.drawLine(leftMargin-2, upMargin, leftMargin+2, upMargin);    /* horni svislici certa */
        g.drawLine(d.width-rightMargin, d.height-downMargin-2, d.width-rightMargin, d.height-downMargin+2); /* dolni vodor. certa */
        g.drawString(""+min, 5, d.height-5);
        g.drawString(""+max, d.width-5-fm.stringWidth(""+max), d.height-5);
        g.dispose();
    }
    private void jbInit() throws Exception {
        this.setBackground(Color.cyan);
        this.validate();
    }
    public double getMin() { return min; }
    public double getMax() { return max; }
    public void setMin(double f) { min = f; this.repaint(); }
    public void setMax(double f) { max = f; this.repaint(); }
    
    /**
     * Reports the current size, not the last size passed to setPreferredSize, and stores it in
     * preferredSize.
     */
    public Dimension getPreferredSize() {
        return preferredSize = this.getSize();
    }
    public void setPreferredSize(Dimension d) {
        preferredSize = d;
        this.setSize(d);
        this.repaint();
    }
    public void paint(Graphics g) {
        drawBackground();
        Enumeration e = functions.elements();
        while(e.hasMoreElements()) {
            MemberFunction mf = (MemberFunction)e.nextElement();
            mf.paint(g);
        }
    }
    public int getMinX() {
        return leftMargin;
    }
    public int getMaxX() {
        return this.getSize().width - rightMargin;
    }
    public int getMinY() {
        return upMargin;
    }
    public int getMaxY() {
        return this.getSize().height - downMargin;
    }
    /**
     * Example: width 220 gives an axis from 10 to 210. With min 0 and max 100, x = 110 maps to 100
     * * 100 / 200 + 0 = 50.
     */
    public double mousePosToXValue(int x) { /* Přesná hodnota */
        return (x-this.getMinX())*(max-min)/(this.getMaxX()-this.getMinX())+min;
    }
    /**
     * Inserts before the first function with a strictly greater mean, so functions with equal
     * means keep their insertion order.
     */
    public void addFunction(MemberFunction mf) {
        int index = 0;
        
        Enumeration e = functions.elements();
        while(e.hasMoreElements()) {
            if(((MemberFunction)e.nextElement()).getMeanValue() > mf.getMeanValue())
                break;
            index++;
        }
        functions.insertElementAt(mf, index);
        this.repaint();
    }
    public void removeFunction(MemberFunction mf) {
        functions.removeElement(mf);
        this.repaint();
    }
    /**
     * newf is added only if removeElement found oldf; otherwise the list is unchanged.
     */
    public void modifyFunction(MemberFunction oldf, MemberFunction newf) {
        if(functions.removeElement(oldf))
            addFunction(newf);
        this.repaint();
    }
    /**
     * Picks the function with the largest getValue(x), with the earliest one winning ties. Only if
     * that largest value is 0 does it fall back to the function whose mean lies closest to the
     * value under x. Returns null for an empty list.
     */
    public MemberFunction getNearestFunction(int x) {
        Enumeration e = functions.elements();
        if(!e.hasMoreElements()) return null;
        MemberFunction maxmf = (MemberFunction)e.nextElement();
        MemberFunction mf = maxmf;
        while(e.hasMoreElements()) {
            mf = (MemberFunction)e.nextElement();
            if(mf.getValue(x) > maxmf.getValue(x))
                maxmf = mf;
        }
        if(maxmf.getValue(x) != 0) return maxmf;
        /*
         *  Funkci s nenulovou hodnotou jsme nenašli. Vezmeme tedy funkci,
         *  jejíž střední hodnota je bodu nejblíže.
         */
        double mousex = mousePosToXValue(x);
        e = functions.elements();
        maxmf = null;
        double mindelta = Double.POSITIVE_INFINITY;
        double delta = 0;
        while(e.hasMoreElements()) {
            mf = (MemberFunction)e.nextElement();
            delta = Math.abs(mf.getMeanValue()-mousex);
            if(delta < mindelta) {
                mindelta = delta;
                maxmf = mf;
            }
        }
        return maxmf;
    }
    /**
     * Tato metoda zkontroluje, zda <code>mf</code> je v typu obsazena.
     * K porovnani se pouziva metoda <code>isEqual</code>.
     */
    public boolean contains(MemberFunction mf) {
        Enumeration e = functions.elements();
        while(e.hasMoreElements()) {
            if(mf.isEqual((MemberFunction)e.nextElement()))
                return true;
        }
        return false;
    }
    /**
     * Does not repaint, unlike the other list changes.
     */
    public void removeAll() {
        functions.removeAllElements();
    }
    public Enumeration getFunctions() {
        return functions.elements();
    }
    public int getNumFunctionts() {
        return functions.size();
    }
    /**
     * The list is used in the order ft gives it and is not re-sorted by mean value. Nothing is
     * repainted here.
     */
    public void importFromFuzzyType(FuzzyType ft) {
        min = ft.getMinRange();
        max = ft.getMaxRange();
        functions = ft.getFunctions();
        Enumeration e = functions.elements();
        while(e.hasMoreElements()) {
            ((MemberFunction)e.nextElement()).setParent(this);
        }
    }
}

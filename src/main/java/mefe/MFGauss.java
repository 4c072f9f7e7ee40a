package mefe;

import java.awt.Graphics;

/**
 * A "haranggörbe" tagsági függvény.
 */

public class MFGauss extends MemberFunction {
    /**
     * mi is the centre. sigma2 is derived from radius and must only change through setRadius.
     */
    double mi = 0.0; // paraméterek
    double sigma2 = 0.0;
    double radius = 0.0;
    
    /**
    * Konstruktor.
    */
    public MFGauss() {
    }
    
    /**
    * Konstruktor.
    */
    public MFGauss(MFPaint owner, String name, double vertex, double radius) {
        super();
        parent = owner;
        setVertex(vertex);
        setRadius(radius);
        setName(name);
        values = 2;
    }
    
    /**
    * Lekérdezi a sugarat.
    */
    public double getRadius() {
        return radius;
    }
    
    /**
    * Beállítja a sugarat.
    */
    public void setRadius(double radius) {
        this.radius = radius;
        // The radius spans three standard deviations. Radius 6 gives sigma 2 and sigma2 4, so at
        // mi ± 6 the value is exp(-4.5), about 0.011.
        sigma2 = (radius/3)*(radius/3);
    }
    
    /** Beállítja a középpont x koordinátáját. */
    public void setVertex(double vertex) {
        mi = vertex;
    }
    
    /**
    * Lekérdezi a középpont x koordinátáját.
    */
    public double getVertex() {
        return mi;
    }
    
    /**
    * Kirajzolja a tagsági függvényt.
    */
    public void paint(Graphics g) {
        int minX = parent.getMinX();
        int minY = parent.getMinY();
        int maxX = parent.getMaxX();
        int maxY = parent.getMaxY();
        // K is pixels per unit of the variable, and L is the plot height in pixels.
        double K = (maxX - minX) / (parent.getMax() - parent.getMin());
        double L = maxY - minY;

        int x1 = minX + (int)((mi - parent.getMin()) * K); int y1 = minY;
        int xmi = x1; // x érték a középpontban
        int x2 = 0, y2 = 0;
        // Steps radius/15 outward from the centre up to three radii. Each segment is drawn twice,
        // once mirrored around xmi, because the curve is symmetric. With a radius of 0 or less the
        // loop draws nothing.
        for(double i = mi + radius/15; i < mi + 3*radius; i += (radius/15)) {
            x2 = minX + (int)((i - parent.getMin()) * K);
            y2 = maxY - (int)(getValue(i) * L);
            
            g.drawLine(x1, y1, x2, y2);
            g.drawLine(xmi - (x1 - xmi), y1, xmi - (x2 - xmi), y2);
            x1 = x2; y1 = y2;
            
            // Stops once both the right end and the mirrored left end have passed the plot edges.
            if(maxX <= x1 && minX >= xmi - (x1 -xmi)) break;
        }
        // Extends the last reached height flat to the plot edges.
        if(maxX > x1) g.drawLine(x1, y1, maxX, y1);
        if(minX < xmi - (x1 - xmi)) g.drawLine(minX, y1, xmi - (x1 - xmi), y1);
    }
    
    /**
    * Lekérdezi az x helyhez tartozó tagsági (y) érték.
    */
    public double getValue(double x) {
        // A zero radius gives a spike: 1 exactly at the centre, 0 elsewhere. This avoids dividing
        // by zero.
        if(sigma2 == 0)
            if(x == mi) return 1.0;
            else if(x != mi) return 0.0;
        return Math.exp(- ((x-mi)*(x-mi)) / (2 * sigma2));
    }
    
    /**
    * Lekérdezi a képernyő x helyhez tartozó tagsági (y) érték.
    */
    public double getValue(int x) {
        return getValue(parent.mousePosToXValue(x));
    }
    
    /**
    * Megvizsgálja, hogy egyenlõ-e a paraméterként
    * kapott MemberFunction objektummal.
    */
    public boolean isEqual(MemberFunction mf) {
        if(mf.getType() == getType()) {
            MFGauss m = (MFGauss)mf;
            return name.equals(m.name) && radius == m.radius && mi == m.mi ;
        }
        return false;
    }
    
    /**
    * Lekérdezi az objektum típusát.
    */
    public int getType() {
        return GAUSS;
    }
    
    /**
    * Minden paraméterét beállítja.
    */
    public void modifyAll(MemberFunction mf) {
        if(mf.getType() != GAUSS) return;
        setRadius(((MFGauss)mf).getRadius());
        setVertex(((MFGauss)mf).mi);
        setName(mf.getName());
        values = mf.values;
    }
    
    /**
    * Lekérdezi az x pont értékét, amely az egyig tartó f. értékkészletének
    * középértékéhez tartozik.
    */
    public double getMeanValue() {
        return mi;
    }
    
    /**
    * Új paraméter értéket ad a MemberFunction - höz a
    * FuzzyLeanguage-k interpreterének számára.
    */
    public void addDefValue(double value) {
        // Parameters arrive in the order centre, radius; values after the second are ignored.
        switch(values) {
        case 0:
            setVertex(value);
            values++;
            break;
        case 1:
            setRadius(value);
            values++;
            break;
        }
    }
    
    /**
    * Visszaadja, hogy minden értéket definiáltak-e.
    */
    public boolean isComplete() {
        return values == 2;
    }
    
    /**
    * Lekérdezi a definiálandó értékek számát.
    */
    public int getNumValues() {
        return 2;
    }
    
    /**
    * Lekérdezi a num. indexû paramétert.
    */
    public double getDefValue(int index) {
        switch(index) {
        case 0: return mi;
        case 1: return getRadius();
        }
        return 0.0;
    }

    public String toString() {
        return "FuzzyGauss(\"" + name + "\", " + mi + ", " + radius + ")";
    }
}

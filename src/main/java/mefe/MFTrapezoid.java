package mefe;

import java.awt.Graphics;

/**
 * Az osztály definiálja a trapezoid tagsági függvényt.
 */
public class MFTrapezoid extends MemberFunction {
    /**
     * Setters keep min ≤ vertexA ≤ vertexB ≤ max by moving the other points. Values should
     * therefore be set in this order, as the constructor and addDefValue do; otherwise a later
     * setter can move an earlier point.
     */
    double min = 0.0, vertexA = 0.0, vertexB = 0.0, max = 0.0; // jellemzõ pontok
    
    /**
    * Konstruktor.
    */
    public MFTrapezoid() {
    }
    
    /**
    * Konstruktor.
    */
    public MFTrapezoid(MFPaint p, String name, double min, double vertexA, double vertexB, double max) {
        super();
        setParent(p);
        setName(name);
        setMin(min);
        setVertexA(vertexA);
        setVertexB(vertexB);
        setMax(max);
        values = 4;
    }
    
    /**
    * Beállítja a minimum értéket.
    */
    public void setMin(double x) {
        // Pushes vertexA, vertexB and max up to the new minimum.
        min = x;
        if(vertexA < min) vertexA = min;
        if(vertexB < min) vertexB = min;
        if(max < min) max = min;
    }
    
    /**
    * Lekérdezi a minimum értéket.
    */
    public double getMin() {
        return min;
    }
    
    /**
    * Beállítja a maximum értéket.
    */
    public void setMax(double x) {
        // Unlike setMin, this raises max itself to min and the vertices instead of moving them.
        // With vertexB at 4, setMax(3) leaves max at 4.
        max = x;
        if(min > max) max = min;
        if(vertexA > max) max = vertexA;
        if(vertexB > max) max = vertexB;
    }
    
    /**
    * Lekérdezi a maximum értéket.
    */
    public double getMax() {
        return max;
    }
    
    /**
    * Beállítja az I. csúcs x koordinátáját.
    */
    public void setVertexA(double x) {
        vertexA = x;
        if(min > vertexA) min = vertexA;
        if(vertexB < vertexA) vertexB = vertexA;
        if(max < vertexA) max = vertexA;
    }
    
    /**
    * Lekérdezi az I. csúcs x koordinátáját.
    */
    public double getVertexA() {
        return vertexA;
    }
    
    /**
    * Beállítja a II. csúcs x koordinátáját.
    */
    public void setVertexB(double x) {
        vertexB = x;
        if(min > vertexB) min = vertexB;
        if(vertexB < vertexA) vertexA = vertexB;
        if(max < vertexB) max = vertexB;
    }
    /**
    * Lekérdezi a II. csúcs x koordinátáját.
    */
    public double getVertexB() {
        return vertexB;
    }
    
    /**
    * Kirajzolja a tagsági függvényt.
    */
    public void paint(Graphics g) {
        double K = (parent.getMaxX() - parent.getMinX()) / (parent.getMax() - parent.getMin());
        
        g.drawLine(parent.getMinX() + (int)((min - parent.getMin())*K), parent.getMaxY(),
        parent.getMinX() + (int)((vertexA - parent.getMin())*K), parent.getMinY());
        
        g.drawLine(parent.getMinX() + (int)((vertexA - parent.getMin())*K), parent.getMinY(),
        parent.getMinX() + (int)((vertexB - parent.getMin())*K), parent.getMinY());
        
        g.drawLine(parent.getMinX() + (int)((vertexB - parent.getMin())*K), parent.getMinY(),
        parent.getMinX() + (int)((max - parent.getMin())*K), parent.getMaxY());
    }
    
    /**
    * Lekérdezi egy x értékhez tartozó tagsági értéket.
    */
    public double getValue(double x) {
        // Zero outside the open interval (min, max), so a vertex equal to min still scores 0 at
        // min. Each ramp that is reached has nonzero width, so nothing divides by zero. With (0,
        // 2, 4, 10), x = 1 gives 0.5 and x = 7 gives 3/6 = 0.5.
        if(x <= min || x >= max) return 0.0;
        if(x >= vertexA && x <= vertexB) return 1.0;
        if(x < vertexA) return (x - min)/(vertexA - min);
        return (max - x)/(max - vertexB);
    }
    
    /**
    * Egy képernyõ x koordinátához tartozó tagsági érték.
    */
    public double getValue(int x) {
        return getValue(parent.mousePosToXValue(x));
    }
    
    /**
    * Összehasonlítja a paraméterként kapott MF objektummal.
    */
    public boolean isEqual(MemberFunction mf) {
        if(mf.getType() == getType()) {
            MFTrapezoid m = (MFTrapezoid)mf;
            return name.equals(m.name) && min == m.min && max == m.max && vertexA == m.vertexA && vertexB == m.vertexB;
        }
        return false;
    }
    
    /**
    * Lekérdezi az objektum típusát.
    */
    public int getType() {
        return TRAPEZOID;
    }
    
    /**
    * Minden paramétert beállít.
    */
    public void modifyAll(MemberFunction mf) {
        if(mf.getType() != TRAPEZOID) return;
        setMin(((MFTrapezoid)mf).min);
        setVertexA(((MFTrapezoid)mf).vertexA);
        setVertexB(((MFTrapezoid)mf).vertexB);
        setMax(((MFTrapezoid)mf).max);
        setName(mf.getName());
        values = mf.values;
    }
    
    /**
    * Visszaadja azt az x értéket, amely az y tengelynek (egy) azonos értékű.
    */
    public double getMeanValue() {
        // Used by FuzzyType to order functions. With (0, 2, 4, 10): 5 − 4/(2·√2) ≈ 3.586.
        return (min + max)/2 - ((min + max - vertexA - vertexB)/(2 * SQRT2));
    }
    
    /**
    * Új paraméter értéket ad a MemberFunction - höz a
    * FuzzyLeanguage-k interpreterének számára.
    */
    public void addDefValue(double value) {
        // Parameters arrive in the order min, vertexA, vertexB, max; extra values are ignored.
        switch(values) {
        case 0:
            setMin(value);
            values++;
            break;
        case 1:
            setVertexA(value);
            values++;
            break;
        case 2:
            setVertexB(value);
            values++;
            break;
        case 3:
            setMax(value);
            values++;
            break;
        }
    }
    
    /**
    * Visszaadja, hogy minden értéket definiáltak-e.
    */
    public boolean isComplete() {
        return values == 4;
    }
    
    /**
    * Lekérdezi a definiálandó értékek számát.
    */
    public int getNumValues() {
        return 4;
    }
    
    /**
    * Lekérdezi a num. indexû paramétert.
    */
    public double getDefValue(int index) {
        switch(index) {
        case 0: return min;
        case 1: return vertexA;
        case 2: return vertexB;
        case 3: return max;
        }
        return 0.0;
    }
    
    public String toString() {
        // The prefix matches the name MFFactory.create takes for this type.
        return "FuzzyTrapez(\"" + name + "\", "+ min + ", " + vertexA + ", " + vertexB + ", " + max + ")";
    }
}

package mefe;

import java.awt.Graphics;

/**
 * Ez az osztály definiálja a háromszög tagsági függvényt.
 */
public class MFTriangle extends MemberFunction {
    
    /**
     * Setters keep min ≤ vertex ≤ max by moving the other points.
     */
    double min = 0.0, max = 0.0, vertex = 0.0; // jellemzõ pontok
    
    /**
    * Konstruktor.
    */
    public MFTriangle() {
        super();
    }
    
    /**
    * Konstruktor.
    */
    public MFTriangle(MFPaint p, String name, double min, double vertex, double max) {
        super();
        parent = p;
        setMin(min);
        // From the zero defaults, setting min, then max, then vertex reproduces any ordered
        // triple.
        setMax(max);
        setVertex(vertex);
        setName(name);
        values = 3;
    }
    
    /**
    * Beállítja a halmaz minimum értékét.
    */
    public void setMin(double x) {
        // Pushes vertex and max up to the new minimum.
        min = x;
        if(vertex < min) vertex = min;
        if(max < min) max = min;
    }
    
    /**
    * Beállítja a halmaz maximum értékét.
    */
    public void setMax(double x) {
        // Pushes vertex and min down to the new maximum.
        max = x;
        if(vertex > max) vertex = max;
        if(min > max) min = max;
    }
    
    /** Beállítja a halmaz legsúlyozottabb értékét (a csúcsot). */
    public void setVertex(double x) {
        vertex = x;
        if(min > vertex) min = vertex;
        if(max < vertex) max = vertex;
    }
    
    /**
    * Lekérdezi a legsúlyozottabb értéket (a csúcsot).
    */
    public double getVertex() {
        return vertex;
    }
    
    /**
    * Lekérdezi a dimenzió min. értékét.
    */
    public double getMin() {
        return min;
    }
    
    /**
    * Lekérdezi a dimenzió max. értékét.
    */
    public double getMax() {
        return max;
    }
    
    /**
    * Lekérdezi egy x értékhez tartozó tagsági értéket.
    */
    public double getValue(double x) {
        // Zero outside the open interval (min, max). With (0, 2, 10), x = 1 gives 0.5, x = 2 gives
        // 1 and x = 6 gives 4/8 = 0.5. When vertex equals min, the left branch is never reached,
        // so nothing divides by zero.
        if(x <= min || x >= max) return 0.0;
        if(x <= vertex) return (x - min)/(vertex - min);
        return (max - x)/(max - vertex);
    }
    
    /**
    * Lekérdezi egy képernyõ x koordinátához tartozó tagsági értéket.
    */
    public double getValue(int x) {
        return getValue(parent.mousePosToXValue(x));
    }
    
    /**
    * Kirajzolja a tagsági függvényt.
    */
    public void paint(Graphics g) {
        double K = (parent.getMaxX() - parent.getMinX()) / (parent.getMax() - parent.getMin());
        
        g.drawLine(parent.getMinX() + (int)((min - parent.getMin())*K), parent.getMaxY(),
        parent.getMinX() + (int)((vertex - parent.getMin())*K), parent.getMinY());
        
        g.drawLine(parent.getMinX() + (int)((vertex - parent.getMin())*K), parent.getMinY(),
        parent.getMinX() + (int)((max - parent.getMin())*K), parent.getMaxY());
    }
    
    /**
    * Megvizsgálja, hogy egyenlõ-e a paraméterként
    * kapott MemberFunction objektummal.
    */
    public boolean isEqual(MemberFunction mf) {
        if(mf.getType() == getType()) {
            MFTriangle m = (MFTriangle)mf;
            return name.equals(m.name) && min == m.min && max == m.max && vertex == m.vertex;
        }
        return false;
    }
    
    /**
    * Lekérdezi az objektum típusát.
    */
    public int getType() {
        return TRIANGLE;
    }
    
    /**
    * Minden paramétert beállít.
    */
    public void modifyAll(MemberFunction mf) {
        if(mf.getType() != TRIANGLE) return;
        setMin(((MFTriangle)mf).min);
        setVertex(((MFTriangle)mf).vertex);
        setMax(((MFTriangle)mf).max);
        setName(mf.getName());
        values = mf.values;
    }
    
    /**
    * Visszaadja azt az x értéket, amely az y tengelynek (egy) azonos értékű.
    */
    public double getMeanValue() {
        // A symmetric triangle gives its vertex: (0, 5, 10) gives 5. With (0, 2, 10): 5 − 6/(2·√2)
        // ≈ 2.879.
        return (min + max)/2 - ((min + max - 2 * vertex)/(2 * SQRT2));
    }
    
    /**
    * Új paraméter értéket ad a MemberFunction - höz a
    * FuzzyLeanguage-k interpreterének számára.
    */
    public void addDefValue(double value) {
        // Parameters arrive in the order min, vertex, max; extra values are ignored.
        switch(values) {
        case 0:
            setMin(value);
            values++;
            break;
        case 1:
            setVertex(value);
            values++;
            break;
        case 2:
            setMax(value);
            values++;
            break;
        }
    }
    
    /**
    * Visszaadja, hogy minden értéket definiáltak-e.
    */
    public boolean isComplete() {
        return values == 3;
    }
    
    /**
    * Lekérdezi a definiálandó értékek számát.
    */
    public int getNumValues() {
        return 3;
    }
    
    /**
    * Lekérdezi a num. indexû paramétert.
    */
    public double getDefValue(int index) {
        switch(index) {
        case 0: return min;
        case 1: return vertex;
        case 2: return max;
        }
        return 0.0;
    }
    public String toString() {
        return "FuzzyTriangle(\"" + name + "\", "+ min + ", " + vertex + ", " + max + ")";
    }
}

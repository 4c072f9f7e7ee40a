package mefe;

import java.awt.Graphics;

/**
 * Ez az osztály definiálja a Singleton tagsági függvényt.
 */
public class MFSingleton extends MemberFunction {
    /**
     * A single point: membership is 1 only here.
     */
    double vertex; // innen egzakt
    
    /**
    * Konstruktor.
    */
    public MFSingleton() {
    }
    
    /**
    * Konstruktor.
    */
    public MFSingleton(MFPaint parent, String name, double vertex) {
        super();
        setParent(parent);
        setName(name);
        this.vertex = vertex;
        values = 1;
    }
    
    /**
    * Visszaadja az objektum típusát.
    */
    public int getType() {
        return SINGLETON;
    }
    
    /**
    * Beállítja a csúcsot.
    */
    public void setVertex(double _vertex) {
        vertex = _vertex;
        values = 1;
    }
    
    /**
    * Lekérdezi a csúcsot.
    */
    public double getVertex() {
        return vertex;
    }
    
    /**
    * Kirajzolja a tagsági függvényt.
    */
    public void paint(Graphics g) {
        // K is pixels per unit. A 400-pixel plot over 0..10 gives 40, so vertex 2.5 is drawn 100
        // pixels right of minX.
        double K = (parent.getMaxX() - parent.getMinX()) / (parent.getMax() - parent.getMin());
        
        // A vertical line from the bottom (maxY) to the top (minY) at the vertex.
        g.drawLine(parent.getMinX() + (int)((vertex - parent.getMin())*K), parent.getMaxY(),
                parent.getMinX() + (int)((vertex - parent.getMin())*K), parent.getMinY());
    }
    
    /**
    * Új x koordinátára megállapítja a tagsági (y) értéket.
    */
    public double getValue(double x) {
        // Exact comparison, so only x equal to vertex scores 1.
        if(x != vertex) return 0;
        else return 1;
    }
    
    /**
    * Az egér képernyõ x koordinátájára megállapítja a tagsági értéket.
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
            MFSingleton m = (MFSingleton)mf;
            // parent is not compared.
            return vertex == m.vertex && name.equals(m.name);
        }
        return false;
    }
    
    /**
    * Minden paramétert beállít.
    */
    public void modifyAll(MemberFunction mf) {
        if(mf.getType() != getType()) return;
        setVertex(((MFSingleton)mf).vertex);
        setName(((MFSingleton)mf).name);
        setParent(((MFSingleton)mf).parent);
        values = mf.values;
    }
    
    /**
    * Lekérdezi az x pont értékét, amely az egyig tartó f. értékkészletének
    * középértékéhez tartozik.
    */
    public double getMeanValue() {
        return vertex;
    }
    
    /**
    * Új paraméter értéket ad a MemberFunction - höz a
    * FuzzyLeanguage-k interpreterének számára.
    */
    public void addDefValue(double value) {
        // One value is enough, so each call overwrites the vertex and marks the function complete.
        vertex = value;
        values = 1;
    }
    
    /**
    * Visszaadja, hogy minden értéket definiáltak-e.
    */
    public boolean isComplete() {
        return values == 1;
    }
    
    /**
    * Lekérdezi a definiálandó értékek számát.
    */
    public int getNumValues() {
        return 1;
    }
    
    /**
    * Lekérdezi a num. indexû paramétert.
    */
    public double getDefValue(int index) {
        if(index == 0) return vertex;
        return 0.0;
    }
    
    
    public String toString() {
        // The prefix matches the name MFFactory.create takes for this type.
        return "FuzzySingleton(\""+name+"\", "+ vertex+")";
    }
}

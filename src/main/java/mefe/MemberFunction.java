package mefe;

import java.awt.Graphics;

/** Absztrakt õsosztály a tagsági függvények definiálására. */
public abstract class MemberFunction {
    /**
     * Codes returned by getType. Each indexes its name in sTypeNames, so the two must change
     * together. isEqual and modifyAll cast after comparing codes.
     */
    public final static int TRIANGLE = 0,
	TRAPEZOID = 1,
	SINGLETON = 2,
	GAUSS = 3,
	LGAUSS = 4,
	RGAUSS = 5,
	LRGAUSS = 6;
	
	public final static String sTypeNames[] = {"TRIANGLE", "TRAPEZOID", "SINGLETON", "GAUSS", "LGAUSS", "RGAUSS", "LRGAUSS"};
    protected final static double SQRT2 = Math.sqrt(2.0);
    
    String name;
    /**
     * Parameters given so far. addDefValue uses it to pick the next one, and isComplete compares
     * it with getNumValues.
     */
    int values; // megadott értékek
    
    /**
     * Supplies the plot bounds and value range. It must be set before paint or getValue(int).
     */
    MFPaint parent;
    
    /** Beállítja a szülõ objektumot. */
    public void setParent(MFPaint p) {
        parent = p;
    }
    
    /** Beállítja a nevet. */
    public void setName(String s) {
        name = s;
    }
    
    /** Visszaadja a nevet. */
    public String getName() {
        return name;
    }
    
    /** Kirajzolja a tagsági függvényt. */
    public abstract void paint(Graphics g);
    
    /** Visszaadja az x koordinátának (a változó értéke) megfelelõ tagsági értéket. */
    public abstract double getValue(double x);
    
    /** Egy képernyõ x koordinátához tartozó tagsági érték. */
    public abstract double getValue(int x);
    
    /** Összehasonlítja a pramétereken kapott MemberFunction objektummal. */
    public abstract boolean isEqual(MemberFunction mf);
    
    /** Lekérdezi az objektum típusát. */
    public abstract int getType();
    
    /** Minden paramétert beállít. */
    public abstract void modifyAll(MemberFunction mf);
    
    /** Visszaadja azt az x értéket, amely az y tengelynek (egy) azonos értékû. */
    public abstract double getMeanValue();
    
    /** Hozzáad egy új értéket. */
    public abstract void addDefValue(double value);
    
    /** Visszaadja, hogy minden értéket definiáltak-e. */
    public abstract boolean isComplete();
    
    /** Lekérdezi a lehetséges definiálandó értékek számát. */
    public abstract int getNumValues();
    
    /** Lekérdezi a num. indexû értéket. */
    public abstract double getDefValue(int index);
}

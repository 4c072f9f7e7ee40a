package mefe;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Ez az osztály definiálja a FuzzyType osztályt.
 */
public class FuzzyType extends FuzzyModel {
    /**
     * Both bounds are plain fields; nothing here keeps minRange at or below maxRange.
     */
    double minRange, maxRange; // dimenzió 
    Vector functions; // tagsági függvények
    
    /**
    * Konstruktor.
    */
    public FuzzyType() {
    }
    
    /**
    * Konstruktor.
    */
    public FuzzyType(String _name, double min, double max, Vector func) {
        setName(_name);
        setMinRange(min);
        setMaxRange(max);
        setFuncions(func);
    }
    
    /**
    * Beállítja a nevet.
    */
    public void setName(String s) {
        name = s;
    }
    
    /**
    * Lekérdezi a nevet.
    */
    public String getName() {
        return name;
    }

    /**
    * Beállítja a minimimum értéket.
    */
    public void setMinRange(double value) {
        minRange = value;
    }
    
    /**
    * Lekérdezi a minimumot.
    */
    public double getMinRange() {
        return minRange;
    }
    
    /**
    * Beállítja a maximum értéket.
    */
    public void setMaxRange(double value) {
        maxRange = value;
    }
    
    /**
    * Lekérdezi a maximumot.
    */
    public double getMaxRange() {
        return maxRange;
    }
    
    /**
    * Lekérdezi a tagsági függvényeket.
    */
    public Vector getFunctions() {
        return functions;
    }
    
    /**
    * Beállítja a tagsági függvényeket.
    */
    public void setFuncions(Vector f) {
        // Stores the given Vector itself without sorting it; only addFunction keeps the list
        // ordered.
        functions = f;
    }
    
    /**
    * Hozzáad egy tagsági függvényt.
    */
    public void addFunction(MemberFunction mf) {
        // The list is created on first add, so a type built with the no-argument constructor can
        // take functions without setFuncions.
        if(functions == null) { functions = new Vector(); }
        
        // beil. rendezés
        int index = 0;
        // Keeps the list sorted by ascending mean value. The loop stops at the first strictly
        // greater mean, so a function with an equal mean goes after the existing ones.
        for(Enumeration e = functions.elements(); e.hasMoreElements(); index++) {
            if(((MemberFunction)e.nextElement()).getMeanValue() > mf.getMeanValue())
                break;
        }

        functions.insertElementAt(mf, index);
    }
    
    /**
    * Megvizsgálja, hogy létezik-e ilyen tagsági függvény.
    */
    public boolean hasWordValue(String wv) {
        // Throws NullPointerException while no function list is set; names are compared exactly.
        for(Enumeration e = functions.elements(); e.hasMoreElements(); ) {
            if(((MemberFunction)e.nextElement()).getName().equals(wv)) return true;
        }
        return false;
    }
    
    /**
    * Visszaadja a szónak megfelelő tagsági függvény indexét.
    */
    public int wordValueToIndex(String wv) {
        // Position of the first function with this name, or -1 if there is none.
        int i = 0;
        for(Enumeration e = functions.elements(); e.hasMoreElements(); i++) {
            if(((MemberFunction)e.nextElement()).getName().equals(wv)) return i;
        }
        return -1;
    }
}

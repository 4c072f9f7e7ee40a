package mefe;

/**
 * Definiálja az MFPaint interfészt.
 */
public interface MFPaint {
    /**
    * Lekérdezi a képernyõ bal oldalát.
    */
    int getMinX();
    
    /**
    * Lekérdezi a képernyõ jobb oldalát.
    */
    int getMaxX();
    
    /**
    * Lekérdezi a képernyõ felsõ részét.
    */
    int getMinY();
    
    /**
    * Lekérdezi a képernyõ alsó részét.
    */
    int getMaxY();
    
    /**
    * Visszaadja a minimum x értéket.
    */
    double getMin();
    
    /**
    * Visszaadja a maximum x értéket.
    */
    double getMax();
    
    /**
    * Az egér x koordinátájára megállapítja az új x értéket (a változó szerint).
    */
    double mousePosToXValue(int pos);
}

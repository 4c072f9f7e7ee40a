package mefe;

/** Definiálja a FuzzyVendor interfészt. */
public interface FuzzyVendor {
	/** Lekérdezi a FuzzyClass objektumot. */
	FuzzyClass getFuzzyClass();
	
	/** Lekérdezi a FuzzyType objektumot. */
	FuzzyType getFuzzyType();
	
	/** Lekérdezi a FuzzyClass objektum helyes voltát. */
	boolean isClassRead();
	
	/** Lekérdezi a FuzzyType objektum helyes voltát. */
	boolean isTypeRead();
}

package mefe;

/*******************************************
 * A Fuzzy model of the block or controller
 */

public abstract class FuzzyModel {
    /**
     * Shared by subclasses; FuzzyClass reads and writes it directly in getName and setName.
     */
    protected String name;
}

/*
 * Holds a two-input fuzzy class: its input and output types and a grid [in1][in2] of
 * output-function indices. The grid can be set whole or filled one value at a time.
 */
package mefe;

public class FuzzyClass extends FuzzyModel {
    public FuzzyType types[] = new FuzzyType[3];		/* poradi vstupu in1, in2, out  */
    int numtypes;					/* mohl by byt Vector */
    int []grid[]; 		/* dvojrozmerne pole [in1][in2] */
    int x, y;
    
    public FuzzyClass() {
    }
    public void setName(String s) {
        name = s;
    }
    public String getName() {
        return name;
    }
    /**
     * A fourth call overruns the three-slot array. The grid is built on the third call.
     */
    public void addType(FuzzyType ft) {
        types[numtypes++] = ft;
        if(numtypes == 3)
            grid = new int[types[0].getFunctions().size()][types[1].getFunctions().size()];
    }
    public FuzzyType getIn1() {
        return types[0];
    }
    public FuzzyType getIn2() {
        return types[1];
    }
    public FuzzyType getOut() {
        return types[2];
    }
    public void setGrid(int[][] g) {
        grid = g;
    }
    public int[][] getGrid() {
        return grid;
    }
    /**
     * Fills across in1 first. With 3 in1 functions, calls go to [0][0], [1][0] and [2][0], then
     * the fourth wraps to [0][1].
     */
    public void addGridValue(int i) {
        if(x >= types[0].getFunctions().size()) {
            x = 0;
            y++;
        }
        grid[x++][y] = i;
    }
    public boolean isBehaviorRowComplete() {
        return x == types[0].getFunctions().size();
    }
    public boolean isBehaviorComplete() {
        return this.isBehaviorRowComplete()&&(y == types[1].getFunctions().size()-1);
    }
}

package mefe;

/**
 * A Factory tervezési mintára épített osztály létrehozza a megfelelõ MemberFunction objektumot.
 */
public class MFFactory {
    /**
     * Names are matched exactly and case-sensitively. Any other name gives null, and a null name
     * throws.
     */
    public static MemberFunction create(String name) {
        if(name.equals("FuzzySingleton")) return new MFSingleton();
        if(name.equals("FuzzyTriangle")) return new MFTriangle();
        if(name.equals("FuzzyTrapez")) return new MFTrapezoid();
        if(name.equals("FuzzyGauss")) return new MFGauss();
        return null;
    }
}

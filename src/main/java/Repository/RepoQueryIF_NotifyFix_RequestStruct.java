/*
 * Plain value holder for the NotifyFix request's two arguments, a string and a FixArch array; with
 * the no-argument constructor both stay null until the setters fill them.
 */
package Repository;

/**
 * Holds the arguments of the NotifyFix request, sent as elements String_1 and arrayOfFixArch_2.
 */
public class RepoQueryIF_NotifyFix_RequestStruct {
    protected String String_1;
    protected FixArch[] arrayOfFixArch_2;

    public RepoQueryIF_NotifyFix_RequestStruct() {
    }

    /**
     * Keeps the caller's array reference itself, so later changes to that array show through here.
     */
    public RepoQueryIF_NotifyFix_RequestStruct(String String_1, FixArch[] arrayOfFixArch_2) {
        this.String_1 = String_1;
        this.arrayOfFixArch_2 = arrayOfFixArch_2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public FixArch[] getArrayOfFixArch_2() {
        return arrayOfFixArch_2;
    }

    public void setArrayOfFixArch_2(FixArch[] arrayOfFixArch_2) {
        this.arrayOfFixArch_2 = arrayOfFixArch_2;
    }
}

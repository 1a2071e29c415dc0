package Repository;

/**
 * Holds the single String argument of the tokenUnregister request, sent as element String_1.
 */
public class RepoQueryIF_tokenUnregister_RequestStruct {
    protected String String_1;

    public RepoQueryIF_tokenUnregister_RequestStruct() {
    }

    public RepoQueryIF_tokenUnregister_RequestStruct(String String_1) {
        this.String_1 = String_1;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
}

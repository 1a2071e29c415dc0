/*
 * Plain value holder for the Notify request's two arguments, a string and an array of
 * RepoQueryIF.UrlStatus. With the no-argument constructor, both stay null until the setters fill
 * them, as the SOAP serializer does when it reads a message.
 */
package Repository;

/**
 * Holds the arguments of the Notify request, sent as elements String_1 and arrayOfRepoQueryIF_UrlStatus_2.
 */
public class RepoQueryIF_Notify_RequestStruct {
    protected String String_1;
    protected RepoQueryIF.UrlStatus[] arrayOfRepoQueryIF_UrlStatus_2;

    public RepoQueryIF_Notify_RequestStruct() {
    }

    /**
     * Keeps the array reference itself, not a copy, so the caller's later changes to the array are
     * seen here.
     */
    public RepoQueryIF_Notify_RequestStruct(String String_1, RepoQueryIF.UrlStatus[] arrayOfRepoQueryIF_UrlStatus_2) {
        this.String_1 = String_1;
        this.arrayOfRepoQueryIF_UrlStatus_2 = arrayOfRepoQueryIF_UrlStatus_2;
    }

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public RepoQueryIF.UrlStatus[] getArrayOfRepoQueryIF_UrlStatus_2() {
        return arrayOfRepoQueryIF_UrlStatus_2;
    }

    public void setArrayOfRepoQueryIF_UrlStatus_2(RepoQueryIF.UrlStatus[] arrayOfRepoQueryIF_UrlStatus_2) {
        this.arrayOfRepoQueryIF_UrlStatus_2 = arrayOfRepoQueryIF_UrlStatus_2;
    }
}

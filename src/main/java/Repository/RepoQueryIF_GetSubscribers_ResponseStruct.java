/*
 * Holds the array of RepoQueryIF.AuthSub returned by a getSubscribers call; the constructor and
 * setter store the array reference itself, and the getter returns that same reference.
 */
package Repository;

public class RepoQueryIF_GetSubscribers_ResponseStruct {
    protected RepoQueryIF.AuthSub[] result;

    public RepoQueryIF_GetSubscribers_ResponseStruct() {
    }

    public RepoQueryIF_GetSubscribers_ResponseStruct(RepoQueryIF.AuthSub[] result) {
        this.result = result;
    }

    public RepoQueryIF.AuthSub[] getResult() {
        return result;
    }

    public void setResult(RepoQueryIF.AuthSub[] result) {
        this.result = result;
    }
}

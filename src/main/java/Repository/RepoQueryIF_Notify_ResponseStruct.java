package Repository;

/**
 * Notify returns nothing: the response struct has no member.
 */
public class RepoQueryIF_Notify_ResponseStruct {

    public RepoQueryIF_Notify_ResponseStruct() {
    }
}

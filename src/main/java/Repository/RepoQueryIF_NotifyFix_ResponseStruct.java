package Repository;

/**
 * NotifyFix returns nothing: the response struct has no member.
 */
public class RepoQueryIF_NotifyFix_ResponseStruct {

    public RepoQueryIF_NotifyFix_ResponseStruct() {
    }
}

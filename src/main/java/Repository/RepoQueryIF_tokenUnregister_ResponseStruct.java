package Repository;

/**
 * tokenUnregister returns nothing: the response struct has no member.
 */
public class RepoQueryIF_tokenUnregister_ResponseStruct {

    public RepoQueryIF_tokenUnregister_ResponseStruct() {
    }
}

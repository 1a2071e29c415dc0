package Repository;

/**
 * tokenRegister returns nothing: the response struct has no member.
 */
public class RepoQueryIF_tokenRegister_ResponseStruct {

    public RepoQueryIF_tokenRegister_ResponseStruct() {
    }
}

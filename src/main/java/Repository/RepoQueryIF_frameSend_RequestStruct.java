package Repository;

import IxvaTo.TokenFrame;

/**
 * Holds the TokenFrame argument of the frameSend request, sent as element TokenFrame_1.
 */
public class RepoQueryIF_frameSend_RequestStruct {
    protected TokenFrame TokenFrame_1;

    public RepoQueryIF_frameSend_RequestStruct() {
    }

    public RepoQueryIF_frameSend_RequestStruct(TokenFrame TokenFrame_1) {
        this.TokenFrame_1 = TokenFrame_1;
    }

    public TokenFrame getTokenFrame_1() {
        return TokenFrame_1;
    }

    public void setTokenFrame_1(TokenFrame TokenFrame_1) {
        this.TokenFrame_1 = TokenFrame_1;
    }
}

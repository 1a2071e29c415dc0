/*
 * Carries the DeployIF.Status that frameSend returns as its member result, which the paired SOAP
 * serializer reads and writes as element result.
 */
package Repository;

import IxvaTo.DeployIF;

/**
 * Wraps the DeployIF.Status returned by frameSend.
 */
public class RepoQueryIF_frameSend_ResponseStruct {
    protected DeployIF.Status result;

    public RepoQueryIF_frameSend_ResponseStruct() {
    }

    public RepoQueryIF_frameSend_ResponseStruct(DeployIF.Status result) {
        this.result = result;
    }

    public DeployIF.Status getResult() {
        return result;
    }

    public void setResult(DeployIF.Status result) {
        this.result = result;
    }
}

package Repository;

/**
 * The status of one archive that a site reports, a DeployIF.Status code.
 */
public class FixArch {
    public String name;
    public int status;
}
